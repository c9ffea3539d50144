/*
 * Describes a manage-address screen delivered as a response. It carries labels, texts, options, an
 * FAQ section, a confirm operation, analytics data, and the nested ManageAddressScrValues that
 * hold the actual field labels and addresses. Because it extends BaseResponse, parcelling writes
 * the base state first and then this class's fields in a fixed order, which the parcel constructor
 * replays. When the response is handled, buildResponseHandlingEven wraps a ManageAddressFragment
 * built from this same instance in an event that replaces the current fragment.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ManageAddressFragment;

public class ManageAddressModel extends BaseResponse implements Parcelable {

    private String pageType;
    private String cancelLabel;
    private String confirmLabel;
    private String title;
    private String subtitle;
    private OpenPageAction openPageAction;
    private ManageAddressScrValues scrValues;
    /**
     * This field is public and mutable, unlike the other fields. It still travels through the
     * parcel as a single byte.
     */
    public boolean selected;
    /**
     * Starts as an empty list for the public constructor. After unparceling it holds whatever
     * createStringArrayList returns, which is null if a null list was written.
     */
    private List<String> options = new ArrayList<>();
    private String hintText;
    private String helpText;
    private String supportText;
    private String footerLabel;
    private boolean editable;
    private Map<String, String> analyticsData;
    private ManageAddressFaqDetailsModel faqDetails;
    private ConfirmOperation confirmOperation;

    /**
     * super(parcel) must run first because writeToParcel writes the base state before these
     * fields. The reads below then mirror that write order one for one.
     */
    protected ManageAddressModel(Parcel parcel) {
        super(parcel);
        pageType = parcel.readString();
        cancelLabel = parcel.readString();
        confirmLabel = parcel.readString();
        title = parcel.readString();
        subtitle = parcel.readString();
        // writeParcelable stores the concrete class name, and these reads use it with each class's
        // loader to find the right CREATOR. A nested model that was null when written reads back
        // as null.
        openPageAction = parcel.readParcelable(OpenPageAction.class.getClassLoader());
        scrValues = parcel.readParcelable(ManageAddressScrValues.class.getClassLoader());
        // Booleans travel as one byte. Any nonzero byte reads as true, and writeToParcel writes
        // only 1 or 0.
        selected = (parcel.readByte() != 0);
        options = parcel.createStringArrayList();
        hintText = parcel.readString();
        helpText = parcel.readString();
        supportText = parcel.readString();
        footerLabel = parcel.readString();
        editable = (parcel.readByte() != 0);
        faqDetails = parcel.readParcelable(ManageAddressFaqDetailsModel.class.getClassLoader());
        confirmOperation = parcel.readParcelable(ConfirmOperation.class.getClassLoader());
        // analyticsData is the last entry on both sides, and ParcelableExtensor handles it as a
        // map with String keys and String values.
        analyticsData = ParcelableExtensor.readMap(parcel, String.class, String.class);
    }

    /**
     * The base constructor receives pageType and subtitle. This class also keeps both values in
     * its own fields, and getPageType returns that field.
     */
    public ManageAddressModel(String pageType, String title,
                              String subtitle, OpenPageAction openPageAction,
                              ManageAddressScrValues scrValues) {
        super(pageType, subtitle);
        this.pageType = pageType;
        this.title = title;
        this.subtitle = subtitle;
        this.openPageAction = openPageAction;
        this.scrValues = scrValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    /**
     * Overrides the base accessors so that the page type is read from and written to this class's
     * own field.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    public ManageAddressScrValues getScrValues() {
        return scrValues;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public String getConfirmLabel() {
        return confirmLabel;
    }

    public void setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getSupportText() {
        return supportText;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public String getFooterLabel() {
        return footerLabel;
    }

    public void setFooterLabel(String footerLabel) {
        this.footerLabel = footerLabel;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public ManageAddressFaqDetailsModel getFaqDetails() {
        return faqDetails;
    }

    public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
        this.faqDetails = faqDetails;
    }

    /**
     * The new fragment and the returned event both hold this same model instance.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(
                ManageAddressFragment.createWithModel(this), this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base state goes first, then this class's fields in the order the parcel constructor
        // reads them. The analytics map must stay last to match.
        super.writeToParcel(parcel, flags);
        parcel.writeString(pageType);
        parcel.writeString(cancelLabel);
        parcel.writeString(confirmLabel);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeParcelable(openPageAction, flags);
        parcel.writeParcelable(scrValues, flags);
        parcel.writeByte(selected ? (byte) 1 : (byte) 0);
        parcel.writeStringList(options);
        parcel.writeString(hintText);
        parcel.writeString(helpText);
        parcel.writeString(supportText);
        parcel.writeString(footerLabel);
        parcel.writeByte(editable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(faqDetails, flags);
        parcel.writeParcelable(confirmOperation, flags);
        ParcelableExtensor.writeMap(parcel, analyticsData);
    }

    public static final Parcelable.Creator<ManageAddressModel> CREATOR = new Parcelable.Creator() {
        @Override
        public ManageAddressModel createFromParcel(Parcel parcel) {
            return new ManageAddressModel(parcel);
        }

        @Override
        public ManageAddressModel[] newArray(int i) {
            return new ManageAddressModel[i];
        }
    };
}
