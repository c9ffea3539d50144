/*
 * Intent service that, for each intent delivered to its worker thread, only writes one debug log
 * line.
 */
package com.cybemex.utils;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public class AppIndexingService extends IntentService {
    private static final String TAG = AppIndexingService.class.getName();

    public AppIndexingService() {
        super(AppIndexingService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "AppIndexingService called");
    }
}
