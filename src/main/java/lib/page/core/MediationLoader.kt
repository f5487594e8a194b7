/*
 * Wraps ExelBid's mediation-order request so that callers pass Kotlin lambdas instead of
 * implementing its listener.
 */
package lib.page.core

import android.content.Context
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType

/**
 * Asks ExelBid for the order in which the mediated networks are tried, reporting through lambdas.
 */
object MediationLoader {
    fun requestMediationOrder(
        context: Context,
        adUnitId: String,
        mediationTypes: List<MediationType>,
        onResult: (MediationOrderResult) -> Unit,
        onFail: (Int, String?) -> Unit
    ) {
        // The anonymous listener forwards each callback unchanged: a result goes to onResult, and
        // a failure's code and message go to onFail. ExelBid decides which one runs and on which
        // thread.
        ExelBid.getMediationData(context, adUnitId, mediationTypes, object : OnMediationOrderResultListener {
            override fun onMediationOrderResult(result: MediationOrderResult) = onResult(result)

            override fun onMediationFail(errorCode: Int, errorMessage: String?) = onFail(errorCode, errorMessage)
        })
    }

    /**
     * Same call under another name; it only delegates to requestMediationOrder with the same
     * arguments.
     */
    fun loadMediationOrder(
        context: Context,
        adUnitId: String,
        mediationTypes: List<MediationType>,
        onResult: (MediationOrderResult) -> Unit,
        onFail: (Int, String?) -> Unit
    ) = requestMediationOrder(context, adUnitId, mediationTypes, onResult, onFail)
}
