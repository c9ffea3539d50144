package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Intl pick plan mtn offer details page model.
 */
public class IntlPickPlanMtnOfferDetailsPageModel implements Parcelable {

	private String offerName;
	private String offerDescription;
	/**
	 * The price is kept as text, so this class passes it on exactly as received and does no
	 * arithmetic on it.
	 */
	private String offerPrice;
	private String offerTerms;
	private String planCode;
	private IntlPickPlanMtnOfferDetailsPopupInfoPageModel popupInfo;

	/**
	 * Instantiates a new Intl pick plan mtn offer details page model.
	 */
	public IntlPickPlanMtnOfferDetailsPageModel() {

	}

	/**
	 * Reads five strings in writeToParcel order: offerName, offerDescription, offerPrice,
	 * offerTerms and planCode. Changing the order on one side misassigns every later field.
	 */
	protected IntlPickPlanMtnOfferDetailsPageModel(Parcel in) {
		this.offerName = in.readString();
		this.offerDescription = in.readString();
		this.offerPrice = in.readString();
		this.offerTerms = in.readString();
		this.planCode = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A new field must be added at the matching position in the parcel constructor, or every later
	 * read shifts.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.offerName);
		dest.writeString(this.offerDescription);
		dest.writeString(this.offerPrice);
		dest.writeString(this.offerTerms);
		dest.writeString(this.planCode);
	}

	/**
	 * Gets offer name.
	 *
	 * @return the offer name
	 */
	public String getOfferName() {
		return offerName;
	}

	/**
	 * Sets offer name.
	 *
	 * @param offerName the offer name
	 */
	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	/**
	 * Sets offer description.
	 *
	 * @param offerDescription the offer description
	 */
	public void setOfferDescription(String offerDescription) {
		this.offerDescription = offerDescription;
	}

	/**
	 * Sets offer price.
	 *
	 * @param offerPrice the offer price
	 */
	public void setOfferPrice(String offerPrice) {
		this.offerPrice = offerPrice;
	}

	/**
	 * Sets popup info.
	 *
	 * @param popupInfo the popup info
	 */
	public void setPopupInfo(IntlPickPlanMtnOfferDetailsPopupInfoPageModel popupInfo) {
		this.popupInfo = popupInfo;
	}

	/**
	 * Gets offer terms.
	 *
	 * @return the offer terms
	 */
	public String getOfferTerms() {
		return offerTerms;
	}

	/**
	 * Sets offer terms.
	 *
	 * @param offerTerms the offer terms
	 */
	public void setOfferTerms(String offerTerms) {
		this.offerTerms = offerTerms;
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
     * Required by Parcelable. Items of IntlPickPlanMtnDetailsPageModel's offer list are created
     * through this CREATOR.
     */
    public static final Creator<IntlPickPlanMtnOfferDetailsPageModel> CREATOR = new Creator<IntlPickPlanMtnOfferDetailsPageModel>() {

        /**
         * Read model intl pick plan mtn offer details page model.
         *
         * @param source the source
         * @return the intl pick plan mtn offer details page model
         */
        public IntlPickPlanMtnOfferDetailsPageModel readModel(Parcel source) {
            return new IntlPickPlanMtnOfferDetailsPageModel(source);
        }

        /**
         * New model array intl pick plan mtn offer details page model [ ].
         *
         * @param size the size
         * @return the intl pick plan mtn offer details page model [ ]
         */
        public IntlPickPlanMtnOfferDetailsPageModel[] newModelArray(int size) {
            return new IntlPickPlanMtnOfferDetailsPageModel[size];
        }

        @Override
        public IntlPickPlanMtnOfferDetailsPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanMtnOfferDetailsPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
