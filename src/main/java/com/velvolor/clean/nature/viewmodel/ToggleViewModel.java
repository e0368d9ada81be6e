/*
 * Holds one bindable checked flag, starting false, which toggleChecked flips each time it is
 * called.
 */
package com.velvolor.clean.nature.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class ToggleViewModel extends AndroidViewModel {

    public ToggleViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Boolean> checked = new ObservableField<>(false);

    public void toggleChecked() {
        checked.set(!checked.get());
    }
}
