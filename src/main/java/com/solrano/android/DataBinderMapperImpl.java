/*
 * Resolves this module's layouts to their binding classes in both directions. getDataBinder turns
 * an R.layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the single string expected for that layout, and constructs the matching Impl.
 * getLayoutId goes the other way, from tag string to R.layout id. convertBrIdToString names a few
 * BR ids, and collectDependencies returns the mappers for layouts this class does not cover. Every
 * table is static and filled once during class initialization.
 */
package com.solrano.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.databinding.ActivityCallHistoryActicityBindingImpl;
import com.solrano.android.databinding.ActivityDeviceAuthBindingImpl;
import com.solrano.android.databinding.ActivityDeviceLockVerifyBindingImpl;
import com.solrano.android.databinding.ActivityEditTextBindingImpl;
import com.solrano.android.databinding.ActivityLoginBindingImpl;
import com.solrano.android.databinding.ActivityResetPasswordBindingImpl;
import com.solrano.android.databinding.ActivitySupplementInfoBindingImpl;
import com.solrano.android.databinding.ActivityVerificationCodeBindingImpl;
import com.solrano.android.databinding.ActivityLanguageSettingBindingImpl;
import com.solrano.android.databinding.ActivityAboutUsBindingImpl;
import com.solrano.android.databinding.ActivitySolranoAccountBindingImpl;
import com.solrano.android.databinding.ActivitySearchPersonBindingImpl;
import com.solrano.android.databinding.ActivitySendVerifyBindingImpl;
import com.solrano.android.databinding.ActivityMoreDataBindingImpl;
import com.solrano.android.databinding.ActivityAccountSettingBindingImpl;
import com.solrano.android.databinding.ActivityBlackListBindingImpl;
import com.solrano.android.databinding.ActivityScanDeviceAuthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. Other modules' layouts go to the mapper from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 17 with none at 0, because SparseIntArray.get yields 0 for a
   * missing key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYDEVICEAUTH = 1;

  private static final int LAYOUT_ACTIVITYDEVICELOCKVERIFY = 2;

  private static final int LAYOUT_ACTIVITYEDITTEXT = 3;

  private static final int LAYOUT_ACTIVITYCALLHISTORYACTICITY = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTINFO = 7;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 9;

  private static final int LAYOUT_ACTIVITYABOUTUS = 10;

  private static final int LAYOUT_ACTIVITYSOLRANOACCOUNT = 11;

  private static final int LAYOUT_ACTIVITYSEARCHPERSON = 12;

  private static final int LAYOUT_ACTIVITYSENDVERIFY = 13;

  private static final int LAYOUT_ACTIVITYMOREDATA = 14;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 15;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 16;

  private static final int LAYOUT_ACTIVITYSCANDEVICEAUTH = 17;

  /**
   * Keyed by R.layout id, with a local index as the value; the initial capacity of 17 equals the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout listed here also needs its own constant, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. Leaving out the entry here makes getDataBinder return null for that
    // layout. Leaving out the tag entry makes getLayoutId return 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_auth, LAYOUT_ACTIVITYDEVICEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_lock_verify, LAYOUT_ACTIVITYDEVICELOCKVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_history_acticity, LAYOUT_ACTIVITYCALLHISTORYACTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplement_info, LAYOUT_ACTIVITYSUPPLEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solrano_account, LAYOUT_ACTIVITYSOLRANOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_person, LAYOUT_ACTIVITYSEARCHPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_verify, LAYOUT_ACTIVITYSENDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_data, LAYOUT_ACTIVITYMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_device_auth, LAYOUT_ACTIVITYSCANDEVICEAUTH);
  }

  /**
   * Example: layoutId R.layout.activity_login gives index 5, so the root's tag must equal
   * "layout/activity_login_0" and an ActivityLoginBindingImpl is built over that view. A layout id
   * that is not in the table skips everything and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged root from another module's layout
      // still gets null here instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. Any other tag, including one from a different
      // layout, ends in an IllegalArgumentException that names the layout and quotes the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEAUTH: {
          if ("layout/activity_device_auth_0".equals(tag)) {
            // The Impl constructor maps the view tree itself; the component is passed through
            // unchanged.
            return new ActivityDeviceAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELOCKVERIFY: {
          if ("layout/activity_device_lock_verify_0".equals(tag)) {
            return new ActivityDeviceLockVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_lock_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTEXT: {
          if ("layout/activity_edit_text_0".equals(tag)) {
            return new ActivityEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLHISTORYACTICITY: {
          if ("layout/activity_call_history_acticity_0".equals(tag)) {
            return new ActivityCallHistoryActicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_history_acticity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLEMENTINFO: {
          if ("layout/activity_supplement_info_0".equals(tag)) {
            return new ActivitySupplementInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTING: {
          if ("layout/activity_language_setting_0".equals(tag)) {
            return new ActivityLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLRANOACCOUNT: {
          if ("layout/activity_solrano_account_0".equals(tag)) {
            return new ActivitySolranoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solrano_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPERSON: {
          if ("layout/activity_search_person_0".equals(tag)) {
            return new ActivitySearchPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDVERIFY: {
          if ("layout/activity_send_verify_0".equals(tag)) {
            return new ActivitySendVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREDATA: {
          if ("layout/activity_more_data_0".equals(tag)) {
            return new ActivityMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANDEVICEAUTH: {
          if ("layout/activity_scan_device_auth_0".equals(tag)) {
            return new ActivityScanDeviceAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_device_auth is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the seventeen above, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Covers layouts whose root is several views. None of this module's layouts has a case here, so
   * after the null-or-empty guard and the tag check on views[0], the result is always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Even though nothing is built, a known layout whose first view has no tag still throws,
      // just as the single-view version does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/activity_about_us_0" returns R.layout.activity_about_us,
   * while null or any unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test; unboxing a missed lookup directly would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0, 8 and 9 have names here, so an id such as 1 (ChatVM in BR) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list of five mappers: the data binding baseAdapters library plus one
   * from each of four io.openim.android packages. The merged mapper consults these for layouts
   * this class returns null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.openim.android.ouicore.DataBinderMapperImpl());
    result.add(new io.openim.android.ouiconversation.DataBinderMapperImpl());
    result.add(new io.openim.android.ouigroup.DataBinderMapperImpl());
    result.add(new io.openim.android.ouicontact.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so its table is built only when convertBrIdToString first touches it; it
   * names three of BR's eleven ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The names must match BR exactly: 8 and 9 are the lowercase loginVM and searchVM, not
      // LoginVM (4) or SearchVM (6).
      sKeys.put(0, "_all");
      sKeys.put(8, "loginVM");
      sKeys.put(9, "searchVM");
    }
  }

  /**
   * Holder for the tag table, built the first time getLayoutId uses it. Each key must be spelled
   * exactly like the string its case in getDataBinder compares against, or the two lookup
   * directions will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_device_auth_0", R.layout.activity_device_auth);
      sKeys.put("layout/activity_device_lock_verify_0", R.layout.activity_device_lock_verify);
      sKeys.put("layout/activity_edit_text_0", R.layout.activity_edit_text);
      sKeys.put("layout/activity_call_history_acticity_0", R.layout.activity_call_history_acticity);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_supplement_info_0", R.layout.activity_supplement_info);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_language_setting_0", R.layout.activity_language_setting);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_solrano_account_0", R.layout.activity_solrano_account);
      sKeys.put("layout/activity_search_person_0", R.layout.activity_search_person);
      sKeys.put("layout/activity_send_verify_0", R.layout.activity_send_verify);
      sKeys.put("layout/activity_more_data_0", R.layout.activity_more_data);
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_scan_device_auth_0", R.layout.activity_scan_device_auth);
    }
  }
}
