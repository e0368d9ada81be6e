package com.zaldelix.clean.model;

/** Binds the analytics login token to the user on the server. */
public class BindUser {
    public String token;

    public BindUser(String token) {
        this.token = token;
    }
}
