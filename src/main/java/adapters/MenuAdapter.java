/*
 * Gives the base recycler adapter its row layout and the binding variable id, BR.data, under which
 * each menu item is bound.
 */
package adapters;

import android.content.Context;

import com.tortazo.databinding.BR;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.Config;

/** The user center's menu rows: each item's title. */
public class MenuAdapter extends RecyclerViewAdapter<Config.UserCenterItem> {

    public MenuAdapter(Context context) {
        super(context);
    }

    /**
     * The same variable id and layout serve every view type, so viewType is ignored.
     */
    @Override
    public int getModelId(int viewType) {
        return BR.data;
    }

    @Override
    public int layout(int viewType) {
        return R.layout.adapter_menu;
    }
}
