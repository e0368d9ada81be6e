package com.velvolor.clean.nature.model;

/**
 * One image folder: its bucket id (-1 for all images), name, cover image path and image count.
 */
public class SelectImageModel {
    public int id;
    public String name;
    public String path;
    public int size;
    public boolean isSelect;
}
