/*
 * Body of the config query: the profile key to read and the app code.
 */
package com.zaldelix.clean.model;

public class QueryConfigModel {
    public String profileKey;
    public String appCode;
}
