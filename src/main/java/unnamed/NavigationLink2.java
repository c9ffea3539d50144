/*
 * Describes one navigation link or tab as read by Gson: its title, target page type, module,
 * intent, presentation style, action type, app context, analytics data and a string map of extra
 * parameters. Getters return the stored values unchanged. No equals is defined, so lists of these
 * compare by object identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.AnalyticsReqData;

import java.util.Map;

public class NavigationLink2
{

	@SerializedName("actionType")
	private String actionType;
	@SerializedName("analyticsReqData")
	private AnalyticsReqData analyticsReqData;
	@SerializedName("appContext")
	private String appContext;
	/**
	 * Null when the key is absent; when present Gson fills it as a string-to-string map, and the
	 * getter returns that same map.
	 */
	@SerializedName("extraParameters")
	private Map<String, String> extraParameters;
	@SerializedName("intent")
	private String intent;
	@SerializedName("module")
	private String module;
	@SerializedName("pageType")
	private String pageType;
	@SerializedName("presentationStyle")
	private String presentationStyle;
	@SerializedName("title")
	private String title;

	public String getTitle()
	{
		return title;
	}

	public String getPageType()
	{
		return pageType;
	}

	public String getActionType()
	{
		return actionType;
	}

	public String getAppContext()
	{
		return appContext;
	}

	public String getPresentationStyle()
	{
		return presentationStyle;
	}

	public Map<String, String> getExtraParameters()
	{
		return extraParameters;
	}

	public String getModule()
	{
		return module;
	}

	public String getIntent()
	{
		return intent;
	}

	public AnalyticsReqData getAnalyticsReqData()
	{
		return analyticsReqData;
	}
}
