// Stand-in for Firebase Cloud Messaging (service not available here): only the members this project calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** Without the messaging service there is no topic to join: the task fails. */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** Without the messaging service there is no token: the task fails. */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
