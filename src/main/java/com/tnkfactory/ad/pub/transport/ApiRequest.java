/*
 * Every send overload builds a RequestThread with this object's context and app ID, attaches
 * optional extras and starts it, so the remote call always runs off the caller's thread. The
 * overloads differ only in what they attach. The first attaches a mapper plus a handler. The
 * second attaches a handler only when a callback exists. The third attaches a listener plus report
 * URLs and no handler. Results reach ResultHandler on the main looper, which forwards them to the
 * AdLoadCallback.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tnkfactory.ad.pub.AdValues;
import com.tnkfactory.ad.pub.StringDecryptor;

import java.util.List;

/**
 * Api 서비스 호출용 베이스클래스.
 * 서비스 호출시 인자 해석 및 호출 수행을 위한 RPC 클래스 RemoteCaller 의 call 호출
 * 결과 수신 또는 에러수신시 ResultHandler 의 handleMessage 로 전송.
 * 호출시 콜백이 등록되어 있으면 전달.
 *
 */
class ApiRequest {
    static final String encodedDefault;

    static {
        encodedDefault = StringDecryptor.enabled
                ? "ce6c1586fa0bde24f77a720d2af73eb68bd91716365c868a1f5af86a11eee976344c"
                : "ce6c1586fa0bde24e06f2a5730f234b4c4d4060d6b51c6825f19b67a";
    }

    protected Context context;

    private String appId;

    /**
     * Without an explicit app ID, this decodes a default one. Its encoded form depends on
     * StringDecryptor.enabled.
     */
    public ApiRequest(Context context) {
        this(context, StringDecryptor.decrypt(StringDecryptor.enabled
                ? "ce6c1586fa0bde24e7716f4770ed3bbb8cdb000d2b57d1c71358ba310bebad777b49c3"
                : "ce6c1586fa0bde24e06f2a5730f234b4c4d4060d6b51c6825f19b67a"));
    }

    public ApiRequest(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public final void send(String endpoint, String method, Object[] params, Transformer mapper,
            AdLoadCallback callback) {
        RequestThread thread = new RequestThread(context, appId, endpoint, method, params, null);
        // The mapper runs on the worker thread before the result is posted, so the callback
        // receives mapped values rather than raw ones.
        thread.mapper = mapper;
        thread.resultHandler = new ResultHandler(callback);

        thread.start();
    }

    public final void send(String endpoint, String method, Object[] params, AdLoadCallback callback) {
        RequestThread thread = new RequestThread(context, appId, endpoint, method, params, null);
        // No report URLs are attached, so the thread never pings anything after this call.
        thread.reportUrls = null;
        // Without a callback no handler is set, and the thread posts nothing back.
        if (callback != null) {
            thread.resultHandler = new ResultHandler(callback);
        }

        thread.start();
    }


    /**
     * The listener goes to RemoteCaller and no ResultHandler is set, so the outcome is visible
     * only through that listener.
     */
    public final void send(String endpoint, String method, Object[] params, AdValues listener, List<String> reportUrls) {
        RequestThread thread = new RequestThread(context, appId, endpoint, method, params, listener);
        thread.reportUrls = reportUrls;
        thread.start();
    }

    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread sent the
     * message.
     */
    public static final class ResultHandler extends Handler {
        private AdLoadCallback callback;

        public ResultHandler(AdLoadCallback callback) {
            super(Looper.getMainLooper());

            this.callback = callback;
        }

        @Override
        public final void handleMessage(Message msg) {

            try {
                Object obj = msg.obj;

                // RequestThread always posts with what 1, so the branches for 0 and for other
                // codes do nothing.
                switch (msg.what) {
                    default:
                        break;

                    case 1:
                        // Failures from the remote call arrive as a Throwable in msg.obj, so the
                        // object's type decides between handleError and onSuccess.
                        if (obj instanceof Throwable) {
                            callback.handleError((Throwable) obj);
                        } else {
                            callback.onSuccess(obj);
                        }

                        break;

                    case 0:
                        break;
                }
            } catch (Throwable t) {
                // Anything thrown by the callback is caught and printed here, so it does not
                // propagate out of the main looper's dispatch.
                t.printStackTrace();
            }
        }
    }
}
