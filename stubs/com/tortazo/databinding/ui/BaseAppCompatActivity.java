package com.tortazo.databinding.ui;

/** Stand-in for the maker's base AppCompat activity (outside code): a BaseActivity, which is an AppCompatActivity. */
public abstract class BaseAppCompatActivity extends BaseActivity {
}
