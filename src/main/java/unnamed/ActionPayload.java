/*
 * Pairs a type string with an Action to carry them together; the constructor leaves messages null
 * and the class has no setter for it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.util.List;

public class ActionPayload {
    private Action action;
    private List<MessageListModel> messages;

    private String type;

    public ActionPayload(String type, Action action) {
        this.action = action;
        this.type = type;
    }

    public Action getAction() {
        return action;
    }

    public List<MessageListModel> getMessages() {
        return messages;
    }

    public String getType() {
        return type;
    }
}
