package com.zaldelix.clean.model;

import java.util.List;

/** The user center's menu, as the server's config holds it (JSON). */
public class Config {
    public List<UserCenterItem> UserCenterItems;

    public static class UserCenterItem {
        public String title;
        /** The URI an item opens; empty for none. */
        public String action;
    }
}
