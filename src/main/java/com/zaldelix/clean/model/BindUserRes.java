package com.zaldelix.clean.model;

/** The server's answer to a bind; the pay page goes on to the order whatever it holds. */
public class BindUserRes {
}
