package com.tortazo.log;

import android.util.Log;

import java.text.MessageFormat;

/**
 * Stand-in for the maker's logging utility (outside code): formats the message with its arguments
 * ({0}, {1}, ...) and writes it to Android's log.
 */
public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, args.length == 0 ? message : MessageFormat.format(message, args));
    }
}
