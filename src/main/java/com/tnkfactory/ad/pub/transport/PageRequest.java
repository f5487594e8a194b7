/*
 * Requests a page of ads and prepares any HTML creative before handing the result to the caller.
 * requestPage sends a call whose raw result ResponseMapper turns into an AdInfo on the worker
 * thread. ResponseCallback then runs on the main thread and, for creative types 4 and 5 that carry
 * HTML, creates a web or MRAID view and stores it on the AdInfo. Depending on retryTiming, it
 * delivers at once without loading the markup, or loads the markup and delivers when the page
 * finishes. In the latter case it may fire a RetryRequest on first load or on finish.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;

import com.tnkfactory.ad.pub.AdInfo;
import com.tnkfactory.ad.pub.AdLinkOpener;
import com.tnkfactory.ad.pub.AdWebView;
import com.tnkfactory.ad.pub.StringDecryptor;
import com.tnkfactory.ad.pub.mraid.MraidView;
import com.tnkfactory.framework.vo.ValueObject;

class PageRequest extends ApiRequest {

    public PageRequest(Context context) {
        super(context);
    }

    /**
     * The ad kind is passed both as a call parameter and to the mapper, and adCount is boxed for
     * the parameter array.
     */
    public void requestPage(String adKind, int adCount, AdLoadCallback callback) {
        send(
            StringDecryptor.decrypt("d66d03d8f9"), StringDecryptor.decrypt("c17d15b7ed7d9878e7"),
            new Object[] {
                adKind, Integer.valueOf(adCount)
            }, new ResponseMapper(adKind), new ResponseCallback(context, callback)
        );
    }

    public final class ResponseCallback extends AdLoadCallback {

        Context context;
        private AdLoadCallback callback;

        public ResponseCallback(Context context, AdLoadCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Object obj) {
            final AdInfo info = (AdInfo) obj;
            // Ads without HTML need no view and are delivered at once.
            if (AdLinkOpener.isEmpty(info.html)) {
                deliver(info);
                return;
            }

            AdWebView view = null;
            // Only creative types 4 and 5 get a view. Any other type leaves view null and is
            // delivered without loading.
            switch (info.creativeType) {
                default:
                    break;

                case 4:
                    AdWebView adWebView = new AdWebView(context);
                    if (info.extra != null) {
                        adWebView.enableExtra();
                    }

                    view = adWebView;
                    break;

                case 5: // MRAID
                    boolean mraid2 = false;
                    int mraidType = info.mraidType;
                    // mraidType 0 or 1 sets the mraid2 flag. Any other value, such as 2, leaves it
                    // false.
                    if (mraidType == 0 || mraidType == 1) mraid2 = true;
                    MraidView mraidView = new MraidView(context, mraid2);
                    view = mraidView;
                    break;
            }

            if (view == null) {
                deliver(info);
                return;
            }

            // The view is stored on the AdInfo before any delivery, so the caller receives it
            // along with the data.
            info.adSettings = view;
            // retryTiming 3 delivers right away with no listener attached. No retry is sent from
            // here, and the HTML is not loaded on this path.
            if (info.retryTiming == 3) {
                deliver(info);
                return;
            }

            // retryTiming 1 retries on first load and 2 retries on finish. Other values, such as
            // 0, never retry but still wait for onFinish before delivering.
            AdWebView.PageListener pageListener = new AdWebView.PageListener() {
                @Override
                public final void onFirstLoad() {
                    if (info.retryTiming == 1) {
                        new RetryRequest(context, info).sendRetry();
                    }
                }

                @Override
                public final void onFinish() {
                    if (info.retryTiming == 2) {
                        new RetryRequest(context, info).sendRetry();
                    }
                    // The listener is cleared before delivery, so later page events on the same
                    // view do not reach this listener again.
                    info.adSettings.setPageListener(null);
                    deliver(info);
                }
            };
            view.setPageListener(pageListener);

            // Loading starts only after the listener is attached, which keeps page events from
            // arriving before it is set.
            info.adSettings.loadDataWithBaseURL(info.baseUrl, info.html, "text/html", "utf-8", null);
        }

        /**
         * Used by every success path. It forwards to the wrapped callback only when one was given.
         */
        public final void deliver(Object data) {
            if (callback != null) {
                callback.onSuccess(data);
            }
        }

        @Override
        public final void handleError(Throwable error) {
            if (callback != null) {
                callback.handleError(error);
            }
        }

    }

    public final class ResponseMapper implements Transformer {

        private String adKind;

        public ResponseMapper(String adKind) {
            this.adKind = adKind;
        }


        @Override
        public final Object apply(Object obj) {
            // Null and Throwable results pass through unchanged, so ResultHandler can still route
            // a Throwable to handleError.
            if (obj == null) return obj;
            if (obj instanceof Throwable) return obj;

            // Any other result is taken as a ValueObject, and the AdInfo is built from it using
            // the outer request's context.
            ValueObject valueObject = (ValueObject) obj;

            AdInfo info = new AdInfo(context, valueObject);

            return info;
        }
    }
}
