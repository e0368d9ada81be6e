package com.tortazo.image;

/** Stand-in for the binding mapper of the maker's image library (outside code); it holds no layout. */
public class DataBinderMapperImpl extends com.tortazo.databinding.DataBinderMapperImpl {
}
