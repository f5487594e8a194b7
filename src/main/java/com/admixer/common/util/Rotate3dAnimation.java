/*
 * View animation that turns its target about the Y axis from fromDegrees to toDegrees while moving
 * it along the camera's Z axis. The Camera is only created in initialize, so the framework must
 * initialize the animation before applyTransformation runs. Each frame builds the matrix from the
 * interpolated angle and depth, then shifts it so the turn happens about (pivotX, pivotY).
 */
package com.admixer.common.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
	protected final float fromDegrees;
	protected final float toDegrees;
	protected final float pivotX;
	protected final float pivotY;
	protected final boolean reverse;
	protected final float depth;
	protected Camera camera;

	public Rotate3dAnimation(float fromDegrees, float toDegrees, float pivotX,
			float pivotY, float depth, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.depth = depth;
		this.reverse = reverse;
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		final float fromDegrees = this.fromDegrees;
		// Linear interpolation, so turning from 0 to 90 gives 45 degrees at interpolatedTime 0.5.
		float degrees = fromDegrees
				+ ((toDegrees - fromDegrees) * interpolatedTime);

		final float pivotX = this.pivotX;
		final float pivotY = this.pivotY;
		final Camera camera = this.camera;

		// save and restore keep the translate and rotate calls of one frame from adding onto the
		// next frame.
		camera.save();
		final Matrix matrix = t.getMatrix();

		// With reverse set, depth grows from 0 to the full depth over the run; otherwise it starts
		// at full depth and shrinks to 0.
		if (reverse)
			camera.translate(0.0f, 0.0f, (depth * interpolatedTime));
		else
			camera.translate(0.0f, 0.0f, (depth * (1.0f - interpolatedTime)));

		camera.rotateY(degrees);
		
		camera.getMatrix(matrix);
		camera.restore();

		// Moving the pivot to the origin before the camera matrix and back after it centres the
		// turn on (pivotX, pivotY) rather than on the top-left corner.
		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY);
	}
}
