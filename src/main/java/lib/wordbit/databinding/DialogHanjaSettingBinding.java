/*
 * Gives typed, final references to the views of the dialog_hanja_setting layout, plus a bindable
 * HanjaLayoutSizes slot. It has the same shape as the setting2 binding but a different set of
 * controls: grid and stroke hide pairs, a stroke size button and value, and meanField, with no TTS
 * word or word1 and word2 views. The static factories pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those let ViewDataBinding build the binding registered for
 * R.layout.dialog_hanja_setting and cast it to this type. The constructor only stores views handed
 * in by a subclass, and setModel is left abstract for that subclass.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.HanjaLayoutSizes;

public abstract class DialogHanjaSettingBinding extends ViewDataBinding {

    /**
     * Read by getModel and assigned by a subclass's setModel; it is null before any model is
     * given.
     */
    @Bindable
    protected HanjaLayoutSizes mModel;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final LinearLayout closeField;

    @NonNull
    public final TextView currentPercent;

    @NonNull
    public final ScrollView descField;

    @NonNull
    public final ConstraintLayout fixField;

    @NonNull
    public final SeekBar hanjaSettingProgress;

    /**
     * hideGridBtn/hideGridToggle and hideStrokeBtn/hideStrokeToggle follow the same
     * Btn-plus-Switch pairing as the other hide controls. The binding keeps each half separately
     * and links neither.
     */
    @NonNull
    public final LinearLayout hideGridBtn;

    @NonNull
    public final Switch hideGridToggle;

    @NonNull
    public final LinearLayout hideHanjaBtn;

    @NonNull
    public final Switch hideHanjaToggle;

    @NonNull
    public final LinearLayout hideImgBtn;

    @NonNull
    public final Switch hideImgToggle;

    @NonNull
    public final LinearLayout hideInfoBtn;

    @NonNull
    public final Switch hideInfoToggle;

    @NonNull
    public final LinearLayout hideMeanBtn;

    @NonNull
    public final Switch hideMeanToggle;

    @NonNull
    public final LinearLayout hideSelectBtn;

    @NonNull
    public final Switch hideSelectToggle;

    @NonNull
    public final LinearLayout hideStrokeBtn;

    @NonNull
    public final Switch hideStrokeToggle;

    @NonNull
    public final TextView infoFontSizeValue;

    @NonNull
    public final LinearLayout infoboxField;

    @NonNull
    public final LinearLayout initBtn;

    /**
     * A binding wrapped around a sub-view rather than a View, so the views inside it are reached
     * through its own fields.
     */
    @NonNull
    public final ItemInfoboxBinding itemInfobox1;

    @NonNull
    public final ItemInfoboxBinding itemInfobox2;

    @NonNull
    public final TextView meanField;

    @NonNull
    public final TextView meanFontSizeValue;

    @NonNull
    public final ScrollView scrollField;

    @NonNull
    public final View settingDivider;

    @NonNull
    public final ConstraintLayout settingLayout;

    @NonNull
    public final LinearLayout sizeMeanBtn;

    @NonNull
    public final TextView sizeProgressTitle;

    /**
     * sizeStrokeBtn and strokeFontSizeValue are separate from strokeField, which is another
     * TextView in the same layout.
     */
    @NonNull
    public final LinearLayout sizeStrokeBtn;

    @NonNull
    public final LinearLayout sizeSummaryBtn;

    @NonNull
    public final TextView strokeField;

    @NonNull
    public final TextView strokeFontSizeValue;

    @NonNull
    public final TextView summaryField;

    @NonNull
    public final TextView testField;

    /**
     * Views must be passed in this alphabetical order. Many neighbours are LinearLayout or Switch,
     * so a swap such as hideGridBtn with hideHanjaBtn still compiles but binds the wrong view.
     */
    public DialogHanjaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button closeBtn, LinearLayout closeField
            , TextView currentPercent
            , ScrollView descField, ConstraintLayout fixField
            , SeekBar hanjaSettingProgress
            , LinearLayout hideGridBtn, Switch hideGridToggle
            , LinearLayout hideHanjaBtn, Switch hideHanjaToggle
            , LinearLayout hideImgBtn, Switch hideImgToggle
            , LinearLayout hideInfoBtn, Switch hideInfoToggle
            , LinearLayout hideMeanBtn, Switch hideMeanToggle
            , LinearLayout hideSelectBtn, Switch hideSelectToggle
            , LinearLayout hideStrokeBtn, Switch hideStrokeToggle
            , TextView infoFontSizeValue, LinearLayout infoboxField
            , LinearLayout initBtn, ItemInfoboxBinding itemInfobox1
            , ItemInfoboxBinding itemInfobox2, TextView meanField
            , TextView meanFontSizeValue, ScrollView scrollField
            , View settingDivider, ConstraintLayout settingLayout
            , LinearLayout sizeMeanBtn, TextView sizeProgressTitle
            , LinearLayout sizeStrokeBtn, LinearLayout sizeSummaryBtn
            , TextView strokeField, TextView strokeFontSizeValue
            , TextView summaryField, TextView testField
            ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields and is passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.closeField = closeField;
        this.currentPercent = currentPercent;
        this.descField = descField;
        this.fixField = fixField;
        this.hanjaSettingProgress = hanjaSettingProgress;
        this.hideGridBtn = hideGridBtn;
        this.hideGridToggle = hideGridToggle;
        this.hideHanjaBtn = hideHanjaBtn;
        this.hideHanjaToggle = hideHanjaToggle;
        this.hideImgBtn = hideImgBtn;
        this.hideImgToggle = hideImgToggle;
        this.hideInfoBtn = hideInfoBtn;
        this.hideInfoToggle = hideInfoToggle;
        this.hideMeanBtn = hideMeanBtn;
        this.hideMeanToggle = hideMeanToggle;
        this.hideSelectBtn = hideSelectBtn;
        this.hideSelectToggle = hideSelectToggle;
        this.hideStrokeBtn = hideStrokeBtn;
        this.hideStrokeToggle = hideStrokeToggle;
        this.infoFontSizeValue = infoFontSizeValue;
        this.infoboxField = infoboxField;
        this.initBtn = initBtn;
        this.itemInfobox1 = itemInfobox1;
        this.itemInfobox2 = itemInfobox2;
        this.meanField = meanField;
        this.meanFontSizeValue = meanFontSizeValue;
        this.scrollField = scrollField;
        this.settingDivider = settingDivider;
        this.settingLayout = settingLayout;
        this.sizeMeanBtn = sizeMeanBtn;
        this.sizeProgressTitle = sizeProgressTitle;
        this.sizeStrokeBtn = sizeStrokeBtn;
        this.sizeSummaryBtn = sizeSummaryBtn;
        this.strokeField = strokeField;
        this.strokeFontSizeValue = strokeFontSizeValue;
        this.summaryField = summaryField;
        this.testField = testField;
    }

    /**
     * Left to the subclass, which decides whether setting a model also schedules a rebind.
     */
    public abstract void setModel(@Nullable HanjaLayoutSizes item);
    public @Nullable HanjaLayoutSizes getModel() { return mModel; }

    public static DialogHanjaSettingBinding bind(@NonNull View view) {
        // The default component is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the top view even when attachToRoot is false,
        // as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself, and the top view
        // gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHanjaSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from dialog_hanja_setting; the layout id selects which generated
        // binding is built, and the result is cast to this type.
        return (DialogHanjaSettingBinding) ViewDataBinding.bind(bindingComponent, view, lib.wordbit.R.layout.dialog_hanja_setting);
    }

    @Deprecated
    @NonNull
    public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and builds its binding in one step, with root and attachToRoot
        // handled as in LayoutInflater.inflate.
        return (DialogHanjaSettingBinding) ViewDataBinding.inflateInternal(inflater, lib.wordbit.R.layout.dialog_hanja_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogHanjaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above with a null root and attachToRoot false.
        return (DialogHanjaSettingBinding) ViewDataBinding.inflateInternal(inflater, lib.wordbit.R.layout.dialog_hanja_setting, null, false, bindingComponent);
    }

}
