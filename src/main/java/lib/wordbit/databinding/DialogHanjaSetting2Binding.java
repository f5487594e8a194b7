/*
 * Gives typed, final references to the views of the dialog_hanja_setting2 layout, plus a bindable
 * HanjaLayoutSizes model slot. Callers get an instance only through the static bind or inflate
 * factories. The non-deprecated factories fill in DataBindingUtil.getDefaultComponent() and hand
 * off to the deprecated overloads. Those ask ViewDataBinding to build the binding registered for
 * the layout resource and cast the result to this type. The constructor only copies views that a
 * subclass has already located, so every view field is fixed once construction ends. Storing the
 * model, and any writing to views, is left to the subclass through setModel.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class DialogHanjaSetting2Binding extends ViewDataBinding {

    /**
     * Read back by getModel and assigned only by a subclass's setModel. It stays null until a
     * model is given.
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

    /**
     * This is the only SeekBar here. currentPercent is a separate TextView, and this class links
     * no listener or value between the two.
     */
    @NonNull
    public final SeekBar hanjaSettingProgress;

    /**
     * Each hide*Btn LinearLayout sits beside a hide*Toggle Switch of the same prefix. The binding
     * holds both halves and wires nothing between them.
     */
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
    public final LinearLayout hideWord1Btn;

    @NonNull
    public final Switch hideWord1Toggle;

    @NonNull
    public final LinearLayout hideWord2Btn;

    @NonNull
    public final Switch hideWord2Toggle;

    @NonNull
    public final ImageView iconTtsWord;

    @NonNull
    public final TextView infoFontSizeValue;

    @NonNull
    public final LinearLayout infoboxField;

    @NonNull
    public final LinearLayout initBtn;

    /**
     * A binding wrapped around a sub-view, not a View itself. The subclass builds it by calling
     * ItemInfoboxBinding.bind on the view with id item_infobox1, and its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ItemInfoboxBinding itemInfobox1;

    @NonNull
    public final ItemInfoboxBinding itemInfobox2;

    @NonNull
    public final LinearLayout layoutTtsWord;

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

    @NonNull
    public final LinearLayout sizeSummaryBtn;

    @NonNull
    public final LinearLayout sizeWord1Btn;

    @NonNull
    public final LinearLayout sizeWord2Btn;

    @NonNull
    public final TextView strokeField;

    @NonNull
    public final TextView summaryField;

    @NonNull
    public final TextView testField;

    @NonNull
    public final TextView textMainWord;

    @NonNull
    public final TextView textTtsWord;

    @NonNull
    public final TextView word1FontSizeValue;

    @NonNull
    public final TextView word2FontSizeValue;


    /**
     * After the three ViewDataBinding parameters, views arrive in alphabetical field order, not
     * layout order. Many neighbours share a type (LinearLayout, Switch, TextView), so swapping for
     * example hideHanjaBtn with hideImgBtn still compiles but binds the wrong view.
     */
    public DialogHanjaSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , Button closeBtn, LinearLayout closeField, TextView currentPercent
            , ScrollView descField, ConstraintLayout fixField, SeekBar hanjaSettingProgress
            , LinearLayout hideHanjaBtn, Switch hideHanjaToggle
            , LinearLayout hideImgBtn, Switch hideImgToggle
            , LinearLayout hideInfoBtn, Switch hideInfoToggle
            , LinearLayout hideMeanBtn, Switch hideMeanToggle
            , LinearLayout hideSelectBtn, Switch hideSelectToggle
            , LinearLayout hideWord1Btn, Switch hideWord1Toggle
            , LinearLayout hideWord2Btn, Switch hideWord2Toggle
            , ImageView iconTtsWord, TextView infoFontSizeValue
            , LinearLayout infoboxField, LinearLayout initBtn
            , ItemInfoboxBinding itemInfobox1, ItemInfoboxBinding itemInfobox2
            , LinearLayout layoutTtsWord, TextView meanFontSizeValue
            , ScrollView scrollField, View settingDivider
            , ConstraintLayout settingLayout, LinearLayout sizeMeanBtn
            , TextView sizeProgressTitle, LinearLayout sizeSummaryBtn
            , LinearLayout sizeWord1Btn, LinearLayout sizeWord2Btn
            , TextView strokeField, TextView summaryField
            , TextView testField, TextView textMainWord
            , TextView textTtsWord, TextView word1FontSizeValue
            , TextView word2FontSizeValue
            ) {
        // _localFieldCount sizes ViewDataBinding's table of observed model fields and is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.closeField = closeField;
        this.currentPercent = currentPercent;
        this.descField = descField;
        this.fixField = fixField;
        this.hanjaSettingProgress = hanjaSettingProgress;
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
        this.hideWord1Btn = hideWord1Btn;
        this.hideWord1Toggle = hideWord1Toggle;
        this.hideWord2Btn = hideWord2Btn;
        this.hideWord2Toggle = hideWord2Toggle;
        this.iconTtsWord = iconTtsWord;
        this.infoFontSizeValue = infoFontSizeValue;
        this.infoboxField = infoboxField;
        this.initBtn = initBtn;
        this.itemInfobox1 = itemInfobox1;
        this.itemInfobox2 = itemInfobox2;
        this.layoutTtsWord = layoutTtsWord;
        this.meanFontSizeValue = meanFontSizeValue;
        this.scrollField = scrollField;
        this.settingDivider = settingDivider;
        this.settingLayout = settingLayout;
        this.sizeMeanBtn = sizeMeanBtn;
        this.sizeProgressTitle = sizeProgressTitle;
        this.sizeSummaryBtn = sizeSummaryBtn;
        this.sizeWord1Btn = sizeWord1Btn;
        this.sizeWord2Btn = sizeWord2Btn;
        this.strokeField = strokeField;
        this.summaryField = summaryField;
        this.testField = testField;
        this.textMainWord = textMainWord;
        this.textTtsWord = textTtsWord;
        this.word1FontSizeValue = word1FontSizeValue;
        this.word2FontSizeValue = word2FontSizeValue;

    }
    /**
     * Left to the subclass, which decides whether setting a model also marks the binding dirty.
     */
    public abstract void setModel(@Nullable HanjaLayoutSizes item);
    public @Nullable HanjaLayoutSizes getModel() { return mModel; }

    /**
     * The default component is null unless the app installed one with
     * DataBindingUtil.setDefaultComponent.
     */
    public static DialogHanjaSetting2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater.inflate, a non-null root supplies layout params for the top view
        // even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top view gets no container layout params and is attached
        // nowhere; the caller must add getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHanjaSetting2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which generated binding is built for the view, and the result is
        // cast to this type.
        return (DialogHanjaSetting2Binding) ViewDataBinding.bind(bindingComponent, view, lib.wordbit.R.layout.dialog_hanja_setting2);
    }

    @Deprecated
    @NonNull
    public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_hanja_setting2 and builds its binding in one step; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return (DialogHanjaSetting2Binding) ViewDataBinding.inflateInternal(inflater, lib.wordbit.R.layout.dialog_hanja_setting2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogHanjaSetting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above with a null root and attachToRoot false, matching the
        // one-argument inflate.
        return (DialogHanjaSetting2Binding) ViewDataBinding.inflateInternal(inflater, lib.wordbit.R.layout.dialog_hanja_setting2, null, false, bindingComponent);
    }

}
