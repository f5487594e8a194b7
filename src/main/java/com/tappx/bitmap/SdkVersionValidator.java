package com.tappx.bitmap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Normalizes a value and checks it against the expected format.
 */
public class SdkVersionValidator {

	/**
	 * Matches "sdk" or "devsdk", four or five digits, and two to five alphanumerics at the end.
	 */
	private static final String BASE_REGEX = "((dev)?sdk\\d{4,5}[a-zA-Z0-9]{2,5})$";
	/**
	 * The whole value must match, so it is either exactly "devsdk2and" or the base form.
	 */
	private static final String DEV_REGEX = "^(devsdk2and)|" + BASE_REGEX;

	/**
	 * Trims and lower-cases the value and returns it
	 * if it matches the expected format.
	 *
	 * @param version value to be normalized
	 * @return normalized value, or null if it is empty or does not match
	 */

	public String normalizeVersion(String version) {
		if (version == null) return null;
		// Trimming and lower-casing come first, so case and surrounding spaces do not affect the
		// match.
		String normalized = version.trim().toLowerCase();
		if (normalized.isEmpty()) return null;

		Pattern pattern = Pattern.compile(DEV_REGEX);
		Matcher matcher = pattern.matcher(normalized);
		if (matcher.matches()) return normalized;

		return null;
	}

}
