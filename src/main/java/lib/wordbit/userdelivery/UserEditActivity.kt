package lib.wordbit.userdelivery

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.FlowHelper
import lib.page.core.OnKeyboardVisibilityListener
import lib.page.core.StringUtils
import lib.page.core.UserContent
import lib.page.core.util.BottomSheetGalleryPicker2
import lib.page.core.util.CLog
import lib.page.core.util.CameraPreviewActivity
import lib.page.core.util.EventLogger
import lib.page.core.util.PinchZoomActivity
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeColors
import lib.wordbit.databinding.ActivityUserEditBinding
import lib.wordbit.popup.PopupHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class UserEditActivity : BaseActivity2(), OnKeyboardVisibilityListener {

    lateinit var binding:ActivityUserEditBinding

    /**
     * Built only on first access. In this file that happens only in the edit-mode save handler, so
     * new-item sessions never create it.
     */
    val viewModel by lazy {
        ViewModelFactory(userRepository).create(UserContentViewModel::class.java)
    }


    /**
     * Registered as a field initializer so the launcher exists before the activity starts. On
     * RESULT_OK it takes the "data_url" string extra as the image location. The add-image button
     * switches to its enabled look even when the result carries no data.
     */
    val activityCameraResultLaunch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val fileUri = data.getStringExtra("data_url")
                binding.imgView.contentDescription = fileUri
                binding.imgView.visibility = View.VISIBLE
                binding.imgDelete.visibility = View.VISIBLE
                Glide.with(binding.imgView).load(fileUri).into(binding.imgView)
            }
            binding.fieldAddImage.background = resources.getDrawable(R.drawable.memo_edit_plus_enable, null)
        }
    }

    /**
     * Handles the bottom sheet picker's results. A camera choice opens CameraPreviewActivity,
     * whose result arrives in activityCameraResultLaunch. A gallery choice uses only the first
     * URI, and an empty list changes nothing.
     */
    private val onImagesSelectedListener = object : BottomSheetGalleryPicker2.OnImagesSelectedListener  {

        override fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean) {
            CLog.d("gmldus","fromCamera   " + fromCamera)
            if (fromCamera) {
                val intent = Intent(this@UserEditActivity, CameraPreviewActivity::class.java)
                activityCameraResultLaunch.launch(intent)
            } else {
                if (uris.isNotEmpty()) {
                    binding.imgView.contentDescription = uris[0].toString()
                    binding.imgView.visibility = View.VISIBLE
                    binding.imgDelete.visibility = View.VISIBLE
                    // Only gallery picks set this field. onVisibilityChanged uses it to decide
                    // whether a new item's image is reloaded.
                    pickImgaeAbsolutePath = uris[0]
                    Glide.with(this@UserEditActivity).load(uris[0]).into(binding.imgView)
                    binding.fieldAddImage.background = resources.getDrawable(R.drawable.memo_edit_plus_enable, null)
                }
            }
        }

        // Shown when the picker needs a permission; confirming the popup opens the app's system
        // settings through PermissionSettingsAction.
        override fun permissionRequest(title: Int, message: Int, okTitle: Int) {
            PopupHelper.showConfirmWithDescription(
                R.drawable.warning, title,
                getString(message), okTitle, PermissionSettingsAction(this@UserEditActivity)
            )
        }

    }

    var galleryPicker: BottomSheetGalleryPicker2? = null
    /**
     * Written by createImageFile with the absolute path of the file it creates.
     */
    var imagePath: String? = null
    var pickImgaeAbsolutePath: Uri? = null
    var savedBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_edit)

        // A null result means the screen creates a new item; otherwise it edits this one.
        val userContent = FlowHelper.req(intent, "user_content", UserContent::class.java)

        applyTheme()
        setUserContent(userContent)


        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Save stays enabled while there is text. With the text emptied, for example by
                // deleting every character, it is enabled only if an image location is set. A null
                // Editable also leaves it enabled.
                binding.btnSave.isEnabled = if (s != null && s.isEmpty()) !StringUtils.isBlank(binding.imgView.contentDescription) else true
            }

        })
        binding.fieldAddImage.setOnClickListener {
            EventLogger.sendEventLog("my_delivery_${intent.getStringExtra("type") ?: "goal"}_image_add")
            // Only one image is allowed. When a location is already set, the picker is not opened
            // and a limit message is shown instead. Save is enabled as soon as the picker opens,
            // before anything is chosen.
            if(StringUtils.isBlank(binding.imgView.contentDescription)) {
                pickFromCustomGallery()
                if (!binding.btnSave.isEnabled) {
                    binding.btnSave.isEnabled = true
                }
            } else {
                ToastUtil2.message(getString(R.string.picker_limit_msg))
            }
        }
        binding.imgDelete.setOnClickListener {
            binding.imgView.setImageResource(android.R.color.transparent)
            // Clearing contentDescription marks the image as gone. Save reads it, and a blank
            // value clears the stored imageUrl of an edited item.
            binding.imgView.contentDescription = ""
            binding.imgView.visibility = View.GONE
            binding.imgDelete.visibility = View.GONE
            binding.fieldAddImage.background = resources.getDrawable(R.drawable.button_memo_edit_picture, null)

            if (!binding.btnSave.isEnabled) {
                binding.btnSave.isEnabled = true
            }
            // With the image gone and no text, nothing is left to save, so Save is disabled.
            if (binding.editView.text.toString().isEmpty()) {
                binding.btnSave.isEnabled = false
            }

        }
        binding.imgView.setOnClickListener { view ->
            val intent = Intent(this, PinchZoomActivity::class.java)
            // The zoom screen gets the stored location as its image URL, whether that is a content
            // URI or a camera file path.
            intent.putExtra(PinchZoomActivity.IMG_URL, view.contentDescription)
            startActivity(intent)
        }
        // The item is handed to the listener so each visibility callback can tell edit mode from
        // new-item mode.
        setKeyboardVisibleListener(this, userContent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * When the keyboard closes, the current image held in imgView.contentDescription is reloaded
     * into imgView, whether it came from the gallery, the camera or the stored userContent.
     */
    override fun onVisibilityChanged(visible: Boolean, userContent: UserContent?) {
        if (!visible) {
            CLog.d("GHLEEPP", "path -> $pickImgaeAbsolutePath")
            // Reloads only after a gallery pick or when editing, and only if a non-blank location
            // is stored.
            if ((pickImgaeAbsolutePath != null || userContent != null) && !StringUtils.isBlank(binding.imgView.contentDescription))
                Glide.with(this).load(binding.imgView.contentDescription.toString()).into(binding.imgView)

        }
    }

    fun applyTheme() {
        // The title bar takes the theme's status bar color. A type other than the three handled
        // below leaves the title text as the layout set it.
        binding.textTitle.setBackgroundColor(ThemeColors.getStatusBarColor())
        when (intent.getStringExtra("type") ?: "goal") {
            "wish" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mywish_title)
            }
            "todo" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mytodo_title)
            }
            "goal" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mylist_title)
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Names the file from the current time to the second. File.createTempFile then adds a
        // random part between the prefix and ".jpg", so two calls in the same second still get
        // distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific external Pictures folder. If it is null, createTempFile falls back to the
        // system's default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            CLog.e("File Path : $absolutePath")
            // The created file's absolute path is kept in imagePath for later use.
            imagePath = absolutePath
        }
    }

    /**
     * start gallery action
     */
    private fun pickFromCustomGallery() {
        // REFRESH ANDROID MEDIA FILES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            // Asks the media provider to refresh its images only on API 26 and above, and only
            // when read permission is already granted.
            contentResolver.refresh(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null)
        }

        // CREATE NEW IF CLOSED
        if (galleryPicker == null) {
            galleryPicker = BottomSheetGalleryPicker2.Builder(
                onImagesSelectedListener
            ) {
                galleryPicker = null
            }
                .peekHeight(R.dimen.peekHeight)
                .columnSize(R.dimen.columnSize)
                .setTitle(getString(R.string.select_picker))
                .build()

            // SHOW
            galleryPicker?.show(supportFragmentManager, null)
        }
    }

    // Keyboard shown / hidden listener
    private fun setKeyboardVisibleListener(listener: OnKeyboardVisibilityListener, userContent: UserContent?) {
        val contentView = binding.fieldMother

        // The listener runs on every layout pass of fieldMother's tree and reports only keyboard
        // show/hide transitions.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(contentView, listener, userContent))
    }

    private fun setUserContent(userContent: UserContent?) {
        // New-item mode: there is nothing to delete, so the delete button is hidden.
        if(userContent == null) {
            EventLogger.sendEventLog("my_delivery_${intent.getStringExtra("type") ?: "goal"}_add")
            binding.btnDelete.visibility = View.GONE
            binding.btnSave.setOnClickListener {
                // Proceeds when there is text or when contentDescription is non-null; otherwise a
                // hint toast is shown.
                if (binding.editView.length() > 0 || binding.imgView.contentDescription != null) {
                    val content = UserContent().apply {
                        type =
                            intent.getStringExtra("type") ?: "goal"
                        text = binding.editView.text.toString()
                        createdAt = System.currentTimeMillis()
                        // Hidden is the inverse of the checkbox, and shownAt is stamped only when
                        // the item starts out shown.
                        isHidden = !binding.checkShow.isChecked
                        if (binding.checkShow.isChecked) {
                            shownAt = System.currentTimeMillis()
                        }
                        // A blank location leaves imageUrl at UserContent's default.
                        var imgUrl = binding.imgView.contentDescription?.toString() ?: ""
                        if(!StringUtils.isBlank(imgUrl)) {
                            imageUrl = imgUrl
                        }
                    }

                    try {
                        // The insert runs as a coroutine on the IO dispatcher. If launching
                        // throws, the stack trace is printed and the screen closes.
                        lifecycleScope.launch(Dispatchers.IO, block = InsertUserContentTask(this@UserEditActivity, content))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@UserEditActivity.finish()
                    }

                } else {
                    ToastUtil2.message(resources.getString(R.string.hint_memo_edit))
                }
            }

        } else {
            // Edit mode: prefill the text and, if the item has an image, show it and store its
            // location.
            binding.editView.setText(userContent.text)
            if (!StringUtils.isBlank(userContent.imageUrl)) {
                binding.imgView.visibility = View.VISIBLE
                binding.imgView.contentDescription = userContent.imageUrl
                binding.imgDelete.visibility = View.VISIBLE
                Glide.with(this).load(userContent.imageUrl).into(binding.imgView)
                binding.fieldAddImage.background = resources.getDrawable(R.drawable.memo_edit_plus_enable, null)
            }
            binding.btnSave.setOnClickListener {
                userContent.apply {
                    text = binding.editView.text.toString()
                    if (binding.checkShow.isChecked) {
                        shownAt = System.currentTimeMillis()
                    }

                    isHidden = !binding.checkShow.isChecked
                    var imgUrl = binding.imgView.contentDescription?.toString() ?: ""
                    if(!StringUtils.isBlank(imgUrl)) {
                        // A non-blank current location replaces the stored imageUrl.
                        imageUrl = imgUrl
                    } else if (!StringUtils.isBlank(imageUrl)) {
                        imageUrl = ""
                    }
                    // Inside apply, userContent is the receiver, so the same edited object is both
                    // saved and returned below.
                    viewModel.updateUserContent(userContent)
                }

                // The edited item goes back to the caller as the RESULT_OK payload before the
                // screen finishes.
                Intent().apply {
                    putExtra("user_content", userContent)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }
        // Focuses the text field and asks for the soft keyboard, so the screen opens ready for
        // typing.
        binding.editView.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.editView,
            InputMethodManager.SHOW_IMPLICIT
        )
        binding.btnDelete.setOnClickListener {
            when (intent.getStringExtra("type") ?: "goal") {
                "wish" -> {
                    resources.getString(R.string.my_delivery_main_mywish_title)
                }
                "todo" -> {
                    resources.getString(R.string.my_delivery_main_mytodo_title)
                }
                else -> {
                    resources.getString(R.string.my_delivery_main_mylist_title)
                }
            }
            // Asks for confirmation and then hands the item to DeleteUserContentListener. The
            // button is hidden in new-item mode, so this only runs when editing.
            PopupHelper.showConfirmMessage(
                resources.getString(R.string.setting_reset_all_dialog_description),
                DeleteUserContentListener(userContent, this)
            )
        }
        // A new item starts unchecked because a null item counts as hidden, while an edited item
        // is checked when it is not hidden. This is set before the listener is attached, so the
        // initial value does not launch a toggle task.
        binding.checkShow.isChecked = !(userContent?.isHidden ?: true)
        // Re-enables Save when there is text or an image.
        binding.checkShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.editView.text.isNotEmpty()) {
                binding.btnSave.isEnabled = true
            } else if (!binding.imgView.contentDescription.isNullOrEmpty()) {
                binding.btnSave.isEnabled = true
            }
            // Each check change launches ToggleUserContentTask on the IO dispatcher with the
            // current item, which is null in new-item mode.
            lifecycleScope.launch(Dispatchers.IO, block = ToggleUserContentTask(userContent, this@UserEditActivity))
        }
    }

    /**
     * Opens the app's settings screen, falling back to the application list
     */
    class PermissionSettingsAction(val activity: UserEditActivity) : PopupHelper.ConfirmListener {
        override fun onConfirm() {
            try {
                @Suppress("DEPRECATION")
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:" + activity.packageName)))

            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // Used when no activity handles the app-details settings intent; it opens the
                // general application list instead.
                activity.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
            }
        }
    }

    /**
     * Treats the keyboard as shown when the window's visible frame is at least 148dp shorter than
     * the root view. For example, at density 2.0 the trigger is 296px, so a 2000px root with a
     * 1200px visible frame gives a difference of 800, which counts as shown.
     */
    class KeyboardVisibilityListener(val layout: ConstraintLayout, val listener: OnKeyboardVisibilityListener, val userContent: UserContent?):
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Starts as true, so the first layout pass without a keyboard is reported as a change to
         * hidden.
         */
        var lastVisibleState: Boolean? = true
        val defaultHeightDp = 100
        val triggerHeightDp = defaultHeightDp + 48

        override fun onGlobalLayout() {
            val imTriggerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, triggerHeightDp.toFloat(), layout.resources.displayMetrics).toInt()
            val heightDiff = layout.rootView.height - layout.visibleHeight
            val visible = heightDiff >= imTriggerHeight  // at least the trigger height means the keyboard is shown

            // Returns without calling the listener unless the state actually changed, so it
            // reports transitions only.
            if((heightDiff >= imTriggerHeight) == lastVisibleState) return // state unchanged

            lastVisibleState = if(visible) true else false // update
            listener.onVisibilityChanged(lastVisibleState as Boolean, userContent)
        }

        /**
         * One Rect is reused for every measurement rather than allocated on each layout pass.
         */
        val visibleRect = Rect()
        /**
         * Gives the height of the window area not covered by system windows such as the soft
         * keyboard.
         */
        private val ConstraintLayout.visibleHeight : Int
            get() {
                getWindowVisibleDisplayFrame(visibleRect)
                return visibleRect.bottom - visibleRect.top // height
            }

    }
}
