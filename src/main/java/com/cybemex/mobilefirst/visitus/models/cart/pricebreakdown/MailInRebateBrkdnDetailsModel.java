/*
 * Adds a mail-in rebate value and its text to the per-device breakdown. Both strings are appended
 * after every BaseBreakdownDetailsModel field in the Parcel. Because the base writes first and the
 * Parcel constructor calls super(in) first, the two rebate strings always sit at the end. A parcel
 * must be read back through this class's CREATOR to recover them, and @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MailInRebateBrkdnDetailsModel extends BaseBreakdownDetailsModel {
    private String mailInRebate;
    private String mailInRebateText;

    public MailInRebateBrkdnDetailsModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both rebate values are plain strings, and no amount is parsed or summed here.
        dest.writeString(mailInRebate);
        dest.writeString(mailInRebateText);
    }

    /**
     * The rebate strings are read only after super(in) has consumed the base fields, matching the
     * write order.
     */
    protected MailInRebateBrkdnDetailsModel(Parcel in) {
        super(in);
        this.mailInRebate = in.readString();
        this.mailInRebateText = in.readString();
    }

    public static final Parcelable.Creator<MailInRebateBrkdnDetailsModel> CREATOR = new Parcelable.Creator<MailInRebateBrkdnDetailsModel>() {
        @Override
        public MailInRebateBrkdnDetailsModel createFromParcel(Parcel source) {
            return new MailInRebateBrkdnDetailsModel(source);
        }

        @Override
        public MailInRebateBrkdnDetailsModel[] newArray(int size) {
            return new MailInRebateBrkdnDetailsModel[size];
        }
    };

    public String getMailInRebate() {
        return mailInRebate;
    }

    public void setMailInRebate(String mailInRebate) {
        this.mailInRebate = mailInRebate;
    }

    public String getMailInRebateText() {
        return mailInRebateText;
    }

    public void setMailInRebateText(String mailInRebateText) {
        this.mailInRebateText = mailInRebateText;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
