/*
 * Resolves data-binding objects for this module's layouts. getDataBinder turns an R.layout id into
 * a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the matching binding class. getLayoutId runs
 * the reverse path, from tag to R.layout id, through InnerLayoutIdLookup. convertBrIdToString maps
 * binding-variable ids to names, and only id 0 is known. The two nested holder classes build their
 * maps on first use, while INTERNAL_LAYOUT_ID_LOOKUP is filled when the outer class initializes.
 */
package com.obriren.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.databinding.ActivityPictureViewerBindingImpl;
import com.obriren.core.databinding.ActivityWebBindingImpl;
import com.obriren.core.databinding.ActivityWebNotitleBindingImpl;
import com.obriren.core.databinding.CostomerKeyboardBindingImpl;
import com.obriren.core.databinding.CustomBottomMenuViewBindingImpl;
import com.obriren.core.databinding.CustomTimeRunBlackLayoutBindingImpl;
import com.obriren.core.databinding.CustomTimeRunLayoutBindingImpl;
import com.obriren.core.databinding.CustomTitleViewBindingImpl;
import com.obriren.core.databinding.DefaultNoInternetBindingImpl;
import com.obriren.core.databinding.DialogCommitBaseBindingImpl;
import com.obriren.core.databinding.DialogCommitLogoutBindingImpl;
import com.obriren.core.databinding.DialogLoadBindingImpl;
import com.obriren.core.databinding.DialogSafePasswordBindingImpl;
import com.obriren.core.databinding.DialogUpdateLayoutBindingImpl;
import com.obriren.core.databinding.FooterEmptyBindingImpl;
import com.obriren.core.databinding.IncludeSimpleTitleBindingImpl;
import com.obriren.core.databinding.ItemBottomMenuBindingImpl;
import com.obriren.core.databinding.ListNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 18 layout resource ids to their binding classes. It does this in both
 * directions: resource id to binding object, and tag string to resource id. For layouts outside
 * this set it returns null or 0, so another mapper can handle them; the base adapters mapper is
 * listed in collectDependencies. Adding a layout means updating five places in step: a constant,
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, InnerLayoutIdLookup, and the two capacities of 18.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes need only be positive and distinct. SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder reads 0 as not this module's layout. The codes serve as switch labels,
   * not array indexes, so they need not be contiguous.
   */
  private static final int LAYOUT_ACTIVITYPICTUREVIEWER = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_ACTIVITYWEBNOTITLE = 3;

  private static final int LAYOUT_COSTOMERKEYBOARD = 4;

  private static final int LAYOUT_CUSTOMBOTTOMMENUVIEW = 5;

  private static final int LAYOUT_CUSTOMTIMERUNBLACKLAYOUT = 6;

  private static final int LAYOUT_CUSTOMTIMERUNLAYOUT = 7;

  private static final int LAYOUT_CUSTOMTITLEVIEW = 8;

  private static final int LAYOUT_DEFAULTNOINTERNET = 9;

  private static final int LAYOUT_DIALOGCOMMITBASE = 11;

  private static final int LAYOUT_DIALOGCOMMITLOGOUT = 13;

  private static final int LAYOUT_DIALOGLOAD = 14;

  private static final int LAYOUT_DIALOGSAFEPASSWORD = 16;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 17;

  private static final int LAYOUT_FOOTEREMPTY = 19;

  private static final int LAYOUT_INCLUDESIMPLETITLE = 22;

  private static final int LAYOUT_ITEMBOTTOMMENU = 23;

  private static final int LAYOUT_LISTNODATA = 31;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 18 equals the
   * number of entries, so the static block fills it without growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // SparseIntArray keeps its keys sorted for binary search, so the order of these puts does not
    // matter. Each R.layout id must appear once, because a second put with the same key overwrites
    // the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_viewer, LAYOUT_ACTIVITYPICTUREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_notitle, LAYOUT_ACTIVITYWEBNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.costomer_keyboard, LAYOUT_COSTOMERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu_view, LAYOUT_CUSTOMBOTTOMMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_run_black_layout, LAYOUT_CUSTOMTIMERUNBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_run_layout, LAYOUT_CUSTOMTIMERUNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_title_view, LAYOUT_CUSTOMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_no_internet, LAYOUT_DEFAULTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_base, LAYOUT_DIALOGCOMMITBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commit_logout, LAYOUT_DIALOGCOMMITLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load, LAYOUT_DIALOGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_safe_password, LAYOUT_DIALOGSAFEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_empty, LAYOUT_FOOTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_simple_title, LAYOUT_INCLUDESIMPLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu, LAYOUT_ITEMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_no_data, LAYOUT_LISTNODATA);
  }

  /**
   * Resolves a single-root binding. Example: layoutId R.layout.dialog_load gives local code 14,
   * the LAYOUT_DIALOGLOAD case runs, and a root tagged "layout/dialog_load_0" yields a
   * DialogLoadBindingImpl. An id missing from the lookup gives 0, and the method returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts outside
      // this set never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails with an unchecked exception instead of
        // returning null, so the caller cannot mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTUREVIEWER: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares false and reaches the exception below instead of causing a
          // ClassCastException; the message shows the tag's toString value.
          if ("layout/activity_picture_viewer_0".equals(tag)) {
            return new ActivityPictureViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBNOTITLE: {
          if ("layout/activity_web_notitle_0".equals(tag)) {
            return new ActivityWebNotitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_notitle is invalid. Received: " + tag);
        }
        case  LAYOUT_COSTOMERKEYBOARD: {
          if ("layout/costomer_keyboard_0".equals(tag)) {
            return new CostomerKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for costomer_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMMENUVIEW: {
          if ("layout/custom_bottom_menu_view_0".equals(tag)) {
            return new CustomBottomMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottom_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIMERUNBLACKLAYOUT: {
          if ("layout/custom_time_run_black_layout_0".equals(tag)) {
            return new CustomTimeRunBlackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_time_run_black_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIMERUNLAYOUT: {
          if ("layout/custom_time_run_layout_0".equals(tag)) {
            return new CustomTimeRunLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_time_run_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTITLEVIEW: {
          if ("layout/custom_title_view_0".equals(tag)) {
            return new CustomTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTNOINTERNET: {
          if ("layout/default_no_internet_0".equals(tag)) {
            return new DefaultNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITBASE: {
          if ("layout/dialog_commit_base_0".equals(tag)) {
            return new DialogCommitBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMITLOGOUT: {
          if ("layout/dialog_commit_logout_0".equals(tag)) {
            return new DialogCommitLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOAD: {
          if ("layout/dialog_load_0".equals(tag)) {
            return new DialogLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFEPASSWORD: {
          if ("layout/dialog_safe_password_0".equals(tag)) {
            return new DialogSafePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safe_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATELAYOUT: {
          if ("layout/dialog_update_layout_0".equals(tag)) {
            return new DialogUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTEREMPTY: {
          if ("layout/footer_empty_0".equals(tag)) {
            return new FooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESIMPLETITLE: {
          if ("layout/include_simple_title_0".equals(tag)) {
            return new IncludeSimpleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_simple_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENU: {
          if ("layout/item_bottom_menu_0".equals(tag)) {
            return new ItemBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNODATA: {
          if ("layout/list_no_data_0".equals(tag)) {
            return new ListNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every value stored in the lookup has a case, and
    // every case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup. For a known layout
   * only views[0] must carry a tag, and since the switch has no cases, every call that passes that
   * check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that class's initialization, so its 18-entry
    // map is built on the first non-null tag and never for null ones. Example:
    // "layout/footer_empty_0" returns R.layout.footer_empty, while "layout/footer_empty" without
    // the suffix is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids auto-unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only id 0, matching BR._all, resolves (to
    // "_all"); any other id hands null to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency. Each call creates a fresh list and a fresh base
    // adapters mapper, so a caller that changes the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding-variable names. Under Java class initialization rules its static
   * block runs on the first read of sKeys, which happens in convertBrIdToString. Key 0 and the
   * name "_all" mirror BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the switch in getDataBinder. Each key must equal, character for character, the tag
   * literal compared there. Each value must be the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to the same local code, so a tag turned into an id here resolves back to the same binding
   * class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 18 up to a 32-slot table. With the default 0.75 load factor,
     * the resize threshold is 24, so all 18 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // HashMap.put replaces the value on a duplicate key, so a repeated tag would silently keep
      // only the last layout id.
      sKeys.put("layout/activity_picture_viewer_0", R.layout.activity_picture_viewer);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_notitle_0", R.layout.activity_web_notitle);
      sKeys.put("layout/costomer_keyboard_0", R.layout.costomer_keyboard);
      sKeys.put("layout/custom_bottom_menu_view_0", R.layout.custom_bottom_menu_view);
      sKeys.put("layout/custom_time_run_black_layout_0", R.layout.custom_time_run_black_layout);
      sKeys.put("layout/custom_time_run_layout_0", R.layout.custom_time_run_layout);
      sKeys.put("layout/custom_title_view_0", R.layout.custom_title_view);
      sKeys.put("layout/default_no_internet_0", R.layout.default_no_internet);
      sKeys.put("layout/dialog_commit_base_0", R.layout.dialog_commit_base);
      sKeys.put("layout/dialog_commit_logout_0", R.layout.dialog_commit_logout);
      sKeys.put("layout/dialog_load_0", R.layout.dialog_load);
      sKeys.put("layout/dialog_safe_password_0", R.layout.dialog_safe_password);
      sKeys.put("layout/dialog_update_layout_0", R.layout.dialog_update_layout);
      sKeys.put("layout/footer_empty_0", R.layout.footer_empty);
      sKeys.put("layout/include_simple_title_0", R.layout.include_simple_title);
      sKeys.put("layout/item_bottom_menu_0", R.layout.item_bottom_menu);
      sKeys.put("layout/list_no_data_0", R.layout.list_no_data);
    }
  }
}
