package com.tortazo.databinding.ui;

/** Stand-in for the maker's base fragment activity (outside code): a BaseActivity, which hosts fragments. */
public abstract class BaseFragmentActivity extends BaseActivity {
}
