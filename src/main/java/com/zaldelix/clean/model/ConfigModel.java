package com.zaldelix.clean.model;

/** The server's answer to a config query: the value stored under the profile key. */
public class ConfigModel {
    public String profileKey;
    public String profileValue;
}
