package unnamed;

import com.cybemex.mobilefirst.support.utils.SupportUtils;

/**
 * Holds the live agent chat of the app: the chat client (the ChatManager2 that talks to the
 * chat server), the listener of its events and whether a chat is active.
 */
public class ChatManager3 {

    private static ChatManager3 instance;

    /** Text the user typed before the chat started; sent as the first chat message. */
    public static String messageText;

    private static boolean sessionClosing;

    /** The chat client of the running chat, or null when none was made. */
    public ChatManager2 chatClient;

    /** Told when an agent accepts the engagement and when agent messages arrive. */
    public ChatCallback chatCallback;

    private boolean chatActive;

    /** Listener of the chat client's events. */
    public interface ChatCallback {
        void onEngagementAccepted();

        void onMessage(ParcelDataHolder message);
    }

    public static synchronized ChatManager3 getInstance() {
        if (instance == null) {
            instance = new ChatManager3();
        }
        return instance;
    }

    /** Marks that the chat session is being closed (the home screen is going away). */
    public static void setSessionClosing(boolean closing) {
        sessionClosing = closing;
    }

    public static boolean isSessionClosing() {
        return sessionClosing;
    }

    public boolean isChatActive() {
        return chatActive;
    }

    public void setChatActive(boolean chatActive) {
        this.chatActive = chatActive;
        if (chatActive) {
            sessionClosing = false;
        }
    }

    /** A chat runs and a client exists to send messages through. */
    public boolean isActive() {
        return chatActive && chatClient != null;
    }

    /** A chat runs over a client that has an engagement with the server. */
    public boolean isChatConnected() {
        return isActive() && ChatManager2.engagementId != null;
    }

    /** An agent has joined the running chat. */
    public boolean isAgentActive() {
        return isChatConnected() && SupportUtils.agentConnected;
    }

    /** The server closed the chat. */
    public void onChatClosed() {
        chatActive = false;
        SupportUtils.agentConnected = false;
    }

    /** The user ends the chat: the server is told and the session is closed. */
    public void endChat() {
        if (chatClient != null && chatActive) {
            chatClient.endChatIfDisconnected();
            chatClient.endChatSession();
        }
        onChatClosed();
    }

    /** Ends the session without a close request, as when the app leaves. */
    public void endChatSession() {
        if (chatClient != null) {
            chatClient.endChatSession();
        }
        onChatClosed();
        sessionClosing = false;
    }

    /** Stops the client's requests when the chat screen goes away. */
    public void stop() {
        if (chatClient != null) {
            chatClient.stopAliveRequests();
        }
        chatActive = false;
    }

    public void resetUnreadMessages() {
        SupportUtils.unreadCount = 0;
    }
}
