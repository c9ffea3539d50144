package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Base class for all the request.
 *
 */
public class BaseRequest4 {

	/** The request params. */
	@SerializedName("RequestParams")
	private Map<String, Object> requestParams;

	/** The initial parameters. */
	@SerializedName("InitialParams")
	private InitialParams initialParameters;

	/**
	 * Constructor.
	 */
	public BaseRequest4() {
		// Runs before any subclass constructor body, so every request starts with InitialParams
		// and an empty source id. An override sees subclass fields still uninitialized.
		buildInitialRequest();
	}

	/**
	 * Add Request Parameters
	 * 
	 * @param key
	 * @param value
	 */
	public void addParams(String key, String value) {
		// The map is created on first use, so a request with no params keeps requestParams null. A
		// repeated key replaces the earlier value.
		if (requestParams == null) {
			requestParams = new HashMap<String, Object>();
		}
		requestParams.put(key, value);
	}

	/**
	 * Add request parameters
	 * 
	 * @param key
	 * @param value
	 */
	public void addParams(String key, List<String> value) {
		// Shares the map with the String overload; a list and a string under one key replace each
		// other.
		if (requestParams == null) {
			requestParams = new HashMap<String, Object>();
		}
		requestParams.put(key, value);
	}

	/**
	 * Prepare initial request
	 */
	protected void buildInitialRequest() {
		this.initialParameters = new InitialParams();
		this.initialParameters.setSourceId("");
	}
}
