/*
 * Holds the data behind the auto-pay flow: primary, secondary and retry actions, the screen values
 * bundle, a list of bills and a list of saved payment methods. It also has two mutable fields, the
 * selected action and the footer text. The public constructor never fills savedMethods; only the
 * Parcel constructor does, so a freshly built model reports no saved methods.
 * BillAutoPayResponseModel calls hasSavedMethods to choose which fragment opens. Parcelling writes
 * all eight fields in a fixed order that the Parcel constructor reads back.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;

public class AutoPayViewModel implements Parcelable {

    private final OpenPageAction primaryAction;
    private final OpenPageAction secondaryAction;
    private final TextButtonOpenPageAction retryButton;
    private final AutoPayScreenValues screenValues;
    private List<BillOpenPageAction> bills;
    /**
     * Initialised empty so that hasSavedMethods returns false, rather than throwing, after the
     * public constructor, which takes no saved methods.
     */
    private List<AutoPaySavedPaymentMethod> savedMethods = new ArrayList<>();
    /**
     * selectedAction and footerText are absent from the public constructor and stay null until
     * their setters run or a Parcel supplies them.
     */
    private OpenPageAction selectedAction;
    private String footerText;

    public AutoPayViewModel(OpenPageAction primaryAction, OpenPageAction secondaryAction, TextButtonOpenPageAction retryButton, AutoPayScreenValues screenValues, List<BillOpenPageAction> bills) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.retryButton = retryButton;
        this.screenValues = screenValues;
        this.bills = bills;
    }

    protected AutoPayViewModel(Parcel in) {
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        retryButton = in.readParcelable(TextButtonOpenPageAction.class.getClassLoader());
        screenValues = in.readParcelable(AutoPayScreenValues.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList: it reads the element count, then builds
        // each element through the given CREATOR, so no class loader is needed.
        bills = in.createTypedArrayList(BillOpenPageAction.CREATOR);
        savedMethods = in.createTypedArrayList(AutoPaySavedPaymentMethod.CREATOR);
        selectedAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        footerText = in.readString();
    }

    public static final Creator<AutoPayViewModel> CREATOR = new Creator<AutoPayViewModel>() {
        @Override
        public AutoPayViewModel createFromParcel(Parcel in) {
            return new AutoPayViewModel(in);
        }

        @Override
        public AutoPayViewModel[] newArray(int size) {
            return new AutoPayViewModel[size];
        }
    };

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public TextButtonOpenPageAction getRetryButton() {
        return retryButton;
    }

    public AutoPayScreenValues getScreenValues() {
        return screenValues;
    }

    public List<BillOpenPageAction> getBills() {
        return bills;
    }

    public List<AutoPaySavedPaymentMethod> getSavedMethods() {
        return savedMethods;
    }

    /**
     * True for one or more saved methods; an empty list gives false.
     */
    public boolean hasSavedMethods() {
        return savedMethods.size() > 0;
    }

    /**
     * Valid indexes run from 0 to size minus 1. Any other i makes the list throw
     * IndexOutOfBoundsException; for example, i = 2 on a list of two.
     */
    public AutoPaySavedPaymentMethod getSavedMethod(int i) {
        return savedMethods.get(i);
    }

    public OpenPageAction getSelectedAction() {
        return selectedAction;
    }

    public void setSelectedAction(OpenPageAction selectedAction) {
        this.selectedAction = selectedAction;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(retryButton, flags);
        dest.writeParcelable(screenValues, flags);
        // Lists are written without class names, each item through its own writeToParcel, which is
        // why the reader must supply the matching CREATOR.
        dest.writeTypedList(bills);
        dest.writeTypedList(savedMethods);
        dest.writeParcelable(selectedAction, flags);
        dest.writeString(footerText);
    }
}
