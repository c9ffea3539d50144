package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Initializes ServerClock once: from its disk cache when that is still valid, otherwise by an
 * SNTP request. Failures are only logged; the clock then stays uninitialized.
 */
public class ServerClockFetcher extends AsyncTask<Void, Void, Void> implements TimeService {

    private static final String TAG = "ServerClockFetcher";

    private final Context context;

    public ServerClockFetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (ServerClock.isInitialized() || ServerClock.restoreCachedInfo(context)) {
            return null;
        }
        Function1<Outcome<String>, Unit> completion = outcome -> Unit.INSTANCE;
        new SntpClient(this).requestTimeInBackground(TimeZone.getTimeZone("UTC"), this, completion);
        return null;
    }

    /**
     * Called by SntpClient with the server time just read.
     */
    @Override
    public void requestTime(long time, Function1<? super Outcome<String>, Unit> result) {
        ServerClock.sync(context, time, SystemClock.elapsedRealtime());
    }

    @Override
    public void onError(Exception exception) {
        FileLogger2.warn(TAG, "Server time request failed", exception);
    }
}
