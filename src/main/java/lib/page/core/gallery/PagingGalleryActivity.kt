/*
 * Shows a swipeable pager over a list of items passed in the launching Intent, opening at a given
 * index and keeping a "current / total" counter in step with the selected page. The same items go
 * into PagingViewModel and straight into a GeneralAdapter. Later LiveData emissions from the view
 * model replace the adapter's list, and its state flow can trigger back navigation or a full
 * rebind. On back, the adapter's current list is returned to the caller as the result. A guide
 * overlay appears on early launches, counted in Prefs.
 */
package lib.page.core.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.ActivityPagingGalleryBinding
import lib.page.core.gallery.PagingViewModel.PagingItem
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.ViewExtensions.onThrottleClick

class PagingGalleryActivity : BaseActivity2() {
    // XML로 만들어져 있으면 이를 사용해야 합니다.
    lateinit var binding: ActivityPagingGalleryBinding
    var adapter: GeneralAdapter<PagingItem>? = null

    /**
     * Finds a dialog class by name at runtime and calls its newInstance method. If the class is
     * absent or has another type, the exception is only printed, so the button does nothing.
     */
    private fun showDialogWithReflection(manager: FragmentManager) {
        try {
            val clazz = Class.forName("net.feelbit.setting.dialog.DialogMainPhotoOnOff")
            val createMethod = clazz.getDeclaredMethod("newInstance")
            val instance = createMethod.invoke(null)
            (instance as BaseCoreDialogFragment).show(
                manager,
                "DialogMainPhotoOnOff"
            )

        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // Copies the list into an ArrayList so it can go in the Intent as a Serializable extra.
        // With no adapter the extra is null, and the activity finishes directly.
        val resultList = adapter?.currentList?.let {
            ArrayList(it)
        }
        returnIntent.putExtra("result_list", resultList)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }

    val viewModel: PagingViewModel by viewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagingGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val guideCount = Prefs.getInt("GUIDE_COUNT", 0)

        // The guide shows while the stored count is below 10, and each showing adds one. Example:
        // a count of 9 shows it and stores 10, so the next launch hides it. Tapping the guide
        // stores 10 at once.
        if (guideCount < 10) {
            binding.fieldGuide.visibility = View.VISIBLE

            // Hides the guide after three seconds. The job runs in lifecycleScope, so it is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                withContext(Dispatchers.Main) {
                    binding.fieldGuide.visibility = View.GONE
                }
            }
            Prefs.putInt("GUIDE_COUNT", Prefs.getInt("GUIDE_COUNT", 0) + 1)

        } else binding.fieldGuide.visibility = View.GONE

        binding.fieldGuide.onThrottleClick {
            binding.fieldGuide.visibility = View.GONE
            Prefs.putInt("GUIDE_COUNT", 10)
        }


        // 좌우 버튼으로 페이지 이동
        binding.btnRight.onThrottleClick {
            // ViewPager2 clamps currentItem to the valid range, so pressing past either end stays
            // on the last or first page.
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
        binding.btnLeft.onThrottleClick {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
        val startIndex = intent.getIntExtra("start_index", 0)
        val items = intent.getSerializableExtra("list") as ArrayList<PagingItem>
        // The counter is 1-based. For example, start_index 0 with five items shows "1 / 5".
        binding.textCount.text = "${(startIndex + 1).toString()} / ${items.size.toString()}"
        // The close button appears only when the first item's hidesCloseButton returns false. An
        // empty list leaves the button hidden.
        if (items.firstOrNull()?.hidesCloseButton() == false) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.onThrottleClick {
                finish()
            }
        }
        viewModel.initItems(items)


        // Both checks use equality, so an edited item is diffed as a removal plus an insertion
        // rather than as a change.
        val swipeListener = object : DiffUtil.ItemCallback<PagingItem>() {
            override fun areItemsTheSame(oldItem: PagingItem, newItem: PagingItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PagingItem, newItem: PagingItem): Boolean {
                return oldItem == newItem
            }
        }
        adapter = GeneralAdapter<PagingItem>(
            swipeListener,
            { viewType, parent ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
            { item ->
                R.layout.layout_paging_item
            })

        binding.pager.adapter = adapter
        // The start page is set after the list is committed and after a post. Setting it earlier
        // would be clamped against an empty adapter.
        adapter?.submitList(items) {
            binding.pager.post {
                binding.pager.setCurrentItem(startIndex, false)
            }
        }

        binding.pager.setPageTransformer(DepthPageTransformer())
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The total comes from the Intent's list, not the adapter's current list.
                binding.textCount.text = "${(position + 1).toString()} / ${(items.size).toString()}"
            }
        })

        viewModel.getGalleryItems().observe(this) {
            // Update the UI with the new gallery items
            CLog.d("gallery Collected")
            // A new list instance is passed so the adapter diffs it even if the view model
            // re-emits the same list object.
            adapter?.submitList(it.toMutableList()) {
            }
        }


        repeatOnStarted {
        }

        repeatOnStarted {
            // The string "back" goes through onBackPressed so the result is still returned. The
            // string "click" rebinds every page.
            viewModel.stateFlow.collectLatest {
                if(it == "back"){
                    onBackPressed()
                }else if(it == "click"){
                    binding.pager.adapter?.notifyDataSetChanged()
                }
            }
        }

        // 패키지 이름에 따라 버튼 visibility 설정
        if(this.getPackageName().contains("feelbit")) {
            // This button is shown only when the package name contains the given substring, and it
            // opens the dialog found by name.
            binding.txtDialogBtn.visibility = View.VISIBLE
            binding.txtDialogBtn.text = getString(R.string.setting_photo_btn_txt)
            binding.txtDialogBtn.onThrottleClick {
                showDialogWithReflection(supportFragmentManager)
            }
        }
        else{
            binding.txtDialogBtn.visibility = View.GONE
        }
    }
}
