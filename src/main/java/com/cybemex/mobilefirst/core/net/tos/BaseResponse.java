/*
 * Common response envelope read by Gson: a post action, response info and page data, each under
 * its own capitalized JSON key. equals and hashCode both use exactly these three fields. Any field
 * added later must be appended to both, so that equal objects still hash alike.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BaseResponse {

	public static final int INITIAL_ODD_NUMBER = 19; // Must be odd.
	public static final int MULTIPLIER_ODD_NUMBER = 23; // Must be odd.

	@SerializedName("PostAction")
	private Action postAction;

	/**
	 * Named error, but filled from the ResponseInfo key and returned by getError.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo error;

	@SerializedName("Page")
	private Page pageInfo;

	public BaseResponse() {
	}

	@Override
	public boolean equals(final Object that) {
		if (that == null)
			return false;
		if (that == this)
			return true;
		// Requires the exact same class, so a subclass instance never equals a plain BaseResponse,
		// even when the three fields match.
		if (that.getClass() != this.getClass())
			return false;

		final BaseResponse other = (BaseResponse) that;
		return new EqualsBuilder().append(pageInfo, other.pageInfo).append(error,
				other.error).append(postAction, other.postAction).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(INITIAL_ODD_NUMBER, MULTIPLIER_ODD_NUMBER)
				.append(pageInfo).append(error).append(postAction).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public Page getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(final Page pageInfo) {
		this.pageInfo = pageInfo;
	}

	public ResponseInfo getError() {
		return error;
	}

	public void setError(final ResponseInfo error) {
		this.error = error;
	}

	public Action getPostAction() {
		return postAction;
	}

	public void setPostAction(Action postAction) {
		this.postAction = postAction;
	}

}
