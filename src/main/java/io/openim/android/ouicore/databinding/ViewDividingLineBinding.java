/*
 * View binding for a divider layout with no children that have IDs: bind wraps any given View as
 * the root, with no cast and no lookup.
 */
package io.openim.android.ouicore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDividingLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividingLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividingLineBinding bind(@NonNull View rootView) {
    return new ViewDividingLineBinding(rootView);
  }
}
