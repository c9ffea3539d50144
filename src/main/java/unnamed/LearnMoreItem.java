package unnamed;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * One entry of the learn-more prospect list: a title, a message and an optional action shown as a
 * link (filled by LearnMoreProspectConverter from the page's link items).
 */
public class LearnMoreItem {
    private String title;
    private String message;
    private Action action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
