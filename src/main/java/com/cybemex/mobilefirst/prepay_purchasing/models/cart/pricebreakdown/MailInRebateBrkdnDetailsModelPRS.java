/*
 * Adds mail-in rebate data, an amount string and its text, to the device breakdown, with a getter
 * and setter for each. The Parcel form is the full BaseBreakdownDetailsModelPRS layout with these
 * two strings appended. super(in) must read the base fields before these two are read.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MailInRebateBrkdnDetailsModelPRS extends BaseBreakdownDetailsModelPRS {
    private String mailInRebate;
    private String mailInRebateText;

    public MailInRebateBrkdnDetailsModelPRS() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These two writes come after every base field; reordering them without changing the
        // Parcel constructor would swap the amount and the text on the way back.
        dest.writeString(this.mailInRebate);
        dest.writeString(this.mailInRebateText);
    }

    protected MailInRebateBrkdnDetailsModelPRS(Parcel in) {
        super(in);
        this.mailInRebate = in.readString();
        this.mailInRebateText = in.readString();
    }

    public static final Parcelable.Creator<MailInRebateBrkdnDetailsModelPRS> CREATOR = new Parcelable.Creator<MailInRebateBrkdnDetailsModelPRS>() {
        @Override
        public MailInRebateBrkdnDetailsModelPRS createFromParcel(Parcel source) {
            return new MailInRebateBrkdnDetailsModelPRS(source);
        }

        @Override
        public MailInRebateBrkdnDetailsModelPRS[] newArray(int size) {
            return new MailInRebateBrkdnDetailsModelPRS[size];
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
}
