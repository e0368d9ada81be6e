package com.zaldelix.trackingio;

/**
 * Stand-in for the install-attribution SDK (outside code): the install's channel comes from the
 * system property {@code trackingio.channel}; with none set the install counts as "organic".
 */
public class TrackingManager {

    private static final TrackingManager INSTANCE = new TrackingManager();

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return System.getProperty("trackingio.channel", "organic");
    }
}
