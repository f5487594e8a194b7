/*
 * Fans one product model out to the product widgets inside a ConstraintLayout. After inflation,
 * onFinishInflate walks the view tree and records each AdsWidgetProduct it reaches. Assigning
 * adsProductWidgetModel then stores the value and passes it to every recorded widget. The list is
 * empty until inflation finishes, so a model assigned earlier reaches no child.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.LinkedList
import lib.page.core.TraverseAction
import lib.page.core.walkViews

class AdsProductConstraintLayout @JvmOverloads constructor (context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attr, defStyleAttr), AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            products.forEach {
                it.adsProductWidgetModel = adsProductWidgetModel
            }
        }

    /**
     * Filled only by onFinishInflate, which clears it first so that a repeated call does not add
     * the same widgets twice.
     */
    private val products = LinkedList<AdsWidgetProduct>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        products.clear()
        // SkipChildren stops at the first product widget on each branch, so a nested product
        // container forwards the model to its own children itself and they get it once.
        walkViews(this, false) { v: View ->
            if (v is AdsWidgetProduct) {
                products += v
                TraverseAction.SkipChildren
            } else {
                TraverseAction.Continue
            }
        }
    }
}
