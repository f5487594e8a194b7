/*
 * Runs one NetworkRequest on an AsyncTask background thread and hands the outcome to a
 * RequestListener on the main thread. doInBackground fills in the default headers, then
 * performRequest checks connectivity and cancellation, sends the request through NetworkUtils, and
 * asks the request to parse the response only for a 2xx status. Errors are not thrown; they are
 * recorded as an ExelBidError in the RequestResult. onPostExecute then calls onFailed or onResult
 * depending on isOK.
 */
package com.altelin.exelbid.lib.network;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.exelbid.common.ExelBidError;
import com.altelin.exelbid.lib.utils.ExelLog;

import java.net.HttpURLConnection;

/** Http 요청을 비동기로 처리하길 위한 Task */
public class HttpRequestTask<T> extends AsyncTask<Void, RequestResult<T>, RequestResult<T>> {

    private RequestListener<T> listener;
    private NetworkRequest<T> request;

    private HttpURLConnection connection;

    public HttpRequestTask(NetworkRequest<T> request) {
        super();
        this.request = request;
    }

    /** @return RequestResult */
    private RequestResult<T> performRequest(@NonNull RequestResult<T> result) {
        // 네트워크 체크
        if (NetworkUtils.isConnected(request.getContext()) == false) {
            // With no connection nothing is sent, and data stays null.
            result.error = ExelBidError.NETWORK_DISCONNECTED;
            return result;
        }
        try {
            // A task cancelled before sending gets CANCEL, but AsyncTask sends a cancelled task's
            // result to onCancelled, not onPostExecute, so the listener is not called.
            if (this.isCancelled()) {
                result.error = ExelBidError.CANCEL;
                return result;
            }
            // 서버에 요청
            result.netResponse = NetworkUtils.baseHttpURLConnertionRequest(request, connection);
            // 요청 결과 처리
            if (result.getNetworkStatusCode() >= 200 && result.getNetworkStatusCode() <= 299) {
                // 정상!!
                result.error = ExelBidError.NONE;
                // Any status from 200 to 299 is parsed. A 404 gets NETWORK_RESPONSE with null
                // data. The body is read only for 200, so a 204 is parsed from the empty default
                // string.
                result.data = request.parseResponse(result);
            } else {
                // 서버 정상 응답 아님!! 그냥 에러코드로 처리
                result.error = ExelBidError.NETWORK_RESPONSE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If parseResponse throws, this replaces the NONE set above with NETWORK_EXCEPTION and
            // the exception's message.
            result.exception(e);
        }
        return result;
    }

    @Override
    public void onProgressUpdate(RequestResult<T>... params) {
        // Forwards only the first result's data and ignores any others.
        if (params != null && params.length > 0 && this.listener != null) {
            this.listener.onResult(params[0].getResultData());
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        try {
            // Disconnects only if a connection is held in this field.
            if (this.connection != null) {
                this.connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnRequestListener(RequestListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public RequestResult<T> doInBackground(Void... params) {
        // header 생성
        request.initHeaders();
        // The result is created before the try so the catch always has an object to mark as
        // failed.
        RequestResult<T> result = new RequestResult<>();
        try {
            result = performRequest(result);
            ExelLog.d("ZAsync", "네트워크 결과 받음");
        } catch (Exception e) {
            e.printStackTrace();
            result.exception(e);
        }
        return result;
    }

    @Override
    public void onPostExecute(RequestResult<T> result) {
        if (this.listener != null) {
            // 성공여부 판단
            if (result.isOK() == false) {
                this.listener.onFailed(result);
            } else {
                this.listener.onResult(result.getResultData());
            }
        }
    }

    /**
     * 네트워크 리스너
     *
     * @param <T> 응답 데이터 타입
     */
    public interface RequestListener<T> {
        /**
         * 네트워크 작업 성공
         *
         * @param data 응답 데이터
         */
        void onResult(@Nullable T data);

        /**
         * 네트워크 작업 실패
         *
         * @param requestResult 요청 결과
         */
        void onFailed(RequestResult requestResult);
    }
}
