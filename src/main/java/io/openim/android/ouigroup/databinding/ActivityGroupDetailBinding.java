/*
 * Typed holder for the group detail layout. It exposes the avatar, the member avatar grid, the
 * creation date, the join button and the root container, plus the GroupVM variable that the
 * layout's expressions read. Callers inflate or bind it, then pass the view model through
 * setGroupVM so the bound views can update.
 */
package io.openim.android.ouigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.openim.android.ouicore.vm.GroupVM;
import io.openim.android.ouicore.widget.AvatarImage;
import io.openim.android.ouigroup.R;

/**
 * Holds the views of R.layout.activity_group_detail and its GroupVM variable.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImage avatar;

  @NonNull
  public final RecyclerView avatars;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final AppCompatButton joinGroup;

  @NonNull
  public final LinearLayout root;

  /**
   * Marked Bindable so that replacing the view model can be signalled to the layout's bindings; it
   * stays null until a model is stored.
   */
  @Bindable
  protected GroupVM mGroupVM;

  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImage avatar, RecyclerView avatars, TextView createDate, AppCompatButton joinGroup,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatars = avatars;
    this.createDate = createDate;
    this.joinGroup = joinGroup;
    this.root = root;
  }

  /**
   * Left to the generated subclass; getGroupVM below reads mGroupVM, so it reflects the model only
   * once the subclass stores it there.
   */
  public abstract void setGroupVM(@Nullable GroupVM GroupVM);

  @Nullable
  public GroupVM getGroupVM() {
    return mGroupVM;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    // Casts the base bind result, so the view passed in is expected to be the root of this layout.
    return (ActivityGroupDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_group_detail);
  }
}
