// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class CacheStore {
    public static class CacheEditor {
        public OutputStream newOutputStream(int index) throws IOException { throw new IOException("no cache"); }
        public void commit() throws IOException {}
        public void abort() throws IOException {}
    }

    public static CacheStore open(File directory, int appVersion, int valueCount, long maxSize) throws IOException { return new CacheStore(); }

    public CacheEditor edit(String key) throws IOException { return null; }
    public File fileFor(String key) { return null; }
    public Object get(String key) throws IOException { return null; }
    public void flush() throws IOException {}
}
