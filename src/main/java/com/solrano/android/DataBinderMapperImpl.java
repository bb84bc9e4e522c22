package com.solrano.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrano.android.databinding.ActivityDeviceAuthBindingImpl;
import com.solrano.android.databinding.ActivityDeviceLockVerifyBindingImpl;
import com.solrano.android.databinding.ActivityEditTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. Other modules' layouts go to the mapper from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDEVICEAUTH = 1;

  private static final int LAYOUT_ACTIVITYDEVICELOCKVERIFY = 2;

  private static final int LAYOUT_ACTIVITYEDITTEXT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_auth, LAYOUT_ACTIVITYDEVICEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_lock_verify, LAYOUT_ACTIVITYDEVICELOCKVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEAUTH: {
          if ("layout/activity_device_auth_0".equals(tag)) {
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
      }
    }
    return null;
  }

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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.openim.android.ouicore.DataBinderMapperImpl());
    result.add(new io.openim.android.ouiconversation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_device_auth_0", R.layout.activity_device_auth);
      sKeys.put("layout/activity_device_lock_verify_0", R.layout.activity_device_lock_verify);
      sKeys.put("layout/activity_edit_text_0", R.layout.activity_edit_text);
    }
  }
}
