/*
 * Holds a reconnect confirmation screen: headings, a subheading, payment information, a message
 * and a primary and secondary Action. buildResponseHandlingEven always opens it by replacing the
 * current fragment with a ReconnectConfirmFragment built from this model. The class keeps its own
 * pageType and presentationStyle fields behind overridden BaseResponse accessors. When parceled,
 * only subheading, paymentInfo and the two actions follow the base state, and the Parcel
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import unnamed.ReconnectConfirmFragment;

public class ReconnectConfirmModel extends BaseResponse {
    private String title;
    private String screenHeading;
    private String subheading;
    private String paymentInfo;
    private Action primaryAction;
    private Action secondaryAction;

    /**
     * Backs the overridden getPresentationStyle and setPresentationStyle, so calls on this object
     * read and write this field.
     */
    private String presentationStyle;
    /**
     * Backs the overridden getPageType and setPageType; calls on this object see this field.
     */
    private String pageType;
    private String message;
    private ResponseInfo responseInfo;

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public static final Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel> CREATOR = new Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel>() {
        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel createFromParcel(Parcel in) {
            return new com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel(in);
        }

        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel[] newArray(int size) {
            return new com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel[size];
        }
    };

    public ReconnectConfirmModel(String pageType, String screenHeading, String title) {
        super(pageType, screenHeading, title);
    }

    /**
     * Must read in exactly the order writeToParcel writes: base state, subheading, paymentInfo,
     * primaryAction, secondaryAction. Changing one side alone shifts every later value.
     */
    protected ReconnectConfirmModel(Parcel in) {
        super(in);
        subheading = in.readString();
        paymentInfo = in.readString();
        // readValue uses Action's class loader to resolve the Parcelable class recorded by
        // writeValue, and yields null when null was written.
        primaryAction = (Action) in.readValue(Action.class.getClassLoader());
        secondaryAction = (Action) in.readValue(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first so the BaseResponse Parcel constructor can consume its part before
        // this class reads its own four values. Title, message, pageType, presentationStyle,
        // screenHeading and responseInfo are not written.
        super.writeToParcel(dest, flags);
        dest.writeString(subheading);
        dest.writeString(paymentInfo);
        // writeValue records a type tag with the value, which lets readValue accept either a null
        // or a Parcelable Action.
        dest.writeValue(primaryAction);
        dest.writeValue(secondaryAction);
    }

    /**
     * @return the subheading
     */
    public String getSubheading() {
        return subheading;
    }

    /**
     * @param subheading the subheading to set
     */
    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    /**
     * @return the paymentInfo
     */
    public String getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * @param paymentInfo the paymentInfo to set
     */
    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * @return the primaryAction
     */
    public Action getPrimaryAction() {
        return primaryAction;
    }

    /**
     * @param primaryAction the primaryAction to set
     */
    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * @return the secondaryAction
     */
    public Action getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * @param secondaryAction the secondaryAction to set
     */
    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * No version or flag check: every instance replaces the current fragment.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ReconnectConfirmFragment.newInstance(this), this);
    }
}
