/*
 * Hosts a web subscription page in an X5 web view and turns the page's JavaScript calls into
 * native actions: closing, restoring a purchase, creating an order and logging analytics. The page
 * address comes from the "url" query parameter of the launching intent's data, read in initOthers.
 * Orders are created through PayViewModel, and the PayInfo it yields is observed into
 * handlePayInfo. That either opens an external Alipay URI or runs PayManager in-app, after which
 * queryOrder or checkPayStatus confirms the outcome. The alipayPending flag links the external
 * launch to the return: onResume polls status while it is set, and onNewIntent reads the returned
 * code. A confirmed purchase marks decode as ready and leaves through finishWithResult.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.camera.task.api.ApiService;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.ModelBindings;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.BindUser;
import com.zaldelix.clean.model.BindUserRes;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;
import com.zaldelix.clean.ui.dialogs.PayLoadingDialog;
import com.zaldelix.clean.ui.widgets.LoadingDialog;
import com.zaldelix.clean.viewmodel.AppViewModel;
import com.zaldelix.clean.viewmodel.PayViewModel;
import com.zaldelix.clean.viewmodel.RecoverViewModel;
import com.zaldelix.pay.PayListener;
import com.zaldelix.pay.PayManager;
import com.zaldelix.thinkinganalytics.AnalyticsHelper;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.utils.ObjectUtil;
import com.tencent.smtt.sdk.VideoWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import Config2.AppSettings;
import Config2.AppState;

public class Pay extends BaseFragmentActivity implements FullScreen, NotScreenShot {
    PayViewModel payViewModel;
    /**
     * Set once in initOthers from the launch URI's url query parameter.
     */
    public ObservableField<String> url = new ObservableField<>();

    private Result activityResult;
    private AppViewModel appViewModel;
    private boolean toMain = false;
    private PayManager payManager;
    private PayLoadingDialog loadingDialog;
    private RecoverViewModel recoverViewModel;
    /**
     * Becomes true when handlePayInfo launches an Alipay URI and false when onNewIntent receives a
     * VIEW intent; while it is true, every onResume calls checkPayStatus.
     */
    private boolean alipayPending = false;

    /**
     * Receives calls from page scripts: the action name selects a branch, and params[0], where
     * used, carries a JSON string.
     */
    public ObservableField<VideoWebView.JsListener> jsListener = new ObservableField<>(new VideoWebView.JsListener() {

        // Re-enters jsLoad once posted to the UI thread
        private void dispatchJsLoad(String action, String[] params) {
            jsLoad(action, params);
        }

        @Override
        public void jsLoad(String action, String... params) {
            try {
                Logger.e("jsLoad", "jsLoad----" + action + "---" + new Gson().toJson(params));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Calls can arrive off the main thread; those are reposted with runOnUiThread, and the
            // method runs again on the UI thread and takes the else branch, so toasts, dialogs and
            // view models are touched only there.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                Pay.this.runOnUiThread(() -> dispatchJsLoad(action, params));
            } else {
                // showAd and finish both close the page through finishWithResult.
                if ("showAd".equals(action)) {
                    finishWithResult();
                } else if ("finish".equals(action)) {
                    finishWithResult();
                } else if ("recoverBuy".equals(action)) {
                    AnalyticsHelper.getInstance().trackRecoverBuy("订阅页", "恢复购买");
                    // The restore request sends the package name as app code and the stored user
                    // token as device id; the reply comes back through RecoverViewModel's observer
                    // into handleRecoverResult.
                    RecoverVipReq recoverVipReq = new RecoverVipReq();
                    recoverVipReq.appCode = getPackageName();
                    recoverVipReq.deviceId = AppState.getUserToken();
                    recoverViewModel.recoverVip(recoverVipReq);
                } else if ("pay".equals(action)) {
                    // params[0] must be a non-empty JSON string; for example {"sku":"a"} gives sku
                    // "a" and channel "alipay", since a missing pay_channel defaults to alipay and
                    // a missing sku to an empty string.
                    if (params != null && params.length > 0 && !TextUtils.isEmpty(params[0])) {
                        AnalyticsHelper.getInstance().fetchLoginToken(new AnalyticsHelper.TokenCallback() {
                            @Override
                            public void onSuccess(String token) {
                                // With an empty token the order is created directly. Otherwise the
                                // user is bound first, and both the response and failure callbacks
                                // set premium to "1" and still create the order, so a failed bind
                                // does not stop the payment.
                                if (TextUtils.isEmpty(token)) {
                                    String payChannel;
                                    String sku;
                                    try {
                                        JSONObject payInfoJson = new JSONObject(params[0]);
                                        payChannel = payInfoJson.optString("pay_channel", "alipay");
                                        sku = payInfoJson.optString("sku", "");
                                        String entrance = getIntent().getStringExtra("orderEntrance");
                                        // createOrder's result arrives as PayInfo in
                                        // handlePayInfo; orderEntrance is read from the launch
                                        // intent extras and may be absent.
                                        payViewModel.createOrder(sku, payChannel, entrance);
                                    } catch (JSONException e) {
                                        Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    ((Application) getApplicationContext()).api.bindUser(new BindUser(token)).enqueue(new Callback<BindUserRes>() {
                                        @Override
                                        public void onResponse(Call<BindUserRes> call, Response<BindUserRes> response) {
                                            String payChannel;
                                            String sku;
                                            try {
                                                JSONObject payInfoJson = new JSONObject(params[0]);
                                                payChannel = payInfoJson.optString("pay_channel", "alipay");
                                                sku = payInfoJson.optString("sku", "");
                                                AppState.setPremium("1");
                                                String entrance = getIntent().getStringExtra("orderEntrance");
                                                payViewModel.createOrder(sku, payChannel, entrance);
                                            } catch (JSONException e) {
                                                Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<BindUserRes> call, Throwable t) {
                                            String payChannel;
                                            String sku;
                                            try {
                                                JSONObject payInfoJson = new JSONObject(params[0]);
                                                payChannel = payInfoJson.optString("pay_channel", "alipay");
                                                sku = payInfoJson.optString("sku", "");
                                                AppState.setPremium("1");
                                                payViewModel.createOrder(sku, payChannel, getIntent().getStringExtra("orderEntrance"));
                                            } catch (JSONException e) {
                                                Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                                }
                            }
                        });

                    } else {
                        Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();
                    }
                }

                // These are separate ifs, not part of the else-if chain above, so they are checked
                // after it for every action and match only their own names.
                if ("pageShow".equals(action)) {

                    // An empty params array or an empty first parameter ends the call without
                    // logging.
                    if (ObjectUtil.isEmpty(params)) {
                        return;
                    }
                    if (ObjectUtil.isEmpty(params[0])) {
                        return;
                    }
                    try {
                        JSONObject payInfoJson = new JSONObject(params[0]);
                        String page_name = payInfoJson.optString("page_name");
                        AnalyticsHelper.getInstance().trackPageShow(page_name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if ("pageClick".equals(action)) {

                    if (ObjectUtil.isEmpty(params)) {
                        return;
                    }
                    if (ObjectUtil.isEmpty(params[0])) {
                        return;
                    }
                    try {
                        JSONObject payInfoJson = new JSONObject(params[0]);
                        String page_name = payInfoJson.optString("page_name");
                        String page_click_element = payInfoJson.optString("page_click_element");
                        AnalyticsHelper.getInstance().trackPageClick(page_name, page_click_element);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

        }
    });
    /**
     * onPageFinished dismisses the loading dialog shown in initOthers, so the spinner covers page
     * loading.
     */
    public WebViewClient webViewClient = new VideoWebView.DefWebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL starting with "activity" is handed to the system as a VIEW intent, and
            // returning true keeps the web view from loading it itself.
            if (url.startsWith("activity")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };
    private int pendingFlag;
    Dialog payDialog;
    private boolean finishOnResume = false;

    /**
     * Looks up the Alipay package; NameNotFoundException is the only path that reports it as
     * missing.
     */
    private boolean isAlipayInstalled() {
        PackageManager pm = getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Only isMember equal to the string "1" counts as paid; a null result or any other value shows
     * a failure toast and keeps the page open.
     */
    private void handlePayResult(PayResult result) {
        if (result != null) {
            if ("1".equals(result.isMember)) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                AppState.setDecodeReady(true);
                appViewModel.refresh();
                finishWithResult();
                return;
            }
        }
        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
    }

    private void handleRecoverResult(RecoverVipRes result) {
        if (result != null && result.recoverStatus) {
            AppState.setDecodeReady(true);
            finish();
            setResult(0);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String format = String.format("activity://%s/recoverVip", getPackageName());
            intent.setData(Uri.parse(format));
            activityResult.startActivityForResult(0, intent, result2 -> {
            });
        }
    }

    private void handlePayInfo(PayInfo payInfo) {
        if (payInfo == null || TextUtils.isEmpty(payInfo.info)) {
            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
        } else if (Pattern.compile("([^:]*)://([^/]*)/(.*)").matcher(payInfo.info).find()) {
                if (isAlipayInstalled()) {
                    // Set before the launch, so that when the user comes back without a result
                    // intent, onResume polls checkPayStatus.
                    alipayPending = true;
                    Uri alipayUri = Uri.parse(payInfo.info);
                    Intent alipayIntent = new Intent(Intent.ACTION_VIEW, alipayUri);
                    startActivity(alipayIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "请先安装支付宝", Toast.LENGTH_LONG).show();
                }
        } else {
            // payDialog covers the in-app flow and every callback dismisses it. Success and
            // complete both query the order by payOrderId, and that answer reaches
            // handlePayResult.
            payDialog.show();
            payManager.pay(Pay.this, payInfo.info, new PayListener() {

                @Override
                public void onFail(String s) {
                    payDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(String s) {
                    payDialog.dismiss();
                    payViewModel.queryOrder(payInfo.payOrderId);
                }

                @Override
                public void onComplete(String s) {
                    payDialog.dismiss();
                    payViewModel.queryOrder(payInfo.payOrderId);
                }
            });
        }
    }

    /**
     * Shared exit for the JS close actions, a confirmed payment and a confirmed status check; the
     * guide setting is turned off first if it is still on.
     */
    private void finishWithResult() {
        if (AppSettings.getInstance().isShowGuide()) {
            AppSettings.getInstance().hideGuide();
        }
        Pay.this.finish();
        Pay.this.setResult(0);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(ModelBindings.binding, this);
    }

    /**
     * The observers use this activity as lifecycle owner, so view-model results reach the handlers
     * only while it is at least started.
     */
    @Override
    protected void initActivityViewModel(ViewModelProvider activityViewModelProvider) {
        super.initActivityViewModel(activityViewModelProvider);
        payViewModel = activityViewModelProvider.get(PayViewModel.class);
        payViewModel.getPayInfo().observe(this, payInfo -> {

            handlePayInfo(payInfo);
        });
        payViewModel.getPayResult().observe(this, payResult -> {
            handlePayResult(payResult);
        });
        recoverViewModel = activityViewModelProvider.get(RecoverViewModel.class);
        recoverViewModel.getRecoverResult().observe(this, recoverVipRes -> handleRecoverResult(recoverVipRes));
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        appViewModel = appViewModelProvider.get(AppViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // A missing intent or missing data closes the activity before any field below is set,
        // leaving activityResult, payManager and both dialogs null.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }
        activityResult = new Result.Build(this).build();
        toMain = intent.getBooleanExtra("toMain", false);
        url.set(uri.getQueryParameter("url"));
        payManager = new PayManager.Builder().build();
        payDialog = new LoadingDialog(this);

        loadingDialog = new PayLoadingDialog(this);
        // Stays up until webViewClient.onPageFinished dismisses it.
        loadingDialog.show();
    }

    @Override
    public int layout() {
        return R.layout.activity_pay;
    }

    /**
     * There is no super call, so the back key is ignored and the page can be left only through its
     * own actions or a completed payment.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A VIEW intent delivered to this running activity is taken as the payment app's return;
        // clearing the flag stops onResume from polling again.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            alipayPending = false;
            Uri data = intent.getData();
            if (data != null) {
                String resultCode = data.getQueryParameter("code");
                String errMsg = data.getQueryParameter("sub_msg");
                // Code 10000 triggers a server status check and code 6001 is ignored. Any other
                // code, including a missing one, logs the failure with sub_msg and shows sub_msg
                // as a toast.
                if (Objects.equals(resultCode, "10000")) {
                    checkPayStatus();
                } else if (!Objects.equals(resultCode, "6001")) {
                    AnalyticsHelper.getInstance().trackPageClick("支付宝订阅失败", errMsg);
                    Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the page when the flag is set, before the pending check below.
        if (finishOnResume){
            finish();
        }
        // alipayPending is not cleared here, so each resume polls again until onNewIntent clears
        // the flag or a confirmed status closes the page.
        if (alipayPending) {
            checkPayStatus();
        }
    }

    /**
     * Only a response body equal to the string "1" counts as paid: it enables welfare and decode
     * and closes the page. Any other body, and any network failure, leaves the user on the page
     * with no message.
     */
    public void checkPayStatus() {
        ApiService.service.queryPayStatus(new ApiRequests.PayStatus()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if ("1".equals(response.body())) {
                    TaskHelper.welfareEnabled = true;
                    AppState.setDecodeReady(true);
                    finishWithResult();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void hideLoading() {
    }

}
