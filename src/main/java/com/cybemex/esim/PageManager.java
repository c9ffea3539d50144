package com.cybemex.esim;

import android.text.SpannableStringBuilder;

import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.util.EsimLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****
 * 
 * 
 *         This is Page Manager component implementation. This is singleton
 *         class and provides following functionalities
 * 
 *         1. Cache phone pages 2. Get phone page by name 3. Get Phone page
 *         message
 * 
 */
public class PageManager {

	/**
	 * Created on the first getInstance() call and kept for the life of the process.
	 */
	private static PageManager mPageManager;

	/**
	 * Static, so every caller shares one cache keyed by page name.
	 */
	private static Map<String, PhonePage> mPageMap = new HashMap<String, PhonePage>();

	/**
	 * 
	 * @return Single instance of PageManager
	 */
	public static PageManager getInstance() {

		if (null == mPageManager) {
			mPageManager = new PageManager();
		}
		return mPageManager;
	}

	/**
	 * Constructor
	 */
	private PageManager() {

	}

	/**
	 * Caches the Phone pages
	 * 
	 * @param page
	 */
	public void putPhonePage(PhonePage page) {
		EsimLog.d("PageManager", "Adding phone page : " + page.getPageName());
		// A page with a name already cached replaces the earlier one. A null page throws here.
		mPageMap.put(page.getPageName(), page);
	}

	/**
	 * Clears all cached pages
	 */
	public void clearPages(){

		if(null!=mPageMap)
			mPageMap.clear();
	}


	/**
	 * 
	 * @param pageName
	 * @return Returns the phone page with specified name
	 */
	public PhonePage getPhonePage(String pageName) {
		// Returns null for a name that is not cached.
		return mPageMap.get(pageName);
	}

	/**
	 * 
	 * @param pageName
	 * @return Returns the phone page messages as a string
	 */
	public String getPhonePageMessage(final String pageName) {
		// Joins the messages with "\n" and adds none after the last one, so ["A", "B"] gives
		// "A\nB" and an empty list gives "". A missing page or null list gives null.
		EsimLog.d("PageManager", "getPhonePageMessage for : " + pageName);
		String message=null;
		PhonePage phonePage = getPhonePage(pageName);
		if (null != phonePage) {
			List<String> messages = phonePage.getMessages();
			if(null!=messages){
				SpannableStringBuilder builder = new SpannableStringBuilder();
				for(int i=0;i<messages.size();i++){
					builder.append(messages.get(i));
					if(i!=messages.size()-1){
						builder.append("\n");
					}
				}
				message=builder.toString();
			}else{
				EsimLog.d("PageManager","messages is null");	
			}
		}else{
			EsimLog.d("PageManager","PhonePage is null");
		}

		return message;
	}

}
