package com.zaldelix.clean;

import com.zaldelix.server.AppServer;

import java.io.IOException;

/**
 * The app as the tests start it (Robolectric takes Test + the manifest's application name): the
 * server stand-in runs on this machine before the app builds its server calls.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        try {
            AppServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
