/*
 * Gathers what the add-card page needs: message text, the form controls, primary and secondary
 * actions, a scan result, and page state such as an encryption flag, nicknames and an expanded
 * flag. Five parts are fixed at construction, and the rest are set later through setters. Only
 * eight fields cross the Parcel. nickNames, expanded, nickNameMap and expiryText are not written,
 * so an instance rebuilt from a Parcel has them null or false. Static helpers supply month lists
 * for an expiration-month picker.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class AddCreditCardViewModel implements Parcelable {

    private final CreditCardMsgTitle msgTitle;
    private final CreditCardControls controls;
    private final OpenPageAction primaryAction;
    private final OpenPageAction secondaryAction;
    private final ScanCreditCardResponse scanCreditCardResponse;
    private OpenPageAction linkAction;
    /**
     * Not parceled. It holds the very list the caller passes to setNickNames, with no copy taken.
     */
    private List<String> nickNames;
    private Action action;
    private boolean shouldEncrypt;
    private boolean expanded;
    private NickNameMapModel nickNameMap;
    private String expiryText;

    public AddCreditCardViewModel(CreditCardMsgTitle msgTitle, CreditCardControls controls, OpenPageAction primaryAction, OpenPageAction secondaryAction, ScanCreditCardResponse scanCreditCardResponse) {
        this.msgTitle = msgTitle;
        this.controls = controls;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.scanCreditCardResponse = scanCreditCardResponse;
    }

    /**
     * Reads in writeToParcel's order rather than the field declaration order: action comes before
     * shouldEncrypt, and linkAction comes last. A change to one method needs the same change in
     * the other.
     */
    protected AddCreditCardViewModel(Parcel in) {
        msgTitle = in.readParcelable(CreditCardMsgTitle.class.getClassLoader());
        controls = in.readParcelable(CreditCardControls.class.getClassLoader());
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        scanCreditCardResponse = in.readParcelable(ScanCreditCardResponse.class.getClassLoader());
        action = in.readParcelable(OpenPageAction.class.getClassLoader());
        // shouldEncrypt travels as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        shouldEncrypt = in.readByte() != 0;
        linkAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public static final Creator<AddCreditCardViewModel> CREATOR = new Creator<AddCreditCardViewModel>() {
        @Override
        public AddCreditCardViewModel createFromParcel(Parcel in) {
            return new AddCreditCardViewModel(in);
        }

        @Override
        public AddCreditCardViewModel[] newArray(int size) {
            return new AddCreditCardViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(msgTitle, flags);
        dest.writeParcelable(controls, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(scanCreditCardResponse, flags);
        dest.writeParcelable(action, flags);
        dest.writeByte((byte) (shouldEncrypt ? 1 : 0));
        dest.writeParcelable(linkAction, flags);
    }

    public CreditCardMsgTitle getMsgTitle() {
        return msgTitle;
    }

    public CreditCardControls getControls() {
        return controls;
    }

    /** The CVV value the page already holds, from its CVV control; null without that control. */
    public String getCvc() {
        return controls != null && controls.getCvvControl() != null ? controls.getCvvControl().getValue() : null;
    }

    public OpenPageAction getLinkAction() {
        return linkAction;
    }

    public void setLinkAction(OpenPageAction linkAction) {
        this.linkAction = linkAction;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public List<String> getNickNames() {
        return nickNames;
    }

    public void setNickNames(List<String> nickNames) {
        this.nickNames = nickNames;
    }

    public ScanCreditCardResponse getScanCreditCardResponse() {
        return scanCreditCardResponse;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Returns 13 entries: index 0 is a single space, followed by the twelve values of getMonths,
     * so option i matches month i. For example, options[3] is "03". A fresh array is built on each
     * call.
     */
    public static String[] getMonthOptions() {
        String[] months = getMonths();
        String[] options = new String[months.length + 1];
        // Position 0 holds a one-space blank entry, which shifts each month up by one index.
        options[0] = " ";
        int index = 1;
        for (String month : months) {
            options[index] = month;
            index++;
        }
        return options;
    }

    /**
     * Builds "01" through "12". Months 1 to 9 get a leading zero, so i = 3 gives "03" at index 2.
     * Months 10 to 12 are printed as they are, so i = 12 gives "12" at index 11.
     */
    public static String[] getMonths() {
        String[] months = new String[12];
        for (int i = 1; i <= 12; i++) {
            if (i <= 9) {
                months[i - 1] = String.format("0%d", i);
            } else {
                months[i - 1] = String.format("%d", i);
            }
        }
        return months;
    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getExpiryText() {
        return expiryText;
    }

    public void setExpiryText(String expiryText) {
        this.expiryText = expiryText;
    }

    public NickNameMapModel getNickNameMap() {
        return nickNameMap;
    }

    public void setNickNameMap(NickNameMapModel nickNameMap) {
        this.nickNameMap = nickNameMap;
    }
}
