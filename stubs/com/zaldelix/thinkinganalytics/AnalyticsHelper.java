package com.zaldelix.thinkinganalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the analytics service SDK (outside code): records every event it is given, in
 * order, instead of sending it, and hands out a login token of its own.
 */
public class AnalyticsHelper {

    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    /** One recorded event: its name and its properties. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;

        Event(String name, Map<String, Object> properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public interface TokenCallback {
        void onSuccess(String token);
    }

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private final String loginToken = UUID.randomUUID().toString();

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    /** What has been tracked so far, oldest first. */
    public List<Event> events() {
        return events;
    }

    public void track(String eventName, Map<String, Object> properties, Map<String, Object> superProperties) {
        Map<String, Object> all = new HashMap<>();
        if (properties != null) all.putAll(properties);
        if (superProperties != null) all.putAll(superProperties);
        events.add(new Event(eventName, all));
    }

    public void trackPageShow(String pageName) {
        track("page_show", Collections.singletonMap("page_name", pageName), null);
    }

    public void trackPageClick(String pageName, String element) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_name", pageName);
        properties.put("page_click_element", element);
        track("page_click", properties, null);
    }

    public void trackRecoverBuy(String pageName, String element) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_name", pageName);
        properties.put("page_click_element", element);
        track("recover_buy", properties, null);
    }

    public void trackGuidePage() {
        track("guide_page", null, null);
    }

    public void trackGuideComplete(int step) {
        track("guide_complete", Collections.singletonMap("step", step), null);
    }

    public void fetchLoginToken(TokenCallback callback) {
        callback.onSuccess(loginToken);
    }
}
