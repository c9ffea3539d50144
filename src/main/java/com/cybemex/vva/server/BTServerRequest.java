/*
 * Sends requests over the ServerClient as one string: the base URL and a path, then "@", then the
 * body, prefixed by that string's length and "~". Each of the three methods resets the
 * ServerManager first and passes a different callback type that holds this object. initServer
 * sends the fixed init body.
 */
package com.cybemex.vva.server;

import unnamed.InitRequestCallback;
import unnamed.PairRequestCallback;
import unnamed.ServerClient;
import unnamed.ServerManager;
import unnamed.SingleRequestCallback;

public class BTServerRequest implements IServerRequest {
	
	private static final String TAG = BTServerRequest.class.getSimpleName();
	
	public IBTServerResponse responseCallback;

	public BTServerRequest(IBTServerResponse responseCallback) {
		this.responseCallback = responseCallback;
	}

	/**
	 * @see IServerRequest#sendRequest(String)
	 */
	@Override
	public void sendRequest(String postData) {
		String postUrl = Constants.URL + Constants.GET_ACTIVITY;
		String request = postUrl + "@" + postData;
		
		ServerManager.getInstance().reset();
		// For example, a 40-character request goes out as "40~" followed by the request. The
		// length counts chars, not bytes.
		ServerClient.getInstance().send(request.length() + "~" + request, new SingleRequestCallback(this));
	}
	/**
	 * @see IServerRequest#sendRequest(String, String)
	 */
	@Override
	public void sendRequest(String urlPath,String postData) {
		String postUrl = Constants.URL + urlPath;
		String request = postUrl + "@" + postData;
		
		ServerManager.getInstance().reset();
		ServerClient.getInstance().send(request.length() + "~" + request, new PairRequestCallback(this));
	}

	/**
	 * @see IServerRequest#initServer()
	 */
	@Override
	public void initServer() {
		String postUrl = Constants.URL + Constants.INIT_URL_PATH;
		String request = postUrl + "@" + Constants.INIT_REQUEST_DATA;
		
		ServerManager.getInstance().reset();
		ServerClient.getInstance().send(request.length() + "~" + request, new InitRequestCallback(this));
	}

}
