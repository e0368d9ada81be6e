package com.zaldelix.controller.save;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the settings-storage library's preferences builder (outside code): builds the named
 * SharedPreferences of the given context with the given mode. The storage type is kept for the
 * caller; every type is backed by plain SharedPreferences here.
 */
public class PrefsBuilder {
    private Context context;
    private int mode = Context.MODE_PRIVATE;
    private String name;
    private int type;

    public PrefsBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public PrefsBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PrefsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public PrefsBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public SharedPreferences build() {
        return context.getSharedPreferences(name, mode);
    }
}
