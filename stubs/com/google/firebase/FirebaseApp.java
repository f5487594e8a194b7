// Stand-in for Firebase Core (service not available here): only the members this project calls.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    private static final List<FirebaseApp> apps = new ArrayList<>();

    public static List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(apps);
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp app = new FirebaseApp();
        apps.add(app);
        return app;
    }
}
