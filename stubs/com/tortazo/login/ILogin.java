package com.tortazo.login;

import android.app.Activity;

import com.tortazo.listener.LoginListener;

/**
 * Stand-in for the maker's sign-in service (outside code). No sign-in service or app is on this
 * machine, so every login reports a failure to its listener.
 */
public class ILogin {

    private final LoginListener listener;

    private ILogin(LoginListener listener) {
        this.listener = listener;
    }

    public void login() {
        if (listener != null) listener.onLoginFailure();
    }

    public static class Builder {
        private Activity activity;
        private int type;
        private LoginListener listener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        public ILogin build() {
            return new ILogin(listener);
        }
    }
}
