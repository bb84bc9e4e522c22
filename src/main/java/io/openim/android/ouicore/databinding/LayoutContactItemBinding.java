/*
 * Holds typed references to every view of the list-row layout that shows an avatar, badge, name,
 * last message, time and status icons. It is built in one of two ways. The inflate overloads parse
 * the layout, optionally add it to a parent, and then hand the root to bind. bind looks up each
 * child by id and builds the instance through the private constructor, so every public field is
 * set once and never null. The nested badge is wrapped in its own ViewBadgeBinding rather than
 * exposed as a raw view.
 */
package io.openim.android.ouicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiTextView;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.widget.AvatarImage;

public final class LayoutContactItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImage avatar;

  /**
   * A child binding rather than a view; its own children were resolved by ViewBadgeBinding.bind
   * when this binding was created.
   */
  @NonNull
  public final ViewBadgeBinding badge;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final View divider;

  @NonNull
  public final View expand;

  @NonNull
  public final EmojiTextView lastMsg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView noDisturbIc;

  @NonNull
  public final View noDisturbTips;

  @NonNull
  public final ImageView setTop;

  @NonNull
  public final TextView time;

  private LayoutContactItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarImage avatar,
      @NonNull ViewBadgeBinding badge, @NonNull LinearLayout bottom,
      @NonNull LinearLayout contentRow, @NonNull View divider, @NonNull View expand,
      @NonNull EmojiTextView lastMsg, @NonNull TextView nickName, @NonNull ImageView noDisturbIc,
      @NonNull View noDisturbTips, @NonNull ImageView setTop, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.bottom = bottom;
    this.contentRow = contentRow;
    this.divider = divider;
    this.expand = expand;
    this.lastMsg = lastMsg;
    this.nickName = nickName;
    this.noDisturbIc = noDisturbIc;
    this.noDisturbTips = noDisturbTips;
    this.setTop = setTop;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than the parent.
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves the block with id
    // naming the first child that was not found, and a full success returns from inside the block.
    missingId: {
      id = R.id.avatar;
      AvatarImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      // The badge is bound as soon as it is found, so a failure inside ViewBadgeBinding.bind
      // surfaces before the remaining ids are checked.
      ViewBadgeBinding binding_badge = ViewBadgeBinding.bind(badge);

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.contentRow;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand;
      View expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.lastMsg;
      EmojiTextView lastMsg = ViewBindings.findChildViewById(rootView, id);
      if (lastMsg == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.noDisturbIc;
      ImageView noDisturbIc = ViewBindings.findChildViewById(rootView, id);
      if (noDisturbIc == null) {
        break missingId;
      }

      id = R.id.noDisturbTips;
      View noDisturbTips = ViewBindings.findChildViewById(rootView, id);
      if (noDisturbTips == null) {
        break missingId;
      }

      id = R.id.setTop;
      ImageView setTop = ViewBindings.findChildViewById(rootView, id);
      if (setTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutContactItemBinding((RelativeLayout) rootView, avatar, binding_badge, bottom,
          contentRow, divider, expand, lastMsg, nickName, noDisturbIc, noDisturbTips, setTop, time);
    }
    // Converts the numeric id into its resource name of the form package:type/entry, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
