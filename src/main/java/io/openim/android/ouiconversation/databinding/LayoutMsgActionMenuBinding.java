/*
 * Looks up the eleven views of the message action menu under a HorizontalScrollView root: six
 * action TextViews (copy, delete, forward, reply, saveEmoji, withdraw) and five divider views.
 * inflate always inflates without attaching and then adds the root itself when asked. Both inflate
 * paths end in bind, which checks the views in a fixed order and fails fast with the resource name
 * of the first one it cannot find.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.openim.android.ouiconversation.R;

public final class LayoutMsgActionMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it receives to be a HorizontalScrollView.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final View copyDivider;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView forward;

  @NonNull
  public final View forwardDivider;

  @NonNull
  public final TextView reply;

  @NonNull
  public final View replyDivider;

  @NonNull
  public final TextView saveEmoji;

  @NonNull
  public final View saveEmojiDivider;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final View withdrawDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private LayoutMsgActionMenuBinding(@NonNull HorizontalScrollView rootView, @NonNull TextView copy,
      @NonNull View copyDivider, @NonNull TextView delete, @NonNull TextView forward,
      @NonNull View forwardDivider, @NonNull TextView reply, @NonNull View replyDivider,
      @NonNull TextView saveEmoji, @NonNull View saveEmojiDivider, @NonNull TextView withdraw,
      @NonNull View withdrawDivider) {
    this.rootView = rootView;
    this.copy = copy;
    this.copyDivider = copyDivider;
    this.delete = delete;
    this.forward = forward;
    this.forwardDivider = forwardDivider;
    this.reply = reply;
    this.replyDivider = replyDivider;
    this.saveEmoji = saveEmoji;
    this.saveEmojiDivider = saveEmojiDivider;
    this.withdraw = withdraw;
    this.withdrawDivider = withdrawDivider;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params; a true
    // attachToParent then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_msg_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgActionMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor; the code after the
    // block is reached only through such a break.
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_divider;
      View copyDivider = ViewBindings.findChildViewById(rootView, id);
      if (copyDivider == null) {
        break missingId;
      }

      // delete is the one action with no divider of its own.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.forward_divider;
      View forwardDivider = ViewBindings.findChildViewById(rootView, id);
      if (forwardDivider == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_divider;
      View replyDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyDivider == null) {
        break missingId;
      }

      id = R.id.save_emoji;
      TextView saveEmoji = ViewBindings.findChildViewById(rootView, id);
      if (saveEmoji == null) {
        break missingId;
      }

      id = R.id.save_emoji_divider;
      View saveEmojiDivider = ViewBindings.findChildViewById(rootView, id);
      if (saveEmojiDivider == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_divider;
      View withdrawDivider = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a HorizontalScrollView.
      return new LayoutMsgActionMenuBinding((HorizontalScrollView) rootView, copy, copyDivider,
          delete, forward, forwardDivider, reply, replyDivider, saveEmoji, saveEmojiDivider,
          withdraw, withdrawDivider);
    }
    // Example: if reply is missing, id still holds R.id.reply and the message names that resource;
    // the views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
