package com.cybemex.mobilefirst.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.cybemex.mobilefirst.core.net.responses.StringDeserializer;

import java.io.StringReader;
import java.util.Map;

public final class JsonSerializationHelper {

	/* The Constant REQUEST_PARAMS. */
	public static final String REQUEST_PARAMS = "RequestParams";

	/** The Constant TAG. */
	private static final String TAG = "JsonSerializationHelper";

	/**
	 * Flags suppressing the instantiation of this class
	 */
	private JsonSerializationHelper() {

	}

	/**
	 * Serialization to json method
	 * 
	 * @param <T>
	 *            the generic type
	 * @param body
	 *            Body request getting serialized
	 * @param requestParams
	 *            Request parameters map
	 * @return String
	 */
	public static <T> String serializeObject(T body, Map<String, String> requestParams) {
		// A null or empty map gives plain serialization with no "RequestParams" entry.
		try {
			if (requestParams != null && !requestParams.isEmpty()) {
				return serializeWithRequestParams(body, requestParams);
			}
			else {
				return serializeObject(body);
			}
		}
		catch (JsonParseException e) {
			throw e;
		}
	}

	/**
	 * Serialize Object
	 * 
	 * @param <T>
	 *            the generic type
	 * @param v
	 *            Object getting serialized
	 * @return String
	 */
	public static <T> String serializeObject(T v) {
		try {
			Gson gson = new Gson();
			return gson.toJson(v);
		}
		catch (JsonParseException e) {
			throw e;
		}
	}

	/**
	 * Method to serialize the requested object with the given request
	 * parameters
	 * 
	 * @param body
	 *            Body request getting serialized
	 * @param requestParams
	 *            Request parameters map
	 * @return String
	 */
	private static <BodyRequest> String serializeWithRequestParams(BodyRequest body, Map<String, String> requestParams) {

		JsonObject bodyJsonObject;

		// A null body produces an object holding only "RequestParams".
		if (body == null) {
			bodyJsonObject = new JsonObject();
		}
		else {
			String bodyRequestString = serializeObject(body);
			// The body must serialize to a JSON object. Arrays, primitives or strings fail this
			// cast.
			bodyJsonObject = (JsonObject) (new JsonParser()).parse(bodyRequestString);
		}

		// Reuses an existing "RequestParams" object from the body. Passed entries are added to it,
		// and those with equal keys replace the body's values.
		JsonObject requestParamsJsonObject = bodyJsonObject.getAsJsonObject(REQUEST_PARAMS);

		if (requestParamsJsonObject == null) {
			requestParamsJsonObject = new JsonObject();
			bodyJsonObject.add(REQUEST_PARAMS, requestParamsJsonObject);
		}

		// e.g. body {"a":1} with map {k=v} gives {"a":1,"RequestParams":{"k":"v"}}.
		for (Map.Entry<String, String> exEntry : requestParams.entrySet()) {
			requestParamsJsonObject.addProperty(exEntry.getKey(), exEntry.getValue());
		}

		return bodyJsonObject.toString();
	}

	/**
	 * Deserialize the API response to the given class.
	 * 
	 * @param <T>
	 *            the generic type
	 * @param type
	 *            Type of the de-serializable object
	 * @param from
	 *            the JSON text
	 * @return T object
	 */
	public static <T> T deserializeObject(Class<T> type, String from) {
		return deserializeObject(type, from, null);
	}

	/**
	 * Deserialize object.
	 * 
	 * @param <T>
	 *            the generic type
	 * @param type
	 *            Type of the de-serializable object
	 * @param from
	 *            the JSON text
	 * @param dateFormat
	 *            not used
	 * @return T object
	 */
	public static <T> T deserializeObject(Class<T> type, String from, String dateFormat) {
		try {
			if (from == null) {
				return null;
			}
			GsonBuilder gsonBuilder = new GsonBuilder();
			// Every String value in the result is read through StringDeserializer.
			gsonBuilder.registerTypeAdapter(String.class, new StringDeserializer());
			Gson gson = gsonBuilder.create();
			JsonReader reader = new JsonReader(new StringReader(from));
			reader.setLenient(true);
			// Parses the original text with this Gson instance. A null input returns null rather
			// than throwing.
			return gson.fromJson(from, type);
		}
		catch (JsonParseException e) {
			throw e;
		}
	}

}
