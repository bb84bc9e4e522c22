/*
 * View binding for the selected-friends bar: a LinearLayout root with selectNum and sure
 * TextViews. bind searches for each child by ID in order and, at the first one not found, leaves
 * the labeled block and throws with that ID's resource name.
 */
package io.openim.android.ouicore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.openim.android.ouicore.R;

public final class LayoutSelectedFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView sure;

  private LayoutSelectedFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView selectNum,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.selectNum = selectNum;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedFriendsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so it names the failing ID after a break.
    int id;
    missingId: {
      id = R.id.selectNum;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutSelectedFriendsBinding((LinearLayout) rootView, selectNum, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
