/*
 * A three-button dialog on a BaseActivity2: restart, confirm and new category each dismiss it and
 * then call onPositive, onNegative or onNeutral on a RepeatManager.ActionCallback.
 */
package lib.page.core;

import android.os.Bundle;

import lib.wordbit.databinding.DialogRepeatFinishCategoryBinding;

/**
 * Shown when the repeat run of a category is finished: restart is positive, confirm negative,
 * choosing a new category neutral.
 */
public class RepeatPendingDialog extends BaseDialog {

    private final RepeatManager.ActionCallback callback;

    /**
     * Unlike the other repeat dialogs it hands the activity to BaseDialog; a null callback leaves
     * each button with only the dismiss.
     */
    public RepeatPendingDialog(BaseActivity2 activity, RepeatManager.ActionCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRepeatFinishCategoryBinding binding = DialogRepeatFinishCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonRestart.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onPositive();
        });
        binding.buttonConfirm.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onNegative();
        });
        // The neutral path is the one for choosing a new category.
        binding.buttonNewCategory.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onNeutral();
        });
    }
}
