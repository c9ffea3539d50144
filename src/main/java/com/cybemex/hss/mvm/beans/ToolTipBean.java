/*
 * Holds tooltip page text, bottom text and a list of strings that Gson reads by their
 * SerializedName names; getPageText turns newlines into HTML line breaks.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import unnamed.PageNode;

public class ToolTipBean extends PageNode
{
	@SerializedName("pageText")
	private String pageText="";
			
	@SerializedName("bottomPageText")	
	private String bottomPageText="";
	
	@SerializedName("toolTipTextList")	
	private ArrayList<String> toolTipTextList = new ArrayList<String>();

	public String getPageText() {
		if (pageText != null && !pageText.equals("")) {
			// Rewrites the field itself, so the change persists and later calls find no newlines
			// left.
			pageText = pageText.replaceAll("\\n", "<br>");
		} 
		return pageText;
	}
	
	public void setMessage(String message) {
		pageText = message;
	}

	public String getBottomPageText() {
		return bottomPageText;
	}

	public ArrayList<String> getToolTipTextList() {
		return toolTipTextList;
	}

	public void setDescription(String description) {
		pageText = description;
	}
}
