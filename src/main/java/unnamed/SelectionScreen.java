/*
 * Holds a selection screen read from JSON. Its fields are headings, messages, a bottom question
 * and message, presentation style, a selectedMdn string, a LinkButtons button map and a list of
 * ButtonAction links. All ten fields feed equals and hashCode, but message and links have no
 * getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;

public class SelectionScreen {
    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Package-private, so same-package code can read or set the title without the getter.
     */
    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("btmQuest")
    private String bottomQuestion;

    @SerializedName("btmMsg")
    private String bottomMessage;

    @Expose
    @SerializedName("ButtonMap")
    private LinkButtons buttonMap;

    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    @Expose
    @SerializedName("selectedMdn")
    private String selectedMdn;

    /**
     * Declared as ArrayList rather than List, so Gson fills it with an ArrayList; it is reachable
     * only through equality and hashing.
     */
    @Expose
    @SerializedName("Links")
    private ArrayList<ButtonAction> links;

    /**
     * No-argument constructor that Gson can use before filling fields.
     */
    public SelectionScreen() {
        super();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields equals compares, so equal screens hash alike.
        HashCodeHelper hashCodeBuilder = new HashCodeHelper();
        hashCodeBuilder.append(pageType);
        hashCodeBuilder.append(title);
        hashCodeBuilder.append(screenHeading);
        hashCodeBuilder.append(buttonMap);
        hashCodeBuilder.append(presentationStyle);
        hashCodeBuilder.append(message);
        hashCodeBuilder.append(selectedMdn);
        hashCodeBuilder.append(links);
        hashCodeBuilder.append(bottomMessage);
        hashCodeBuilder.append(bottomQuestion);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof check and returns false.
        if (!(obj instanceof SelectionScreen)) {
            return false;
        }
        SelectionScreen rhs = ((SelectionScreen) obj);
        EqualsHelper equalsBuilder = new EqualsHelper();
        equalsBuilder.append(pageType, rhs.pageType);
        equalsBuilder.append(title, rhs.title);
        equalsBuilder.append(screenHeading, rhs.screenHeading);
        equalsBuilder.append(buttonMap, rhs.buttonMap);
        equalsBuilder.append(presentationStyle, rhs.presentationStyle);
        equalsBuilder.append(message, rhs.message);
        equalsBuilder.append(selectedMdn, rhs.selectedMdn);
        equalsBuilder.append(links, rhs.links);
        equalsBuilder.append(bottomMessage, rhs.bottomMessage);
        equalsBuilder.append(bottomQuestion, rhs.bottomQuestion);
        return equalsBuilder.isEquals();
    }

    public String getSelectedMdn() {
        return selectedMdn;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }


    public String getBottomQuestion() {
        return bottomQuestion;
    }


    public String getBottomMessage() {
        return bottomMessage;
    }


    public LinkButtons getButtonMap() {
        return buttonMap;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

}
