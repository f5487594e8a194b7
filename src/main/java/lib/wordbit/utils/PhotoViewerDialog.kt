/*
 * Shows one image, loaded by URL with Glide, in a full-screen dialog with a close button.
 * newInstance puts the URL into the fragment arguments. onCreateView inflates the binding, and
 * onViewCreated reads the URL back and starts the load. onStart stretches the window over the
 * whole screen and hides the system bars.
 */
package lib.wordbit.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import lib.page.core.R
import lib.wordbit.databinding.FragmentPhotoViewerDialogBinding

class PhotoViewerDialog : DialogFragment() {

    companion object {
        private const val ARG_IMAGE_URL = "image_url"

        /**
         * Passing the URL as arguments rather than through a constructor parameter lets the
         * framework restore it when the fragment is recreated.
         */
        fun newInstance(imageUrl: String): PhotoViewerDialog {
            val dialog = PhotoViewerDialog()
            val args = Bundle()
            args.putString(ARG_IMAGE_URL, imageUrl)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: FragmentPhotoViewerDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own content visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, lib.wordbit.R.layout.fragment_photo_viewer_dialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, when the dialog's window exists; MATCH_PARENT makes it fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            // Before API 30, the bars are hidden through flags on the host activity's window, not
            // on the dialog's own window.
            @Suppress("DEPRECATION")
            activity?.window?.decorView?.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageUrl = arguments?.getString(ARG_IMAGE_URL)

        // Glide.with(this) ties the request to the fragment's lifecycle, so the load stops when
        // the dialog goes away.
        Glide.with(this)
            .load(imageUrl)
            .into(binding.imageView)

        binding.closeButton.setOnClickListener { dismiss() }
    }

}
