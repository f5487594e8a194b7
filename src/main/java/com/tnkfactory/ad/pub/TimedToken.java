/*
 * Holds a token string together with the time value passed in when it was created.
 */
package com.tnkfactory.ad.pub;

final class TimedToken {
	long timestamp;
	String token;
	
	public TimedToken(String token, long now) {
		this.timestamp = now;
		this.token = token;
	}
}
