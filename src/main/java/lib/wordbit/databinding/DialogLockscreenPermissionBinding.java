/*
 * Declares the data-binding view holder for the lockscreen permission dialog: an OK button, four
 * ConstraintLayout rows, paired icon and check ImageViews, and title, description and battery
 * texts. The constructor only copies the views it receives from the implementation subclass. Every
 * static factory resolves to ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_lockscreen_permission, and the result is cast to this type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms that take one.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogLockscreenPermissionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button buttonOk;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldAppLaunch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldAutostart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldBgSetting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldShowLockscreen;
    @NonNull
    public final android.widget.ImageView imgAppLaunch;
    @NonNull
    public final android.widget.ImageView imgAppLaunchCheck;
    @NonNull
    public final android.widget.ImageView imgAutostart;
    @NonNull
    public final android.widget.ImageView imgAutostartCheck;
    @NonNull
    public final android.widget.ImageView imgLockscreenShow;
    @NonNull
    public final android.widget.ImageView imgLockscreenShowCheck;
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final android.widget.ImageView imgSettingCheck;
    @NonNull
    public final android.widget.TextView txtBatteryDesc;
    @NonNull
    public final android.widget.TextView txtBatteryTitle;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Parameters arrive in the order the implementation subclass passes its mapped views, and each
     * is stored unchanged in the matching public final field. Swapping two parameters of the same
     * type would compile but point a field at the wrong view.
     */
    public DialogLockscreenPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonOk, androidx.constraintlayout.widget.ConstraintLayout fieldAppLaunch, androidx.constraintlayout.widget.ConstraintLayout fieldAutostart, androidx.constraintlayout.widget.ConstraintLayout fieldBgSetting, androidx.constraintlayout.widget.ConstraintLayout fieldShowLockscreen, android.widget.ImageView imgAppLaunch, android.widget.ImageView imgAppLaunchCheck, android.widget.ImageView imgAutostart, android.widget.ImageView imgAutostartCheck, android.widget.ImageView imgLockscreenShow, android.widget.ImageView imgLockscreenShowCheck, android.widget.ImageView imgSetting, android.widget.ImageView imgSettingCheck, android.widget.TextView txtBatteryDesc, android.widget.TextView txtBatteryTitle, android.widget.TextView txtDescription, android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.fieldAppLaunch = fieldAppLaunch;
        this.fieldAutostart = fieldAutostart;
        this.fieldBgSetting = fieldBgSetting;
        this.fieldShowLockscreen = fieldShowLockscreen;
        this.imgAppLaunch = imgAppLaunch;
        this.imgAppLaunchCheck = imgAppLaunchCheck;
        this.imgAutostart = imgAutostart;
        this.imgAutostartCheck = imgAutostartCheck;
        this.imgLockscreenShow = imgLockscreenShow;
        this.imgLockscreenShowCheck = imgLockscreenShowCheck;
        this.imgSetting = imgSetting;
        this.imgSettingCheck = imgSettingCheck;
        this.txtBatteryDesc = txtBatteryDesc;
        this.txtBatteryTitle = txtBatteryTitle;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    /**
     * Binds a view already inflated from this layout, using the default component, by delegating
     * to the two-argument overload.
     */
    public static DialogLockscreenPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Defaults the component and delegates, passing root and attachToRoot through unchanged to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLockscreenPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to construct for this view tree.
        return (DialogLockscreenPermissionBinding) ViewDataBinding.bind(component, view,
                R.layout.dialog_lockscreen_permission);
    }

    @Deprecated
    @NonNull
    public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one library call, which returns the binding for the new
        // tree.
        return (DialogLockscreenPermissionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_lockscreen_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; delegates to the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLockscreenPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new tree is detached and the caller must attach
        // getRoot() itself.
        return (DialogLockscreenPermissionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_lockscreen_permission, null, false, component);
    }
}
