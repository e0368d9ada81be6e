/*
 * Each constant carries the string the server expects as profileKey; getValue returns it, so
 * USER_CENTER gives user_center.
 */
package com.zaldelix.clean.model;

/** Keys of the server's configs. */
public enum ProfileKey {
    REFUND("refund"),
    USER_CENTER("user_center");

    private final String value;

    ProfileKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
