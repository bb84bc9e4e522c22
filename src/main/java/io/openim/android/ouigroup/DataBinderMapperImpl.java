/*
 * Tells the data binding runtime which binding class to create for this module's layouts. A layout
 * resource id is first translated into a small local constant. The root view's tag is then checked
 * against that layout's expected tag string before the matching binding class is built. The
 * reverse lookups turn a tag back into a layout id and a variable id into its name. Layouts not
 * listed here yield null or 0, and collectDependencies supplies the mapper for the base adapters
 * library.
 */
package io.openim.android.ouigroup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouigroup.databinding.ActivityGroupBulletinEditBindingImpl;
import io.openim.android.ouigroup.databinding.ActivityGroupBulletinViewBindingImpl;
import io.openim.android.ouigroup.databinding.ActivityGroupDetailBindingImpl;
import io.openim.android.ouigroup.databinding.ActivityGroupManageBindingImpl;
import io.openim.android.ouigroup.databinding.ActivityGroupMaterialBindingImpl;
import io.openim.android.ouigroup.databinding.ActivityGroupMemberBindingImpl;
import io.openim.android.ouigroup.databinding.ActivityInitiateGroupBindingImpl;
import io.openim.android.ouigroup.databinding.ActivitySearchGroupMemberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. Other modules' layouts go to the mapper from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * can mean the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYGROUPBULLETINVIEW = 1;

  private static final int LAYOUT_ACTIVITYGROUPMANAGE = 2;

  private static final int LAYOUT_ACTIVITYGROUPMATERIAL = 3;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 4;

  private static final int LAYOUT_ACTIVITYINITIATEGROUP = 5;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 6;

  private static final int LAYOUT_ACTIVITYGROUPBULLETINEDIT = 7;

  private static final int LAYOUT_ACTIVITYSEARCHGROUPMEMBER = 8;

  /**
   * Sized for the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_bulletin_view, LAYOUT_ACTIVITYGROUPBULLETINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manage, LAYOUT_ACTIVITYGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_material, LAYOUT_ACTIVITYGROUPMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initiate_group, LAYOUT_ACTIVITYINITIATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_bulletin_edit, LAYOUT_ACTIVITYGROUPBULLETINEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_group_member, LAYOUT_ACTIVITYSEARCHGROUPMEMBER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for an unknown id, so the test below passes only for layouts registered in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding needs the tag set on the layout root; an untagged view throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGROUPBULLETINVIEW: {
          // The tag must match exactly, e.g. "layout/activity_group_bulletin_view_0". Any other
          // tag for this layout throws IllegalArgumentException that includes the value received.
          if ("layout/activity_group_bulletin_view_0".equals(tag)) {
            return new ActivityGroupBulletinViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_bulletin_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGE: {
          if ("layout/activity_group_manage_0".equals(tag)) {
            return new ActivityGroupManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMATERIAL: {
          if ("layout/activity_group_material_0".equals(tag)) {
            return new ActivityGroupMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIATEGROUP: {
          if ("layout/activity_initiate_group_0".equals(tag)) {
            return new ActivityInitiateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initiate_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPBULLETINEDIT: {
          if ("layout/activity_group_bulletin_edit_0".equals(tag)) {
            return new ActivityGroupBulletinEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_bulletin_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGROUPMEMBER: {
          if ("layout/activity_search_group_member_0".equals(tag)) {
            return new ActivitySearchGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_group_member is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, and so does any tag not in InnerLayoutIdLookup, such as a tag from
    // another module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 3 are registered, so every other id, such as 1, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There is one dependency, the base adapters mapper, which is asked about layouts this mapper
    // does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables are kept in nested classes, so each one is built only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These keys match BR: 0 is _all and 3 is GroupVM.
      sKeys.put(0, "_all");
      sKeys.put(3, "GroupVM");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
     * getDataBinder agree on each layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_group_bulletin_view_0", R.layout.activity_group_bulletin_view);
      sKeys.put("layout/activity_group_manage_0", R.layout.activity_group_manage);
      sKeys.put("layout/activity_group_material_0", R.layout.activity_group_material);
      sKeys.put("layout/activity_group_member_0", R.layout.activity_group_member);
      sKeys.put("layout/activity_initiate_group_0", R.layout.activity_initiate_group);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_bulletin_edit_0", R.layout.activity_group_bulletin_edit);
      sKeys.put("layout/activity_search_group_member_0", R.layout.activity_search_group_member);
    }
  }
}
