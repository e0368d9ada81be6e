package com.zaldelix.taskad.pangle;

/**
 * Stand-in for the task ad module's callback (outside code): asks the app for its ad app ids by
 * the days saved; each gives an empty id unless the app overrides it.
 */
public abstract class PangleCallback {

    public String getAppIdOne(int saveDays) {
        return "";
    }

    public String getAppIdTwo(int saveDays) {
        return "";
    }

    public String getAppIdThree(int saveDays) {
        return "";
    }
}
