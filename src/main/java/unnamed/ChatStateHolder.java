package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the polling state of the live chat: whether polling is on, whether a poll request is out,
 * and the chat client that sends the polls. One poll is out at a time: the answer clears the
 * pending flag and schedules the next poll.
 */
public class ChatStateHolder {
    /** Time between the answer to one poll and the next poll. */
    static final long POLL_DELAY_MS = 3000L;

    private static ChatStateHolder instance;

    private int state;
    private boolean pollingEnabled;
    private boolean requestPending;
    private ChatPoller chatManager;
    private Handler handler;

    /** The chat client that asks the chat server for new messages. */
    public interface ChatPoller {
        void pollChatServer();
    }

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!pollingEnabled || requestPending || chatManager == null) {
                return;
            }
            requestPending = true;
            chatManager.pollChatServer();
        }
    };

    public ChatStateHolder(int state) {
        this.state = state;
    }

    public static synchronized ChatStateHolder getInstance() {
        if (instance == null) {
            instance = new ChatStateHolder(0);
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public void setChatManager(ChatPoller chatManager) {
        this.chatManager = chatManager;
    }

    public boolean isPollingEnabled() {
        return pollingEnabled;
    }

    public void setPollingEnabled(boolean pollingEnabled) {
        this.pollingEnabled = pollingEnabled;
        if (!pollingEnabled) {
            getHandler().removeCallbacks(pollTask);
        }
    }

    public boolean isRequestPending() {
        return requestPending;
    }

    public void setRequestPending(boolean requestPending) {
        this.requestPending = requestPending;
    }

    /**
     * Schedules the next poll after POLL_DELAY_MS, replacing one already scheduled. Nothing is
     * scheduled while polling is off, a poll is out or no chat client is set.
     */
    public void scheduleNextPoll() {
        if (!pollingEnabled || requestPending || chatManager == null) {
            return;
        }
        Handler pollHandler = getHandler();
        pollHandler.removeCallbacks(pollTask);
        pollHandler.postDelayed(pollTask, POLL_DELAY_MS);
    }

    /** Stops polling: the scheduled poll is dropped and the pending flag cleared. */
    public void stopPolling() {
        pollingEnabled = false;
        requestPending = false;
        getHandler().removeCallbacks(pollTask);
    }

    /** Stops polling and forgets the chat client, as when the home screen goes away. */
    public void reset() {
        stopPolling();
        chatManager = null;
        state = 0;
    }

    private synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
