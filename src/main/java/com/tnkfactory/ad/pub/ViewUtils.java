package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tnkfactory.ad.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * General utility helpers for view manipulation and pixel conversions.
 *
 * <p>This class provides static utility methods used throughout the AD
 * rendering pipeline for:
 * <ul>
 *   <li>Unit conversions (dp to px, string dimension parsing)</li>
 *   <li>Color state management (button press states)</li>
 *   <li>Screen dimension retrieval</li>
 *   <li>View visibility checks</li>
 *   <li>Image analysis (edge pixel color extraction)</li>
 *   <li>Insets parsing</li>
 * </ul>
 */
public final class ViewUtils {

	/**
	 * A record storing the screen width, height, and orientation.
	 *
	 * <p>The {@code orientation} field indicates whether the screen is in
	 * landscape (0) or portrait (1) mode, based on comparing width and height.
	 */
	public final static class ScreenSize {
		/** Screen width in pixels. */
		public int width;
		/** Screen height in pixels. */
		public int height;
		/** Orientation: 0 = landscape, 1 = portrait. */
		public int orientation; // 0(landscape) or 1(portrait)

		/**
		 * Creates a new screen size record.
		 *
		 * @param width screen width in pixels
		 * @param height screen height in pixels
		 */
		public ScreenSize(int width, int height) {
			this.width = width;
			this.height = height;
			// Equal sides, including the 0 by 0 fallback, count as portrait (1).
			this.orientation = width > height ? 0 : 1;
		}
	}

	/**
	 * Converts density-independent pixels (dp) to actual pixels (px).
	 *
	 * @param context the Android context (used to access display metrics)
	 * @param dp the dimension in dp
	 * @return the dimension in actual pixels
	 */
	public static float dpToPx(Context context, float dp) {
		Resources r = context.getResources();
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
	}
	
	/**
	 * Creates a {@link ColorStateList} for button press states.
	 *
	 * <p>Returns a color state list with two entries:
	 * <ul>
	 *   <li>Pressed state: uses {@code colorPressed}</li>
	 *   <li>Default state: uses {@code colorNormal}</li>
	 * </ul>
	 *
	 * @param colorNormal the color for the normal (unpressed) state as a hex string
	 * @param colorPressed the color for the pressed state as a hex string
	 * @return a ColorStateList with the two states configured
	 */
	public static android.content.res.ColorStateList createColorStateList(String colorNormal, String colorPressed) {
		// The order must match states below: ColorStateList takes the first matching entry, so the
		// pressed color comes first and the empty (match-all) state last.
		int[] colors = new int[] { (int) parseLongValue(colorPressed), (int) parseLongValue(colorNormal) };
		// An empty state set matches every state, so it acts as the default and must come last.
		int[][] states = new int[][] {new int[] { android.R.attr.state_pressed }, new int[] {} };
		return new ColorStateList(states, colors);
	}

	/**
	 * Parses a dimension string and converts it to pixels.
	 *
	 * <p>Supported formats:
	 * <ul>
	 *   <li>{@code "px"} — literal pixels (e.g., {@code "100px"})</li>
	 *   <li>{@code "dp"} — density-independent pixels (e.g., {@code "16dp"})</li>
	 *   <li>Plain number — a percentage of {@code percentBase}</li>
	 * </ul>
	 *
	 * <p>Negative plain numbers are returned as-is. Unparsable input yields 0.
	 *
	 * @param context the Android context (used for dp conversion)
	 * @param percentBase the base dimension that plain numbers are a percentage of
	 * @param strValue the dimension string to parse
	 * @return the dimension in pixels
	 */
	public static float parseDimension(Context context, int percentBase, String strValue) {
		try {
			// A null strValue throws here and is caught, so it yields 0.
			strValue = strValue.trim();
			if(strValue.length()==0) return 0;

			if(strValue.endsWith("dp")) {
				return TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					Float.parseFloat(strValue.substring(0, strValue.length() - 2)),
					context.getResources().getDisplayMetrics());
			} else if(strValue.endsWith("px")) {
				return Float.parseFloat(strValue.substring(0, strValue.length() - 2));
			}
			// A plain number is a percent: with percentBase 1080, "50" gives 1080 * 50 / 100 =
			// 540.
			float val = Float.parseFloat(strValue);

			// Negative plain numbers are not scaled: "-20" returns -20, not -20% of the base.
			return val < 0 ? val : percentBase * val / 100;
			
		} catch (Exception e) {
			// Any parse failure, such as "12em", returns 0 instead of throwing.
			return 0;
		}
	}

	/**
	 * Extracts the color of a single pixel on the edge of a bitmap.
	 *
	 * <p>Creates a 1-pixel-wide or 1-pixel-tall strip from the specified edge
	 * and scales it down to a single pixel to sample the average edge color.
	 *
	 * @param src the source bitmap
	 * @param pos the edge position (0=top, 1=bottom, 2=left, any other value=right)
	 * @return the color of the sampled edge pixel, or 0 if the source is null
	 */
	public static int getEdgePixelColor(Bitmap src, int pos) {
		// A bitmap with zero width or height makes createBitmap throw; only null is handled here.
		if(src==null) return 0;
		int bitmapWidth = src.getWidth();
		int bitmapHeight = src.getHeight();
		int stripWidth, stripHeight;
		int stripLeft, stripTop;

		switch (pos) {
		case 0: // top
			stripWidth = bitmapWidth;
			stripHeight = 1;
			stripTop = 0;
			stripLeft = 0;
			break;
		case 1: // bottom
			stripWidth = bitmapWidth;
			stripHeight = 1;
			stripTop = bitmapHeight - 1;
			stripLeft = 0;
			break;
		case 2: // left
			stripWidth = 1;
			stripHeight = bitmapHeight;
			stripTop = 0;
			stripLeft = 0;
			break;
		default: // right
			stripWidth = 1;
			stripHeight = bitmapHeight;
			stripTop = 0;
			stripLeft = bitmapWidth -1;
			break;
		}
		// The strip is a one-pixel row or column; scaling it to 1×1 with filtering blends it to a
		// single edge color.
		Bitmap temp = Bitmap.createBitmap(src, stripLeft, stripTop, stripWidth, stripHeight);
		Bitmap bmp = Bitmap.createScaledBitmap(temp, 1, 1, true);
		int color = bmp.getPixel(0, 0);
		bmp.recycle();
		temp.recycle();
		return color;
	}

	/**
	 * Parses a long integer from a string.
	 *
	 * <p>Supports hexadecimal (prefixed with "0x") and decimal formats.
	 * Used primarily for parsing color hex strings (e.g., {@code "0xff0000ff"}).
	 *
	 * @param s the string to parse
	 * @return the long value, or 0 if the input is null or empty
	 */
	public static long parseLongValue(String s) {
		if(s==null) return 0;
		s = s.trim();
		if(s.length()==0) return 0;
		if(s.startsWith("0x")) {
			// Only a lowercase "0x" prefix is recognised; "0X" falls through to decimal parsing
			// and throws.
			return Long.parseLong(s.substring(2), 16);
		}
		// Invalid text throws NumberFormatException; callers converting colors cast the result to
		// int, so "0xff0000ff" keeps its 32 ARGB bits.
		return Long.parseLong(s);
	}

	/**
	 * Creates a {@link StateListDrawable} for button press states.
	 *
	 * <p>Returns a drawable with pressed and default color drawables,
	 * useful for setting button backgrounds that respond to touch.
	 *
	 * @param colorNormal the color for the normal state as a hex string
	 * @param colorPressed the color for the pressed state as a hex string
	 * @return a StateListDrawable with the two states configured
	 */
	public static StateListDrawable createStateDrawable(String colorNormal, String colorPressed) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed },  new ColorDrawable((int) parseLongValue(colorPressed)));
		// The empty state matches everything, so it is added after the pressed state; in the other
		// order the pressed color would never be picked.
		drawable.addState(new int[] { },  new ColorDrawable((int) parseLongValue(colorNormal)));
		return drawable;
	}

	/**
	 * Returns the current screen dimensions and orientation.
	 *
	 * <p>Attempts to get the real display size using the Display API.
	 * Falls back to zero-dimension result on failure.
	 *
	 * @param context the Android context (used to get WindowManager service)
	 * @return the screen size and orientation, or zeros on failure
	 */
	public static ScreenSize getScreenSize(Context context) {
		try {
			WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = manager.getDefaultDisplay();
			Point point = new Point();
			// getRealSize includes system decorations, so it can be larger than the area the app
			// can draw in.
			display.getRealSize(point);
			return new ScreenSize(point.x, point.y);
		} catch (Exception e) {
			Logger.e("error #f004 : " + e.toString());
		}
		return new ScreenSize(0, 0);
	}

	/**
	 * Recursively finds all views of a specific type within a ViewGroup.
	 *
	 * <p>Traverses the entire view hierarchy starting from the given parent,
	 * collecting all views that are instances of the specified class.
	 * Nested ViewGroups that do not match are recursively searched.
	 *
	 * @param parent the root ViewGroup to search from
	 * @param clazz the class of views to find (e.g., {@code ImageView.class})
	 * @param <T> the view type
	 * @return a list of all matching views found in the hierarchy
	 */
	public static <T> List<T> findViewsByType(ViewGroup parent, Class<T> clazz) {
		List<T> result = new ArrayList<T>();

		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (clazz.isInstance(child)) {
				// The cast is unchecked, but isInstance above guarantees the child is a T.
				result.add((T) child);
			} else if (child instanceof ViewGroup) {
				result.addAll(findViewsByType((ViewGroup) child, clazz));
			}
		}

		return result;
	}

	/**
	 * Sets the ScaleType of an ImageView by index.
	 *
	 * @param view the ImageView to configure
	 * @param type the ScaleType index:
	 *             <ul>
	 *               <li>0 = MATRIX</li>
	 *               <li>1 = FIT_XY</li>
	 *               <li>2 = FIT_START</li>
	 *               <li>3 = FIT_CENTER</li>
	 *               <li>4 = FIT_END</li>
	 *               <li>5 = CENTER</li>
	 *               <li>6 = CENTER_CROP</li>
	 *               <li>7 = CENTER_INSIDE</li>
	 *             </ul>
	 */
	public static void setScaleTypeByIndex(ImageView view, int type) {
		// Indexes outside 0 to 7 leave the current scale type unchanged.
		switch (type) {
		case 0: view.setScaleType(ImageView.ScaleType.MATRIX); break;
		case 1: view.setScaleType(ImageView.ScaleType.FIT_XY); break;
		case 2: view.setScaleType(ImageView.ScaleType.FIT_START); break;
		case 3: view.setScaleType(ImageView.ScaleType.FIT_CENTER); break;
		case 4: view.setScaleType(ImageView.ScaleType.FIT_END); break;
		case 5: view.setScaleType(ImageView.ScaleType.CENTER); break;
		case 6: view.setScaleType(ImageView.ScaleType.CENTER_CROP); break;
		case 7: view.setScaleType(ImageView.ScaleType.CENTER_INSIDE); break;
		}
	}

	/**
	 * Checks if a view is currently visible within its window and on-screen.
	 *
	 * <p>A view is considered visible if:
	 * <ul>
	 *   <li>It is not {@code null}</li>
	 *   <li>Its {@code visibility} is {@code VISIBLE}</li>
	 *   <li>It has been added to a parent</li>
	 *   <li>Its window is {@code VISIBLE}</li>
	 *   <li>Some part of it is visible on screen</li>
	 *   <li>If {@code checkoverlap} is true, more than 50% of the view's area
	 *       is visible</li>
	 * </ul>
	 *
	 * @param view the view to check
	 * @param checkoverlap if true, also verifies that >50% of the view is visible
	 * @return true if the view is considered visible according to the criteria above
	 */
	public static boolean isViewVisible(View view, boolean checkoverlap) {
		if(view==null || view.getVisibility() != View.VISIBLE) return false;
		if(view.getParent()==null) return false;
		if(view.getWindowVisibility() != View.VISIBLE) return false;
		Rect r = new Rect();
		if(!view.getGlobalVisibleRect(r)) {
			return false;
		}
		// Without the overlap check any visible pixel is enough.
		if(checkoverlap == false) return true;
		int visibleArea = r.width() * r.height();
		int viewArea = view.getWidth() * view.getHeight();
		// A zero-size view gives a zero divisor; as a double division the result is NaN or
		// infinity, not an exception.
		double visibleRatio = (double) visibleArea / (double) viewArea;
		// Exactly half visible is not enough; more than 0.5 is required.
		return visibleRatio > 0.5;
	}

	/**
	 * Parses a comma-separated inset string into four inset values.
	 *
	 * <p>Format: {@code "left,top,right,bottom"}, where each value can be:
	 * <ul>
	 *   <li>A number (a percentage of the reference dimension)</li>
	 *   <li>{@code "Npx"} — explicit pixels</li>
	 *   <li>{@code "Ndp"} — density-independent pixels</li>
	 * </ul>
	 *
	 * <p>Horizontal values (left, right) are calculated against {@code portraitWidth}.
	 * Vertical values (top, bottom) are calculated against {@code portraitHeight}.
	 * Missing values stay 0; values after the fourth are ignored.
	 *
	 * @param context the Android context (used for dp conversion)
	 * @param portraitWidth the reference width for horizontal values
	 * @param portraitHeight the reference height for vertical values
	 * @param strValue the comma-separated inset string
	 * @return an array of four ints: {left, top, right, bottom}
	 */
	public static int[] parseInsets(Context context, int portraitWidth, int portraitHeight, String strValue) {
		String[] values = strValue.split(",");
		int[] insets = new int[] { 0, 0, 0, 0 };
		int idx = 0;
		for (String s : values) {
			// Indexes 0 and 2 are left and right and use portraitWidth; 1 and 3 use
			// portraitHeight. E.g. "10,5,10,5" with 1000×2000 gives {100,100,100,100}.
			insets[idx] = (int) parseDimension(context, (idx == 0 || idx == 2) ? portraitWidth : portraitHeight, s);
			idx++;
			// Items after the fourth are dropped; items that fail to parse become 0 through
			// parseDimension.
			if (idx >= 4) break;
		}
		return insets;
	}
}
