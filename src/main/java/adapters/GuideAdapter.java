package adapters;

import android.content.Context;

import com.tortazo.databinding.BR;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.GuideModel;

/** The clean guide's rows: name and size, shown once the row is scanned. */
public class GuideAdapter extends RecyclerViewAdapter<GuideModel> {

    public GuideAdapter(Context context) {
        super(context);
    }

    /** Rows keep their place, so the position is the stable id. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getModelId(int viewType) {
        return BR.data;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_guide;
    }
}
