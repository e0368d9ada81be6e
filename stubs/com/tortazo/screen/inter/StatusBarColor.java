package com.tortazo.screen.inter;

/** Stand-in for the maker's screen marker (outside code): the status bar takes this colour. */
public interface StatusBarColor {
    int statusBarColor();
}
