/*
 * Declares typed handles to the views of the lockscreen permission dialog layout, along with the
 * static ways to obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_common_lockscreen_permission. Overloads that omit a component get the default
 * binding component, and the short forms also get a null, unattached parent. bind wraps an already
 * inflated copy of the same layout instead. The concrete subclass resolves the views and passes
 * them through the constructor, so each public field is set exactly once and never changes after
 * construction.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class DialogCommonLockscreenPermissionBinding extends ViewDataBinding {
    /**
     * The sixteen view fields are declared in alphabetical order, which is also the constructor's
     * parameter order. The subclass fills them from array slots numbered by layout position, so
     * field order says nothing about where a view sits in the layout.
     */
    @NonNull
    public final Button btnOk;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout fieldBattery;
    @NonNull
    public final ConstraintLayout fieldCall;
    @NonNull
    public final ConstraintLayout fieldNotification;
    @NonNull
    public final ConstraintLayout fieldOverlay;
    @NonNull
    public final ImageButton imgBattery;
    @NonNull
    public final ImageButton imgCall;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageButton imgNotification;
    @NonNull
    public final ImageButton imgOverlay;
    @NonNull
    public final TextView labelBattery;
    @NonNull
    public final TextView labelCall;
    @NonNull
    public final TextView labelNotification;
    @NonNull
    public final TextView labelOverlay;
    @NonNull
    public final TextView textTitle;

    /**
     * _localFieldCount is the number of observable local fields the base class tracks. The shown
     * subclass passes 0 because it observes nothing. The view arguments are stored exactly as
     * received.
     */
    public DialogCommonLockscreenPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOk, View divider, ConstraintLayout fieldBattery, ConstraintLayout fieldCall,
            ConstraintLayout fieldNotification, ConstraintLayout fieldOverlay, ImageButton imgBattery,
            ImageButton imgCall, ImageView imgLogo, ImageButton imgNotification, ImageButton imgOverlay,
            TextView labelBattery, TextView labelCall, TextView labelNotification, TextView labelOverlay,
            TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.divider = divider;
        this.fieldBattery = fieldBattery;
        this.fieldCall = fieldCall;
        this.fieldNotification = fieldNotification;
        this.fieldOverlay = fieldOverlay;
        this.imgBattery = imgBattery;
        this.imgCall = imgCall;
        this.imgLogo = imgLogo;
        this.imgNotification = imgNotification;
        this.imgOverlay = imgOverlay;
        this.labelBattery = labelBattery;
        this.labelCall = labelCall;
        this.labelNotification = labelNotification;
        this.labelOverlay = labelOverlay;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCommonLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommonLockscreenPermissionBinding>inflateInternal(inflater, R.layout.dialog_common_lockscreen_permission, null, false, component);
    }

    /**
     * Wraps views that were inflated elsewhere, passing the default component. The view given
     * should be the root of this dialog's layout, since the lookup is keyed by that layout's
     * resource ID.
     */
    public static DialogCommonLockscreenPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonLockscreenPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the base class's static bind with this layout's ID and casts the result
        // to this binding type.
        return (DialogCommonLockscreenPermissionBinding)bind(component, view, R.layout.dialog_common_lockscreen_permission);
    }
}
