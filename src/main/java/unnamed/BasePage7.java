package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Class BasePage7.
 */
public class BasePage7 {
	/**
	 * Instantiates a new base page.
	 */
	public BasePage7(){
		
	}
	
	/**
	 * Gets the response info.
	 *
	 * @return the response info
	 */
	public ResponseInfo getResponseInfo() {
		// Same "ResponseInfo" and "ButtonMap" keys as ButtonResponse, though the two classes are
		// unrelated. Subclasses must not reuse any serialized name from this class, or Gson
		// throws.
		return responseInfo;
		
	}
	
	/**
	 * Gets the page type.
	 *
	 * @return the page type
	 */
	public String getPageType(){
		return pageType;		
	}
	
	/**
	 * Gets the app url.
	 *
	 * @return the app url
	 */
	public String getAppUrl() {
		return appUrl;
	}
	
	/**
	 * Gets the browser url.
	 *
	 * @return the browser url
	 */
	public String getBrowserUrl() {
		return browserUrl;
	}
	
	/**
	 * Gets the button map.
	 *
	 * @return the button map
	 */
	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}
		
	/**
	 * Gets the analytics.
	 *
	 * @return the analytics
	 */
	public Map<String, String> getAnalytics() {
		return analytics;
	}
	
	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * Gets the screen heading.
	 *
	 * @return the screen heading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}
	
	/**
	 * Gets the presentation style.
	 *
	 * @return the presentation style
	 */
	public String getPresentationStyle() {
		return presentationStyle;
	}
	
	/**
	 * Gets the sub title.
	 *
	 * @return the sub title
	 */
	public String getSubTitle() {
		return subTitle;
	}
	
	/**
	 * Gets the image url.
	 *
	 * @return the image url
	 */
	public String getImageUrl() {
		// Filled from "image" or "imageURL", not "imageUrl"; subclasses read "imageUrl" into their
		// own field.
		return imageUrl;
	}
	
	/**
	 * Gets the msg.
	 *
	 * @return the msg
	 */
	public String getMsg() {
		// Filled from "msg" or "message"; if both appear, the later one in the JSON wins.
		return msg;
	}
		
	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Gets the progress percent.
	 *
	 * @return the progress percent
	 */
	public String getProgressPercent() {
		return progressPercent;
	}	
	
	/**
	 * Gets the parent page type.
	 *
	 * @return the parent page type
	 */
	public String getParentPageType() {
		return parentPageType;
	}	
	
	/**
	 * Gets the page descriptive.
	 *
	 * @return the page descriptive
	 */
	public String getPageDescriptive() {
		return pageDescriptive;
	}
	
	/**
	 * Gets the page stat names.
	 *
	 * @return the page stat names
	 */
	public List<String> getPageStatNames() {
		// An empty list when the key is absent, but an explicit JSON null replaces it with null.
		return pageStatNames;
	}
	
	/**
	 * Gets the pre order flow.
	 *
	 * @return the pre order flow
	 */
	public String getPreOrderFlow() {
		return preOrderFlow;
	}
	
	/**
	 * Gets the bag fee.
	 *
	 * @return the bag fee
	 */
	public String getBagFee() {
		return bagFee;
	
	}

	/**
	 * Checks if atomic tabs are enabled.
	 *
	 * @return the boolean, false when not set
	 */
	public Boolean isAtomicTabs() {
		// An explicit JSON null overwrites the false initializer, so this check keeps the result
		// non-null.
		if (atomicTabs == null)
			return false;
		else
			return atomicTabs;
	}


	/** The Response info. */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	/** The page type. */
	@SerializedName("pageType")
	private String pageType;

	/** The app url. */
	@SerializedName("appUrl")
	private String appUrl;
	
	/** The browser url. */
	@SerializedName("browserUrl")
	private String browserUrl;
	
	/** The button map. */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;
	
	/** The analytics. */
	@SerializedName("analytics")
	private Map<String, String> analytics;
	
	/** The title. */
	@SerializedName("title")
	private String title;	

	/** The screen heading. */
	@SerializedName("screenHeading")
	private String screenHeading;
	
	/** The presentation style. */
	@SerializedName("presentationStyle")
	private String presentationStyle;

	/** The sub title. */
	@SerializedName("subTitle")
	private String subTitle;
	
	/** The image url. */
	@SerializedName( value = "image", alternate = {"imageURL"})	
	private String imageUrl;
	
	/** The msg. */
	@SerializedName( value = "msg", alternate = {"message"})
	private String msg;

	/** The description. */
	@SerializedName("description")
	private String description;

	/** The progress percent. */
	@SerializedName("progressPercent")
	private String progressPercent;
	
	/** The parent page type. */
	@SerializedName("parentPageType")
	private String parentPageType;
	
	/** The page descriptive. */
	@SerializedName("pageDescriptive")
	private String pageDescriptive;
	
	/** The page stat names. */
	 @SerializedName("pageStatNames")
	private List<String> pageStatNames = new ArrayList<>();
	 
	 /**
	  * Initializers take effect because Gson builds this class through its no-arg constructor. Any
	  * key present in the JSON overwrites them, null included.
	  */
	 @SerializedName("cache")
		private Boolean cacheEnabled = true;
	 /** The isAtomicTabs enable or disable. */
	 @SerializedName("isAtomicTabs")
		private Boolean atomicTabs = false;
	 
	 @SerializedName("preOrderFlow")
	 private String preOrderFlow;

	@SerializedName("bagFee")
	private String bagFee;
}
