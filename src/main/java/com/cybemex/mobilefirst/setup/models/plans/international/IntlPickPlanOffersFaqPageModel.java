package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Intl pick plan offers faq page model.
 */
public class IntlPickPlanOffersFaqPageModel implements Parcelable {

	private String faqCode;
	private String title;
	private String footnote;
	private String offerName;
	private IntlPickPlanIncludeOffersPageModel includeOffersPage;

	/**
	 * Reads four strings and then the nested offers page, in the order writeToParcel writes them.
	 */
	protected IntlPickPlanOffersFaqPageModel(Parcel in) {

		this.faqCode = in.readString();
		this.title = in.readString();
		this.footnote = in.readString();
		this.offerName = in.readString();
		// readParcelable resolves the nested class through this loader. A null includeOffersPage
		// written by writeParcelable comes back as null.
		this.includeOffersPage = in.readParcelable(IntlPickPlanIncludeOffersPageModel.class.getClassLoader());

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.faqCode);
		dest.writeString(this.title);
		dest.writeString(this.footnote);
		dest.writeString(this.offerName);
		// The offers page parcels its own fields, including its API-gated seaAndSkyPage, inside
		// this record.
		dest.writeParcelable(this.includeOffersPage, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}


    public static final Creator<IntlPickPlanOffersFaqPageModel> CREATOR = new Creator<IntlPickPlanOffersFaqPageModel>() {

        /**
         * Read model intl pick plan offers faq page model.
         *
         * @param source the source
         * @return the intl pick plan offers faq page model
         */
        public IntlPickPlanOffersFaqPageModel readModel(Parcel source) {
            return new IntlPickPlanOffersFaqPageModel(source);
        }

        /**
         * New model array intl pick plan offers faq page model [ ].
         *
         * @param size the size
         * @return the intl pick plan offers faq page model [ ]
         */
        public IntlPickPlanOffersFaqPageModel[] newModelArray(int size) {
            return new IntlPickPlanOffersFaqPageModel[size];
        }

        @Override
        public IntlPickPlanOffersFaqPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanOffersFaqPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
