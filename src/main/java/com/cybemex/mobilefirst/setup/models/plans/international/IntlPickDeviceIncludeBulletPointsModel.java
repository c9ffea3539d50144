package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Intl pick device include bullet points model.
 */
public class IntlPickDeviceIncludeBulletPointsModel implements Parcelable {

	private String bulletTitle;
	private String text;

	/**
	 * Instantiates a new Intl pick device include bullet points model.
	 */
	public IntlPickDeviceIncludeBulletPointsModel() {
	}

	/**
	 * Reads bulletTitle and then text, the same order writeToParcel writes them. Swapping either
	 * side shifts every later value. A null string round-trips as null.
	 */
	protected IntlPickDeviceIncludeBulletPointsModel(Parcel in) {
		this.bulletTitle = in.readString();
		this.text = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(bulletTitle);
		dest.writeString(text);
	}

	@Override
	public int describeContents() {
		return 0;
	}



    /**
     * Required by Parcelable. createFromParcel and newArray only delegate to readModel and
     * newModelArray, so each pair must change together.
     */
    public static final Creator<IntlPickDeviceIncludeBulletPointsModel> CREATOR = new Creator<IntlPickDeviceIncludeBulletPointsModel>() {

        /**
         * Read model intl pick device include bullet points model.
         *
         * @param source the source
         * @return the intl pick device include bullet points model
         */
        public IntlPickDeviceIncludeBulletPointsModel readModel(Parcel source) {
            return new IntlPickDeviceIncludeBulletPointsModel(source);
        }

        /**
         * New model array intl pick device include bullet points model [ ].
         *
         * @param size the size
         * @return the intl pick device include bullet points model [ ]
         */
        public IntlPickDeviceIncludeBulletPointsModel[] newModelArray(int size) {
            return new IntlPickDeviceIncludeBulletPointsModel[size];
        }

        @Override
        public IntlPickDeviceIncludeBulletPointsModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public IntlPickDeviceIncludeBulletPointsModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
