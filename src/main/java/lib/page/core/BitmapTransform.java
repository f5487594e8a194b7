/*
 * Declares a bitmap transformation: drawing onto a canvas, producing a transformed bitmap for a
 * float amount, and releasing resources.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

public interface BitmapTransform {

	void drawTo(@NonNull Canvas canvas, @NonNull Bitmap bitmap);

	Bitmap transform(@NonNull final Bitmap source, @NonNull float volume);

    boolean isTransparent();

	float getStrength();

	@NonNull
	Bitmap.Config getBitmapConfig();

	void destroy();
}
