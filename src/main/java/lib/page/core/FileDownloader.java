/*
 * Downloads a URL to a file path on a background thread and reports the outcome to an optional
 * Handler. The Handler gets message 4 after the whole body is written, or -4 when any exception
 * occurs.
 */
package lib.page.core;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloader {
	public Thread downloadThread = null;
	public void downloadFile(final String url, final String path, final Handler handler) {
		AdLogger.a().f(this.getClass(), "downloadDialog - url : " + url + ", path : " + path);

		// An existing thread is reused only while it is still NEW; otherwise a fresh one is built,
		// since a Thread can be started only once.
		if (this.downloadThread == null || this.downloadThread.getState() != Thread.State.NEW) {
			this.downloadThread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						URLConnection conn = (new URL(url)).openConnection();
						// The connection must open within one second, and each read may then wait
						// up to thirty seconds.
						conn.setConnectTimeout(1000);
						conn.setReadTimeout(30000);
						InputStream is = conn.getInputStream();
						if (is == null) {
							throw new RuntimeException("imputStream is null");
						}
						File saveFile = new File(path);
						saveFile.createNewFile();
						FileOutputStream fos = new FileOutputStream(saveFile);
						byte buf[] = new byte[1024];
						// Copies in 1024-byte chunks until read returns -1 at end of stream.
						do {
							int ret = is.read(buf);
							if (ret == -1)
								break;
							fos.write(buf, 0, ret);
						} while (true);
						if (handler != null) {
							handler.sendEmptyMessage(4);
						}
					} catch (Exception e) {
						AdLogger.a().c(this.getClass(), e);
						if (handler != null)
							handler.sendEmptyMessage(-4);
					}
				}
			});
		}

		this.downloadThread.start();
	}
}
