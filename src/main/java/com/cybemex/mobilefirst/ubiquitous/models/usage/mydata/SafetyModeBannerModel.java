/*
 * Holds banner content that goes with a business error and carries it between Android components
 * as a Parcelable. The public constructor copies the image, title, text, message and visibility
 * from a BannerMessage. The two actions and three confirm operations stay null until their setters
 * are called. The Parcel constructor and writeToParcel must handle the same eleven fields in the
 * same order, and equals and hashCode cover that same set, so a new field has to be added in all
 * four places.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.BannerMessage;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SafetyModeBannerModel implements Parcelable {

    /**
     * Android's Parcel machinery uses this creator to rebuild instances. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<SafetyModeBannerModel> CREATOR = new Creator<SafetyModeBannerModel>() {
        @Override
        public SafetyModeBannerModel createFromParcel(Parcel in) {
            return new SafetyModeBannerModel(in);
        }

        @Override
        public SafetyModeBannerModel[] newArray(final int size) {
            return new SafetyModeBannerModel[size];
        }
    };

    private Action primaryAction;

    private Action secondaryAction;

    private BusinessError businessError;

    private String bannerImage;

    private String title;

    private String bannerText;

    private String message;

    /**
     * Comes from BannerMessage.isState() and crosses the Parcel as a single byte: 1 for true, 0
     * for false.
     */
    private boolean visible;

    private ConfirmOperation primaryConfirm;

    private ConfirmOperation secondaryConfirm;

    private ConfirmOperation tertiaryConfirm;

    /**
     * bannerMessage must be non-null because its getters are called directly. businessError is
     * stored as given, including null.
     */
    public SafetyModeBannerModel(BusinessError businessError, BannerMessage bannerMessage) {
        this.businessError = businessError;
        this.bannerImage = bannerMessage.getBannerImage();
        this.title = bannerMessage.getTitle();
        this.bannerText = bannerMessage.getBannerText();
        this.message = bannerMessage.getMessage();
        this.visible = bannerMessage.isState();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each nested Parcelable is
     * read with its own class's loader. Swapping any two reads shifts every later value; for
     * example, reading title before bannerImage would put the image string into title.
     */
    protected SafetyModeBannerModel(Parcel in) {
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        bannerImage = in.readString();
        title = in.readString();
        bannerText = in.readString();
        message = in.readString();
        // Any non-zero byte counts as visible, which matches the 1 or 0 written in writeToParcel.
        visible = in.readByte() != 0;
        primaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        secondaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
        tertiaryConfirm = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getTitle() {
        return title;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getMessage() {
        return message;
    }

    public boolean isVisible() {
        return visible;
    }

    public ConfirmOperation getPrimaryConfirm() {
        return primaryConfirm;
    }

    public void setPrimaryConfirm(ConfirmOperation primaryConfirm) {
        this.primaryConfirm = primaryConfirm;
    }

    public ConfirmOperation getSecondaryConfirm() {
        return secondaryConfirm;
    }

    public void setSecondaryConfirm(ConfirmOperation secondaryConfirm) {
        this.secondaryConfirm = secondaryConfirm;
    }

    public ConfirmOperation getTertiaryConfirm() {
        return tertiaryConfirm;
    }

    public void setTertiaryConfirm(ConfirmOperation tertiaryConfirm) {
        this.tertiaryConfirm = tertiaryConfirm;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(businessError, flags);
        dest.writeString(bannerImage);
        dest.writeString(title);
        dest.writeString(bannerText);
        dest.writeString(message);
        // Written as 1 or 0 so the constructor's != 0 test restores the same boolean.
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeParcelable(primaryConfirm, flags);
        dest.writeParcelable(secondaryConfirm, flags);
        dest.writeParcelable(tertiaryConfirm, flags);
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut first, then an exact class match, so a subclass instance never equals
        // a SafetyModeBannerModel even with the same field values.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SafetyModeBannerModel that = (SafetyModeBannerModel) o;
        return new EqualsBuilder()
                .append(visible, that.visible)
                .append(primaryAction, that.primaryAction)
                .append(secondaryAction, that.secondaryAction)
                .append(businessError, that.businessError)
                .append(bannerImage, that.bannerImage)
                .append(title, that.title)
                .append(bannerText, that.bannerText)
                .append(message, that.message)
                .append(primaryConfirm, that.primaryConfirm)
                .append(secondaryConfirm, that.secondaryConfirm)
                .append(tertiaryConfirm, that.tertiaryConfirm)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Seeds 19 and 23 fix the starting value and multiplier. Equal objects hash equally
        // because the same eleven fields that equals compares are appended here. Appending visible
        // at a different position than equals does not affect that consistency.
        return new HashCodeBuilder(19, 23)
                .append(primaryAction)
                .append(secondaryAction)
                .append(businessError)
                .append(bannerImage)
                .append(title)
                .append(bannerText)
                .append(message)
                .append(visible)
                .append(primaryConfirm)
                .append(secondaryConfirm)
                .append(tertiaryConfirm)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
