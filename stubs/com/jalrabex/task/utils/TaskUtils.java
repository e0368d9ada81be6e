package com.jalrabex.task.utils;

/**
 * Stand-in for the task SDK's string helper (outside code). The real one decodes hidden strings;
 * this one decodes nothing and returns what it is given.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    public static String resolve(String value) {
        return value;
    }
}
