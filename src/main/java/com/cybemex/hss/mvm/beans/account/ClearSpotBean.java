package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.PageNode;

/**
 * The three lists default to empty rather than null. linkMap stays null when the response has no
 * linkMap.
 */
public class ClearSpotBean extends PageNode {

	@SerializedName(value = "headings")
	private List<String> headings = new ArrayList<>();

	@SerializedName(value = "linkMap")
	private LandingPageInfo linkMap;

	@SerializedName(value = "linkInfoArrayList")
	private List<LinkBean> linkInfoArrayList = new ArrayList<LinkBean>();

	@SerializedName(value = "offers")
	private List<Object> offers = new ArrayList<Object>();

	/**
	 * @return {@link LandingPageInfo}
	 */
	public LandingPageInfo getLinkMap() {
		return linkMap;
	}
	
    /**
     * Inner class, so each instance belongs to a ClearSpotBean. It holds the clearspotLandingPage
     * and checkNetworkLink links.
     */
    public class LandingPageInfo implements Serializable{
    	@SerializedName(value = "clearspotLandingPage")
    	private LinkBean clearspotLandingPage;
		/**
		 * @return {@link LinkBean}
		 */
		public LinkBean getClearspotLandingPage() {
			return clearspotLandingPage;
		}

    	@SerializedName(value = "checkNetworkLink")
    	private LinkBean checkNetworkLink;
		/**
		 * @return {@link LinkBean} of the check-network button of the decline pages
		 */
		public LinkBean getCheckNetworkLink() {
			return checkNetworkLink;
		}
    	
    }
	

}
