package com.jalrabex.task;

/** Stand-in for the binding mapper of the task library (outside code); it holds no layout. */
public class DataBinderMapperImpl extends com.tortazo.databinding.DataBinderMapperImpl {
}
