package com.zaldelix.clean.model;

public class PayResult {
    /** "1" once the order is paid and its user is a member. */
    public String isMember;
}
