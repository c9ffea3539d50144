/*
 * Maps a page with eight JSON keys, among them a phone number label and its error message, into
 * private fields read through getters. equals and hashCode chain builder calls over the same eight
 * fields in the same order, so equal pages get equal hashes.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo6 {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("ButtonMap")
    private PrimaryAndLinks buttonMap;

    @Expose
    @SerializedName("phoneNumLbl")
    private String phoneNumberLabel;

    @Expose
    @SerializedName("phoneNumErrMsg")
    private String phoneNumErrorMessage;

    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("personalMsg")
    private String personalMessage;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass, instead of the instanceof check used in the other pages, means a
        // subclass instance never equals a PageInfo6, even with identical fields. The null test
        // comes first because calling getClass on null would throw.
        if ((obj == null) || (getClass()!= obj.getClass())) {
            return false;
        }
        PageInfo6 rhs = ((PageInfo6) obj);
        return new EqualsBuilder().append(this.pageType, rhs.pageType).append(this.buttonMap, rhs.buttonMap).append(this.title, rhs.title).append(this.phoneNumErrorMessage, rhs.phoneNumErrorMessage).append(this.phoneNumberLabel, rhs.phoneNumberLabel).append(this.personalMessage, rhs.personalMessage).append(this.screenHeading, rhs.screenHeading).append(this.presentationStyle, rhs.presentationStyle).isEquals();
    }

    @Override
    public int hashCode() {
        // The builder is seeded explicitly with 17 and 37. Changing either seed changes every hash
        // value but leaves equality unchanged.
        return new HashCodeBuilder(17, 37).append(pageType).append(buttonMap).append(title).append(phoneNumErrorMessage).append(phoneNumberLabel).append(personalMessage).append(screenHeading).append(presentationStyle).toHashCode();
    }

    public String getPageType() {
        return pageType;
    }

    public PrimaryAndLinks getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoneNumErrorMessage() {
        return phoneNumErrorMessage;
    }

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    public String getPersonalMessage() {
        return personalMessage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

}
