/*
 * Holds a token's id and key plus a threshold flag, all as Gson-exposed strings with plain getters
 * and setters that do no conversion.
 */
package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

public class TokenDetails {

	/**
	 * Kept as text rather than a boolean, so a JSON true arrives here as "true" and callers must
	 * compare strings.
	 */
	@Expose
	private String isLastScanWithInThreshold;
	@Expose
	private String tokenId;
	@Expose
	private String tokenKey;

	/**
	 * 
	 * @return The tokenId
	 */
	public String getTokenId() {
		return tokenId;
	}

	/**
	 * 
	 * @param tokenId
	 *            The tokenId
	 */
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	/**
	 * 
	 * @return The isLastScanWithInThreshold
	 */
	public String getIsLastScanWithInThreshold() {
		return isLastScanWithInThreshold;
	}

	/**
	 * 
	 * @param isLastScanWithInThreshold
	 *            The isLastScanWithInThreshold
	 */
	public void setIsLastScanWithInThreshold(String isLastScanWithInThreshold) {
		this.isLastScanWithInThreshold = isLastScanWithInThreshold;
	}

	public String getTokenKey() {
		return tokenKey;
	}

	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}
}
