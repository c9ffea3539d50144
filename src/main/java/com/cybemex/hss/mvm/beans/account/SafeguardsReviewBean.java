/*
 * Extends SafeguardsBean with a feature code and an effective-date block, both null until Gson
 * fills them; EffectiveDateInfo declares no fields.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SafeguardsReviewBean extends SafeguardsBean  {
	@SerializedName(value = "featCode")
	protected String featCode = null;
	@SerializedName(value = "effectiveDateInfo")
	protected EffectiveDateInfo effectiveDateInfo = null;

	
	public class EffectiveDateInfo implements Serializable {

	}
}
