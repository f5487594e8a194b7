/*
 * Builds a GET request to the base URL with the device language as a query parameter, sending
 * default headers and no body. The response is parsed through an AdConfig2 client into a
 * LoadResult. A nested factory creates instances bound to one client.
 */
package com.tappx.bitmap;

import android.net.Uri;

import java.util.Locale;
import java.util.Map;

public class LanguageRequest extends NetworkRequest {

    /**
     * Query parameter name, decoded once when the class loads.
     */
    private static final String LANGUAGE_PARAM = StringDecoder.decode("Atea2vjkWMaKJqXPDr3CPg");

    private final AdConfig2 client;
    private final String baseUrl;
    
    public LanguageRequest(AdConfig2 client, LoadResult.SuccessListener successListener, LoadResult.ErrorListener errorListener) {
        super(successListener, errorListener);

        this.client = client;
        // The base URL is read once at construction, so later values from the provider do not
        // affect this request.
        this.baseUrl = BaseUrlProvider.getBaseUrl();

        setCancelled(true);
        setError(new RequestError(10000, 1, 1.0f));
    }

    private String getLanguage() {
        Locale defLocale = Locale.getDefault();
        // Upper-cased with Locale.US so the result does not depend on the device locale's casing
        // rules; for example, "en" becomes "EN". "ES" is the fallback when no default locale is
        // returned.
        return defLocale != null ? defLocale.getLanguage().toUpperCase(Locale.US): "ES";
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public Map getHeaders() {
        return getDefaultHeaders();
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public String getUrl() {
        // Appends the parameter to any query already in the base URL rather than replacing it.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendQueryParameter(LANGUAGE_PARAM, getLanguage());
        return builder.build().toString();
    }

    @Override
    public LoadResult parseResponse(ParseParams parseData) {
        // A parse failure becomes a PARSE_ERROR failure result instead of propagating the
        // exception.
        try {
            return LoadResult.success(client.parse(parseData));
        } catch (ResponseParseException e) {
            return LoadResult.failure(new LoadError(LoadError.ErrorType.PARSE_ERROR));
        }
    }

    /**
     * Creates LanguageRequest instances.
     */
    public static class LanguageRequestFactory {
        private final AdConfig2 client;

        public LanguageRequestFactory(AdConfig2 client) {
            this.client = client;
        }

        public LanguageRequest create(
                LoadResult.SuccessListener successListener,
                LoadResult.ErrorListener errorListener
        ) {
            return new LanguageRequest(client, successListener, errorListener);
        }
    }
}
