/*
 * Wraps the single loading-indicator view of a page-loading layout whose root is a FrameLayout.
 * inflate parses the layout without attaching it, adds it to the parent when asked, and then calls
 * bind. bind finds the indicator by id and throws a NullPointerException naming that id if it is
 * absent.
 */
package io.openim.android.ouicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import io.openim.android.ouicore.R;

public final class LayoutPageLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  private LayoutPageLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported below.
    int id;
    missingId: {
      // id is assigned before the lookup so that the code after the block can report it when the
      // indicator is missing.
      id = R.id.loadingIndicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutPageLoadingBinding((FrameLayout) rootView, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
