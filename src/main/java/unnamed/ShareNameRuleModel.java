package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One share name rule: the text shown beside it and the regular expression the name must match
 * for the rule to count as met.
 */
public class ShareNameRuleModel implements Parcelable {

	private String title;
	private String regex;

	public ShareNameRuleModel() {
	}

	protected ShareNameRuleModel(Parcel in) {
		title = in.readString();
		regex = in.readString();
	}

	public static final Creator<ShareNameRuleModel> CREATOR = new Creator<ShareNameRuleModel>() {
		@Override
		public ShareNameRuleModel createFromParcel(Parcel in) {
			return new ShareNameRuleModel(in);
		}

		@Override
		public ShareNameRuleModel[] newArray(int size) {
			return new ShareNameRuleModel[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(regex);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}
}
