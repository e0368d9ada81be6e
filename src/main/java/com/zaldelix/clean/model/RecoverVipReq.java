/*
 * Body of the restore call, naming the app and the device to restore for.
 */
package com.zaldelix.clean.model;

public class RecoverVipReq {
    public String appCode;
    public String deviceId;
}
