/*
 * Holds the content of one body section of a reward detail screen: six fixed values given at
 * construction (title, subtitle, description, link text, action and terms) plus many optional
 * texts, flags, lists and nested models that setters fill in afterwards. The has* helpers and
 * getLinkText turn stored text into simple booleans or an empty string, so view code can decide
 * what to show. The object moves between Android components as a Parcelable: writeToParcel and the
 * Parcel constructor walk the fields in one fixed order. equals and hashCode are built over the
 * same subset of fields.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.track.MonthlyActivity;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;

public class BodyDetail implements Parcelable {

    /**
     * The six final fields are set only by the public constructor or the Parcel constructor and
     * cannot change after creation.
     */
    private final String title;
    private final String subtitle;
    private final String description;
    private final String linkText;
    private final Action action;
    private final TermsAndConditionsResponse termsAndConditions;
    /**
     * The remaining fields are optional and start as null, false or 0 until a setter assigns them.
     */
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String footerText;
    private boolean expandable;
    private String statusText;
    private String subStatusText;
    private int count;
    private String warningText;
    private boolean visible;
    private boolean highlighted;
    private String hintText;
    private String subHintText;
    /**
     * Every element must be a DetailsItemModel, because the list is rebuilt through
     * DetailsItemModel.CREATOR when unparceled; a null list is written as null and read back as
     * null.
     */
    private List<DetailsItemModel> detailsItems;
    private OpenPageAction openPageAction;
    private DUDTransactionDescription transactionDescription;
    private TravelPassDataViewModel travelPassData;
    private List<MonthlyActivity> monthlyActivities;
    private Action secondaryAction;
    private String bottomMessage;
    private boolean bottomFlag;
    private DUDTransactionDescription secondaryTransactionDescription;
    /** Set once a new header has been attached for this body; not parceled. */
    private boolean headerUpdated;


    /**
     * Only the six fixed fields are set here; the caller fills the optional ones through setters
     * before the object is shown or parceled.
     */
    public BodyDetail(String title, String subtitle, String description, String linkText, Action action, TermsAndConditionsResponse termsAndConditions) {

        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.linkText = linkText;
        this.action = action;
        this.termsAndConditions = termsAndConditions;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns an empty string in place of any value that StringUtils2.hasText rejects, so callers
     * can bind the text without checking it first.
     */
    public String getLinkText() {
        return StringUtils2.hasText(linkText) ? linkText : "";
    }

    public Action getAction() {
        return action;
    }

    /** True when the body's action is present and active. */
    public boolean isActionActive() {
        return action != null && action.isActive();
    }

    /** True until a new header has been attached for this body. */
    public boolean needsHeaderUpdate() {
        return !headerUpdated;
    }

    /**
     * Once this is set to true, needsHeaderUpdate returns false. Because the flag is not in the
     * parcel stream, a copy rebuilt from a Parcel again reports that it needs an update.
     */
    public void setHeaderUpdated(boolean headerUpdated) {
        this.headerUpdated = headerUpdated;
    }

    public TermsAndConditionsResponse getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setDetailsItems(List<DetailsItemModel> detailsItems) {
        this.detailsItems = detailsItems;
    }

    public List<DetailsItemModel> getDetailsItems() {
        return detailsItems;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSubStatusText(String subStatusText) {
        this.subStatusText = subStatusText;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getWarningText() {
        return warningText;
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getSubHintText() {
        return subHintText;
    }

    public void setSubHintText(String subHintText) {
        this.subHintText = subHintText;
    }

    public boolean hasSubHintText() {
        return StringUtils2.hasText(subHintText);
    }

    public TravelPassDataViewModel getTravelPassData() {
        return travelPassData;
    }

    public void setTravelPassData(TravelPassDataViewModel travelPassData) {
        this.travelPassData = travelPassData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.linkText);
        // Parcelable fields are written together with their class name, so a null action or null
        // terms value round-trips as null.
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.termsAndConditions, flags);
        // detailsItems is written right after the six fixed fields, before the optional text
        // fields, even though it is declared later; the reader follows this stream order, not the
        // declaration order.
        dest.writeTypedList(this.detailsItems);
        dest.writeString(this.primaryText);
        dest.writeString(this.secondaryText);
        dest.writeString(this.tertiaryText);
        dest.writeString(this.footerText);
        // Booleans go through ParcelableExtensor, so each one must be read back with
        // ParcelableExtensor.read at the same position.
        ParcelableExtensor.write(dest, this.expandable);
        dest.writeString(this.statusText);
        dest.writeString(this.subStatusText);
        dest.writeInt(this.count);
        dest.writeString(this.warningText);
        ParcelableExtensor.write(dest, this.visible);
        ParcelableExtensor.write(dest, this.highlighted);
        dest.writeString(this.hintText);
        dest.writeString(this.subHintText);
        dest.writeParcelable(this.openPageAction, flags);
        dest.writeTypedList(this.monthlyActivities);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.bottomMessage);
        ParcelableExtensor.write(dest, this.bottomFlag);
        dest.writeParcelable(this.transactionDescription, flags);
        dest.writeParcelable(this.travelPassData, flags);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Fields that are not in the stream keep
     * their Java defaults.
     */
    protected BodyDetail(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.linkText = in.readString();
        // Passing the declared type's class loader lets readParcelable find the concrete class
        // named in the stream.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.termsAndConditions = in.readParcelable(TermsAndConditionsResponse.class.getClassLoader());
        this.detailsItems = in.createTypedArrayList(DetailsItemModel.CREATOR);
        this.primaryText = in.readString();
        this.secondaryText = in.readString();
        this.tertiaryText = in.readString();
        this.footerText = in.readString();
        this.expandable = ParcelableExtensor.read(in);
        this.statusText = in.readString();
        this.subStatusText = in.readString();
        this.count = in.readInt();
        this.warningText = in.readString();
        this.visible = ParcelableExtensor.read(in);
        this.highlighted = ParcelableExtensor.read(in);
        this.hintText = in.readString();
        this.subHintText = in.readString();
        this.openPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.monthlyActivities = in.createTypedArrayList(MonthlyActivity.CREATOR);
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.bottomMessage = in.readString();
        this.bottomFlag = ParcelableExtensor.read(in);
        this.transactionDescription = in.readParcelable(DUDTransactionDescription.class.getClassLoader());
        this.travelPassData = in.readParcelable(TravelPassDataViewModel.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a BodyDetail,
     * including through readParcelable in BodyDetailResponse.
     */
    public static final Creator<BodyDetail> CREATOR = new Creator<BodyDetail>() {
        @Override
        public BodyDetail createFromParcel(Parcel source) {
            return new BodyDetail(source);
        }

        @Override
        public BodyDetail[] newArray(int size) {
            return new BodyDetail[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the check uses instanceof rather than a class comparison, an instance of a
        // subclass can compare equal to a BodyDetail when all the listed fields match.
        if (!(o instanceof BodyDetail)) return false;

        BodyDetail that = (BodyDetail) o;

        // Equality covers the constructor fields, the text fields, the flags, count, detailsItems,
        // secondaryAction, bottomMessage and bottomFlag. A field added here must also be added to
        // hashCode, so that equal objects keep equal hashes.
        return new EqualsBuilder()
                .append(this.title, that.title)
                .append(this.subtitle, that.subtitle)
                .append(this.description, that.description)
                .append(this.linkText, that.linkText)
                .append(this.action, that.action)
                .append(this.termsAndConditions, that.termsAndConditions)
                .append(this.primaryText, that.primaryText)
                .append(this.secondaryText, that.secondaryText)
                .append(this.tertiaryText, that.tertiaryText)
                .append(this.footerText, that.footerText)
                .append(this.expandable, that.expandable)
                .append(this.statusText, that.statusText)
                .append(this.subStatusText, that.subStatusText)
                .append(this.count, that.count)
                .append(this.warningText, that.warningText)
                .append(this.visible, that.visible)
                .append(this.highlighted, that.highlighted)
                .append(this.hintText, that.hintText)
                .append(this.subHintText, that.subHintText)
                .append(this.detailsItems, that.detailsItems)
                .append(this.secondaryAction, that.secondaryAction)
                .append(this.bottomMessage, that.bottomMessage)
                .append(this.bottomFlag, that.bottomFlag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Setters change some of these fields, so
        // the hash of a stored object shifts if it is mutated while it sits in a hash-based
        // collection.
        return new HashCodeBuilder()
                .append(this.title)
                .append(this.subtitle)
                .append(this.description)
                .append(this.linkText)
                .append(this.action)
                .append(this.termsAndConditions)
                .append(this.primaryText)
                .append(this.secondaryText)
                .append(this.tertiaryText)
                .append(this.footerText)
                .append(this.expandable)
                .append(this.statusText)
                .append(this.subStatusText)
                .append(this.count)
                .append(this.warningText)
                .append(this.visible)
                .append(this.highlighted)
                .append(this.hintText)
                .append(this.subHintText)
                .append(this.detailsItems)
                .append(this.secondaryAction)
                .append(this.bottomMessage)
                .append(this.bottomFlag)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    /**
     * The has* checks test the stored field with StringUtils2.hasText, while the plain getters
     * return the raw field, so getStatusText or getHintText can still return values that hasText
     * rejects.
     */
    public boolean hasStatusText() {
        return StringUtils2.hasText(statusText);
    }

    public boolean hasTermsAndConditions() {
        // A plain null check, with no test of the terms content.
        return termsAndConditions != null;
    }

    public boolean hasAction() {
        return this.action != null;
    }

    public boolean hasLinkText() {
        return StringUtils2.hasText(this.linkText);
    }

    /**
     * Uses StringUtils2.isNotEmpty, unlike the hasText checks used by the other has* methods.
     */
    public boolean hasWarningText() {
        return StringUtils2.isNotEmpty(this.warningText);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean hasHintText() {
        return StringUtils2.hasText(this.hintText);
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    public void setOpenPageAction(OpenPageAction openPageAction) {
        this.openPageAction = openPageAction;
    }

    public DUDTransactionDescription getTransactionDescription() {
        return transactionDescription;
    }

    public void setTransactionDescription(DUDTransactionDescription transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setSecondaryTransactionDescription(DUDTransactionDescription secondaryTransactionDescription ) {
        this.secondaryTransactionDescription = secondaryTransactionDescription ;
    }

    public List<MonthlyActivity> getMonthlyActivities() {
        return monthlyActivities;
    }

    public void setMonthlyActivities(List<MonthlyActivity> monthlyActivities) {
        this.monthlyActivities = monthlyActivities;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public boolean getBottomFlag() {
        return bottomFlag;
    }

    public void setBottomFlag(boolean bottomFlag) {
        this.bottomFlag = bottomFlag;
    }

}
