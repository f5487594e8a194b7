/*
 * Hosts a Dialog inside a framework Fragment and ties the dialog to the fragment's lifecycle.
 * show() adds the fragment through a FragmentManager transaction. onGetLayoutInflater builds and
 * styles the dialog, onActivityCreated moves the fragment view into it and wires weak listeners,
 * and onStart and onStop show and hide it. Every dismissal path ends in dismissInternal, which
 * removes the fragment from its attached manager and from the one stored by show(). Style, theme,
 * cancelable and showsDialog survive recreation via onSaveInstanceState and onCreate.
 */
package com.telvilia.ads.interstitial

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import java.lang.ref.WeakReference

open class LegacyFixDialogFragment : Fragment(),
    DialogInterface.OnCancelListener,
    DialogInterface.OnDismissListener {

    var dialog: Dialog? = null
    open var theme: Int = 0
    var showsDialog = true
    /**
     * Set by dismissInternal and cleared by show() or by a framework re-attach; it makes repeated
     * dismissal a no-op.
     */
    private var mDismissed = false
    private var mShownByMe = false
    /**
     * True while the fragment itself is tearing the dialog down, so the resulting onDismiss
     * callback does not start a second removal.
     */
    private var mViewDestroyed = false

    private var mStyle = 0
    private var mCancelable = true
    /**
     * The manager passed to show(), kept so that dismissal and a repeated show() can remove the
     * fragment from it; cleared on dismiss.
     */
    private var manager: FragmentManager? = null

    companion object {
        const val STYLE_NORMAL     = 0
        const val STYLE_NO_TITLE   = 1
        const val STYLE_NO_FRAME   = 2
        const val STYLE_NO_INPUT   = 3
        const val STYLE_FULL_SCREEN = 4

        private const val SAVED_DIALOG_STATE_TAG = "android:savedDialogState"

        private const val SAVED_STYLE      = "android:style"
        private const val SAVED_THEME      = "android:theme"
        private const val SAVED_CANCELABLE = "android:cancelable"
        private const val SAVED_SHOWS_DIALOG = "android:showsDialog"
    }

    /**
     * Calling this twice returns early the second time, which also stops the onDismiss callback
     * fired by dialog.dismiss() from looping back in.
     */
    private fun dismissInternal() {
        if (mDismissed) return
        mDismissed = true
        mShownByMe = false
        dialog?.dismiss()
        mViewDestroyed = true
        // commitAllowingStateLoss lets the removal proceed even after the host has saved its
        // state.
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        manager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        manager = null
    }


    /**
     * Walks the baseContext chain of wrappers until it finds an Activity; a context with no
     * Activity underneath, such as the application context, yields null.
     */
    private fun getActivityFromContext(context: Context): Activity? {
        if (context is Activity) return context

        var currentContext = context
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) return currentContext
            currentContext = currentContext.baseContext
        }
        return null
    }


    @JvmOverloads
    @Throws(Exception::class)
    open fun show(context: Context, tag: String? = null) {
        val actualContext = getActivityFromContext(context)
        if (actualContext == null || actualContext.isFinishing) {
            throw Exception("actualContext is null or Finishing or finished")
        }
        // Detaches this instance from any earlier manager first, so the same fragment is not added
        // twice.
        manager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        show(actualContext.fragmentManager, tag)
    }

    open fun show(manager: FragmentManager?, tag: String? = null) {
        mDismissed = false
        mShownByMe = true
        this.manager = manager
        // A null manager throws here; plain commit() throws if the host has already saved its
        // state.
        manager!!.beginTransaction().add(this, tag).commit()
    }

    fun dismiss() { dismissInternal() }

    open fun onShow() { }

    /**
     * Subclasses override this; returning null leaves the fragment without a dialog, and the later
     * lifecycle steps skip all dialog work.
     */
    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        return Dialog(context, theme)
    }

    var isCancelable: Boolean
        get() = mCancelable
        set(cancelable) {
            mCancelable = cancelable
            // Updates a live dialog at once; otherwise onActivityCreated applies the stored value.
            dialog?.setCancelable(cancelable)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on every create, so only a saved false from onSaveInstanceState turns dialog mode
        // off.
        showsDialog = true
        if (savedInstanceState != null) {
            mStyle  = savedInstanceState.getInt(SAVED_STYLE, STYLE_NORMAL)
            theme   = savedInstanceState.getInt(SAVED_THEME, 0)
            mCancelable = savedInstanceState.getBoolean(SAVED_CANCELABLE, true)
            showsDialog = savedInstanceState.getBoolean(SAVED_SHOWS_DIALOG, showsDialog)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        if (!showsDialog) {
            return super.onGetLayoutInflater(savedInstanceState)
        }

        // Built before onCreateView runs, so the returned inflater inflates the fragment view with
        // the dialog's themed context.
        dialog = onCreateDialog(savedInstanceState)

        return if (dialog != null) {
            setupDialog(dialog!!, mStyle)

            dialog!!.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } else {
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    /**
     * Only AppCompatDialog is adjusted; STYLE_NORMAL and STYLE_FULL_SCREEN request nothing here.
     */
    fun setupDialog(dialog: Dialog, style: Int) {
        if (dialog is AppCompatDialog) {
            when (style) {
                STYLE_NO_INPUT -> {
                    dialog.window?.addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
                }
                STYLE_NO_FRAME, STYLE_NO_TITLE -> {
                    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
                }
            }
        }
    }

    /**
     * Must run before onGetLayoutInflater to take effect. For example, setStyle(STYLE_NO_FRAME, 0)
     * leaves Theme_Panel, while a nonzero theme argument replaces it.
     */
    fun setStyle(style: Int, @StyleRes theme: Int) {
        mStyle = style
        if ((mStyle == STYLE_NO_FRAME) || (mStyle == STYLE_NO_INPUT)) {
            this.theme = android.R.style.Theme_Panel
        }
        if (theme != 0) {
            this.theme = theme
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
            // Cleared before showing, so a dismissal triggered by the user later removes the
            // fragment through onDismiss.
            mViewDestroyed = false
            dialog?.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // hide() keeps the dialog instance, so onStart can show the same one again.
        dialog?.hide()
    }

    override fun onCancel(di: DialogInterface?) { }

    override fun onDismiss(di: DialogInterface?) {
        // Skipped when the fragment is already tearing the dialog down, which avoids a second
        // remove transaction.
        if (!mViewDestroyed) {
            dismissInternal()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.let {
            // Set before dismiss() so the onDismiss callback it triggers is ignored.
            mViewDestroyed = true
            it.dismiss()
        }
        dialog = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dialog = this.dialog ?: return
        // In non-dialog mode the view stays a normal fragment view.
        if (!showsDialog) return

        view?.also { v ->
            if (v.parent != null) {
                // A view that already has a parent cannot also become the dialog's content.
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            if (dialog is AlertDialog) {
                dialog.setView(v)
            } else {
                dialog.setContentView(v)
            }

            // Fullscreen Flag
            if (mStyle == STYLE_FULL_SCREEN) {
                dialog.window?.also { window ->
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }
        }

        activity?.let { dialog.setOwnerActivity(it) }

        dialog.setCancelable(mCancelable)

        // Weak references stop the dialog's listeners from keeping the fragment reachable after it
        // is gone.
        val weakListener = WeakDialogListener(this, this)

        dialog.setOnCancelListener(weakListener)
        dialog.setOnDismissListener(weakListener)

        // Restores the dialog's own view state, saved under this key in onSaveInstanceState.
        savedInstanceState?.getBundle(SAVED_DIALOG_STATE_TAG)?.let { bundle ->
            dialog.onRestoreInstanceState(bundle)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When the framework re-attaches the fragment rather than show(), this clears a stale
        // dismissed flag.
        if (!mShownByMe) {
            mDismissed = false
        }
        // The hook runs on every attach, including re-attach after recreation.
        onShow()
    }

    override fun onDetach() {
        super.onDetach()

        if (!mShownByMe && !mDismissed) {
            mDismissed = true
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        dialog?.let { currentDialog ->
            savedInstanceState.putBundle(SAVED_DIALOG_STATE_TAG, currentDialog.onSaveInstanceState())
        }

        // Only non-default values are written, and onCreate falls back to the same defaults when a
        // key is missing.
        if (mStyle != STYLE_NORMAL) {
            savedInstanceState.putInt(SAVED_STYLE, mStyle)
        }
        if (theme != 0) {
            savedInstanceState.putInt(SAVED_THEME, theme)
        }
        if (!mCancelable) {
            savedInstanceState.putBoolean(SAVED_CANCELABLE, mCancelable)
        }
        if (!showsDialog) {
            savedInstanceState.putBoolean(SAVED_SHOWS_DIALOG, showsDialog)
        }
    }

    /**
     * Forwards callbacks only while the referenced listeners are still alive; a null interface or
     * a collected listener drops the event.
     */
    class WeakDialogListener(
        listener: DialogInterface.OnDismissListener,
        cancelListener: DialogInterface.OnCancelListener
    ) : DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

        @JvmField
        val dismissListener    = WeakReference(listener)
        @JvmField
        val cancelListener = WeakReference(cancelListener)

        override fun onCancel(di: DialogInterface?) {
            di?.let {
                cancelListener.get()?.onCancel(it)
            }
        }

        override fun onDismiss(di: DialogInterface?) {
            di?.let {
                dismissListener.get()?.onDismiss(it)
            }
        }
    }
}
