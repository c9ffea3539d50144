package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Date;

/**
 * Server-synchronised clock. It keeps one server time together with the elapsed-realtime tick at
 * which it was read, so the current server time survives changes of the device clock. The pair is
 * also kept on disk; the elapsed-realtime tick restarts at boot, so the disk copy is cleared then.
 */
public final class ServerClock {

    private static final String PREFERENCES_NAME = "server_clock";
    private static final String KEY_SERVER_TIME = "server_time";
    private static final String KEY_ELAPSED_TIME = "elapsed_time";

    private static boolean initialized;
    private static long serverTimeAtSync;
    private static long elapsedTimeAtSync;

    private ServerClock() {
    }

    /**
     * True once a server time was fetched or restored from the disk cache in this process.
     */
    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * The current server time. Callers check isInitialized first.
     */
    public static synchronized Date getServerDate() {
        if (!initialized) {
            throw new IllegalStateException("ServerClock has not been initialized");
        }
        return new Date(serverTimeAtSync + (SystemClock.elapsedRealtime() - elapsedTimeAtSync));
    }

    /**
     * Stores a server time read at the given elapsed-realtime tick, in memory and on disk.
     */
    static synchronized void sync(Context context, long serverTime, long elapsedTime) {
        serverTimeAtSync = serverTime;
        elapsedTimeAtSync = elapsedTime;
        initialized = true;
        preferences(context).edit()
                .putLong(KEY_SERVER_TIME, serverTime)
                .putLong(KEY_ELAPSED_TIME, elapsedTime)
                .apply();
    }

    /**
     * Restores the disk copy into memory. Returns false when there is none, or when it was saved
     * before the last boot (its tick lies ahead of the current one).
     */
    static synchronized boolean restoreCachedInfo(Context context) {
        SharedPreferences preferences = preferences(context);
        if (!preferences.contains(KEY_SERVER_TIME) || !preferences.contains(KEY_ELAPSED_TIME)) {
            return false;
        }
        long elapsedTime = preferences.getLong(KEY_ELAPSED_TIME, 0L);
        if (elapsedTime > SystemClock.elapsedRealtime()) {
            return false;
        }
        serverTimeAtSync = preferences.getLong(KEY_SERVER_TIME, 0L);
        elapsedTimeAtSync = elapsedTime;
        initialized = true;
        return true;
    }

    /**
     * Drops the disk copy and the in-memory time, as after a reboot.
     */
    public static synchronized void clearCachedInfo(Context context) {
        initialized = false;
        serverTimeAtSync = 0L;
        elapsedTimeAtSync = 0L;
        preferences(context).edit().clear().apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
