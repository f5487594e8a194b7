package com.altelin.exelbid.lib.network;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NetworkRequest: {@link java.net.HttpURLConnection} 기반으로된
 * Request 구현 클래스입니다.
 * Method, parameters, headers, content-type 등을 설정할수있습니다.
 */
public abstract class NetworkRequest<T> {

    public static final String UID_TYPE = "uid_type";
    public static final String UID_KEY = "uid";
    public static final String UID20 = "uidtoken";

    /**
     * Each constructor sets only one of fixedUrl or urlProvider. getUrl uses the provider whenever
     * it is non-null.
     */
    private String fixedUrl;
    private HttpRequestTask<T> task;

    /**
     * Headers persist across execute calls. initHeaders overwrites only Content-Type and
     * User-Agent, so headers added earlier are sent again.
     */
    private HashMap<String, String> headers = new HashMap<>();
    private HashMap<String, String> params = new HashMap<>();

    protected UrlProvider urlProvider;
    protected Context context;



    /** 파싱을 처리 한다.
     * @return	T response */
    public abstract T parseResponse(RequestResult result);

    /**
     * 해당 reqeust 의 method 를 리턴한다.
     *
     * @return RequestMethod
     */
    public abstract HttpMethod getMethod();

    public NetworkRequest(Context context, UrlProvider urlProvider) {
        this.context = context;
        this.urlProvider = urlProvider;
    }

    public NetworkRequest(Context context, String url) {
        this.context = context;
        this.fixedUrl = url;
    }

    /**
     * Content type 을 리턴한다(설정시 override해서 사용함.) default: text/plain
     *
     * @return String Content-Type
     */
    public String getContentType() {
        return "text/plain";
    }

    /** 캐릭터 셋 설정. 기본 UTF-8
     * @return 캐릭터셋
     */
    public String getCharset() {
        return "UTF-8";
    }

    /** Http Header를 설정된 상태로 얻는다.
     * Content-Type, User-Agenet 기본 설정된 상태를 리턴.
     * @return HashMap<String, String> 타입의 헤더 정보
     */
    public final HashMap<String, String> getHeader() {
        return headers;
    }

    /** 기본 헤더 정보 설정 */
    public void initHeaders() {
        // ContentType 세팅
        this.headers.put("Content-Type", getContentType());
        // UA 세팅
        this.headers.put("User-Agent", NetworkUtils.getUserAgent(this.getContext()));
    }

    /** 로깅용 헤더 문자열을 만들어서 리턴한다.
     * @return header 문자열
     */
    public String getHeaderToLogString() {
        return getHeader().toString();
    }

    /** Http Header를 설정 한다.
     * @param key	header key 값
     * @param value	header value 값
     */
    public void addHeader(String key, String value) {
        // Null or empty values are ignored, so an empty header cannot be sent and an existing key
        // is not removed.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        this.headers.put(key, value);
    }

    /** server로 전달될 Parameter 설정 key, value
     * @param key	parameter key값
     * @param value	parameter value값
     */
    public void addParam(String key, String value) {
        // Null or empty values are ignored, so an empty parameter cannot be sent and an existing
        // key keeps its old value.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        this.params.put(key, value);
    }

    /**
     * 해당 reqeust의 context를 리턴한다.
     *
     * @return Context
     */
    public Context getContext() {
        return this.context;
    }

    /** Http Parameter 로 변환
     * @return parameter문자열
     */
    public String getParmsToString() {
        // json 형태로 생성
        if ("application/json".equals(getContentType())) {
            // JSON is used only when the content type equals application/json exactly. A value
            // with a charset suffix falls through to form encoding.
            return buildJsonBody();
        }
        // urlencoded form 형태로
        return buildQueryString(true);
    }

    /** setting 되어 있는 Parameter key, value들을 HashMap타입으로 리턴
     * @return Parameter 정보가 담긴 HashMap타입 객체
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    /** Http url get
     * @return String 타입의 Http url
     */
    public String getUrl() {
        if (urlProvider == null) return fixedUrl;
        return urlProvider.getUrl();
    }

    /**
     * Url Query string build - GET, POST 둘다 사용가능
     * @param isEncode	query string의 parameter를 encode할지 여부
     * @return query string
     */
    private String buildQueryString(boolean isEncode) {
        StringBuilder params = new StringBuilder();
        // i only marks whether a pair was already written, so the first pair has no separator.
        // Example: a=1 and b="x y" give a=1&b=x+y, in HashMap iteration order.
        int i = 0;
        for (String key : this.getParams().keySet()) {
            String value = this.getParams().get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            if (isEncode) {
                try {
                    key = URLEncoder.encode(key, this.getCharset());
                    value = URLEncoder.encode(value, this.getCharset());
                } catch (UnsupportedEncodingException e) {
                    // A charset the platform rejects drops that pair silently.
                    continue;
                }
            }

            if (i > 0) {
                params.append("&");
            } else {
                i++;
            }

            params.append(key);
            params.append("=");
            params.append(value);
        }
        return params.toString();
    }

    /** Json stringify
     *
     * @return Json String
     */
    public String buildJsonBody() {
        JSONObject object = new JSONObject();
        for (String key : this.getParams().keySet()) {
            String value = this.getParams().get(key);
            try {
                // Every value is a string, so a parameter 5 is sent as "5", not as a JSON number.
                object.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object.toString();
    }

    /** HeaderParams를 UrlConnection에 바인딩한다.
     * @param conn java.net.URLConnection
     */
    public void bindHeaderParams(URLConnection conn) {
        for (String key : this.getHeader().keySet()) {
            String value = this.getHeader().get(key);
            try {
                // Failures are caught per header, so one rejected header does not stop the rest.
                conn.addRequestProperty(key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 비동기로 호출된 해당 request 를 취소한다.
     */
    public void cancel() {
        if (this.task != null) {
            this.task.cancel(true);
        }
    }

    /** 비동기적으로 request를 전송한다.
     * 전송 내용은 NetworkRequest 객체의 포맷을 참조한다.
     * @param listener request listener
     */
    public final void execute(HttpRequestTask.RequestListener<T> listener) {
        // Only one task per request runs at a time. The old task is cancelled, and its listener
        // receives no callback at all.
        if (this.task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            cancel();
            this.task = null;
        }
        this.task = new HttpRequestTask<>(this);
        this.task.setOnRequestListener(listener);
        this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** task 가 수행중인지 취소됬는지 판단
     * @return 취소 판단 여부
     */
    public boolean isCanceled() {
        // Before the first execute there is no task, so this reports true.
        return task == null || task.isCancelled();
    }
}
