/*
 * Turns this module's six layout resource ids, and the tags their root views carry, into binding
 * objects. getDataBinder goes from a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local id and
 * then checks the tag, getLayoutId goes from a tag back to the layout id, and convertBrIdToString
 * names binding variable ids. All three lookups are filled in static blocks and only read
 * afterwards.
 */
package com.zaldelix.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The data binding mapper of the com.zaldelix.clean module's layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYPAY = 1;

  private static final int LAYOUT_USERCENTER = 2;

  private static final int LAYOUT_GUIDECLEAN = 3;

  private static final int LAYOUT_ADAPTERMENU = 4;

  private static final int LAYOUT_ADAPTERGUIDE = 5;

  private static final int LAYOUT_DIALOGCANCELCONFIRM = 6;

  /**
   * Maps a layout resource id to its local id; the capacity 6 matches the six puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center, LAYOUT_USERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_clean, LAYOUT_GUIDECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu, LAYOUT_ADAPTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_guide, LAYOUT_ADAPTERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_confirm, LAYOUT_DIALOGCANCELCONFIRM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other module's mapper is chained, so only these six layouts resolve through it.
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not listed in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.guide_clean gives 3 and takes the guide_clean case, while a layout id
    // from elsewhere gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag no binding is built; an exception is thrown instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only for the exact tag "layout/<name>_0". Any other tag on a
      // known layout throws IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new com.zaldelix.clean.databinding.ActivityPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTER: {
          if ("layout/user_center_0".equals(tag)) {
            return new com.zaldelix.clean.databinding.UserCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDECLEAN: {
          if ("layout/guide_clean_0".equals(tag)) {
            return new com.zaldelix.clean.databinding.GuideCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENU: {
          if ("layout/adapter_menu_0".equals(tag)) {
            return new com.zaldelix.clean.databinding.AdapterMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGUIDE: {
          if ("layout/adapter_guide_0".equals(tag)) {
            return new com.zaldelix.clean.databinding.AdapterGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELCONFIRM: {
          if ("layout/dialog_cancel_confirm_0".equals(tag)) {
            return new com.zaldelix.clean.databinding.DialogCancelConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not listed in InnerLayoutIdLookup, gives 0, the same value getDataBinder
    // reads as unknown.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array form returns null for every layout id, so this mapper never builds a binding from
    // several root views.
    return null;
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Its static block runs when
   * getLayoutId first uses the class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/user_center_0", R.layout.user_center);
      sKeys.put("layout/guide_clean_0", R.layout.guide_clean);
      sKeys.put("layout/adapter_menu_0", R.layout.adapter_menu);
      sKeys.put("layout/adapter_guide_0", R.layout.adapter_guide);
      sKeys.put("layout/dialog_cancel_confirm_0", R.layout.dialog_cancel_confirm);
    }
  }

  /** Each index equals the ModelBindings constant whose name is stored at it. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(ModelBindings._all, "_all");
      sKeys.put(ModelBindings.binding, "binding");
      sKeys.put(ModelBindings.guide, "guide");
    }
  }
}
