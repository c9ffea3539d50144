package unnamed;

/**
 * Connects the chat client to the rest of the app: the client registers here when it is made, and
 * tells when the chat moved on, which makes it the chat client of ChatManager3 (the screens end
 * that client's session, which needs a chat that began) and restarts its alive checks.
 */
public class ChatEventCoordinator {

    private static ChatEventCoordinator instance;

    private ChatManager2 chatManager;
    private long lastUpdateTime;

    public static synchronized ChatEventCoordinator getInstance() {
        if (instance == null) {
            instance = new ChatEventCoordinator();
        }
        return instance;
    }

    public void setChatManager(ChatManager2 chatManager) {
        this.chatManager = chatManager;
    }

    /** A message went out or came in: the alive checks start over from now. */
    public void notifyChatUpdated() {
        lastUpdateTime = System.currentTimeMillis();
        ChatManager3.getInstance().chatClient = chatManager;
        if (chatManager != null && ChatManager3.getInstance().isChatActive()) {
            chatManager.startAliveRequests();
        }
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /** The chat screen closed: the alive checks stop. */
    public void reset() {
        if (chatManager != null) {
            chatManager.stopAliveRequests();
        }
        lastUpdateTime = 0;
    }
}
