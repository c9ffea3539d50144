/*
 * Mutable plan description with a title, subtitle, description, effective date, footnote and
 * recurring flag, all read and written through plain getters and setters with no validation.
 */
package unnamed;

public class PlanDetails5 {

    private String description;
    private String title;
    /**
     * Held as a plain string; no date parsing or format check happens here.
     */
    private String effectiveDate;
    private String subtitle;
    private String footnote;
    /**
     * Primitive, so it is false until setRecurring(true) is called.
     */
    private boolean recurring;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }
}
