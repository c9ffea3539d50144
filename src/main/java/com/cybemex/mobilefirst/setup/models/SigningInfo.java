/*
 * A base response that carries a sign-in action, a policy action, a sign-in page model and two
 * optional page actions. It turns itself into an event that replaces the current fragment with a
 * login fragment built from this response. The constructor fixes the first three members, while
 * firstAction and secondAction start null and are set later. Parceling writes the superclass state
 * and then the five members in a fixed order that the Parcel constructor reads back.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.LoginFragment;
import unnamed.ToStringBuilder;

public class SigningInfo extends BaseResponse {


	/**
	 * Passes the request type, error code and page type up to the base response; firstAction and
	 * secondAction stay null until their setters run.
	 */
	public SigningInfo(String reqdType, String errorCode, OpenPageAction signInAction, Action privatePolicy, SignInPageModel pageModel, String
			pageType) {
		super(reqdType, errorCode, pageType);
		this.signInAction = signInAction;
		this.privatePolicy = privatePolicy;
		this.pageModel = pageModel;
	}

	private final OpenPageAction signInAction;
	private final Action privatePolicy;
	private final SignInPageModel pageModel;
	private OpenPageAction firstAction;
	private OpenPageAction secondAction;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		SigningInfo rhs = (SigningInfo) obj;
		// Starts from the superclass result and then compares signInAction and privatePolicy.
		// pageModel, firstAction and secondAction are not consulted, so two instances that differ
		// only in those are equal.
		return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.signInAction, rhs
				.signInAction).append(this.privatePolicy, rhs.privatePolicy).isEquals();
	}

	/**
	 * This method is used to perform hashing on this.
	 * 
	 * @return the hashcode for this.
	 */
	@Override
	public int hashCode() {
		// Uses seeds 19 and 23 and covers the same fields as equals, which keeps equal objects on
		// equal hashes.
		return new HashCodeBuilder(19, 23).appendSuper(super.hashCode())
				.append(signInAction).append(privatePolicy).toHashCode();
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public OpenPageAction getSignInAction() {
		return signInAction;
	}

	public Action getPrivatePolicy() {
		return privatePolicy;
	}

	public SignInPageModel getPageModel54() {
		return pageModel;
	}

	public OpenPageAction getFirstAction() {
		return firstAction;
	}

	public OpenPageAction getSecondAction() {
		return secondAction;
	}

	public void setFirstAction(OpenPageAction firstAction) {
		this.firstAction = firstAction;
	}

	public void setSecondAction(OpenPageAction secondAction) {
		this.secondAction = secondAction;
	}

	/**
	 * Hands this response to the login fragment and wraps that fragment in a replace-fragment
	 * event together with the response itself.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(LoginFragment.createWithResponse(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields go first so that super(in) in the Parcel constructor reads them before
		// the five members below.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.signInAction, flags);
		dest.writeParcelable(this.privatePolicy, flags);
		dest.writeParcelable(this.pageModel, flags);
		dest.writeParcelable(this.firstAction, flags);
		dest.writeParcelable(this.secondAction, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected SigningInfo(Parcel in) {
		super(in);
		this.signInAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		// privatePolicy is typed as Action rather than OpenPageAction, so it is read with Action's
		// class loader.
		this.privatePolicy = in.readParcelable(Action.class.getClassLoader());
		this.pageModel = in.readParcelable(SignInPageModel.class.getClassLoader());
		this.firstAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		this.secondAction = in.readParcelable(OpenPageAction.class.getClassLoader());
	}

	public static final Parcelable.Creator<SigningInfo> CREATOR = new Parcelable.Creator<SigningInfo>() {
		public SigningInfo createFromParcel(Parcel source) {
			return new SigningInfo(source);
		}

		public SigningInfo[] newArray(int size) {
			return new SigningInfo[size];
		}
	};
}
