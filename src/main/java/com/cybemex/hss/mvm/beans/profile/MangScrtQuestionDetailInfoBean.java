/*
 * Pairs a question's text with its identifier; both are strings read from the keys qstn and qstnID
 * and are empty when absent.
 */
package com.cybemex.hss.mvm.beans.profile;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class MangScrtQuestionDetailInfoBean extends PageNode {

	@SerializedName("qstn")
	private String question = "";
	
	@SerializedName("qstnID")
	private String questionId = "";

}
