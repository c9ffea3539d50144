/*
 * Models one card of a response: a header naming the card, error codes, optional balance and
 * message blocks, and a list of stored payment accounts. WearResponse picks cards by header and
 * reads the error codes. Helper methods turn absent or empty parts into null or false so callers
 * can test them without their own null checks.
 */
package com.cybemex.hss.myverizon.wearable.mvm.model;

import com.google.gson.annotations.Expose;
import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardData {
	
	private static final String TAG = "CardData";
	
	@Expose
	private String errCd;
	@Expose
	private String header;

	@Expose
	private String homePageCandidate;
	@Expose
	private String vvaErrCd;

	public String getErrCd() {
		return errCd;
	}

	@Expose
	private BalanceInfo balanceInfo;
	@Expose
	private MsgInfo msgInfo;
	@Expose
	private List<ExistingPmtAcctInfoList> existingPmtAcctInfoList;
	@Expose
	private String nextService;

	/**
	 * Maps both a null list and an empty list to null, so callers need only one test for "no
	 * accounts".
	 */
	public List<ExistingPmtAcctInfoList> getAccInfoCollection() {
		return (null ==existingPmtAcctInfoList || existingPmtAcctInfoList.size()==0) ? null:existingPmtAcctInfoList;
	}

	public String getVvaErrCd() {
		return vvaErrCd;
	}

	/**
	 * True only when the list exists, is non-empty and its first entry is not null; later entries
	 * are not checked.
	 */
	public boolean isCardPresent() {
		
		return (null==existingPmtAcctInfoList || existingPmtAcctInfoList.size()==0||existingPmtAcctInfoList.get(0)==null)?false:true;
	}

	public BalanceInfo getBalanceInfo() {
		return balanceInfo;
	}
	
	/**
	 * Reports false when no balance block came with the card.
	 */
	public boolean isPaymentRequired()
	{
		return balanceInfo!=null && balanceInfo.isPaymentRequired();
	}

	public String getHeader() {
		return header;
	}

	public MsgInfo getMessageInfo() {
		return msgInfo;
	}

	public void setHeader(String header) {
		this.header = header;
	}


	
	public void setVvaErrCd(String vvaErrCd) {
		this.vvaErrCd = vvaErrCd;
	}

	/**
	 * The balance comes from getCurrentBalanceWithDolorSign, which has already removed "$"; a
	 * missing balance block gives "".
	 */
	public boolean isBalanceisNumeric()  {
		String balance = balanceInfo !=null? balanceInfo.getCurrentBalanceWithDolorSign() : "";
		  
		  // The pattern test only chooses which debug line is logged; it has no effect on the
		  // returned value.
		  String patternStr = "\\$\\ ?[+-]?[0-9]{1,3}(?:,?[0-9])*(?:\\.[0-9]{1,2})?";
	         Pattern pattern = Pattern.compile(patternStr);
	         Matcher matcher = pattern.matcher(balance);
	         if (matcher.matches()) {
	        	 MVMLog.d(TAG, "match pattern " +"str = " + balance);
	         } else
	        	 MVMLog.d(TAG, "did NOT match pattern " + "str = " + balance);
	        		
		  // The result rests only on Double.parseDouble. "12.50" parses and gives true; "" or
		  // "1,200.00" throws NumberFormatException and gives false.
		  String amount = balance.contains("$")? balance.replace("$", ""):balance;
        boolean result = false;
        try
        {
            Double.parseDouble(amount);
            result = true;
        } catch(NumberFormatException ne) {}
        return result;
	}
}
