/*
 * Body of the create-order call, filled by PayViewModel.createOrder together with the device
 * token.
 */
package com.zaldelix.clean.model;

public class OrderReq {
    public String sku;
    public String payChannel;
    public String entrance;
    public String deviceId;
}
