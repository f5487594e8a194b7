/*
 * A dialog built from a view binding with two buttons, each closing it and then reporting the
 * choice to a RepeatManager.Listener: continue calls onPositive, cancel onNegative.
 */
package lib.page.core;

import android.os.Bundle;

import lib.wordbit.databinding.DialogRepeatOffBinding;

/** Asks whether to leave repeat study: continue is positive, cancel negative. */
public class RepeatListDialog extends BaseDialog {

    private final RepeatManager.Listener listener;

    public RepeatListDialog(RepeatManager.Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRepeatOffBinding binding = DialogRepeatOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Dismisses before the callback runs; with a null listener the click only closes the
        // dialog.
        binding.buttonContinue.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPositive();
        });
        binding.buttonCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onNegative();
        });
    }
}
