/*
 * Turns an install referrer into a colon-separated attribution string. buildReferrerString reads
 * the referrer url, parseReferrer pulls the source, placement and order values from its query
 * part, and formatReferrer joins them with the settings id and consent data. Any missing piece
 * yields null.
 */
package com.tappx.bitmap;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ReferrerParser {

	private final Context context;
	private final ConsentData.ConsentDataProvider factory;
	private final ReferrerSettings settings;

	private static final String REFERRER_KEY = "referrer=";
	private static final String PATTERN_KEY = "=";
	private static final String PATTERN_SEPARATOR = "&";
	private static final String PARAM_SOURCE = "tappxs";
	private static final String PARAM_PLACEMENT = "tappxp";
	private static final String PARAM_ORDER = "ord";

	public ReferrerParser(Context context, ConsentData.ConsentDataProvider consentDataProvider, ReferrerSettings settings) {
		this.context = context;
		this.factory = consentDataProvider;
		this.settings = settings;
	}

	private String formatReferrer(ReferrerParams info, boolean useSecureId) {
		ConsentData data = factory.getConsentData();

		String appSpecificInfo = "";
		try {
			appSpecificInfo = data.extra != null ? data.extra : "";
		} catch (Exception ignored) {
		}

		// Each value is trimmed before joining. useSecureId chooses between the two ids in
		// ReferrerSettings, and a null extra becomes an empty last field.
		return ("3:" + (useSecureId ? settings.getSecureId() : settings.getId()) + ":2:Native:"
				+ data.platform.trim() + ":unspecified:"
				+ info.source.trim() + ":" + info.placement.trim() + "::"
				+ info.order.trim() + ":" + appSpecificInfo)
				.trim();
	}

	public String buildReferrerString(InstallReferrer referrer, boolean isSecure) {
		if (referrer == null) return null;

		String rawParams = referrer.getReferrerUrl();
		if (rawParams == null) return null;

		ReferrerParams parsed = parseReferrer(rawParams);
		// A referrer that lacks any of the three parameters is rejected.
		if (parsed == null || !parsed.isValid()) return null;

		return formatReferrer(parsed, isSecure);
	}

	private ReferrerParams parseReferrer(String url) {
		if (url == null || url.isEmpty()) {
			return null;
		}

		int start = url.indexOf(REFERRER_KEY);
		// A "referrer=" found at any position trims everything up to and including it.
		if (start >= 0) {
			url = url.substring(start + REFERRER_KEY.length());
		}

		String[] parts;
		try {
			// Decoding happens before splitting, so an encoded %26 also separates pairs:
			// 'tappxs%3Dfoo%26tappxp%3Dbar%26ord%3D1' yields source foo, placement bar and order
			// 1.
			parts = URLDecoder.decode(url, "UTF-8").split(PATTERN_SEPARATOR);
		} catch (UnsupportedEncodingException e) {
			return null;
		}

		ReferrerParams params = new ReferrerParams();

		for (String part : parts) {
			String[] keyValue = part.split(PATTERN_KEY);
			// A part without a value, such as 'ord=' or 'ord', is ignored; for 'a=b=c' only 'b' is
			// kept.
			if (keyValue.length <= 1) {
				continue;
			}

			// Keys match case-insensitively, and a repeated key overwrites the earlier value.
			if (PARAM_SOURCE.equalsIgnoreCase(keyValue[0])) {
				params.source = keyValue[1];
			} else if (PARAM_PLACEMENT.equalsIgnoreCase(keyValue[0])) {
				params.placement = keyValue[1];
			} else if (PARAM_ORDER.equalsIgnoreCase(keyValue[0])) {
				params.order = keyValue[1];
			}
		}

		return params;
	}

	public final class ReferrerParams {
		public String placement;
		public String order;
		public String source;

		public boolean isValid() {
			return source != null && placement != null && order != null;
		}
	}

}
