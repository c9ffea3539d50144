/*
 * Carries the PTP page response: two page-open actions fixed at construction, plus texts and image
 * details set afterwards through setters. buildResponseHandlingEven turns the response into an
 * event that replaces the current fragment with a PTPFragment built from this object. Parceling
 * writes the BaseResponse state first, then the strings, the two actions and the footer, and the
 * Parcel constructor reads them back in the same order. equals, hashCode and toString work from
 * the object's own fields; equals and hashCode use the nine own fields and leave out the inherited
 * state.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.PTPFragment;
import unnamed.ToStringHelper;

public class PTPResponse extends BaseResponse {

    /**
     * Final, and set only by the public constructor or the Parcel constructor; no setters exist
     * for them.
     */
    private final OpenPageAction primaryAction;
    private final OpenPageAction secondaryAction;

    /**
     * Set through setters after construction and null until then. parentPageType and imageURL have
     * setters but no getters here.
     */
    private String parentPageType;
    private String subtitle;
    private String msg;
    private String title;
    private String imageName;
    private String imageURL;
    private String footer;


    /**
     * pageTitle is passed to the parent constructor in the position where the other responses in
     * this package pass a message.
     */
    public PTPResponse(String pageType, String pageTitle, OpenPageAction primaryAction, OpenPageAction secondaryAction) {
        super(pageType, pageTitle);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMsg() {
        return msg;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * Reads the parent state first, then each field in the exact sequence writeToParcel uses. The
     * footer comes last, after the two actions, so any new field must be added at matching
     * positions on both sides.
     */
    protected PTPResponse(Parcel in) {
        super(in);
        parentPageType = in.readString();
        title = in.readString();
        subtitle = in.readString();
        msg = in.readString();
        imageName = in.readString();
        this.imageURL = in.readString();
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.footer = in.readString();
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * Rejects null and any object whose class differs exactly. All nine own fields, both actions
     * included, must then match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        final PTPResponse rhs = (PTPResponse) obj;
        return new EqualsBuilder()
                .append(this.parentPageType, rhs.parentPageType)
                .append(this.title, rhs.title)
                .append(this.subtitle, rhs.subtitle)
                .append(this.msg, rhs.msg)
                .append(this.imageName, rhs.imageName)
                .append(this.imageURL, rhs.imageURL)
                .append(this.primaryAction, rhs.primaryAction)
                .append(this.secondaryAction, rhs.secondaryAction)
                .append(this.footer, rhs.footer)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same nine fields that equals compares, in the same order, so the two
        // methods agree on which fields matter.
        return new HashCodeBuilder()
                .append(this.parentPageType)
                .append(this.title)
                .append(this.subtitle)
                .append(this.msg)
                .append(this.imageName)
                .append(this.imageURL)
                .append(this.primaryAction)
                .append(this.secondaryAction)
                .append(this.footer)
                .build();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public static final Creator<PTPResponse> CREATOR = new Creator<PTPResponse>() {
        @Override
        public PTPResponse createFromParcel(Parcel in) {
            return new PTPResponse(in);
        }

        @Override
        public PTPResponse[] newArray(int size) {
            return new PTPResponse[size];
        }
    };

    /**
     * Must stay the mirror image of the Parcel constructor: parent state, six strings, the primary
     * and secondary actions, and then the footer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(msg);
        dest.writeString(imageName);
        dest.writeString(imageURL);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(footer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Always replaces the fragment, with no session check, unlike CurrentBillMacroResponse.
        return ResponseHandlingEvent.createEventToReplaceFragment(PTPFragment.newInstance(this), this);
    }
}
