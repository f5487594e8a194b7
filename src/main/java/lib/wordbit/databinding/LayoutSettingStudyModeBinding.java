/*
 * Wraps the views of the study-mode settings layout: a root LinearLayout holding a RadioGroup and
 * four RadioButtons. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view tree to bind; both paths end in bind, which looks up every child by id and
 * builds the holder. The binding keeps no state besides these final view references.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * 学習モード設定Binding
 */
public final class LayoutSettingStudyModeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup layoutGroupStudyMode;

    @NonNull
    public final RadioButton radioCover;

    @NonNull
    public final RadioButton radioQuiz;

    @NonNull
    public final RadioButton radioRandom;

    @NonNull
    public final RadioButton radioStudy;

    /**
     * Private so that instances come only from bind, which has already found every argument in the
     * view tree.
     */
    private LayoutSettingStudyModeBinding(@NonNull LinearLayout rootView,
                                          @NonNull RadioGroup layoutGroupStudyMode, @NonNull RadioButton radioCover,
                                          @NonNull RadioButton radioQuiz, @NonNull RadioButton radioRandom,
                                          @NonNull RadioButton radioStudy) {
        this.rootView = rootView;
        this.layoutGroupStudyMode = layoutGroupStudyMode;
        this.radioCover = radioCover;
        this.radioQuiz = radioQuiz;
        this.radioRandom = radioRandom;
        this.radioStudy = radioStudy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSettingStudyModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so attachToParent true
     * requires a non-null parent; with false the parent only supplies layout params.
     */
    @NonNull
    public static LayoutSettingStudyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_setting_study_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingStudyModeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this block leaves id
        // naming exactly the first view that was not found.
        missingId: {
            id = R.id.layout_group_study_mode;
            RadioGroup layoutGroupStudyMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroupStudyMode == null) {
                break missingId;
            }

            id = R.id.radio_cover;
            RadioButton radioCover = ViewBindings.findChildViewById(rootView, id);
            if (radioCover == null) {
                break missingId;
            }

            id = R.id.radio_quiz;
            RadioButton radioQuiz = ViewBindings.findChildViewById(rootView, id);
            if (radioQuiz == null) {
                break missingId;
            }

            id = R.id.radio_random;
            RadioButton radioRandom = ViewBindings.findChildViewById(rootView, id);
            if (radioRandom == null) {
                break missingId;
            }

            id = R.id.radio_study;
            RadioButton radioStudy = ViewBindings.findChildViewById(rootView, id);
            if (radioStudy == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout; any other root type
            // fails with ClassCastException.
            return new LayoutSettingStudyModeBinding((LinearLayout) rootView, layoutGroupStudyMode,
                    radioCover, radioQuiz, radioRandom, radioStudy);
        }
        // Reached only through a break; the resource name turns the numeric id into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
