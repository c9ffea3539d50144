/*
 * Holds the response for an intro-details screen on top of what BaseResponse keeps: a message, a
 * description, an image URL, two actions, a page-link action and a terms model. It is parcelled by
 * writing the superclass state and then its seven fields, which the Parcel constructor reads back
 * in the same order. buildResponseHandlingEven builds an IntroDetailsFragment from the model and
 * wraps it in a replace-fragment event on the back stack.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataTncModel;

import unnamed.IntroDetailsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class IntroDetailsModel extends BaseResponse{

	  /**
	   * message and imageUrl have setters but no getters here, yet they are still parcelled,
	   * compared and hashed.
	   */
	  private String message;
	  private String description;
	  private String imageUrl;
	  private Action firstAction;
	  private Action secondAction;
	  private OpenPageLinkAction pageLinkAction;
	  private PopDataTncModel popDataTnc;
	  
	/**
	 * Leaves all seven fields declared here null until the setters run.
	 */
	public IntroDetailsModel(PageModel pageModel, BusinessError businessError) {
		super(pageModel, businessError);
	}
	
	public void setMessage(String message) {
		this.message = message;
		
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Action getFirstAction() {
		return firstAction;
	}

	public void setFirstAction(Action firstAction) {
		this.firstAction = firstAction;
	}

	public Action getSecondAction() {
		return secondAction;
	}

	public void setSecondAction(Action secondAction) {
		this.secondAction = secondAction;
	}

	
	public OpenPageLinkAction getPageLinkAction() {
		return pageLinkAction;
	}

	public void setPageLinkAction(OpenPageLinkAction pageLinkAction) {
		this.pageLinkAction = pageLinkAction;
	}

	public PopDataTncModel getPopDataTnc() {
		return popDataTnc;
	}

	public void setPopDataTnc(PopDataTncModel popDataTnc) {
		this.popDataTnc = popDataTnc;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data must come before these writes because the Parcel constructor calls
		// super(in) first. The seven writes below must keep the order of the reads there.
		super.writeToParcel(dest, flags);
		dest.writeString(message);
		dest.writeString(description);
		dest.writeString(imageUrl);
		dest.writeParcelable(firstAction, flags);
		dest.writeParcelable(secondAction, flags);
		// writeParcelable also records the runtime class name, so the read needs a class loader
		// that can find that class.
		dest.writeParcelable(pageLinkAction, flags);
		dest.writeParcelable(popDataTnc, flags);

	}

	/**
	 * Each read uses the class loader of the declared type, and values written as null come back
	 * as null.
	 */
	protected IntroDetailsModel(Parcel in) {
		super(in);
		message = in.readString();
		description = in.readString();
		imageUrl = in.readString();
		firstAction = in.readParcelable(Action.class.getClassLoader());
		secondAction = in.readParcelable(Action.class.getClassLoader());
		pageLinkAction = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
		popDataTnc = in.readParcelable(PopDataTncModel.class.getClassLoader());

	}

	public static final Creator<IntroDetailsModel> CREATOR = new Creator<IntroDetailsModel>() {
		@Override
		public IntroDetailsModel createFromParcel(Parcel in) {
			return new IntroDetailsModel(in);
		}

		@Override
		public IntroDetailsModel[] newArray(int size) {
			return new IntroDetailsModel[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		IntroDetailsModel that = (IntroDetailsModel) o;

		// Adds the superclass comparison to all seven fields declared here.
		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(message, that.message)
				.append(description, that.description)
				.append(imageUrl, that.imageUrl)
				.append(firstAction, that.firstAction)
				.append(secondAction, that.secondAction)
				.append(pageLinkAction, that.pageLinkAction)
				.append(popDataTnc, that.popDataTnc)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the superclass hash and the same seven fields as equals, so equal models hash
		// alike.
		return new HashCodeBuilder(19, 23)
				.appendSuper(super.hashCode())
				.append(message)
				.append(description)
				.append(imageUrl)
				.append(firstAction)
				.append(secondAction)
				.append(pageLinkAction)
				.append(popDataTnc)
				.toHashCode();
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment receives this model through newInstance, and the same model is also passed
		// to the event.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntroDetailsFragment.newInstance(this), this);
	}
}
