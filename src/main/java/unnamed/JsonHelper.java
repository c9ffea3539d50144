package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;

import java.io.StringReader;
import java.util.Map;

/**
 * Provides a facade to the gson library for the remaining code to use
 */
public final class JsonHelper {
    private static final String TAG = "iuo";
    private JsonHelper() {
    }

    /**
     * Serialize POJO to string
     *
     * @param <T> Generic type
     * @param t   object to serialize
     * @return Json string of object
     */
    public static <T> String serializeObject(T t, Map<String, String> objects) {
        String jsonString = null;
        try {
            // A null or empty map gives plain serialization with no "RequestParams" block.
            if (objects != null && !objects.isEmpty()) {
                jsonString = serializeWithRequestParams(t, objects);
            } else {
                jsonString = serializeObject(t);
            }
        } catch (JsonParseException e) {
            reportParseError(t, e);
        }
        return jsonString;
    }


    /**
     * Serialize POJO to string
     *
     * @param <T> Generic type
     * @param t   object to serialize
     * @return Json string of object
     */
    public static <T> String serializeWithParamsAndObjects(T t, Map<String, String> params, Map<String, Object> objects) {
        String jsonString = null;
        try {
            // The merged form is used if either map has entries.
            if ((params != null && !params.isEmpty()) || (objects != null && !objects.isEmpty())) {
                jsonString = serializeWithParams(t, params, objects);
            } else {
                jsonString = serializeObject(t);
            }
        } catch (JsonParseException e) {
            reportParseError(t, e);
        }
        return jsonString;
    }

    /**
     * Serialize POJO to string
     *
     * @param <T> Generic type
     * @param t   object to serialize
     * @return Json string of object
     */
    public static <T> String serializeObject(T t) {
        String jsonString = null;
        try {
            Gson gson = new Gson();
            jsonString = gson.toJson(t);
        } catch (JsonParseException e) {
            reportParseError(t, e);
        }
        return jsonString;
    }

    /**
     * Serialize POJO Object with more requests params
     *
     * @param t
     * @param objects
     * @param <BodyRequest>
     * @return
     */
    private static <BodyRequest> String serializeWithRequestParams(BodyRequest t, Map<String, String> objects) {
        JsonObject json = null;
        if (t == null) {
            json = new JsonObject();
        } else {
            String body = serializeObject(t);
            JsonParser parser = new JsonParser();
            // t must serialize to a JSON object. An array or primitive makes this cast throw, and
            // that error is not caught.
            json = (JsonObject) parser.parse(body);
        }

        // An existing "RequestParams" object is reused, and a key that is already there is
        // overwritten. {"a":1} with {k:v} gives {"a":1,"RequestParams":{"k":"v"}}.
        JsonObject requestParams = json.getAsJsonObject("RequestParams");
        if (requestParams == null) {
            requestParams = new JsonObject();
            json.add("RequestParams", requestParams);
        }
        for (Map.Entry<String, String> entry : objects.entrySet()) {
            requestParams.addProperty(entry.getKey(), entry.getValue());
        }
        return json.toString();
    }

    /**
     * Serialize POJO Object with more requests params
     *
     * @param t
     * @param objects
     * @param <BodyRequest>
     * @return
     */
    private static <BodyRequest> String serializeWithParams(BodyRequest t, Map<String, String> params, Map<String, Object> objects) {
        JsonObject json = null;
        if (t == null) {
            json = new JsonObject();
        } else {
            String body = serializeObject(t);
            JsonParser parser = new JsonParser();
            json = (JsonObject) parser.parse(body);
        }

        JsonObject requestParams = json.getAsJsonObject("RequestParams");
        if (requestParams == null) {
            requestParams = new JsonObject();
            json.add("RequestParams", requestParams);
        }

        // Plain params are written first, so an entry with the same key in objects replaces it.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.addProperty(entry.getKey(), entry.getValue());
            }
        }

        if (objects != null) {
            for (Map.Entry<String, Object> entry : objects.entrySet()) {
                // Each value is serialized and parsed again so that it nests as JSON rather than
                // as an escaped string. Gson writes a null value as "null", which becomes a JSON
                // null.
                String serializeObject = JsonHelper.serializeObject(entry.getValue());
                if (serializeObject != null) {
                    JsonParser nestedParser = new JsonParser();
                    JsonElement nestedJson = nestedParser.parse(serializeObject);
                    requestParams.add(entry.getKey(), nestedJson);
                }
            }
        }
        return json.toString();
    }


    /**
     * Deserialize to object of specific type
     *
     * @param <T> Generic type
     * @param t   Class
     * @param json Json String
     * @return Deserialized object of type T
     */
    public static <T> T deserializeObject(final Class<T> t, final String json) {
        return deserializeObject(t, json, null);
    }


    /**
     * Deserialize to object of specific type
     *
     * @param <T> Generic type
     * @param t   Class
     * @param json Json String
     * @return Deserialized object of type T
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T deserializeObject(final Class<T> t, final String json, final String appResourceServiceUrl) {
        T response = null;
        try {

            GsonBuilder gsonBldr = new GsonBuilder();
            // Every String field goes through SafeStringDeserializer.
            gsonBldr.registerTypeAdapter(String.class, new SafeStringDeserializer());
            Gson gson = gsonBldr.create();
            JsonReader jsonReader = new JsonReader(new StringReader(json));
            jsonReader.setLenient(true);
            response = gson.fromJson(json, t);
        } catch (JsonParseException jsonParseException) {
            MobileFirstApplication.getLogHandler().e(TAG, "exception while parsing !!", jsonParseException);
            reportDeserializeError(jsonParseException, t, json, appResourceServiceUrl);

        }
        // This is null when parsing fails, so callers must handle a null result.
        return response;
    }

    /**
     * reports serialize errors
     *
     * @param t
     * @param e
     * @param <T>
     */
    private static <T> void reportParseError(T t, JsonParseException e) {

        // Nothing is reported without an application context or an object to name.
        if (MobileFirstApplication.getAppContext() == null || t == null)
            return;
        try {
            ErrorReporter.getInstance().sendCrashReport(new Throwable(t.getClass().getSimpleName() + ";" + e.getMessage() + "Json parsing failed for serializing"));
        } catch (Exception ex) {
            MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", ex);
        }
    }


    /**
     * reports deserialize errors
     *
     * @param e
     * @param t
     * @param json
     * @param <T>
     */
    private static <T> void reportDeserializeError(JsonParseException e, Class<T> t, String json, String appResourceServiceUrl) {
        // Parse failures of the "logErrors" resource are not reported, so reporting does not feed
        // back into itself.
        if(StringUtils2.isNotEmpty(appResourceServiceUrl) && "logErrors".equalsIgnoreCase(ApnResourceServiceRequestor.getResourceName(appResourceServiceUrl))) {
            return;

        }
        if (MobileFirstApplication.getAppContext() == null) {
            return;
        }
        try {
            // The report carries the whole raw JSON string.
            ErrorReporter.getInstance().sendCrashReport(new Throwable(json + ";" + e.getMessage() + "Json parsing failed"));
        } catch (Exception ex) {
            MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!!", ex);
        }
    }

}
