/*
 * Carries a chat action name; nothing here sets ignoreInitialMessage or queryString, so they stay
 * false and null.
 */
package unnamed;

public class ChatRequest {
    private String mAction;
    private boolean ignoreInitialMessage = false;
    private String queryString;

    public ChatRequest(String action) {
        this.mAction = action;
    }

    public String getAction() {
        return mAction;
    }

    public boolean isIgnoreInitialMessage() {
        return ignoreInitialMessage;
    }

    public String getQueryString() {
        return queryString;
    }

}
