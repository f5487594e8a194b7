// Stand-in for Telvilia Ads SDK (not served on Maven Central): only the members this project calls.
package com.telvilia.ads.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class AdsViewModel : ViewModel() {
    val dataResult: LiveData<Result<Any>> = MutableLiveData()
}
