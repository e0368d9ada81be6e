package com.zaldelix.clean.model;

public class PayInfo {
    /** An app URL (Alipay) to open, or the order string for the billing SDK. */
    public String info;
    public String payOrderId;
}
