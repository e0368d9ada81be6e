package com.zaldelix.clean.model;

/** Asks the server to end the membership of the device. */
public class CancelReq {
    public String deviceId;
    public String appCode;
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
