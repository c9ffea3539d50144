/*
 * Carries an action name with a message and count. After setMessage runs, getMessage returns an
 * empty string rather than null for null or empty input, and messageCount starts at -1.
 */
package unnamed;

import android.text.TextUtils;

public class ActionMessage {
    private String mAction;
    private String message;
    private int count;

    public int messageCount = -1;

    public ActionMessage(String action) {
        this.mAction = action;
    }

    public String getAction() {
        return mAction;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = TextUtils.isEmpty(message) ? "" : message;
    }

    public int getCount() {
        return count;
    }
}
