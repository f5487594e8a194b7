// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.uid20;

import android.content.Context;

public class Uid20Manager {
    private static Uid20Manager instance;

    public static synchronized Uid20Manager getInstance(Context context) {
        if (instance == null) {
            instance = new Uid20Manager();
        }
        return instance;
    }

    public void setUid20(String publisher, Uid20Type type, String id) {
    }
}
