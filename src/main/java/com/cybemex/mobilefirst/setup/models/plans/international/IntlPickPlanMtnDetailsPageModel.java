package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The type Intl pick plan mtn details page model.
 */
public class IntlPickPlanMtnDetailsPageModel implements Parcelable {
	private String mtn;
	private String planCode;
	private String nickName;
	private String deviceName;

	private List<IntlPickPlanMtnOfferDetailsPageModel> offerDetails;

	/**
	 * Instantiates a new Intl pick plan mtn details page model.
	 *
	 * @param in the parcel
	 */
	protected IntlPickPlanMtnDetailsPageModel(Parcel in) {
		// Reads mtn, planCode, nickName and deviceName, then the offer list. writeToParcel must
		// follow the same sequence.
		this.mtn = in.readString();
		this.planCode = in.readString();
		this.nickName = in.readString();
		this.deviceName = in.readString();
		// Each element is built through the offer model's CREATOR. A null list written by
		// writeTypedList comes back as null, and an empty list comes back empty.
		this.offerDetails = in.createTypedArrayList(IntlPickPlanMtnOfferDetailsPageModel.CREATOR);

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mtn);
		dest.writeString(this.planCode);
		dest.writeString(this.nickName);
		dest.writeString(this.deviceName);
		// Each offer is written through its own writeToParcel, so only what that model parcels
		// survives the round trip.
		dest.writeTypedList(this.offerDetails);
	}

	/**
	 * Instantiates a new Intl pick plan mtn details page model.
	 */
	public IntlPickPlanMtnDetailsPageModel(){

	}



    /**
     * Required by Parcelable. createFromParcel and newArray only delegate to readModel and
     * newModelArray.
     */
    public static final Creator<IntlPickPlanMtnDetailsPageModel> CREATOR = new Creator<IntlPickPlanMtnDetailsPageModel>() {

        /**
         * Read model intl pick plan mtn details page model.
         *
         * @param source the source
         * @return the intl pick plan mtn details page model
         */
        public IntlPickPlanMtnDetailsPageModel readModel(Parcel source) {
            return new IntlPickPlanMtnDetailsPageModel(source);
        }

        /**
         * New model array intl pick plan mtn details page model [ ].
         *
         * @param size the size
         * @return the intl pick plan mtn details page model [ ]
         */
        public IntlPickPlanMtnDetailsPageModel[] newModelArray(int size) {
            return new IntlPickPlanMtnDetailsPageModel[size];
        }

        @Override
        public IntlPickPlanMtnDetailsPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanMtnDetailsPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

	@Override
	public int describeContents() {
		return 0;
	}



	/**
	 * Sets mtn.
	 *
	 * @param mtn the mtn
	 */
	public void setMtn(String mtn) {
		this.mtn = mtn;
	}

	/**
	 * Gets offer details.
	 *
	 * @return the offer details
	 */
	public List<IntlPickPlanMtnOfferDetailsPageModel> getOfferDetails() {
		return offerDetails;
	}

	/**
	 * Sets offer details.
	 *
	 * @param offerDetails the offer details
	 */
	public void setOfferDetails(List<IntlPickPlanMtnOfferDetailsPageModel> offerDetails) {
		this.offerDetails = offerDetails;
	}

	/**
	 * Sets plan code.
	 *
	 * @param planCode the plan code
	 */
	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	/**
	 * Sets nick name.
	 *
	 * @param nickName the nick name
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * Sets device name.
	 *
	 * @param deviceName the device name
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}


}
