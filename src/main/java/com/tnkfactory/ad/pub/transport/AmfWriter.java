/*
 * Serializes Java values into an AMF-style binary stream on top of DataOutputStream. writeObject
 * picks a one-byte type marker from the runtime type and then writes the payload, recursing into
 * arrays, collections, maps and Externalizable objects. Lengths, flags and integers go through
 * writeU29's variable-length form, where the low bit of each header separates inline data (1) from
 * a back-reference (0). Three per-writer tables for strings, objects and traits hand out indices
 * in first-seen order, so a repeated value is written as its index instead of its content. The
 * tables are never cleared, so one writer covers one message.
 */
package com.tnkfactory.ad.pub.transport;

import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

final class AmfWriter extends DataOutputStream implements ObjectOutput {
	// 문자열 참조
	private Map<String, Integer> stringRefs = null;
	/**
	 * Keyed by identity, so two equal but distinct dates or arrays each get their own index and
	 * are both written in full.
	 */
	private Map<Object, Integer> objectRefs = null;
	private Map<ClassRefs.ClassTraits, Integer> traitRefs = null;
	
	public AmfWriter(OutputStream out) {
		super(out);
		
		stringRefs = new HashMap<String, Integer>();
		objectRefs = new IdentityHashMap<Object, Integer>();
		traitRefs = new HashMap<ClassRefs.ClassTraits, Integer>();
		
	}

	// UTF-8 인코딩
	private static int encodeUtf8(String str, byte[] bytes)
	{
		// The caller must supply a buffer of at least three bytes per char; writeStringBytes sizes
		// it that way. Each char is encoded on its own, e.g. 'A' gives 0x41 and U+00E9 gives 0xC3
		// 0xA9.
		int bytelen = 0;
		int strlen = str.length();
		for (int i = 0; i < strlen; i++)
		{
			// usc code to bytes.
			char c = str.charAt(i);
			if (c < 0x80)
			{
				// 1byte
				bytes[bytelen++] = (byte) c;
			}
			else if (c < 0x800)
			{
				// 2byts
				bytes[bytelen++] = (byte) (((c >>  6) & 0x1f) | 0xc0);
				bytes[bytelen++] = (byte) (((c >>  0) & 0x3f) | 0x80);
			}
			else if (c < 0x10000)
			{
				// 3bytes
				bytes[bytelen++] = (byte) (((c >> 12) & 0x0f) | 0xe0);
				bytes[bytelen++] = (byte) (((c >>  6) & 0x3f) | 0x80);
				bytes[bytelen++] = (byte) (((c >>  0) & 0x3f) | 0x80);
			}
			else
			{
				// 4bytes
				bytes[bytelen++] = (byte) (((c >> 18) & 0x07) | 0xf0);
				bytes[bytelen++] = (byte) (((c >> 12) & 0x3f) | 0x80);
				bytes[bytelen++] = (byte) (((c >>  6) & 0x3f) | 0x80);
				bytes[bytelen++] = (byte) (((c >>  0) & 0x3f) | 0x80);
			}
		}

		// The byte count, not str.length(), is what the length header must carry.
		return bytelen;
	}


	// 문자열 참조에서 인덱스를 얻어낸다.
	// 기존 문자열이면 참조 플러그를 기록하고 true 반환
	// 새로운 문자열이면 새롭게 index를 지정하고 false 반환
	private boolean writeStringRef(String str) throws IOException {
		Integer idxObj = stringRefs.get(str);
		if(idxObj != null) {
			int i = idxObj;	// int promotion
			// Shifting left leaves bit 0 clear, which marks a reference; e.g. the third distinct
			// string (index 2) is written as U29 value 4.
			int ref = i << 1;
			
			writeU29(ref);
			return true;
		}
		
		// new reference
		stringRefs.put(str, stringRefs.size());
		
		// On a miss nothing is written and the caller must write the inline bytes; the new index
		// is the table size before insertion.
		return false;
	}

	// 객체에 대한 참조
	// 기존있는 객체라면 true 반환
	private boolean writeObjectRef(Object obj) throws IOException {
		Integer idxObj = objectRefs.get(obj);
		if(idxObj != null) {
			int i = idxObj;
			// Same scheme as strings but with its own counter, shared by dates, arrays, maps and
			// Externalizable objects. The object is registered before its contents are written, so
			// an array or map that contains itself ends in a reference instead of endless
			// recursion.
			int ref = i << 1;
			
			writeU29(ref);
			return true;
		}
		
		// new reference
		objectRefs.put(obj, objectRefs.size());
		
		return false;
	}

	// 타입에 대한 참조
	// 기존있는 객체라면 true 반환
	private boolean writeTraitsRef(ClassRefs.ClassTraits traits) throws IOException {
		Integer refObj = traitRefs.get(traits);
		if(refObj != null) {
			int i = refObj;
			// Trait references set bit 0 (object inline) and clear bit 1 (traits by reference), so
			// index 1 becomes (1 << 2) | 1 = 5.
			int ref = (i << 2) | 1;
			
			writeU29(ref);
			return true;
		}
		
		// new reference
		traitRefs.put(traits, traitRefs.size());
		
		return false;
	}
	
	@Override
	public final void writeObject(Object obj) throws IOException {
		// The order of the instanceof checks decides the marker. Strings, Characters, char arrays
		// and BigDecimal become 0x06 strings, Float and Double become 0x05 doubles, and other
		// Numbers become 0x04 integers or 0x07 longs by range. Types not listed raise IOException.
		if(obj == null) {
			write(0x01);	// null
			return;
		}
		
		if(obj instanceof String) {
			writeString((String)obj, true);
			return;
		}
		else if(obj instanceof Character) {
			writeString(obj.toString(), true);
			return;
		}
		else if(obj instanceof Number) {
			Number num = (Number)obj;

			if(num instanceof BigDecimal) {
				writeString(num.toString(), true);
				return;
			}
			
			if(num instanceof Double || num instanceof Float) {
				double dval = num.doubleValue();
				
				write(0x05);
				writeDouble(dval);
				return;
			}
			
			// Values in [-2^28, 2^28) fit in 29 bits, and the mask keeps the low 29
			// two's-complement bits; e.g. 300 goes out as 0x04 0x82 0x2C, and -1 as 0x1FFFFFFF in
			// the four-byte form.
			if(num.longValue() < (1L << 28) && num.longValue() >= -(1L << 28)) {
				int ival = num.intValue();

				if((long)ival < (1L << 28) && (long)ival >= -(1L << 28)) {
					write(0x04);
					writeU29(ival & 0x1FFFFFFF);
					return;
				}
					
				writeLongValue(ival);
			}
			else {
				// Larger magnitudes, e.g. 2^40, go out as marker 0x07 followed by the 8-byte
				// big-endian long from writeLong.
				writeLongValue(num.longValue());
			}
			
			return;
		}
		else if(obj instanceof Boolean) {
			if((Boolean)obj) {
				write(0x03);
				return;
			}
			
			write(0x02);
			return;
		}
		else if(obj instanceof Date) {
			Date d = (Date)obj;
			
			write(0x08);
			if(!writeObjectRef(d)) {
				// U29 value 1 is just the inline flag; the date follows as epoch milliseconds
				// widened to a double.
				writeU29(1);
				writeDouble((double)(d.getTime()));
			}
			
			return;
		}
		else if(obj instanceof char[]) {
			char[] ary = (char[])obj;
			writeString(new String(ary), true);
			return;
		}
		else if(obj instanceof byte[]) {
			byte[] ary = (byte[])obj;
			
			write(0x0C);
			if(!writeObjectRef(ary)) {
				int count = ary.length;
				
				// Header is the byte count shifted left with the inline bit set, e.g. 5 bytes
				// gives 11, followed by the raw bytes.
				writeU29((count << 1) | 1);
				write(ary, 0, count);
			}
			return;
		}
		else if(obj instanceof int[]) {
			int[] ary = (int[])obj;
			writeIntArray(ary);
			return;
		}
		else if(obj instanceof short[]) {
			writeShortArray((short[])obj);
		}
		else if(obj instanceof long[]) {
			writeLongArray((long[])obj);
			return;
		}
		else if(obj instanceof float[]) {
			writeFloatArray((float[])obj);
			return;
		}
		else if(obj instanceof double[]) {
			writeDoubleArray((double[])obj);
			return;
		}
		else if(obj instanceof boolean[]) {
			writeBooleanArray((boolean[])obj);
			return;
		}
		else if(obj instanceof Object[])	// 범용객체 배열타입
		{
			writeArray((Object[])obj);
			return;
		}
		else if(obj instanceof Externalizable) {
			Externalizable ext = (Externalizable)obj;
			write(0x0A);
			if(!writeObjectRef(ext)) {
				String className = ext.getClass().getName();
				ClassRefs.ClassTraits traits = new ClassRefs.ClassTraits(className, true);
				
				if(!writeTraitsRef(traits)) {
					// 0x7 sets the inline-object, inline-traits and externalizable bits. The class
					// name follows without a string marker, and the object's writeExternal then
					// writes its body through this same writer, sharing all three reference
					// tables.
					writeU29(0x7);
					writeString(className, false);
				}
				ext.writeExternal(this);
			}
			
			return;
		}
		else if(obj instanceof Collection<?>) {
			Collection<?> col = (Collection<?>)obj;
			// The collection is copied to a fresh array and written as a plain 0x09 array, so
			// writing the same collection twice does not produce a reference.
			Object[] ary = col.toArray(new Object[col.size()]);
			writeArray(ary);
			return;
		}
		else if(obj instanceof Map<?,?>) {
			writeMap((Map<?,?>)obj);
			return;
		}
		else {
			throw new IOException("Not supported object type: " + obj.getClass().getName());
		}
	}

	// 29비트 정수를 기록한다.
	private void writeU29(final int value) throws IOException {
		// Emits 1 to 4 bytes, high-order group first, with bit 7 set on each byte that has a
		// follower; the first three forms hold 7, 14 or 21 bits.
		if (value < 0x00000080) {
			// 7비트 범위
			write((byte) value);
			return;
		}

		int v;

		if (value < 0x00004000) {
			// 14비트 범위
			// 0x80으로 다음 바이트가 더 있음을 표시
			write((byte) ((value >> 7) & 0x7F) | 0x80);
			v = value & 0x0000007F;
		} else {
			if (value < 0x00200000) {
				// 21비트 범위
				write((byte) ((value >> 14) & 0x7F) | 0x80);
				write((byte) ((value >> 7) & 0x7F) | 0x80);
				v = value & 0x0000007F;
			} else {
				if (value < 0x40000000) {
					// 29비트 범위
					write((byte) ((value >> 22) & 0x7F) | 0x80);
					write((byte) ((value >> 15) & 0x7F) | 0x80);
					write((byte) ((value >> 8) & 0x7F) | 0x80);
					// In the four-byte form the last byte keeps all 8 bits, which is why the
					// earlier shifts are 22, 15 and 8. Values at or above 0x40000000 are rejected.
					v = value & 0x000000FF;
				} else {
					throw new IOException("U29 out of range: " + value);
				}
			}
		}
		
		write(v);
	}
	
	// 재사용하는 byte[] 버퍼를 얻는다.
	private byte[] buffer = null;
	private byte[] getBuffer(final int size) {
		if(buffer == null || buffer.length < size) {
			// The buffer is replaced, at twice the requested size, only when it is too small, and
			// it is kept for later strings; e.g. a first request for 30 allocates 60.
			buffer = new byte[size * 2];
		}
		
		return buffer;
	}
	
	private void writeLongValue(long val) throws IOException {
		write(0x07);
		writeLong(val);		
	}
	
	// 문자열 값을 기록한다.
	private void writeStringBytes(String val) throws IOException {
		// Each char encodes to at most three bytes here, so length * 3 bounds the encoded size.
		byte[] buffer = getBuffer(val.length() * 3);
		int bytelen = encodeUtf8(val, buffer);
		// e.g. "abc" gives header 7 and "é" (two bytes) gives 5.
		int inline = (bytelen << 1) | 1;

		writeU29(inline);
		write(buffer, 0, bytelen);
	}
	
	private void writeString(String str, boolean type) throws IOException {
		if(type) {
			write(0x06);	// AMF String
		}
		
		// Null or empty strings are written as U29 1, an inline length of zero, and never enter
		// the string table.
		if(str == null || str.length() == 0) {
			writeU29(0x1);
			return;
		}

		if(!writeStringRef(str)) {
			writeStringBytes(str);
		}
	}
	
	// Map 객체를 써낸다.
	private void writeMap(Map<?,?> map) throws IOException {
		write(0x0A);
		
		if(!writeObjectRef(map)) {
			// Maps are sent as anonymous objects: the traits keep the empty default class name and
			// list each key's String.valueOf as a member name.
			ClassRefs.ClassTraits traits = new ClassRefs.ClassTraits();
			List<String> members = new ArrayList<String>();
			Object[] keys = map.keySet().toArray(new Object[map.size()]);
			for(int i = 0; i < keys.length; i++) {
				members.add(String.valueOf(keys[i]));
			}
			int propcount = members.size();
			traits.memberNames = members;
			
			if(!writeTraitsRef(traits)) {
				// Bits 0 and 1 are set (inline object, inline traits), bits 2 and 3 are clear (not
				// externalizable, not dynamic), and the member count sits above them; e.g. two
				// keys give (2 << 3) | 3 = 19.
				writeU29((propcount << 3) | 3);
				// The empty class name goes out as the single byte 0x01, followed by each key name
				// without a marker.
				writeString(traits.className, false);
				for(int i = 0; i < propcount; i++) {
					String key = members.get(i);
					writeString(key, false);
				}
			}
			
			if(propcount > 0) {
				for(int i = 0; i < propcount; i++) {
					// Values follow in the same order as the names. Each is fetched by the key's
					// string form and written with its own type marker.
					Object val = map.get(members.get(i));
					writeObject(val);
				}
			}
		}
	}
	
	// Double 값의 배열을 기록한다.
	private void writeDoubleArray(double[] ary) throws IOException {
		write(0x0F);
		if(!writeObjectRef(ary)) {
			writeU29((ary.length <<1) | 1);
			for(int i = 0; i < ary.length; i++) {
				writeDouble(ary[i]);
			}
		}
	}
	
	// 실수 값의 배열을 기록한다.
	private void writeFloatArray(float[] ary) throws IOException {
		write(0x0F);
		if(!writeObjectRef(ary)) {
			writeU29((ary.length << 1) | 1);
			for(int i = 0; i < ary.length; i++) {
				// Floats share the 0x0F marker and are widened to 8-byte doubles, so they are
				// written exactly as a double array would be.
				writeDouble((double)ary[i]);
			}
		}
	}
	
	// 정수 값의 배열을 기록한다.
	private void writeIntArray(int[] ary) throws IOException {
		write(0x0D);
		if(!writeObjectRef(ary)) {
			writeU29((ary.length << 1) | 1);
			for(int i = 0; i < ary.length; i++) {
				writeU29(ary[i] & 0x1FFFFFFF);
			}
		}
	}
	
	// Long 값의 배열을 기록한다.
	private void writeLongArray(long[] ary) throws IOException {
		write(0x0E);
		
		if(!writeObjectRef(ary)) {
			writeU29((ary.length << 1) | 1);
			for(int i = 0; i < ary.length; i++) {
				// Each long is a fixed 8-byte big-endian value after the inline-length header.
				writeLong(ary[i]);
			}
		}
	}
	
	// 객체의 배열을 기록한다.
	private void writeArray(Object[] array) throws IOException {
		write(0x09);
		if(!writeObjectRef(array)) {
			int len = array.length;
			writeU29((len << 1) | 1);
			for(int i = 0; i < len; i++) {
				writeObject(array[i]);
			}
		}
	}
	
	// Short 배열을 기록한다.
	private void writeShortArray(short[] ary) throws IOException {
		// Shorts reuse the 0x0D marker and the per-element masked U29 form used for int arrays.
		write(0x0D);
		
		if(!writeObjectRef(ary)) {
			writeU29((ary.length << 1) | 1);
			for(int i = 0; i < ary.length; i++) {
				writeU29(ary[i] & 0x1FFFFFFF);
			}
		}
		
	}
	
	private void writeBooleanArray(boolean[] ary) throws IOException {
		write(0x09);
		
		if(!writeObjectRef(ary)) {
			writeU29((ary.length << 1) | 1);
			for(int i = 0; i < ary.length; i++) {
				// Elements are the bare true (0x03) and false (0x02) markers inside a generic 0x09
				// array.
				write(ary[i] ? 0x03 : 0x02);
			}
		}
		
	}
}
