/*
 * Response model for a page showing owner details (name, address, phone and email, each with
 * labels), email input texts, a progress value and two actions. It is built from a result and
 * result code and filled through setters, or rebuilt from a Parcel with BaseResponse's fields read
 * first. When the response is handled, it asks for a TosInfoDetailsFragment built from this model
 * to replace the current fragment in the back stack without a pop. It is never kept in cache.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.TosInfoDetailsFragment;
import unnamed.ToStringHelper;

public class ServiceTransferOwnerInfoModel extends BaseResponse {

	private String title;
	/**
	 * Both actions go into the Parcel with the caller's flags and are read back with Action's
	 * class loader. Either one may be null.
	 */
	private Action primaryAction, secondaryAction;
	/**
	 * message is parcelled and used by equals and hashCode like the other display strings.
	 */
	private String message;
	/**
	 * Kept as a String here, whereas TransLineSelectModel stores its progressPercent as an int.
	 */
	private String progressPercent;
	private String emailLbl;
	private String emailHint;
	private String emailPlaceholder;
	private String ownerInfoKey;
	private String ownerNameLabel;
	private String ownerNameValue;
    /**
     * The phone and email label and value fields are the last ones parcelled and take no part in
     * equals or hashCode.
     */
    private String ownerPhoneLabel;
    private String ownerPhoneValue;
	private String ownerAddress;
    private String ownerEmailValue;
    private String ownerEmailLabel;

    public String getOwnerPhoneLabel() {
        return ownerPhoneLabel;
    }

    public void setOwnerPhoneLabel(String ownerPhoneLabel) {
        this.ownerPhoneLabel = ownerPhoneLabel;
    }

    public String getOwnerPhoneValue() {
        return ownerPhoneValue;
    }

    public void setOwnerPhoneValue(String ownerPhoneValue) {
        this.ownerPhoneValue = ownerPhoneValue;
    }

    public String getOwnerEmailLabel() {
        return ownerEmailLabel;
    }

    public void setOwnerEmailLabel(String ownerEmailLabel) {
        this.ownerEmailLabel = ownerEmailLabel;
    }

    public String getOwnerEmailValue() {
        return ownerEmailValue;
    }

    public void setOwnerEmailValue(String ownerEmailValue) {
        this.ownerEmailValue = ownerEmailValue;
    }

    public String getOwnerNameLabel() {
		return ownerNameLabel;
	}

	public void setOwnerNameLabel(String ownerNameLabel) {
		this.ownerNameLabel = ownerNameLabel;
	}

	public String getOwnerNameValue() {
		return ownerNameValue;
	}

	public void setOwnerNameValue(String ownerNameValue) {
		this.ownerNameValue = ownerNameValue;
	}

	public String getOwnerAddress() {
		return ownerAddress;
	}

	public void setOwnerAddress(String ownerAddress) {
		this.ownerAddress = ownerAddress;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Passes result and resultCode to BaseResponse; every field declared in this class starts
	 * null.
	 */
	public ServiceTransferOwnerInfoModel(String result, String resultCode) {
		super(result, resultCode);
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

	public void setMessage(String message) {
		this.message = message;
	}

	public String getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(String progressPercent) {
		this.progressPercent = progressPercent;
	}

	public String getEmailPlaceholder() {
		return emailPlaceholder;
	}

	public void setEmailPlaceholder(String emailPlaceholder) {
		this.emailPlaceholder = emailPlaceholder;
	}

	public String getOwnerInfoKey() {
		return ownerInfoKey;
	}

	public void setOwnerInfoKey(String ownerInfoKey) {
		this.ownerInfoKey = ownerInfoKey;
	}

	public String getEmailLbl() {
		return emailLbl;
	}

	public void setEmailLbl(String emailLbl) {
		this.emailLbl = emailLbl;
	}

	public String getEmailHint() {
		return emailHint;
	}

	public void setEmailHint(String emailHint) {
		this.emailHint = emailHint;
	}

	/**
	 * super(in) must come first because BaseResponse wrote its fields before this class did. The
	 * remaining reads follow writeToParcel's order exactly, from title to ownerEmailValue.
	 */
	protected ServiceTransferOwnerInfoModel(Parcel in) {
		super(in);
		title = in.readString();
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
		message = in.readString();
		progressPercent = in.readString();
		emailPlaceholder = in.readString();
		ownerInfoKey = in.readString();
		emailLbl = in.readString();
		emailHint = in.readString();
		ownerNameLabel = in.readString();
		ownerNameValue = in.readString();
		ownerAddress = in.readString();
		ownerPhoneLabel = in.readString();
		ownerPhoneValue = in.readString();
		ownerEmailLabel = in.readString();
		ownerEmailValue = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields are written first to match the super(in) call in the Parcel constructor.
		// Changing this order shifts every later read.
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeString(message);
		dest.writeString(progressPercent);
		dest.writeString(emailPlaceholder);
		dest.writeString(ownerInfoKey);
		dest.writeString(emailLbl);
		dest.writeString(emailHint);
		dest.writeString(ownerNameLabel);
        dest.writeString(ownerNameValue);
        dest.writeString(ownerAddress);
        dest.writeString(ownerPhoneLabel);
        dest.writeString(ownerPhoneValue);
        dest.writeString(ownerEmailLabel);
        dest.writeString(ownerEmailValue);
	}

	public static final Creator<ServiceTransferOwnerInfoModel> CREATOR = new Creator<ServiceTransferOwnerInfoModel>() {
		@Override
		public ServiceTransferOwnerInfoModel createFromParcel(Parcel source) {
			return new ServiceTransferOwnerInfoModel(source);
		}

		@Override
		public ServiceTransferOwnerInfoModel[] newArray(int size) {
			return new ServiceTransferOwnerInfoModel[size];
		}
	};

	@Override
	public int hashCode() {
		// Seeded with 19 and 23 and covering the same twelve fields equals compares, from title to
		// ownerAddress, so equal models hash equally.
		return new HashCodeBuilder(19, 23).append(title).append(primaryAction).append(secondaryAction).append(message)
				.append(progressPercent).append(emailPlaceholder).append(ownerInfoKey).append(emailLbl).append(emailHint)
                .append(ownerNameLabel).append(ownerNameValue).append(ownerAddress).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		// Requires an exact class match, so an instance of a subclass never equals this one.
		if (obj.getClass() != getClass()) {
			return false;
		}
		ServiceTransferOwnerInfoModel rhs = (ServiceTransferOwnerInfoModel) obj;
		// appendSuper receives the literal true rather than super.equals(obj), so BaseResponse's
		// equals is never called here.
		return new EqualsBuilder()
				.appendSuper(true)
                .append(title, rhs.title).append(primaryAction, rhs.primaryAction)
				.append(secondaryAction, rhs.secondaryAction).append(message, rhs.message)
				.append(progressPercent, rhs.progressPercent).append(emailPlaceholder, rhs.emailPlaceholder)
				.append(ownerInfoKey, rhs.ownerInfoKey).append(emailLbl, rhs.emailLbl).append(emailHint, rhs.emailHint)
                .append(ownerNameLabel, rhs.ownerNameLabel).append(ownerNameValue, rhs.ownerNameValue)
                .append(ownerAddress, rhs.ownerAddress).isEquals();
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The same model instance is handed both to the new fragment and to the event.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(TosInfoDetailsFragment.newInstance(this), this);
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return false;
	}

}
