package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pulls the modules of one breakdown page out of a raw page response. The page, found under its
 * key in the PageMap, lists its module names under "modules"; each name present in the ModuleMap
 * gives one map holding that single name and its module. The module is kept as a JSONObject, so
 * its toString is the module's JSON text and can be parsed again into a typed module.
 */
public class BreakdownExtractor {

    /**
     * Returns the entries in the page's module order. An absent page, module list or module, or
     * text that is not JSON, gives fewer entries (down to an empty list), never null.
     */
    public List<HashMap> extractModules(String json, String pageKey) {
        List<HashMap> modules = new ArrayList<HashMap>();
        if (json == null || pageKey == null) {
            return modules;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject pageMap = root.optJSONObject("PageMap");
            JSONObject moduleMap = root.optJSONObject("ModuleMap");
            if (pageMap == null || moduleMap == null) {
                return modules;
            }
            JSONObject page = pageMap.optJSONObject(pageKey);
            JSONArray names = page != null ? page.optJSONArray("modules") : null;
            if (names == null) {
                return modules;
            }
            for (int i = 0; i < names.length(); i++) {
                String name = names.optString(i, null);
                if (name != null && moduleMap.optJSONObject(name) != null) {
                    HashMap<String, Object> entry = new HashMap<String, Object>();
                    entry.put(name, moduleMap.getJSONObject(name));
                    modules.add(entry);
                }
            }
        } catch (JSONException e) {
            return modules;
        }
        return modules;
    }
}
