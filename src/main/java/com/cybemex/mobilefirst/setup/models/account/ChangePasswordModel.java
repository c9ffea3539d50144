/*
 * Holds the texts, password rules and help action for a change-password screen, each filled in
 * through its setter after construction. appendPasswordRules flattens a rules container into
 * bulleted text kept in rulesText. buildResponseHandlingEven hands this model to
 * ChangePasswordMembers so the response is shown by replacing the current fragment. CREATOR
 * rebuilds instances through the Parcel constructor, which hands the parcel to BaseResponse alone,
 * so the fields declared here come back at their defaults.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ActionButtons;
import unnamed.ChangePasswordMembers;
import unnamed.PasswordGuidelinesContainer2;

public class ChangePasswordModel extends BaseResponse {

	private String prefix;
	private String message;
	private String title;
	private String footer;
	private String hint;
	private String subtitle;
	private String screenHeading;
	private String primaryAction;
	private String secondaryAction;
	/**
	 * Stored as set. appendPasswordRules does not assign it, so the structured rules and the
	 * bulleted text are kept apart.
	 */
	private PasswordGuidelinesContainer2 passwordRules;
	private ActionButtons helpPage;
	/**
	 * Starts empty and no code here clears it, so each appendPasswordRules call adds to whatever
	 * is already there.
	 */
	private StringBuilder rulesText = new StringBuilder();

	/**
	 * Field initializers run after super returns, so a rebuilt model gets a fresh empty rulesText;
	 * no other field declared here is read from the parcel.
	 */
	public ChangePasswordModel (Parcel parcel) {
		super(parcel);
	}

	public ChangePasswordModel(String pageType, String screenName) {
		super(pageType, screenName);
	}

	public PasswordGuidelinesContainer2 getPasswordRules() {
		return passwordRules;
	}

	public void setPasswordRules(PasswordGuidelinesContainer2 passwordRules) {
		this.passwordRules = passwordRules;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getFooter() {
		return footer;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ActionButtons getHelpPage() {
		return helpPage;
	}

	public void setHelpPage(ActionButtons helpPage) {
		this.helpPage = helpPage;
	}

	public String getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(String primaryAction) {
		this.primaryAction = primaryAction;
	}

	public String getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(String secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	// Appends each guideline as a bullet point to the rules text.
	public void appendPasswordRules(PasswordGuidelinesContainer2 passwordGuidelines){
		// The loop appends to the existing text instead of replacing it, so passing the same
		// container twice lists every rule twice. For guidelines "A" and "B" the text gains "• A",
		// a blank line, "• B" and a blank line. A null container, page or guideline list throws
		// NullPointerException here.
		for (String rule : passwordGuidelines.getPwdGuidelinesPage().getGuidelines()) {
			rulesText.append("\u2022 ").append(rule).append("\n\n");
		}
	}
	/**
	 * Builds the event that swaps in a ChangePasswordMembers created from this model, with the
	 * model itself as the second argument.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		return ResponseHandlingEvent.createEventToReplaceFragment(ChangePasswordMembers.newInstance(this),this);
	}

	/**
	 * createFromParcel goes through newInstance to the Parcel constructor, and newArray goes
	 * through newModelArray to a plain array whose slots are all null.
	 */
	public static final Parcelable.Creator<ChangePasswordModel> CREATOR = new Parcelable.Creator<ChangePasswordModel>() {
		@Override
		public ChangePasswordModel[] newArray(final int size) {
			return (newModelArray(size));
		}

		public ChangePasswordModel newInstance(final Parcel source) {
			return new ChangePasswordModel(source);
		}

		@Override
		public ChangePasswordModel createFromParcel(final Parcel source) {
			return (newInstance(source));
		}

		public ChangePasswordModel[] newModelArray(final int size) {
			return new ChangePasswordModel[size];
		}
	};
}
