/*
 * Extracts typed page objects from a JSON response string with Gson: one method picks a named
 * entry under PageMap, the other accepts the top-level Page only when its pageType matches the
 * overview key. Both return null when the expected structure is absent.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class PageParser {

	public static <T> T parseFromPageMap(Class<T> classOfT, String response, String pageType){
        Gson gson = new Gson();
        StringReader stringReader = new StringReader(response);
        JsonReader jsonReader = new JsonReader(stringReader);
       
        JsonParser parser = new JsonParser();
		// The response must be a JSON object; for example {"PageMap":{"A":{...}}} with pageType A
		// yields the inner object as T, while pageType B yields null.
		JsonObject jsonResponse = parser.parse(jsonReader).getAsJsonObject();
		if(jsonResponse.has("PageMap")){
			JsonObject pageMap = jsonResponse.getAsJsonObject("PageMap"); 
			if(pageMap.has(pageType)){
			return gson.fromJson(pageMap.getAsJsonObject(pageType), classOfT);
			}
		}
		
		return null;
		
	}
	
	public static <T> T parseOverviewPage(Class<T> classOfT, String response, String pageType){
        Gson gson = new Gson();
        StringReader stringReader = new StringReader(response);
        JsonReader jsonReader = new JsonReader(stringReader);
       
        JsonParser parser = new JsonParser();        
		JsonObject jsonResponse = parser.parse(jsonReader).getAsJsonObject();
		if(jsonResponse.has("Page")){
			JsonObject pageMap = jsonResponse.getAsJsonObject("Page"); 
			// The pageType match ignores case, so dhcmobilefirstoverview also passes.
			if(pageMap.has("pageType") && pageMap.get("pageType").getAsString().equalsIgnoreCase("DHCMobileFirstOverview")){
				return gson.fromJson(pageMap, classOfT);
			}
			
		}
		
		return null;
		
	}
}
