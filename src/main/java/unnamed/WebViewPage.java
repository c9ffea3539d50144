package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * Browser page model object.
 */
public class WebViewPage extends BasePage4 {

	/**
	 * Cookie resolves to the type in this package, since none is imported.
	 */
	@Expose
	@SerializedName("cookies")
	private List<Cookie> cookies;

	@Expose
	@SerializedName("browserUrl")
	private String browserUrl;

	/**
	 * The JSON key and the getter use extraParameters, while the field uses a shorter name.
	 */
	@Expose
	@SerializedName("extraParameters")
	private HashMap<String, String> extraParams;

	@Expose
	@SerializedName("headerParameters")
	private HashMap<String, String> headerParameters;

	/**
	 * Neither this flag nor template is exposed. The flag is false when absent or when only
	 * exposed fields are read.
	 */
	@SerializedName("skipBM")
	private boolean skipBM;

	@SerializedName("template")
	private String template;

	/**
	 * Gets the cookies.
	 * 
	 * @return the cookies
	 */
	public List<Cookie> getCookies() {
		return cookies;
	}

	/**
	 * Gets the browser url.
	 * 
	 * @return the browserUrl
	 */
	public String getBrowserUrl() {
		return browserUrl;
	}

	/**
	 * Gets the extra parameters.
	 * 
	 * @return the extraParams
	 */
	public HashMap<String, String> getExtraParameters() {
		return extraParams;
	}

	/**
	 * Gets the header parameters.
	 * 
	 * @return the headerParameters
	 */
	public HashMap<String, String> getHeaderParameters() {
		return headerParameters;
	}

	public String getTemplate() {
		return template;
	}

	public boolean isSkipBM() {
		return skipBM;
	}

}
