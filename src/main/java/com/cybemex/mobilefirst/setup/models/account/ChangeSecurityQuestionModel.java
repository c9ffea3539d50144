/*
 * Carries the question page, texts, answer state and analytics map for a security-question screen,
 * each set through its setter after construction. buildResponseHandlingEven passes this model to
 * PasswordResetMembers and asks for the current fragment to be replaced. getPageType and
 * setPageType are overridden to use a field of this class, so the page type given to the
 * constructor goes to BaseResponse alone. The Parcel constructor reads no fields of its own, so
 * the fields declared here are left at their defaults after unparcelling.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

import unnamed.ButtonGroup2;
import unnamed.PasswordResetMembers;

public class ChangeSecurityQuestionModel extends BaseResponse {

	/**
	 * This is separate from the value passed to super. Neither constructor assigns it, so
	 * getPageType returns null until setPageType is called.
	 */
	private String pageType;
	private ButtonGroup2 questionsPage;
	private String title;
	private ChangeSecurityModuleMap moduleMap;
	private ChangeSecurityPageMap pageMap;
	private String hintText;
	private String answer;
	private String screenHeading;
	private String message;
	/**
	 * Defaults to false until setAnswerRequired(true) is called.
	 */
	private boolean answerRequired;
	/**
	 * Holds the caller's map object itself, so later edits to that map show through
	 * getAnalyticsData.
	 */
	private Map<String, String> analyticsData;

	public ChangeSecurityQuestionModel(String pageType, String screenName,
			String nextId) {
        super(pageType, screenName, nextId);
	}

	public ChangeSecurityQuestionModel(Parcel parcel) {
        super(parcel);
	}

	/**
	 * Overrides the base accessor, so a caller asking for the page type gets this class's field
	 * rather than the constructor argument.
	 */
	@Override
	public String getPageType() {
		return pageType;
	}

	@Override
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public ButtonGroup2 getQuestionsPage() {
		return questionsPage;
	}

	public void setQuestionsPage(ButtonGroup2 questionsPage) {
		this.questionsPage = questionsPage;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ChangeSecurityModuleMap getModuleMap() {
		return moduleMap;
	}

	public void setModuleMap(ChangeSecurityModuleMap moduleMap) {
		this.moduleMap = moduleMap;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public String getHintText() {
		return hintText;
	}

	public void setHintText(String hintText) {
		this.hintText = hintText;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public ChangeSecurityPageMap getPageMap() {
		return pageMap;
	}

	public void setPageMap(ChangeSecurityPageMap pageMap) {
		this.pageMap = pageMap;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

	public boolean isAnswerRequired() {
		return answerRequired;
	}

	public void setAnswerRequired(boolean answerRequired) {
		this.answerRequired = answerRequired;
	}
    /**
     * Builds the event that replaces the current fragment with a PasswordResetMembers created from
     * this model, with the model itself as the second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PasswordResetMembers.newInstance(this), this);
    }

	/**
	 * createFromParcel goes through newInstance to the Parcel constructor, and newArray goes
	 * through newModelArray.
	 */
	public static final Parcelable.Creator<ChangeSecurityQuestionModel> CREATOR = new Parcelable.Creator<ChangeSecurityQuestionModel>() {
		@Override
		public ChangeSecurityQuestionModel[] newArray(final int size) {
			return (newModelArray(size));
		}

		public ChangeSecurityQuestionModel newInstance(final Parcel source) {
			return new ChangeSecurityQuestionModel(source);
		}

		@Override
		public ChangeSecurityQuestionModel createFromParcel(final Parcel source) {
			return (newInstance(source));
		}

		public ChangeSecurityQuestionModel[] newModelArray(final int size) {
			return new ChangeSecurityQuestionModel[size];
		}
	};
}
