package com.tnkfactory.ad.pub;

import java.util.Locale;

/**
 * Provides localized UI strings based on the device's default locale.
 *
 * <p>The shared instance picks a locale-specific implementation on first
 * access. Currently supports Korean ({@code "ko"}) and English ({@code "en"});
 * defaults to English for all other locales. All strings are held in
 * package-private fields.
 *
 * <p>Strings include common dialog labels (confirm, cancel, close, exit,
 * go), the error message for missing browsers, and the close-video
 * confirmation message with reward loss warning.
 */
class LocalizedStrings {

    /* ── English strings implementation ────────────────── */

    /**
     * English-language string set (default / fallback).
     */
    public final static class EnglishStrings extends LocalizedStrings {
        /**
         * Constructs the English string set.
         */
        public EnglishStrings() {
            browserNotInstalledMessage = "Internet browser is not installed.";
            confirmLabel = "Confirm";
            cancelLabel = "Cancel";
            closeLabel = "Close";
            exitLabel = "Exit";
            goLabel = "Go";
            closeVideoPrompt = "<span style='color:#0087f5'>Close Video?</span>";
            rewardLostMessage = "You will lose your reward.";
            closeVideoLabel = "<span style='color:gray'>Close Video</span>";
            resumeVideoLabel = "<span style='color:#0087f5'>Resume Video</span>";
        }
    }

    /* ── Korean strings implementation ─────────────────── */

    /**
     * Korean-language string set.
     */
    public final static class KoreanStrings extends LocalizedStrings {
        /**
         * Constructs the Korean string set.
         */
        public KoreanStrings() {
            browserNotInstalledMessage = "인터넷브라우저가 설치되어 있지 않습니다.";
            confirmLabel = "확인";
            cancelLabel = "취소";
            closeLabel = "닫기";
            exitLabel = "종료";
            goLabel = "이동하기";
            closeVideoPrompt = "<span style='color:#0087f5'>동영상을 닫겠습니까?</span>";
            rewardLostMessage = "리워드가 지급되지 않습니다.";
            closeVideoLabel = "<span style='color:gray'>동영상 닫기</span>";
            resumeVideoLabel = "<span style='color:#0087f5'>계속 보기</span>";
        }
    }

	private static LocalizedStrings instance;
	String browserNotInstalledMessage;
	String confirmLabel, cancelLabel, closeLabel, exitLabel, goLabel;
	String closeVideoPrompt;
	String rewardLostMessage;
	String closeVideoLabel;
	String resumeVideoLabel;
	
	/**
	 * Returns the singleton instance, lazily initialized based on the
	 * device's default locale.
	 *
	 * <p>Locale selection priority:
	 * <ol>
	 *   <li>{@code "ko"} — Korean strings</li>
	 *   <li>{@code "en"} — English strings</li>
	 *   <li>All other locales → English (fallback)</li>
	 * </ol>
	 *
	 * @return the localized string set instance
	 */
	public static LocalizedStrings getInstance() {
		// The lazy initialization is unsynchronized, so concurrent first calls may each build an
		// instance; every copy holds the same strings for the locale.
		if (instance == null) {
			String lang = Locale.getDefault().getLanguage();
			// contains() on "ko,en" also accepts parts of it such as "o" or an empty language; the
			// exact equals checks then give null, which falls back to English.
			if("ko,en".contains(lang)) {
                instance = "ko".equals(lang) ? new KoreanStrings() : "en".equals(lang) ? new EnglishStrings() : null;
			}
			// The locale is read only once; a later change of the default locale does not change
			// the returned strings.
			if (instance == null) {
				instance = new EnglishStrings();
			}
		}
		return instance;
	}

	/** Base constructor; use {@link #getInstance()} to obtain the shared instance. */
	public LocalizedStrings() {}

}
