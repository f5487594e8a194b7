/*
 * Two-button dialog for a RepeatManager.DualCallback: the same-set button dismisses and calls
 * onPositive, the next-set button dismisses and calls onNegative.
 */
package lib.page.core;

import android.os.Bundle;

import lib.wordbit.databinding.DialogRepeatRestudy24Binding;

/** Asks whether to study the same repeat set again (positive) or move to the next set (negative). */
public class RepeatReviewDialog extends BaseDialog {

    private final RepeatManager.DualCallback callback;

    public RepeatReviewDialog(RepeatManager.DualCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRepeatRestudy24Binding binding = DialogRepeatRestudy24Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each click dismisses first, then reports; a null callback makes the buttons only close
        // the dialog.
        binding.buttonSameSet.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onPositive();
        });
        binding.buttonNextSet.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onNegative();
        });
    }
}
