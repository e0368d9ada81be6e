package com.zaldelix.clean.ui.activities;

import Config2.AppState;

/** Request bodies of the pay page's server calls. */
public class ApiRequests {
    public static class PayStatus {
        public String deviceId = AppState.getUserToken();
    }
}
