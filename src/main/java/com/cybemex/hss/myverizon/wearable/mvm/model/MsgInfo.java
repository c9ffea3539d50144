/*
 * Message block of a card. Apart from the color, its getters return the parsed values unchanged.
 */
package com.cybemex.hss.myverizon.wearable.mvm.model;

import android.graphics.Color;

import com.google.gson.annotations.Expose;

public class MsgInfo {
	@Expose
	private String currentDate;
	@Expose
	private boolean OverDue;
	@Expose
	private String status;
	@Expose
	private String dueMessage;
	@Expose
	private String currentBalance;
	@Expose
	private String paymentDue;
	@Expose
	private String autoPayOn;
	@Expose
	private String color;

	/**
	 * Any exception from Color.parseColor, including one from a null or malformed string, falls
	 * back to a fixed default color.
	 */
	public int getColor() {
		int col;
		try {
			col = Color.parseColor(color);
		} catch (Exception ex) {
			col = Color.parseColor("#499a4c");
		}
		return col;
	}

	public String getDate() {
		return currentDate;
	}

	public String getDueMessage() {
		return dueMessage;
	}

	public String getStatus() {
		return status;
	}

	public boolean isOverDue() {
		return OverDue;
	}
}
