package unnamed;

/**
 * One plan feature of the prospect plan details page: title, message and body text (filled by
 * ProspectPlanDetailsConverter from the page's row items, shown by ProspectFeaturesAdapter).
 */
public class ProspectPlanItemModel {
    private String title;
    private String message;
    private String bodyText;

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

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }
}
