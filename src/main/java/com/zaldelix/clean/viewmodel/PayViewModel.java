/*
 * Creates orders and checks their state through the application's api, and LiveCallback hands each
 * answer to a LiveData. createOrder fills payInfo, which carries a payOrderId, and queryOrder
 * fills payResult for the id it is given.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.api.Api;
import com.zaldelix.clean.api.LiveCallback;
import com.zaldelix.clean.model.OrderReq;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;

import java.util.Collections;

import Config2.AppState;

/** Creates orders on the server and asks for their state. */
public class PayViewModel extends AndroidViewModel {
    private final MutableLiveData<PayInfo> payInfo = new MutableLiveData<>();
    private final MutableLiveData<PayResult> payResult = new MutableLiveData<>();

    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<PayInfo> getPayInfo() {
        return payInfo;
    }

    public LiveData<PayResult> getPayResult() {
        return payResult;
    }

    private Api api() {
        return ((com.zaldelix.clean.Application) getApplication()).api;
    }

    public void createOrder(String sku, String payChannel, String entrance) {
        OrderReq orderReq = new OrderReq();
        orderReq.sku = sku;
        orderReq.payChannel = payChannel;
        orderReq.entrance = entrance;
        // The device is named by the user token from AppState, the same value that
        // ApiRequests.PayStatus sends.
        orderReq.deviceId = AppState.getUserToken();
        api().createOrder(orderReq).enqueue(new LiveCallback<>(payInfo));
    }

    public void queryOrder(String payOrderId) {
        // The order id is sent as a one-entry map under the key payOrderId; PayResult.isMember is
        // "1" once the order is paid.
        api().queryOrder(Collections.singletonMap("payOrderId", payOrderId)).enqueue(new LiveCallback<>(payResult));
    }
}
