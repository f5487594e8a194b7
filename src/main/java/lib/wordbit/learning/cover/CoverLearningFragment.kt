/*
 * Runs the learning screen in cover mode by inflating the shared learning layout and filling its
 * injected fields from a Dagger component built around itself. onViewCreated calls initialize,
 * which calls setComponent to inject the container, presenter and navigator and hand the container
 * to the base class. Injection must come before onResume and setModeState, which both use the
 * navigator.
 */
package lib.wordbit.learning.cover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import lib.page.core.CoverContainer
import lib.page.core.CoverLearningPresenter
import lib.wordbit.databinding.FragmentLearningBinding
import lib.wordbit.learning.LearningFragment
import lib.wordbit.learning.cover.CoverPresenter.CoverView

class CoverLearningFragment : LearningFragment(), CoverView {

    @Inject
    internal lateinit var mCoverContainer: CoverContainer
    @Inject
    internal lateinit var mCoverPresenter: CoverPresenter
    @Inject
    internal lateinit var mCoverNavigator: CoverLearningPresenter

    init {
        // Set in the initializer so the mode is already fixed before any lifecycle callback of the
        // base class reads it.
        mMode = LearningMode.COVER
    }


    override fun initialize() {
        setComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLearningBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Safe to use here because onViewCreated, which does the injection, always runs before
        // onResume.
        mCoverNavigator.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun setComponent() {
        CoverLearningComponent.builder().setModule(CoverModule(this)).build().inject(this)
        // Must follow inject, since it copies the injected container into the base class field.
        mContainer = mCoverContainer
    }

    override fun setModeState() {
        super.setModeState()
        mCoverNavigator.updateTheme()
        mCoverContainer.show()
    }
}
