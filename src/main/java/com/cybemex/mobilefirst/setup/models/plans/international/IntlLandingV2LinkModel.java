package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.SerializableMarker;

/**
 * Bean model for list of links to manage international service.
 */
public class IntlLandingV2LinkModel implements Parcelable, SerializableMarker {
	/**
	 * the link id
	 */
	private String id;
	/**
	 * link primary action
	 */
	private Action primaryAction;
	/**
	 * link secondary action
	 */
	private Action secondaryAction;
	/**
	 * link title
	 */
	private String title;
	/**
	 * link message
	 */
	private String message;
	/**
	 * link subtitle
	 */
	private String subtitle;
	/**
	 * link icon
	 */
	private String icon;

	/**
	 * Reads in writeToParcel order: the five strings first, then the primary and secondary
	 * actions. Reordering either side corrupts every later value.
	 */
	protected IntlLandingV2LinkModel(Parcel in) {
		this.id = in.readString();
		this.title = in.readString();
		this.message = in.readString();
		this.subtitle = in.readString();
		this.icon = in.readString();
		// Each action is written with its class name, so the Action class loader must resolve that
		// class. A null action is written and read back as null.
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	/**
	 * Only the primary action is set here. The secondary action stays null until
	 * setSecondaryAction is called.
	 */
	public IntlLandingV2LinkModel(String id, String title, String message, String subtitle, String icon,
			Action action) {
		super();
		this.id = id;
		this.title = title;
		this.message = message;
		this.subtitle = subtitle;
		this.icon = icon;
		this.primaryAction = action;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(subtitle);
		dest.writeString(icon);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
	}

	/**
	 * IntlLandingV2DevicesListItemModel uses this creator to rebuild its links list.
	 */
	public static final Creator<IntlLandingV2LinkModel> CREATOR = new Creator<IntlLandingV2LinkModel>() {
		@Override
		public IntlLandingV2LinkModel createFromParcel(Parcel in) {

			return new IntlLandingV2LinkModel(in);
		}

		@Override
		public IntlLandingV2LinkModel[] newArray(int size) {
			return new IntlLandingV2LinkModel[size];
		}
	};

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the subtitle
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * @return the primaryAction
	 */
	public Action getPrimaryAction() {
		return primaryAction;
	}

	/**
	 * @return the secondaryAction
	 */
	public Action getSecondaryAction() {
		return secondaryAction;
	}

	/**
	 * @param secondaryAction
	 *            the secondaryAction to set
	 */
	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

}
