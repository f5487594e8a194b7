/*
 * Holds one request or response as a map of named properties plus an ordered list of items. The
 * wire layout is an unsigned short 3, the property count, each key in writeUTF form followed by
 * its value, the item count, and then each item. readExternal rejects any other leading number,
 * and getResult returns the first item, or null when there are none.
 */
package com.tnkfactory.ad.pub.transport;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 서버와 주고받는 데이터 포맷. 직렬화 가능 객체 클래스
 *
 */
final class RemoteMessage implements Externalizable {
	/**
	 * Package-visible so RemoteCaller can read the status under p after decoding.
	 */
	Map<String, Object> properties = new HashMap<String, Object>();
	private List<Object> items = new ArrayList<Object>();

	public RemoteMessage() {
	}
	
	public final Object getResult() {
		if (items.size() > 0) {
			return items.get(0);
		} else {
			return null;
		}
	}

	/**
	 * 직렬화 객체를 읽는다.
	 */
	@Override
	public final void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException {
		int ver = oi.readUnsignedShort();
		if (ver != 3) {
			throw new IOException("Version mismatched. " + ver);
		}
		int count = oi.readUnsignedShort();
		for (int i = 0; i < count; i++) {
			String key = oi.readUTF();
			Object val = oi.readObject();
			properties.put(key, val);
		}
		count = oi.readUnsignedShort();
		for (int i = 0; i < count; i++) {
			Object itm = oi.readObject();
			items.add(itm);
		}
	}
	
	@Override
	public final String toString() {
		return properties + "=" + items;
	}

	/**
	 * Externalizable interface. serialize
	 */
	@Override
	public final void writeExternal(ObjectOutput oo) throws IOException {
		oo.writeShort(3);
		Set<String> keyset = properties.keySet();
		String[] keys = keyset.toArray(new String[keyset.size()]);
		int count = keys.length;
		// Counts go out as 16-bit shorts, matching the readUnsignedShort calls in readExternal.
		oo.writeShort(count);
		for (int i = 0; i < count; i++) {
			oo.writeUTF(keys[i]);
			oo.writeObject(properties.get(keys[i]));
		}
		count = items.size();
		oo.writeShort(count);
		for (int i = 0; i < count; i++) {
			oo.writeObject(items.get(i));
		}
	}

	public final void addItem(Object item) {
		items.add(item);
	}

	public final void setProperty(String key, Object value) {
		properties.put(key, value);
	}
}
