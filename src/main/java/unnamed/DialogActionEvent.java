package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Posted on the event bus when a home setup dialog finishes: it carries the page type of the
 * action the user took in the dialog (for example "back"), the page type of the dialog or the
 * action's type, and a status text. A dialog page fetched by the presenter is posted with its
 * response instead.
 */
public class DialogActionEvent {

    private final String pageType;

    /** Page type of the dialog the event comes from, or the type of the action taken. */
    public String fromPageType;

    private final String status;

    private final BaseResponse baseResponse;

    public DialogActionEvent(String pageType, String fromPageType, String status) {
        this.pageType = pageType;
        this.fromPageType = fromPageType;
        this.status = status;
        this.baseResponse = null;
    }

    /** A dialog page that arrived from the server. */
    public DialogActionEvent(BaseResponse baseResponse) {
        this.pageType = baseResponse != null ? baseResponse.getPageType() : null;
        this.fromPageType = null;
        this.status = null;
        this.baseResponse = baseResponse;
    }

    /** Page type of the action taken in the dialog. */
    public String getPageType() {
        return pageType;
    }

    public String getAction() {
        return pageType;
    }

    public String getActionName() {
        return pageType;
    }

    public String getActionType() {
        return pageType;
    }

    public String getEventAction() {
        return pageType;
    }

    public String getDialogName() {
        return fromPageType;
    }

    public String getStatus() {
        return status;
    }

    public String getEventData() {
        return status;
    }

    public String getDetails() {
        return status;
    }

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    @Override
    public String toString() {
        return "DialogActionEvent{pageType=" + pageType + ", fromPageType=" + fromPageType + ", status=" + status + "}";
    }
}
