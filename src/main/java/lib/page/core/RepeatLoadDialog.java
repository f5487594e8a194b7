/*
 * A one-button dialog: continue closes it and then calls the RepeatManager.Callback's onPositive;
 * no other path is wired, so closing it any other way reports nothing to the callback.
 */
package lib.page.core;

import android.os.Bundle;

import lib.wordbit.databinding.DialogRepeatAllLearenedBinding;

/** Tells that every item of the repeat set is learned; continue loads the next set. */
public class RepeatLoadDialog extends BaseDialog {

    private final RepeatManager.Callback callback;

    /**
     * Uses the no-argument BaseDialog constructor; the callback may be null.
     */
    public RepeatLoadDialog(RepeatManager.Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRepeatAllLearenedBinding binding = DialogRepeatAllLearenedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonContinue.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onPositive();
        });
    }
}
