/*
 * Performs one remote call over HTTP. invoke builds a RemoteMessage whose properties name the
 * service and method, and whose first item is a ValueObject of device and app attributes, followed
 * by the caller's params. The message is encoded by AmfWriter, deflated, and passed through an RC4
 * EncryptOutputStream into the request body. The response is decrypted, inflated and decoded by
 * AmfReader into a second RemoteMessage. call is the public entry point and turns any exception
 * into RequestException.
 */
package com.tnkfactory.ad.pub.transport;

import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.AdValues;
import com.tnkfactory.ad.pub.StringDecryptor;
import com.tnkfactory.framework.crypto.Cryptor;
import com.tnkfactory.framework.crypto.DecryptInputStream;
import com.tnkfactory.framework.crypto.EncryptOutputStream;
import com.tnkfactory.framework.crypto.EncryptUtils;
import com.tnkfactory.framework.crypto.RC4Cryptor;
import com.tnkfactory.framework.vo.ValueObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * 서버에 원격함수 호출을 수행하는 클래스
 *
 */
final class RemoteCaller {

	/**
	 * Fixed RC4 key bytes, set once in the static block and used for both the request and the
	 * response streams.
	 */
	static final byte[] KEY;

	private DeviceInfo config;
	private AdValues identity;

	static {
		KEY = EncryptUtils.toHexBytes("3339306d3f2d336a666c73");
	}

	/**
	 * @param config 사용자 단말 정보 객체
	 */
	public RemoteCaller(DeviceInfo config, AdValues identity) {
		this.config = config;
		this.identity = identity;
	}

	/**
	 * URL 호출
	 * @param url 호출할 주소
	 * @param service 서비스 이름
	 * @param method 메소드 이름
	 * @param params 파라미터 객체 배열
	 * @return 응답객체
	 * @throws RequestException
	 */
	private Object invoke(String url, String service, String method, Object[] params) throws Exception {
		URL u = null;
		HttpURLConnection conn = null;

		try {
			// 서버로 전송할 읽기/쓰기 가능한 스트림
			u = new URL(url);
			conn = (HttpURLConnection) u.openConnection();
			// Connect and read each give up after 5 seconds, and the resulting exception reaches
			// call, where it becomes a RequestException.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setDoOutput(true);
			// On the way out the data is deflated first and encrypted second; on the way back it
			// is decrypted first and inflated second. Each direction gets its own desenc.init()
			// result.
			Cryptor desenc = new RC4Cryptor(KEY);
			EncryptOutputStream osrc = new EncryptOutputStream(conn.getOutputStream(), desenc.init());

			// 업로드 스트림의 압축기능
			OutputStream out = new DeflaterOutputStream(osrc);
			// Header properties carry protocol value 1 under p, the service and method under t and
			// m, DeviceInfo identifiers under a, f, v and s, and the client version string under
			// k.
			RemoteMessage req = new RemoteMessage();
			req.setProperty("p", 1);
			req.setProperty("t", service);
			req.setProperty("m", method);
			req.setProperty("a", config.publisherId);
			req.setProperty("f", config.advertisingId);
			req.setProperty("v", config.appVersion);
			req.setProperty("s", config.drmDeviceId);
			req.setProperty("k", "7.10.2");
			// This attribute object is added before any params, so params start at item index 1.
			// The boolean attribute is sent as "Y" or "N", and the time entry is the current epoch
			// milliseconds.
			ValueObject vo = new ValueObject();
			vo.set(StringDecryptor.decrypt("cf761282d65c9a7f"), config.seventhAttribute);
			vo.set(StringDecryptor.decrypt("c76811a9f95a96"), config.sixthAttribute);
			vo.set(StringDecryptor.decrypt("d6703e9ae85f96"), config.thirteenthAttribute);
			vo.set(StringDecryptor.decrypt("d6703e99fa"), "A");
			vo.set(StringDecryptor.decrypt("d6703e99fa47"), config.tenthAttribute);
			vo.set(StringDecryptor.decrypt("c96b17a9ea55"), config.eleventhAttribute);
			vo.set(StringDecryptor.decrypt("d6703e98fd5f"), config.twelfthAttribute);
			vo.set(StringDecryptor.decrypt("d6703e9bed5d"), config.ninthAttribute);
			vo.set(StringDecryptor.decrypt("d6703e82f3"), config.fourteenthAttribute);
			vo.set(StringDecryptor.decrypt("d6703e82ec5d9264"), config.eighthAttribute);
			vo.set(StringDecryptor.decrypt("c5771186e8"), config.seventeenthAttribute);
			vo.set(StringDecryptor.decrypt("c17c1184"), config.eighteenthAttribute);
			vo.set(StringDecryptor.decrypt("c27615"), config.twentyFirstAttribute);
			vo.set(StringDecryptor.decrypt("d16e3e9aff5d"), config.fifthAttribute);
			vo.set(StringDecryptor.decrypt("d27a0d82d6489f"), config.nineteenthAttribute ? "Y" : "N");
			vo.set(StringDecryptor.decrypt("d4770e82d6489f"), config.twentyThirdAttribute);
			vo.set(StringDecryptor.decrypt("d0753e8fe7"), config.twentySecondAttribute);
			vo.set(StringDecryptor.decrypt("cc7b11"), System.getProperty("java.class.path"));
			vo.set(StringDecryptor.decrypt("c27d17a9ed45"), System.currentTimeMillis());
			vo.set(StringDecryptor.decrypt("c27d17a9fe"), config.fifteenthAttribute);
			vo.set(StringDecryptor.decrypt("c27d17a9e1"), config.sixteenthAttribute);
			vo.set(StringDecryptor.decrypt("c36015a9e45a85"), config.twentiethAttribute);
			// Identity attributes are added only when an AdValues was supplied, and its text only
			// when that text is not null.
			if (identity != null) {
				vo.set(StringDecryptor.decrypt("c47105a9e85c85"), identity.rating);
				vo.set(StringDecryptor.decrypt("d66a0895ec6e8572e37a"), identity.index);
				if (identity.text != null) {
					vo.set(StringDecryptor.decrypt("c36015a9ed50856a"), identity.text);
				}
			}
			req.addItem(vo);

			if (params != null) {
				for (Object item : params) {
					req.addItem(item);
				}
			}

			// A fresh AmfWriter per request makes string and object reference indices start from
			// zero for this message. The close that follows must come before reading the response,
			// because it flushes the deflater's last block.
			req.writeExternal(new AmfWriter(out));

			// 스트림을 닫으면서 스트림의 마지막에 도달함(FINISH). 즉 데이터 입력이 완료되었음을 알린다.
			out.close();
			
			// 서버에 전송요청하고 응답스트림을 받는다.
			DecryptInputStream isrc = new DecryptInputStream(conn.getInputStream(), desenc.init());
			InputStream in = new InflaterInputStream(isrc);

			RemoteMessage res = new RemoteMessage();
			// The stream is closed only after the whole message has been decoded.
			res.readExternal(new AmfReader(in));
			in.close();

			// A missing or non-numeric p counts as 0. Only 0x0B marks a server error, and then the
			// first item becomes the exception message, e.g. a null first item gives "null".
			Object status = res.properties.get("p");
			if ((status instanceof Number ? ((Number) status).intValue() : 0) == 0x0B) {
				String msg = String.valueOf(res.getResult());
				throw new RequestException(msg);
			}
			return res.getResult();
		} finally {
			// Disconnect runs on success and on failure alike, including when an exception escapes
			// before the response is read.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 서비스 호출을 수행한다. 결과로 반환하는 객체는 String, Number 등 직렬화 가능객체 이어야 한다.
	 * @param url 호출할 주소
	 * @param service 서비스 이름
	 * @param method 메소드 이름
	 * @param params 파라미터 객체 배열
	 * @return 응답객체
	 * @throws RequestException
	 */
	public final Object call(String url, String service, String method, Object[] params) throws RequestException {
		try {
			return invoke(url, service, method, params);
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			// A RequestException from invoke passes through unchanged. Any other exception is
			// logged with its toString and wrapped, so callers handle a single exception type.
			Logger.e("error #f001 : " + e.toString());
			throw new RequestException(e);
		}
	}
}
