/*
 * Describes the manage-payment-method page: its texts and up to four actions. It is built from an
 * ActionPage in two steps. mapContent copies the page texts, then mapButtons converts each button
 * present in the page's button map. A missing button leaves its action null. Parceling writes and
 * reads the four actions and then the five strings in one fixed order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.ActionPage;
import unnamed.ButtonActionMapper2;
import unnamed.EditCardButtons;

public class BillManagePaymentMethodPage implements Parcelable {

    /**
     * primaryAction and footerAction come from ButtonActionMapper2; linkAction and secondaryAction
     * come from ActionConverter.
     */
    private OpenPageAction secondaryAction,linkAction, footerAction,primaryAction;
    private String message, title, pageType,screenHeading, parentPageType;

    /**
     * Reads the four actions and then the five strings, in writeToParcel's order. A null action
     * written there reads back as null.
     */
    protected BillManagePaymentMethodPage(Parcel in) {
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.linkAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.footerAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.message = in.readString();
        this.title = in.readString();
        this.pageType = in.readString();
        this.screenHeading = in.readString();
        this.parentPageType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.linkAction, flags);
        dest.writeParcelable(this.footerAction, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeString(this.message);
        dest.writeString(this.title);
        dest.writeString(this.pageType);
        dest.writeString(this.screenHeading);
        dest.writeString(this.parentPageType);
    }

    public static final Parcelable.Creator<BillManagePaymentMethodPage> CREATOR = new Parcelable.Creator<BillManagePaymentMethodPage>() {
        @Override
        public BillManagePaymentMethodPage createFromParcel(Parcel source) {
            return new BillManagePaymentMethodPage(source);
        }

        @Override
        public BillManagePaymentMethodPage[] newArray(int size) {
            return new BillManagePaymentMethodPage[size];
        }
    };
    public OpenPageAction getFooterAction() {
        return footerAction;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * managePaymentMethodPage and its button map must not be null. The two mapping steps set
     * separate fields, so their order does not change the result.
     */
    public BillManagePaymentMethodPage(ActionPage managePaymentMethodPage) {
        mapContent(managePaymentMethodPage);
        mapButtons(managePaymentMethodPage.getButtonMap());
    }

    /**
     * The primary button maps to primaryAction, the back button to linkAction, the secondary
     * button to secondaryAction and the edit button to footerAction. Each check skips a missing
     * button, so neither converter is ever called with null here.
     */
    private void mapButtons(EditCardButtons buttons) {
        if(buttons.getPrimaryButton() != null){
            primaryAction =ButtonActionMapper2.toOpenPageAction(buttons.getPrimaryButton());
        }
        if(buttons.getBackButton() != null){
            linkAction = ActionConverter.toModel(buttons.getBackButton());
        }
        if(buttons.getSecondaryButton() != null){
            secondaryAction = ActionConverter.toModel(buttons.getSecondaryButton());
        }
        if(buttons.getEditButton() != null){
            footerAction = ButtonActionMapper2.toOpenPageAction(buttons.getEditButton());
        }
    }

    /**
     * Copies the five text fields across unchanged; no value is checked or defaulted.
     */
    private void mapContent(ActionPage managePaymentMethodPage) {
        this.message = managePaymentMethodPage.getMessage();
        this.title = managePaymentMethodPage.getTitle();
        this.pageType = managePaymentMethodPage.getPageType();
        this.screenHeading = managePaymentMethodPage.getScreenHeading();
        this.parentPageType = managePaymentMethodPage.getParentPageType();
    }
}
