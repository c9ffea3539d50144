package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Intl pick plan mtn offer details popup info page model.
 */
public class IntlPickPlanMtnOfferDetailsPopupInfoPageModel implements Parcelable {

	/**
	 * This class has no getters. Values come in through the setters or the parcel constructor.
	 */
	private String popupTitle;
	private String popupBody;

	/**
	 * Instantiates a new Intl pick plan mtn offer details popup info page model.
	 */
	public IntlPickPlanMtnOfferDetailsPopupInfoPageModel() {

	}

	/**
	 * Reads popupTitle and then popupBody, matching writeToParcel. Either may be null.
	 */
	protected IntlPickPlanMtnOfferDetailsPopupInfoPageModel(Parcel in) {
		this.popupTitle = in.readString();
		this.popupBody = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.popupTitle);
		dest.writeString(this.popupBody);
	}

	/**
	 * Sets popup title.
	 *
	 * @param popupTitle the popup title
	 */
	public void setPopupTitle(String popupTitle) {
		this.popupTitle = popupTitle;
	}

	/**
	 * Sets popup body.
	 *
	 * @param popupBody the popup body
	 */
	public void setPopupBody(String popupBody) {
		this.popupBody = popupBody;
	}

	@Override
	public int describeContents() {
		return 0;
	}



    /**
     * Required by Parcelable. createFromParcel and newArray only delegate to readModel and
     * newModelArray.
     */
    public static final Creator<IntlPickPlanMtnOfferDetailsPopupInfoPageModel> CREATOR = new Creator<IntlPickPlanMtnOfferDetailsPopupInfoPageModel>() {

        /**
         * Read model intl pick plan mtn offer details popup info page model.
         *
         * @param source the source
         * @return the intl pick plan mtn offer details popup info page model
         */
        public IntlPickPlanMtnOfferDetailsPopupInfoPageModel readModel(Parcel source) {
            return new IntlPickPlanMtnOfferDetailsPopupInfoPageModel(source);
        }

        /**
         * New model array intl pick plan mtn offer details popup info page model [ ].
         *
         * @param size the size
         * @return the intl pick plan mtn offer details popup info page model [ ]
         */
        public IntlPickPlanMtnOfferDetailsPopupInfoPageModel[] newModelArray(int size) {
            return new IntlPickPlanMtnOfferDetailsPopupInfoPageModel[size];
        }

        @Override
        public IntlPickPlanMtnOfferDetailsPopupInfoPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanMtnOfferDetailsPopupInfoPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
