/*
 * Turns a JSON layout spec into an Android view tree and records bookkeeping about the views it
 * makes. createView reads the spec's type and hands it to one factory per widget kind. Each
 * factory calls applyViewAttributes, which builds RelativeLayout params, assigns an integer id
 * from a string-to-int map, sets padding, outline and background, and files the view into
 * per-layout-type sets and the label and description maps. Relative layouts and pagers call
 * createView again for their children, and a pager makes one page per item in dataItems. Event
 * specs add a TimedToken instead of a view, and all maps and sets keep growing across calls on one
 * builder.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tnkfactory.ad.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LayoutBuilder {

	/**
	 * String element ids, including page copies with an "_index" suffix, mapped to the integers
	 * handed out by resolveViewId. Anchor rules use the same map, so a rule can name a view that
	 * is built later and still get that view's final id.
	 */
	Map<String, Integer> viewIds = new HashMap<String, Integer>();

	/**
	 * Next integer to hand out; it advances once per new string id, so the first id assigned is 1.
	 */
	private int nextId = 1;

	// layout type 별로 뷰를 구분하여 저장한다.
	Set<View> topViews = new HashSet<View>();
	Set<View> bottomViews = new HashSet<View>();
	/**
	 * Views land here only when their spec also gives a non-empty tag id. Without one, the view
	 * goes into no set at all.
	 */
	Set<View> tagViews = new HashSet<View>();
	Set<View> fixedViews = new HashSet<View>();
	Set<View> centerViews = new HashSet<View>();

	/**
	 * Non-empty label strings keyed by the indexed element id, so page copies keep separate
	 * entries.
	 */
	Map<String, String> labels = new HashMap<String, String>();

	// 등록된 이벤트들
	Set<TimedToken> events = new HashSet<TimedToken>();

	// id 별 description 리스트
	Map<String, String> descriptions = new HashMap<String, String>();

	JSONObject config;

	/**
	 * Spec of an extra view appended to a relative layout whose position attribute matches a fixed
	 * value. This happens only at top level, where childIndex is -1, and nothing is appended when
	 * this is null.
	 */
	private JSONObject footerConfig;

	/**
	 * One JSON object per pager page. Text views built for page i take their text from item i,
	 * keyed by their unsuffixed element id.
	 */
	private JSONArray dataItems;

	private boolean isPortrait;

	public LayoutBuilder(JSONObject config, JSONObject footConfig, JSONArray items, boolean isPortrait) {
		this.config = config;
		this.footerConfig = footConfig;
		this.dataItems = items;
		this.isPortrait = isPortrait;
	}

	/**
	 * Assigns integer ids lazily: the first lookup stores nextId and advances it, and later
	 * lookups return the stored value. For example, "a" gets 1, "b" gets 2, and "a" again returns
	 * 1, so duplicate spec ids share one integer.
	 */
	private int resolveViewId(String id) {
		Integer value = viewIds.get(id);
		if (value == null) {
			int newId = nextId++;
			viewIds.put(id, newId);
			return newId;
		} else {
			return value;
		}
	}

	/**
	 * Common attributes come first. Text is then applied using the unsuffixed element id that
	 * applyViewAttributes returns, which drives the default label lookup and the page data lookup.
	 */
	private Button createButton(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec, int childIndex) {
		Button btn = new Button(ctx);
		String id = applyViewAttributes(btn, siblingWidth, siblingHeight, spec, childIndex);
		applyTextAttributes(id, btn, spec, childIndex);
		return btn;
	}

	private Button createToggleButton(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec,
			int childIndex) {
		ToggleButton btn = new ToggleButton(ctx);
		String id = applyViewAttributes(btn, siblingWidth, siblingHeight, spec, childIndex);
		applyTextAttributes(id, btn, spec, childIndex);
		return btn;
	}

	private TextView createTextView(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec,
			int childIndex) {
		TextView tv = new TextView(ctx);
		String id = applyViewAttributes(tv, siblingWidth, siblingHeight, spec, childIndex);
		applyTextAttributes(id, tv, spec, childIndex);
		return tv;
	}

	/**
	 * The scale type index is read before the common attributes, defaults to 6, and is passed
	 * straight to ViewUtils.setScaleTypeByIndex.
	 */
	private ImageView createImageView(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec, int childIndex) {
		ImageView img = new ImageView(ctx);
		int scaleType = spec.optInt(StringDecryptor.decrypt("d57b009aec"), 6);
		applyViewAttributes(img, siblingWidth, siblingHeight, spec, childIndex);
		ViewUtils.setScaleTypeByIndex(img, scaleType);
		return img;
	}

	/**
	 * Star count defaults to 5, max rating to 5 and step size to 0. The color key holds a comma
	 * pair of tint then gray, and blank parts are skipped: "A," sets only the tint and ",B" only
	 * the gray color.
	 */
	private RatingView createRatingBar(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec,
			int childIndex) {
		RatingView rateView = new RatingView(ctx);
		applyViewAttributes(rateView, siblingWidth, siblingHeight, spec, childIndex);
		rateView.setNumStars(spec.optInt(StringDecryptor.decrypt("c86d0ca9fa459079"), 5));
		rateView.setMaxRating((float) spec.optDouble(StringDecryptor.decrypt("cb7919a9fb508562fd78"), 5));
		rateView.setStepSize((float) spec.optDouble(StringDecryptor.decrypt("d56c0486d6429871f6"), 0));
		String colorStr = spec.optString(StringDecryptor.decrypt("c5770d99fb"));
		if (colorStr.length() > 0) {
			String[] colorSp = colorStr.split(",");
			if (colorSp.length > 0 && colorSp[0].trim().length() > 0) {
				rateView.setTintColor((int) ViewUtils.parseLongValue(colorSp[0]));
			}
			if (colorSp.length > 1 && colorSp[1].trim().length() > 0) {
				rateView.setGrayColor((int) ViewUtils.parseLongValue(colorSp[1]));
			}
		}
		return rateView;
	}

	private PagerView createPager(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec, int childIndex) {
		// A pager requested inside a paged view (childIndex >= 0) yields null, so pager pages
		// never contain another pager.
		if (childIndex >= 0)
			return null;
		String orientation = spec.optString(StringDecryptor.decrypt("c96a0893e745907ffa706a"), null);
		// 0: 가로, 1: 세로
		int pageOrientation = 0;
		// Only a value starting with "v" selects vertical paging (1). A missing, blank or other
		// value keeps horizontal (0).
		if (orientation != null) {
			orientation = orientation.trim();
			if (orientation.length() > 0 && orientation.startsWith("v"))
				pageOrientation = 1;
		}
		// Clipping mode stays 0 unless the value starts with t or l, which gives 1, or with b or
		// r, which gives 2.
		int pageClipping = 0;
		String orientationValue = spec.optString(StringDecryptor.decrypt("d6790693d6509d62f471"), null);
		if (orientationValue != null) {
			orientationValue = orientationValue.trim();
			if (orientationValue.length() > 0) {
				if (orientationValue.startsWith("t") || orientationValue.startsWith("l"))
					pageClipping = 1;
				if (orientationValue.startsWith("b"))
					pageClipping = 2;
				if (orientationValue.startsWith("r"))
					pageClipping = 2;
			}
		}
		// The pager must exist and receive layout params before the page-building code below reads
		// lp.width and lp.height.
		PagerView pager = new PagerView(ctx, pageOrientation, pageClipping);
		applyViewAttributes(pager, siblingWidth, siblingHeight, spec, childIndex);
		// The first comma part is the duration and the second the interval, so "300,3000" gives
		// duration 300 and interval 3000. A single value leaves the interval at 0.
		String autoscroll = spec.optString(StringDecryptor.decrypt("c76d1599d6429279fc7368"), null);
		if (autoscroll != null && autoscroll.length() > 0) {
			String[] autoscrollValues = autoscroll.split(",");
			long interval = autoscrollValues.length > 1 ? ViewUtils.parseLongValue(autoscrollValues[1]) : 0;
			long duration = autoscrollValues.length > 0 ? ViewUtils.parseLongValue(autoscrollValues[0]) : 0;
			pager.setAutoScroll(duration, interval);
		}
		String pageClip = spec.optString(StringDecryptor.decrypt("d6790693d6439e7efd7b"), null);
		if (pageClip != null && pageClip.length() > 0) {
			// The rounding radius is resolved against siblingWidth, just as the generic clip
			// rounding in applyViewAttributes.
			int roundSize = (int) ViewUtils.parseDimension(ctx, siblingWidth, pageClip);
			pager.setPageClipRound(roundSize);
		}
		JSONObject pageSpec;
		pageSpec = spec.optJSONObject(StringDecryptor.decrypt("d6790693d65d9072fc6a70"));
		// Pages and the indicator are built only when there are data items and a page spec;
		// otherwise an empty pager is returned.
		if (dataItems != null && dataItems.length() > 0 && pageSpec != null) {
			// This cast holds because applyViewAttributes always installs RelativeLayout params
			// via createLayoutParams.
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pager.getLayoutParams();
			int pagerWidth = lp.width;
			int pagerHeight = lp.height;
			// Padding is subtracted only from positive sizes, so negative MATCH_PARENT or
			// WRAP_CONTENT constants pass through unchanged.
			pagerWidth = pagerWidth > 0 ? pagerWidth - (pager.getPaddingLeft() + pager.getPaddingRight()) : pagerWidth;
			pagerHeight = pagerHeight > 0 ? pagerHeight - (pager.getPaddingTop() + pager.getPaddingBottom())
					: pagerHeight;
			// refWidth is the pager's inner extent along the paging axis and is used for centering
			// pages. The page margin dimension is resolved against refHeight.
			int refWidth = pageOrientation == 0 ? pagerWidth : pagerHeight;
			int refHeight = pageOrientation == 0 ? siblingWidth : siblingHeight;
			float margin = 0;
			// Page margin defaults to "10dp" when the key is absent.
			String pageMargin = spec.optString(StringDecryptor.decrypt("d6790693d65c9079f4766a"), "10dp");
			margin = (int) ViewUtils.parseDimension(ctx, refHeight, pageMargin);
			// Each page is built with childIndex i, so its ids get an "_i" suffix, its tag becomes
			// i+1, and its text views read item i.
			for (int i = 0; i < dataItems.length(); i++) {
				View page = createView(ctx, pagerWidth, pagerHeight, pageSpec, i);
				if (page == null)
					continue;
				int pageWidth = page.getLayoutParams().width;
				int pageHeight = page.getLayoutParams().height;
				// Offset is half the space left after the page extent and two margins. For
				// example, refWidth 1000, page width 800 and margin 20 give (1000 - 840) / 2 = 80.
				// The first page then gets a leading margin of 100; the last gets 20 leading and
				// 100 trailing; middle pages get 20 leading only.
				float offset = (int) ((refWidth - ((pageOrientation == 0 ? pageWidth : pageHeight) + 2 * margin)) / 2f);
				int m0 = 0, m1 = 0;
				// With a single item the first-page branch wins, so that page gets only the
				// leading margin plus offset.
				if (i == 0) {
					m0 = (int) (margin + offset);
				} else if (i == dataItems.length() - 1) {
					m0 = (int) margin;
					m1 = (int) (margin + offset);
				} else
					m0 = (int) margin;
				// The RelativeLayout params from createLayoutParams are replaced with LinearLayout
				// params of the same size. Margins go on top/bottom for vertical paging and on
				// left/right for horizontal paging.
				LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(pageWidth, pageHeight);
				if (pageOrientation != 0) {
					lp1.topMargin = m0;
					lp1.bottomMargin = m1;
				} else {
					lp1.leftMargin = m0;
					lp1.rightMargin = m1;
				}
				page.setLayoutParams(lp1);
				pager.addPage(page);
			}
			pager.setPageMargin((int) margin);
			// The indicator is built from the pager's inner size and paging orientation, and only
			// when pages were built.
			JSONObject shapeSpec = spec.optJSONObject(StringDecryptor.decrypt("cf76059fea508564e1"));
			if (shapeSpec != null) {
				PageIndicator shape = createStrokedShape(ctx, pagerWidth, pagerHeight, pageOrientation, shapeSpec);
				pager.setPageIndicator(shape);
			}
		}
		return pager;
	}

	/**
	 * Builds a FrameLayout with only the common attributes; child specs are not read here.
	 */
	private FrameLayout createFrame(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec, int childIndex) {
		FrameLayout container = new FrameLayout(ctx);
		applyViewAttributes(container, siblingWidth, siblingHeight, spec, childIndex);
		return container;
	}

	/**
	 * Same construction as createFrame, a bare FrameLayout with common attributes, but the size
	 * arguments are named as parent sizes.
	 */
	private FrameLayout createContainer(Context ctx, int parentWidth, int parentHeight, JSONObject spec, int childIndex) {
		FrameLayout container = new FrameLayout(ctx);
		applyViewAttributes(container, parentWidth, parentHeight, spec, childIndex);
		return container;
	}

	private VideoView createVideoFrame(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec,
			int childIndex) {
		// Gravity defaults to 1, autoplay to false and volume to 0, and all three go to the
		// VideoView constructor. Keep-ratio is read afterwards and defaults to true.
		int videoGravity = spec.optInt(StringDecryptor.decrypt("d66a0e91fb548278cc7d6551"), 1);
		boolean autoPlay = spec.optBoolean(StringDecryptor.decrypt("cd7d0486d6419d6aea"), false);
		int volume = spec.optInt(StringDecryptor.decrypt("d0770d83e454ae6ae7"), 0);
		VideoView videoView = new VideoView(ctx, videoGravity, autoPlay, volume);
		applyViewAttributes(videoView, siblingWidth, siblingHeight, spec, childIndex);
		boolean keepRatio = spec.optBoolean(StringDecryptor.decrypt("cd7d0486d643907ffa70"), true);
		videoView.setKeepRatio(keepRatio);

		// These params are for the inner video frame, not for the VideoView itself, whose params
		// applyViewAttributes already set.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// 정렬
		String alignStr = spec.optString(StringDecryptor.decrypt("d0710593e66e9067fa786a"));
		// Without an alignment value the frame is centered in its parent.
		if (alignStr.length() > 0) {
			applyAlignRules(alignStr, lp);
		} else { // default
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		}
		// frame insets (상대적 위치)
		String insetStr = spec.optString(StringDecryptor.decrypt("d0710593e66e9c6ae1786d4d"));
		// Insets are resolved against the sibling size in left, top, right, bottom order. Without
		// them all four margins are zero.
		if (insetStr.length() > 0) {
			int[] insets = ViewUtils.parseInsets(ctx, siblingWidth, siblingHeight, insetStr);
			lp.leftMargin = insets[0]; // margin of left
			lp.topMargin = insets[1]; // margin of top
			lp.rightMargin = insets[2]; // margin of right
			lp.bottomMargin = insets[3]; // margin of bottom
		} else { // default
			lp.leftMargin = 0;
			lp.topMargin = 0;
			lp.rightMargin = 0;
			lp.bottomMargin = 0;
		}
		videoView.setVideoFrameLayoutParams(lp);
		// video round clip
		String clipRound = spec.optString(StringDecryptor.decrypt("d0710593e66e8364e67160"));
		// Rounded clipping of the video frame is resolved against siblingWidth.
		if (clipRound.length() > 0) {
			int roundSize = (int) ViewUtils.parseDimension(ctx, siblingWidth, clipRound);
			videoView.setVideoClipRound(roundSize);
		}
		return videoView;
	}

	private YoutubeView createProgressIndicator(Context ctx, int siblingWidth, int siblingHeight, JSONObject spec,
			int childIndex) {
		// Builds a YoutubeView whose only spec-specific setting is the volume, defaulting to 0.
		// Everything else comes from the common attributes.
		int volume = spec.optInt(StringDecryptor.decrypt("d0770d83e454ae6ae7"), 0);
		YoutubeView videoView = new YoutubeView(ctx, volume);
		applyViewAttributes(videoView, siblingWidth, siblingHeight, spec, childIndex);
		return videoView;
	}

	private RelativeLayout createRelativeLayout(Context ctx, int parentWidth, int parentHeight, JSONObject spec,
			int childIndex) {
		RelativeLayout view = new RelativeLayout(ctx);
		String position = applyViewAttributes(view, parentWidth, parentHeight, spec, childIndex);
		// Children are laid out against this layout's inner size: MATCH_PARENT becomes the parent
		// size, then padding is removed from positive sizes. For example, a parent 1080 wide with
		// MATCH_PARENT and 20 padding on each side gives 1040.
		int width = view.getLayoutParams().width;
		int height = view.getLayoutParams().height;
		width = width == RelativeLayout.LayoutParams.MATCH_PARENT ? parentWidth : width;
		height = height == RelativeLayout.LayoutParams.MATCH_PARENT ? parentHeight : height;
		width = width > 0 ? width - (view.getPaddingLeft() + view.getPaddingRight()) : width;
		height = height > 0 ? height - (view.getPaddingTop() + view.getPaddingBottom()) : height;

		JSONArray childSpecs = spec.optJSONArray(StringDecryptor.decrypt("c570089aed"));
		if (childSpecs != null) {
			// Children need a concrete size, so if either inner size is still negative (for
			// example WRAP_CONTENT) while children exist, the error is logged and the whole
			// subtree is dropped.
			if (width < 0 || height < 0) {
				Logger.e("error #9001 : " + width + "," + height);
				return null;
			}
			for (int i = 0, count = childSpecs.length(); i < count; i++) {
				JSONObject childSpec = childSpecs.optJSONObject(i);
				// Children inherit this layout's childIndex, so inside a pager page every nested
				// id gets the same page suffix and nested text reads the same data item.
				View child = createView(ctx, width, height, childSpec, childIndex);
				if (child != null) {
					view.addView(child);
				}
			}
		}
		// 위치 값이 일치하면 footer 뷰를 추가한다.
		if (StringDecryptor.decrypt("c5770f82ec5f85").equals(position) && footerConfig != null && childIndex == -1) {
			// The footer view is sized against this layout's inner width and height, like any
			// other child.
			View child = createView(ctx, width, height, footerConfig, childIndex);
			if (child != null)
				view.addView(child);
		}
		return view;
	}

	/**
	 * Returns a label from AdStyle for four reserved element ids. For any other id it returns
	 * null, so the caller falls back to the spec's own text.
	 */
	private static String resolveDefaultLabel(String elementId) {
		if (StringDecryptor.decrypt("c07b0d99fa54").equals(elementId))
			return AdStyle.instance().getCloseButtonLabel();
		else if (StringDecryptor.decrypt("c07d199ffd").equals(elementId))
			return AdStyle.instance().getExitButtonLabel();
		else if (StringDecryptor.decrypt("c06c0882e554").equals(elementId))
			return AdStyle.instance().getFrameTitle();
		else if (StringDecryptor.decrypt("c0790282e05e9f").equals(elementId))
			return AdStyle.instance().getActionButtonLabel();
		return null;
	}

	/**
	 * childIndex >= 0 : paging을 위해 동일한 attribute를 가진 뷰를 여러개 만들 때 구분하기 위해 사용한다.
	 */
	public final View createView(Context ctx, int parentWidth, int parentHeight, JSONObject spec, int childIndex) {
		// A null or empty spec produces no view, which lets callers pass optional child specs
		// without checking them.
		if (spec == null || spec.length() == 0) {
			return null;
		}
		// Unknown types produce no view and fall through to null; so does the event type, after
		// registering its token.
		String type = spec.optString(StringDecryptor.decrypt("d2611193"));
		if (StringDecryptor.decrypt("ca791899fc45").equals(type)) {
			return createRelativeLayout(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("cf750091ec").equals(type)) {
			return createImageView(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("d27d1982").equals(type)) {
			return createTextView(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("c46d1582e65f").equals(type)) {
			return createButton(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("d2770691e554").equals(type)) {
			return createToggleButton(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("d17d03").equals(type)) {
			return createFrame(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("cb6a009fed").equals(type)) {
			return createContainer(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("d6790693").equals(type)) {
			return createPager(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("d479159fe756").equals(type)) {
			return createRatingBar(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("d0710593e6").equals(type)) {
			return createVideoFrame(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("df771482fc5394").equals(type)) {
			return createProgressIndicator(ctx, parentWidth, parentHeight, spec, childIndex);
		} else if (StringDecryptor.decrypt("d2710c93fb").equals(type)) {
			registerEvent(spec);
		}
		return null;
	}

	private RelativeLayout.LayoutParams createLayoutParams(Context ctx, int parentWidth, int parentHeight, JSONObject spec) {
		// The ratio is width divided by height, since height = width / ratio below.
		float aspectRatio = (float) spec.optDouble(StringDecryptor.decrypt("d479159fe6"), -1); // height, width 중 하나만 설정한다.
		float width;
		float height;
		// Without a ratio, width and height default to "100" and are resolved against the parent
		// size by ViewUtils.parseDimension.
		if (aspectRatio < 0) {
			String wStr = spec.optString(StringDecryptor.decrypt("d1710582e1"), "100");
			String hStr = spec.optString(StringDecryptor.decrypt("ce7d0891e145"), "100");
			width = ViewUtils.parseDimension(ctx, parentWidth, wStr);
			height = ViewUtils.parseDimension(ctx, parentHeight, hStr);
		} else {
			String wStr = spec.optString(StringDecryptor.decrypt("d1710582e1"), "-1");
			String hStr = spec.optString(StringDecryptor.decrypt("ce7d0891e145"), "-1");
			width = ViewUtils.parseDimension(ctx, parentWidth, wStr);
			height = ViewUtils.parseDimension(ctx, parentHeight, hStr);
			// With a ratio, a positive width derives the height, else a positive height derives
			// the width. When neither is positive, the height becomes parentHeight.
			if (width > 0) {
				height = width / aspectRatio;
			} else if (height > 0) {
				width = aspectRatio * height;
			} else {
				width = aspectRatio * (height = parentHeight);
			}
			// The result is clamped to the parent: an overwide width is cut to parentWidth with
			// the height recomputed, else an overtall height is cut. For example, ratio 1.5 in a
			// 300x400 parent with no sizes gives height 400 and width 600, which is clamped to 300
			// by 200.
			if (width > parentWidth) {
				width = parentWidth;
				height = width / aspectRatio;
			} else if (height > parentHeight) {
				height = parentHeight;
				width = aspectRatio * height;
			}
		}
		// Fractional sizes are truncated toward zero here.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) width, (int) height);

		String alignStr = spec.optString(StringDecryptor.decrypt("c7740891e7"));
		applyAlignRules(alignStr, lp);

		// Anchor ids go through resolveViewId, so they may name views not yet created; the rule
		// stores the integer the named view will receive.
		String anchorId = spec.optString(StringDecryptor.decrypt("c47d0d99fe"));
		if (anchorId.length() > 0) {
			lp.addRule(RelativeLayout.BELOW, resolveViewId(anchorId)); // 해당 항목 하위에 위치
		}
		anchorId = spec.optString(StringDecryptor.decrypt("c77a0e80ec"));
		if (anchorId.length() > 0) {
			lp.addRule(RelativeLayout.ABOVE, resolveViewId(anchorId)); // 해당 항목 상위에 위치
		}
		anchorId = spec.optString(StringDecryptor.decrypt("ca7d0782d65e97"));
		if (anchorId.length() > 0)
			lp.addRule(RelativeLayout.LEFT_OF, resolveViewId(anchorId)); // 해당 항목 왼쪽에 위치
		anchorId = spec.optString(StringDecryptor.decrypt("d471069efd6e9e6d"));
		if (anchorId.length() > 0) {
			lp.addRule(RelativeLayout.RIGHT_OF, resolveViewId(anchorId)); // 해당 항목 오른쪽에 위치
		}

		// Insets become margins in left, top, right, bottom order; without them all margins are
		// zero.
		String insetStr = spec.optString(StringDecryptor.decrypt("cb791391e05f"));
		if (insetStr.length() > 0) {
			int[] insets = ViewUtils.parseInsets(ctx, parentWidth, parentHeight, insetStr);
			lp.leftMargin = insets[0]; // margin of left
			lp.topMargin = insets[1]; // margin of top
			lp.rightMargin = insets[2]; // margin of right
			lp.bottomMargin = insets[3]; // margin of bottom
		} else { // default
			lp.leftMargin = 0;
			lp.topMargin = 0;
			lp.rightMargin = 0;
			lp.bottomMargin = 0;
		}
		return lp;
	}

	/**
	 * A plain string is returned as is. An object maps language codes to text and falls back to
	 * its "*" entry, so {"ko": X, "*": Y} returns Y on a device set to English. Any other value
	 * gives "".
	 */
	private static String readLocalizedText(JSONObject spec) {
		Object value = spec.opt(StringDecryptor.decrypt("d27d1982"));
		if (value instanceof String)
			return (String) value;
		else if (value instanceof JSONObject) {
			JSONObject spe = (JSONObject) value;
			String lang = Locale.getDefault().getLanguage();
			String tValue = spe.optString(lang);
			if (tValue.length() > 0)
				return tValue;
			else
				return spe.optString("*");
		} else
			return "";
	}

	private PageIndicator createStrokedShape(Context ctx, int parentWidth, int parentHeight, int orientation,
			JSONObject shapeSpec) {
		// Missing sizes are written into the passed spec object itself, so the defaults stay in
		// that JSON. Vertical paging defaults to wrap width and match height; horizontal to the
		// reverse.
		try {
			String width = shapeSpec.optString(StringDecryptor.decrypt("d1710582e1"));
			String height = shapeSpec.optString(StringDecryptor.decrypt("ce7d0891e145"));
			if (orientation == 1) {
				if (width.length() == 0)
					shapeSpec.put(StringDecryptor.decrypt("d1710582e1"), RelativeLayout.LayoutParams.WRAP_CONTENT);
				if (height.length() == 0)
					shapeSpec.put(StringDecryptor.decrypt("ce7d0891e145"), RelativeLayout.LayoutParams.MATCH_PARENT);
			} else {
				if (width.length() == 0)
					shapeSpec.put(StringDecryptor.decrypt("d1710582e1"), RelativeLayout.LayoutParams.MATCH_PARENT);
				if (height.length() == 0)
					shapeSpec.put(StringDecryptor.decrypt("ce7d0891e145"), RelativeLayout.LayoutParams.WRAP_CONTENT);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Line width and radii are resolved against the parent extent along the paging axis.
		int refWidth = orientation == 1 ? parentHeight : parentWidth;
		PageIndicator shape = new PageIndicator(ctx, orientation);
		// childIndex -1 gives the indicator an unsuffixed id and no index tag.
		applyViewAttributes(shape, parentWidth, parentHeight, shapeSpec, -1);
		String lineWidth = shapeSpec.optString(StringDecryptor.decrypt("ca710f93d646986fe777"), null);
		if (lineWidth != null && lineWidth.length() > 0) {
			float width = ViewUtils.parseDimension(ctx, refWidth, lineWidth);
			shape.setLineWidth(width);
		}
		// The comma list gives the filled color, the line color and the unfilled color in that
		// order. Blank parts keep the indicator's own values.
		String colorStr = shapeSpec.optString(StringDecryptor.decrypt("c5770d99fb"), null);
		if (colorStr != null && colorStr.length() > 0) {
			String[] colorSp = colorStr.split(",");
			if (colorSp.length > 0 && colorSp[0].trim().length() > 0)
				shape.setOnFillColor((int) ViewUtils.parseLongValue(colorSp[0]));
			if (colorSp.length > 1 && colorSp[1].trim().length() > 0)
				shape.setLineColor((int) ViewUtils.parseLongValue(colorSp[1]));
			if (colorSp.length > 2 && colorSp[2].trim().length() > 0)
				shape.setOffFillColor((int) ViewUtils.parseLongValue(colorSp[2]));
		}
		// The first radius applies to the current dot and the second to the others; either may be
		// left blank.
		String radiusStr = shapeSpec.optString(StringDecryptor.decrypt("d479059ffc42"), null);
		if (radiusStr != null && radiusStr.length() > 0) {
			String[] radiusSp = radiusStr.split(",");
			if (radiusSp.length > 0 && radiusSp[0].trim().length() > 0) {
				float radius = ViewUtils.parseDimension(ctx, refWidth, radiusSp[0]);
				shape.setRadius(radius);
			}
			if (radiusSp.length > 1 && radiusSp[1].trim().length() > 0) {
				float offRadius = ViewUtils.parseDimension(ctx, refWidth, radiusSp[1]);
				shape.setOffRadius(offRadius);
			}
		}
		return shape;
	}

	/**
	 * Layout params are set first because callers such as createPager and createRelativeLayout
	 * read them right after this returns. The unsuffixed element id is returned for text lookup.
	 */
	private String applyViewAttributes(View view, int siblingWidth, int siblingHeight, JSONObject spec, int childIndex) {
		view.setLayoutParams(createLayoutParams(view.getContext(), siblingWidth, siblingHeight, spec));
		// Without an id in the spec, the view gets a generated id from "ID" plus its hash code, so
		// it still receives an integer id.
		String elementId = spec.optString(StringDecryptor.decrypt("cf7c"));
		if (elementId.length() == 0)
			elementId = "ID" + view.hashCode();
		String indexedId = elementId;
		// Page copies get an indexed id and a tag: element id "title" with childIndex 2 becomes
		// "title_2" with tag "3".
		if (childIndex >= 0) {
			indexedId = elementId + "_" + childIndex;
			view.setTag(String.valueOf(childIndex + 1)); // index는 0부터 시작이지만 tag value는 1, 2, 3으로 공급
		}
		// The indexed id is used so each page copy gets its own integer view id.
		view.setId(resolveViewId(indexedId));
		String paddingStr = spec.optString(StringDecryptor.decrypt("d6790592e05f96"));
		if (paddingStr.length() > 0) {
			int[] paddings = ViewUtils.parseInsets(view.getContext(), siblingWidth, siblingHeight, paddingStr);
			view.setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
		} else {
			// Padding is reset to zero when absent, replacing any padding the widget would
			// otherwise start with.
			view.setPadding(0, 0, 0, 0);
		}
		// The outline radius is resolved against siblingWidth and installed through
		// RoundOutlineProvider.
		String clipRound = spec.optString(StringDecryptor.decrypt("c5740886d6439e7efd7b"));
		if (clipRound.length() > 0) {
			int round = (int) ViewUtils.parseDimension(view.getContext(), siblingWidth, clipRound);
			view.setOutlineProvider(new RoundOutlineProvider(round));
		}
		// The background is applied after padding and outline; see applyBackground for its comma
		// formats.
		applyBackground(view, siblingWidth, spec);
		// description
		String description = spec.optString(StringDecryptor.decrypt("c47f3e90fb5e9c"));
		// Descriptions are stored trimmed, under the same indexed id as labels.
		if (description.length() > 0) {
			descriptions.put(indexedId, description.trim());
		}
		// 초기 visible 설정
		boolean visible = spec.optBoolean(StringDecryptor.decrypt("d071129feb5d94"), true);
		// INVISIBLE rather than GONE, so the hidden view still takes its layout space.
		if (visible == false) {
			view.setVisibility(View.INVISIBLE);
		}
		// label 값을 추출한다.
		String label = spec.optString(StringDecryptor.decrypt("c776089be8459864fd"));
		if (label.length() > 0)
			labels.put(indexedId, label);
		// layoutType 에 따라서 분류한다.
		String layoutType = spec.optString(StringDecryptor.decrypt("c77b159fe65f"));
		// A view goes into at most one set, chosen by its layout type; unknown types record
		// nothing.
		Set<View> viewSet = null;
		if (StringDecryptor.decrypt("c5740e85ec").equals(layoutType))
			viewSet = topViews;
		else if (StringDecryptor.decrypt("c5740895e2").equals(layoutType))
			viewSet = bottomViews;
		else if (StringDecryptor.decrypt("c3600882").equals(layoutType))
			viewSet = centerViews;
		else if (StringDecryptor.decrypt("ca770699").equals(layoutType))
			viewSet = fixedViews;
		else if (StringDecryptor.decrypt("d5700e81").equals(layoutType)) {
			viewSet = tagViews;
			// The tag id takes childIndex appended with no separator ("badge" with index 2 becomes
			// "badge2"). This replaces the numeric index tag set earlier.
			String tagId = spec.optString(StringDecryptor.decrypt("d2791391ec45"));
			if (tagId != null && tagId.length() > 0) {
				if (childIndex >= 0) {
					tagId = tagId + childIndex;
				}
				view.setTag(tagId);
			} else
				viewSet = null;
		}
		if (viewSet != null) {
			viewSet.add(view);
		}
		return elementId;
	}

	/**
	 * A comma list with three or more parts is a gradient: a first part starting with "h" gives 0,
	 * otherwise 1, followed by start and end colors. Two parts are on/off state colors, and one
	 * part is a plain color. A stroke drawable is used when the stroke width is positive, or when
	 * the stroke color is nonzero and its line dimension positive.
	 */
	private static void applyBackground(View view, int siblingWidth, JSONObject spec) {
		String background = spec.optString(StringDecryptor.decrypt("c47f3e95e65d9e79"));
		if (background.length() > 0) {
			String strokeStr = spec.optString(StringDecryptor.decrypt("c47f3e84e6449f6f"));
			int strokeColor = 0;
			float strokeWidth = -1;
			float stokeLine = -1;
			if (strokeStr.length() > 0) {
				strokeWidth = ViewUtils.parseDimension(view.getContext(), siblingWidth, strokeStr);
			}
			strokeStr = spec.optString(StringDecryptor.decrypt("c47f3e85fd439e60f6"));
			if (strokeStr.length() > 0) {
				String[] strokeValues = strokeStr.split(",");
				strokeColor = strokeValues.length > 0 ? (int) ViewUtils.parseLongValue(strokeValues[0]) : 0;
				stokeLine = strokeValues.length > 1 ? ViewUtils.parseDimension(view.getContext(), siblingWidth, strokeValues[1])
						: -1;
			}
			// For example, "h,A,B" gives a gradient from A to B with direction value 0, while
			// "A,B" gives a state drawable with on color A and off color B.
			String[] backgroundValues = background.split(",");
			if (backgroundValues.length > 2) { // Gradient
				int startColor = (int) ViewUtils.parseLongValue(backgroundValues[1]);
				int endColor = (int) ViewUtils.parseLongValue(backgroundValues[2]);
				int horizontal = backgroundValues[0].startsWith("h") ? 0 : 1;
				if (strokeWidth > 0 || (strokeColor != 0 && stokeLine > 0)) {
					view.setBackground(BackgroundFactory.create(strokeWidth, horizontal, startColor, endColor, stokeLine,
							strokeColor));
				} else {
					view.setBackground(BackgroundFactory.create(horizontal, startColor, endColor));
				}
			} else {
				String onColorStr = backgroundValues[0];
				String offColorStr = backgroundValues.length > 1 ? backgroundValues[1] : null;
				if (offColorStr != null) {
					if (strokeWidth > 0 || (strokeColor != 0 && stokeLine > 0)) {
						view.setBackground(BackgroundFactory.create(strokeWidth, ViewUtils.createColorStateList(onColorStr, offColorStr),
								stokeLine, strokeColor));
					} else {
						view.setBackground(ViewUtils.createStateDrawable(onColorStr, offColorStr));
					}
				} else {
					int backgroundColor = (int) ViewUtils.parseLongValue(onColorStr);
					if (strokeWidth > 0 || (strokeColor != 0 && stokeLine > 0)) {
						view.setBackground(BackgroundFactory.create(strokeWidth, backgroundColor, stokeLine, strokeColor));
					} else {
						view.setBackgroundColor(backgroundColor);
					}
				}
			}
		} else {
			// Without a background key, a RatingView gets opaque white and every other view a
			// transparent color.
			if (view instanceof RatingView) {
				view.setBackgroundColor(0xffffffff);
			} else
				view.setBackgroundColor(0x00ffffff);
		}
	}

	/**
	 * Each comma token maps to one parent rule, and tokens matching nothing are ignored.
	 */
	private static void applyAlignRules(String alignStr, RelativeLayout.LayoutParams lp) {
		if (alignStr.length() > 0) {
			String[] alignStrs = alignStr.split(",");
			for (int i = 0; i < alignStrs.length; i++) {
				int talign = -1;
				String alignToken = alignStrs[i];
				// The order of checks decides ambiguous tokens: any token starting with "c" is
				// CENTER_IN_PARENT, so "t,ch" adds ALIGN_PARENT_TOP plus CENTER_IN_PARENT. A "v"
				// or "h" ending wins over t/l/r/b starts.
				if (alignToken.startsWith("c"))
					talign = RelativeLayout.CENTER_IN_PARENT;
				else if (alignToken.endsWith("v"))
					talign = RelativeLayout.CENTER_VERTICAL;
				else if (alignToken.endsWith("h"))
					talign = RelativeLayout.CENTER_HORIZONTAL;
				else if (alignToken.startsWith("t"))
					talign = RelativeLayout.ALIGN_PARENT_TOP;
				else if (alignToken.startsWith("l"))
					talign = RelativeLayout.ALIGN_PARENT_LEFT;
				else if (alignToken.startsWith("r"))
					talign = RelativeLayout.ALIGN_PARENT_RIGHT;
				else if (alignToken.startsWith("b"))
					talign = RelativeLayout.ALIGN_PARENT_BOTTOM;
				if (talign != -1) {
					lp.addRule(talign);
				}
			}
		}
	}

	/**
	 * Text comes from the reserved-id label if there is one, else from the spec's localized text,
	 * and empty text is set as null. Page data, when present, overrides both at the end.
	 */
	private void applyTextAttributes(String id, TextView view, JSONObject spec, int childIndex) {
		String text = resolveDefaultLabel(id);
		if (text == null) {
			text = readLocalizedText(spec);
		}
		if (text.length() > 0) {
			view.setText(text);
		} else {
			view.setText(null);
		}
		// Toggle on/off texts are cleared so toggling does not replace the text set above.
		if (view instanceof ToggleButton) {
			ToggleButton tb = (ToggleButton) view;
			tb.setTextOn(null);
			tb.setTextOff(null);
		}
		// 색상을 지정한다.
		String textColorStr = spec.optString(StringDecryptor.decrypt("d27d1982d6529e67fc6d"), null);
		// "on,off" builds a state color list, and a single value is used for both states.
		if (textColorStr != null && textColorStr.length() > 0) {
			String[] textColorSp = textColorStr.split(",");
			String onColorStr = textColorSp[0];
			String offColorStr = textColorSp.length >= 2 ? textColorSp[1] : onColorStr;
			ColorStateList textColorList = ViewUtils.createColorStateList(onColorStr, offColorStr);
			view.setTextColor(textColorList);
		}
		// text size
		String sizeText = spec.optString(StringDecryptor.decrypt("d27d1982d6429871f6"), null);
		// The suffix chooses the unit: "14sp" gives 14 in SP, "14px" 14 in PX, and "14dp" or a
		// bare "14" gives 14 in DIP.
		if (sizeText != null && sizeText.length() > 0) {
			int sizeUnit = TypedValue.COMPLEX_UNIT_DIP;
			if (sizeText.endsWith("dp")) {
				sizeText = sizeText.substring(0, sizeText.length() - 2);
			} else if (sizeText.endsWith("sp")) {
				sizeText = sizeText.substring(0, sizeText.length() - 2);
				sizeUnit = TypedValue.COMPLEX_UNIT_SP;
			} else if (sizeText.endsWith("px")) {
				sizeText = sizeText.substring(0, sizeText.length() - 2);
				sizeUnit = TypedValue.COMPLEX_UNIT_PX;
			}
			view.setTextSize(sizeUnit, Integer.parseInt(sizeText));
		}
		// style
		sizeText = spec.optString(StringDecryptor.decrypt("d27d1982d645887bf6"), null);
		// Letters anywhere in the value set the style: "bi" gives BOLD | ITALIC, and a value with
		// neither letter gives normal.
		if (sizeText != null && sizeText.length() > 0) {
			int textStyle = sizeText.contains("b") ? Typeface.BOLD : 0;
			textStyle |= sizeText.contains("i") ? Typeface.ITALIC : 0;
			view.setTypeface(null, textStyle);
		}
		boolean singleLine = spec.optBoolean(StringDecryptor.decrypt("d5710f91e554ae67fa7161"), false);
		view.setSingleLine(singleLine);
		// text align
		int align = spec.optInt(StringDecryptor.decrypt("c16a0080e04588"), Gravity.CENTER);
		// The gravity is taken as a raw Gravity int and defaults to CENTER.
		view.setGravity(align);

		// 페이지 데이터에서 id 값을 참조한다.
		if (childIndex >= 0 && dataItems != null) {
			// Text for page i is the item's value under the unsuffixed id; optString yields ""
			// when the item lacks that key.
			JSONObject dataItem = dataItems.optJSONObject(childIndex);
			view.setText(dataItem.optString(id));
		}
	}

	private void registerEvent(JSONObject spec) {
		long displayTime = spec.optLong(StringDecryptor.decrypt("c27d0d97f0"));
		String targetId = spec.optString(StringDecryptor.decrypt("d2791391ec45"));
		// A token is registered only with a positive display time and a non-empty target id.
		if (displayTime > 0 && targetId.length() > 0) {
			TimedToken target = new TimedToken(targetId, displayTime);
			events.add(target);
		}
	}
}
