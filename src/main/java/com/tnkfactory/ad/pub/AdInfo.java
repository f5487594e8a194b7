/*
 * Turns a server ad response into one AdInfo with plain fields, parsed JSON config and a cache of
 * downloaded images. The response is a ValueObject whose top level carries placement settings and
 * whose rows 1 and up are candidate ads. The constructor reads the settings and saves the interval
 * to shared preferences. It then picks one ad row, copies its fields, calls parseConfig and, only
 * when that returns true, loadImages, before caching the main images and preparing the local
 * banner file. The outcome is kept in failed and resultCode, which getError maps to an AdError,
 * and the bitmap getters read back the imageCache entries filled along the way.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.framework.vo.ValueObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 * AdInfo
 * 내부적으로 사용하는 광고정보 포맷
 * </pre>
 */
public final class AdInfo {

	/**
	 * True when the response held no usable ad or the banner file could not be cached; every
	 * return path of the parsing constructor sets it, while the no-argument constructor leaves it
	 * false.
	 */
	public boolean failed;
	/**
	 * Holds the server's result code, or E2 or C1 when they are set locally; getError maps it to
	 * an AdError.
	 */
	private String resultCode;

	public String appName;
	public String appPackage;
	public String appVersion;
	public long campaignId;
	public String placementKey;

	/**
	 * Drives several defaults: type 4 gets a 30 second interval when none is sent, and types 0, 1,
	 * 4 and 5 have a built-in boot config in parseConfig.
	 */
	public int adType;
	public int adSubType;
	public int adFormat;
	public boolean autoClose;
	public int closeDelay;
	/**
	 * Read as an int and widened; saved to shared preferences per placementKey before an ad row is
	 * chosen.
	 */
	public long intervalSeconds;
	public long timeoutSeconds;
	/**
	 * Forced to 1 on test devices and on tablets; on a phone, any other value turns showBanner off
	 * instead.
	 */
	public int orientation;
	public int screenFlags;
	public int testDeviceFlag;
	public boolean useWebView;
	public int maxRetry;
	// 값이 0 이면 500 으로 대체된다.
	public long cacheTimeout = 500;
	/**
	 * Pixel size of the main image's primary bitmap; both stay 0 when no image URL is sent or the
	 * bitmap is null.
	 */
	public int imageWidth = 0;
	public int imageHeight = 0;

	public int extraInt1 = 0;
	public int extraInt2 = 0;

	// AdResponse_0
	public String adName;
	public String packageName;
	/**
	 * Chooses the built-in detail config in parseConfig when no detailJson is sent; only 1, 3, 4,
	 * 5 and 6 have one.
	 */
	public int adStatus;
	public long cacheDuration;
	public String adDescription;
	public String bannerUrl;
	/**
	 * Read only when bannerUrl is present, otherwise left null.
	 */
	public String serverUrl;
	public String imageUrl;
	public String backgroundUrl;
	public String thumbnailUrl;
	public String videoUrl;
	public String videoPreviewUrl;
	public float rating;
	public String category;
	// AdResponse_1
	public String localPath;
	public int placementType;
	public boolean showBanner;
	// AdResponse_2
	public String extraText;
	public String buttonText;
	public String actionText;
	public String subtitle;
	public String thumbnailImageUrl;
	public String previewImageUrl;
	/**
	 * Normalised from a single string, an array or a list; null when the key is missing or holds
	 * any other type.
	 */
	public List<String> imageUrls;
	public List<String> thumbnailUrls;
	// AdResponse_3
	public String configString;
	/**
	 * JSON object mapping names to URLs; loadImages caches each non-empty URL under its name.
	 */
	private String bannerImagesJson;

	/**
	 * Parsed into configJson; when null, parseConfig falls back to a built-in object chosen by
	 * adStatus.
	 */
	public String detailJson;
	/** 이미지 url json */
	private String iconImagesJson;
	/** json 리스트 형태의 데이터 */
	private String jsonArrayText;
	/** json 리스트 형태를 디코드한 값 */
	public JSONArray extraJsonArray = null;

	/**
	 * configJson comes from the ad row's detail data and bootJson from the placement config; both
	 * stay null when parseConfig fails at their stage.
	 */
	public JSONObject configJson = null;
	public JSONObject bootJson = null;

	// 광고 이미지 캐시
	public Map<String, AdImage> imageCache = new HashMap<>();

	public AdWebView adSettings = null;
	public int displayMode = 0;

	/**
	 * Built from the chosen ad row once its fields have been read.
	 */
	public AdValues adDetail = null;

	// Read by the transport and view classes; the response parsing above does not fill them.
	public String appId;
	public long adId;
	public long trackingId;
	public String slotId;
	public String sessionKey;
	public List<String> reportUrls;
	public String html;
	public String baseUrl;
	public String extra;
	public int creativeType;
	public int mraidType;
	public int retryTiming;
	public String landingUrl;
	public String actionUrl;
	public String youtubeId;
	public int autoStart;
	public int videoFlag;
	public int muteOnStart;
	public int webLoadMode;
	public long minIntervalMillis;
	public int animationType;
	public int variant;
	public boolean fullScreen;
	public String label;
	public String infoUrl;
	public int clickType;
	public String clickUrl;
	public List<String> clickTrackUrl;
	public long minClickInterval;
	/**
	 * Taken at construction time by either constructor.
	 */
	public long createdAt = System.currentTimeMillis();

	/**
	 * <p/>
	 * 광고응답을 파싱하여 AdInfo 를 만든다.
	 */
	public AdInfo(Context context, ValueObject adResponse) {

		// A missing or empty response counts as no ad: it fails with E2 and every other field
		// keeps its default.
		if (adResponse == null || adResponse.size() == 0) {
			this.failed = true;
			this.resultCode = "E2";
			return;
		}

		this.resultCode = adResponse.getString(StringDecryptor.decrypt("d47d15a9ea55"));

		// Any code other than S stops parsing here with failed set; the server's code is kept, so
		// for example E1 later maps to FAIL_INCORRECT_PLACEMENT.
		if (!"S".equals(resultCode)) {
			this.failed = true;
			return;
		}

		long loadStart = System.currentTimeMillis();

		// resp_0
		this.appName = adResponse.getString(StringDecryptor.decrypt("c47105a9e055"));
		this.appPackage = adResponse.getString(StringDecryptor.decrypt("c574029dd6448367"));
		this.appVersion = adResponse.getString(StringDecryptor.decrypt("d56e13a9fc439d"));
		this.campaignId = adResponse.getLong(StringDecryptor.decrypt("d56e13a9e4589d67fa6c"));
		this.placementKey = adResponse.getString(StringDecryptor.decrypt("d6740095ec6e986f"));

		this.adType = adResponse.getInt(StringDecryptor.decrypt("d6740095ec6e8572e37a"));
		this.adSubType = adResponse.getInt(StringDecryptor.decrypt("d6740095ec6e8262e97a6d47"));
		this.adFormat = adResponse.getInt(StringDecryptor.decrypt("c776089be8459864fd"));
		// autoClose is true when the key is missing or equals 1, and false for any other value.
		this.autoClose = adResponse.getInt(StringDecryptor.decrypt("c06d0d9afa52836ef671"), 1) == 1;
		this.closeDelay = adResponse.getInt(StringDecryptor.decrypt("c479029dd65a9472"), 0);

		// A missing key reads as 0 and overwrites the field's initial value, so the check below is
		// what restores 500.
		this.cacheTimeout = adResponse.getLong(StringDecryptor.decrypt("c5740895e26e956eff7e7d"), 0);
		if (cacheTimeout == 0) {
			this.cacheTimeout = 500;
		}

		// controls
		this.intervalSeconds = adResponse.getInt(StringDecryptor.decrypt("d47d10a9e7429468"));
		this.timeoutSeconds = adResponse.getInt(StringDecryptor.decrypt("d5700e81d65f826ef0"));
		this.orientation = adResponse.getInt(StringDecryptor.decrypt("d07c0ea9fa459079e7"), 1);
		this.screenFlags = adResponse.getInt(StringDecryptor.decrypt("d07c0ea9e444856e"), 0);
		this.testDeviceFlag = adResponse.getInt(StringDecryptor.decrypt("d07c0ea9fb54866ae17b"), 0);
		// Test devices always use orientation 1, whatever the server sent.
		if (testDeviceFlag == 1) {
			orientation = 1;
		}

		// Example: adType 4 with no interval reads 0 and becomes 30; any other type keeps 0.
		if (adType == 4 && intervalSeconds == 0) {
			intervalSeconds = 30;
		}

		// True only when the value is exactly 1; missing reads as 0.
		useWebView = adResponse.getInt(StringDecryptor.decrypt("c47613a9ea5d9260cc7d704d"), 0) == 1;
		maxRetry = adResponse.getInt(StringDecryptor.decrypt("c5740895e26e8572e37a"), 0);
		configString = adResponse.getString(StringDecryptor.decrypt("d6740095ec6e9d6aea707157"));
		bannerImagesJson = adResponse.getString(StringDecryptor.decrypt("d6740095ec6e9078e07a7050"));
		displayMode = adResponse.getInt(StringDecryptor.decrypt("c77c0ca9e55e906f"));

		// 게재위치별 간격값 저장
		{
			// Runs before an ad row is chosen, so the placement's interval is saved even when this
			// response then fails with E2. The key is a fixed prefix plus
			// String.valueOf(placementKey), so a null key gives the suffix "null"; apply writes
			// asynchronously.
			AdPrefs prefs = AdPrefs.getInstance(context);
			SharedPreferences.Editor editor = AdPrefs.getPrefs(prefs.appContext).edit();
			editor.putLong("__tnk_0006_".concat(String.valueOf(placementKey)), intervalSeconds);
			editor.apply();
		}

		// Candidate ads are rows 1 and up, so a response with fewer than two rows never selects
		// one.
		ValueObject adResponse_0 = null;
		if (adResponse != null && adResponse.size() >= 2) {
			// With StringDecryptor.enabled set, row 1 is taken without any checks.
			if (StringDecryptor.enabled) {
				adResponse_0 = adResponse.getRowAsVo(1);
			} else {
				// 조건에 맞는 첫 번째 광고를 고른다. 없으면 null 로 남는다.
				for (int i = 1; i < adResponse.size(); i++) {
					// Rows are scanned in order. A row whose install flag is explicitly N is
					// skipped when its package is already installed; a missing flag reads as Y, so
					// the check is skipped. The first row that passes AdLinkOpener.matchesRule
					// wins, and if none passes, adResponse_0 stays null.
					ValueObject row = adResponse.getRowAsVo(i);
					String install = row.getString(StringDecryptor.decrypt("cf761282d6489f"), "Y");

					if ("N".equals(install)
							&& AdLinkOpener.isPackageInstalled(context, row.getString(StringDecryptor.decrypt("c76811a9f95a96")))) {
						continue;
					}

					// The last two rule arguments default to 0 when the row lacks them.
					if (AdLinkOpener.matchesRule(context,
							row.getString(StringDecryptor.decrypt("c7681185d65f9e7f")),
							row.getString(StringDecryptor.decrypt("c7681185d65e833a")),
							row.getString(StringDecryptor.decrypt("c7681185d65e8339")),
							row.getString(StringDecryptor.decrypt("c7681185d6509f6f")),
							row.getInt(StringDecryptor.decrypt("c96a50a9ea5f85"), 0),
							row.getInt(StringDecryptor.decrypt("c96a53a9ea5f85"), 0))) {
						adResponse_0 = row;
						break;
					}
				}
			}
		}
		// 광고가 없는 경우
		if (adResponse_0 == null || adResponse_0.size() == 0) {
			// No matching row ends here as E2, after the top-level fields and the saved interval
			// are already set.
			this.failed = true;
			this.resultCode = "E2";
			return;
		}

		// 리턴 값이 정상이면 나머지 값을 파싱한다.
		this.adName = adResponse_0.getString(StringDecryptor.decrypt("c77c17a9e055"));
		this.packageName = adResponse_0.getString(StringDecryptor.decrypt("c76811a9f95a96"));
		this.adStatus = adResponse_0.getInt(StringDecryptor.decrypt("c77c3e82f04194"));
		// Defaults to 3600 when the row has no value.
		this.cacheDuration = adResponse_0.getLong(StringDecryptor.decrypt("d0790d9fed6e826ef0"), 3600);
		this.adDescription = adResponse_0.getString(StringDecryptor.decrypt("c77c17a9fc439d"));
		this.bannerUrl = adResponse_0.getString(StringDecryptor.decrypt("c77c0c"));
		// serverUrl is only looked up when bannerUrl exists, and falls back to a fixed address
		// when its own key is missing.
		if (bannerUrl != null) {
			this.serverUrl = adResponse_0.getString(StringDecryptor.decrypt("c77c0ca9ed5e9c6afa71"), "https://server.example");
		}
		this.imageUrl = adResponse_0.getString(StringDecryptor.decrypt("cf7506a9fc439d"));
		this.backgroundUrl = adResponse_0.getString(StringDecryptor.decrypt("cf7b0e98d6448367"));
		this.thumbnailUrl = adResponse_0.getString(StringDecryptor.decrypt("c77c3e82e0459d6e"));
		this.videoUrl = adResponse_0.getString(StringDecryptor.decrypt("c77c3e92ec4292"));
		this.videoPreviewUrl = adResponse_0.getString(StringDecryptor.decrypt("c77c3e92ec429239"));
		this.rating = adResponse_0.getFloat(StringDecryptor.decrypt("c77c3e84e8459865f4"));
		this.category = adResponse_0.getString(StringDecryptor.decrypt("c26f0fa9ea5f85"));

		// resp_1
		this.localPath = adResponse_0.getString(StringDecryptor.decrypt("d07c0ea9fc439d"));
		this.placementType = adResponse_0.getInt(StringDecryptor.decrypt("d07c0ea9fa5a987b"));
		// showBanner defaults to true; it may be turned off later by the orientation check.
		this.showBanner = adResponse_0.getInt(StringDecryptor.decrypt("d07c0ea9ea509263f6"), 1) == 1;
		// resp_2
		this.extraText = adResponse_0.getString(StringDecryptor.decrypt("df771482fc539454fa7b"));
		this.buttonText = adResponse_0.getString(StringDecryptor.decrypt("c77c17a9e75c"));
		this.actionText = adResponse_0.getString(StringDecryptor.decrypt("c77c17a9e55e9664"));
		this.subtitle = adResponse_0.getString(StringDecryptor.decrypt("c56c00a9e550936eff"));
		this.thumbnailImageUrl = adResponse_0.getString(StringDecryptor.decrypt("c77c0c97fb5aae7ee173"));
		this.previewImageUrl = adResponse_0.getString(StringDecryptor.decrypt("d6770d9fea48ae7ee173"));

		// resp_3 universal image url
		{
			// Branch order matters for nulls: String[] is tested before Object[], so its elements,
			// including null, are copied as they are. The List and Object[] branches turn every
			// element into text with String.valueOf, where null becomes "null".
			Object value = adResponse_0.get(StringDecryptor.decrypt("cf7511a9fd439068f840715132ea"));
			if (value instanceof String) {
				imageUrls = new ArrayList<>();
				imageUrls.add(value.toString());
			} else if (value instanceof String[]) {
				imageUrls = new ArrayList<>();
				for (String item : (String[]) value) imageUrls.add(item);
			} else if (value instanceof List) {
				imageUrls = new ArrayList<>();
				for (Object item : (List<?>) value) imageUrls.add(String.valueOf(item));
			} else if (value instanceof Object[]) {
				imageUrls = new ArrayList<>();
				for (Object item : (Object[]) value) imageUrls.add(String.valueOf(item));
			} else {
				// no value or unsupported type
				imageUrls = null;
			}
		}
		// resp_3 universal thumbnail url
		{
			// Same normalisation as imageUrls above, applied to the thumbnail URL list.
			Object value = adResponse_0.get(StringDecryptor.decrypt("c574029dd645836af0745b562cf526"));
			if (value instanceof String) {
				thumbnailUrls = new ArrayList<>();
				thumbnailUrls.add(value.toString());
			} else if (value instanceof String[]) {
				thumbnailUrls = new ArrayList<>();
				for (String item : (String[]) value) thumbnailUrls.add(item);
			} else if (value instanceof List) {
				thumbnailUrls = new ArrayList<>();
				for (Object item : (List<?>) value) thumbnailUrls.add(String.valueOf(item));
			} else if (value instanceof Object[]) {
				thumbnailUrls = new ArrayList<>();
				for (Object item : (Object[]) value) thumbnailUrls.add(String.valueOf(item));
			} else {
				// no value or unsupported type
				thumbnailUrls = null;
			}
		}
		// These three strings feed parseConfig and loadImages below; a null or empty value simply
		// skips that step.
		this.detailJson = adResponse_0.getString(StringDecryptor.decrypt("c77c3e9ae8489e7ee7"));
		this.iconImagesJson = adResponse_0.getString(StringDecryptor.decrypt("c77c3e97fa42947fe0"));
		this.jsonArrayText = adResponse_0.getString(StringDecryptor.decrypt("c77c3e86e85694"));

		// adDetail wraps the whole chosen row, so values not copied into fields stay reachable
		// through it.
		adDetail = new AdValues(adResponse_0);

		// Parsed before parseConfig and loadImages because loadImages sizes its per-index image
		// keys from extraJsonArray. A parse error is logged and leaves the array null, so no
		// indexed images are cached.
		if (jsonArrayText != null && jsonArrayText.length() > 0) {
			try {
				// 배열 형태로 데이터를 읽어온다.
				extraJsonArray = new JSONArray(jsonArrayText);
			} catch (Exception e) {
				Logger.e("error #a005 : " + e.toString());
			}
		}

		// A false result, for example adType 2 with no config string, only skips loadImages; it
		// does not fail the ad.
		if (parseConfig()) {
			// 설정값을 다 읽어오면 이미지를 읽어온다.
			loadImages(context);
		}

		// The main image is stored under two keys that share one AdImage; getImageBitmap reads the
		// first.
		if (imageUrl != null && imageUrl.length() > 0) {
			AdImage detailImg = new AdImage(context, imageUrl);
			imageCache.put(StringDecryptor.decrypt("c77c089be85694"), detailImg);
			imageCache.put(StringDecryptor.decrypt("c77c089be8569439"), detailImg);
			Bitmap b = detailImg.primary;
			if (b != null) {
				imageWidth = b.getWidth();
				imageHeight = detailImg.primary.getHeight();
			}
		}

		// The background is also stored under two keys sharing one AdImage; getBackgroundBitmap
		// reads the first.
		if (backgroundUrl != null && backgroundUrl.length() > 0) {
			AdImage detailImg = new AdImage(context, backgroundUrl);
			imageCache.put(StringDecryptor.decrypt("c77c0895e65f"), detailImg);
			imageCache.put(StringDecryptor.decrypt("c77c0895e65fc3"), detailImg);
		}

		// getThumbnailImageBitmap reads back this entry.
		if (thumbnailImageUrl != null && thumbnailImageUrl.length() > 0) {
			AdImage detailImg = new AdImage(context, thumbnailImageUrl);
			imageCache.put(StringDecryptor.decrypt("c77c0c97fb5a"), detailImg);
		}

		// Phones turn off the banner when the orientation is not 1, while tablets keep the banner
		// and switch to orientation 1.
		if (orientation != 1) {
			boolean tablet = AdLinkOpener.isTablet(context);
			if (!tablet) {
				showBanner = false;
			} else {
				orientation = 1;
			}
		}

		// 이미지 사용이면서 로컬 이미지가 준비되지 않은 경우
		if (showBanner && localPath != null) {
			// Reached only when showBanner survived the orientation check and a local path was
			// sent; the cached path replaces the server value. A null from cacheImage fails the ad
			// with C1, which getError maps to FAIL_NO_IMAGE.
			localPath = ImageHelper.cacheImage(context, localPath);
			if (localPath == null) {
				this.failed = true;
				this.resultCode = "C1";
			} else {
				this.failed = false;
			}
		} else {
			// With no banner file to prepare, reaching this point means success.
			this.failed = false;
		}
	}

	/**
	 * Builds an empty instance with failed false and resultCode null, for callers that fill the
	 * public fields themselves.
	 */
	public AdInfo() {
		super();
	}

	/**
	 * 설정정보 파싱
	 */
	private boolean parseConfig() {
		// Runs two stages, and both must succeed for true. First, bootJson comes from configString
		// or, when that is null, from a built-in string chosen by adType: 0, 1, or 4 and 5 sharing
		// one. Any other adType leaves json null and returns false, as does any exception while
		// decoding or parsing, which is logged.
		try {
			if (configString != null) {
				bootJson = new JSONObject(configString);
			} else {
				String json = null;
				switch (adType) {
					case 0:
						json = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78c92052b9ac65d574b49f977f534a42193fb0f27258b8e63d0fca650e8308afe83f4b1a7e39a1b32e02c2b2573f75eb480bce83317ebd34771acc1758916ef8c07438d2401437580dc0dd7f43710f395b0dfa6f3e37b4e627c62152713691bdfd17d1a0f3624bb7c0da41a277fc03fab3d53796f985ec5bae223bb0e89ff8798fa124828cc4118fa632abe7649e58782476ccea82740dcb5ac1d80d2d32a53b82c030ef42fad46f960c84ce2825aadb7615a61a4ce854183da2ec379a0ddf3c314115c60014e8293b";
						break;

					case 1:
						json = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbada0809bb1c74f9b4983f66c31ac516274562b217f825453e4b8e925f11b91c41dc354553ea7835ac78cc3c5ce9bf70c872f9879c625d1c530433e6ea6a22c2e83359db7802a834a3eb3c564a6621b3fb3002c2b2573f75eb0c05c0d52063b11f5b00df081f8976e8c2202c804e1a775d35edc065587b49215314f42f3b0f98e121db255c362e89afb509d1a0f3624bb7c0905cf763ae0df4f3d00faaf586ef46fe3a23a2a081f82f8fa124828cd61f81e53faee96dd24060742894bc8c7a42c749d4d60a612abd299eda65af0abd9c2e8a58d6ce3a74e5986913e54c18e64c4872f4e43b80468a70701758d60959e611645508a3";
						break;

					case 4:
					case 5:
						json = "dd3a0892ab0bd36ce67660467cb577a493ca065b7e07c4880958a26a5da9e43b3d41cb54eede58fa0f34860faf570a066ccaaa8dc7b40d1c4edf06fa5d5e88663a29b6be447cbaab0e";
						break;
				}

				// A built-in string is decoded only when one was chosen; a decode that returns
				// null also ends with false.
				if (json != null) {
					json = StringDecryptor.decrypt(json);
				}

				if (json == null) {
					return false;
				}

				bootJson = new JSONObject(json);
			}
		} catch (Exception e) {
			Logger.e("error #a002 : " + e.toString());
			return false;
		}

		// Runs only after bootJson parsed; a failure here returns false but leaves bootJson set.
		try {
			if (detailJson != null) {
				configJson = new JSONObject(detailJson);
			} else {
				String json = null;
				// For adStatus 1, 3, 4 and 6, the built-in object differs between adType 0 or 1
				// and every other adType; adStatus 5 has one object for all types, and any other
				// status returns false.
				switch (adStatus) {
					case 1:
						if (adType != 1 && adType != 0) {
							json = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71400e431169beea2261eea37059952c56fe0aaced37571a7e39e3e73c4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28";
						} else {
							json = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c359a18564e40f71c059ec050c4b389ca68ed2f1441c168405fc1e08cf286160f5e9513db39f1c45f04274a0fa893f618e148c5c270024e454aa210369089e8c0949f4061a80721000ac6530ef25982e5ce9ba78d86ffe879c71430e431169beea2261eea37059952c56fe0aaced37571a7e39fde72a4688f6423a72e10f05d6c67824a808701ad91c58916ea69f7727d2116b28";
						}
						break;

					case 3:
						if (adType != 1 && adType != 0) {
							json = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c346a58066ee0f71c059ec050c4b389cb98ad7f34e1c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced61b01a6504fd265534ee7637fb473d12e11a7a476d239ac87d47f051c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9";
						} else {
							json = "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e91600cf65797cfbbf492ea2d44909a41132a6f9c22126d74bc943275362a70ae123086a4bc0c55f1ca61741ca355b57ef6b38ac6edf7b19afb9799e21a4958a71035f530824b0f2612cb8b97c1ac37858e65aeca63155512375b3f16a0888a0137531e00b558b9e3a24f3493543d202569a7cae803c79c00846790f709e9069417c5d5c1b4ead633d4afdb06dcd3a152e20c8afec1595fcb76549a5cf821ca325f20daca8c20dd7accbf74cf46c3bacb28ef72dcbf9368891d7118faf3babe762c84060676a94eada3318de77c5de0f607aa5318cc62cf908abd679dc5ac0c02674bddf6204db5314be135b64f4b460905fc73270591fcd1169e10d364d77e4322cf7a0496b7757565cefae8b2984a164353aad65a1b5999b7d4bfe4a762255455d530978d4ec4473cb68efd994d94ff88dadcf81d97878b330ef821831e0b1d74f855986c26fdef35efb013a70e05fdae865399faa296e6389e83deddb4657b3b4fdaaaa209fbbfe9be6ca745843301d2c42ebfd8db60e70687c0dcfab88da150416deb889ae6a1e953a9ec19b7346e0cd089f67b18dc3139e89ae9ed93188902d7ecc069d03676529ae9ee0f4297e59ac7f19252290211bb0743bf4cb2efe354cf3b7bb4c44a824e80bc0f854d6e72cf94f030d8966609842597077826991d816e010824da8d9a05a7daae5342e5b7bed8833932d32c53d5b85d33ccac3b33ca5d4a2e7c280ec7be03ef8c8f09632d786a6fbdf62134fcddea73b58926d0871612a1bbd03d1ce6e85082d6a7ea4e25f52506f63bb18e2255d0a3555af646a66be61a140d5347d82498856db8415b439200ac19a2e7d5e48b3305284d9b7aaeefb2b39b91df0708dbc0cc566019d362dad658d7fb868767060c520a8cf4f3cc823c625dd1024ea5acdb07d8a400daef4a9c5b51c1250e610c552e126ee9bc831d3e3513b820e3adf28c49cb363ac2bf72d4fc01295fa02c2f36a008a4aa3e5254281d6987ebc918347256afffbc9f610feb790d7a20b4223f66824214a7ac945bfa24b49a5943dfc9978432c4f5644080575c26a2a5d49e45214800cca81f7b41c544b955d7b2a9c77fceb6257c528fa04939d21c008";
						}
						break;

					case 4:
						if (adType != 1 && adType != 0) {
							json = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45355988970949f40002847e5d18b43d71ac23916517a5ef2b9e69bad1847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635";
						} else {
							json = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c358b8896fa3017f9654e5104b5320c9aa8191eb0d4518cf12bd4546cb6e3631aba01272e5820a5bb75a6ce1ff8d3d6dc94b8c05720024b206aa7a45365988970949f40002847e5d18b43d71ac23916517a5ef2b9e77bac7847f534d440027f7ea6a31b6e87e18db7415b249faa63c565f2b39ec9635";
						}
						break;

					case 5:
						json = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c35dbe856ae50f71c059ec050c4b389ca291d2ff451c478a0dbd160088307931bda6512cacd45f09a60126a6b4da7e63c108c742274562b107ec340f2653ced51b01a6504fd265534ee7637fb473d12e11a7a476d239ac87ca7f131c0b4338f1a93c65b8f02e578d7c19a802afea72031a2874f6a46a19f9a9";
						break;

					case 6:
						if (adType != 1 && adType != 0) {
							json = "dd3a158ff954d331b173655a31ec21f2c69800112d49cccb4a6cac3c16e1e4627749c349a39177f44f38c001b7011019679cf5c1caf9544a4fc413bd0248d1283234fbf1123fa39b1259b95a7ae1e2992c6f8e53824e680827a34ca462106d0d988f095ff4435394671016ac7e3cfa2b922e4afae133dd77ffc2c8714b1c554d3fb0e47273f9ab731e8d274bf049a1e72450572a39abe9240bc3bb13244ef0";
						} else {
							json = "dd3a158ff954d331b173655a31ec21f2c698011e1b46c7851f45f5245db5be3e33189700fcd433a3017f8145fc190d4b38e5b4c1daf2030418c712e61011de7f3935fbe7122abe861609e85a2face3942968c94b8c05720d29b206aa7a563459c0c55904a21b0cd22d0214bb3a6fbb6edf6d1ca2aa7f9e21b4c6842e5d4505082fb0f27261fea37c14c13f56fe1fb9f4351b026672fcaa2f0186f8132e7ae91e4fcecd6636e5497612c21b158976fbdc323b930d5a301d68839e284c7944640703e22f3544b3b0798b2756216bdae3a74b95f7a5605dfd97c614b62bef1fbca19e58d7bacbe045e56846f2ff8cf02d9dab368ad8961fd0eb25e0e96e9e5878373ecca1da3a05880484c51a7f6da5318c8231e71aef9c3dcd55c2966274f3972b5ca64818ad11112af4bf69c403c76a37550eea0659f91b340a6ffc2036b3ea0d7f7856584e92edcf7fdbfb710e20a770aab58f9b2d1ff35d3a2c4d134a0709058cb753648824a4cfcfd757bbdde68598e76579f864efd95e68afef8909d957d29e62c9b14df147387ee9518de86b2fdce6627b7ecfb77fb7d54818a6bfeaa6e63887edabcfa3d83c0a186c493c5ae5f690e352707d351f8aaa98da150b4596fe98b87148e67b85d4846446e0cd4c8279a3c989578f86acc89d31c6d86426b11d9110652f67ae95fba2757e01eb6508162e886f4ee03765bf9839f67106b7b6af4b54e37cb35d9fb119a5b628e258465ec5756cde034b3825cc3999c74df01ac45ce080e1483ff3eb7f2d0b20b98023897b69d62855d3c72ddd86e070e59bf4a29d8abe7bf732ed8da5ce228590b4ec922a184f8898e46d139467493f226a1bf755849c66c640686165f2ac120e422731ff4da770051a6743bf613e72ec6faf03d72c7d8a498856db8555b578670a80d9287f4f52ce691fda86a1f8f8e93773ef1fe63ad9ea0ed366019d232ba178bd62f3283131368e72fb89133c9064ca34fa0714f541c6fe228a4a57aab0e381b11d2b55ab508854a664b8f4c33ecfb6433997593797689ed6f727fb64bb160e9616d5e40291b52a188409a5ef1b538598db2eead2d1127f36bba294af40fda090c5ad044067ac7d26674a68d019e6ac005fe6da76f2df2f137206150443166290352a0b47ef1d59c51a8bccb9a6570a0ed15d206bda2ef7f56241c536f41795d07ea744956519196390346a85bf8973c8651a598390d2b111fb0c6d4953c4105a7a8f753ca8f81c4f0a3582f318e0";
						}
						break;
				}

				if (json != null) {
					json = StringDecryptor.decrypt(json);
				}

				if (json == null) {
					return false;
				}

				configJson = new JSONObject(json);
			}
			return true;
		} catch (Exception e) {
			Logger.e("error #a004 : " + e.toString());
			return false;
		}
	}

	/**
	 * A null resultCode maps to FAIL_SYSTEM. An instance from the no-argument constructor has
	 * no code.
	 */
	public AdError getError() {
		// The constructor sets only E2 and C1 itself; S, E1, E3 and E4 can only arrive as the
		// server's result code.
		AdError error;
		String code = this.resultCode == null ? "" : this.resultCode;

		switch (code) {
			case "S":
				error = AdError.NO_ERROR;
				break;
			case "E1":
				error = AdError.FAIL_INCORRECT_PLACEMENT;
				break;
			case "E2":
				error = AdError.FAIL_NO_AD;
				break;
			case "C1":
				error = AdError.FAIL_NO_IMAGE;
				break;
			case "E4":
				error = AdError.FAIL_TEST_DEVICE_NOT_REGISTERED;
				break;
			case "E3":
				error = AdError.FAIL_SCREEN_ORIENTATION;
				break;

			default:
				error = AdError.FAIL_SYSTEM;
				break;
		}

		return error;
	}

	/**
	 * Returns the primary bitmap of the main image cached by the constructor, or null when no
	 * imageUrl was sent or its AdImage has no primary bitmap.
	 */
	public Bitmap getImageBitmap() {
		AdImage image = imageCache.get(StringDecryptor.decrypt("c77c089be85694"));
		if (image != null) {
			return image.primary;
		}
		return null;
	}

	/**
	 * Returns null when no backgroundUrl was sent.
	 */
	public Bitmap getBackgroundBitmap() {
		AdImage image = imageCache.get(StringDecryptor.decrypt("c77c0895e65f"));
		if (image != null) {
			return image.primary;
		}
		return null;
	}

	/**
	 * Returns null when no thumbnailImageUrl was sent.
	 */
	public Bitmap getThumbnailImageBitmap() {
		AdImage image = imageCache.get(StringDecryptor.decrypt("c77c0c97fb5a"));
		if (image != null) {
			return image.primary;
		}
		return null;
	}

	/** The response parsing caches no info icon, so there is none to return. */
	public Bitmap getInfoIcon() {
		return null;
	}

	/**
	 * Returns null unless an entry exists under this key. The constructor never stores it
	 * directly, so it can come only from the JSON image maps in loadImages or from code writing
	 * the public imageCache.
	 */
	public Bitmap getExtraImageBitmap() {
		AdImage image = imageCache.get(StringDecryptor.decrypt("c77c179ae6569e"));
		if (image != null) {
			return image.primary;
		}
		return null;
	}

	/**
	 * <p/>
	 * JSON 으로 구성된 추가 이미지를 캐쉬한다.
	 */
	private void loadImages(Context context) {
		// Each of the first two JSON blocks has its own try, so malformed banner JSON is logged
		// without stopping the icon images. Any later put with the same key replaces an earlier
		// entry.
		try {
			if (bannerImagesJson != null && bannerImagesJson.length() > 0) {
				// 배너용 이미지를 캐쉬
				JSONObject jsonObject = new JSONObject(bannerImagesJson);
				for (Iterator<String> ite = jsonObject.keys(); ite.hasNext(); ) {
					String key = ite.next();
					String value = jsonObject.optString(key);

					// 값이 있는 경우에만 캐쉬한다.
					if (value.length() > 0) {
						// optString yields an empty string for a missing or null value, so those
						// keys are skipped rather than cached.
						imageCache.put(key, new AdImage(context, value));
					}
				}
			}
		} catch (Exception e) {
			Logger.e("error #a001 : " + e.toString());
		}

		// total stays 0 when extraJsonArray failed to parse or was never sent, which disables both
		// indexed loops below.
		int total = 0;
		if (extraJsonArray != null) {
			total = extraJsonArray.length();
		}

		try {
			if (iconImagesJson != null && iconImagesJson.length() > 0) {
				JSONObject jsonObject = new JSONObject(iconImagesJson);
				for (Iterator<String> ite = jsonObject.keys(); ite.hasNext(); ) {
					String key = ite.next();
					String value = jsonObject.optString(key);

					// 값이 있는 경우에만 캐쉬한다.
					if (value.length() > 0) {
						AdImage img = new AdImage(context, value);

						// 기본 이름으로 캐쉬
						imageCache.put(key, img);

						// 배열 개수만큼 key_i 이름으로도 캐쉬
						for (int i = 0; i < total; i++) {
							// Example: with three extra entries and an icon key logo, the same
							// AdImage is stored as logo, logo_0, logo_1 and logo_2.
							imageCache.put(key + "_" + i, img);
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.e("error #a003 : " + e.toString());
		}

		// Entries that are not JSON objects, or lack the image field, are skipped; i still
		// advances, so each key stays tied to its array position.
		for (int i = 0; i < total; i++) {
			JSONObject extra = extraJsonArray.optJSONObject(i);
			if (extra != null) {
				String imageUrl = extra.optString(StringDecryptor.decrypt("d6710c97ee54"));
				if (imageUrl.length() > 0) {
					// The key is built from the same base as the field name plus the index i, so
					// each extra entry's image is found by position.
					imageCache.put(StringDecryptor.decryptWithSuffix("d6710c97ee54", Integer.valueOf(i)), new AdImage(context, imageUrl));
				}
			}
		}
	}
}
