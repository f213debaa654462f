/*
 * Picks the binding class to build for an inflated layout of this module. getDataBinder turns the
 * resource id into a small local number through layoutIds and switches on that number. It then
 * checks the root view's tag string before it builds the matching binding, so the layout id and
 * the tag must agree. getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns bindable property ids into names through
 * InnerBrLookup. collectDependencies returns the mappers of other modules, which this class never
 * searches itself.
 */
package com.galvolia.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvolia.publish.databinding.ActivityOrderBuyerBeingComplainedDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderBuyerCompletedBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderConfirmBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderInvalidBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderPayBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderReleaseBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerBeingComplainedDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintDetailBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderSellerCompletedBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderWaitPayBindingImpl;
import com.galvolia.publish.databinding.ActivityOrderWaitReleaseBindingImpl;
import com.galvolia.publish.databinding.FragmentMarketBindingImpl;
import com.galvolia.publish.databinding.FragmentPublishBindingImpl;
import com.galvolia.publish.databinding.FragmentPublishingBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderBuyerInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderBuyerPayInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderComplaintReasonBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderComplaintTimeInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderContactBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderHeadInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderPayImgBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderSellerInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderSellerPayInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderTimeInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderTradingInfoBindingImpl;
import com.galvolia.publish.databinding.IncludeOrderUploadBindingImpl;
import com.galvolia.publish.databinding.ItemMarketOrderListBindingImpl;
import com.galvolia.publish.databinding.ItemOrderListBindingImpl;
import com.galvolia.publish.databinding.ItemPublishListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, so every instance behaves the same. A layout is found in both
 * directions only while layoutIds, the switch cases and InnerLayoutIdLookup stay consistent with
 * each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local number from 1 to 33 (20 is unused). SparseIntArray.get returns 0 for
   * an absent key, so 0 must stay free to mean "not a layout of this module"; numbering has to
   * start at 1. The initial capacity of 32 matches the number of entries below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Resource ids from R are the keys and local numbers are the values, so the switch in
    // getDataBinder works on small constants and not on generated resource ids.
    layoutIds.put(R.layout.activity_order_buyer_being_complained_detail, 1);
    layoutIds.put(R.layout.activity_order_buyer_complaint, 2);
    layoutIds.put(R.layout.activity_order_buyer_complaint_detail, 3);
    layoutIds.put(R.layout.activity_order_buyer_completed, 4);
    layoutIds.put(R.layout.activity_order_confirm, 5);
    layoutIds.put(R.layout.activity_order_invalid, 6);
    layoutIds.put(R.layout.activity_order_pay, 7);
    layoutIds.put(R.layout.activity_order_release, 8);
    layoutIds.put(R.layout.activity_order_seller_being_complained_detail, 9);
    layoutIds.put(R.layout.activity_order_seller_complaint, 10);
    layoutIds.put(R.layout.activity_order_seller_complaint_detail, 11);
    layoutIds.put(R.layout.activity_order_seller_completed, 12);
    layoutIds.put(R.layout.activity_order_wait_pay, 13);
    layoutIds.put(R.layout.activity_order_wait_release, 14);
    layoutIds.put(R.layout.fragment_market, 15);
    layoutIds.put(R.layout.fragment_publish, 16);
    layoutIds.put(R.layout.fragment_publishing, 17);
    layoutIds.put(R.layout.include_order_buyer_info, 18);
    layoutIds.put(R.layout.include_order_buyer_pay_info, 19);
    // include_order_complaint_reason takes 21 right after 19, and the case labels in getDataBinder
    // use the same numbers; the numbers need to match in the two places but do not need to be
    // contiguous.
    layoutIds.put(R.layout.include_order_complaint_reason, 21);
    layoutIds.put(R.layout.include_order_complaint_time_info, 22);
    layoutIds.put(R.layout.include_order_contact, 23);
    layoutIds.put(R.layout.include_order_head_info, 24);
    layoutIds.put(R.layout.include_order_pay_img, 25);
    layoutIds.put(R.layout.include_order_seller_info, 26);
    layoutIds.put(R.layout.include_order_seller_pay_info, 27);
    layoutIds.put(R.layout.include_order_time_info, 28);
    layoutIds.put(R.layout.include_order_trading_info, 29);
    layoutIds.put(R.layout.include_order_upload, 30);
    layoutIds.put(R.layout.item_market_order_list, 31);
    layoutIds.put(R.layout.item_order_list, 32);
    // This is the highest number, 33. The table is filled once in this static block and is never
    // written anywhere else in the class.
    layoutIds.put(R.layout.item_publish_list, 33);
  }

  /**
   * Builds a new list on each call and adds four mappers, so the capacity of 4 equals the count.
   * This mapper only lists them, and resolving the layouts of those modules is left to whoever
   * reads the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvolia.ui.DataBinderMapperImpl());
    result.add(new com.obriren.core.DataBinderMapperImpl());
    result.add(new com.obriren.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. An id that is absent from layoutIds makes SparseIntArray.get
   * return 0, and the method then returns null. A known id with a wrong tag throws instead of
   * returning null. Example: R.layout.fragment_market maps to 15, case 15 requires the tag
   * "layout/fragment_market_0", and then a FragmentMarketBindingImpl is built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Testing > 0 also rules out negative numbers, although every value stored in layoutIds lies
    // between 1 and 33.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts never need to carry a tag for this method.
      final Object tag = view.getTag();
      // A null tag fails before the switch with its own message, separate from the per-layout
      // mismatch errors below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in layoutIds has a case here, so the switch needs no default, and the
      // final return null is reached only for ids that are absent from layoutIds. A new layoutIds
      // entry without a matching case would fall through and return null.
      switch(localizedLayoutId) {
        // Each case calls equals on the expected string, so a tag that is not a String, or the tag
        // of another layout, goes to the throw. The _0 suffix is part of the expected text and
        // must match exactly.
        case  1: {
          if ("layout/activity_order_buyer_being_complained_detail_0".equals(tag)) {
            return new ActivityOrderBuyerBeingComplainedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_being_complained_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_order_buyer_complaint_0".equals(tag)) {
            return new ActivityOrderBuyerComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_complaint is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_order_buyer_complaint_detail_0".equals(tag)) {
            return new ActivityOrderBuyerComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_complaint_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_order_buyer_completed_0".equals(tag)) {
            return new ActivityOrderBuyerCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buyer_completed is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_order_invalid_0".equals(tag)) {
            return new ActivityOrderInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_invalid is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_order_release_0".equals(tag)) {
            return new ActivityOrderReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_release is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_order_seller_being_complained_detail_0".equals(tag)) {
            return new ActivityOrderSellerBeingComplainedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_being_complained_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_order_seller_complaint_0".equals(tag)) {
            return new ActivityOrderSellerComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_complaint is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_order_seller_complaint_detail_0".equals(tag)) {
            return new ActivityOrderSellerComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_complaint_detail is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_order_seller_completed_0".equals(tag)) {
            return new ActivityOrderSellerCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_seller_completed is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_order_wait_pay_0".equals(tag)) {
            return new ActivityOrderWaitPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wait_pay is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_order_wait_release_0".equals(tag)) {
            return new ActivityOrderWaitReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_wait_release is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new FragmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_publishing_0".equals(tag)) {
            return new FragmentPublishingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publishing is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/include_order_buyer_info_0".equals(tag)) {
            return new IncludeOrderBuyerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_buyer_info is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/include_order_buyer_pay_info_0".equals(tag)) {
            return new IncludeOrderBuyerPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_buyer_pay_info is invalid. Received: " + tag);
        }
        // This case is numbered 21 because include_order_complaint_reason holds 21 in layoutIds.
        // No stored value is 20, so no case for 20 is needed.
        case  21: {
          if ("layout/include_order_complaint_reason_0".equals(tag)) {
            return new IncludeOrderComplaintReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_complaint_reason is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/include_order_complaint_time_info_0".equals(tag)) {
            return new IncludeOrderComplaintTimeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_complaint_time_info is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/include_order_contact_0".equals(tag)) {
            return new IncludeOrderContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_contact is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/include_order_head_info_0".equals(tag)) {
            return new IncludeOrderHeadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_head_info is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/include_order_pay_img_0".equals(tag)) {
            return new IncludeOrderPayImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_pay_img is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/include_order_seller_info_0".equals(tag)) {
            return new IncludeOrderSellerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_seller_info is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/include_order_seller_pay_info_0".equals(tag)) {
            return new IncludeOrderSellerPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_seller_pay_info is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/include_order_time_info_0".equals(tag)) {
            return new IncludeOrderTimeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_time_info is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/include_order_trading_info_0".equals(tag)) {
            return new IncludeOrderTradingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_trading_info is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/include_order_upload_0".equals(tag)) {
            return new IncludeOrderUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_upload is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_market_order_list_0".equals(tag)) {
            return new ItemMarketOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_order_list is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        // This is the last case. A layout added after it needs a new number in layoutIds, a case
        // here and a key in InnerLayoutIdLookup.
        case  33: {
          if ("layout/item_publish_list_0".equals(tag)) {
            return new ItemPublishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id. The null tells the caller that this
    // mapper does not own the layout.
    return null;
  }

  /**
   * Array form, for a layout whose root is made of several views. The null-or-empty check comes
   * first so that views[0] cannot throw, and only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so nothing matches and control drops to return null. For a
      // known id, the only other outcome is the exception thrown above for a null tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Null tags and unknown tags both give 0,
   * so a caller cannot tell them apart. Example: "layout/item_order_list_0" yields
   * R.layout.item_order_list.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but none is stored, so this early return gives the same 0
    // without a lookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first access that loads InnerLayoutIdLookup and fills its map. If
    // this method never gets a non-null tag, the map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; without it, a missing key would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id. For any id other than 0 or 1 it returns null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from bindable property ids to their names. It is built when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 equals the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 matches BR.ALL and is named "_all". Id 1 is named "data", the spelling of BR.data, so
      // BR.DATA, which shares that id, also converts to "data".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holds the tag-to-id map in a nested class, so the map is built on first access and not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its R.layout id, the reverse of the tag checks in getDataBinder.
     * Every key here must match the string tested in the case for the same layout. The capacity of
     * 32 equals the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Adding a layout needs three matching edits: a key here, a number in layoutIds, and a case
      // in getDataBinder that tests the same tag string.
      sKeys.put("layout/activity_order_buyer_being_complained_detail_0", com.galvolia.publish.R.layout.activity_order_buyer_being_complained_detail);
      sKeys.put("layout/activity_order_buyer_complaint_0", com.galvolia.publish.R.layout.activity_order_buyer_complaint);
      sKeys.put("layout/activity_order_buyer_complaint_detail_0", com.galvolia.publish.R.layout.activity_order_buyer_complaint_detail);
      sKeys.put("layout/activity_order_buyer_completed_0", com.galvolia.publish.R.layout.activity_order_buyer_completed);
      sKeys.put("layout/activity_order_confirm_0", com.galvolia.publish.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_invalid_0", com.galvolia.publish.R.layout.activity_order_invalid);
      sKeys.put("layout/activity_order_pay_0", com.galvolia.publish.R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_release_0", com.galvolia.publish.R.layout.activity_order_release);
      sKeys.put("layout/activity_order_seller_being_complained_detail_0", com.galvolia.publish.R.layout.activity_order_seller_being_complained_detail);
      sKeys.put("layout/activity_order_seller_complaint_0", com.galvolia.publish.R.layout.activity_order_seller_complaint);
      sKeys.put("layout/activity_order_seller_complaint_detail_0", com.galvolia.publish.R.layout.activity_order_seller_complaint_detail);
      sKeys.put("layout/activity_order_seller_completed_0", com.galvolia.publish.R.layout.activity_order_seller_completed);
      sKeys.put("layout/activity_order_wait_pay_0", com.galvolia.publish.R.layout.activity_order_wait_pay);
      sKeys.put("layout/activity_order_wait_release_0", com.galvolia.publish.R.layout.activity_order_wait_release);
      sKeys.put("layout/fragment_market_0", com.galvolia.publish.R.layout.fragment_market);
      sKeys.put("layout/fragment_publish_0", com.galvolia.publish.R.layout.fragment_publish);
      sKeys.put("layout/fragment_publishing_0", com.galvolia.publish.R.layout.fragment_publishing);
      sKeys.put("layout/include_order_buyer_info_0", com.galvolia.publish.R.layout.include_order_buyer_info);
      sKeys.put("layout/include_order_buyer_pay_info_0", com.galvolia.publish.R.layout.include_order_buyer_pay_info);
      sKeys.put("layout/include_order_complaint_reason_0", com.galvolia.publish.R.layout.include_order_complaint_reason);
      sKeys.put("layout/include_order_complaint_time_info_0", com.galvolia.publish.R.layout.include_order_complaint_time_info);
      sKeys.put("layout/include_order_contact_0", com.galvolia.publish.R.layout.include_order_contact);
      sKeys.put("layout/include_order_head_info_0", com.galvolia.publish.R.layout.include_order_head_info);
      sKeys.put("layout/include_order_pay_img_0", com.galvolia.publish.R.layout.include_order_pay_img);
      sKeys.put("layout/include_order_seller_info_0", com.galvolia.publish.R.layout.include_order_seller_info);
      sKeys.put("layout/include_order_seller_pay_info_0", com.galvolia.publish.R.layout.include_order_seller_pay_info);
      sKeys.put("layout/include_order_time_info_0", com.galvolia.publish.R.layout.include_order_time_info);
      sKeys.put("layout/include_order_trading_info_0", com.galvolia.publish.R.layout.include_order_trading_info);
      sKeys.put("layout/include_order_upload_0", com.galvolia.publish.R.layout.include_order_upload);
      sKeys.put("layout/item_market_order_list_0", com.galvolia.publish.R.layout.item_market_order_list);
      sKeys.put("layout/item_order_list_0", com.galvolia.publish.R.layout.item_order_list);
      // Entry order has no effect on HashMap lookups. There are 32 puts in all, one for each
      // layout in layoutIds.
      sKeys.put("layout/item_publish_list_0", com.galvolia.publish.R.layout.item_publish_list);
    }
  }
}
