/*
 * Picks the flexible rewards module out of a full page JSON and converts it with a converter
 * chosen by the module's moduleName field. The registry maps module names to converter classes. A
 * new converter is created reflectively for each call and is given only the module's own JSON.
 */
package unnamed;

import androidx.core.util.Pair;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts response JSON into a relevant module Java object.
 */
public final class ModuleResponseParser {

    /**
     * Two names share FlexiModuleConverter. A name missing from the map yields a null converter
     * class, and so a null module.
     */
    private static Map<String, Class<? extends ResponseConverter2>> moduleConverters = new HashMap<>();

    static {
        moduleConverters.put("flexibleRewardsVerizonMessage", SmartRewardConverter.class);
        moduleConverters.put("flexibleRewards", FlexiModuleConverter.class);
        moduleConverters.put("flexibleRewardsVerizonAccessory", FlexiModuleConverter.class);
    }

    /**
     * Takes a complete page response JSON and converts it into a module object.
     * @param responseJson JSON for complete page response.
     * @return Pair of the 'flexibleRewards' key and module object, or null.
     */
    public static <R extends BaseResponse> Pair<String, R> parseModuleMap(String responseJson) {
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            if (jsonObject.has("ModuleMap")) {
                JSONObject moduleMap = jsonObject.getJSONObject("ModuleMap");
                Iterator<String> iterator = moduleMap.keys();
                while (iterator.hasNext()) {
                    String moduleKey = iterator.next();
                    // Only a ModuleMap key equal to flexibleRewards ignoring case is considered.
                    // The first such key that has a moduleName returns, and one without moduleName
                    // is passed over.
                    if ("flexibleRewards".equalsIgnoreCase(moduleKey)) {
                        JSONObject moduleJson = moduleMap.getJSONObject(moduleKey);
                        if (moduleJson.has("moduleName")) {
                            String moduleName = moduleJson.get("moduleName").toString();
                            R module = parseModule(moduleConverters.get(moduleName), moduleJson.toString());
                            // The pair is returned even when the module is null, keyed by the key
                            // as it is spelled in the JSON.
                            return new Pair<>(moduleKey, module);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Parse and reflection failures are printed, and the method falls through to return
            // null.
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Needs a converter class with an accessible no-argument constructor. The result is cast
     * unchecked to the caller's R.
     */
    private static <R extends BaseResponse> R parseModule(Class<? extends ResponseConverter2> moduleConverterClass, String moduleJson) throws IllegalAccessException, InstantiationException {
        if (moduleConverterClass != null) {
            ResponseConverter2 converter = moduleConverterClass.newInstance();
            return (R) converter.convert(moduleJson);
        }
        return null;
    }

}
