/*
 * Keeps the questionListInfo JSON object as a raw map; the field is null when the key is absent.
 */
package com.cybemex.hss.mvm.beans.registration;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.PageNode;

public class SecurityQuestionSetupBean extends PageNode {

	/**
	 * Values are typed as Object, so Gson fills them with generic nested maps, lists and primitive
	 * wrappers, and callers must check each type before casting.
	 */
	@SerializedName("questionListInfo")
	private Map<String, Object> questionListInfo = null;

}
