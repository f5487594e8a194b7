/*
 * Background thread that sends a plain GET to each stored URL in turn, skipping null entries, and
 * logs the response code without reading the body.
 */
package com.tnkfactory.ad.pub.transport;

import com.tnkfactory.ad.Logger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class UrlPinger extends Thread {

	private List<String> urls = new ArrayList<>();

	public UrlPinger() {}

	/**
	 * Copies the given list, so later changes by the caller don't affect the run; a null list
	 * leaves it empty and run then does nothing.
	 */
	public UrlPinger(List<String> urls) {
		if (urls != null) {
			this.urls.addAll(urls);
		}
	}

	@Override
	public final void run() {
		for (String url : this.urls) {
			HttpURLConnection urlConnection = null;

			if (url != null) {
				try {
					URL u = new URL(url);
					urlConnection = (HttpURLConnection) u.openConnection();

					urlConnection.setReadTimeout(5000);
					urlConnection.setConnectTimeout(5000);
					urlConnection.setDoOutput(false);
					urlConnection.setUseCaches(false);
					urlConnection.setRequestMethod("GET");

					int code = urlConnection.getResponseCode();
					Logger.d("http invoke " + url + " : return code = " + code);

					urlConnection.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
