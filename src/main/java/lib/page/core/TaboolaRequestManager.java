/*
 * Keeps one TaboolaUnitRequestHolder per native unit in a concurrent map and routes per-unit calls
 * to it. Most methods look up the unit's holder and forward the call. When no holder exists they
 * only log at debug level, so calls for an unknown unit do nothing and boolean queries return
 * false. Only setNativeListener, setRequestData and putRequestHolder add entries, so one of them
 * must run for a unit before the other calls have any effect.
 */
package lib.page.core;

import androidx.annotation.Nullable;

import com.taboola.android.listeners.TBLNativeListener;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.tblnative.TBLRecommendationRequestCallback;
import com.taboola.android.tblnative.TBLRequestData;

import java.util.concurrent.ConcurrentHashMap;

public class TaboolaRequestManager {
    public final String TAG = TaboolaRequestManager.class.getSimpleName();
    /**
     * Each value is the mutable holder for that unit; methods change a holder in place after
     * looking it up.
     */
    public final ConcurrentHashMap<TBLNativeUnit, TaboolaUnitRequestHolder> requestHolders = new ConcurrentHashMap<>();


    /**
     * Delegates to the holder's first-fetch check.
     */
    public void checkFirstFetchExecuted(TBLNativeUnit tblNativeUnit) {
        TaboolaUnitRequestHolder tblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tblNativeUnitRequestHolder != null) {
            tblNativeUnitRequestHolder.checkIfFirstFetchWasExecuted();
        } else {
            AppLogger.debug(TAG, "checkIfFirstFetchWasExecutedForUnit tblNativeUnitRequestHolder is null");
        }
    }

    /**
     * Removes every unit's holder, so later calls find nothing until a listener or request data is
     * set again.
     */
    public void clearRequestHolders() {
        requestHolders.clear();
    }

    public void clearNativeListener(TBLNativeUnit tblNativeUnit) {
        TaboolaUnitRequestHolder tblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tblNativeUnitRequestHolder != null) {
            tblNativeUnitRequestHolder.clearNativeListener();
        } else {
            AppLogger.debug(TAG, "clearNativeListenerForUnit tblNativeUnitRequestHolder is null");
        }
    }

    /**
     * The put stores the same holder instance back. The map only changes if clearRequestHolders or
     * another put ran between the get and the put.
     */
    public void generateFetchCallbacks(TBLNativeUnit tblNativeUnit, TBLRecommendationRequestCallback tblRecommendationRequestCallback) {
        TaboolaUnitRequestHolder tempTblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tempTblNativeUnitRequestHolder != null) {
            tempTblNativeUnitRequestHolder.generateCallbacksForFetchRequest(tblRecommendationRequestCallback);
            requestHolders.put(tblNativeUnit, tempTblNativeUnitRequestHolder);
        } else {
            AppLogger.debug(TAG, "generateCallbacksForFetchRequest tblNativeUnitRequestHolder is null");
        }
    }

    /**
     * Returns null when the unit has no holder, so callers must check the result.
     */
    @Nullable
    public TaboolaUnitRequestHolder getRequestHolder(TBLNativeUnit tblNativeUnit) {
        return requestHolders.get(tblNativeUnit);
    }

    /**
     * Returns false both when the holder says the queued result is invalid and when the unit has
     * no holder, so callers cannot tell the two cases apart.
     */
    public boolean isFetchQueueResultValid(TBLNativeUnit tblNativeUnit) {
        boolean isValid = false;
        TaboolaUnitRequestHolder tblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tblNativeUnitRequestHolder != null) {
            isValid = tblNativeUnitRequestHolder.isFetchQueueResultValid();
        } else {
            AppLogger.debug(TAG, "isUnitFetchQueueResultValidForUnit tblNativeUnitRequestHolder is null");
        }
        return isValid;
    }

    /**
     * Follows the same false-for-missing rule as isFetchQueueResultValid.
     */
    public boolean isRequestDataValid(TBLNativeUnit tblNativeUnit) {
        boolean isValid = false;
        TaboolaUnitRequestHolder tblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tblNativeUnitRequestHolder != null) {
            isValid = tblNativeUnitRequestHolder.isRequestDataValid();
        } else {
            AppLogger.debug(TAG, "isRequestDataValidForUnit tblNativeUnitRequestHolder is null");
        }
        return isValid;
    }

    /**
     * Reports the missing request data to the holder's recommendation callback as a Throwable;
     * when the holder has no callback, the error is only logged.
     */
    public void sendFailureCallbackNoRequestData(TBLNativeUnit tblNativeUnit) {
        TaboolaUnitRequestHolder tblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tblNativeUnitRequestHolder != null) {
            TBLRecommendationRequestCallback tblRecommendationRequestCallback = tblNativeUnitRequestHolder.getRecommendationRequestCallback();
            String errorMessage = "Request data object is null, please set requestData before calling fetchRecommendations api";
            AppLogger.error(TAG, errorMessage);
            if (tblRecommendationRequestCallback != null) {
                tblRecommendationRequestCallback.onRecommendationsFailed(new Throwable(errorMessage));
            }
        } else {
            AppLogger.debug(TAG, "sendFailureCallbackDueToNoRequestData tblNativeUnitRequestHolder is null");
        }
    }

    /**
     * A null callback is passed on to the holder as it is.
     */
    public void setFetchOnQueueResultCallback(TBLNativeUnit tblNativeUnit, @Nullable FetchResultCallback fetchResultCallback) {
        TaboolaUnitRequestHolder tblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tblNativeUnitRequestHolder != null) {
            tblNativeUnitRequestHolder.setFetchOnQueueResultCallback(fetchResultCallback);
        } else {
            AppLogger.debug(TAG, "setFetchOnQueueResultCallbackForUnit tblNativeUnitRequestHolder is null");
        }
    }

    /**
     * When the unit has no holder, creates one with only this listener and null request data;
     * otherwise it updates the existing holder and stores it back.
     */
    public void setNativeListener(TBLNativeUnit tblNativeUnit, TBLNativeListener tblNativeListener) {
        TaboolaUnitRequestHolder tempTblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);
        if (tempTblNativeUnitRequestHolder != null) {
            tempTblNativeUnitRequestHolder.setNativeListener(tblNativeListener);
            requestHolders.put(tblNativeUnit, tempTblNativeUnitRequestHolder);
        } else {
            TaboolaUnitRequestHolder tblNativeUnitRequestHolder = new TaboolaUnitRequestHolder(null, tblNativeListener);
            requestHolders.put(tblNativeUnit, tblNativeUnitRequestHolder);
        }
    }

    /**
     * Mirrors setNativeListener: a new holder gets the request data and a null listener.
     */
    public void setRequestData(TBLNativeUnit tblNativeUnit, TBLRequestData tblRequestData) {
        TaboolaUnitRequestHolder tblNativeUnitRequestHolder = requestHolders.get(tblNativeUnit);

        if (tblNativeUnitRequestHolder != null) {
            tblNativeUnitRequestHolder.setRequestData(tblRequestData);
            requestHolders.put(tblNativeUnit, tblNativeUnitRequestHolder);
        } else {
            TaboolaUnitRequestHolder tempTblNativeUnitRequestHolder = new TaboolaUnitRequestHolder(tblRequestData, null);
            requestHolders.put(tblNativeUnit, tempTblNativeUnitRequestHolder);
        }
    }

    /**
     * Stores the given holder as it is, replacing any holder the unit already had.
     */
    public void putRequestHolder(TBLNativeUnit tblNativeUnit, TaboolaUnitRequestHolder tempTblNativeUnitRequestHolder) {
        requestHolders.put(tblNativeUnit, tempTblNativeUnitRequestHolder);
    }

    /**
     * Answers false for a unit with no holder, so no next batch is requested for it.
     */
    public boolean shouldPerformNextBatchRequest(TBLNativeUnit tblNativeUnit) {
        TaboolaUnitRequestHolder unitRequestHolder = requestHolders.get(tblNativeUnit);
        if (unitRequestHolder != null) {
            return unitRequestHolder.shouldPerformNextBatchRequest();
        }
        AppLogger.debug(TAG, "shouldPerformNextBatchRequestForUnit tblNativeUnitRequestHolder is null");
        return false;
    }

}
