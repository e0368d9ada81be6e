package com.tortazo.apackage;

/** Stand-in for the maker's package utility under its other name (outside code): the same as com.tortazo.utils.PackageUtil. */
public class PackageUtil extends com.tortazo.utils.PackageUtil {
}
