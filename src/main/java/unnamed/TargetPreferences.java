/*
 * Stores the SDK's settings in a private SharedPreferences file, one key per value, behind a
 * process-wide instance that init creates and getInstance returns. Request parameters, config data
 * and lifecycle data are kept as JSON strings and parsed back through the JsonFactory; flags and
 * ids are stored directly. Every setter writes through one shared editor and applies the change
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.marketing.mobile.TargetParameters;

import java.util.Map;

public class TargetPreferences {
    private static TargetPreferences instance;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private JsonFactory json;

    private TargetPreferences(final Context context) {
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // One editor serves all writes; each apply commits whatever has been put on it so far.
        editor = prefs.edit();
        json = new JsonProviderImpl();
    }

    public static TargetPreferences getInstance() {
        // init must run first; getInstance before that throws TargetRuntimeException instead of
        // returning null.
        if (null == instance) {
            throw new TargetRuntimeException("Please initialize TargetPreferences at least once");
        }

        return instance;
    }

    static void init(final Context context) {
        // Each call builds a new instance over the same preferences file.
        instance = new TargetPreferences(context);
    }

    TargetParameters getGlobalRequestParams() {
        // Parses the stored JSON string, null when nothing was saved, back into TargetParameters.
        return TargetJsonUtils.toTargetParameters(
                json.parseObject(prefs.getString("request_params_global", null)), json);
    }

    TargetParameters getRequestParams() {
        return TargetJsonUtils.toTargetParameters(
                json.parseObject(prefs.getString("request_params", null)), json);
    }

    Map<String, String> getLifeCycleData() throws LoadException {
        Map<String, String> response = null;
        JsonFactory.JsonObject2 jsonObject = json.parseObject(prefs.getString("life_cycle_params", null));

        // Only the object under the lifecycle context data key is converted; the map stays null
        // when nothing was parsed.
        if(jsonObject != null) {
            response = json.toStringMap(jsonObject.getObject(TargetConstants2.LifecycleKey.LIFECYCLE_CONTEXT_DATA.getValue()));
        }
        return response;
    }

    void setBaseActivityName(final String name) {
        editor.putString("base_activity_name", name).apply();
    }

    public void setConfigData(final Map<String,String> data) {
        // The map is saved as a JSON object string so getConfigData can parse it back into the
        // same string pairs.
        String configDataJson = json.jsonFromRawMap(data).toString();
        editor.putString("config_data", configDataJson).apply();
    }

    public void setNaradaSelected(final boolean naradaSelected) {
        editor.putBoolean("narada_selected", naradaSelected).apply();
    }

    public Map<String,String> getConfigData() {
        return json.toStringMap(json.parseObject(prefs.getString("config_data", null)));
    }

    void setGlobalRequestParams(final TargetParameters params) {
        // The local json shadows the field, so the factory is reached as this.json.
        JsonFactory.JsonObject2 json = TargetJsonUtils.toJson(params, this.json);
        // Empty parameters are stored as null, which SharedPreferences treats as removing the key,
        // so later reads find nothing saved.
        String jsonStr = TargetUtils.isObjectEmpty(json) ? null : json.toString();

        editor.putString("request_params_global", jsonStr).apply();
    }

    public void setNaradaUrl(final String tenantId) {
        // The tenant id is inserted into a fixed websocket host template; getNaradaUrl returns
        // null until this runs.
        String naradaHost = String.format("wss://socket-%s.example", tenantId);
        editor.putString("narada_url", naradaHost).apply();
    }

    public void setTargetAutoFetch(final boolean enabled) {
        editor.putBoolean("target_auto_fetch", enabled).apply();
    }

    public String getBaseActivityName() {
        // Unset names read as "N/A" rather than null.
        return prefs.getString("base_activity_name", "N/A");
    }

    void setRequestParams(final TargetParameters params) {
        JsonFactory.JsonObject2 json = TargetJsonUtils.toJson(params, this.json);
        String jsonStr = TargetUtils.isObjectEmpty(json) ? null : json.toString();

        editor.putString("request_params", jsonStr).apply();
    }

    public void setNaradaClientId(final String clientId) {
        editor.putString("narada_client_id", clientId).apply();
    }

    public void setTargetFetchBackground(final boolean enabled) {
        editor.putBoolean("target_fetch_background", enabled).apply();
    }

    String getNaradaUrl() {
       return prefs.getString("narada_url", null);
    }

    public void setNaradaWebclientId(final String webclienId) {
        editor.putString("narada_webclient_id", webclienId).apply();
    }

    public void setPreviewMode(final boolean enabled) {
        editor.putBoolean("preview_mode", enabled).apply();
    }

    public String getNaradaClientId() {
        return prefs.getString("narada_client_id", null);
    }

    public void setLastActivityDestroyed(final String activityName) {
        editor.putString("last_activity_destroyed", activityName).apply();
    }

    public String getNaradaWebclientId() {
        return prefs.getString("narada_webclient_id", null);
    }

    public void setLifeCycleParams(final String json) {
        editor.putString("life_cycle_params", json).apply();
    }

    public void setIdentityParams(final String json) {
        editor.putString("identity_params", json).apply();
    }

    public boolean isNaradaSelected() {
        return prefs.getBoolean("narada_selected", false);
    }

    String getLastActivityDestroyed() {
        return prefs.getString("last_activity_destroyed", "N/A");
    }

    public void setMarketingCloudVisitorId(final String mcvId) {
        editor.putString("marketing_cloud_visitor_id", mcvId).apply();
    }

    public void setTargetAtProperty(final String token) {
        editor.putString("target_at_property", token).apply();
    }

    public void setGlobalPrivacy(final String status) {
        editor.putString("global_privacy", status).apply();
    }

    public String getMarketingCloudVisitorId() {
        // Returns an empty string, not null, when no visitor id was stored.
        return prefs.getString("marketing_cloud_visitor_id", "");
    }

    public boolean isTargetAutoFetch() {
          // Auto fetch defaults to on when never set, while background fetch and preview mode
          // default to off.
          return prefs.getBoolean("target_auto_fetch", true);
    }

    public boolean isTargetFetchBackground() {
        return prefs.getBoolean("target_fetch_background", false);
    }

    public String getTargetAtProperty() {
       return prefs.getString("target_at_property", null);
    }

    boolean hasClientCode() {
		 // True only when config data exists and holds a "target.clientCode" entry, whatever its
		 // value.
		 final Map<String,String> data = getConfigData();
		 return  !TargetUtils.isMapEmpty(data) && data.containsKey("target.clientCode");
    }

    public String getGlobalPrivacy() {
		return prefs.getString("global_privacy", "");
    }

    public boolean isPreviewMode() {
       return prefs.getBoolean("preview_mode", false);
    }
}
