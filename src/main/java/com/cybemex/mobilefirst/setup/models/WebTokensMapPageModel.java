/*
 * Plain BaseResponse page model that stores a string-to-string token map; the setter keeps the
 * caller's reference and the getter returns that same map.
 */
package com.cybemex.mobilefirst.setup.models;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

public class WebTokensMapPageModel extends BaseResponse {

	private Map<String, String> tokensMap;

	public WebTokensMapPageModel(String pageType, String screenHeading,
			String controlName) {
		super(pageType, screenHeading, controlName);
	}

	public Map<String, String> getTokensMap() {
		return tokensMap;
	}

	public void setTokensMap(Map<String, String> tokensMap) {
		this.tokensMap = tokensMap;
	}
}
