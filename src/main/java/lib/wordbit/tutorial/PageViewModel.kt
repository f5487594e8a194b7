/*
 * Holds a page index in LiveData so observers of mIndex see each value given to setIndex, while
 * getIndex reads the current value directly.
 */
package lib.wordbit.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class PageViewModel() : ViewModel() {
    private val _index = MutableLiveData<Int>()
    val mIndex: LiveData<Int> = Transformations.map(_index) {
        it
    }

    // Falls back to 1 while no index has been set
    fun getIndex(): Int {
        return _index.value ?: 1
    }

    fun setIndex(index: Int) {
        _index.value = index
    }
}
