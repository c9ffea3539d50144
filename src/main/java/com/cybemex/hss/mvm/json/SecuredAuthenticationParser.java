/*
 * Treats error code -1003 in an authentication response as a failure by raising it as a
 * ServerException, and otherwise wraps the response in a PageNode. The node carries the error and
 * page info held by the base task, with the full response JSON text as its node id.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.common.exceptions.ServerException;

import unnamed.JsonResponseTask;
import unnamed.PageNode;

public class SecuredAuthenticationParser extends JsonResponseTask
{
	public SecuredAuthenticationParser(Context context, String uri, ResultListener resultListener)
	{
		super(context, uri, resultListener);
	}

	@Override
	public ErrorInfoBean parseErrorInfo(JsonObject generalJson) throws ServerException
	{
		ErrorInfoBean errorInfo = super.parseErrorInfo(generalJson);

		// Any other code, or no error info at all, returns normally.
		if (errorInfo != null && errorInfo.getErrorCode() == -1003)
		{
			ServerException exception = new ServerException();
			exception.setErrorInfo(errorInfo);
			throw exception;
		}

		return errorInfo;
	}

	@Override
	public Object parseResult(JsonObject generalJson)
	{
		PageNode authNode = new PageNode();
		authNode.setErrorInfo(getErrorInfo());
		authNode.setPageInfo(getPageInfo());
		authNode.setNodeId(generalJson.toString());

		return authNode;
	}
}
