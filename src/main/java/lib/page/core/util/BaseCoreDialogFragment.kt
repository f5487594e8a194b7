package lib.page.core.util

import androidx.fragment.app.DialogFragment

/** Base of the core's dialog fragments; subclasses supply the view in onCreateView. */
open class BaseCoreDialogFragment : DialogFragment()
