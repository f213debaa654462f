/*
 * Maps this module's layout resources to their binding classes so that a tagged, inflated view is
 * wrapped in the right ViewDataBinding. A layout id is first translated through layoutIdMap into a
 * local case number from 1 to 14. The root view's tag must then equal the matching
 * "layout/<name>_0" string before the binding is constructed, and any other tag throws. The
 * reverse lookups, from tag to layout id and from property id to name, live in two nested holder
 * classes whose maps are built only when first read. collectDependencies lists the mappers of
 * other modules.
 */
package com.galvolia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.user.databinding.ActivityLoginBindingImpl;
import com.galvolia.user.databinding.ActivityLoginByCodeBindingImpl;
import com.galvolia.user.databinding.ActivityMessageDetailBindingImpl;
import com.galvolia.user.databinding.ActivityMyAccountBindingImpl;
import com.galvolia.user.databinding.ActivityRecordBindingImpl;
import com.galvolia.user.databinding.ActivitySetTransferPasswordBindingImpl;
import com.galvolia.user.databinding.ActivitySetserviceBindingImpl;
import com.galvolia.user.databinding.ActivitySettingBindingImpl;
import com.galvolia.user.databinding.ActivityTransferManageBindingImpl;
import com.galvolia.user.databinding.ActivityTransferToMainAccountBindingImpl;
import com.galvolia.user.databinding.ActivityUpdateBindingImpl;
import com.galvolia.user.databinding.FragmentMineBindingImpl;
import com.galvolia.user.databinding.ItemConchDetailBindingImpl;
import com.galvolia.user.databinding.ItemMessageListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by the case number used in getDataBinder, with one entry for
   * each of the 14 layouts that has a binding class here; an unlisted id reads as 0, which the
   * callers treat as not belonging to this module.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(14);

  static {
    layoutIdMap.put(R.layout.activity_login, 1);
    layoutIdMap.put(R.layout.activity_login_by_code, 2);
    layoutIdMap.put(R.layout.activity_message_detail, 3);
    layoutIdMap.put(R.layout.activity_my_account, 4);
    layoutIdMap.put(R.layout.activity_record, 5);
    layoutIdMap.put(R.layout.activity_set_transfer_password, 6);
    layoutIdMap.put(R.layout.activity_setservice, 7);
    layoutIdMap.put(R.layout.activity_setting, 8);
    layoutIdMap.put(R.layout.activity_transfer_manage, 9);
    layoutIdMap.put(R.layout.activity_transfer_to_main_account, 10);
    layoutIdMap.put(R.layout.activity_update, 11);
    layoutIdMap.put(R.layout.fragment_mine, 12);
    layoutIdMap.put(R.layout.item_conch_detail, 13);
    layoutIdMap.put(R.layout.item_message_list, 14);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns four other mappers, starting with the androidx base adapters mapper; a new list and
    // new mapper instances are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvolia.ui.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that is not in the table, so the > 0 test sends
    // any other layout straight to the null return. Example: R.layout.activity_setting maps to 8,
    // and case 8 accepts only the tag "layout/activity_setting_0".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout throws a RuntimeException rather than falling through to the
      // null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a _0 suffix, and otherwise throws
      // IllegalArgumentException naming the layout and the received tag; the case numbers must
      // stay in step with layoutIdMap.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_set_transfer_password_0".equals(tag)) {
            return new ActivitySetTransferPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_transfer_password is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_setservice_0".equals(tag)) {
            return new ActivitySetserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setservice is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_transfer_manage_0".equals(tag)) {
            return new ActivityTransferManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_manage is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_transfer_to_main_account_0".equals(tag)) {
            return new ActivityTransferToMainAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_to_main_account is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_conch_detail_0".equals(tag)) {
            return new ItemConchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conch_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // In the multi-root variant, a null or empty array gives null. For a known layout it only
    // checks that the first view has a tag, throwing if not; this method matches no layout, so
    // every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder: a tag string maps back to its R.layout id, and a
    // null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    // Reading idMap here is what first initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 to 2, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the property-id names; the JVM runs its static block only when brNames is first
   * read, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<>(3);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "data");
      brNames.put(2, "user");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, holding the same 14 tags as the cases in getDataBinder;
   * adding a layout means updating this map, layoutIdMap and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> idMap = new HashMap<>(14);

    static {
      idMap.put("layout/activity_login_0", R.layout.activity_login);
      idMap.put("layout/activity_login_by_code_0", R.layout.activity_login_by_code);
      idMap.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      idMap.put("layout/activity_my_account_0", R.layout.activity_my_account);
      idMap.put("layout/activity_record_0", R.layout.activity_record);
      idMap.put("layout/activity_set_transfer_password_0", R.layout.activity_set_transfer_password);
      idMap.put("layout/activity_setservice_0", R.layout.activity_setservice);
      idMap.put("layout/activity_setting_0", R.layout.activity_setting);
      idMap.put("layout/activity_transfer_manage_0", R.layout.activity_transfer_manage);
      idMap.put("layout/activity_transfer_to_main_account_0", R.layout.activity_transfer_to_main_account);
      idMap.put("layout/activity_update_0", R.layout.activity_update);
      idMap.put("layout/fragment_mine_0", R.layout.fragment_mine);
      idMap.put("layout/item_conch_detail_0", R.layout.item_conch_detail);
      idMap.put("layout/item_message_list_0", R.layout.item_message_list);
    }
  }
}
