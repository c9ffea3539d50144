/*
 * Setup page model for error screens that adds a footnote, closable flag, image URL, module list
 * and prefix to SetupPageModel. It is made either by copying another page's basic fields or from a
 * Parcel, where four of the five extra fields follow the base data.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class SetupErrorPageModel extends SetupPageModel {

	private String footnote;
	private boolean closable;
	private String imageUrl;
	private List<String> modules;
	private String prefix;

	/**
	 * Reads footnote, closable, imageUrl and modules after the base fields, the order
	 * writeToParcel uses; prefix is not in the Parcel and stays null.
	 */
	protected SetupErrorPageModel(Parcel in) {
		super(in);
		footnote =  in.readString();
		// A nonzero byte means true; writeToParcel stores 1 or 0.
		closable = in.readByte() != 0;
		imageUrl = in.readString();
		modules = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeString(footnote);
		dest.writeByte((byte) (closable ? 1 : 0));
		dest.writeString(imageUrl);
		dest.writeStringList(modules);}

	public static final Parcelable.Creator<SetupErrorPageModel> CREATOR = new Parcelable.Creator<SetupErrorPageModel>() {
		public SetupErrorPageModel createFromParcel(Parcel in) {
			return new SetupErrorPageModel(in);
		}

		public SetupErrorPageModel[] newArray(int size) {
			return new SetupErrorPageModel[size];
		}
	};

	/*Copies page type, header and presentation style*/
	public SetupErrorPageModel(SetupPageModel page){

		// The extra fields start empty: null strings and list, and closable false.
		super(page.getPageType(), page.getPageHeader(), page.getPresentationStyle());

	}


	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	public boolean isClosable() {
		return closable;
	}

	public void setClosable(boolean closable) {
		this.closable = closable;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public List<String> getModules() {
		return modules;
	}

	public void setModules(List<String> modules) {
		this.modules = modules;
	}


	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
