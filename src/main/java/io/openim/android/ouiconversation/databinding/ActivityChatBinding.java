/*
 * Gives typed access to the views of the chat screen layout and holds a bindable ChatVM. The
 * concrete subclass finds the views in the inflated tree and passes them to the constructor, which
 * stores each one once in a final field. All inflate and bind factories end in inflateInternal or
 * bind with R.layout.activity_chat and a binding component. The one-argument overloads use
 * DataBindingUtil's default component. groupNoticeBar and layoutInputCote are nested bindings for
 * included layouts rather than plain views.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouiconversation.vm.ChatVM;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final FrameLayout chatContent;

  @NonNull
  public final ShadowLayout choiceMenu;

  @NonNull
  public final CheckBox delete;

  @NonNull
  public final TextView groupMenberNum;

  /**
   * A child binding for the included banner layout. The subclass forwards invalidation, lifecycle
   * owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutGroupNoticeBannerBinding groupNoticeBar;

  @NonNull
  public final TextView groupRealName;

  /**
   * A child binding for the included input layout, handled by the subclass the same way as
   * groupNoticeBar.
   */
  @NonNull
  public final LayoutInputCoteBinding layoutInputCote;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleContent;

  @NonNull
  public final WaterMarkView waterMark;

  /**
   * Written only through the subclass's setChatVM. getChatVM returns null until it has been set.
   */
  @Bindable
  protected ChatVM mChatVM;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 2, for the two included bindings.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView call, TextView cancel, CardView card, ImageView chatBg,
      FrameLayout chatContent, ShadowLayout choiceMenu, CheckBox delete, TextView groupMenberNum,
      LayoutGroupNoticeBannerBinding groupNoticeBar, TextView groupRealName,
      LayoutInputCoteBinding layoutInputCote, ImageView more, TextView nickName,
      RecyclerView recyclerView, RelativeLayout titleBar, LinearLayout titleContent,
      WaterMarkView waterMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.call = call;
    this.cancel = cancel;
    this.card = card;
    this.chatBg = chatBg;
    this.chatContent = chatContent;
    this.choiceMenu = choiceMenu;
    this.delete = delete;
    this.groupMenberNum = groupMenberNum;
    this.groupNoticeBar = groupNoticeBar;
    this.groupRealName = groupRealName;
    this.layoutInputCote = layoutInputCote;
    this.more = more;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.waterMark = waterMark;
  }

  public abstract void setChatVM(@Nullable ChatVM chatVM);

  @Nullable
  public ChatVM getChatVM() {
    return mChatVM;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_chat layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
