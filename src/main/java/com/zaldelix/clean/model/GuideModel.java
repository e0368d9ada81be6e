package com.zaldelix.clean.model;

/** One row of the clean guide: a kind of file, its measured size, shown once it is scanned. */
public class GuideModel {
    public String name;
    public String size = "";
    public boolean isVisible;

    public GuideModel(String name) {
        this.name = name;
    }
}
