/*
 * Declares the data-binding type for the group notice banner, with three view fields set once by
 * the constructor. The fields are a LinearLayout root and two TextViews, groupNoticeContent and
 * groupNoticeClose. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with layout_group_notice_banner. The variants without a component pass DataBindingUtil's default
 * component. A subclass supplies the already located views through the protected constructor.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouiconversation.R;

@SuppressWarnings("unchecked")
public abstract class LayoutGroupNoticeBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupNoticeBarRoot;

  @NonNull
  public final TextView groupNoticeClose;

  @NonNull
  public final TextView groupNoticeContent;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected LayoutGroupNoticeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupNoticeBarRoot, TextView groupNoticeClose, TextView groupNoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeBarRoot = groupNoticeBarRoot;
    this.groupNoticeClose = groupNoticeClose;
    this.groupNoticeContent = groupNoticeContent;
  }

  @NonNull
  public static LayoutGroupNoticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupNoticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_group_notice_banner through ViewDataBinding and attaches it to root only
    // when attachToRoot is true.
    return (LayoutGroupNoticeBannerBinding)ViewDataBinding.<LayoutGroupNoticeBannerBinding>inflateInternal(inflater, R.layout.layout_group_notice_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupNoticeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupNoticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the banner is returned detached.
    return (LayoutGroupNoticeBannerBinding)ViewDataBinding.<LayoutGroupNoticeBannerBinding>inflateInternal(inflater, R.layout.layout_group_notice_banner, null, false, component);
  }

  @NonNull
  public static LayoutGroupNoticeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupNoticeBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from layout_group_notice_banner for the
    // result to be this type.
    return (LayoutGroupNoticeBannerBinding)bind(component, view, R.layout.layout_group_notice_banner);
  }
}
