/*
 * Runs one remote call off the main thread. It obtains the shared DeviceInfo, calls RemoteCaller
 * with the app ID, endpoint, method and parameters, applies the optional mapper, posts the result
 * to the optional handler and then pings any report URLs. ApiRequest sets mapper, resultHandler
 * and reportUrls after construction, and they must be in place before start(). When the
 * advertising ID is null, the call is skipped and only an error is logged.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdValues;
import com.tnkfactory.ad.pub.StringDecryptor;

import java.util.List;

final class RequestThread extends Thread {

    private Context context;
    private String appId;
    private String endpoint;
    private String method;
    private Object[] params;
    private AdValues listener;

    Transformer mapper = null;
    Handler resultHandler;
    List<String> reportUrls;

    public RequestThread(Context context, String appId, String endpoint, String method, Object[] params, AdValues listener) {
        this.context = context;
        this.appId = appId;
        this.endpoint = endpoint;
        this.method = method;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {

        String msg;

        // The first thread to run may build DeviceInfo here, doing all device probing on this
        // worker thread.
        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);
        if (deviceInfo == null) {
            msg = "f55c2ad6e75e852bfa716d5737f839b990df0758";
        } else {
            if (deviceInfo.advertisingId != null) {
                System.currentTimeMillis();
                RemoteCaller caller = new RemoteCaller(deviceInfo, listener);
                Object resultObj;
                try {
                    resultObj = caller.call(appId, endpoint, method, params);
                } catch (Throwable t) {
                    // A failure becomes the result object, so it flows through the mapper and the
                    // handler like any other value.
                    resultObj = t;
                }

                if (mapper != null) {
                    resultObj = mapper.apply(resultObj);
                }

                if (resultHandler != null) {
                    // what 1 is the only code ResultHandler acts on.
                    Message msgObj = resultHandler.obtainMessage(1, resultObj);
                    resultHandler.sendMessage(msgObj);
                }

                // 리포트 URL 이 있으면 전송
                if (reportUrls != null) {
                    // run() is invoked directly, so pinging happens synchronously on this worker
                    // thread after the result is posted.
                    new UrlPinger(reportUrls).run();
                }
                return;
            }
            msg = "e77c1793fb459878fa71630317fd75be85ce431f2b50c68d51";
        }

        // Both failure messages are stored encoded and decoded only when logged.
        Logger.e(StringDecryptor.decrypt(msg));
    }
}
