package com.cybemex.vva.pojo.response.autocomplete;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class TypeAheadWord {

	@Expose
	private String href;
	@Expose
	private String word;
	@Expose
	private Li li;
	@Expose
	private String action;
	@Expose
	private String actionId;
	@Expose
	private String feature;

	@Expose
	private String linkId;

	public TypeAheadWord() {
		//default constructor
	}

	public TypeAheadWord(String w) {
		word = w;
	}

	/**
	 * 
	 * @return The href
	 */
	public String getHref() {
		return href;
	}

	/**
	 * 
	 * @param href
	 *            The href
	 */
	public void setHref(String href) {
		this.href = href;
	}

	/**
	 * 
	 * @return The word
	 */
	public String getWord() {
		return TextUtils.isEmpty(word) ? "" : word;
	}

	/**
	 * 
	 * @param word
	 *            The word
	 */
	public void setWord(String word) {
		this.word = word;
	}

	/**
	 * 
	 * @return The li
	 */
	public Li getLi() {
		return li;
	}

	/**
	 * 
	 * @param li
	 *            The li
	 */
	public void setLi(Li li) {
		this.li = li;
	}

	/**
	 * 
	 * @param action
	 *            The action
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * 
	 * @return action
	 */
	public String getAction() {
		return TextUtils.isEmpty(action) ? "" : action;
	}

	/**
	 * 
	 * @param actionId
	 *            The actionId
	 */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	/**
	 * 
	 * @return actionId
	 */
	public String getActionId() {
		return actionId;
	}

	/**
	 * 
	 * @return The feature
	 */
	public String getFeature() {
		return feature;
	}

	/**
	 * 
	 * @return linkID
	 */
	public String getLinkId() {
		return linkId;
	}

	/**
	 * 
	 * @param linkId
	 *            The linkId
	 */
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

}
