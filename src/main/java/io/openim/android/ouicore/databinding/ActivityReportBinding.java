/*
 * Exposes the report page's views as typed fields: back bar, title, target label, reason spinner,
 * description box and submit button. It also provides static factories tied to
 * R.layout.activity_report. Each inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and those calls create the concrete subclass. The
 * subclass then passes the located views into the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package io.openim.android.ouicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.openim.android.ouicore.R;

public abstract class ActivityReportBinding extends ViewDataBinding {

    /**
     * Binding of the back bar layout rather than a raw view; it is null when the subclass finds no
     * view in that slot.
     */
    public final ViewBackBinding back;
    public final EditText description;
    public final Spinner reasonSpinner;
    public final Button submit;
    public final TextView targetLabel;
    public final TextView title;

    /**
     * Stores the views unchanged; the parameter order, not the view ids, decides which view lands
     * in which field.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ViewBackBinding back, EditText description, Spinner reasonSpinner,
                                   Button submit, TextView targetLabel, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.description = description;
        this.reasonSpinner = reasonSpinner;
        this.submit = submit;
        this.targetLabel = targetLabel;
        this.title = title;
    }

    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the view takes its layout params from root
        // but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and no attachment, so no container layout params
        // are applied.
        return (ActivityReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the cast narrows the generic result to
        // this class.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
