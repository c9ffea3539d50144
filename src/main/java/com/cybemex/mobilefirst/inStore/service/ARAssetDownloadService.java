/*
 * Downloads AR assets named by a string array in the work intent. Each link becomes one
 * ARAssetDownloadThread task on a fixed pool sized to the device's processor count. Every task
 * gets its list index, the link, a Handler on the main looper and the application context.
 */
package com.cybemex.mobilefirst.inStore.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.JobIntentService;

import com.cybemex.mobilefirst.inStore.ARAssetDownloadThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ARAssetDownloadService extends JobIntentService {
    static String TAG = ARAssetDownloadService.class.getSimpleName();

    public static String AR_ASSET_LINKS_CODE ="ARAssetsLinks";


    @Override
    public void onHandleWork(Intent intent) {
        String[] links = intent.getExtras().getStringArray(AR_ASSET_LINKS_CODE);
        issueWork(new ArrayList<String>(Arrays.asList(links)),getApplicationContext());
    }

    public void issueWork(final List<String> processArray, Context context) {
        int processors = Runtime.getRuntime().availableProcessors();
        // Core and max size are equal, so the pool is fixed. The unbounded LinkedBlockingQueue
        // holds every link beyond the first `processors` until a thread frees up.
        final ThreadPoolExecutor executor =
                new ThreadPoolExecutor(processors, processors, 120, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        for (int i = 0; i < processArray.size(); i++) {
            // A new Handler bound to the main looper is made for each task, so anything a task
            // posts to it runs on the main thread.
            executor.execute(new ARAssetDownloadThread(i, processArray.get(i),new Handler(context.getMainLooper()), context));
        }
        // shutdown() returns at once. Tasks already queued still run, but the method and
        // onHandleWork do not wait for them to finish.
        executor.shutdown();
    }



}
