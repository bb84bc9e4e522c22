/*
 * Binds the layout_msg_voice_right layout: a FrameLayout root holding six required views whose ids
 * carry a 2 suffix, avatar2, content2, sendState2, voiceAnim2, voiceDuration2 and voiceIcon2.
 * Unlike the left voice layout, it also includes a SendStateView. inflate builds the tree and
 * passes it to bind, which checks the children in field order and throws on the first missing one.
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
import io.openim.android.ouiconversation.widget.SendStateView;
import io.openim.android.ouicore.widget.AvatarImage;

public final class LayoutMsgVoiceRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the ids with the 2 suffix, so bind looks up R.id.avatar2 and so on, not
   * R.id.avatar.
   */
  @NonNull
  public final AvatarImage avatar2;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final SendStateView sendState2;

  @NonNull
  public final LottieAnimationView voiceAnim2;

  @NonNull
  public final TextView voiceDuration2;

  @NonNull
  public final ImageView voiceIcon2;

  /**
   * Built only by bind, once all six views have been found.
   */
  private LayoutMsgVoiceRightBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarImage avatar2, @NonNull LinearLayout content2,
      @NonNull SendStateView sendState2, @NonNull LottieAnimationView voiceAnim2,
      @NonNull TextView voiceDuration2, @NonNull ImageView voiceIcon2) {
    this.rootView = rootView;
    this.avatar2 = avatar2;
    this.content2 = content2;
    this.sendState2 = sendState2;
    this.voiceAnim2 = voiceAnim2;
    this.voiceDuration2 = voiceDuration2;
    this.voiceIcon2 = voiceIcon2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgVoiceRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Each null lookup breaks out of this block with id still naming that view, so the constructor
    // runs only when all six are present.
    missingId: {
      id = R.id.avatar2;
      AvatarImage avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.sendState2;
      SendStateView sendState2 = ViewBindings.findChildViewById(rootView, id);
      if (sendState2 == null) {
        break missingId;
      }

      id = R.id.voiceAnim2;
      LottieAnimationView voiceAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim2 == null) {
        break missingId;
      }

      id = R.id.voiceDuration2;
      TextView voiceDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration2 == null) {
        break missingId;
      }

      id = R.id.voiceIcon2;
      ImageView voiceIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new LayoutMsgVoiceRightBinding((FrameLayout) rootView, avatar2, content2, sendState2,
          voiceAnim2, voiceDuration2, voiceIcon2);
    }
    // Example: if sendState2 is missing, id holds R.id.sendState2 and the thrown message names it;
    // the last three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
