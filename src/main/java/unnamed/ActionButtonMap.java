/*
 * Holds one secondary-button action parsed from JSON under the key SecondaryButton, and lets it
 * travel between Android components inside a Parcel. writeToParcel flattens the single field, and
 * CREATOR rebuilds the object through the protected constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

public class ActionButtonMap implements Parcelable {

	@SerializedName("SecondaryButton")
	private ActionMap secondaryButton;

	public ActionButtonMap() {
	}

	protected ActionButtonMap(Parcel in) {
		// Reads back the one value writeToParcel wrote; the class loader lets the nested
		// parcelable be instantiated.
		secondaryButton = in.readParcelable(ActionMap.class.getClassLoader());
	}

	public ActionMap getSecondaryButton() {
		return secondaryButton;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(secondaryButton, flags);
	}

	@Override
	public int describeContents() {
		// Zero because the parcel carries no file descriptors.
		return 0;
	}

	public static final Creator<ActionButtonMap> CREATOR = new Creator<ActionButtonMap>() {
		@Override
		public ActionButtonMap createFromParcel(Parcel in) {
			return new ActionButtonMap(in);
		}

		@Override
		public ActionButtonMap[] newArray(int size) {
			return new ActionButtonMap[size];
		}
	};

}
