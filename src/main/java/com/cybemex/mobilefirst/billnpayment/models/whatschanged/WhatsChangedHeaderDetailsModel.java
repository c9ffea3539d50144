package com.cybemex.mobilefirst.billnpayment.models.whatschanged;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillChartDetailModel;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * The header details of the what's changed page.
 */
public class WhatsChangedHeaderDetailsModel implements Parcelable {
    /**
     * title and message are set only by the constructors. The chart detail and the action are
     * optional and may stay null.
     */
    private String title;
    private String message;
    private NextBillChartDetailModel nextBillChartDetail;
    private Action action;

    /**
     * Instantiates a new what's changed header details model.
     */
    public WhatsChangedHeaderDetailsModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * This constructor is used to restore the object from the incoming parcel
     *
     * @param in parcel
     */
    protected WhatsChangedHeaderDetailsModel(Parcel in) {
        // Reads title, message, chart detail, then action, which is the order writeToParcel uses.
        // A nested object written as null is read back as null.
        this.title = in.readString();
        this.message = in.readString();
        // Each nested object is resolved with its own class's loader, so its class can be found
        // while unmarshalling.
        nextBillChartDetail = in.readParcelable(NextBillChartDetailModel.class.getClassLoader());
        action = in.readParcelable(Action.class.getClassLoader());
    }


    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public NextBillChartDetailModel getNextBillChartDetail() {
        return nextBillChartDetail;
    }

    public void setNextBillChartDetail(NextBillChartDetailModel nextBillChartDetail) {
        this.nextBillChartDetail = nextBillChartDetail;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. Adding or moving a field here
        // needs the same change there.
        dest.writeString(title);
        dest.writeString(message);
        // Nested objects are written with the caller's flags passed through.
        dest.writeParcelable(nextBillChartDetail, flags);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator is used to restore object from the either
     * <br/>createFromParcel(Parcel in)
     * <br/>newArray(int size)array methods.
     */
    public static final Creator<WhatsChangedHeaderDetailsModel> CREATOR = new Creator<WhatsChangedHeaderDetailsModel>() {
        /**
         * Create obj from parcel.
         *
         * @param in the in
         * @return the what's changed header details model
         */
        @Override
        public WhatsChangedHeaderDetailsModel createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        /**
         * Create a new array of a particular size.
         *
         * @param size the size
         * @return the what's changed header details model [ ]
         */
        @Override
        public WhatsChangedHeaderDetailsModel[] newArray(int size) {
            return createArray(size);
        }

        /**
         * Parse parcel to create actual object.
         *
         * @param in parcel
         * @return the what's changed header details model
         */
        public WhatsChangedHeaderDetailsModel parseParcel(Parcel in) {
            return new WhatsChangedHeaderDetailsModel(in);
        }

        /**
         * Create an array of a particular size.
         *
         * @param size the size
         * @return the what's changed header details model [ ]
         */
        public WhatsChangedHeaderDetailsModel[] createArray(int size) {
            return new WhatsChangedHeaderDetailsModel[size];
        }
    };
}
