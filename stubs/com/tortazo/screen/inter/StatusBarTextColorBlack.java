package com.tortazo.screen.inter;

/** Stand-in for the maker's screen marker (outside code), honoured by ScreenManager.apply. */
public interface StatusBarTextColorBlack {
}
