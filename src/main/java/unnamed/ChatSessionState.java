package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State of the current support chat session, shared by the chat screens and the chat manager:
 * the extra params of the chat action, the messages to start the chat with, the top message and
 * whether the chat began on a landing page.
 */
public class ChatSessionState {

    private static ChatSessionState instance;

    public HashMap<String, String> extraParams = new HashMap<>();
    /** Messages sent as the chat's initial message; the first one is used. */
    public List<String> initialMessages = new ArrayList<>();
    /** Messages the user typed before the agent joined. */
    public List<String> userMessages = new ArrayList<>();
    /** Init messages that the chat action's "initMessage" param gave. */
    public List<String> initMessages = new ArrayList<>();
    /** Set when the home screen closed the live chat session. */
    public boolean closed;

    private String topMessage;
    private boolean landingPage;

    public static synchronized ChatSessionState getInstance() {
        if (instance == null) {
            instance = new ChatSessionState();
        }
        return instance;
    }

    /** The assistant transcript collected by the message list. */
    public List<SupportChatItem> getTranscript() {
        return SupportMessageList2.getInstance().messageItems;
    }

    public String getTopMessage() {
        return topMessage;
    }

    public void setTopMessage(String topMessage) {
        this.topMessage = topMessage;
    }

    public boolean isLandingPage() {
        return landingPage;
    }

    public void setLandingPage(boolean landingPage) {
        this.landingPage = landingPage;
    }
}
