/*
 * Holds an enrollment screen's content: a list of ActionFeedbackModel options, an image URL,
 * several texts and up to three actions. The public constructor sets only the BaseResponse state,
 * so every field here stays null until a setter sets it or it is restored from a Parcel. When
 * handled, it asks for the current fragment to be replaced by the one RewardInjectable4 creates
 * from this model. Parceling writes the superclass first and then the ten fields in one fixed
 * order, which the Parcel constructor mirrors.
 */
package com.cybemex.mobilefirst.ubiquitous.models.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.RewardInjectable4;

public class ForeSeeEnrollModel extends BaseResponse {
	private List<ActionFeedbackModel> options;
	private String imageUrl;
	private String message;
	/**
	 * middleText, linkText, disclaimer and bottomText have neither setters nor getters. Within
	 * this class they are filled only from a Parcel, yet they still take part in equals and
	 * hashCode.
	 */
	private String middleText;
	private String linkText;
	private String disclaimer;
	private String bottomText;
	private Action primaryAction;
	private Action secondaryAction;
	private Action tertiaryAction;

    public ForeSeeEnrollModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    protected ForeSeeEnrollModel(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each option through ActionFeedbackModel.CREATOR, pairing
        // with writeTypedList in writeToParcel. A null list written there reads back as null.
        options = in.createTypedArrayList(ActionFeedbackModel.CREATOR);
        imageUrl = in.readString();
        message = in.readString();
		// Four strings follow in the order middleText, linkText, disclaimer, bottomText.
		// Reordering either side shifts every later value, including the three actions.
		middleText = in.readString();
		linkText = in.readString();
		disclaimer = in.readString();
		bottomText = in.readString();
		// The three actions come last, each read with Action's class loader in primary, secondary,
		// tertiary order. A null action written by writeParcelable reads back as null.
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
		tertiaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public List<ActionFeedbackModel> getOptions() {
        return options;
    }

    /**
     * Stores the given list reference as the options, replacing any earlier one.
     */
    public void setOptions(List<ActionFeedbackModel> options) {
        this.options = options;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, because the Parcel constructor calls super(in) before
        // reading the options list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(options);
        dest.writeString(imageUrl);
        dest.writeString(message);
		dest.writeString(middleText);
		dest.writeString(linkText);
		dest.writeString(disclaimer);
		dest.writeString(bottomText);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeParcelable(tertiaryAction, flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ForeSeeEnrollModel> CREATOR = new Parcelable.Creator<ForeSeeEnrollModel>() {
        @Override
        public ForeSeeEnrollModel createFromParcel(Parcel in) {
            return new ForeSeeEnrollModel(in);
        }

        @Override
        public ForeSeeEnrollModel[] newArray(int size) {
            return new ForeSeeEnrollModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The created fragment receives this model, and the same model is attached to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(RewardInjectable4.create(this), this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForeSeeEnrollModel that = (ForeSeeEnrollModel) o;

        // The superclass result and all ten fields take part. hashCode uses the same set, so equal
        // models hash alike.
        return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(options, that.options)
				.append(imageUrl, that.imageUrl)
				.append(message, that.message)
				.append(middleText, that.middleText)
				.append(linkText, that.linkText)
				.append(disclaimer, that.disclaimer)
				.append(bottomText, that.bottomText)
				.append(primaryAction, that.primaryAction)
				.append(secondaryAction, that.secondaryAction)
				.append(tertiaryAction, that.tertiaryAction)
				.isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(options)
                .append(imageUrl)
                .append(message)
				.append(middleText)
				.append(linkText)
				.append(disclaimer)
				.append(bottomText)
				.append(primaryAction)
				.append(secondaryAction)
				.append(tertiaryAction)
                .toHashCode();
    }

}
