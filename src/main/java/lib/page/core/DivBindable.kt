/*
 * Contract combining lifecycle, observation and disposal with a mutable binding context and an
 * optional div.
 */
package lib.page.core

import com.yandex.div.core.view2.BindingContext

interface DivBindable<T: DivBase> : LifecycleAware, Observable, Disposable {

    var bindingContext: BindingContext
    var div: T?
}
