/*
 * Hosts the image picker. onCreate wires the binding, the shortcut adapter and three coroutine
 * collectors to GalleryViewModel, then asks for photo access. initFragment adds the photo grid
 * when it is called. The view model's selectedGalleries list holds the picks: the pager result
 * toggles entries in it, and finish copies its paths into the result intent.
 */
package lib.page.core.gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.BindingVariables
import lib.page.core.GalleryBucket
import lib.page.core.PermissionRequestBuilder
import lib.page.core.PermissionResultListener
import lib.page.core.PhotoItem
import lib.page.core.R
import lib.page.core.databinding.ActivityGalleryPickerBinding
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder

/**
 * Picks up to five images: albums in the spinner, the album's photos in GalleryPhotoFragment, the
 * picks in the shortcut row. Closing returns the picked paths as "result_list".
 */
class GalleryPickerActivity : BaseActivity2() {
    lateinit var binding: ActivityGalleryPickerBinding

    val viewModel: GalleryViewModel by viewModels(factoryProducer = GalleryViewModelFactoryProducer)

    /**
     * The pager hands back every image with its radio state; the picks are brought in line with it.
     */
    val galleryPagingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        @Suppress("UNCHECKED_CAST")
        val items = result.data?.getSerializableExtra("result_list") as? ArrayList<PagingViewModel.PagingItem>
        // If the extra is absent or not that list, items is null and the picks stay unchanged.
        // Otherwise an item is toggled only when its radio state differs from the current picks.
        // Example: with picks [a], the pager returns a unchecked and b checked, so a is removed
        // and then b is added. Items are applied in the pager's order, so while five are picked,
        // an add that comes before a removal is refused with LimitReached.
        items?.forEach { item ->
            if (item.checkedRadio != viewModel.selectedGalleries.value.any { it.path == item.previewUri }) {
                viewModel.onClickItem(item.previewUri)
            }
        }
    }

    /**
     * Back from the system settings screen: the photo permission is asked again.
     */
    val permissionResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        requestPhotoPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed for any LiveData the layout observes, because bindings without an owner do not
        // update.
        binding.lifecycleOwner = this

        // The shortcut row binds its layout's vm and data variables.
        val adapter = GeneralAdapter(
            SelectedPhotoDiffCallback(),
            { viewType, parent ->
                object : GeneralViewHolder<PhotoItem>(DataBindingUtil.inflate(layoutInflater, viewType, parent, false)) {
                    override fun bind(item: PhotoItem) {
                        binding.setVariable(BindingVariables.vm, viewModel)
                        binding.setVariable(BindingVariables.data, item)
                        // Applies the variables at once rather than on the next frame, so a reused
                        // row already shows the new item when it is drawn.
                        binding.executePendingBindings()
                    }
                }
            },
            { _ -> R.layout.layout_saved_gallery_item }
        )
        binding.recyclerShortcuts.adapter = adapter

        // Each collection runs in its own coroutine because collecting a StateFlow or SharedFlow
        // never returns; all three stop when lifecycleScope is cancelled at destroy.
        lifecycleScope.launch {
            viewModel.selectedGalleries.collect(SelectedGalleryCollector(adapter, this, this@GalleryPickerActivity))
        }
        lifecycleScope.launch {
            viewModel.albums.collect(AlbumSpinnerUpdater(this@GalleryPickerActivity))
        }
        lifecycleScope.launch {
            viewModel.eventFlow.collect(GalleryStateCollector(this@GalleryPickerActivity))
        }

        binding.spinnerAlbum.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Entries that are not a GalleryBucket are ignored. A bucket with id 0 sets albumId to
            // null.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                (parent.getItemAtPosition(position) as? GalleryBucket)?.let { viewModel.onClickItem(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.btnComplete.setOnClickListener {
            finish()
        }

        requestPhotoPermission()
    }

    /**
     * Below Android 13 the storage permission goes through PermissionStateCollector; from 13 on the
     * media-images permission is asked directly.
     */
    private fun requestPhotoPermission() {
        // TIRAMISU is API 33, where READ_MEDIA_IMAGES replaces the storage permission for images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission(
                Manifest.permission.READ_MEDIA_IMAGES,
                getString(R.string.txt_permission_require_photo_title),
                getString(R.string.txt_permission_require_photo_desc),
                getString(R.string.txt_do_permission)
            )
        } else {
            lifecycleScope.launch {
                // flowOf(Unit) emits once, so the collector runs a single time for each request.
                flowOf(Unit).collect(PermissionStateCollector<Unit>(this@GalleryPickerActivity))
            }
        }
    }

    /**
     * Asks for one permission; the answer goes to PermissionCallback.
     */
    fun checkPermission(permission: String, title: String, description: String, btnConfirmTxt: String) {
        val callback = PermissionCallback(permission, this, title, description, btnConfirmTxt)
        PermissionRequestBuilder.create().setPermissions(permission)
            .setPermissionListener(object : PermissionResultListener {
                override fun onPermissionGranted() {
                    callback.onGranted()
                }

                override fun onPermissionDenied(deniedPermissions: List<String>) {
                    callback.onDenied(deniedPermissions)
                }
            }).check()
    }

    /**
     * Puts the photo grid into the fragment field once.
     */
    fun initFragment() {
        if (supportFragmentManager.findFragmentById(binding.fieldFragment.id) == null) {
            // The fragment manager restores the grid after recreation, and the check keeps that
            // restored grid from being swapped for a new, empty one. commitAllowingStateLoss does
            // not throw after the state is saved, but the change can then be lost.
            supportFragmentManager.beginTransaction()
                .replace(binding.fieldFragment.id, GalleryPhotoFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun finish() {
        // Every call to finish, the complete button included, returns RESULT_OK with the current
        // paths in list order; with no picks the list is empty.
        val intent = Intent()
        intent.putStringArrayListExtra("result_list", ArrayList(viewModel.selectedGalleries.value.map { it.path }))
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
