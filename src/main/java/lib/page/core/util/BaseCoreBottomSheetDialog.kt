package lib.page.core.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the core's bottom sheets; subclasses supply the view in onCreateView. */
open class BaseCoreBottomSheetDialog : BottomSheetDialogFragment()
