package com.tortazo.model;

/** Stand-in for the maker's signed-in user (outside code): the sign-in code. */
public class User {
    public String code;
}
