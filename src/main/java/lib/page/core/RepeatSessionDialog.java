/*
 * One-button dialog: continue dismisses it and then calls onPositive on a
 * RepeatManager.SimpleCallback, if one was given.
 */
package lib.page.core;

import android.os.Bundle;

import lib.wordbit.databinding.DialogRepeatAllLearenedCategoryBinding;

/** Shown when the repeat session of the category is learned; continue goes on with the session. */
public class RepeatSessionDialog extends BaseDialog {

    private final RepeatManager.SimpleCallback callback;

    public RepeatSessionDialog(RepeatManager.SimpleCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated from the dialog's own layout inflater and set as the whole
        // content view before the button is wired.
        DialogRepeatAllLearenedCategoryBinding binding = DialogRepeatAllLearenedCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonContinue.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onPositive();
        });
    }
}
