/*
 * Holds a single Gson-exposed error code and has no accessors.
 */
package com.cybemex.hss.myverizon.wearable.mvm.model;

import com.google.gson.annotations.Expose;

public class ErrInfo {
	@Expose
	private String errCd;
}
