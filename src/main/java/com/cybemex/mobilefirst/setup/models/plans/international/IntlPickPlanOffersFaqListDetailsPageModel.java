package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The type Intl pick plan offers faq list details page model.
 */
public class IntlPickPlanOffersFaqListDetailsPageModel implements Parcelable {

	private String header;
	private String subheader;
	private List<String> faqTexts;

	/**
	 * Instantiates a new Intl pick plan offers faq list details page model.
	 */
	protected IntlPickPlanOffersFaqListDetailsPageModel(Parcel in) {
		// Reads header, subheader and then faqTexts, the order writeToParcel writes them.
		this.header = in.readString();
		this.subheader = in.readString();
		// A null list round-trips as null. Otherwise a new list of the same strings is returned,
		// and an empty list stays empty.
		this.faqTexts = in.createStringArrayList();

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.header);
		dest.writeString(this.subheader);
		dest.writeStringList(this.faqTexts);
	}

	@Override
	public int describeContents() {
		return 0;
	}



    /**
     * Required by Parcelable. IntlPickPlanOffersFaqListPageModel reads its details field through
     * this CREATOR.
     */
    public static final Creator<IntlPickPlanOffersFaqListDetailsPageModel> CREATOR = new Creator<IntlPickPlanOffersFaqListDetailsPageModel>() {

        /**
         * Read model intl pick plan offers faq list details page model.
         *
         * @param source the source
         * @return the intl pick plan offers faq list details page model
         */
        public IntlPickPlanOffersFaqListDetailsPageModel readModel(Parcel source) {
            return new IntlPickPlanOffersFaqListDetailsPageModel(source);
        }

        /**
         * New model array intl pick plan offers faq list details page model [ ].
         *
         * @param size the size
         * @return the intl pick plan offers faq list details page model [ ]
         */
        public IntlPickPlanOffersFaqListDetailsPageModel[] newModelArray(int size) {
            return new IntlPickPlanOffersFaqListDetailsPageModel[size];
        }

        @Override
        public IntlPickPlanOffersFaqListDetailsPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanOffersFaqListDetailsPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
