/*
 * Hosts the learning screen. It inflates the view binding, has Dagger fill the injected item
 * controller, container, presenter, navigator and per-type content parts through LearningComponent
 * and LearningModule, and relays bus messages to the container. Injection runs from onViewCreated
 * through initialize, after the binding exists, because the module reads the binding when it
 * builds the level controller. onResume then refreshes the navigator and user data and
 * re-subscribes to the current item. Subclasses can override initView, initialize, setComponent
 * and setModeState.
 */
package lib.wordbit.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import lib.page.core.BaseCoverPresenter
import lib.page.core.EventBus
import lib.page.core.ExamSub
import lib.page.core.HanjaSub
import lib.page.core.ItemController
import lib.page.core.LearningContainer
import lib.page.core.MessageEvent
import lib.page.core.PatternSub
import lib.page.core.SentenceSub
import lib.page.core.Subscribe
import lib.page.core.WordImageSub
import lib.page.core.WordSub
import lib.page.core.WordSub2
import lib.wordbit.ItemBrowser
import lib.wordbit.LearnLevelController
import lib.wordbit.MainActivity
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.Item3.ItemType
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearningBinding
import org.greenrobot.eventbus.ThreadMode

open class LearningFragment : Fragment(), LearningPresenter.LearningView {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * NullPointerException.
     */
    var _binding: FragmentLearningBinding? = null
    val binding: FragmentLearningBinding get() = _binding!!

    internal var mMode: LearningMode = LearningMode.STUDY

    @Inject
    internal lateinit var mContainer: LearningContainer

    @Inject
    internal lateinit var mItemContoller: ItemController

    @Inject
    internal lateinit var mLearnLevelButtons: LearnLevelController

    @Inject
    internal lateinit var mWordSub: WordSub

    @Inject
    internal lateinit var mWordImageSub: WordImageSub

    @Inject
    internal lateinit var mWordSub2: WordSub2

    @Inject
    internal lateinit var mSentenceSub: SentenceSub

    @Inject
    internal lateinit var mPatternSub: PatternSub

    @Inject
    internal lateinit var mHanjaSub: HanjaSub

    @Inject
    internal lateinit var mExamSub: ExamSub

    @Inject
    internal lateinit var mNavigator: BaseCoverPresenter

    /**
     * Null until setCurrentItem is called; getMainContentHeight treats null as having no subtype
     * height.
     */
    internal var mCurrentItem: Item3? = null

    @Inject
    lateinit var mPresenter: LearningPresenter

    enum class LearningMode {
        STUDY, COVER
    }

    /**
     * JvmName gives this getter the JVM name currentItem, so it does not clash with the explicit
     * getCurrentItem method's signature.
     */
    val currentItem @JvmName("currentItem") get() = getCurrentItem()

    fun getCurrentItem(): Item3? {
        return mCurrentItem
    }

    internal fun setCurrentItem(item: Item3) {
        mCurrentItem = item
    }

    /**
     * Adds the simple action bar button's height to the content height of the part matching the
     * current item's type. ELEMENTRY uses the word image part. No item, or any other type, adds 0.
     * For example, a 120 px button and a WORD item whose WordSub reports 400 give 520.
     */
    internal fun getMainContentHeight(): Int {
        val buttonHeight =
            binding.containerLearningContent.layoutContent.buttonSimpleActionbar.height
        val currentItem = mCurrentItem
        var subtypeHeight = 0
        if (null != currentItem) {
            val itemType = currentItem.type
            if (itemType == ItemType.ELEMENTRY) {
                subtypeHeight = mWordImageSub.contentHeight
            } else if (itemType == ItemType.WORD) {
                subtypeHeight = mWordSub.contentHeight
            } else if (itemType == ItemType.SENTENCE) {
                subtypeHeight = mSentenceSub.contentHeight
            } else if (itemType == ItemType.PATTERN) {
                subtypeHeight = mPatternSub.contentHeight
            } else if (itemType == ItemType.EXAM) {
                subtypeHeight = mExamSub.contentHeight
            }
        }
        return buttonHeight + subtypeHeight
    }

    open fun initView() {

    }

    open fun initialize() {
        setComponent()
    }

    open fun setComponent() {
        LearningComponent.builder()
            .setModule(LearningModule(this))
            .build()
            .inject(this)
    }

    /**
     * True only when settings use planned order and the current category id equals
     * EditedItemsDb.Flags.one. The settings check short-circuits first.
     */
    fun isSupportRepeatMode(): Boolean {
        if (!UserSettings.isPlannedOrder()) return false
        return DataManager.getCategoryId() == EditedItemsDb.Flags.one
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the XML root's layout params are not resolved against
        // container.
        _binding = FragmentLearningBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Unregistering before the binding is dropped means no bus message reaches this fragment
        // once binding would throw.
        _binding = null
    }

    /**
     * Releases WordSub2 and unregisters HanjaSub from its bus. The module creates both whether or
     * not hanjaAllowed bound them, so both are always injected. Needs injection to have run; if
     * the view was never created, these reads throw.
     */
    override fun onDetach() {
        mWordSub2.onDestroy()
        mHanjaSub.unregisterEventBus()
        super.onDetach()
    }

    /**
     * Runs on the main thread while registered and forwards every MessageEvent unchanged to the
     * container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        mContainer.onMessageEvent(event)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs after onViewCreated has injected the fields. It reloads settings and requests the
     * CURRENT item before the controller resumes.
     */
    override fun onResume() {
        super.onResume()
        mNavigator.refresh()
        mPresenter.refreshUserData()
        subscribeItem(ItemBrowser.MoveType.CURRENT)
        mItemContoller.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because module providers read binding, which onCreateView has
        // just set.
        initialize()
        // Paired with the unregister in onDestroyView: the card hears the game nudges from here on.
        EventBus.getDefault().register(this)
        // Assumes the host is MainActivity; any other host makes this cast throw
        // ClassCastException.
        val mainActivity = activity as MainActivity
        mainActivity.mActionBar.setFunctionsVisible(true)
    }

    /**
     * Updates container visibility, applies the navigator's mode, then hides the cover.
     */
    internal open fun setModeState() {
        mContainer.updateContainerVisibility()
        mNavigator.applyMode()
        mContainer.setCoverVisible(false)
    }

    fun showSimpleActionBar(hideMenu: Boolean) {
        val mainActivity = activity as MainActivity
        // Undoes the function-button visibility that onViewCreated turns on.
        mainActivity.mActionBar.setFunctionsVisible(false)
    }

    fun subscribeCategory(move: ItemBrowser.MoveType) {
        mItemContoller.subscribeCategory(move)
    }

    /**
     * Registers this fragment with the controller on every call, then requests the item for move.
     */
    fun subscribeItem(move: ItemBrowser.MoveType) {
        mItemContoller.register(this)
        mItemContoller.subscribe(move)
    }

    internal fun subscribeLearnLevel(move: ItemBrowser.MoveType) {
        mItemContoller.subscribeLearnLevel(move)
    }
}
