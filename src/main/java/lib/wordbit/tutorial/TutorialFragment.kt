/*
 * Shows one page of a tutorial as an image plus up to three buttons, chosen by the page index
 * passed in when the fragment is created. The index goes into a fragment argument, is copied into
 * PageViewModel in onCreate, and is read back in onViewCreated through an observer on mIndex. That
 * observer picks the image and which buttons are visible, using one of three page sets depending
 * on app state. Button clicks are forwarded to the hosting TutorialActivity, so they only take
 * effect when it is the host.
 */
package lib.wordbit.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import lib.page.core.AppContext
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.FragmentTutorialBinding

/**
 * Fragment showing a single page of the tutorial.
 */
class TutorialFragment : Fragment() {

    /**
     * Set in onCreate, so it is ready before onViewCreated reads mIndex.
     */
    private lateinit var mPageViewModel: PageViewModel
    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared there so the fragment
     * does not keep the destroyed view hierarchy alive.
     */
    var _binding: FragmentTutorialBinding? = null

    /**
     * Throws if read while _binding is null, so only use it while the view exists.
     */
    val binding: FragmentTutorialBinding get() = _binding!!

    private fun applyTheme() {}

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance is
     * returned after a configuration change.
     */
    private fun initialize() {
        mPageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java)
        // With no arguments at all the page defaults to 1. With arguments but no section number,
        // getInt returns 0, which is the first page.
        mPageViewModel.setIndex(
            if (arguments != null)
                requireArguments().getInt(ARG_SECTION_NUMBER)
            else 1
        )
    }

    /**
     * Used for middle pages, where navigation comes from the activity rather than from these
     * buttons.
     */
    private fun setInvisibleButtons() {
        binding.buttonStart.visibility = View.GONE
        binding.buttonSkip.visibility = View.GONE
        binding.buttonEnd.visibility = View.GONE
    }

    /**
     * Each handler checks the host type first, so in any other activity a click neither logs nor
     * navigates. onThrottleClick comes from ViewExtensions, which is brought into scope by with.
     */
    fun initListener() {
        with(ViewExtensions) {
            binding.buttonStart.onThrottleClick {
                if (activity is TutorialActivity) {
                    EventLogger.sendEventLog("click_tutorial_start_button")
                    val tutorialActivity = activity as TutorialActivity
                    // Start reuses the activity's own next-button click handler rather than
                    // changing pages itself.
                    tutorialActivity.binding.buttonNext.performClick()
                }
            }

            binding.buttonSkip.onThrottleClick {
                if (activity is TutorialActivity) {
                    EventLogger.sendEventLog("click_tutorial_skip_button")
                    val tutorialActivity = activity as TutorialActivity
                    // Skip and end both finish the tutorial through the same activity call; they
                    // differ only in the logged event name.
                    tutorialActivity.doneTutorial()
                }
            }

            binding.buttonEnd.onThrottleClick {
                if (activity is TutorialActivity) {
                    EventLogger.sendEventLog("click_tutorial_end_button")
                    val tutorialActivity = activity as TutorialActivity
                    tutorialActivity.doneTutorial()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root gets no layout params from the parent.
        _binding = FragmentTutorialBinding.inflate(inflater)
        val root = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners are attached here because binding only exists after onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so the callback
        // does not use binding after the view is gone.
        mPageViewModel.mIndex
            ?.observe(viewLifecycleOwner, Observer { index: Int? ->
                var imageResId = R.drawable.word_bit_tutorial_01
                // Three page sets. When AppContext is initialized, pages run from 0 to 7. When it
                // is not initialized and there is no extended tutorial, pages run from 0 to 6.
                // Otherwise pages run from 0 to 8. An index outside the chosen set, or a null
                // index, keeps the first image and leaves the buttons untouched.
                if (AppContext.getInstance().isInitialized) {
                    when (index) {
                        0 -> {
                            imageResId = R.drawable.word_bit_tutorial_01
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                        }
                        1 -> {
                            imageResId = R.drawable.word_bit_tutorial_02
                            setInvisibleButtons()
                        }
                        2 -> {
                            imageResId = R.drawable.word_bit_tutorial_03
                            setInvisibleButtons()
                        }
                        3 -> {
                            imageResId = R.drawable.word_bit_tutorial_04
                            setInvisibleButtons()
                        }
                        4 -> {
                            imageResId = R.drawable.word_bit_tutorial_05
                            setInvisibleButtons()
                        }
                        5 -> {
                            imageResId = R.drawable.word_bit_tutorial_06
                            setInvisibleButtons()
                        }
                        6 -> {
                            imageResId = R.drawable.word_bit_tutorial_07
                            setInvisibleButtons()
                        }
                        // Page 7 leaves the buttons as they were; only the last-page check below
                        // sets them.
                        7 -> {
                            imageResId = R.drawable.word_bit_tutorial_08
                        }
                    }

                    // The last page only shows the end button
                    if (index == ScreenNavigator.getConstants().tutorialPageCount - 1) {
                        binding.buttonStart.visibility = View.GONE
                        binding.buttonSkip.visibility = View.GONE
                        binding.buttonEnd.visibility = View.VISIBLE
                    }
                } else if (!ScreenNavigator.getConstants().hasExtendedTutorial()) {
                    when (index) {
                        0 -> {
                            imageResId = R.drawable.word_bit_tutorial_01
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                        }
                        1 -> {
                            imageResId = R.drawable.word_bit_tutorial_02
                            setInvisibleButtons()
                        }
                        2 -> {
                            imageResId = R.drawable.word_bit_tutorial_03
                            setInvisibleButtons()
                        }
                        3 -> {
                            imageResId = R.drawable.word_bit_tutorial_04
                            setInvisibleButtons()
                        }
                        4 -> {
                            imageResId = R.drawable.word_bit_tutorial_05
                            setInvisibleButtons()
                        }
                        5 -> {
                            imageResId = R.drawable.word_bit_tutorial_06
                            setInvisibleButtons()
                        }
                        // In this seven-page set, page 6 is hard-coded as the final page instead
                        // of using tutorialPageCount.
                        6 -> {
                            imageResId = R.drawable.word_bit_tutorial_07
                            binding.buttonStart.visibility = View.GONE
                            binding.buttonSkip.visibility = View.GONE
                            binding.buttonEnd.visibility = View.VISIBLE
                        }
                    }
                } else {
                    when (index) {
                        0 -> {
                            imageResId = R.drawable.word_bit_tutorial_01
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                        }
                        1 -> {
                            imageResId = R.drawable.word_bit_tutorial_02
                            setInvisibleButtons()
                        }
                        2 -> {
                            imageResId = R.drawable.word_bit_tutorial_03
                            setInvisibleButtons()
                        }
                        3 -> {
                            imageResId = R.drawable.word_bit_tutorial_04
                            setInvisibleButtons()
                        }
                        4 -> {
                            imageResId = R.drawable.word_bit_tutorial_05
                            setInvisibleButtons()
                        }
                        5 -> {
                            imageResId = R.drawable.word_bit_tutorial_06
                            setInvisibleButtons()
                        }
                        6 -> {
                            imageResId = R.drawable.word_bit_tutorial_07
                            setInvisibleButtons()
                        }
                        7 -> {
                            imageResId = R.drawable.word_bit_tutorial_08
                            setInvisibleButtons()
                        }
                        // In the nine-page set, page 8 is the final page and shows only the end
                        // button.
                        8 -> {
                            imageResId = R.drawable.word_bit_tutorial_09
                            binding.buttonStart.visibility = View.GONE
                            binding.buttonSkip.visibility = View.GONE
                            binding.buttonEnd.visibility = View.VISIBLE
                        }
                    }
                }
                // Runs for every index, including unmatched ones, which show tutorial image 01.
                binding.imageTutorial.setImageResource(imageResId)
            })

        applyTheme()
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        const val Bignner_NUM_PAGES = 9

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): TutorialFragment = create(sectionNumber)

        /**
         * Stores the number in the fragment's arguments Bundle, which the framework restores when
         * the fragment is recreated, so initialize still sees it afterwards.
         */
        fun create(sectionNumber: Int): TutorialFragment {
            return TutorialFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
