/*
 * Binds the contact-list fragment's connection banner to the connectStatus of a UserLogic. setUser
 * stores the user and marks it dirty, and executeBindings reads the observed status and sets the
 * banner's visibility, background, icon, text and text color. A change in the observed status
 * reaches onFieldChange, which sets bit 0x1 so the next rebind runs the same computation again.
 * mDirtyFlags is the shared state: every writer touches it under the object's lock, and
 * executeBindings takes and clears it before doing any work.
 */
package io.openim.android.ouiconversation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.openim.android.ouiconversation.BR;
import io.openim.android.ouiconversation.R;
import io.openim.android.ouicore.base.vm.State;
import io.openim.android.ouicore.vm.ContactListVM;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.ouicore.widget.AvatarImage;

public class FragmentContactListBindingImpl extends FragmentContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 4 to 11 are found by
        // id, while slots 0 to 3 hold the root and the three views that receive bound values.
        sViewsWithIds.put(R.id.statusBarFill, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.addFriend, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the user's connectStatus with id
        // 0. The casts follow the base constructor's parameter order, not the slot order, so each
        // index must match its slot above or the wrong view is cast.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (AvatarImage) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (CardView) bindings[5]
            , (TextView) bindings[8]
            , (SwipeRecyclerView) bindings[10]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.connectStatus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.statusTips.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind computes all banner values even if setUser is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full refresh. It is one of the three bits that executeBindings
                // tests with the mask 0xd: 0x1 means the status changed, 0x4 means the user was
                // replaced and 0x8 means refresh everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cLv and user ids are accepted. Any other id changes nothing and returns false,
        // so the caller can tell the variable was not applied.
        if (BR.cLv == variableId) {
            setCLv((ContactListVM) variable);
        }
        else if (BR.user == variableId) {
            setUser((UserLogic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCLv(@Nullable ContactListVM CLv) {
        this.mCLv = CLv;
    }

    @Override
    public void setUser(@Nullable UserLogic User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read the new user's connectStatus and move the
            // observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserConnectStatus((State<UserLogic.ConnectStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the status dirty and returns true, which lets the base
     * class schedule a rebind; other field ids are ignored.
     */
    private boolean onChangeUserConnectStatus(State<UserLogic.ConnectStatus> UserConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserLogic user = mUser;
        String userConnectStatusTxt = null;
        int userConnectStatusOrdinal = 0;
        boolean hideConnectStatus = false;
        boolean userConnectStatusIs1 = false;
        boolean userConnectStatusIs2 = false;
        int connectStatusVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            State<UserLogic.ConnectStatus> userConnectStatus1 = null;
            if (user != null) {
                userConnectStatus1 = user.connectStatus;
            }
            // Observes the current user's status as local field 0 and drops any earlier
            // registration; a null user leaves nothing observed.
            updateLiveDataRegistration(0, userConnectStatus1);

            UserLogic.ConnectStatus userConnectStatus = null;
            if (userConnectStatus1 != null) {
                userConnectStatus = userConnectStatus1.getValue();
            }

            // A null user or a null status leaves ordinal 0 and null text, so the banner is hidden
            // below.
            if (userConnectStatus != null) {
                userConnectStatusTxt = userConnectStatus.value;
                userConnectStatusOrdinal = userConnectStatus.ordinal();
            }

            hideConnectStatus = userConnectStatusOrdinal == 0;
            userConnectStatusIs2 = userConnectStatusOrdinal == 2;
            userConnectStatusIs1 = userConnectStatusOrdinal == 1;
            // Bits from 0x10 upward record which way each test went, and later steps read them to
            // decide what still needs computing. For example, 0x4000 (not ordinal 2) gates the
            // ordinal-4 test and 0x10 (not ordinal 1) gates the ordinal-3 test.
            if (hideConnectStatus) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (userConnectStatusIs2) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (userConnectStatusIs1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            connectStatusVisibility = hideConnectStatus ? View.GONE : View.VISIBLE;
        }

        // Example: ordinal 3 sets 0x100, 0x4000 and 0x10, so userConnectStatusIs3 is true and
        // userConnectStatusIs4 is false. The banner is then visible, with the loading icon,
        // theme-colored tips and the 330089ff background.
        boolean userConnectStatusIs4 = (dirtyFlags & 0x4000L) != 0 && userConnectStatusOrdinal == 4;
        boolean userConnectStatusIs3 = (dirtyFlags & 0x10L) != 0 && userConnectStatusOrdinal == 3;

        // ordinals 1 and 3 show the loading icon in theme color, 2 and 4 the warning background
        boolean isLoading = false;
        boolean isWarning = false;
        int statusTipsColor = 0;
        Drawable connectStatusBackground = null;
        if ((dirtyFlags & 0xdL) != 0) {
            isLoading = userConnectStatusIs1 ? true : userConnectStatusIs3;
            isWarning = userConnectStatusIs2 ? true : userConnectStatusIs4;
            if (isLoading) {
                    // 0x2080 includes 0x2000, which loads the loading icon below; 0x1040 includes
                    // 0x1000, which loads the sync-error icon. Only the drawable the chosen branch
                    // needs is fetched.
                    dirtyFlags |= 0x2080L;
            }
            else {
                    dirtyFlags |= 0x1040L;
            }
            if (isWarning) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // The text color depends on isLoading alone, so any state that is not loading gets
            // txt_warning.
            statusTipsColor = getColorFromResource(this.statusTips,
                    isLoading ? io.openim.android.ouicore.R.color.theme : io.openim.android.ouicore.R.color.txt_warning);
            connectStatusBackground = AppCompatResources.getDrawable(this.connectStatus.getContext(),
                    isWarning ? io.openim.android.ouicore.R.drawable.sty_radius_6_33warning
                    : io.openim.android.ouicore.R.drawable.sty_radius_6_330089ff);
        }

        Drawable syncErrDrawable = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            syncErrDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_sync_err);
        }
        Drawable loadingDrawable = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            loadingDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.ic_loading);
        }

        Drawable statusDrawable = null;
        if ((dirtyFlags & 0xdL) != 0) {
            statusDrawable = isLoading ? loadingDrawable : syncErrDrawable;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.connectStatus, connectStatusBackground);
            this.connectStatus.setVisibility(connectStatusVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.status, statusDrawable);
            TextViewBindingAdapter.setText(this.statusTips, userConnectStatusTxt);
            this.statusTips.setTextColor(statusTipsColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
