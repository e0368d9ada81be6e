package com.tortazo.listener;

import com.tortazo.model.User;

/** Stand-in for the maker's sign-in listener (outside code). */
public interface LoginListener {
    void onLoginFailure();

    void onLoginSucceed(User user);
}
