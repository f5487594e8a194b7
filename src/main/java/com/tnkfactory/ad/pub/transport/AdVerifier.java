/*
 * Reports an event for one ad through the inherited send call, passing the ad's id, slot id, an
 * event type and extra parameters, with the result delivered to the given callback.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;

import com.tnkfactory.ad.pub.AdInfo;
import com.tnkfactory.ad.pub.StringDecryptor;
import com.tnkfactory.framework.vo.ValueObject;

import java.util.Map;

public final class AdVerifier extends ApiRequest {

	private AdInfo info;

	/**
	 * The ad must be non-null, since its appId is read for the base request before the ad is
	 * stored.
	 */
	public AdVerifier(Context context, AdInfo ad) {
		super(context, ad.appId);
		info = ad;
	}

	public final void sendEvent(int eventType, Map<String, Object> paramMap, AdLoadCallback adLoadCallback) {
		ValueObject param = new ValueObject();
		param.add(paramMap);
		send(
				StringDecryptor.decrypt("d66d03d8e0"),
				StringDecryptor.decrypt("d66a0e95ec42825dfa7b614c1df638a086df17102b4b"),
				new Object[] {this.info.adId, this.info.slotId, eventType, param},
				adLoadCallback);
	}
}
