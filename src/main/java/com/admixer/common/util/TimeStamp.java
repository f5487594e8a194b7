/*
 * Captures the local time at construction and prints it as a 14-digit yyyyMMddHHmmss string.
 */
package com.admixer.common.util;

import android.text.format.Time;

public class TimeStamp {
	Time time = null;

	public TimeStamp() {
		time = new Time();
		time.setToNow();
	}

	@Override
	public String toString() {
		String ret = time.format("%Y%m%d%H%M%S");
		return ret;
	}
}
