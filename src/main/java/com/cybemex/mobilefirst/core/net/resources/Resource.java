/*
 * Describes one call to a server resource: the resource and application context, the callbacks for
 * its outcome, cache settings, body, analytics data and display hints. Instances come only from
 * ResourceBuilder, because the constructor is private. The builder collects values through chained
 * calls, and build copies each one into a new Resource together with a ResultCallback made from
 * the three callbacks. Three fields are final. Several others also have setters on Resource, so
 * url, baseUrl, the tab index, client parameters and the Apn flags can still change after build.
 */
package com.cybemex.mobilefirst.core.net.resources;

import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Builder;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.HashMap;
import java.util.Map;

import unnamed.ToStringBuilder;
import unnamed.ToStringStyle;

/**
 * Resource use Builder pattern.
 */
public class Resource {

	private final String resourceToConsume;
	private final ResultCallback resultCallback;
	private final String applicationContext;
	private boolean lookIntoCache;
	private boolean globalCache;
	private Key resourceKeyInCache;
	private String presentationStyle;
	private boolean signInFlow;
	private Map<String,String> extraParameters;
	/**
	 * Typed as Object, so the builder accepts any body, and readers of getBodyRequest must cast it
	 * back to the type that was stored.
	 */
	private Object bodyRequest;
	private AnalyticsReqData analyticsReqData;
	/**
	 * Starts true, but build always overwrites it with the builder's value, which starts false. A
	 * built Resource therefore has this set to true only if isTurnONApn(true) was called.
	 */
	private boolean turnONApn=true;
	private boolean disableApn=false;
	/**
	 * Boxed, so it stays null when the builder's tabBarIndex was never called.
	 */
	private Integer tabbarIndex;
	private boolean backgroundRequest;
	private HashMap<String,Object> clientParameters;
	private String baseUrl;
	private String url;
	
	/**
	 * Private, so only the nested ResourceBuilder can create instances; build assigns the
	 * remaining fields after this returns.
	 */
	private Resource(String applicationContext,String resourceToConsume,ResultCallback resultCallback){
		this.applicationContext=applicationContext;
		this.resourceToConsume=resourceToConsume;
		this.resultCallback=resultCallback;
	}
	
	public boolean isGlobalCache() {
		return globalCache;
	}

	public String getResourceToConsume() {
		return resourceToConsume;
	}

	public ResultCallback getResultCallback() {
		return resultCallback;
	}

	public Object getBodyRequest() {
		return bodyRequest;
	}
	
	/**
	 * Reports the lookIntoCache flag under a different name; no isLookIntoCache getter exists.
	 */
	public boolean executeRequestInCache() {
		return lookIntoCache;
	}

	public Key getResourceKeyInCache() {
		return resourceKeyInCache;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}
	public String getApplicationContext() {
		return applicationContext;
	}
	
	public boolean isSignInFlow() {
		return signInFlow;
	}

	/**
	 * Returns the same map that was handed to the builder, not a copy, so a change made through it
	 * reaches every holder of that map.
	 */
	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}


	public AnalyticsReqData getAnalyticsReqData() {
		return analyticsReqData;
	}

	public boolean isTurnONApn() {
		return turnONApn;
	}


	public void setTurnONApn(boolean turnONApn) {
		this.turnONApn = turnONApn;
	}


	public boolean isDisableApn() {
		return disableApn;
	}


	public void setDisableApn(boolean disableApn) {
		this.disableApn = disableApn;
	}
	
	

	public Integer getTabbarIndex() {
		return tabbarIndex;
	}
	public void setTabbarIndex(Integer tabbarIndex) {
		this.tabbarIndex = tabbarIndex;
	}

	public boolean isBackgroundRequest() {
		return backgroundRequest;
	}
	public void setBackgroundRequest(boolean backgroundRequest) {
		this.backgroundRequest = backgroundRequest;
	}

	public HashMap<String, Object> getClientParameters() {
		return clientParameters;
	}

	public void setClientParameters(HashMap<String, Object> clientParameters) {
		this.clientParameters = clientParameters;
	}
	public String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Builds the text from this object's fields by reflection, so new fields appear in it
		// without editing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**Only 3 callbacks are allowed{@link Callback}:
	 * <ul>
	 * <li>onSuccess</li>
	 * <li>onBusinessError</li>
	 * <li>onException</li>
	 * </ul>
	 *
	 */
	public static class ResultCallback{
		private final Callback<BaseResponse> onSuccess;
		/**
		 * Null when the builder's onBusinessError was never called, because the builder
		 * constructor does not ask for this callback.
		 */
		private final Callback<BaseResponse> onBusinessError;
		private final Callback<Exception> onException;
		/**
		 * The parameters run success, exception, business error, which is not the field order;
		 * build passes them in this order.
		 */
		private ResultCallback(Callback<BaseResponse> onSuccess,Callback<Exception> onException, Callback<BaseResponse> onBusinessError){
			this.onSuccess=onSuccess;
			this.onException=onException;
			this.onBusinessError=onBusinessError;
		}
		public Callback<BaseResponse> getOnSuccess() {
			return onSuccess;
		}
		public Callback<Exception> getOnException() {
			return onException;
		}
		public Callback<BaseResponse> getOnBusinessError() {
			return onBusinessError;
		}
		
	}
	
	/**
	 * Collects the values for a Resource; each method stores one value and returns this so that
	 * calls can be chained. Nothing is validated here or in build, so null callbacks or a null
	 * resource name pass straight into the Resource.
	 */
	public static class ResourceBuilder implements Builder<Resource>{
	
		private final String resourceToConsume;
		private final String applicationContext;
		private final Callback<BaseResponse> onSuccess;
		private final Callback<Exception> onException;
		/**
		 * Not final, unlike the other two callbacks, because it is set by onBusinessError after
		 * construction.
		 */
		private Callback<BaseResponse> onBusinessError;
		private boolean lookIntoCache;
		private boolean globalCache;
		private Key resourceKeyInCache;
		private String presentationStyle;
		private boolean signInFlow;
		private Map<String,String> extraParameters;
		private Object bodyRequest;
		private AnalyticsReqData analyticsReqData;
		private boolean turnONApn;
		private boolean disableApn;
		private Integer tabBarIndex;
		private boolean backgroundRequest;
		private HashMap<String,Object> clientParameters;
		private String baseUrl;
		private String url;
		
		/**
		 * Takes the four values that every Resource is built from; every other setting keeps
		 * Java's default of false or null unless it is set.
		 */
		public ResourceBuilder(final String applicationContext,final String resourceToConsume,final Callback<BaseResponse> onSuccess,final Callback<Exception> onException){
			this.applicationContext=applicationContext;
			this.resourceToConsume=resourceToConsume;
			this.onSuccess=onSuccess;
			this.onException=onException;
		}
		
		public ResourceBuilder isGlobalCache(boolean globalCache) {
			this.globalCache = globalCache;
			return this;
		}
		
		public ResourceBuilder onBusinessError(Callback<BaseResponse> onBusinessError){
			this.onBusinessError=onBusinessError;
			return this;
		}
		
		public ResourceBuilder bodyRequest(Object bodyRequest){
			this.bodyRequest=bodyRequest;
			return this;
		}
		
		public ResourceBuilder lookIntoCache(boolean lookIntoCache){
			this.lookIntoCache=lookIntoCache;
			return this;
		}
		
		public ResourceBuilder resourceKeyInCache(Key resourceKeyInCache){
			this.resourceKeyInCache=resourceKeyInCache;
			return this;
		}
		
		public ResourceBuilder presentationStyle(String presentationStyle){
			this.presentationStyle=presentationStyle;
			return this;
		}
		
		public ResourceBuilder isSignInFlow(boolean signInFlow){
			this.signInFlow=signInFlow;
			return this;
		}
		
		public ResourceBuilder extraParameters(final Map<String,String> extraParameters) {
			this.extraParameters = extraParameters;
			return this;
		}
		
		public ResourceBuilder analyticsReqData(final AnalyticsReqData analyticsReqData) {
			this.analyticsReqData = analyticsReqData;
			return this;
		}
		public ResourceBuilder isTurnONApn(boolean turnONApn) {
			this.turnONApn = turnONApn;
			return this;
		}

		public ResourceBuilder isDisableApn(boolean disableApn) {
			this.disableApn = disableApn;
			return this;
		}
		
		public ResourceBuilder tabBarIndex(Integer tabBarIndex) {
			this.tabBarIndex = tabBarIndex;
			return this;
		}
		public ResourceBuilder isBackgroundRequest(boolean backgroundRequest) {
			this.backgroundRequest = backgroundRequest;
			return this;
		}
		/**
		 * The map is stored by reference, so changes made to it after build are visible through
		 * the Resource.
		 */
		public ResourceBuilder setClientParameters(HashMap<String,Object> clientParameters) {
			this.clientParameters = clientParameters;
			return this;
		}
		
		public ResourceBuilder setBaseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
			return this;
		}
		
		public ResourceBuilder setUrl(String url) {
			this.url = url;
			return this;
		}
		
		@Override
		public Resource build() {
			// The callback holder is created first because the Resource constructor takes it; a
			// business-error callback that was never set goes in as null.
			ResultCallback resultCallback =new ResultCallback(onSuccess, onException, onBusinessError);
			Resource resource =new Resource(applicationContext, resourceToConsume, resultCallback);
			// Private fields are assigned directly, which works because ResourceBuilder is nested
			// inside Resource.
			resource.bodyRequest=this.bodyRequest;
			resource.lookIntoCache=this.lookIntoCache;
			resource.resourceKeyInCache=this.resourceKeyInCache;
			resource.presentationStyle=this.presentationStyle;
			resource.signInFlow=this.signInFlow;
			resource.extraParameters=this.extraParameters;
			resource.analyticsReqData=this.analyticsReqData;
			resource.disableApn=this.disableApn;
			// Replaces Resource's field default of true with the builder's value, which is false
			// unless it was set.
			resource.turnONApn=this.turnONApn;
			resource.globalCache=this.globalCache;
			resource.tabbarIndex = this.tabBarIndex;
			resource.backgroundRequest=this.backgroundRequest;
			resource.clientParameters = this.clientParameters;
			resource.baseUrl=this.baseUrl;
			resource.url=this.url;
			return resource;

		}
		
	}
}
