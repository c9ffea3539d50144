/*
 * One selectable row in a radio selection list, with an id, texts, selection and editability
 * flags, and optional extras such as a link, a status and grandfathered plan details. The
 * seven-argument constructor ties the initial editable state to editableDefault. setEditable can
 * later change editable alone, so editableDefault keeps the starting value. Only ten fields travel
 * through a parcel; the rest are set in code and come back from a parcel at their Java defaults.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioSelectionArrayItemModel implements Parcelable {

	String id;
	String title;
	String message;
	boolean selected;
	/**
	 * Both flags start true. The four-argument constructor leaves them so, the seven-argument one
	 * sets both from its editableDefault argument, and the Parcel constructor overwrites each with
	 * the stored byte.
	 */
	boolean editable = true;
	boolean editableDefault = true;
	String messageColor;
	boolean disableAction;
	String footerText;
	IntlPlanGrandFatheredPlanDetailsModel grandfatheredDetails;
	String subtitle;
	String linkUrl;
	String status;
	boolean highlighted;
	String mac;

	/**
	 * Reads in exactly the order writeToParcel writes: id, title, message, selected, editable,
	 * messageColor, disableAction, footerText, editableDefault, highlighted. Changing one side
	 * without the other shifts every later read.
	 */
	protected RadioSelectionArrayItemModel(Parcel in) {
		id = in.readString();
		title = in.readString();
		message = in.readString();
		selected = in.readByte() != 0;
		editable = in.readByte() != 0;
		messageColor = in.readString();
		disableAction = in.readByte() != 0;
		footerText = in.readString();
		editableDefault = in.readByte() != 0;
		highlighted = in.readByte() != 0;
	}

	public RadioSelectionArrayItemModel(String id, String title, String message, String subtitle, boolean selected,
			boolean editableDefault, boolean highlighted) {
		super();
		this.id = id;
		this.title = title;
		this.message = message;
		this.selected = selected;
		this.subtitle = subtitle;
		this.editableDefault = editableDefault;
		this.highlighted = highlighted;
		// editable starts equal to editableDefault, so a row marked not editable by default also
		// starts locked; editableDefault false gives editable false until setEditable(true).
		this.editable = editableDefault;
	}

	/**
	 * Leaves subtitle, highlighted and the optional extras unset, and keeps editable and
	 * editableDefault at true.
	 */
	public RadioSelectionArrayItemModel(String id, String title, String message, boolean selected) {
		super();
		this.id = id;
		this.title = title;
		this.message = message;
		this.selected = selected;
	}

	public IntlPlanGrandFatheredPlanDetailsModel getGrandfatheredDetails() {
		return grandfatheredDetails;
	}

	public void setGrandfatheredDetails(IntlPlanGrandFatheredPlanDetailsModel grandfatheredDetails) {
		this.grandfatheredDetails = grandfatheredDetails;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isEditable() {
		return editable;
	}

	public String getMessageColor() {
		return messageColor;
	}

	public void setMessageColor(String messageColor) {
		this.messageColor = messageColor;
	}

	public boolean isDisableAction() {
		return disableAction;
	}

	public void setDisableAction(boolean disableAction) {
		this.disableAction = disableAction;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public boolean isEditableDefault() {
		return editableDefault;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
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
		// Each boolean is written as byte 1 or 0 and read back as true for any non-zero byte.
		dest.writeByte((byte) (selected ? 1 : 0));
		dest.writeByte((byte) (editable ? 1 : 0));
		dest.writeString(messageColor);
		dest.writeByte((byte) (disableAction ? 1 : 0));
		dest.writeString(footerText);
		dest.writeByte((byte) (editableDefault ? 1 : 0));
		dest.writeByte((byte) (highlighted ? 1 : 0));
	}

	public static final Parcelable.Creator<RadioSelectionArrayItemModel> CREATOR = new Parcelable.Creator<RadioSelectionArrayItemModel>() {
		@Override
		public RadioSelectionArrayItemModel createFromParcel(Parcel in) {
			return new RadioSelectionArrayItemModel(in);
		}

		@Override
		public RadioSelectionArrayItemModel[] newArray(int size) {
			return new RadioSelectionArrayItemModel[size];
		}
	};

}
