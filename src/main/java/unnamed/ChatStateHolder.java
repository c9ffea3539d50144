package unnamed;

/**
 * Holds an int chat state fixed at construction.
 */
public class ChatStateHolder {
    private int state;

    public ChatStateHolder(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
