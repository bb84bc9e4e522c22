/*
 * Gives typed access to the views of the contact-list fragment layout and holds two bindable
 * variables, a ContactListVM and a UserLogic. Each variable is written by an abstract setter that
 * the concrete subclass implements, and read by a getter that returns null until set. The subclass
 * finds the views and passes them to the constructor, which stores each in a final field. The
 * inflate and bind factories all resolve to R.layout.fragment_contact_list, and the one-argument
 * overloads use DataBindingUtil's default component.
 */
package io.openim.android.ouiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.vm.ContactListVM;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.ouicore.widget.AvatarImage;

public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final AvatarImage avatar;

  @NonNull
  public final LinearLayout connectStatus;

  @NonNull
  public final TextView empty;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView name;

  /**
   * A swipe-capable list view from the yanzhenjie library, not the plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ImageView status;

  /**
   * Typed only as View, so callers can set size and visibility but no widget-specific properties.
   */
  @NonNull
  public final View statusBarFill;

  @NonNull
  public final TextView statusTips;

  @NonNull
  public final RelativeLayout title;

  /**
   * Written through setCLv. getCLv returns null until it has been set.
   */
  @Bindable
  protected ContactListVM mCLv;

  /**
   * Written through setUser. getUser returns null until it has been set.
   */
  @Bindable
  protected UserLogic mUser;

  /**
   * All eleven parameters are plain views, and no included-layout bindings are passed in here.
   */
  protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFriend, AvatarImage avatar, LinearLayout connectStatus, TextView empty,
      CardView header, TextView name, SwipeRecyclerView recyclerView, ImageView status,
      View statusBarFill, TextView statusTips, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.avatar = avatar;
    this.connectStatus = connectStatus;
    this.empty = empty;
    this.header = header;
    this.name = name;
    this.recyclerView = recyclerView;
    this.status = status;
    this.statusBarFill = statusBarFill;
    this.statusTips = statusTips;
    this.title = title;
  }

  public abstract void setCLv(@Nullable ContactListVM cLv);

  @Nullable
  public ContactListVM getCLv() {
    return mCLv;
  }

  public abstract void setUser(@Nullable UserLogic user);

  @Nullable
  public UserLogic getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_contact_list layout.
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }
}
