package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.FlowHelper
import lib.page.core.Prefs
import lib.page.core.StartupTasks
import lib.page.core.UserContent
import lib.page.core.user.UserContentRepository
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.PinchZoomActivity
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivityMemoDeliveryBinding
import lib.wordbit.userdelivery.UserContentViewModel.UiState

class MemoDeliveryActivity : LockScreenActivity2() {

    /**
     * Assigned in onCreate before initListener runs; any listener or observer that touches it
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMemoDeliveryBinding

    /**
     * Built through the factory the first time something reads it, using the repository inherited
     * from the base activity; the adapters' view-holder lambdas capture it but only read it once
     * holders are created.
     */
    val viewModel: UserContentViewModel by lazy {
        return@lazy ViewModelFactory(userRepository).create(UserContentViewModel::class.java)
    }

    /**
     * Both adapters are assigned in the init block, so they exist before onCreate and are reused
     * for every list emission.
     */
    lateinit var adapter: GeneralAdapter<UserContent>
    lateinit var doneAdapter: GeneralAdapter<UserContent>

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the result API requires.
     */
    private val activityResultLauncherForSetting: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {
            // Collects the ids of every current item, active and inactive alike, whatever result
            // code the setting screen returned; with no current list or an empty one nothing is
            // refreshed.
            var hideDelivery: ArrayList<Int> = ArrayList()
            viewModel.userItem.value?.let { allItem ->
                for (memo in allItem) {
                    hideDelivery.add(memo.id)
                }
            }

            // Only a non-empty id list triggers the add-emoji hint and the refresh, e.g. three
            // items give ids [a, b, c] passed to refreshDeliveryItem.
            if (hideDelivery.isNotEmpty()) {
                startAddEmojiAnim()
                viewModel.refreshDeliveryItem(hideDelivery)
            }
        } catch (e: Exception) {
            // Any failure while refreshing is printed and swallowed, so the screen stays as it
            // was.
            e.printStackTrace()
        }
    }

    /**
     * Shared by the editor and the list screen; RESULT_OK carries a single edited item, while
     * RESULT_LIST_CHANGED asks for a full reload.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val intent = result.data
                intent?.let {boi ->
                    startAddEmojiAnim()
                    // The item may be null, and each branch below guards on it before touching the
                    // list.
                    val hk = FlowHelper.getParcelableExtra(boi, "user_content", UserContent::class.java)
                    // New items are appended only while the list is below the configured maximum;
                    // with a maximum of 5 and five items, the item is dropped but the save toast
                    // still appears.
                    if (boi.getBooleanExtra("is_new", false)) {
                        hk?.let {
                            viewModel.userItem.value?.let { value ->
                                value.toMutableList()?.let { itemList ->
                                    val maxCount = itemList.size
                                    // The size counts inactive items too, because userItem holds
                                    // the whole list before any filtering.
                                    if (maxCount < Prefs.getInt(MyMemoDeliverySettingActivity.keyMyDeliveryCount, MyMemoDeliverySettingActivity.myDeliveryCountDefault)) {
                                        itemList.add(hk)
                                        viewModel.updateList(itemList)

                                    }

                                    ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)

                                }
                            }
                        }

                    } else if (boi.getBooleanExtra("is_remove", false)) {
                        // Removal relies on UserContent equality, so the returned item has to
                        // compare equal to the one already in the list.
                        hk?.let {
                            viewModel.updateList(viewModel.userItem.value?.toMutableList()?.apply {
                                remove(hk)
                            })

                            ToastUtil2.messageTop(R.string.my_delivery_edit_remove_toast, Toast.LENGTH_SHORT)
                        }
                    } else {
                        // Neither flag set means an edit: the first item whose id matches is
                        // replaced, the list is pushed and the labeled return ends the callback;
                        // when no id matches, nothing is updated and no toast appears.
                        viewModel.userItem.value?.let { value ->
                            value.toMutableList()?.let { itemList ->
                                for ((index, memo) in itemList.withIndex()) {
                                    hk?.let {
                                        if (hk.id == memo.id) {
                                            itemList[index] = it
                                            viewModel.updateList(itemList)
                                            ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)
                                            // Leaves the whole result callback, so only one
                                            // replacement and one toast happen per result.
                                            return@registerForActivityResult
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure in any branch is printed and the list keeps its previous state.
                e.printStackTrace()
            }
        } else if (result.resultCode == UserListActivity.RESULT_LIST_CHANGED) {
            // Reload the list with the saved sort order
            val currentSort = Prefs.getInt(SortSpinnerAdapter.SORT_DATA_KEY, 0)
            // Uses this activity's own intent for the type, not the result data; a stored sort
            // value of 0 maps to DESC and any other value to ASC.
            viewModel.loadItems(
                intent.getStringExtra("type") ?: "goal",
                true,
                if (currentSort == 0) UserContentRepository.SortOrder.DESC else UserContentRepository.SortOrder.ASC
            )
        }
    }

    /**
     * Runs at construction, before onCreate, so both adapters are ready when the observer first
     * assigns them to the RecyclerViews.
     */
    init {
        adapter = GeneralAdapter(
            MemoDiffCallback(),
            { viewType, parent ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
            ItemLayoutSelector
        )

        doneAdapter = GeneralAdapter(
            DoneMemoDiffCallback(),
            { viewType, parent ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
            DoneItemLayoutSelector
        )
    }

    /**
     * Marks the long-press tutorial as done, which unlocks the add hint and the heart hint, then
     * opens the editor through the shared launcher.
     */
    private fun actionLongClick() {
        Prefs.putBoolean(KEY_EXP_LONG_CLICK, true)
        val intent = Intent(this@MemoDeliveryActivity, UserEditActivity::class.java)
        intent.putExtra("type", viewModel.type)
        activityResultLauncher.launch(intent)
    }

    /**
     * Needs binding to be set already, and registers the observer before onCreate starts loading
     * so the first emission is seen.
     */
    private fun initListener() {
        lifecycleScope.launch {
            // One-off events from the view model go to a handler bound to this activity, collected
            // for as long as the lifecycle scope is alive.
            viewModel.flowEvent.collect(UserContentEventHandler(this@MemoDeliveryActivity))
        }

        viewModel.userItem.observe(this@MemoDeliveryActivity, Observer { items ->
            CLog.w("UserItem Observe : "+ items.size)

            // Splits by isActive: with three items of which two are active, the continue header
            // shows 2 and the done header shows 1.
            val itemList = items.filter { it.isActive }
            val hiddenItem = items.filter { !it.isActive }

            // The sample card appears only when the whole list is empty and the view model is in
            // delivery state; otherwise the lists are shown even if one of them is empty.
            if (items.isEmpty() && viewModel.uiState == UiState.STATE_DELIVERY) {
                initEmptyView()
            } else {
                binding.rcView.visibility = View.VISIBLE
                binding.fieldEmptyItem.root.visibility = View.GONE
                binding.textEmptyComment.visibility = View.GONE

                binding.textContinue.text =
                    if (viewModel.type == "note") resources.getString(
                        R.string.txt_note_continue,
                        itemList.size
                    ) else resources.getString(R.string.memo_continue_txt, itemList.size)

                binding.textDone.text =
                    if (viewModel.type == "note") getString(
                        R.string.txt_note_done,
                        hiddenItem.size
                    ) else getString(R.string.memo_done_txt, hiddenItem.size)

                CLog.e("List Size : ${items.size}, itemSize: ${itemList.size}, hiddenSize: ${hiddenItem.size}")
                // The callback runs once the diff has been applied, so startClickAnim can measure
                // the first item's view holder.
                binding.rcView.adapter = adapter.apply {
                    submitList(itemList) {
                        CLog.e("after Submit Size : $itemCount")
                        startClickAnim()
                    }
                }
                binding.rcDoneView.adapter = doneAdapter.apply {
                    submitList(hiddenItem) {}
                }

            }




        })

        binding.fieldExpandContinue.setOnClickListener {
            // The arrow's scaleY doubles as the expanded flag: -1 means the list is shown, and a
            // click flips both the arrow and the list visibility.
            if (binding.imgContinue.scaleY == -1f) {
                binding.imgContinue.scaleY = 1f
                binding.rcView.visibility = View.GONE
            } else {
                binding.imgContinue.scaleY = -1f
                binding.rcView.visibility = View.VISIBLE
            }
        }

        // Same toggle for the done list, keyed on its own arrow.
        binding.fieldExpandDone.setOnClickListener {
            if (binding.imgDone.scaleY == -1f) {
                binding.imgDone.scaleY = 1f
                binding.rcDoneView.visibility = View.GONE
            } else {
                binding.imgDone.scaleY = -1f
                binding.rcDoneView.visibility = View.VISIBLE
            }
        }

        binding.btnDeliverySetting.setOnClickListener {
            // The first press while the setting guide is visible hides it and marks it done, so
            // onCreate never shows it again.
            if (!Prefs.getBoolean(MyMemoDeliverySettingActivity.myDeliveryGuideDone, false) && binding.fieldDeliverySettingGuide.visibility == View.VISIBLE) {
                binding.fieldDeliverySettingGuide.visibility = View.GONE
                Prefs.putBoolean(MyMemoDeliverySettingActivity.myDeliveryGuideDone, true)
            }

            val intent = Intent(this@MemoDeliveryActivity, MyMemoDeliverySettingActivity::class.java)
            // Goes through the setting launcher, whose callback refreshes the delivery items on
            // return.
            activityResultLauncherForSetting.launch(intent)

        }

        // Pressing add marks the add tutorial as done, which keeps startAddEmojiAnim from showing
        // its hint again.
        binding.btnAdd.setOnClickListener {
            Prefs.putBoolean(KEY_EXP_ADD_CLICK, true)
            binding.fieldAddEmojiGuide.visibility = View.GONE
            val intent = Intent(this@MemoDeliveryActivity, UserEditActivity::class.java)
            intent.putExtra("type", viewModel.type)
            activityResultLauncher.launch(intent)
        }

        // Shuffle and back both reload the delivery items for the intent's type.
        binding.imgShuffle.setOnClickListener {
            viewModel.loadDeliveryItems(intent.getStringExtra("type") ?: "goal")
        }

        binding.btnShowList.setOnClickListener {
            EventLogger.sendEventLog("my_delivery_show_all")
            val type = intent.getStringExtra("type") ?: "goal"
            binding.fieldAddEmojiGuide.visibility = View.GONE
            // The type is read when the button is pressed and handed to the coroutine block that
            // loads the full list.
            lifecycleScope.launch(block = LoadItemsCoroutine(this@MemoDeliveryActivity, type))
        }

        binding.fieldEdit.setOnClickListener {
            val intent = Intent(this@MemoDeliveryActivity, UserListActivity::class.java)
            intent.putExtra("type", viewModel.type)
            activityResultLauncher.launch(intent)
        }

        binding.btnBack.setOnClickListener {
            viewModel.loadDeliveryItems(intent.getStringExtra("type") ?: "goal")
        }

        binding.btnDone.setOnClickListener {
            EventLogger.sendEventLog("my_delivery_${viewModel.type}_complete")

            // The ad key matches the one preloaded in onCreate, and the dismiss action runs after
            // the ad.
            showNativeAd(
                "delivery_my_${viewModel.type}",
                afterWork = DismissFinishAction(this@MemoDeliveryActivity))
        }
    }

    /**
     * The add hint appears only after the long-press tutorial is done and before add has been
     * pressed.
     */
    private fun startAddEmojiAnim() {
        if (Prefs.getBoolean(KEY_EXP_LONG_CLICK, false) && !Prefs.getBoolean(KEY_EXP_ADD_CLICK, false)) {
            binding.fieldAddEmojiGuide.visibility = View.VISIBLE
            // Moves the hint 10 pixels down and back every 500 ms, reversing without end until the
            // view is hidden or the animation is replaced.
            val upAnim =
                TranslateAnimation(
                    0f,
                    0f,
                    0f,
                    10f
                )
            upAnim.duration = 500
            upAnim.repeatMode = Animation.REVERSE
            upAnim.repeatCount = Animation.INFINITE
            binding.textEmojiGuide.startAnimation(upAnim)
        }
    }


    /**
     * Also invoked after every list submission and from the empty view, so both hints are
     * re-evaluated whenever the list changes.
     */
    private fun startClickAnim() {
        startAddEmojiAnim()
        // Picks the first unfinished tutorial, long press before heart; once both are done the
        // text is blank and no click hint is shown.
        val comment = if (!Prefs.getBoolean(KEY_EXP_LONG_CLICK, false)) {
            resources.getString(R.string.memo_long_touch_tutorial)
        } else if (!Prefs.getBoolean(KEY_EXP_HEART_CLICK, false)) {
            resources.getString(R.string.memo_favorite_touch_tutorial)
        } else {
            ""
        }
        binding.textClickEmojiComment.text = comment
        if (!comment.isNullOrBlank()) {
            // With items present, the hint is positioned under the first row; posting waits for
            // layout so the row's height is measured.
            if (adapter.itemCount > 0) {
                CLog.e("111111")

                binding.rcView.post {
                    // If the first view holder is not attached yet, the margin is left unchanged
                    // but the hint is still shown below.
                    binding.rcView.findViewHolderForAdapterPosition(0)?.let { firstHoder ->
                        CLog.e("22222")
                        val height = firstHoder.itemView.measuredHeight
                        CLog.e("height: $height")
                        val param = binding.fieldClickEmojiGuide.layoutParams as ConstraintLayout.LayoutParams
                        CLog.e("33333")
                        // A first item with a description gets an extra 200 pixels: a measured
                        // height of 300 gives a top margin of 500, otherwise 300.
                        if (!(adapter.currentList[0] as UserContent).description.isBlank()) {
                            param.topMargin = height + 200
                        } else {
                            param.topMargin = height
                        }
                        binding.fieldClickEmojiGuide.layoutParams = param
                    }
                    binding.fieldClickEmojiGuide.visibility = View.VISIBLE

                    val upAnim =
                        TranslateAnimation(
                            0f,
                            0f,
                            0f,
                            -10f
                        )
                    upAnim.duration = 500
                    upAnim.repeatMode = Animation.REVERSE
                    upAnim.repeatCount = Animation.INFINITE
                    binding.textClickEmojiGuide.startAnimation(upAnim)
                }
            } else {
                // With no rows, the hint is shown without repositioning, e.g. over the sample card
                // from initEmptyView.
                binding.fieldClickEmojiGuide.visibility = View.VISIBLE
                val upAnim =
                    TranslateAnimation(
                        0f,
                        0f,
                        0f,
                        -10f
                    )
                upAnim.duration = 500
                upAnim.repeatMode = Animation.REVERSE
                upAnim.repeatCount = Animation.INFINITE
                binding.textClickEmojiGuide.startAnimation(upAnim)
            }


        }
    }

    /**
     * ColorStateList picks the first matching state set, so listing pressed before enabled gives a
     * pressed button the accent color and an idle enabled one the status bar color.
     */
    fun applyTheme() {
        binding.btnDone.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(
                ThemeUtil.getThemedAccentColor(),
                ThemeUtil.getStatusBarColor()
            )
        )
    }

    /**
     * Despite its parameter name, onResume passes the stored delivery interval here; 900000 and
     * 1800000 map to the minute string with 15 and 30, and 3600000 maps to the singular hour
     * string.
     */
    fun convertMinToText(min: Long): String {
        CLog.d("JDOE", "covert $min")

        val minText = resources.getString(R.string.minute)
        val hourText = resources.getString(R.string.hour)
        return when (min) {
            900000L -> resources.getString(R.string.noti_permission_sub_every_minute, 15)
            1800000L -> resources.getString(R.string.noti_permission_sub_every_minute, 30)
            3600000L -> resources.getString(
                R.string.noti_permission_sub_every_hour,
                (min / MyMemoDeliverySettingActivity.oneHour).toInt()
            )
            else -> resources.getString(
                R.string.noti_permission_sub_every_hours,
                (min / MyMemoDeliverySettingActivity.oneHour).toInt()
            )
        }
    }

    /**
     * Runs for every finish call, and back navigation is blocked, so leaving the screen normally
     * passes through here.
     */
    override fun finish() {
        // Schedule the next delivery time for the current type
        if (intent.getBooleanExtra("isDelivery", false)) {
            // The next delivery time is now plus that type's stored interval, or its default; any
            // type outside the four listed schedules nothing.
            when (viewModel.type) {
                "goal" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.myGoalDelivery,
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.myGoalInterval,
                            MyMemoDeliverySettingActivity.myPraySubjectDefaultTime
                        )
                    )
                }
                "note" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.myNoteDelivery,
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.myNoteInterval,
                            MyMemoDeliverySettingActivity.myPrayNoteDefaultTime
                        )
                    )
                }
                "todo" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.myTodoDelivery,
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.myTodoInterval,
                            MyMemoDeliverySettingActivity.myPrayTodoDefaultTime
                        )
                    )
                }
                "wish" -> {
                    Prefs.putLong(
                        MyMemoDeliverySettingActivity.myWishDelivery,
                        System.currentTimeMillis() + Prefs.getLong(
                            MyMemoDeliverySettingActivity.myWishInterval,
                            MyMemoDeliverySettingActivity.myPrayWishDefaultTime
                        )
                    )
                }
            }
        }

        // The result always carries delivery_done set to true with RESULT_OK, whether or not a
        // delivery time was stored.
        val intent = Intent()
        intent.putExtra("delivery_done", true)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Shows a sample card in place of the list; it is called from the observer when the list is
     * empty in delivery state.
     */
    fun initEmptyView() {
        binding.rcView.visibility = View.GONE

        CLog.d("JDOE", "실행됨 비어서")

        // Local to this call and captured by the tap listener, so the count restarts at 0 each
        // time the empty view is rebuilt.
        var clickCount = 0
        binding.fieldEmptyItem.imgTextExpand.visibility = View.GONE
        binding.fieldEmptyItem.executePendingBindings()
        binding.fieldEmptyItem.root.visibility = View.VISIBLE

        binding.fieldEmptyItem.fieldFlowAnim.setOnClickListener {
            if (!Prefs.getBoolean(KEY_EXP_LONG_CLICK, false)) return@setOnClickListener
            if (viewModel.type == "todo") return@setOnClickListener
            // Each tap increments the counter, adds a flying animation item, marks the heart
            // tutorial done and hides the click hint.
            ++clickCount
            binding.fieldEmptyItem.textCount.text = clickCount.toString()
            binding.fieldEmptyItem.fieldFlowAnim.addLottieItem()
            Prefs.putBoolean(KEY_EXP_HEART_CLICK, true)
            binding.fieldClickEmojiGuide.visibility = View.GONE
        }
        // Long-pressing either the card or the photo opens the editor, matching the long-press
        // tutorial.
        binding.fieldEmptyItem.fieldFlowAnim.setOnLongClickListener {
            actionLongClick()
            true
        }
        binding.fieldEmptyItem.imgUserPhoto.setOnLongClickListener {
            actionLongClick()
            true
        }

        binding.fieldEmptyItem.checkUse.isChecked = false
        binding.fieldEmptyItem.checkUse.isClickable = true

        CLog.d("JDOE", "222222222")
        binding.textEmptyComment.visibility = View.VISIBLE

        // Each type gets its own comment, card color, sample text and sample image; tapping the
        // image opens it zoomable in PinchZoomActivity.
        when (viewModel.type) {
            "goal" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_pray_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_yellow)
                binding.fieldEmptyItem.textContent.text = getString(R.string.txt_user_content_pray_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.goals_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    startActivity(
                        Intent(this@MemoDeliveryActivity, PinchZoomActivity::class.java).apply {
                            putExtra(
                                PinchZoomActivity.DRAWABLE_RES,
                                R.drawable.goals_sample
                            )
                        }
                    )
                }
            }
            "note" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_note_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_purple)
                binding.fieldEmptyItem.textContent.text = getString(R.string.txt_user_content_note_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.note_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    startActivity(
                        Intent(this@MemoDeliveryActivity, PinchZoomActivity::class.java).apply {
                            putExtra(PinchZoomActivity.DRAWABLE_RES, R.drawable.note_sample)
                        }
                    )
                }
            }
            "todo" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_todo_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_sky)
                binding.fieldEmptyItem.textContent.text = getString(R.string.txt_user_content_todo_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.todo_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    startActivity(
                        Intent(this@MemoDeliveryActivity, PinchZoomActivity::class.java).apply {
                            putExtra(PinchZoomActivity.DRAWABLE_RES, R.drawable.todo_sample)
                        }
                    )
                }

                binding.fieldEmptyItem.textContent.gravity = Gravity.START
                binding.fieldEmptyItem.textCount.visibility = View.GONE
                binding.fieldEmptyItem.checkUse.visibility = View.VISIBLE
            }
            "wish" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_wish_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_pink)
                binding.fieldEmptyItem.textContent.text = getString(R.string.txt_user_content_wish_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.wishlist_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    startActivity(
                        Intent(this@MemoDeliveryActivity, PinchZoomActivity::class.java).apply {
                            putExtra(
                                PinchZoomActivity.DRAWABLE_RES,
                                R.drawable.wishlist_sample
                            )
                        }
                    )
                }
            }
        }

        // Re-evaluates the tutorial hints now that the sample card is visible.
        startClickAnim()
    }

    /**
     * Does not call super, so the system back press is ignored; the done button is the way out.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be created before initListener, since it wires listeners onto binding's
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memo_delivery)

        initListener()
        // The type is stored before loading because the observer, titles and ad keys all read
        // viewModel.type.
        viewModel.type = intent.getStringExtra("type") ?: "goal"
        viewModel.loadDeliveryItems(intent.getStringExtra("type") ?: "goal")
        if (viewModel.type == "goal") {
            // For goal only, until the setting guide is dismissed, every open increments an access
            // counter; the value read before incrementing decides whether the guide shows.
            if (!Prefs.getBoolean(MyMemoDeliverySettingActivity.myDeliveryGuideDone, false)) {
                val count = Prefs.getInt(MyMemoDeliverySettingActivity.myGoalDeliveryAccessCount, 0)
                Prefs.putInt(MyMemoDeliverySettingActivity.myGoalDeliveryAccessCount, count + 1)
                // Opens one to three read 0, 1 and 2 and show nothing; from the fourth open the
                // guide shows, at most three times as counted by myDeliveryShowGuideCount.
                if (count >= 3) {
                    val viewCount = Prefs.getInt(MyMemoDeliverySettingActivity.myDeliveryShowGuideCount, 0)

                    if (viewCount < 3) {
                        // The finger hint slides from 10 pixels above into place every 500 ms and
                        // reverses indefinitely.
                        val upAnim =
                            TranslateAnimation(
                                0f,
                                0f,
                                -10f,
                                0f
                            )
                        upAnim.duration = 500
                        upAnim.repeatMode = Animation.REVERSE
                        upAnim.repeatCount = Animation.INFINITE
                        binding.textFingerUp.startAnimation(upAnim)
                        binding.fieldDeliverySettingGuide.visibility = View.VISIBLE
                        Prefs.putInt(MyMemoDeliverySettingActivity.myDeliveryShowGuideCount, viewCount + 1)
                    }
                }
            }
        }

        when (viewModel.type) {
            "goal" -> binding.textTitle.text = getString(R.string.my_delivery_main_mylist_title)
            "note" -> binding.textTitle.text = getString(R.string.my_delivery_main_mynote_title)
            "todo" -> binding.textTitle.text = getString(R.string.my_delivery_main_mytodo_title)
            "wish" -> binding.textTitle.text = getString(R.string.my_delivery_main_mywish_title)
        }

        applyTheme()
        // Preloaded under the same key used by showNativeAd in the done button.
        preloadAd("delivery_my_${viewModel.type}")
        StartupTasks.run()

        checkPhoneCallPermission()

        binding.run {
            updateBannerBottom(fieldRoot, adView.root.id, fieldContent.id)
        }
    }

    override fun onResume() {
        super.onResume()

        // Without overlay permission, the restriction panel shows unless a one-time pass was
        // granted by closing it on the previous visit.
        if (!Utils.hasOverlay(this)) {
            if (!Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE
                binding.fieldRestrictMode.textDesc.text = getString(
                    if (Utils.remainPermissionCount(this@MemoDeliveryActivity) == 1) {
                        R.string.txt_limit_mode_desc
                    } else R.string.txt_limit_mode_two_desc
                )

                binding.fieldRestrictMode.root.onThrottleClick {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(MemoDeliveryActivity::class.java.name)
                }

                // Closing grants the pass for the next resume and still starts the permission
                // request.
                binding.fieldRestrictMode.btnClose.onThrottleClick {
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(MemoDeliveryActivity::class.java.name)
                }
            } else {
                // A pass is used up on this resume: it is reset, so the panel returns on the
                // following resume if the permission is still missing.
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            }
        } else {
            binding.fieldRestrictMode.root.visibility = View.GONE
        }

        binding.textUserDelivery.text = when(viewModel.type) {
            "goal" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.myGoalInterval, 86400000L))
            }
            "note" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.myNoteInterval, 86400000L))
            }
            "todo" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.myTodoInterval, 43200000L))
            }
            "wish" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.myWishInterval, 86400000L))
            }
            else -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.myGoalInterval, 86400000L))
            }
        }
    }

    /**
     * Thin wrapper kept so onResume reads the interval text through one call.
     */
    fun parseTime(time: Long): String {
        return convertMinToText(time)
    }

    /**
     * Prefs keys for the tutorial flags; only the heart and long-click keys are exposed, so other
     * classes can read or set those two flags under the same names.
     */
    companion object {
        private val KEY_EXP_LONG_CLICK = "KEY_LONG_CLICK"
        private val KEY_EXP_ADD_CLICK = "KEY_ADD_CLICK"
        private val KEY_EXP_HEART_CLICK = "KEY_HAS_HEART_CLICK"

        fun getHeartClickKey() = KEY_EXP_HEART_CLICK
        fun getLongClickKey() = KEY_EXP_LONG_CLICK
    }
}
