/*
 * Holds the trade-in credit module: four display strings and the list of credit options, layered
 * on the ModuleModel fields and moved through a Parcel. The strings go in the order title,
 * subTitle, message, strikeText, and the options list comes last, in both the parcel constructor
 * and writeToParcel.
 */
package com.cybemex.mobilefirst.visitus.models.tradeincredit;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

/**
 * The trade-in credit module: title, sub title, message (with the part to strike through) and the
 * credit options the user picks from.
 */
public class TradeInCreditModuleModel extends ModuleModel {

	private String title;
	private String subTitle;
	private String message;
	private String strikeText;
	/**
	 * Each option is written by writeTypedList with no class name, so only plain
	 * TradeInCreditOptionModel objects survive the round trip unchanged; a null list stays null.
	 */
	private List<TradeInCreditOptionModel> options;

	public TradeInCreditModuleModel() {
	}

	protected TradeInCreditModuleModel(Parcel in) {
		super(in);
		this.title = in.readString();
		this.subTitle = in.readString();
		this.message = in.readString();
		this.strikeText = in.readString();
		this.options = in.createTypedArrayList(TradeInCreditOptionModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(subTitle);
		dest.writeString(message);
		dest.writeString(strikeText);
		dest.writeTypedList(options);
	}

	/**
	 * Sits after writeToParcel here, but as a static field found by the platform by name its
	 * position in the file has no effect.
	 */
	public static final Parcelable.Creator<TradeInCreditModuleModel> CREATOR =
			new Parcelable.Creator<TradeInCreditModuleModel>() {
				@Override
				public TradeInCreditModuleModel createFromParcel(Parcel source) {
					return new TradeInCreditModuleModel(source);
				}

				@Override
				public TradeInCreditModuleModel[] newArray(int size) {
					return new TradeInCreditModuleModel[size];
				}
			};

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStrikeText() {
		return strikeText;
	}

	public void setStrikeText(String strikeText) {
		this.strikeText = strikeText;
	}

	public List<TradeInCreditOptionModel> getOptions() {
		return options;
	}

	public void setOptions(List<TradeInCreditOptionModel> options) {
		this.options = options;
	}
}
