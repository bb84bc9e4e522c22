/*
 * Holds typed references to the views of the layout_input_cote layout plus a ChatVM variable, and
 * offers inflate and bind entry points that all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so every path shares one
 * component-aware implementation. The concrete subclass supplies the views through the constructor
 * and implements setChatVM, and callers read the view model back with getChatVM.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouiconversation.vm.ChatVM;
import io.openim.android.ouiconversation.widget.TailInputEditText;
import io.openim.android.ouicore.widget.InterceptLinearLayout;

public abstract class LayoutInputCoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelReply;

  @NonNull
  public final TailInputEditText chatInput;

  @NonNull
  public final ImageView chatMoreOrSend;

  /**
   * Kept as its own binding for the included emoji panel rather than a plain view; the subclass
   * passes null here when no view was found for that slot.
   */
  @NonNull
  public final LayoutEmojiPanelBinding emojiPanel;

  @NonNull
  public final ImageView emojiToggle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout highTips;

  @NonNull
  public final LinearLayout inputLy;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final LinearLayout replyLy;

  /**
   * Root of the inflated layout, the same view the subclass takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final InterceptLinearLayout root;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView voiceRecordBtn;

  @NonNull
  public final ImageView voiceToggle;

  @Bindable
  protected ChatVM mChatVM;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0. Each
   * view argument is stored as given, so a null handed in stays null in its field.
   */
  protected LayoutInputCoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelReply, TailInputEditText chatInput, ImageView chatMoreOrSend,
      LayoutEmojiPanelBinding emojiPanel, ImageView emojiToggle, FrameLayout fragmentContainer,
      RelativeLayout highTips, LinearLayout inputLy, LinearLayout main, TextView notice,
      TextView replyContent, LinearLayout replyLy, InterceptLinearLayout root, TextView tips,
      TextView voiceRecordBtn, ImageView voiceToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReply = cancelReply;
    this.chatInput = chatInput;
    this.chatMoreOrSend = chatMoreOrSend;
    this.emojiPanel = emojiPanel;
    this.emojiToggle = emojiToggle;
    this.fragmentContainer = fragmentContainer;
    this.highTips = highTips;
    this.inputLy = inputLy;
    this.main = main;
    this.notice = notice;
    this.replyContent = replyContent;
    this.replyLy = replyLy;
    this.root = root;
    this.tips = tips;
    this.voiceRecordBtn = voiceRecordBtn;
    this.voiceToggle = voiceToggle;
  }

  /**
   * Implemented by the subclass; whatever it stores in mChatVM is what getChatVM returns.
   */
  public abstract void setChatVM(@Nullable ChatVM chatVM);

  @Nullable
  public ChatVM getChatVM() {
    return mChatVM;
  }

  /**
   * Inflates layout_input_cote under root with the default binding component; when attachToRoot is
   * false, root only supplies layout params.
   */
  @NonNull
  public static LayoutInputCoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutInputCoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputCoteBinding>inflateInternal(inflater, R.layout.layout_input_cote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static LayoutInputCoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutInputCoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInputCoteBinding>inflateInternal(inflater, R.layout.layout_input_cote, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from layout_input_cote.
   */
  public static LayoutInputCoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutInputCoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInputCoteBinding)bind(component, view, R.layout.layout_input_cote);
  }
}
