/*
 * Runs the quiz screen. In onCreate it inflates the binding, has the Dagger component built from
 * QuizModule inject the presenter, item controller, quiz block and result block, and then builds a
 * QuizCoordinator around the injected quiz block. On each resume the presenter reloads settings,
 * the fragment subscribes to the item controller for the current item by category or learn level,
 * and the quiz block is shown. On pause the presenter saves the settings. onDestroy stops the quiz
 * timer and clears the result block.
 */
package lib.wordbit.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lib.page.core.ItemController
import lib.page.core.ScreenNavigator
import lib.page.core.QuizBlock
import lib.page.core.QuizCoordinator
import lib.page.core.ResultBlock
import lib.page.core.util.CLog
import lib.wordbit.ItemBrowser.MoveType
import lib.wordbit.MainActivity
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.FragmentQuizBinding

class QuizFragment : Fragment(), QuizPresenter.QuizView {

	/**
	 * Non-null from onCreate (or onCreateView) until onDestroyView sets it back to null.
	 */
	var _binding: FragmentQuizBinding? = null
	private var mBaseView: View? = null
	private var mCode = 0

	/**
	 * Finishes the quiz block's content first, then closes the top activity; with no top activity
	 * only the quiz is finished.
	 */
	fun closeAppInQuizResult() {
		mQuizBlock.contentView.finishQuiz()
		val top = ScreenNavigator.getTopActivity()
		if (top != null) {
			//앱 종료
			top.finish()
		}
	}

	lateinit var mPresenter: QuizPresenter

	internal lateinit var mItemContoller: ItemController

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding is inflated in onCreate, before any view exists, so onCreateView only hands
		// back this root; after onDestroyView clears it, a later onCreateView on the same instance
		// inflates a fresh one.
		_binding = FragmentQuizBinding.inflate(LayoutInflater.from(activity))
		initialize()
	}

	/**
	 * Only code in this module can set it, and nothing in this file writes it.
	 */
	var currentItem: Item3? = null
		internal set

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		if (_binding == null) {
			_binding = FragmentQuizBinding.inflate(inflater, container, false)
		}
		mBaseView = binding.root
		return binding.root
	}


	private fun initialize() {
		// Injection has to come first: the coordinator's apply block reads mQuizBlock, which is
		// lateinit and only set by inject, so swapping the two would throw
		// UninitializedPropertyAccessException.
		setComponent()
		// the tool bar above the question (difficulty, switch, favourite, games, memo menu)
		mQuizCoordinator = QuizCoordinator().apply { attachFragment(this@QuizFragment); setQuizSub(mQuizBlock) }
	}

	private fun setComponent() {
		QuizComponent
				.builder()
				.quizModule(QuizModule(this))
				.build()
				.inject(this)
	}
	/**
	 * Throws IllegalStateException while _binding is null, which is after onDestroyView and before
	 * the next onCreateView.
	 */
	val binding get() = checkNotNull(_binding)
	fun initView() {
	}


	override fun onDestroy() {
		CLog.e("onDestory")
		super.onDestroy()
		// Any exception from this teardown is caught and dropped, so it never propagates out of
		// onDestroy.
		try {
			mQuizBlock.timer.stop()
			mResultBlock3.contentView.clear() //로딩 멈춤
			mQuizCoordinator.registerEventBus()
		}catch (e: Exception){

		}
	}

	override fun onDestroyView() {
		CLog.e("onDestoryView")
		super.onDestroyView()
		_binding = null
	}

	override fun onPause() {
		super.onPause()
		mPresenter.pause()
	}

	override fun onResume() {
		super.onResume()
		// Settings are reloaded first, then the controller is re-subscribed for the CURRENT item,
		// then any review is resumed, and last the quiz block is made visible.
		mPresenter.resume()
		subscribeCurrent()
		mItemContoller.checkAndResumeReview()

		CLog.e("onResume")
		showQuizUi(true)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		CLog.e("onViewCreated")
		(activity as MainActivity).let { activity ->
			activity.mActionBar.updateFunctionButtons()
		}
	}

	/**
	 * Registers this fragment with the controller before asking for the next item; when the
	 * category id equals EditedItemsDb.Flags.one the item comes from the category, otherwise from
	 * the learn level.
	 */
	fun subscribeNext() {
		mItemContoller.subscribe(this)
		if (DataManager.instance.getCategoryId() == EditedItemsDb.Flags.one) {
			subscribeCategory(MoveType.NEXT)
		} else {
			subscribeLearnLevel(MoveType.NEXT)
		}
	}

	fun subscribeCurrent() {
		mItemContoller.subscribe(this)
		if (DataManager.instance.getCategoryId() == EditedItemsDb.Flags.one) {
			subscribeCategory(MoveType.CURRENT)
		} else {
			subscribeLearnLevel(MoveType.CURRENT)
		}
	}

	/**
	 * Unlike subscribeNext and subscribeCurrent, this passes the move type straight through
	 * without registering the fragment first.
	 */
	fun subscribeItem(moveType: MoveType) {
		mItemContoller.subscribeItem(moveType)
	}

	fun subscribeCategory(moveType: MoveType) {
		mItemContoller.subscribeCategory(moveType)
	}

	fun subscribeLearnLevel(moveType: MoveType) {
		mItemContoller.subscribeLearnLevel(moveType)
	}

	/**
	 * Only the quiz block's visibility changes; the result block is left as it is.
	 */
	fun showQuizUi(isShow: Boolean) {
		mQuizBlock.isVisible = isShow
	}


	/**
	 * Set by Dagger in setComponent, as is mResultBlock3; mQuizCoordinator is instead created by
	 * hand in initialize.
	 */
	internal lateinit var mQuizBlock: QuizBlock //아이템 배치자

	internal lateinit var mResultBlock3: ResultBlock //퀴즈 결과 Ui 배치자

	internal lateinit var mQuizCoordinator: QuizCoordinator

}
