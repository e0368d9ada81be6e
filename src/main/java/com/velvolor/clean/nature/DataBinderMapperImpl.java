/*
 * Maps layouts to their binding classes for the data binding framework. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id. A switch on that id then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id into its name through InnerBrLookup.
 * Both inner lookups are static holder classes filled once on first use, and collectDependencies
 * hands the framework six further mappers it can consult alongside this one.
 */
package com.velvolor.clean.nature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suixiang.gongju.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables. The three tables and the switch in getDataBinder
 * must be kept in step whenever a layout is added or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 with no gaps and no repeats. None may be 0, because
   * SparseIntArray.get returns 0 for an unknown key and getDataBinder reads 0 as "not handled
   * here". The order of these declarations has no link to the numbering.
   */
  private static final int LAYOUT_ADAPTERSELECTIMAGEQF = 12;

  private static final int LAYOUT_DIALOGPERMISSIONQF = 19;

  private static final int LAYOUT_ACTIVITYSPLASHQF = 9;

  private static final int LAYOUT_ACTIVITYMINE = 5;

  private static final int LAYOUT_DIALOGADLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYPUSHSETQF = 8;

  private static final int LAYOUT_ACTIVITYABOUTMYQF = 1;

  private static final int LAYOUT_ACTIVITYMAINQF = 4;

  private static final int LAYOUT_ACTIVITYNATURELED = 6;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 3;

  private static final int LAYOUT_DIALOGLOADINGSQUAREQF = 17;

  private static final int LAYOUT_DIALOGNATURECOLORPICKER = 18;

  private static final int LAYOUT_ACTIVITYEAT = 2;

  private static final int LAYOUT_DIALOGPICKER = 20;

  private static final int LAYOUT_DIALOGAGREEMENTQF = 15;

  private static final int LAYOUT_ACTIVITYNATURESHOWLED = 7;

  private static final int LAYOUT_FRAGMENTMYQF = 22;

  private static final int LAYOUT_ADAPTERTABQF = 13;

  private static final int LAYOUT_ADAPTERIMAGEITEMQF = 11;

  private static final int LAYOUT_FRAGMENTSHOWPAGEQF = 23;

  private static final int LAYOUT_ACTIVITYTIMER = 10;

  private static final int LAYOUT_FRAGMENTHOMEQF = 21;

  private static final int LAYOUT_DIALOGLOADINGCIRCLEQF = 16;

  /**
   * Keyed by the R.layout value and valued by a local id. The capacity 23 equals the number of
   * entries put below, and a layout id missing from the table yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // A repeated key would silently replace the earlier entry, so each layout appears once. Every
    // local id stored here needs a matching case in getDataBinder, or that layout passes the tag
    // check and then falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_my_qf, LAYOUT_ACTIVITYABOUTMYQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eat, LAYOUT_ACTIVITYEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_qf, LAYOUT_ACTIVITYMAINQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_led, LAYOUT_ACTIVITYNATURELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nature_show_led, LAYOUT_ACTIVITYNATURESHOWLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_set_qf, LAYOUT_ACTIVITYPUSHSETQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_qf, LAYOUT_ACTIVITYSPLASHQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer, LAYOUT_ACTIVITYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_item_qf, LAYOUT_ADAPTERIMAGEITEMQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_image_qf, LAYOUT_ADAPTERSELECTIMAGEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tab_qf, LAYOUT_ADAPTERTABQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_layout, LAYOUT_DIALOGADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_qf, LAYOUT_DIALOGAGREEMENTQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_circle_qf, LAYOUT_DIALOGLOADINGCIRCLEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_square_qf, LAYOUT_DIALOGLOADINGSQUAREQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nature_color_picker, LAYOUT_DIALOGNATURECOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_qf, LAYOUT_DIALOGPERMISSIONQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_qf, LAYOUT_FRAGMENTHOMEQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qf, LAYOUT_FRAGMENTMYQF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_page_qf, LAYOUT_FRAGMENTSHOWPAGEQF);
  }

  /**
   * Builds a new list on each call with fresh mapper instances. The capacity 6 matches the six
   * mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper comes first, followed by the mappers of five other packages, and
    // the returned list keeps this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldelix.clean.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, localId 2 returns "data" and localId 5 returns "model", while 6 or a negative id
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Ids 0 to 5 are covered and must
    // match the constants in BR.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a single root view in three steps. The layout id picks a case, the view tag confirms
   * the view carries that layout, and only then is the binding built over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, the R.layout value for activity_eat maps to 2, which selects
    // LAYOUT_ACTIVITYEAT. A layout id not in the table maps to 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a missing tag is an error just for those. A
      // view of an unknown layout may carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact String equals against the expected tag, the
      // binding returned on a match, and otherwise an IllegalArgumentException naming the layout
      // and the tag received. Because the literal's equals is used, a tag that is not a String
      // never matches and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTMYQF: {
          // This literal must equal this layout's key in InnerLayoutIdLookup, since getLayoutId
          // and this check read the same tag format.
          if ("layout/activity_about_my_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityAboutMyQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_my_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEAT: {
          if ("layout/activity_eat_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityEatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_eat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHLIGHT: {
          if ("layout/activity_flashlight_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityFlashlightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINQF: {
          if ("layout/activity_main_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityMainQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURELED: {
          if ("layout/activity_nature_led_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityNatureLedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURESHOWLED: {
          if ("layout/activity_nature_show_led_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityNatureShowLedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_show_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHSETQF: {
          if ("layout/activity_push_set_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityPushSetQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_set_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHQF: {
          if ("layout/activity_splash_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivitySplashQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMER: {
          if ("layout/activity_timer_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ActivityTimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEITEMQF: {
          if ("layout/adapter_image_item_qf_0".equals(tag)) {
            // The binding class name need not follow the layout name. Here adapter_image_item_qf
            // is bound by SelectImageItemBindingImpl, and several other cases are paired the same
            // way.
            return new com.velvolor.clean.nature.databinding.SelectImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_item_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTIMAGEQF: {
          if ("layout/adapter_select_image_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.AdapterSelectImageQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_image_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTABQF: {
          if ("layout/adapter_tab_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.AdapterTabQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tab_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADLAYOUT: {
          if ("layout/dialog_ad_layout_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DialogAdLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTQF: {
          if ("layout/dialog_agreement_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DialogAgreementQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGCIRCLEQF: {
          if ("layout/dialog_loading_circle_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.QrLoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_circle_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGSQUAREQF: {
          if ("layout/dialog_loading_square_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DialogLoadingSquareQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_square_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNATURECOLORPICKER: {
          if ("layout/dialog_nature_color_picker_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.ColorPlateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nature_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONQF: {
          if ("layout/dialog_permission_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.DialogPermissionQfBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.PickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEQF: {
          if ("layout/fragment_home_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.FontFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYQF: {
          if ("layout/fragment_my_qf_0".equals(tag)) {
            return new com.velvolor.clean.nature.databinding.FragmentMyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_qf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWPAGEQF: {
          if ("layout/fragment_show_page_qf_0".equals(tag)) {
            // This is the case for local id 23, the highest, which matches the 23 entries of both
            // layout tables.
            return new com.velvolor.clean.nature.databinding.FragmentShowPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_page_qf is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, and also for a local id that
    // has no case. No exception is thrown then, so callers must handle null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/activity_timer_0" yields the
   * R.layout value of activity_timer. A null tag and an unknown tag both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes first, so the holder class is not touched for a null tag. No null key is
    // stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Applies the same layout lookup and tag check as the single-view form, but only to views[0].
   * For any input that does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested class is initialized on first use, so this map is filled the first time getLayoutId
   * reaches it, not when DataBinderMapperImpl loads. Class initialization is thread-safe, so
   * concurrent first calls all see the full map.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys are the exact tag strings checked in getDataBinder, one for each of the 23 layouts.
      sKeys.put("layout/activity_about_my_qf_0", R.layout.activity_about_my_qf);
      sKeys.put("layout/activity_eat_0", R.layout.activity_eat);
      sKeys.put("layout/activity_flashlight_0", R.layout.activity_flashlight);
      sKeys.put("layout/activity_main_qf_0", R.layout.activity_main_qf);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_nature_led_0", R.layout.activity_nature_led);
      sKeys.put("layout/activity_nature_show_led_0", R.layout.activity_nature_show_led);
      sKeys.put("layout/activity_push_set_qf_0", R.layout.activity_push_set_qf);
      sKeys.put("layout/activity_splash_qf_0", R.layout.activity_splash_qf);
      sKeys.put("layout/activity_timer_0", R.layout.activity_timer);
      sKeys.put("layout/adapter_image_item_qf_0", R.layout.adapter_image_item_qf);
      sKeys.put("layout/adapter_select_image_qf_0", R.layout.adapter_select_image_qf);
      sKeys.put("layout/adapter_tab_qf_0", R.layout.adapter_tab_qf);
      sKeys.put("layout/dialog_ad_layout_0", R.layout.dialog_ad_layout);
      sKeys.put("layout/dialog_agreement_qf_0", R.layout.dialog_agreement_qf);
      sKeys.put("layout/dialog_loading_circle_qf_0", R.layout.dialog_loading_circle_qf);
      sKeys.put("layout/dialog_loading_square_qf_0", R.layout.dialog_loading_square_qf);
      sKeys.put("layout/dialog_nature_color_picker_0", R.layout.dialog_nature_color_picker);
      sKeys.put("layout/dialog_permission_qf_0", R.layout.dialog_permission_qf);
      sKeys.put("layout/dialog_picker_0", R.layout.dialog_picker);
      sKeys.put("layout/fragment_home_qf_0", R.layout.fragment_home_qf);
      sKeys.put("layout/fragment_my_qf_0", R.layout.fragment_my_qf);
      sKeys.put("layout/fragment_show_page_qf_0", R.layout.fragment_show_page_qf);
    }
  }

  /**
   * Built lazily in the same way as InnerLayoutIdLookup. Each index must equal the BR constant
   * whose name is stored at it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 6 equals the six BR ids, and indices 0 to 5 are contiguous.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Adding a field to BR means adding its name here at the same index; otherwise
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "model");
    }
  }
}
