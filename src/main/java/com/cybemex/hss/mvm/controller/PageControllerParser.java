package com.cybemex.hss.mvm.controller;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.exceptions.ServerException;
import com.cybemex.hss.mvm.json.MainParser;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

import lombok.SneakyThrows;
import unnamed.DataWrapper;
import unnamed.PageResult;
import unnamed.MvmSettings;
import unnamed.PageController;
import unnamed.JsonResponseTask;
import unnamed.BaseFragment2;

/**
 * UI Render Controller Wrapping Json Parser
 * This controller handles both top level and container level rendering
 * <p>
 * This class can be used by any fragments and activities
 * if using to render a container view in a fragment, please call {@link #PageControllerParser(BaseFragment2, PageResult, ResultListener, int)}
 * if using to render a top level page, please call {@link #PageControllerParser(MVMActivity, PageResult, ResultListener, int)}
 */
public class PageControllerParser extends JsonResponseTask{

	private FragmentManager fragmentManager;
	private BaseFragment2 fragment;
	private MVMActivity activity;
	private MainParser parser;
	private int containerId;
	private PageResult pageConfig;
	private String prefix;
	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

	/**
	 *Constructor for top level page rendering
	 * @param context is the current Context
	 * @param pageConfig is the PageResult
	 * @param rl is the ResultListener
	 * Derive from Base Class {@link JsonResponseTask}
	 */
	public PageControllerParser(Context context, PageResult pageConfig, ResultListener rl)
	{
		// This constructor leaves activity, fragment and fragmentManager null and containerId 0.
		// MainParser receives the activity field, which is still null here.
		super(context, pageConfig.pageId, rl);

		parser = new MainParser(activity,pageConfig.pageId,rl);
		this.pageConfig = pageConfig;
	}
	/**
	 *Constructor for container page rendering
	 * @param fragment is the current Base Fragment
	 * @param pageConfig is the PageResult
	 * @param rl is the ResultListener
	 * @param containerId is the container view's id
	 * Derive from Base Class {@link JsonResponseTask}
	 */
	public PageControllerParser(BaseFragment2 fragment, PageResult pageConfig, ResultListener rl, int containerId)
	{
		super(fragment.getActivity(), pageConfig.pageId, rl);
		// The fragment's host must be an MVMActivity, or this cast throws ClassCastException.
		activity = (MVMActivity) fragment.getActivity();
		parser = new MainParser(activity,pageConfig.pageId,rl);
		this.fragment = fragment;
		this.containerId = containerId;
		this.pageConfig = pageConfig;
		// Container rendering uses the FragmentManager that PageController returns for this
		// fragment.
		fragmentManager = PageController.getPageController(fragment.getActivity()).getFragmentManager(fragment);
	}
	
	/**
	 * Constructor for top level page rendering
	 * @param activity is the current MVM Activity
	 * @param pageConfig is the PageResult
	 * @param rl is the ResultListener
	 * @param containerId is the container view's id
	 * Derive from Base Class {@link JsonResponseTask}
	 */
	public PageControllerParser(MVMActivity activity, PageResult pageConfig, ResultListener rl, int containerId) {
		super(activity, pageConfig.pageId, rl);
		parser = new MainParser(activity, pageConfig.pageId, rl);
		this.activity = activity;
		this.containerId = containerId;
		this.pageConfig = pageConfig;
		// Top-level rendering uses the activity's support FragmentManager.
		fragmentManager = activity.getSupportFragmentManager();
	}
	

	// Certain error codes abort parsing by throwing a ServerException
	@SneakyThrows
	@Override
	public ErrorInfoBean parseErrorInfo(JsonObject root) {
		// Null from the base class means the response has no error block, so there is nothing to
		// check.
		ErrorInfoBean errInfo = super.parseErrorInfo(root);

		if(errInfo == null)
			return null;

		int errCode = errInfo.getErrorCode();
		PageInfoBean pageInfo = getPageInfo();

		// -1000, 13008, 13015, 13020, 13031 and 11003 always throw. -1003 throws only for the four
		// listed page types, and 2154 and 13000 only for launchRCApp. Every other code returns
		// errInfo.
		switch (errCode) {
		case -1003:{
		   if(pageInfo!=null&&("launchRCApp".equals(pageInfo.getPageType())||"launchRoleIntcpt".equals(pageInfo.getPageType())||"fpwifi_enterMdn".equals(pageInfo.getPageType())||"validateUsrName".equals(pageInfo.getPageType()))){
			// @SneakyThrows lets this exception leave even though parseErrorInfo declares no
			// throws clause.
			ServerException svh =  new  ServerException();
			svh.setErrorInfo(errInfo);
			throw svh;
		   }
		}
		   // This break lies outside the braced block, so -1003 never falls through into the next
		   // case.
		   break;

		case -1000:
		case 13008:
		case 13015:
		case 13020:
		case 13031: {
			ServerException svh =  new  ServerException();
			svh.setErrorInfo(errInfo);
			throw svh;
		}

		case 2154:
		case 13000:
			if(pageInfo != null && "launchRCApp".equals(pageInfo.getPageType())) {
				ServerException svh =  new  ServerException();
				svh.setErrorInfo(errInfo);
				throw svh;
			}
			break;
		case 11003: {
			getPageInfo();
			ServerException svh =  new  ServerException();
			svh.setErrorInfo(errInfo);
			throw svh;
		}
		case 13023:
			// 13023 clears three stored settings keys but still returns errInfo without throwing.
			MvmSettings.getInstance(mContext).removeKey("u");
			MvmSettings.getInstance(mContext).removeKey("h");
			MvmSettings.getInstance(mContext).removeKey("m");
			break;
		default:
			break;
		}
		return errInfo;
	}


	@Override
	public Object parseResult(JsonObject root) {
		PageInfoBean pageInfo = getPageInfo();
		// Only these page types, matched case-sensitively, go through MainParser; wifi-enterMdn
		// also needs a "JsonArray" field. A PageBean is built for every response.
		if (pageInfo != null
				&& ("launchRCApp".equals(pageInfo.getPageType())
						||"launchRoleIntcpt".equals(pageInfo.getPageType())
						|| ("wifi-enterMdn".equals(pageInfo.getPageType()) && hasField(root, "JsonArray")))) {
			parser.setPageInfo(getPageInfo());
			parser.setErrorInfo(getErrorInfo());
			parser.parseResult(root);

		}
		PageBean bean = new PageBean();
		bean.setPageInfo(getPageInfo());
		bean.setErrorInfo(getErrorInfo());
		// This writes into the PageResult passed to the constructor, so the caller's object
		// carries the parsed page and error info.
		pageConfig.pageInfo = pageInfo;
		if (pageConfig instanceof DataWrapper) {
			((DataWrapper) pageConfig).setPageInfo(pageInfo);
		}
		pageConfig.errorInfo = getErrorInfo();
		bean.setPageConfig(pageConfig);
		bean.setActivity( activity );
		// The tag stays empty without an activity, so the home check below fails instead of
		// dereferencing null.
		String tag = "";
		
		if(activity != null) {
			tag = activity.getActivityTag();
		}
		
		if(null != pageInfo&&null != pageInfo.getPageType()&&tag.equals(MVMRCConstants.TAG_ACTIVITY_HOME)){
			// The type is trimmed and lower-cased first, e.g. " WiFi-EnterMDN" matches
			// "wifi-entermdn".
			switch(pageInfo.getPageType().trim().toLowerCase()){
			case "wifi-challengequestion":
			case "wifi-entermdn":
			case "wifi-enterpw":
			case "bpw":
			case "ssn":
			case "loginlock":
				// Once set, prefix stays on this parser for later parses; nothing here clears it.
				prefix = MVMRCConstants.COMPONENT_PREFIX;
				break;
			default:
				break;
			}
		}
		
		bean.setFragment(fragment);
		if(prefix != null)
			bean.setPrefix(prefix);
		bean.setContainerId(containerId);
		bean.setFragmentManager(fragmentManager);
		return bean;
	}
}
