/*
 * Holds one BaseRequest, created empty by the constructor and replaceable through the setter; the
 * static factory ignores its Context and returns a fresh instance.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.content.Context;

public class GenerateRequest {
	private BaseRequest request;

	public static GenerateRequest uploadSelfDiagnosResults(Context context) {
		return new GenerateRequest();
	}

	public GenerateRequest() {
		request = new BaseRequest();

	}

	public BaseRequest getRequest() {
		return request;
	}

	public void setRequest(BaseRequest request) {
		this.request = request;
	}

}
