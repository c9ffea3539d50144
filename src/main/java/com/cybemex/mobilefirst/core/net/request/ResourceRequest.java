/*
 * Pairs an Action with a request body whose type the caller chooses; both references are final, so
 * neither can be replaced after construction.
 */
package com.cybemex.mobilefirst.core.net.request;

import com.cybemex.mobilefirst.core.models.Action;

public class ResourceRequest<BodyRequest> {

	private final Action action;
	private final BodyRequest requestBody;
	
	public ResourceRequest(Action action,BodyRequest requestBody){
		this.action=action;
		this.requestBody=requestBody;
	}
	
	public Action getAction() {
		return action;
	}
	public BodyRequest getRequestBody() {
		return requestBody;
	}
	

}
