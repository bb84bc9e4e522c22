/*
 * Typed view holder for the bulletin edit screen. It exposes the back bar, the text field and the
 * save button, and is created either by inflating the layout or by binding a root view that is
 * already inflated.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.databinding.ViewBackBinding;
import io.openim.android.ouigroup.R;

/**
 * Holds the views of R.layout.activity_group_bulletin_edit.
 */
public abstract class ActivityGroupBulletinEditBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this one carries no NonNull mark; the implementation passes null when
   * the layout holds no view for R.id.back.
   */
  public final ViewBackBinding back;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView save;

  protected ActivityGroupBulletinEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackBinding back, EditText content, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.save = save;
  }

  @NonNull
  public static ActivityGroupBulletinEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must set the returned root as
    // its content view itself.
    return ViewDataBinding.<ActivityGroupBulletinEditBinding>inflateInternal(inflater, R.layout.activity_group_bulletin_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupBulletinEditBinding bind(@NonNull View view) {
    return (ActivityGroupBulletinEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_group_bulletin_edit);
  }
}
