/*
 * Shows a dialog where the user picks either one learn level or a set of categories, and chooses a
 * display order for them. onCreate inflates the layout, loads the saved order into the order
 * button and may show a pulsing hint. onAttachedToWindow then restores the stored id, builds both
 * adapters, wires the listeners, applies the theme and reloads data on an IO coroutine before
 * returning to the main thread. The shared expanded flag decides which of the two collapsible
 * lists is open and what OK does: it either passes the chosen level to the ActionListener or saves
 * the order and checks the category ids through the SelectionFilter. Both paths report to
 * resultCallback and close with a tag that preloadAds prepared.
 */
package lib.wordbit.category

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lib.page.core.BaseActivity2
import lib.page.core.BaseDialog
import lib.page.core.ExampleFormatter
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserSettings

/**
 * Every view below is found on first access and then cached, so none may be read before
 * setContentView runs in onCreate.
 */
class CategoryDialog(context: Context) : BaseDialog(context) {

    private val bgDialogLazy: Lazy<LinearLayout> = lazy {
        this@CategoryDialog.findViewById(R.id.bg_dialog_category)
    }

    private val headerLearnlevelLazy: Lazy<LinearLayout> = lazy {
        this@CategoryDialog.findViewById(R.id.header_learnlevel)
    }

    private val iconLearnlevelLazy: Lazy<ImageView> = lazy {
        this@CategoryDialog.findViewById(R.id.icon_expaned_learnlevel)
    }

    private val subtitleLearnlevelLazy: Lazy<TextView> = lazy {
        this@CategoryDialog.findViewById(R.id.text_title_sub_learnlevel)
    }

    /**
     * The container around the learn level list; updateLayoutHeight expands it and collapses the
     * category container, or the reverse.
     */
    private val expandableLearnlevelLazy: Lazy<ExpandableWeightLayoutEx> = lazy {
        this@CategoryDialog.findViewById(R.id.expandable_list_learnlevel)
    }

    private val learnlevelListLazy: Lazy<RecyclerView> = lazy {
        this@CategoryDialog.findViewById(R.id.list_learnlevel)
    }

    private val headerCategoryLazy: Lazy<LinearLayout> = lazy {
        this@CategoryDialog.findViewById(R.id.header_category)
    }

    private val iconCategoryLazy: Lazy<ImageView> = lazy {
        this@CategoryDialog.findViewById(R.id.icon_expaned_category)
    }

    private val checkCategoryLazy: Lazy<CheckBox> = lazy {
        this@CategoryDialog.findViewById(R.id.check_category)
    }

    private val subtitleCategoryLazy: Lazy<TextView> = lazy {
        this@CategoryDialog.findViewById(R.id.text_title_sub_category)
    }

    private val expandableCategoryLazy: Lazy<ExpandableWeightLayoutEx> = lazy {
        this@CategoryDialog.findViewById(R.id.expandable_list_category)
    }

    private val categoryListLazy: Lazy<RecyclerView> = lazy {
        this@CategoryDialog.findViewById(R.id.list_category)
    }

    private val cancelButtonLazy: Lazy<Button> = lazy {
        this@CategoryDialog.findViewById(R.id.button_cancel)
    }

    private val okButtonLazy: Lazy<Button> = lazy {
        this@CategoryDialog.findViewById(R.id.button_ok)
    }

    /**
     * Created in initAdapters on each attach; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mLearnlevelAdapter: LearnlevelAdapter
    internal lateinit var mCategoryAdapter: CategoryAdapter

    // true while the learn level list is shown instead of the category list
    internal var expanded: Boolean = false
    /**
     * Holds -1 until restoreSelectedLevel copies DataManager.getCategoryId(); refreshData compares
     * it with EditedItemsDb.Flags.one to set expanded.
     */
    internal var selectedLevel: Int = -1

    /**
     * Fixed dialog height used while the learn level list is open; ExampleFormatter.dpToPx turns
     * it into pixels.
     */
    private val maxHeightDp: Int = 417
    /**
     * The message what value that messageHandler answers with refreshExpansion; with the default
     * 0, the empty message sent on attach matches it.
     */
    internal var refreshMessageId: Int = 0

    private var orderButton: View? = null
    private var orderHintView: View? = null
    private var orderIcon: ImageView? = null
    private var orderText: TextView? = null
    /**
     * Holds "planned", "mix", "alphabet" or "random". It reaches UserSettings.displayOrder only
     * when OK is pressed while the category list is shown.
     */
    private var orderMode: String = "planned"
    private var actionListener: ActionListener? = null
    private var selectionFilter: SelectionFilter? = null
    /**
     * Receives true after an accepted selection and false on cancel; it is not called when a
     * selection is rejected with a toast.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * showOrderPopup clears every pending callback and message on this handler, using a null
     * token, before each new popup animation.
     */
    var handler: Handler = Handler()
        private set
    /**
     * Lets refreshExpansion be queued on the looper instead of run inside onAttachedToWindow.
     */
    private val messageHandler: Handler = object : Handler() {
        public override fun handleMessage(msg: Message) {
            if (msg.what == refreshMessageId) {
                this@CategoryDialog.refreshExpansion()
            }
        }
    }

    /**
     * These getters give the lazy views id-style names so the rest of the class reads them like
     * plain properties.
     */
    private val button_cancel: Button
        get() = cancelButtonLazy.value

    private val button_ok: Button
        get() = okButtonLazy.value

    internal val check_category: CheckBox
        get() = checkCategoryLazy.value

    private val expandable_list_category: ExpandableWeightLayoutEx
        get() = expandableCategoryLazy.value

    private val expandable_list_learnlevel: ExpandableWeightLayoutEx
        get() = expandableLearnlevelLazy.value

    private val header_category: LinearLayout
        get() = headerCategoryLazy.value

    private val header_learnlevel: LinearLayout
        get() = headerLearnlevelLazy.value

    private val icon_expaned_category: ImageView
        get() = iconCategoryLazy.value

    private val icon_expaned_learnlevel: ImageView
        get() = iconLearnlevelLazy.value

    private val list_category: RecyclerView
        get() = categoryListLazy.value

    private val list_learnlevel: RecyclerView
        get() = learnlevelListLazy.value

    private val text_title_sub_category: TextView
        get() = subtitleCategoryLazy.value

    private val bg_dialog_category: LinearLayout
        get() = bgDialogLazy.value

    /**
     * If the current activity is null or not a BaseActivity2, the cast throws, the exception is
     * printed and nothing is preloaded. Both tags match the ones passed to close by the OK and
     * Cancel paths.
     */
    fun preloadAds() {
        try {
            val activity: Activity? = ScreenNavigator.currentActivity()
            val activity2: BaseActivity2 = activity as BaseActivity2
            activity2.preloadAd("category_selected", -1, "")
            activity2.preloadAd("category_cancel", -1, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters here: the views are looked up only after setContentView, and refreshOrderLabel
     * runs after them because it dereferences orderText and orderIcon with !!.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.dialog_category)
        orderButton = findViewById(R.id.order_btn)
        orderHintView = findViewById(R.id.category_order_ment)
        orderIcon = findViewById<View>(R.id.category_order_icon) as ImageView
        orderText = findViewById<View>(R.id.order_text) as TextView
        closeOptionsMenu()
        refreshOrderLabel()
        // The hint about the order button is shown only for the first few openings
        if (Prefs.getInt("CATEGORY_ORDER_CLICKED_COUNT", 0) < 3) {
            orderHintView?.visibility = View.VISIBLE
            // Each showing raises the counter, so the hint appears on at most three openings.
            Prefs.putInt("CATEGORY_ORDER_CLICKED_COUNT", Prefs.getInt("CATEGORY_ORDER_CLICKED_COUNT", 0) + 1)
            // Tapping the hint sets the counter straight to 3, so it never appears again.
            orderHintView?.setOnClickListener { view ->
                Prefs.putInt("CATEGORY_ORDER_CLICKED_COUNT", 3)
                orderHintView?.visibility = View.GONE
                this@CategoryDialog.stopOrderAnimation()
            }
            playHeartBeat()
            // After 3000 ms the pulse stops and the hint hides, even if the user never touched it.
            Handler().postDelayed({
                stopOrderAnimation()
                orderHintView?.visibility = View.GONE
            }, 3000)
        } else {
            orderHintView?.visibility = View.GONE
        }
        preloadAds()
    }

    /**
     * restoreSelectedLevel must run before refreshData, which derives expanded from selectedLevel.
     * initAdapters must run before bindListeners and refreshData, which both use the adapters.
     * applyTheme relies on orderButton having been found in onCreate.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restoreSelectedLevel()
        initAdapters()
        bindListeners()
        applyTheme()
        refreshData()
        messageHandler.sendEmptyMessage(refreshMessageId)
    }

    private fun initAdapters() {
        mLearnlevelAdapter = LearnlevelAdapter(this@CategoryDialog.context)
        list_learnlevel.adapter = mLearnlevelAdapter
        // The checkbox's selected state, not its checked state, tracks whether any category is
        // chosen; for example an empty id list clears it.
        mCategoryAdapter = CategoryAdapter(object : SelectionListener {
            override fun onSelectionChanged(selectedIds: List<Int>) {
                check_category.isSelected = selectedIds.isEmpty().not()
            }
        })
        list_category.adapter = mCategoryAdapter
    }

    private fun bindListeners() {
        // In learn level mode OK accepts only a level that has items; in category mode it needs a
        // non-empty selection that the filter approves.
        button_ok.setOnClickListener { view ->
            if (expanded) {
                val selectedIndex: Int = mLearnlevelAdapter.getSelectedIndex()
                if (mLearnlevelAdapter.getCountOfIndex(selectedIndex) > 0) {
                    val selectedLevel: Int = mLearnlevelAdapter.getSelectedLevel()
                    // The level is passed as its decimal string, for example 2 becomes "2".
                    actionListener?.action(selectedLevel.toString())
                    resultCallback?.invoke(true)
                    try {
                        close("category_selected")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtil2.messageTop(R.string.dialog_category_learnlevel_count_0_cannot_be_selected, 0)
                }
            } else {
                val selectedIds: List<Int> = mCategoryAdapter.getSelectedIds()
                // The order is saved and logged, for example as "category_order_mix", before any
                // check, so it is kept even when the selection is then rejected.
                UserSettings.displayOrder = orderMode
                EventLogger.sendEventLog("category_order_" + orderMode)
                if (selectedIds.isNotEmpty()) {
                    // A null filter makes this comparison false, so no category selection is
                    // accepted until setOnSelectionFilter has been called.
                    if (selectionFilter?.validate(selectedIds) == true) {
                        resultCallback?.invoke(true)
                        try {
                           close("category_selected")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        ToastUtil2.messageTop(R.string.dialog_category_learnlevel_count_0_cannot_be_selected, 0)
                    }
                } else {
                    ToastUtil2.messageTop(R.string.select_one_more_category, 0)
                }
            }
        }
        // Cancel reports false before closing with the "category_cancel" tag.
        button_cancel.setOnClickListener { view ->
            resultCallback?.invoke(false)
            try {
                close("category_cancel")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cycles the display order: planned -> mix -> alphabet -> random -> planned
        orderButton?.setOnClickListener { view ->
            stopOrderAnimation()
            orderHintView?.visibility = View.GONE
            // For example, "alphabet" becomes "random", while "random" or any unrecognised value
            // falls to the else branch and becomes "planned".
            if (orderMode == "planned") {
                orderMode = "mix"
                orderText?.setText(R.string.category_order_mix)
                showOrderPopup(R.string.category_order_mix_ment)
                orderIcon?.setImageResource(R.drawable.category_switch_icon)
            } else if (orderMode == "mix") {
                orderMode = "alphabet"
                orderText?.setText(R.string.category_order_abc)
                showOrderPopup(R.string.category_order_abc_ment)
                orderIcon?.setImageResource(R.drawable.category_alphabet_icon)
            } else if (orderMode == "alphabet") {
                orderMode = "random"
                orderText?.setText(R.string.category_order_random)
                showOrderPopup(R.string.category_order_random_ment)
                orderIcon?.setImageResource(R.drawable.category_shuffle_icon)
            } else {
                orderMode = "planned"
                orderText?.setText(R.string.category_order_seq)
                showOrderPopup(R.string.category_order_seq_ment)
                orderIcon?.setImageResource(R.drawable.category_order_icon)
            }
        }
        bindLearnlevelHeader()
        bindExpandToggle()
    }

    /**
     * Sets the popup text, drops pending work on handler, then starts the popup animation with a
     * HideAfterAnimListener that is given the popup view and this dialog.
     */
    private fun showOrderPopup(stringId: Int) {
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.category_popup_ani)
        var v: View = findViewById(R.id.order_popup_layout)
        var vt: TextView = findViewById<View>(R.id.order_popup_desc) as TextView
        vt.setText(stringId)
        handler.removeCallbacksAndMessages(null)
        animation.setAnimationListener(HideAfterAnimListener(v, this))
        v.startAnimation(animation)
    }

    /**
     * orderButton is dereferenced with !!, so this may only be called after onCreate has found it.
     */
    private fun playHeartBeat() {
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.heart_beat2)
        orderButton!!.startAnimation(animation)
    }

    private fun stopOrderAnimation() {
        orderButton!!.clearAnimation()
    }

    private fun bindExpandToggle() {
        // Tapping the category header only collapses the learn level list; when it is already
        // collapsed the tap does nothing.
        header_category.setOnClickListener { view ->
            if (expanded) {
                expanded = expanded.not()
                refreshExpansion()
            }
        }

        // The checkbox only toggles select-all / select-none; its checked state is never kept
        check_category.setOnCheckedChangeListener { compoundButton, isChecked ->
            check_category.isChecked = false
            // The branch depends on the selected flag: when it is set, the adapter reloads with
            // false and the flag is cleared; otherwise it reloads with its default and the flag is
            // set. The list is then redrawn.
            if (check_category.isSelected) {
                check_category.isSelected = false
                mCategoryAdapter.refreshData(false)
            } else {
                check_category.isSelected = true
                mCategoryAdapter.refreshData()
            }
            mCategoryAdapter.notiDataChanged()
        }
    }

    private fun bindLearnlevelHeader() {
        // The mirror of the category header: it only opens the learn level list and never closes
        // it.
        header_learnlevel.setOnClickListener { view ->
            if (expanded.not()) {
                expanded = expanded.not()
                refreshExpansion()
            }
        }
    }

    /**
     * Each call makes a new IO scope; the adapters reload off the main thread, then
     * RefreshDataCoroutine gets this dialog on the main dispatcher.
     */
    private fun refreshData() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Runs on an IO thread: expanded is true when the stored flag is not the category flag
            // (learn level progress active), so the dialog opens on the list that is in use.
            expanded = selectedLevel != EditedItemsDb.Flags.one
            mLearnlevelAdapter.refreshData()
            mCategoryAdapter.refreshData()

            scope.launch(Dispatchers.Main, block = RefreshDataCoroutine(this@CategoryDialog))
        }
    }

    /**
     * Uses the same mode-to-label mapping as the order button. An unknown stored mode is shown
     * with the random label and icon, but orderMode keeps the unknown string.
     */
    fun refreshOrderLabel() {
        orderMode = UserSettings.displayOrder
        if (orderMode == "planned") {
            orderText!!.setText(R.string.category_order_seq)
            orderIcon!!.setImageResource(R.drawable.category_order_icon)
            return
        }
        if (orderMode == "mix") {
            orderText!!.setText(R.string.category_order_mix)
            orderIcon!!.setImageResource(R.drawable.category_switch_icon)
        } else if (orderMode == "alphabet") {
            orderText!!.setText(R.string.category_order_abc)
            orderIcon!!.setImageResource(R.drawable.category_alphabet_icon)
        } else {
            orderText!!.setText(R.string.category_order_random)
            orderIcon!!.setImageResource(R.drawable.category_shuffle_icon)
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnActionListener(listener: ActionListener) {
        actionListener = listener
    }

    /**
     * Passing null clears the callback, so OK and Cancel then report nothing.
     */
    fun setOnResultCallback(callback: ((Boolean) -> Unit)?) {
        resultCallback = callback
    }

    /**
     * Called from both header taps and from messageHandler; it updates the header arrows and text
     * first, then the height and the open list.
     */
    internal fun refreshExpansion() {
        updateExpandState()
        updateLayoutHeight()
    }

    /**
     * While the learn level list is open, the category header swaps its checkbox for an arrow and
     * asks to be tapped; when it is closed, the checkbox and the category subtitle come back.
     */
    private fun updateExpandState() {
        if (expanded) {
            updateLearnlevelArrow(true)
            updateCategoryArrow()
            icon_expaned_category.visibility = View.VISIBLE
            check_category.visibility = View.GONE
            text_title_sub_category.setText(R.string.title_sub_touch_here_view)
            return
        }

        updateLearnlevelArrow(false)
        updateCategoryArrow()
        icon_expaned_category.visibility = View.GONE
        check_category.visibility = View.VISIBLE
        text_title_sub_category.setText(R.string.dialog_category_toplevel_category_sub)
    }

    /**
     * The category arrow does not depend on expanded: it is 90 degrees in RTL layouts and 270
     * otherwise.
     */
    private fun updateCategoryArrow() {
        if (ScreenNavigator.constants.isRtl()) {
            icon_expaned_category.rotation = 90.0f
            return
        }
        icon_expaned_category.rotation = 270.0f
    }

    /**
     * The learn level arrow is 0 degrees when that list is open in either direction; when it is
     * closed it is 90 degrees in RTL and 270 otherwise.
     */
    private fun updateLearnlevelArrow(expandLearnlevel: Boolean) {
        if (ScreenNavigator.constants.isRtl()) {
            if (expandLearnlevel) {
                icon_expaned_learnlevel.rotation = 0.0f
                return
            }
            icon_expaned_learnlevel.rotation = 90.0f
        } else if (expandLearnlevel) {
            icon_expaned_learnlevel.rotation = 0.0f
        } else {
            icon_expaned_learnlevel.rotation = 270.0f
        }
    }

    /**
     * Exactly one list is open at a time. The open learn level list gets a fixed height of 417 dp,
     * while the category view uses -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    private fun updateLayoutHeight() {
        if (expanded) {
            var params = bg_dialog_category.layoutParams
            params.height = ExampleFormatter.dpToPx(maxHeightDp)
            bg_dialog_category.layoutParams = params
            expandable_list_learnlevel.expand()
            expandable_list_category.collapse()
        } else {
            var params = bg_dialog_category.layoutParams
            params.height = -2
            bg_dialog_category.layoutParams = params
            expandable_list_learnlevel.collapse()
            expandable_list_category.expand()
        }
    }

    /**
     * The checkbox starts as selected, so a first tap before any adapter callback takes the
     * reload-with-false branch.
     */
    private fun restoreSelectedLevel() {
        selectedLevel = DataManager.getCategoryId()
        check_category.isSelected = true
    }

    /**
     * The accent color is applied only when the order button's background is a ShapeDrawable or a
     * GradientDrawable; any other background is left as it is.
     */
    protected fun applyTheme() {
        header_learnlevel.setBackgroundColor(ThemeUtil.getStatusBarColor())
        header_category.setBackgroundColor(ThemeUtil.getStatusBarColor())
        check_category.setButtonDrawable(ThemeUtil.getCategoryHeaderCheckboxIconRes())

        if (orderButton!!.background is ShapeDrawable) {
            (orderButton!!.background as ShapeDrawable).paint.color =
                ThemeUtil.getThemedAccentColor()
        } else if (orderButton!!.background is GradientDrawable) {
            (orderButton!!.background as GradientDrawable).setColor(ThemeUtil.getThemedAccentColor())
        }

        ThemeUtil.applyPlainButtonStyle(button_ok)
        ThemeUtil.applyPlainButtonStyle(button_cancel)
    }

    /**
     * Required for category selections: without a filter, OK always rejects them.
     */
    fun setOnSelectionFilter(filter: SelectionFilter) {
        selectionFilter = filter
    }
    /**
     * Receives the chosen learn level as a string when OK is pressed in learn level mode.
     */
    fun interface ActionListener {
        fun action(str: String?)
    }

    /**
     * Returns true to accept the selected category ids and let the dialog close.
     */
    fun interface SelectionFilter {
        fun validate(ids: List<Int>): Boolean
    }

    /**
     * Given to CategoryAdapter in initAdapters; this dialog's implementation only checks whether
     * the list is empty.
     */
    interface SelectionListener {
        fun onSelectionChanged(selectedIds: List<Int>)
    }


}
