package com.tortazo.databinding;

/**
 * Stand-in for the maker's binding ids (outside code); the values agree with the app's com.velvolor.clean.nature.BR.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int data = 2;
    public static final int dialog = 3;
    public static final int fragment = 4;
    public static final int model = 5;
}
