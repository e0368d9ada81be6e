package com.jalrabex.task;

import com.jalrabex.task.api.models.Login;

/** Stand-in for the task SDK's login result callback (outside code). */
public interface LoginCallback {
    void onLoginSuccess(Login login);

    void onLoginError(String message);
}
