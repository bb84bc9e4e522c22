/*
 * Wraps the views of the server-line selection layout with plain view binding; there are no
 * variables and no dirty flags. bind looks up each required child by ID, and the private
 * constructor stores them, so an instance exists only when every view was found. Both inflate
 * methods inflate the layout and end in bind. back is itself a nested ViewBackBinding built from
 * the child that was found. getRoot returns the FrameLayout root for the caller to display.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrano.android.R;

import io.openim.android.ouicore.databinding.ViewBackBinding;

public final class ActivityServerLineSelectBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, so the children of the back entry are reached through it.
   */
  @NonNull
  public final ViewBackBinding back;

  @NonNull
  public final LinearLayout lineContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final FrameLayout switchingMask;

  @NonNull
  public final TextView switchingStatus;

  @NonNull
  public final TextView syncLatest;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityServerLineSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ViewBackBinding back, @NonNull LinearLayout lineContainer,
      @NonNull ProgressBar loading, @NonNull TextView refresh, @NonNull FrameLayout switchingMask,
      @NonNull TextView switchingStatus, @NonNull TextView syncLatest) {
    this.rootView = rootView;
    this.back = back;
    this.lineContainer = lineContainer;
    this.loading = loading;
    this.refresh = refresh;
    this.switchingMask = switchingMask;
    this.switchingStatus = switchingStatus;
    this.syncLatest = syncLatest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerLineSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerLineSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attachToRoot false so the inflater can build layout params from it,
    // then attaches separately. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_server_line_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check also covers freshly inflated layouts.
    return bind(root);
  }

  @NonNull
  public static ActivityServerLineSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.back;
      // Returns null instead of throwing when no child has this ID.
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // Wraps the found back child in its own binding before the remaining lookups run.
      ViewBackBinding binding_back = ViewBackBinding.bind(back);

      id = R.id.lineContainer;
      LinearLayout lineContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.switchingMask;
      FrameLayout switchingMask = ViewBindings.findChildViewById(rootView, id);
      if (switchingMask == null) {
        break missingId;
      }

      id = R.id.switchingStatus;
      TextView switchingStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchingStatus == null) {
        break missingId;
      }

      id = R.id.syncLatest;
      TextView syncLatest = ViewBindings.findChildViewById(rootView, id);
      if (syncLatest == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityServerLineSelectBinding((FrameLayout) rootView, binding_back,
          lineContainer, loading, refresh, switchingMask, switchingStatus, syncLatest);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing refresh
    // view yields a name ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
