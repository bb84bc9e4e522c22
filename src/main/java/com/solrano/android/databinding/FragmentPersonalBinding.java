/*
 * Holds typed references to the ten child views of the personal-page layout, with the root cast to
 * LinearLayout. bind looks up each ID in a fixed order and fails fast, naming the first view not
 * found. inflate is bind applied to a freshly inflated, unattached layout. Nothing is observed or
 * rebound after construction.
 */
package com.solrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrano.android.R;

import io.openim.android.ouicore.widget.AvatarImage;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLy;

  @NonNull
  public final LinearLayout accountSetting;

  @NonNull
  public final AvatarImage avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout personalInfo;

  @NonNull
  public final LinearLayout profileHeader;

  @NonNull
  public final TextView quit;

  @NonNull
  public final View statusBarFill;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout userIdLy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLy,
      @NonNull LinearLayout accountSetting,
      @NonNull AvatarImage avatar,
      @NonNull TextView name,
      @NonNull LinearLayout personalInfo,
      @NonNull LinearLayout profileHeader,
      @NonNull TextView quit,
      @NonNull View statusBarFill,
      @NonNull TextView userId,
      @NonNull LinearLayout userIdLy) {
    this.rootView = rootView;
    this.aboutLy = aboutLy;
    this.accountSetting = accountSetting;
    this.avatar = avatar;
    this.name = name;
    this.personalInfo = personalInfo;
    this.profileHeader = profileHeader;
    this.quit = quit;
    this.statusBarFill = statusBarFill;
    this.userId = userId;
    this.userIdLy = userIdLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates without a parent's layout params, and the caller attaches
    // the root.
    return bind(inflater.inflate(R.layout.fragment_personal, null, false));
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID that failed, for
    // the error message.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor call and
    // reaching the throw below. Example: if userId is absent, id holds R.id.userId at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.aboutLy;
      // findChildViewById searches rootView's descendants. Because lookups run in this order, when
      // several views are absent only the first one is reported.
      LinearLayout aboutLy = ViewBindings.findChildViewById(rootView, id);
      if (aboutLy == null) {
        break missingId;
      }

      id = R.id.accountSetting;
      LinearLayout accountSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      LinearLayout personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      LinearLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.statusBarFill;
      View statusBarFill = ViewBindings.findChildViewById(rootView, id);
      if (statusBarFill == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userIdLy;
      LinearLayout userIdLy = ViewBindings.findChildViewById(rootView, id);
      if (userIdLy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPersonalBinding((LinearLayout) rootView, aboutLy, accountSetting, avatar, name, personalInfo, profileHeader, quit, statusBarFill, userId, userIdLy);
    }
    // getResourceName turns the numeric ID into a readable name. An ID unknown to the resources
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
