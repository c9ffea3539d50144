/*
 * Models a participation page that Gson deserializes: status, title and body text, a toggle
 * caption, a selectedMdn value, and a button map with toggle and full-participation links. Gson
 * fills the fields by key, and the getters only read them. equals and hashCode use the same set of
 * fields, which leaves out selectedMdn. Screens that differ only there are equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParticipationScreen {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("ButtonMap")
    private ParticipationButtonMap buttonMap;

    @Expose
    @SerializedName("participationStatus")
    private String participationStatus;

    @Expose
    @SerializedName("title")
    private String title;


    @Expose
    @SerializedName("text1")
    private String text1;


    /**
     * The JSON key is spelled toglText.
     */
    @Expose
    @SerializedName("toglText")
    private String toggleText;

    @Expose
    @SerializedName("partText")
    private String partText;


    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("selectedMdn")
    private String selectedMdn;


    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int hashCode() {
        // Keep this field set in step with equals. A field that is hashed but not compared would
        // let equal screens hash differently.
        return new HashCodeChain().append(pageType)
                .append(buttonMap).append(participationStatus)
                .append(title).append(title).append(text1).append(toggleText).append(partText).append(screenHeading)
                .toHashCode();

    }

    @Override
    public boolean equals(Object obj) {
        // When both references are the same object, this returns true before any field is read.
        if (obj == this) return true;

        // instanceof rejects null and other types.
        if (!(obj instanceof ParticipationScreen))
            return false;

        ParticipationScreen other = (ParticipationScreen) obj;

        return new EqualsChain()
                .append(this.pageType, other.pageType)
                .append(this.buttonMap, other.buttonMap)
                .append(this.participationStatus, other.participationStatus)
                .append(this.title, other.title)
                .append(this.text1, other.text1)
                .append(this.toggleText, other.toggleText)
                .append(this.partText, other.partText)
                .append(this.screenHeading, other.screenHeading)
                .isEqual();
    }


    public String getPageType() {
        return pageType;
    }


    public ParticipationButtonMap getButtonMap() {
        return buttonMap;
    }


    public String getParticipationStatus() {
        return participationStatus;
    }


    public String getTitle() {
        return title;
    }


    public String getText1() {
        return text1;
    }


    public String getToggleText() {
        return toggleText;
    }


    public String getPartText() {
        return partText;
    }


    public String getScreenHeading() {
        return screenHeading;
    }


    /**
     * selectedMdn takes part in neither equals nor hashCode.
     */
    public String getSelectedMdn() {
        return selectedMdn;
    }

}
