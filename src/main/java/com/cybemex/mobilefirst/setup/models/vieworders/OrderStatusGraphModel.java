package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order progress bar of a view-orders card: three dates with their messages, the percent done,
 * the bar colour code and whether the order is complete (a post-upgrade order). The card shows the
 * messages on the date row and the dates on the label row.
 */
public class OrderStatusGraphModel implements Parcelable {

    public static final Creator<OrderStatusGraphModel> CREATOR = new Creator<OrderStatusGraphModel>() {
        @Override
        public OrderStatusGraphModel createFromParcel(Parcel in) {
            return new OrderStatusGraphModel(in);
        }

        @Override
        public OrderStatusGraphModel[] newArray(int size) {
            return new OrderStatusGraphModel[size];
        }
    };

    private final String pgBarStartDate;
    private final String pgBarStartMsg;
    private final String pgBarCenterDate;
    private final String pgBarCenterMsg;
    private final String pgBarEndDate;
    private final String pgBarEndMsg;
    private final String percent;
    private final String colorCode;
    private final boolean postUpgradeOrder;

    private OrderStatusGraphModel(Builder builder) {
        this.pgBarStartDate = builder.pgBarStartDate;
        this.pgBarStartMsg = builder.pgBarStartMsg;
        this.pgBarCenterDate = builder.pgBarCenterDate;
        this.pgBarCenterMsg = builder.pgBarCenterMsg;
        this.pgBarEndDate = builder.pgBarEndDate;
        this.pgBarEndMsg = builder.pgBarEndMsg;
        this.percent = builder.percent;
        this.colorCode = builder.colorCode;
        this.postUpgradeOrder = builder.postUpgradeOrder;
    }

    protected OrderStatusGraphModel(Parcel in) {
        this.pgBarStartDate = in.readString();
        this.pgBarStartMsg = in.readString();
        this.pgBarCenterDate = in.readString();
        this.pgBarCenterMsg = in.readString();
        this.pgBarEndDate = in.readString();
        this.pgBarEndMsg = in.readString();
        this.percent = in.readString();
        this.colorCode = in.readString();
        this.postUpgradeOrder = in.readByte() != 0;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Label of the first step: the start date. */
    public String getLabel() {
        return pgBarStartDate;
    }

    /** Text under the first step: the start message. */
    public String getStatus() {
        return pgBarStartMsg;
    }

    /** Label of the middle step: the center date. */
    public String getStartDate() {
        return pgBarCenterDate;
    }

    /** Text under the middle step: the center message. */
    public String getEndDate() {
        return pgBarCenterMsg;
    }

    /** Label of the last step: the end date. */
    public String getDeliveryDate() {
        return pgBarEndDate;
    }

    /** Text under the last step: the end message. */
    public String getCompletedDate() {
        return pgBarEndMsg;
    }

    /** The percent done, as a decimal integer string. */
    public String getTrackingLabel() {
        return percent;
    }

    public String getColorCode() {
        return colorCode;
    }

    public boolean isComplete() {
        return postUpgradeOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pgBarStartDate);
        dest.writeString(pgBarStartMsg);
        dest.writeString(pgBarCenterDate);
        dest.writeString(pgBarCenterMsg);
        dest.writeString(pgBarEndDate);
        dest.writeString(pgBarEndMsg);
        dest.writeString(percent);
        dest.writeString(colorCode);
        dest.writeByte(postUpgradeOrder ? (byte) 1 : (byte) 0);
    }

    public static final class Builder {
        private String pgBarStartDate;
        private String pgBarStartMsg;
        private String pgBarCenterDate;
        private String pgBarCenterMsg;
        private String pgBarEndDate;
        private String pgBarEndMsg;
        private String percent;
        private String colorCode;
        private boolean postUpgradeOrder;

        private Builder() {
        }

        public Builder pgBarStartDate(String value) {
            pgBarStartDate = value;
            return this;
        }

        public Builder pgBarStartMsg(String value) {
            pgBarStartMsg = value;
            return this;
        }

        public Builder pgBarCenterDate(String value) {
            pgBarCenterDate = value;
            return this;
        }

        public Builder pgBarCenterMsg(String value) {
            pgBarCenterMsg = value;
            return this;
        }

        public Builder pgBarEndDate(String value) {
            pgBarEndDate = value;
            return this;
        }

        public Builder pgBarEndMsg(String value) {
            pgBarEndMsg = value;
            return this;
        }

        public Builder percent(String value) {
            percent = value;
            return this;
        }

        public Builder colorCode(String value) {
            colorCode = value;
            return this;
        }

        public Builder postUpgradeOrder(boolean value) {
            postUpgradeOrder = value;
            return this;
        }

        public OrderStatusGraphModel build() {
            return new OrderStatusGraphModel(this);
        }
    }
}
