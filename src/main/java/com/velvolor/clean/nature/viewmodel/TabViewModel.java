/*
 * Supplies a fixed list of four source tabs, with the first one selected, through LiveData that
 * observers read.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvolor.clean.nature.model.TabModel;

import java.util.ArrayList;
import java.util.List;

public class TabViewModel extends AndroidViewModel {

    public TabViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<List<TabModel.Tab>> tabs = new MutableLiveData<>();

    public LiveData<List<TabModel.Tab>> getTabs() {
        return tabs;
    }

    public void loadTabs() {
        // Once the list is filled, later calls return early. This keeps the same Tab objects and
        // does not post again, for example when a view reattaches to a retained ViewModel.
        if (tabs.getValue() != null && tabs.getValue().size() > 0)
            return;
        List<TabModel.Tab> list = new ArrayList<>();
        list.add(new TabModel.Tab("全部", true));
        list.add(new TabModel.Tab("微信", false));
        list.add(new TabModel.Tab("QQ", false));
        list.add(new TabModel.Tab("百度网盘", false));
        tabs.setValue(list);
    }
}
