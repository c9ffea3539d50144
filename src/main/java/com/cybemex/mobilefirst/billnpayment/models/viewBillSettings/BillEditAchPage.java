/*
 * Carries the data for a page built around an AchAccount: page type, title, back and next actions,
 * an action string and the account itself. It also has three fields filled later through setters:
 * parent page type, an encrypt flag and a page Action. The public constructor sets the first six
 * fields, so parentPageType and pageAction start as null and shouldEncrypt starts as false.
 * Parcelling writes eight fields in declaration order, with the boolean stored as one byte.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class BillEditAchPage implements Parcelable {

    private String pageType;
    private String title;
    private OpenPageAction backAction;
    private OpenPageAction nextAction;
    private String action;
    private AchAccount achAccount;
    private String parentPageType;
    /**
     * Only setShouldEncrypt or the Parcel constructor can change this from false.
     */
    private boolean shouldEncrypt;
    private Action pageAction;

    public BillEditAchPage(String pageType, String title, OpenPageAction backAction, OpenPageAction nextAction, String action, AchAccount achAccount) {
        this.pageType = pageType;
        this.title = title;
        this.backAction = backAction;
        this.nextAction = nextAction;
        this.action = action;
        this.achAccount = achAccount;
    }

    protected BillEditAchPage(Parcel in) {
        pageType = in.readString();
        title = in.readString();
        backAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        nextAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        action = in.readString();
        achAccount = in.readParcelable(AchAccount.class.getClassLoader());
        parentPageType = in.readString();
        // The flag travels as a single byte; any nonzero byte reads as true, which matches the 1
        // or 0 written in writeToParcel.
        shouldEncrypt = in.readByte() != 0;
    }

    public static final Creator<BillEditAchPage> CREATOR = new Creator<BillEditAchPage>() {
        @Override
        public BillEditAchPage createFromParcel(Parcel in) {
            return new BillEditAchPage(in);
        }

        @Override
        public BillEditAchPage[] newArray(int size) {
            return new BillEditAchPage[size];
        }
    };

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public OpenPageAction getBackAction() {
        return backAction;
    }

    public OpenPageAction getNextAction() {
        return nextAction;
    }

    public AchAccount getAchAccount() {
        return achAccount;
    }

    public String getAction() {
        return action;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public Action getPageAction() {
        return pageAction;
    }

    public void setPageAction(Action pageAction) {
        this.pageAction = pageAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeParcelable(backAction, flags);
        dest.writeParcelable(nextAction, flags);
        dest.writeString(action);
        dest.writeParcelable(achAccount, flags);
        // parentPageType is written even though the public constructor never sets it, so a value
        // given through setParentPageType survives parcelling.
        dest.writeString(parentPageType);
        // true is written as 1 and false as 0. This write must stay after parentPageType, because
        // the Parcel constructor reads the byte last.
        dest.writeByte((byte) (shouldEncrypt ? 1 : 0));
    }
}
