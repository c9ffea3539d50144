package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Intl pick plan include review page model.
 */
public class IntlPickPlanIncludeReviewPageModel implements Parcelable {
	private String reviewCode;
	private String text;
	private String heading;
	private String topMessage;

	/**
	 * Gets review code.
	 *
	 * @return the review code
	 */
	public String getReviewCode() {
		return reviewCode;
	}

	/**
	 * Sets review code.
	 *
	 * @param reviewCode the review code
	 */
	public void setReviewCode(String reviewCode) {
		this.reviewCode = reviewCode;
	}

	/**
	 * Gets text.
	 *
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets text.
	 *
	 * @param text the text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Gets heading.
	 *
	 * @return the heading
	 */
	public String getHeading() {
		return heading;
	}

	/**
	 * Sets heading.
	 *
	 * @param heading the heading
	 */
	public void setHeading(String heading) {
		this.heading = heading;
	}

	/**
	 * Instantiates a new Intl pick plan include review page model.
	 */
	public IntlPickPlanIncludeReviewPageModel() {
	}

	/**
	 * Reads reviewCode, text, heading and topMessage in the order writeToParcel writes them. Each
	 * may be null.
	 */
	protected IntlPickPlanIncludeReviewPageModel(Parcel in) {
		this.reviewCode = in.readString();
		this.text = in.readString();
		this.heading = in.readString();
		this.topMessage = in.readString();
	}

	/**
	 * Writes four strings only. A new field must be added at the matching position in the parcel
	 * constructor, or every later read shifts.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.reviewCode);
		dest.writeString(this.text);
		dest.writeString(this.heading);
		dest.writeString(this.topMessage);
	}

	@Override
	public int describeContents() {
		return 0;
	}


    /**
     * Required by Parcelable. createFromParcel and newArray only delegate to readModel and
     * newModelArray.
     */
    public static final Creator<IntlPickPlanIncludeReviewPageModel> CREATOR = new Creator<IntlPickPlanIncludeReviewPageModel>() {

        /**
         * Read model intl pick plan include review page model.
         *
         * @param source the source
         * @return the intl pick plan include review page model
         */
        public IntlPickPlanIncludeReviewPageModel readModel(Parcel source) {
            return new IntlPickPlanIncludeReviewPageModel(source);
        }

        /**
         * New model array intl pick plan include review page model [ ].
         *
         * @param size the size
         * @return the intl pick plan include review page model [ ]
         */
        public IntlPickPlanIncludeReviewPageModel[] newModelArray(int size) {
            return new IntlPickPlanIncludeReviewPageModel[size];
        }

        @Override
        public IntlPickPlanIncludeReviewPageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickPlanIncludeReviewPageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
