/*
 * Carries the body of a server request, pairing InitialParams with Credentials; both start null
 * and are filled through setters before Gson writes the object.
 */
package com.cybemex.mobilefirst.core.net.request;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Credentials;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

public class BaseBodyServerRequest {
	@SerializedName("InitialParams")
	private InitialParams initialParameters;

	/**
	 * Written under the JSON key RequestParams rather than under the field's own name.
	 */
	@SerializedName("RequestParams")
	private Credentials credentials;
	
	public InitialParams getInitialParameters() {
		return initialParameters;
	}

	public void setInitialParameters(InitialParams initialParameters) {
		this.initialParameters = initialParameters;
	}

	public Credentials getCredentials() {
		return credentials;
	}

	public void setCredentials(Credentials credentials) {
		this.credentials = credentials;
	}

}
