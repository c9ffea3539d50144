/*
 * Builds the feedback form screen's model from a page-with-module response. It copies the form's
 * texts, rating scale, option strings and up to two buttons into its own fields. When handled, it
 * asks for the current fragment to be replaced by the one RewardInjectable2 creates from this
 * model. It is marked to be kept in cache and round-trips through a Parcel: writeToParcel writes
 * the BaseResponse state and then nine fields in a fixed order, which the Parcel constructor reads
 * back in the same order. equals and hashCode include the superclass result and every field.
 */
package com.cybemex.mobilefirst.ubiquitous.models.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.FeedbackForm;
import unnamed.HashCodeBuilder;
import unnamed.PageWithModuleResponse;
import unnamed.RewardInjectable2;
import unnamed.ToStringHelper;

public class FeedbackModel extends BaseResponse {

	private String headerTitle;
	private String description;
	private int sortOrder;
	private String footerText;
	private String middleText;
	private String bottomText;
	private List<String> options;
	private Action primaryAction;
	private Action secondaryAction;

	/**
	 * Expects the response's module map to hold a feedback form. Each button is optional, but the
	 * form itself is used without a null check.
	 */
	public FeedbackModel(PageModel pageModel, BusinessError businessError, PageWithModuleResponse pageWithModuleResponse) {
		super(pageModel, businessError);
		FeedbackForm mFeedback = pageWithModuleResponse.getModuleMap().getFeedback();

		// The header title comes from the page, not from the feedback form.
		headerTitle = pageWithModuleResponse.getPage().getTitle();
		description = mFeedback.getTellUsDefaultValue();
		// sortOrder stores the form's rating scale, as the getter's comment says. A scale of 5,
		// for example, gives sortOrder 5.
		sortOrder = mFeedback.getRatingScale();
		footerText = mFeedback.getRateAppLabel();
		middleText = mFeedback.getActionListDefaultValue();
		bottomText = mFeedback.getTellUsLabel();
		// A button becomes an Action only when its key is present. If there is no "PrimaryButton"
		// entry, primaryAction stays null, and writeParcelable and readParcelable carry that null
		// through.
		ButtonAction buttonAction = mFeedback.getButtonMap().get("PrimaryButton");
		if(buttonAction != null) {
			primaryAction = new Action(buttonAction.getActionType(),
					buttonAction.getPageType(),
					buttonAction.getTitle(),
					buttonAction.getApplicationContext(),
					buttonAction.getPresentationStyle());
		}
		ButtonAction secondaryButtonAction = mFeedback.getButtonMap().get("SecondaryButton");
		if(secondaryButtonAction != null) {
			secondaryAction = new Action(secondaryButtonAction.getActionType(),
					secondaryButtonAction.getPageType(),
					secondaryButtonAction.getTitle(),
					secondaryButtonAction.getApplicationContext(),
					secondaryButtonAction.getPresentationStyle());
		}
		// options holds the strings from the form's action feedback list.
		options = mFeedback.getActionFeedbackList();
	}

	protected FeedbackModel(Parcel in) {
		super(in);
		headerTitle = in.readString();
		description = in.readString();
		sortOrder = in.readInt();
		footerText = in.readString();
		middleText = in.readString();
		bottomText = in.readString();
		// createStringArrayList pairs with the writeStringList call in writeToParcel and sits
		// between bottomText and the two actions in both methods.
		options = in.createStringArrayList();
		// Both actions are read with Action's class loader, primary then secondary, to match the
		// two writeParcelable calls at the end of writeToParcel.
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	public static final Parcelable.Creator<FeedbackModel> CREATOR = new Parcelable.Creator<FeedbackModel>() {
		@Override
		public FeedbackModel createFromParcel(Parcel in) {
			return new FeedbackModel(in);
		}

		@Override
		public FeedbackModel[] newArray(int size) {
			return new FeedbackModel[size];
		}
	};

	public String getHeaderTitle() {
		return headerTitle;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * The rating scale of the form: the number of stars to rate with.
	 */
	public int getSortOrder() {
		return sortOrder;
	}

	public String getFooterText() {
		return footerText;
	}

	public String getBottomText() {
		return bottomText;
	}

	public List<String> getOptions() {
		return options;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass state must be written first, because the Parcel constructor calls super(in)
		// before reading any field of this class.
		super.writeToParcel(dest, flags);
		dest.writeString(headerTitle);
		dest.writeString(description);
		dest.writeInt(sortOrder);
		dest.writeString(footerText);
		// middleText has no getter, yet it is still parceled, compared and hashed, so it must keep
		// its place between footerText and bottomText.
		dest.writeString(middleText);
		dest.writeString(bottomText);
		dest.writeStringList(options);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(RewardInjectable2.create(this), this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		FeedbackModel that = (FeedbackModel) o;

		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(headerTitle, that.headerTitle)
				.append(description, that.description)
				.append(sortOrder, that.sortOrder)
				.append(footerText, that.footerText)
				.append(middleText, that.middleText)
				.append(bottomText, that.bottomText)
				.append(options, that.options)
				.append(primaryAction, that.primaryAction)
				.append(secondaryAction, that.secondaryAction)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.appendSuper(super.hashCode())
				.append(headerTitle)
				.append(description)
				.append(sortOrder)
				.append(footerText)
				.append(middleText)
				.append(bottomText)
				.append(options)
				.append(primaryAction)
				.append(secondaryAction)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.toStringOf(this);
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		// Marks this response as one to keep in the cache.
		return true;
	}
}
