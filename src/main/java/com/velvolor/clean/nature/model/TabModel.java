package com.velvolor.clean.nature.model;

public class TabModel {

    /**
     * One tab: its title and whether it is selected.
     */
    public static class Tab {
        public String name;
        public boolean isSelect;

        public Tab(String name, boolean isSelect) {
            this.name = name;
            this.isSelect = isSelect;
        }
    }
}
