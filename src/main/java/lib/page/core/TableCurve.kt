package lib.page.core

import android.view.animation.Interpolator

/**
 * Interpolator read from a table of evenly spaced values, linear between neighbouring entries.
 */
abstract class TableCurve(private val values: FloatArray) : Interpolator {
    private val stepSize = 1f / (values.size - 1)

    override fun getInterpolation(input: Float): Float {
        if (input >= 1f) return 1f
        if (input <= 0f) return 0f
        val position = minOf((input * (values.size - 1)).toInt(), values.size - 2)
        val quantized = position * stepSize
        val weight = (input - quantized) / stepSize
        return values[position] + weight * (values[position + 1] - values[position])
    }
}
