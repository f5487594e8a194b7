/*
 * Lifecycle contract for tracking whether a bound view is viewable.
 */
package com.tappx.bitmap;

import android.view.View;

public interface ViewabilityListener {

	public void start();

	public void stop();

	public void release();

	public void bind(View v, ViewabilityInfo behavior);

	public boolean isActive();




}
