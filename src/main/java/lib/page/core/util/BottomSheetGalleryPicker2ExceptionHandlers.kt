/*
 * Coroutine exception handlers for the gallery bottom sheet. The open base class sends each
 * uncaught failure to Crashlytics and prints its stack trace. The subclasses add nothing and
 * differ only in type.
 */
package lib.page.core.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Records a failure of one of the picker's coroutines instead of crashing the app. */
internal open class BottomSheetGalleryPicker2ExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Reached only for exceptions that the coroutine does not catch itself, and only when this
     * element is stored under CoroutineExceptionHandler's key. The failed coroutine still ends.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        exception.printStackTrace()
    }
}

/**
 * Each subclass takes the key it is stored under. To act as the handler, that key must be
 * CoroutineExceptionHandler's, since launch looks the handler up by that key.
 */
internal class BottomSheetGalleryPicker2OnCreateDialogLambdaLambdaInlinedCoroutineExceptionHandlerClosure6x5x1(key: CoroutineContext.Key<*>) : BottomSheetGalleryPicker2ExceptionHandler(key)
internal class BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure(key: CoroutineContext.Key<*>) : BottomSheetGalleryPicker2ExceptionHandler(key)
internal class BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure2(key: CoroutineContext.Key<*>) : BottomSheetGalleryPicker2ExceptionHandler(key)
internal class BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure3(key: CoroutineContext.Key<*>) : BottomSheetGalleryPicker2ExceptionHandler(key)
internal class BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure4(key: CoroutineContext.Key<*>) : BottomSheetGalleryPicker2ExceptionHandler(key)
internal class BottomSheetGalleryPicker2OnViewCreatedInlinedCoroutineExceptionHandlerClosure5(key: CoroutineContext.Key<*>) : BottomSheetGalleryPicker2ExceptionHandler(key)
internal class BottomSheetGalleryPicker2OnViewCreatedInvokeSuspendInlinedCoroutineExceptionHandlerClosure10x1x1(key: CoroutineContext.Key<*>) : BottomSheetGalleryPicker2ExceptionHandler(key)
