/*
 * Resolves data-binding classes for the nine layouts listed here. A layout resource ID is first
 * turned into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag is
 * then checked against the expected "layout/<name>_0" string, and the matching binding
 * implementation is constructed. getLayoutId runs the reverse lookup from tag to resource ID,
 * convertBrIdToString maps BR IDs to names, and collectDependencies names the base-adapters mapper
 * as a further mapper.
 */
package io.openim.android.ouicore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.databinding.ActivityAccountCancellationBindingImpl;
import io.openim.android.ouicore.databinding.ActivityCommSearchBindingImpl;
import io.openim.android.ouicore.databinding.ActivityReportBindingImpl;
import io.openim.android.ouicore.databinding.ActivitySingleModifyBindingImpl;
import io.openim.android.ouicore.databinding.ActivityWebViewBindingImpl;
import io.openim.android.ouicore.databinding.DialogProgressBindingImpl;
import io.openim.android.ouicore.databinding.LayoutBurnAfterReadingBindingImpl;
import io.openim.android.ouicore.databinding.OftenRecyclerViewBindingImpl;
import io.openim.android.ouicore.databinding.TransparentDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not in this table".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 1;

  private static final int LAYOUT_ACTIVITYCOMMSEARCH = 2;

  private static final int LAYOUT_ACTIVITYREPORT = 3;

  private static final int LAYOUT_ACTIVITYSINGLEMODIFY = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_DIALOGPROGRESS = 6;

  private static final int LAYOUT_LAYOUTBURNAFTERREADING = 7;

  private static final int LAYOUT_OFTENRECYCLERVIEW = 8;

  private static final int LAYOUT_TRANSPARENTDIALOG = 9;

  /**
   * Keys are R.layout IDs and values are the local constants above; sized for its nine entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm_search, LAYOUT_ACTIVITYCOMMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_modify, LAYOUT_ACTIVITYSINGLEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_burn_after_reading, LAYOUT_LAYOUTBURNAFTERREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.often_recycler_view, LAYOUT_OFTENRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparent_dialog, LAYOUT_TRANSPARENTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID not in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has a null tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the received tag; for example, activity_report must carry
      // "layout/activity_report_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMSEARCH: {
          if ("layout/activity_comm_search_0".equals(tag)) {
            return new ActivityCommSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comm_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEMODIFY: {
          if ("layout/activity_single_modify_0".equals(tag)) {
            return new ActivitySingleModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBURNAFTERREADING: {
          if ("layout/layout_burn_after_reading_0".equals(tag)) {
            return new LayoutBurnAfterReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_burn_after_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_OFTENRECYCLERVIEW: {
          if ("layout/often_recycler_view_0".equals(tag)) {
            return new OftenRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for often_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPARENTDIALOG: {
          if ("layout/transparent_dialog_0".equals(tag)) {
            return new TransparentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transparent_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout ID not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and only for null; every path that
    // does not throw returns null.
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
    if (tag == null) {
      return 0;
    }
    // Reverses the tag checks above: "layout/dialog_progress_0" yields R.layout.dialog_progress,
    // and an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is mapped, to "_all"; SparseArray.get returns null for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly one dependency is returned, the androidx base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nine entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings
     * that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_comm_search_0", R.layout.activity_comm_search);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_single_modify_0", R.layout.activity_single_modify);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/layout_burn_after_reading_0", R.layout.layout_burn_after_reading);
      sKeys.put("layout/often_recycler_view_0", R.layout.often_recycler_view);
      sKeys.put("layout/transparent_dialog_0", R.layout.transparent_dialog);
    }
  }
}
