/*
 * View binding for the contact list fragment. inflate inflates fragment_contact_main without a
 * parent. The private constructor then looks up, by id, the status bar filler, the add friend
 * entry, the empty view, the swipe list and the letter index. No tag check or data binding is
 * involved, and getRoot returns the LinearLayout that inflate produced.
 */
package io.openim.android.ouicontact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mao.sortletterlib.SortLetterView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.openim.android.ouicontact.R;

/**
 * View binding of fragment_contact_main (not a data-binding layout).
 */
public final class FragmentContactMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View statusBarFill;
    @NonNull
    public final View addFriend;
    @NonNull
    public final View empty;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SortLetterView sortView;

    private FragmentContactMainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        statusBarFill = rootView.findViewById(R.id.statusBarFill);
        addFriend = rootView.findViewById(R.id.addFriend);
        empty = rootView.findViewById(R.id.empty);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        sortView = rootView.findViewById(R.id.sortView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactMainBinding inflate(@NonNull LayoutInflater inflater) {
        return new FragmentContactMainBinding((LinearLayout) inflater.inflate(R.layout.fragment_contact_main, null, false));
    }
}
