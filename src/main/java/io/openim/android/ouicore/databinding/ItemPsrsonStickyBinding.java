/*
 * View binding for a layout whose root is one TextView. bind casts the given root to TextView and
 * stores it twice, as the root and as the title field, so both references point to the same view
 * and a root of any other type throws ClassCastException.
 */
package io.openim.android.ouicore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPsrsonStickyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemPsrsonStickyBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsrsonStickyBinding bind(@NonNull View rootView) {
    // The root itself is the title view.
    TextView title = (TextView) rootView;
    return new ItemPsrsonStickyBinding((TextView) rootView, title);
  }
}
