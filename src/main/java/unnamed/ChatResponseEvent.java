package unnamed;

/**
 * Event carrying a chat reply (the support model the server sent) over the event bus.
 */
public class ChatResponseEvent {
    private final Object data;

    public ChatResponseEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
