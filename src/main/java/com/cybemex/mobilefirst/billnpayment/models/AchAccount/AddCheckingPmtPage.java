/*
 * Page model for the add-checking-payment screen, gathering error messages, account labels,
 * autopay status, up to three page actions, a parent page type, an encryption flag and a nickname
 * map. The two public constructors differ in argument order and in whether autopay status is
 * supplied; the flag, parent page type and nickname map are set afterward through setters. All
 * nine fields round-trip through a parcel in one fixed order that the parcel constructor and
 * writeToParcel must keep in step.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class AddCheckingPmtPage implements Parcelable {



    private AddAchErrorMessages errorMessages;

    private CheckingAccountLabel accountLabel;

    private AutoPayStatusMap autoPayStatus;

    private  OpenPageAction primaryAction;

    private  OpenPageAction secondaryAction;

    private  OpenPageAction tertiaryAction;

    /**
     * False when built through either public constructor; only setShouldEncrypt or the parcel
     * constructor changes it.
     */
    private boolean shouldEncrypt;

    private String parentPageType;

    public AddAchErrorMessages getErrorMessages() {
        return errorMessages;
    }

    public CheckingAccountLabel getAccountLabel() {
        return accountLabel;
    }

    public AutoPayStatusMap getAutoPayStatus() {
        return autoPayStatus;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public OpenPageAction getTertiaryAction() {
        return tertiaryAction;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    private NickNameMapModel nickNameMap;

    public NickNameMapModel getNickNameMap() {
        return nickNameMap;
    }
    public void setNickNameMap(NickNameMapModel nickNameMap) {
        this.nickNameMap = nickNameMap;
    }
    public AddCheckingPmtPage(CheckingAccountLabel accountLabel, AddAchErrorMessages errorMessages, AutoPayStatusMap autoPayStatus, OpenPageAction primaryAction, OpenPageAction secondaryAction, OpenPageAction tertiaryAction) {
        this.accountLabel = accountLabel;
        this.errorMessages = errorMessages;
        this.autoPayStatus = autoPayStatus;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }


    /**
     * Leaves autoPayStatus null, so getAutoPayStatus returns null for pages built this way;
     * writeToParcel still writes it, as a null entry that reads back as null.
     */
    public AddCheckingPmtPage( AddAchErrorMessages errorMessages,CheckingAccountLabel accountLabel, OpenPageAction primaryAction, OpenPageAction secondaryAction, OpenPageAction tertiaryAction) {
        this.errorMessages = errorMessages;
        this.accountLabel = accountLabel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }



    /**
     * Field order here mirrors writeToParcel: the six parcelables, then parentPageType, then the
     * encryption byte, then the nickname map.
     */
    protected AddCheckingPmtPage(Parcel in) {
        errorMessages = in.readParcelable(AddAchErrorMessages.class.getClassLoader());
        accountLabel = in.readParcelable(CheckingAccountLabel.class.getClassLoader());
        autoPayStatus = in.readParcelable(AutoPayStatusMap.class.getClassLoader());
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        tertiaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        parentPageType = in.readString();
        shouldEncrypt = in.readByte() != 0;
        nickNameMap =  (NickNameMapModel) in.readParcelable(NickNameMapModel.class.getClassLoader());

    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    public static final Creator<AddCheckingPmtPage> CREATOR = new Creator<AddCheckingPmtPage>() {
        @Override
        public AddCheckingPmtPage createFromParcel(final Parcel source) {
            return new AddCheckingPmtPage(source);
        }

        @Override
        public AddCheckingPmtPage[] newArray(final int size) {
            return new AddCheckingPmtPage[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.errorMessages, flags);
        dest.writeParcelable(this.accountLabel, flags);
        dest.writeParcelable(this.autoPayStatus, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
        dest.writeString(parentPageType);
        // Encoded as byte 1 for true and 0 for false, matching the readByte() != 0 check in the
        // parcel constructor, which turns any non-zero byte into true.
        dest.writeByte(shouldEncrypt ? (byte) 1 : (byte) 0);
        // Written last so it is read last; a new field added before this line must be read at the
        // same spot in the parcel constructor.
        dest.writeParcelable(nickNameMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
