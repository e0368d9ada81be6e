package com.jalrabex.task.api.models;

/** Stand-in for the task SDK's login model (outside code): the sign-in code handed to the SDK. */
public class Login {
    public String code;
}
