package com.altelin.exelbid.lib.network;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.altelin.exelbid.lib.utils.ExelLog;
import com.altelin.exelbid.lib.utils.PermissionUtils;
import com.altelin.exelbid.lib.utils.Preconditions2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * Network utils
 * 네트워크 관련 모듈
 */
public class NetworkUtils {

    /** 디바이스 네트워크 체크 결과 에러 코드 */
    public static final int NETWORK_DISCONNECTED = -100; //인터넷 연결 끊김
    public static final int NETWORK_PERMISSION = -200; //네트워크 상태 권한 없음
    public static final int NETWORK_CONNECTED_3G = 0; //3G 네트워크 연결됨
    public static final int NETWORK_CONNECTED_WIFI = 1; //WIFI 네트워크 연결됨
    public static final int NETWORK_CONNECTED_ETC = 2; //기타 네트워크 연결됨

    // 연결에러
    public static final String RESULT_ERRORCODE = "errorCode";
    public static final String RESULT_ERRORMESSAGE = "errorMessage";
    public static final String RESULT_STRING = "data";

    private static final String defaultUserAgent;
    private static volatile String cachedUserAgent;

    static {
        // Runs once per process. If reading http.agent is denied, the default agent is the empty
        // string.
        String ua = "";
        try {
            ua = System.getProperty("http.agent", "");
        } catch (SecurityException e) {
            ExelLog.e("Unable to get system user agent.");
        }
        defaultUserAgent = ua != null ? ua : "";
    }

    /**
     * 데이터망별 접속 가능여부 체크하여 정수를 반환 합니다.
     *
     * @param mContext 애플리케이션 컨텍스트
     * @return 접속 가능여부 상태값<br>
     * case : NETWORK_DISCONNECTED = -100; //인터넷 연결 끊김<br>
     * case : NETWORK_PERMISSION = -200; //네트워크 상태 권한 없음<br>
     * case : NETWORK_CONNECTED_3G = 0; //3G 네트워크 연결됨<br>
     * case : NETWORK_CONNECTED_WIFI = 1; //WIFI 네트워크 연결됨<br>
     * case : NETWORK_CONNECTED_ETC = 2; //기타 네트워크 연결됨<br>
     */
    public static int NetworkStateCheck(Context mContext) {
        if (mContext == null) {
            return NETWORK_DISCONNECTED;
        }
        // A missing permission returns -200, which isConnected treats the same as offline.
        if (!PermissionUtils.isPermissionGranted(mContext, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return NETWORK_PERMISSION;
        }

        ConnectivityManager conMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // An active network that is not connected counts as disconnected. TYPE_MOBILE maps to the
        // 3G code whatever the generation.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NETWORK_CONNECTED_WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NETWORK_CONNECTED_3G;
                default:
                    return NETWORK_CONNECTED_ETC;
            }
        }
        return NETWORK_DISCONNECTED;
    }

    /**
     * URL -> URI
     * @param url 문자열 URL
     */
    @NonNull
    @SneakyThrows
    public static URI encodeToUri(@NonNull final String url) {
        try {
            final URL rebuiltUrl = new URL(url);
            return new URI(
                    rebuiltUrl.getProtocol(),
                    rebuiltUrl.getUserInfo(),
                    rebuiltUrl.getHost(),
                    rebuiltUrl.getPort(),
                    rebuiltUrl.getPath(),
                    rebuiltUrl.getQuery(),
                    rebuiltUrl.getRef()
            );
        } catch (final Exception exception) {
            ExelLog.e("Failed to encode url: " + url);
            // @SneakyThrows lets the checked exception propagate without a throws clause.
            throw exception;
        }
    }

    public static boolean isMalformedUrl(@NonNull String url) {
        boolean isMalformedUrl = false;
        try {
            // UTF-8 로 디코딩할 수 없으면 잘못 인코딩된 url 로 판단한다.
            URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            isMalformedUrl = true;
            ExelLog.e("Url is improperly encoded: " + url);
        }

        return isMalformedUrl;
    }

    /**
     * Http Get , Post, Put, Delete
     *
     * @param request HttpURLRequest
     * @return Http Response data
     */
    @SneakyThrows
    public static HttpResponse2 baseHttpURLConnertionRequest(NetworkRequest request, HttpURLConnection curl) {
        HttpResponse2 rsp = new HttpResponse2();
        InputStream istream;
        Map<String, List<String>> headerFields;

        final long requestStartTimeMs = SystemClock.elapsedRealtime();

        String urlPath = request.getUrl();

        // GET and DELETE carry parameters in the query string and POST and PUT in the body. Any
        // other method sends neither.
        if (request.getMethod() == HttpMethod.GET || request.getMethod() == HttpMethod.DELETE) {
            // parameter를 url 인코딩함
            String urlQuery = request.getParmsToString();
            if (!TextUtils.isEmpty(urlQuery)) {
                urlPath += "?" + urlQuery;
            }
        }
        StringBuffer sb = new StringBuffer("/////// Network Log ///////"); //[Request & Response]
        sb.append("\n[[[[REQUEST - ").append(request.getMethod()).append("]]]]");
        sb.append("\n\t[URL]");
        sb.append("\n\t\t").append(urlPath);
        sb.append("\n\t[HEADER]");
        sb.append("\n\t\t").append(request.getHeaderToLogString());
        try {
            // URL 연결을 위한 URL 객체 생성
            curl = getHttpUrlConnection(urlPath);
            curl.setRequestMethod(request.getMethod().toString());
            request.bindHeaderParams(curl);

            if (request.getMethod() == HttpMethod.POST || request.getMethod() == HttpMethod.PUT) {
                //connection을 post로 설정
                //get도 데이터를 출력하고 싶다면, DoOutput을 true로 설정해야한다
                //출력 스트림을 설정하면 따로 connect() 호출 필요하지 않음
                curl.setDoOutput(true);
                curl.addRequestProperty("Content-Type", request.getContentType());
                // body 값이 있으면 넣어준다
                DataOutputStream paramsStream = new DataOutputStream(curl.getOutputStream());

                String bodyParams = request.getParmsToString();
                sb.append("\n\t[BODY]");
                sb.append("\n\t\t").append(bodyParams);
                // 파라미터 스트림에 쓰기!
                paramsStream.write(bodyParams.getBytes());
                paramsStream.flush();
                paramsStream.close();
            }

            rsp.statusCode = curl.getResponseCode(); // statusCode
            rsp.statusMessage = curl.getResponseMessage();
            // Only status 200 reads the body. Other codes, including 201 or 204, leave data empty,
            // yet HttpRequestTask still parses any 2xx.
            if (rsp.statusCode == HttpURLConnection.HTTP_OK) {
                istream = curl.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(istream));
                StringBuffer buffer = new StringBuffer();
                String inputLine;
                // readLine strips line breaks, so a multi-line body is joined without newlines.
                while ((inputLine = reader.readLine()) != null)
                    buffer.append(inputLine);
                reader.close();
                rsp.data = buffer.toString();
            } else
                ExelLog.e("GET request not worked");
            rsp.headers = new HashMap<>();
            headerFields = curl.getHeaderFields();
            // For repeated headers the last value wins. The status line has a null key, which
            // HashMap accepts.
            for (Map.Entry<String, List<String>> e : headerFields.entrySet()) {
                for (String s : e.getValue()) {
                    rsp.headers.put(e.getKey(), s);
                }//end inner loop
            }//end outer loop

            // Measured on the monotonic clock. It covers connect, upload and reading the body.
            rsp.networkTimeMs = SystemClock.elapsedRealtime() - requestStartTimeMs;

            sb.append("\n\n[[[[RESPONSE - ").append(rsp.statusCode).append("]]]]");
            sb.append("\n\t[HEADER]");
            sb.append("\n\t\t").append(rsp.headers.toString());
            sb.append("\n\t[MSG]");
            sb.append("\n\t\t").append(rsp.statusMessage);
            sb.append("\n\t[BODY]");
            sb.append("\n\t\t").append(rsp.data);

            ExelLog.d("NetworkUtils", sb.toString());

        } catch (Exception e) {
            e.printStackTrace();
            ExelLog.e("NetworkUtils", "[rsp]" + "\n[Error]" + e.getMessage() + "\nurl :" + urlPath + "\n" + e.toString());
            // Rethrown after logging so the caller records NETWORK_EXCEPTION. finally still
            // disconnects.
            throw e;
        } finally {
            if (curl != null) {
                curl.disconnect();
            }
        }

        return rsp;
    }

    public static boolean isInvalidUri(@NonNull String urlString) {
        try {
            new URI(urlString);
            return false;
        } catch (URISyntaxException e) {
            return true;
        }
    }

    /**
     * HttpCONN
     *
     * @param url url
     * @return http 콘텍션
     */
    @SneakyThrows
    public static HttpURLConnection getHttpUrlConnection(@NonNull String url) {


        Preconditions2.checkNotNull(url);

        // The encoding check runs before re-encoding so a badly encoded url fails fast.
        if (isMalformedUrl(url)) {
            throw new IllegalArgumentException("URL is improperly encoded: " + url);
        }

        // 공백 등 인코딩되지 않은 문자를 인코딩한다.
        try {
            // If encoding fails, the url is used as given.
            url = urlEncode(url);
        } catch (final Exception e) {
            // Proceed even if url encoding fails.
        }

        HttpURLConnection curl = (HttpURLConnection) new URL(url).openConnection();
        curl.setRequestProperty("user-agent", getCachedUserAgent());

        // Connect and read each time out after 2500 ms and throw SocketTimeoutException.
        curl.setConnectTimeout(2500);
        curl.setReadTimeout(2500);
        return curl;
    }

    @NonNull
    @SneakyThrows
    public static String urlEncode(@NonNull final String urlString) {
        Preconditions2.checkNotNull(urlString);

        if (isMalformedUrl(urlString)) {
            throw new UnsupportedEncodingException("URL is improperly encoded: " + urlString);
        }

        final URI uri;
        // A string that already parses as a URI is kept unchanged. Only invalid ones are rebuilt
        // with quoting.
        if (isInvalidUri(urlString)) {
            uri = encodeToUri(urlString);
        } else {
            uri = new URI(urlString);
        }
        return uri.toURL().toString();
    }

    /**
     * Returns the Android user agent, if cached by {@link #setUserAgent(Context)}
     *
     * @return user agent string if it has been set by {@link #setUserAgent(Context)}, returns the
     * system user agent by default.
     */
    @NonNull
    public static String getCachedUserAgent() {
        // Until a WebView agent is cached this returns the system http.agent value, possibly
        // empty.
        return (cachedUserAgent == null) ? defaultUserAgent : cachedUserAgent;
    }

    /**
     * Caches the WebView default user agent. Only works on the UI thread.
     *
     * @param context
     */
    public static void setUserAgent(@NonNull final Context context) {
        // Once a non-empty agent is cached it is never refreshed. A failure stores the empty
        // string, so a later main-thread call retries.
        if (!TextUtils.isEmpty(cachedUserAgent)) {
            return;
        }

        // WebSettings can throw an exception if called on a non-UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        try {
            cachedUserAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            ExelLog.e("Failed to get a user agent. Defaulting to the system user agent.");

            // Defer to system user agent
            cachedUserAgent = "";
        }
    }

    @NonNull
    public static String getUserAgent(@NonNull Context context) {
        String userAgent = cachedUserAgent;
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        // Off the main thread setUserAgent returns at once, so the system agent is returned.
        setUserAgent(context);
        userAgent = cachedUserAgent;
        return TextUtils.isEmpty(userAgent) ? defaultUserAgent : userAgent;
    }

    /**
     * 디바이스 네트워크 체크
     *
     * @param context ApplicationContext
     * @return true/false
     */
    public static boolean isConnected(Context context) {
        final int networkState = NetworkUtils.NetworkStateCheck(context);
        // Only -100 and -200 count as offline. Wi-Fi, mobile and other types all count as
        // connected.
        return networkState != NetworkUtils.NETWORK_DISCONNECTED && networkState != NetworkUtils.NETWORK_PERMISSION;
    }
}
