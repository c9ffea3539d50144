package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;

/**
 * Repeats the chat's "is alive" request at a fixed interval while a chat runs. The first check
 * goes out one interval after the start; stop drops the next one.
 */
public class AliveChecker {
    /** Time between two alive checks. */
    static final long ALIVE_INTERVAL_MS = 30000L;

    private String name;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable aliveRequest;
    private boolean running;

    /** The server answered an alive check. */
    public Callback<BaseResponse> successCallback = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse result) {
            MobileFirstApplication.getLogHandler().d(name, "Is Alive request answered");
        }
    };

    /** An alive check failed; the next one still goes out at its time. */
    public Callback<Exception> failureCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {
            MobileFirstApplication.getLogHandler().d(name, "Is Alive request failed: " + (result == null ? "" : result.getMessage()));
        }
    };

    private final Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            if (!running || aliveRequest == null) {
                return;
            }
            aliveRequest.run();
            handler.postDelayed(this, ALIVE_INTERVAL_MS);
        }
    };

    public AliveChecker(String name) {
        this.name = name;
    }

    /** Replaces any running repetition with the given request. */
    public void startRepeating(Runnable aliveRequest) {
        stop();
        this.aliveRequest = aliveRequest;
        running = true;
        handler.postDelayed(repeatTask, ALIVE_INTERVAL_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(repeatTask);
    }
}
