/*
 * Runs the user center screen: a menu list filled from UserCenterViewModel's config, plus an
 * account-cancellation and pay flow driven by CancelAccountViewModel. Menu taps either start the
 * refund flow, which fetches a refund profile value on an IO thread and opens it as an in-app web
 * page, or open the item's action URI. Button id 0 shows a cancel confirmation when AppState
 * reports decode ready and otherwise opens the group pay URL for a result. A successful cancel and
 * any return from the pay page both call refreshData, which reloads the state held by
 * cancelViewModel.
 */
package com.zaldelix.clean.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.ui.dialogs.CancelConfirmDialog;
import com.zaldelix.clean.viewmodel.CancelAccountViewModel;
import com.zaldelix.clean.viewmodel.UserCenterViewModel;
import com.zaldelix.thinkinganalytics.AnalyticsHelper;
import com.jalrabex.task.Manager;
import com.tortazo.apackage.PackageUtil;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.thread.Handler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import Config2.AppSettings;
import Config2.AppState;
import adapters.MenuAdapter;

public class UserCenterFragment extends BaseFragment implements BindData.OnClickListener {

    public MenuAdapter adapter;
    private UserCenterViewModel viewModel;
    /**
     * Also bound to the layout as its model variable, so the layout reflects state that refresh
     * reloads.
     */
    private CancelAccountViewModel cancelViewModel;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);
        viewModel = provider.get(UserCenterViewModel.class);
        cancelViewModel = provider.get(CancelAccountViewModel.class);
        viewModel.getConfig().observe(this, config -> updateUserCenter(config));
        cancelViewModel.getCancelResult().observe(this, aBoolean -> onCancelResult(aBoolean));
        // Runs only after both view models are assigned, so refreshData's null check passes here.
        refreshData();
        bindModel(BR.model, cancelViewModel);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new MenuAdapter(getContext());
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // The refund entry is recognised by its title text, not its position. Calling
                // equals on the literal gives false for a null title instead of throwing.
                if ("快速退款".equals(((Config.UserCenterItem) adapter.getItem(position)).title)) {
                    openRefund();

                } else {
                    // An item with a null or empty action is a no-op tap.
                    if (TextUtils.isEmpty(((Config.UserCenterItem) adapter.getItem(position)).action)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((Config.UserCenterItem) adapter.getItem(position)).action));
                    startActivity(intent);
                }
            }
        });
        // Starts the config load whose LiveData result reaches updateUserCenter and refills the
        // menu.
        viewModel.loadConfig(getContext());

    }

    @Override
    public int layout() {
        return R.layout.user_center;
    }

    /**
     * Makes a blocking network call, so it must run off the main thread, which openRefund
     * arranges. An IOException is reported to analytics with its message. Both that case and a
     * null body become an empty ConfigModel, so callers never receive null.
     */
    private ConfigModel queryConfig(Integer integer) throws Throwable {
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        queryConfigModel.profileKey = ProfileKey.REFUND.getValue();
        queryConfigModel.appCode = "068";
        ConfigModel response = null;
        try {
            response = ((Application) getContext().getApplicationContext()).apiService.fetchConfig(queryConfigModel).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            HashMap<String, Object> map = new HashMap<>();
            map.put("errMessage", e.getMessage());
            AnalyticsHelper.getInstance().track("queryConfig", map, null);
        }
        if (response == null) {
            response = new ConfigModel();
        }
        return response;
    }

    @SuppressLint("CheckResult")
    private void openRefund() {
        // The single emitted value only triggers one query. The map runs on the IO scheduler and
        // the page opens on the main thread, and any other thrown error is just printed.
        Observable
                .just(1)
                .map(integer -> queryConfig(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    openRefundPage(response);
                }, Throwable::printStackTrace);
    }

    /**
     * Uses the custom toast_layout shown centred. A cancel is also posted for 3000 ms later.
     */
    private void showToast(String tip) {
        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView = View.inflate(getContext(), R.layout.toast_layout, null);
        TextView toastText = toastView.findViewById(R.id.toast_text);
        toastText.setText(tip);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        new Handler().postDelayed(toast::cancel, 3000);

    }

    private void openRefundPage(ConfigModel response) throws Throwable {
        try {
            String url = response.profileValue;
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getContext().getPackageName(), url, "快速退款")));
                startActivity(intent);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void onCancelResult(Boolean b) {
        if (b) {
            showToast("解除成功");
            // After a successful cancel the membership state is reloaded; a failure only shows a
            // toast.
            refreshData();

        } else {
            showToast("解除失败");

        }
    }

    /**
     * Ties the pay page launch in onClick to the refresh in onActivityResult.
     */
    private int refundRequestCode = 100001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the pay page refreshes the membership state for any resultCode.
        if (requestCode == refundRequestCode) {
            refreshData();

        }
    }

    /**
     * Ignores its argument and reads the view model's current value instead, replacing all menu
     * items.
     */
    private void updateUserCenter(Config config) {
        adapter.clean();
        adapter.addItem(viewModel.getConfig().getValue().UserCenterItems);
    }

    @Override
    public void onClick(int id) {
        // Only id 0 is handled; other ids do nothing.
        if (id == 0) {
            if (AppState.isDecodeReady()) {
                CancelConfirmDialog cancelConfirmDialog = new CancelConfirmDialog(getContext());
                cancelConfirmDialog.setConfirmListener(new CancelConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The request takes device id, app code and user id from the task Manager
                        // singleton.
                        CancelReq cancelReq = new CancelReq();
                        cancelReq.deviceId = Manager.getInstance().getDeviceId();
                        cancelReq.appCode = Manager.getInstance().getAppCode();
                        cancelReq.setUserId(Manager.getInstance().getUuid());
                        cancelViewModel.cancelAccount(cancelReq);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                cancelConfirmDialog.show();

            } else {
                String payUrl = AppSettings.getInstance().getPayUrlForGroup();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Passes an order entrance marker with the value 1 to the pay page.
                intent.putExtra("orderEntrance", "1");
                intent.setData(Uri.parse(payUrl));
                try {
                    // Launched for result so returning triggers refreshData. Launch failures are
                    // printed instead of crashing.
                    startActivityForResult(intent, refundRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Public so the layout, which receives this fragment as its activity variable, can read the
     * app's version name.
     */
    public String getVersionName() {
        return (PackageUtil.versionName(getContext()));
    }

    public void refreshData() {
        // Guards calls that arrive before initFragmentViewModel has created the view model.
        if (cancelViewModel != null) {
            cancelViewModel.refresh();
        }
    }
}
