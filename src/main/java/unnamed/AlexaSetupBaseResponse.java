package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the Alexa setup base (welcome) response: the Page and ResponseInfo tags, plus the
 * ModuleMap that holds the alexaSetup product list. A tag absent from the response leaves its
 * field null.
 */
public class AlexaSetupBaseResponse extends PageResponseWrapper {

	@Expose
	@SerializedName("ModuleMap")
	private AlexaResponse moduleMap;

	public AlexaResponse getModuleMap() {
		return moduleMap;
	}
}
