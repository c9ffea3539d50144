package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * A ButtonAction that also carries the server's "extraParameters" map: free key/value pairs the
 * next request or screen reads (selectedMdn, planId, offerName and the like). The getter hands
 * back the stored map, so edits to it change this action.
 */
public class ButtonActionWithExtraParams extends ButtonAction {
	@SerializedName("extraParameters")
	private Map<String, String> extraParameters;

	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

	public void setExtraParameters(Map<String, String> extraParameters) {
		this.extraParameters = extraParameters;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (this.getClass() != obj.getClass())) {
			return false;
		}
		ButtonActionWithExtraParams rhs = ((ButtonActionWithExtraParams) obj);
		return new EqualsBuilder().appendSuper(super.equals(obj))
				.append(this.extraParameters, rhs.extraParameters).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(this.extraParameters)
				.toHashCode();
	}
}
