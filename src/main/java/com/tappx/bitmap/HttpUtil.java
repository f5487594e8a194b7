/*
 * Performs a blocking HTTP GET and returns the outcome in a Bundle, never throwing. requestContent
 * reads the whole body and the status into an HttpResponse, and fetchHtml turns that into HTML and
 * message strings.
 */
package com.tappx.bitmap;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HttpUtil {
    public static Bundle fetchHtml(String url) {
        String htmlContent = "";
        String errorMessage = "";
        try {
            HttpUtil.HttpResponse response = requestContent(url);
            // Only status 200 yields a body; any other code becomes a message such as
            // "HttpCode=204". For codes of 400 and above, HttpURLConnection throws while the body
            // is read, so those end up in the catch block below instead.
            if (HttpUtil.HttpResponse.getStatusCode(response) == 200) {
                htmlContent = HttpUtil.HttpResponse.getBody(response);
            } else {
                errorMessage = "HttpCode=" + HttpUtil.HttpResponse.getStatusCode(response);
            }
        } catch (Exception e) {
            // Appends the exception message plus a newline, and the Bundle is still returned, with
            // an empty HTML string.
            errorMessage += e.getMessage() + '\n';
        }

        Bundle result = new Bundle();
        if (htmlContent == null) htmlContent = "";
        result.putString("HTML", htmlContent);
        // the same message is reported under both keys
        result.putString("ERROR", errorMessage);
        result.putString("HTTP_CODE", errorMessage);
        return result;
    }

    private static HttpResponse requestContent(String url) throws IOException {
        URL URL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) URL.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(false);
        conn.setAllowUserInteraction(false);
        conn.setUseCaches(true);
        conn.connect();
        // The body is read before the status code. Lines are joined with no separator, so "a\nb"
        // comes back as "ab".
        InputStream is = (InputStream) conn.getContent();
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        String string = "";
        int code = conn.getResponseCode();
        String data;
        while ((data = br.readLine()) != null) {
            string += data;
        }
        try {
            br.close();
            isr.close();
            conn.disconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new HttpResponse(string, code);
    }

    public final static class HttpResponse {
        private final String body;
        private final int statusCode;

        public HttpResponse(String b, int s) {
            body = b;
            statusCode = s;
        }

        public static int getStatusCode(HttpResponse i) {
            return i.statusCode;
        }

        public static String getBody(HttpResponse i) {
            return i.body;
        }
    }
}
