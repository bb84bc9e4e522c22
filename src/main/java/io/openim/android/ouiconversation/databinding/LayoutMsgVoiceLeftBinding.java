/*
 * Binds the layout_msg_voice_left layout: a FrameLayout root with five required children, avatar,
 * content, voiceAnim (a LottieAnimationView), voiceDuration and voiceIcon. Both inflate overloads
 * funnel into bind. bind finds each child in that order and either builds the binding or throws,
 * naming the first one it cannot find.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.widget.AvatarImage;

public final class LayoutMsgVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImage avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView voiceAnim;

  @NonNull
  public final TextView voiceDuration;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Only bind calls this, after all five children were found.
   */
  private LayoutMsgVoiceLeftBinding(@NonNull FrameLayout rootView, @NonNull AvatarImage avatar,
      @NonNull LinearLayout content, @NonNull LottieAnimationView voiceAnim,
      @NonNull TextView voiceDuration, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.voiceAnim = voiceAnim;
    this.voiceDuration = voiceDuration;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; the explicit
    // addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgVoiceLeftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // A break from any null lookup skips the return and lands at the error path, with id set to
    // that child.
    missingId: {
      id = R.id.avatar;
      AvatarImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.voiceAnim;
      LottieAnimationView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voiceDuration;
      TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.voiceIcon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // This cast throws if the root is not a FrameLayout.
      return new LayoutMsgVoiceLeftBinding((FrameLayout) rootView, avatar, content, voiceAnim,
          voiceDuration, voiceIcon);
    }
    // Example: if voiceAnim is absent, id is R.id.voiceAnim and the message names it;
    // voiceDuration and voiceIcon are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
