/*
 * View binding for a badge layout whose root is itself a TextView. bind casts the root and stores
 * it as both root and badge with no child lookup, so a root that is not a TextView throws
 * ClassCastException.
 */
package io.openim.android.ouicore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView badge;

  private ViewBadgeBinding(@NonNull TextView rootView, @NonNull TextView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeBinding bind(@NonNull View rootView) {
    // The root itself is the badge view.
    TextView badge = (TextView) rootView;
    return new ViewBadgeBinding((TextView) rootView, badge);
  }
}
