// Stand-in for com.soltefen.mobile.BaseService (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

/** Background service base: handles each start intent on a named worker thread. */
public abstract class BaseService extends Service {

    /** Processes the intents the service receives (recording does nothing with them). */
    public static class IntentHandler {
        public void process(Intent intent) {
        }
    }

    public final String name;
    public final IntentHandler intentHandler = new IntentHandler();
    private HandlerThread thread;
    private Handler handler;

    public BaseService(String name) {
        this.name = name;
    }

    public abstract void handleIntent(Intent intent);

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handleIntent(intent);
                    stopSelf(startId);
                }
            });
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (thread != null) {
            thread.quit();
        }
        super.onDestroy();
    }
}
