/*
 * Shows the cleaning guide screen by mirroring CleanGuideViewModel LiveData into observable fields
 * and a GuideAdapter that the guide_clean layout binds to. initFragmentViewModel subscribes four
 * observers: the guide list fills the adapter, the selected position marks a row and updates the
 * percentage text, and size and progress values go straight to their fields. onResume asks the
 * view model to reload the guide on every resume, which feeds those observers again. initOthers
 * creates the adapter the list and selection observers write to, and clicks send a Guide1 host
 * back to its first page.
 */
package com.zaldelix.clean.ui.fragments;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ModelBindings;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.GuideModel;
import com.zaldelix.thinkinganalytics.AnalyticsHelper;
import com.zaldelix.clean.ui.activities.Guide1;
import com.zaldelix.clean.viewmodel.CleanGuideViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;

import java.util.List;

import Config2.AppSettings;
import Config2.AppState;
import adapters.GuideAdapter;

public class GuideCleanFragment extends BaseFragment implements BindData.OnClickListener {
    private CleanGuideViewModel viewModel;
    /**
     * Last selected guide row index, also the input to the percentage shown in progressText.
     */
    public ObservableInt position = new ObservableInt();
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableField<String> sizeText = new ObservableField<>("0MB");
    public ObservableField<Integer> progress = new ObservableField<>(0);


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(ModelBindings.guide, this);

    }

    private void setProgress(Integer percent) {
        progress.set(percent);
    }

    private void setSizeText(String s) {
        sizeText.set(s);
    }

    private void refreshList(List data) {
        adapter.clean();
        adapter.addItem(data);
    }

    /**
     * Marks one row as visible and notifies only that row rather than redrawing the whole list. It
     * then derives the percentage with integer division, so position 3 gives 300 / 7 = 42.
     */
    private void markSelected(Integer selectedPosition) {
        GuideModel entity = (GuideModel) adapter.getItem(selectedPosition);
        entity.isVisible = true;
        adapter.notifyDataSetChanged(selectedPosition);
        position.set(selectedPosition);
        progressText.set(String.format(getResources().getString(R.string.progress_format), String.valueOf(position.get() * 100 / 7)));
    }

    @Override
    protected void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);
        viewModel = provider.get(CleanGuideViewModel.class);
        // Observers use the host activity as lifecycle owner, so they stay active for as long as
        // that activity is.
        viewModel.getGuideList().observe(getActivity(), entities -> refreshList(entities));
        viewModel.getSelectedPosition().observe(getActivity(), selected -> markSelected(selected));

        viewModel.getSizeText().observe(getActivity(), size -> setSizeText(size));
        viewModel.getProgressValue().observe(getActivity(), percent -> setProgress(percent));

    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Runs once per initOthers call. When AppState reports decode ready, it also turns on the
        // phone dialog flag in AppSettings.
        AnalyticsHelper.getInstance().trackGuideComplete(2);
        if (AppState.isDecodeReady()) {
            AppSettings.getInstance().setShowPhoneDialog(true);

        }
        adapter = new GuideAdapter(getActivity());
        // Stable ids allow per-row notifications such as markSelected's to update rows in place.
        adapter.setHasStableIds(true);

    }

    public GuideAdapter adapter;

    @Override
    public int layout() {
        return R.layout.guide_clean;
    }

    @Override
    public void onClick(int id) {

        AnalyticsHelper.getInstance().trackGuidePage();
        if (getActivity() != null) {
            if (getActivity() instanceof Guide1) {
                ((Guide1) getActivity()).showPage(0);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to the screen refreshes the list, selection,
        // size and progress.
        viewModel.loadGuide(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsHelper.getInstance().trackPageShow("2");


    }


}
