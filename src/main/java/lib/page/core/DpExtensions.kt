package lib.page.core

/**
 * Dp-to-pixel conversions written as Int extensions (16.dp, 16.toPx()), through
 * ExampleFormatter.dpToPx.
 */
val Int.dp: Int
    get() = ExampleFormatter.dpToPx(this)

/**
 * Same conversion as .dp, written as a call.
 */
fun Int.toPx(): Int = ExampleFormatter.dpToPx(this)

fun dpToPx(dp: Int): Int = ExampleFormatter.dpToPx(dp)
