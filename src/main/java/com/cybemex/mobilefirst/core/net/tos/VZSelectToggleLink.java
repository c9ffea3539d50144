package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The link of the program-select toggle: a ButtonAction with the "extraParameters" the next page
 * needs and whether the user currently takes part in the program.
 */
public class VZSelectToggleLink extends ButtonAction {

	@SerializedName("extraParameters")
	private Map<String, String> extraParameters;

	@SerializedName("participationStatus")
	private boolean participationStatus;

	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

	public boolean isParticipationStatus() {
		return participationStatus;
	}
}
