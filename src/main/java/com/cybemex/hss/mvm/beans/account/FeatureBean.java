/*
 * Base shape for a feature entry. Its description, image, id, name, type, selection and pricing
 * strings default to empty, and messageVo defaults to null. The fields are protected, so
 * subclasses read them directly.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.PageNode;

public class FeatureBean extends PageNode implements
		Serializable {
	@SerializedName(value = "desc")
	protected String desc = "";
	@SerializedName(value = "imageName")
	protected String imageName = "";
	@SerializedName(value = "id")
	protected String id = "";
	@SerializedName(value = "name")
	protected String name = "";
	@SerializedName(value = "type")
	protected String type = "";
	@SerializedName(value = "selected")
	protected String selected = "";
	/**
	 * The JSON key prc fills prcCode, which is separate from price and prcRate.
	 */
	@SerializedName(value = "prc")
    protected String prcCode = "";
	@SerializedName(value = "price")
	protected String price = "";
	@SerializedName(value = "prcRate")
	protected String prcRate = "";
	@SerializedName(value = "featSfoId")
	protected String featSfoId = "";
	@SerializedName(value = "messageVO")
	protected MessageVo messageVo = null;

	public class MessageVo implements Serializable {

	}

}
