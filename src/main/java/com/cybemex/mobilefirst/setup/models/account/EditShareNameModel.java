/*
 * Holds the labels, entered value, error and status texts, naming rules and rule details for a
 * screen that edits a share name, each set after construction. buildResponseHandlingEven hands the
 * model to EditShareNameFragment and asks for the current fragment to be replaced. The protected
 * Parcel constructor passes the parcel to BaseResponse and reads nothing of its own. A model
 * rebuilt through CREATOR therefore has every field here null.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.net.tos.account.ShareNameIdRuleDetails;

import java.util.List;

import unnamed.EditShareNameFragment;
import unnamed.ShareNameRuleModel;
import unnamed.TermsButtonMap;

public class EditShareNameModel extends BaseResponse {
	private TermsButtonMap renamePage;
	private String nameLabel;
	private String nameValue;
	private String nameHint;
	private String nameCaption;
	private String nameError;
	private String nameStatus;
	private String nameNote;
	private String nameFooter;
	/**
	 * Kept as the caller's list. It is null until setNameRules runs, so readers must handle both
	 * null and empty.
	 */
	private List<ShareNameRuleModel> nameRules;
	/**
	 * Separate from nameRules; setting one does not fill the other.
	 */
	private ShareNameIdRuleDetails ruleDetails;
	private String title;
	private String screenHeading;
	private String message;

	/**
	 * Passes pageType and screenName to BaseResponse only; every field declared here stays null
	 * until its setter runs.
	 */
	public EditShareNameModel(String pageType, String screenName){
		super(pageType,screenName);
	}
	public String getNameValue() {
		return nameValue;
	}

	/**
	 * Stores the value as given, with no check against nameRules or ruleDetails and no null test.
	 */
	public void setNameValue(String nameValue) {
		this.nameValue = nameValue;
	}

	public String getNameLabel() {
		return nameLabel;
	}

	public void setNameLabel(String nameLabel) {
		this.nameLabel = nameLabel;
	}

	public String getNameHint() {
		return nameHint;
	}

	public void setNameHint(String nameHint) {
		this.nameHint = nameHint;
	}

	public String getTitle() {
		return title;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getNameError() {
		return nameError;
	}

	public void setNameError(String nameError) {
		this.nameError = nameError;
	}
	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public void setNameNote(String nameNote) {
		this.nameNote = nameNote;
	}
	public TermsButtonMap getRenamePage() {
		return renamePage;
	}

	public void setRenamePage(TermsButtonMap renamePage) {
		this.renamePage = renamePage;
	}
	public ShareNameIdRuleDetails getRuleDetails() {
		return ruleDetails;
	}

	public void setRuleDetails(ShareNameIdRuleDetails ruleDetails) {
		this.ruleDetails = ruleDetails;
	}

	public List<ShareNameRuleModel> getNameRules() {
		return nameRules;
	}

	public void setNameRules(List<ShareNameRuleModel> nameRules) {
		this.nameRules = nameRules;
	}

	/**
	 * Passes the parcel to BaseResponse alone. None of the fields above are read, so a rebuilt
	 * model has them all null.
	 */
	protected EditShareNameModel(Parcel in) {
		super(in);
	}

	public String getNameCaption() {
		return nameCaption;
	}

	public void setNameCaption(String nameCaption) {
		this.nameCaption = nameCaption;
	}

	public String getNameStatus() {
		return nameStatus;
	}

	public void setNameStatus(String nameStatus) {
		this.nameStatus = nameStatus;
	}

	public void setNameFooter(String nameFooter) {
		this.nameFooter = nameFooter;
	}

	/**
	 * Builds the event that replaces the current fragment with an EditShareNameFragment created
	 * from this model, with the model itself as the second argument.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		return ResponseHandlingEvent.createEventToReplaceFragment(EditShareNameFragment.newInstance(this),this);
	}

    /**
     * createFromParcel goes through newInstance to the protected Parcel constructor. newArray goes
     * through newModelArray to an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<EditShareNameModel> CREATOR = new Parcelable.Creator<EditShareNameModel>() {
        @Override
        public EditShareNameModel createFromParcel(Parcel source) {
            return (newInstance(source));
        }

        public EditShareNameModel newInstance(final Parcel source) {
            return new EditShareNameModel(source);
        }

        @Override
        public EditShareNameModel[] newArray(int size) {
            return newModelArray(size);
        }

        public EditShareNameModel[] newModelArray(final int size) {
            return new EditShareNameModel[size];
        }
    };
}
