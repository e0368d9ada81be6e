package com.tortazo.game;

/** Stand-in for the binding mapper of the maker's game library (outside code); it holds no layout. */
public class DataBinderMapperImpl extends com.tortazo.databinding.DataBinderMapperImpl {
}
