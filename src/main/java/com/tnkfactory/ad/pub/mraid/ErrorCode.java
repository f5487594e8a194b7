/*
 * Result codes with fixed integers, zero for success and negative values for failures, each mapped
 * to an English message by getMessage.
 */
package com.tnkfactory.ad.pub.mraid;

public enum ErrorCode {
	/** 오류 없음 */
	NO_ERROR(0),
	NOT_SUPPORTED_ACTION(-1),
	/** Url 없음 */
	NO_URL_PARAMETER(-2),
	ENCODING_ERROR(-3),
	/** VideoPlayer 없음 */
	NO_VIDEO_PLAYER(-4),
	/** 시스템 오류*/
	FAIL_SYSTEM(-99);

	private final int code;

	private ErrorCode(int code) { this.code = code; }

	/**
	 * Picks the text by switching on the constant itself, so a constant added without its own case
	 * here falls to the default and gets an empty string.
	 */
	public final String getMessage() {
		switch (this) {
			case NO_ERROR:
				return "Success.";
			case NOT_SUPPORTED_ACTION:
				return "Not supported action.";
			case NO_URL_PARAMETER:
				return "Parameter url is not given.";
			case ENCODING_ERROR:
				return "String encoding or decoding error.";
			case NO_VIDEO_PLAYER:
				return "Video player not installed.";
			case FAIL_SYSTEM:
				return "System error.";
			default:
				return "";
		}
	}
}
