/*
 * Carries a list of alerts, a primary and a secondary label, a selected MDN and an OpenPageAction
 * for the manage-alerts screen. When handled, it replaces the current fragment with one built by
 * ManageAlertsHandler. equals and hashCode both fold in the base class's result and the same five
 * fields, so equal objects produce equal hashes. Parceling writes the base state first, then the
 * alerts, the three strings and the page action, and the Parcel constructor reads them back in
 * exactly that order.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ManageAlertsHandler;

public class ManageAlertsModel extends BaseResponse {

    /**
     * The list is written as a typed list, so Alert must be Parcelable, and the Parcel constructor
     * rebuilds each element with Alert.CREATOR.
     */
    private List<Alert> alerts;

    private String primaryLabel;

    private String secondaryLabel;

    private String selectedMdn;
    
    private OpenPageAction pageAction;

    public static final Parcelable.Creator<ManageAlertsModel> CREATOR = new Parcelable.Creator<ManageAlertsModel>() {
        @Override
        public ManageAlertsModel createFromParcel(Parcel parcel) {
            return new ManageAlertsModel(parcel);
        }

        @Override
        public ManageAlertsModel[] newArray(int size) {
            return new ManageAlertsModel[size];
        }
    };

    /**
     * getter for alerts
     */
    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * setter for alerts
     */
    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * @return the pageAction
     */
    public OpenPageAction getPageAction() {
        return pageAction;
    }

    /**
     * @param pageAction the pageAction to set
     */
    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    /**
     * Only base state is set here; the alerts, labels, MDN and page action stay null until their
     * setters run.
     */
    public ManageAlertsModel(final String pageType, final String link, final String linkTitle) {
        super(pageType, link, linkTitle);
    }

    /**
     * getter for selected mdn
     */
    public String getSelectedMdn() {
        return selectedMdn;
    }

    /**
     * setter for selected mdn
     */
    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ManageAlertsHandler.create(this),
                this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // ManageAlertsModel, even when every field matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ManageAlertsModel obj2 = (ManageAlertsModel) obj;
        // Each field is compared through its own equals, and appendSuper folds in BaseResponse's
        // result, so differing base state also makes two objects unequal.
        return new EqualsBuilder().appendSuper(super.equals(obj)).append(alerts, obj2.alerts)
                .append(primaryLabel, obj2.primaryLabel).append(secondaryLabel, obj2.secondaryLabel).append(selectedMdn, obj2.selectedMdn)
                .append(pageAction, obj2.pageAction).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in the same order, together with the base
        // hash. This keeps equal objects giving equal hash codes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(alerts)
                .append(primaryLabel).append(secondaryLabel).append(selectedMdn).append(pageAction).toHashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(alerts);
        dest.writeString(primaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(selectedMdn);
        // writeParcelable records the object's class name before its data, and the reader resolves
        // that name through a class loader.
        dest.writeParcelable(pageAction, flags);

    }

    protected ManageAlertsModel(Parcel parcel) {
        super(parcel);
        alerts = parcel.createTypedArrayList(Alert.CREATOR);
        primaryLabel = parcel.readString();
        secondaryLabel = parcel.readString();
        selectedMdn = parcel.readString();
        // The OpenPageAction class loader lets readParcelable find the class named by the stored
        // class name.
        pageAction = parcel.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
