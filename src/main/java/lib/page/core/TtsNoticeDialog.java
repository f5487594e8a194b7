/*
 * Shows a notice dialog from the dialog_notice_tts2setting layout, with OK, cancel and a
 * do-not-show-again check. onCreate binds those views and bumps a showing counter and timestamp in
 * Prefs. onAttachedToWindow then wires the click handlers and backgrounds, which depend on the
 * views being bound first. OK and cancel both dismiss, but only OK calls the listener. Either one,
 * when the check is ticked, sets DataManager's level flag.
 */
package lib.page.core;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import lib.wordbit.R;
import lib.wordbit.data.user.DataManager;

/**
 * Dialog where you can confirm the action.
 */
public class TtsNoticeDialog extends BaseDialog {


    public interface ConfirmListener {
        void onConfirm();
    }



    public LinearLayout cancelLayout;
    public LinearLayout okLayout;
    public CheckedTextView doNotShowCheckBox;

    public ConfirmListener listener;


    public TtsNoticeDialog(ConfirmListener l) {

        listener = l;

    }

    public final void setupState() {


    }

    public final void setupClickListeners() {
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is saved before the listener runs, so the listener already sees the
                // flag set.
                if(doNotShowCheckBox.isChecked()) saveDoNotShowAgain();
                // With a null listener, OK only saves the choice and dismisses.
                if(listener!=null){
                    listener.onConfirm();
                }
                dismiss();

            }
        });


        doNotShowCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // CheckedTextView does not toggle itself on click, so the handler flips its
                // checked state.
                boolean isChecked = doNotShowCheckBox.isChecked();
                doNotShowCheckBox.setChecked(!isChecked);
            }
        });



        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(doNotShowCheckBox.isChecked()) saveDoNotShowAgain();
                dismiss();

            }
        });
    }

    public final void saveDoNotShowAgain() {

        // Records the do-not-show choice; nothing here ever sets it back to false.
        DataManager.instance.setLevelFlag(true);
    }


    public final void applyDialogBackgrounds() {


        LinearLayout topLayout = (LinearLayout) findViewById(R.id.bookmark_dialog_titlebar);


        topLayout.setBackgroundDrawable(AppContext.getContext().getResources().getDrawable(R.drawable.round_dialog_top_bg));




        LinearLayout backLayout = (LinearLayout) findViewById(R.id.wd_navigator);


        backLayout.setBackgroundDrawable(AppContext.getContext().getResources().getDrawable(R.drawable.round_bottom_white));


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        setupState();
        // Dialog.show runs onCreate before attaching the window, so the fields used by these
        // handlers are bound by now.
        setupClickListeners();


        applyDialogBackgrounds();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_tts2setting);
        Log.d("DEVLOG", "생성됨");



        cancelLayout = (LinearLayout)findViewById(R.id.tts_cancel);
        okLayout = (LinearLayout)findViewById(R.id.tts_ok);
        doNotShowCheckBox = (CheckedTextView)findViewById(R.id.textview_check_do_not_show_again);

        // A missing count reads as 0, so the first showing stores 1 and the second stores 2.
        int popupCount = Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0);
        Prefs.putInt("SHOW_TTS_DIALOG_POPUP_COUNT", popupCount+1);
        // Stores when this showing happened, in milliseconds since the epoch.
        Prefs.putLong("SHOW_TTS_DIALOG_POPUP_TIME", System.currentTimeMillis());



    }


}
