// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (Play services SMS retriever).
// startSmsRetriever() succeeds; no SMS service runs here, so no SMS_RETRIEVED broadcast follows.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
