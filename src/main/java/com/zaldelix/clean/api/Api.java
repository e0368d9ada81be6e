/*
 * Retrofit declarations of the membership server's POST calls. Each sends its argument as a
 * Gson-converted JSON body to a path relative to the base URL given to ApiService.create. A
 * returned Call does nothing until it is executed or enqueued, and LiveCallback can receive its
 * answer.
 */
package com.zaldelix.clean.api;

import com.zaldelix.clean.model.BindUser;
import com.zaldelix.clean.model.BindUserRes;
import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.OrderReq;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The membership server: users, orders and their state. */
public interface Api {
    @POST("user/bind")
    Call<BindUserRes> bindUser(@Body BindUser bindUser);

    @POST("pay/createOrder")
    Call<PayInfo> createOrder(@Body OrderReq orderReq);

    /** The body holds "payOrderId". */
    @POST("pay/queryOrder")
    Call<PayResult> queryOrder(@Body Map<String, String> order);

    /** true when the server ended the device's membership. */
    @POST("vip/cancel")
    Call<Boolean> cancelVip(@Body CancelReq cancelReq);

    @POST("vip/recover")
    Call<RecoverVipRes> recoverVip(@Body RecoverVipReq recoverVipReq);
}
