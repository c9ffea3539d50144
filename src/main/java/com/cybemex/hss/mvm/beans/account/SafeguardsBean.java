package com.cybemex.hss.mvm.beans.account;

import java.util.Map;

import unnamed.PageNode;

/**
 * Base for RecommendedForYouBean and SafeguardsReviewBean.
 */
public class SafeguardsBean extends PageNode {

	/** The "status" of the answer's ResponseInfo block. */
	private String responseStatus;
	/** The page's "scrnMsgLinkMap" screen message: the links its texts name. */
	private Map screenMessageLinks;

	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	public void setScreenMessageLinks(Map screenMessageLinks) {
		this.screenMessageLinks = screenMessageLinks;
	}
}
