package com.zaldelix.clean.model;

public class RecoverVipRes {
    /** True when the server found a membership and restored it. */
    public boolean recoverStatus;
}
