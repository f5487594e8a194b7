/*
 * A bottom-sheet dialog fragment that shows a paged gallery grid and passes picked image Uris, or
 * a camera request, to an OnImagesSelectedListener. Callers configure it through Builder, which
 * packs options into the arguments Bundle and hands over the listener and dismiss callback;
 * loadArguments unpacks them once the view exists. The view model's paged items, state flow and
 * side-effect flow, plus the activity-scoped gallery event flow, are each collected in their own
 * coroutine tied to the view lifecycle. A permission launcher sends camera and media results
 * either to the listener's permissionRequest followed by dismissal, or on to the camera or an
 * album refresh.
 */
package lib.page.core.util

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.R
import lib.page.core.databinding.FragmentGalleryPickerBinding
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.gallery.GalleryViewModel

class BottomSheetGalleryPicker2 : BaseCoreBottomSheetDialog() {

    /**
     * Sliding carries the sheet's slide offset as a value; Hidden carries no data.
     */
    sealed class BottomSheetState {
        data class Sliding(val offset: Float) : BottomSheetState()
        object Hidden : BottomSheetState()
    }

    companion object {
        /**
         * The launcher below uses the Activity Result API, so none of these codes is passed to it.
         */
        const val REQUEST_PERMISSION_READ_STORAGE = 1
        const val REQUEST_PERMISSION_WRITE_STORAGE = 2
        const val REQUEST_PERMISSION_READ_STORAGE_AND_CAMERA = 3
        const val REQUEST_PERMISSION_CAMERA = 4

        /**
         * Builder writes these keys and loadArguments reads them back; KEY_COLUMN_SIZE_RES and
         * KEY_PEEK_HEIGHT hold dimension resource ids, not pixel values or counts.
         */
        const val KEY_COLUMN_SIZE_RES = "columnCount"
        const val KEY_PEEK_HEIGHT = "peekHeight"
        const val KEY_TITLE = "titleRes"
        const val KEY_TITLE_RES_MULTI = "titleResMulti"
        const val KEY_TITLE_RES_MULTI_LIMIT = "titleResMultiLimit"
        const val KEY_TITLE_RES_MULTI_MORE = "titleResMultiMore"
        const val KEY_MULTI_SELECT_MIN = "multiSelectMin"
        const val KEY_MULTI_SELECT_MAX = "multiSelectMax"
        const val STATE_SELECTION = "stateSelection"
    }

    /**
     * The listener and dismiss callback are set as fields on the instance rather than stored in
     * the Bundle, so a fragment recreated by the system from its arguments alone starts without
     * them.
     */
    class Builder(private val onImagesSelectedListenerTemp: OnImagesSelectedListener, val mDismissListener: () -> Unit) {

        private val args = Bundle()

        fun columnSize(@DimenRes columnSizeRes: Int): Builder {
            args.putInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
            return this
        }

        fun peekHeight(@DimenRes peekHeightRes: Int): Builder {
            args.putInt(KEY_PEEK_HEIGHT, peekHeightRes)
            return this
        }

        fun setTitle(title: String): Builder {
            args.putString(KEY_TITLE, title)
            return this
        }

        /**
         * Calling this with no arguments writes 1 and 5, the same values the fragment keeps when
         * the keys are absent.
         */
        fun selectionRange(min: Int = 1,  max: Int = 5): Builder {
            args.putInt(KEY_MULTI_SELECT_MIN, min)
            args.putInt(KEY_MULTI_SELECT_MAX, max)
            return this
        }

        fun selectionTitles(@PluralsRes titleCount: Int, @StringRes titleLimit: Int): Builder {
            args.putInt(KEY_TITLE_RES_MULTI, titleCount)
            args.putInt(KEY_TITLE_RES_MULTI_LIMIT, titleLimit)
            return this
        }


        /**
         * Every call shares the one args Bundle, so two fragments built from the same Builder hold
         * the same Bundle object.
         */
        fun build(): BottomSheetGalleryPicker2 {
            val bottomSheetPhotoPicker = BottomSheetGalleryPicker2()
            bottomSheetPhotoPicker.arguments = args
            bottomSheetPhotoPicker.onImagesSelectedListener = onImagesSelectedListenerTemp
            bottomSheetPhotoPicker.dismissListener = mDismissListener
            return bottomSheetPhotoPicker
        }
    }

    private var _binding: FragmentGalleryPickerBinding? = null
    private var dismissListener: (()-> Unit)? = null
    internal var onImagesSelectedListener: OnImagesSelectedListener? = null

    /**
     * These defaults stay in place only when the arguments lack the matching keys.
     */
    private var multiSelectMin: Int = 1
    private var multiSelectMax: Int = 5

    private var screenHeight: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()

    /**
     * This holds a resource id that is turned into pixels only when the dialog is shown.
     */
    @DimenRes
    private var peekHeight: Int = R.dimen.imagePickerPeekHeight

    @DimenRes
    private var columnSizeRes: Int = R.dimen.imagePickerColumnSize
    private var collapsedTopMarginInDp: Float = 0f

    private var titleString: String = ""


    /**
     * getDimension returns pixels, so dividing by density gives dp; for example, 240px at density
     * 2.0 gives 120.
     */
    private fun initDimensions() {
        collapsedTopMarginInDp = resources.getDimension(peekHeight) / resources.displayMetrics.density
    }

    /**
     * This view model is scoped to the fragment, so each picker gets its own, while the gallery
     * view model below is shared with the host activity.
     */
    internal val _viewModel: BottomSheetGalleryPickerViewModel by viewModels { BottomSheetGalleryPicker2ViewModelFactory(this) }

    private val _galleryViewModel: GalleryViewModel by activityViewModels(factoryProducer = BottomSheetGalleryPicker2GalleryViewModelFactoryProducer)

    /**
     * Registration happens during construction because the Activity Result API requires it before
     * the fragment is created.
     */
    internal val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions.keys.size == 1) {
            // A result with exactly one key is handled as a camera request: a grant opens the
            // camera, a refusal asks the listener for a permission prompt and closes the sheet. A
            // single key for any other permission leads to no action.
            when (permissions.keys.first()) {
                Manifest.permission.CAMERA -> {
                    if (permissions[Manifest.permission.CAMERA] == true) {
                        launchCamera()
                    } else {
                        onImagesSelectedListener?.permissionRequest(R.string.txt_permission_require_camera_title, R.string.txt_permission_require_camera_desc, R.string.txt_do_permission)
                        dismissAllowingStateLoss()
                    }
                }
            }

        } else {
            // A result with zero keys or several keys is handled as a media request. The adapter
            // reloads before the access scope is read; only Denied closes the sheet, and any other
            // scope refreshes the albums.
            _viewModel.adapter.refresh()

            val state = getMediaAccessScope(requireContext())

            when (state) {
                MediaAccessScope.Denied -> {
                    onImagesSelectedListener?.permissionRequest(R.string.txt_permission_require_photo_title, R.string.txt_permission_require_photo_desc, R.string.txt_do_permission)
                    dismissAllowingStateLoss()
                }
                else -> {
                    _viewModel.onRefreshAlbums()
                }
            }

        }
    }


    /**
     * Passes an empty photo list with dismiss set to true, then closes the sheet even if its state
     * has already been saved.
     */
    internal fun launchCamera() {
        onImagesSelectedListener?.onImagesSelected(listOf(), true)
        dismissAllowingStateLoss()
    }


    /**
     * Null arguments leave all fields at their current values, and each missing key falls back to
     * the current value.
     */
    private fun loadArguments() {
        arguments?.let { bundle ->
            columnSizeRes = bundle.getInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
            peekHeight = bundle.getInt(KEY_PEEK_HEIGHT, peekHeight)
            // Unlike the other reads, a missing title resets the field to an empty string instead
            // of keeping the current value.
            titleString = bundle.getString(KEY_TITLE, "")
            multiSelectMin = bundle.getInt(KEY_MULTI_SELECT_MIN, multiSelectMin)
            multiSelectMax = bundle.getInt(KEY_MULTI_SELECT_MAX, multiSelectMax)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is looked up in the show listener, once the dialog's content is in place.
        // Any exception is sent to Crashlytics and printed, so the dialog stays open.
        dialog.setOnShowListener { di ->
            try {
                if (dialog.isShowing) {
                    val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    runCatching {
                        // peekHeight is the dimension resource from the builder, or the default;
                        // if it is not a valid resource the lookup throws and runCatching leaves
                        // the current peek height unchanged.
                        val peekHeightPx = resources.getDimensionPixelSize(peekHeight)
                        bottomSheetBehavior.peekHeight = peekHeightPx
                    }

                    // The block runs on the main dispatcher in the view lifecycle scope, so it is
                    // cancelled when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main + BottomSheetGalleryPicker2OnCreateDialogLambdaLambdaInlinedCoroutineExceptionHandlerClosure6x5x1(CoroutineExceptionHandler.Key),
                        block = BottomSheetGalleryPicker2HiddenSheetWatcher(bottomSheetBehavior, this@BottomSheetGalleryPicker2)
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGalleryPickerBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets observable data bound in the layout update only while
        // the view is alive.
        binding.viewModel = _viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws because of the non-null assertion.
     */
    val binding: FragmentGalleryPickerBinding
        get() = _binding!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before initDimensions, because it uses the peekHeight value they
        // may replace.
        loadArguments()
        initDimensions()

        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations stops items from cross-fading when only their content
            // changes.
            supportsChangeAnimations = false
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
            // collectLatest cancels handling of an older page set as soon as a newer one arrives.
            _viewModel.pagedGalleryItems.collectLatest(BottomSheetGalleryPicker2PageSubmitter(this@BottomSheetGalleryPicker2))
        }

        viewLifecycleOwner.lifecycleScope.launch(BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure2(CoroutineExceptionHandler.Key)) {
            // flowWithLifecycle stops collection while the view is below STARTED and restarts it
            // on return. catch takes upstream errors so they do not cancel this coroutine.
            _viewModel.container.stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .catch(BottomSheetGalleryPicker2StateErrorIgnorer())
                .flowOn(Dispatchers.Main)
                .collect(BottomSheetGalleryPicker2StateRenderer(this@BottomSheetGalleryPicker2))
        }

        viewLifecycleOwner.lifecycleScope.launch(BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure3(CoroutineExceptionHandler.Key)) {
            _viewModel.container.sideEffectFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .catch(BottomSheetGalleryPicker2SideEffectErrorIgnorer())
                .flowOn(Dispatchers.Main)
                .collect(BottomSheetGalleryPicker2SideEffectHandler(this@BottomSheetGalleryPicker2))
        }

        viewLifecycleOwner.lifecycleScope.launch(BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure4(CoroutineExceptionHandler.Key)) {
            // This activity-scoped flow has no lifecycle filter, so it is also collected while the
            // view is stopped, until the view is destroyed.
            _galleryViewModel.eventFlow
                .collect(BottomSheetGalleryPicker2GalleryEventCollector(this@BottomSheetGalleryPicker2))
        }

        // Launch a coroutine in a lifecycleScope
        viewLifecycleOwner.lifecycleScope.launch(BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure5(CoroutineExceptionHandler.Key)) {

            // repeatOnLifecycle starts the block each time the view reaches RESUMED and cancels it
            // when the view drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, BottomSheetGalleryPicker2ResumeBlock(this@BottomSheetGalleryPicker2))
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback runs before the superclass handles the dismissal, and this includes
        // dismissals triggered by dismissAllowingStateLoss.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }


    /**
     * Both methods are reached through a nullable field, so each call is skipped without notice
     * when no listener was set.
     */
    interface OnImagesSelectedListener {
        /**
         *
         * @param photos the selected images as [android.net.Uri]s
         */
        fun onImagesSelected(photos: List<Uri>, dismiss: Boolean = false)
        /**
         * The three ids are string resources for a title, a description and a button label. Every
         * call from this fragment is followed immediately by dismissal.
         */
        fun permissionRequest(@StringRes titleRes: Int, @StringRes descRes: Int, @StringRes buttonRes: Int)
    }
}
