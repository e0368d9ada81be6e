package com.tortazo.thread;

import android.os.Looper;

/** Stand-in for the maker's handler (outside code): a handler on the main thread. */
public class Handler extends android.os.Handler {
    public Handler() {
        super(Looper.getMainLooper());
    }
}
