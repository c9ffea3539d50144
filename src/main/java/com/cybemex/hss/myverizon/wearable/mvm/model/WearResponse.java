/*
 * Top-level response holding a status code, an error block and a list of cards. Callers pick a
 * card by its header through the lookup methods and judge failure through hasError, which reads
 * only the first card.
 */
package com.cybemex.hss.myverizon.wearable.mvm.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WearResponse {
	@Expose
	private int statusCode;
	@Expose
	private String searchActivity;
	@Expose
	private String templateName;

	@Expose
	private ErrInfo ErrInfo;

	@Expose
	private List<CardData> cardData = new ArrayList<CardData>();


	public static final String PAY_BILL = "Pay Bill";
	public static final String LINK_INFO = "Link Info";

	public static final String CARD_DATA = "Card Data";

	/**
	 * Returns the first card whose header equals CARD_DATA, ignoring case, or null when the list
	 * is null, empty or has no match.
	 */
	public CardData getCreditCardInfo() {

		if (cardData != null && cardData.size() > 0) {

			for (CardData carData : cardData) {
				if (carData.getHeader().equalsIgnoreCase(CARD_DATA)) {
					return carData;
				}

			}
		}
		return null;
	}

	/**
	 * Same lookup as getCreditCardInfo, matching LINK_INFO instead.
	 */
	public CardData getLinkInfo() {

		if (cardData != null && cardData.size() > 0) {

			for (CardData carData : cardData) {
				if (carData.getHeader().equalsIgnoreCase(LINK_INFO)) {
					return carData;
				}

			}
		}
		return null;

	}

	/**
	 * Replaces any error block with a new, empty ErrInfo.
	 */
	public void setErrorInfo() {
		ErrInfo = new ErrInfo();
	}

	public boolean isCardEmpty() {
		return cardData == null ? true : cardData.size() == 0 ? true : false;
	}

	/**
	 * A null or empty card list counts as an error. Otherwise only the first card's two codes are
	 * read; a code is an error when it is present and, once trimmed, not "0". For example, " 0 "
	 * with a null second code gives false, while "500" gives true.
	 */
	public boolean hasError() {
		boolean was_error = false;

		if (cardData != null && cardData.size() > 0) {
			String firstErr = cardData.get(0).getVvaErrCd();
			String pgFooterErr = cardData.get(0).getErrCd();
			if ((firstErr != null && !firstErr.trim().equalsIgnoreCase("0"))
					|| (pgFooterErr != null && !pgFooterErr.trim()
							.equalsIgnoreCase("0"))) {
				was_error = true;
				return was_error;
			}

		} else {
			was_error = true;
		}
		return was_error;
	}

	/**
	 * Same lookup as getCreditCardInfo, matching PAY_BILL.
	 */
	public CardData getPaymentInfo() {
		if (cardData != null && cardData.size() > 0) {

			for (CardData carData : cardData) {
				if (carData.getHeader().equalsIgnoreCase(PAY_BILL)) {
					return carData;
				}

			}
		}
		return null;
	}

	public ErrInfo getErrInfo() {
		return ErrInfo;
	}

}
