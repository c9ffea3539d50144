package unnamed;

import unnamed.JsonFactory.JsonArray2;
import unnamed.JsonFactory.JsonObject2;

import com.adobe.marketing.mobile.TargetOrder;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between TargetParameters, plain maps and JsonObject2. Maps built here use RequestKey
 * names for their fields, except that parseEventData keys its top level by ParameterKey values.
 */
public class TargetJsonUtils {

	/**
	 * Copies the parameters, profile parameters, product and order objects of {@code eventDataBundle} into {@code jsonObject}.
	 * The parameters default to an empty {@link JsonObject2} when missing.
	 *
	 * @param jsonObject      a {@link JsonObject2} into which the values of {@code eventDataBundle} will be added
	 * @param eventDataBundle a {@link JsonObject2} holding the values to be copied
	 * @param json            a json utilities implementation to perform json operations
	 * @return {@code jsonObject}, with the copied values when {@code eventDataBundle} is not empty and {@code json} is not null
	 * @throws JsonException if reading from or writing to the json objects fails
	 */
	static JsonObject2 addJsonParameters(JsonObject2 jsonObject, JsonObject2 eventDataBundle, JsonFactory json) throws LoadException {
		// Nothing is written on this path, so the caller gets jsonObject back unchanged.
		if (TargetUtils.isObjectEmpty(eventDataBundle) || json == null) {
			return jsonObject;
		}

		final JsonObject2 parameters = eventDataBundle.getObject(TrackingKeys.RequestKey.PARAMETERS.getKey());
		// Once the bundle is non-empty, the parameters key is always written, as "{}" when absent.
		// The three keys below are copied only when non-empty; otherwise whatever jsonObject
		// already held under them stays.
		jsonObject.putObject(TrackingKeys.RequestKey.PARAMETERS.getKey(), TargetUtils.isObjectEmpty(parameters) ? json.parseObject("{}") : parameters);

		final JsonObject2 profileParameters = eventDataBundle.getObject(TrackingKeys.RequestKey.PROFILE_PARAMETERS.getKey());

		if (!TargetUtils.isObjectEmpty(profileParameters)) {
			jsonObject.putObject(TrackingKeys.RequestKey.PROFILE_PARAMETERS.getKey(), profileParameters);
		}

		final JsonObject2 product = eventDataBundle.getObject(TrackingKeys.RequestKey.PRODUCT.getKey());

		if (!TargetUtils.isObjectEmpty(product)) {
			jsonObject.putObject(TrackingKeys.RequestKey.PRODUCT.getKey(), product);
		}

		final JsonObject2 order = eventDataBundle.getObject(TrackingKeys.RequestKey.ORDER.getKey());

		if (!TargetUtils.isObjectEmpty(order)) {
			jsonObject.putObject(TrackingKeys.RequestKey.ORDER.getKey(), order);
		}

		return jsonObject;
	}

	/**
	 * Creates {@link JsonObject2} version of {@link TargetParameters}
	 *
	 * @param predictionRequestParameters {@link TargetParameters} which will be used to constructed the {@code JsonObject2}
	 * @return {@link JsonObject2} representation of {@link TargetParameters}, or null if either argument is null
	 */
	static JsonObject2 toJson(final TargetParameters predictionRequestParameters, JsonFactory jsonUtility) {
		if (predictionRequestParameters == null || jsonUtility == null) {
			return null;
		}

		JsonObject2 predictionObject = jsonUtility.parseObject("{}");
		try {
			// Keys are written in this order. A JsonException partway through keeps the earlier
			// keys, and the object is still returned, so callers can get a partial result rather
			// than null.
			predictionObject.putObject(TrackingKeys.RequestKey.PARAMETERS.getKey(), jsonUtility.jsonFromMap(predictionRequestParameters.getParameters()));
			predictionObject.putObject(TrackingKeys.RequestKey.PROFILE_PARAMETERS.getKey(), jsonUtility.jsonFromMap(predictionRequestParameters.getProfileParameters()));
			// productToMap and orderToMap return empty maps for a null or id-less product or
			// order, so these keys hold empty objects instead of being left out.
			predictionObject.putObject(TrackingKeys.RequestKey.PRODUCT.getKey(), jsonUtility.jsonFromMap(productToMap(predictionRequestParameters.getProduct())));
			predictionObject.putObject(TrackingKeys.RequestKey.ORDER.getKey(), jsonUtility.jsonFromMap(orderToMap(predictionRequestParameters.getOrder())));
		} catch (final LoadException jsonException) {
			Logger2.logDebug(TargetConstants.TAG, "Error in generating TargetParameters Json Object" + jsonException);
		}

		return predictionObject;
	}

	/**
	 * Builds a {@link TargetParameters} which is a consolidation of the global request params, the request params,
	 * the lifecycle data and the at property stored in the given {@link TargetPreferences}.
	 *
	 * @param preferences          A {@link TargetPreferences} instance containing preference data used to build the resulting {@link TargetParameters}.
	 * @param shouldResetAtProperty A {@code boolean} which will determine if the at property value is sent as part of the {@link TargetParameters}
	 * @return {@link TargetParameters} instance
	 */
	public static TargetParameters buildTargetParameters(final TargetPreferences preferences, final boolean shouldResetAtProperty) {
		// The list order is the override order used by mergeTargetParameters. Global params come
		// first, then request params, then lifecycle data, then the at property, and each wins
		// over the ones before it on conflicting keys. preferences must not be null, since it is
		// dereferenced before any check.
		final List<TargetParameters> targetParametersList = new ArrayList<TargetParameters>();
		targetParametersList.add(preferences.getGlobalRequestParams());
		targetParametersList.add(preferences.getRequestParams());
		// A lifecycle conversion failure only drops that entry; the others are still merged.
		try {
			targetParametersList.add(new TargetParameters.Builder(preferences.getLifeCycleData()).build());
		} catch (LoadException e) {
			Logger2.logDebug(TargetConstants.TAG, "Unable to generate LifecycleParams" + e);
		}

		if (!shouldResetAtProperty) {
			targetParametersList.add(new TargetParameters.Builder(getAtPropertyMap(preferences)).build());
		}

		return mergeTargetParameters(targetParametersList);
	}

	/**
	 * Creates a {@link Map} containing a key/value pair based on the {@link TargetPreferences#getTargetAtProperty()} text value.
	 * In the case where the stored text value is {@code null} or empty, the resulting {@code Map} will be empty.
	 *
	 * @param preferences A {@code TargetPreferences} instance containing preference data
	 * @return {@code Map<String, String>} containing the text value wrapped inside a key/value pair (can be empty)
	 */
	private static Map<String, String> getAtPropertyMap(final TargetPreferences preferences) {
		final Map<String, String> atMap = new HashMap<String, String>();

		// Null and empty values both give an empty map, so the key is never sent with an empty
		// value.
		if (!TargetUtils.isNullOrEmpty(preferences.getTargetAtProperty())) {
			atMap.put(TrackingKeys.RequestKey.AT_PROPERTY.getKey(), preferences.getTargetAtProperty());
		}

		return atMap;
	}

	/**
	 * Creates a {@link Map} containing a key/value pair based on the {@link TargetOrder}.
	 * This map contains order id, order total and a {@code List} of purchased product ids
	 *
	 * @param targetOrder A {@link TargetOrder} containing the order data
	 * @return {@code Map<String, Object>} containing the {@code targetOrder} values
	 */
	public static Map<String, Object> orderToMap(final TargetOrder targetOrder) {
		final HashMap<String, Object> orderMap = new HashMap<String, Object>();

		// An order without an id gives an empty map, even when it has a total or product ids.
		if (targetOrder == null || targetOrder.getId() == null) {
			return orderMap;
		}

		orderMap.put(TrackingKeys.RequestKey.ID.getKey(), targetOrder.getId());

		// A total of exactly 0 is left out, so a zero total and an absent total produce the same
		// map.
		if (targetOrder.getTotal() != 0d) {
			orderMap.put(TrackingKeys.RequestKey.TOTAL.getKey(), targetOrder.getTotal());
		}

		if (targetOrder.getPurchasedProductIds() != null) {
			final List<String> purchasedProductIds = new ArrayList<String>();

			// Null entries are dropped; e.g. ["a", null, "b"] gives ["a", "b"]. An empty list is
			// still put under its key.
			for (final String purchasedProductId : targetOrder.getPurchasedProductIds()) {
				if (purchasedProductId != null) {
					purchasedProductIds.add(purchasedProductId);
				}
			}

			orderMap.put(TrackingKeys.RequestKey.PURCHASED_PRODUCT_IDS.getKey(), purchasedProductIds);
		}

		return orderMap;
	}

	/**
	 * Creates a {@code Map<String, String>} containing a key/value pair based on the {@link TargetProduct}.
	 * This map contains id and category id mapped to their respective keys
	 *
	 * @param targetProduct A {@link TargetProduct} containing the product data
	 * @return {@code Map<String, String>} containing the {@code targetProduct} values
	 */
	public static Map<String, String> productToMap(final TargetProduct targetProduct) {
		final Map<String, String> productMap = new HashMap<String, String>();

		// Same id rule as orderToMap: without an id the map stays empty.
		if (targetProduct == null || targetProduct.getId() == null) {
			return productMap;
		}

		productMap.put(TrackingKeys.RequestKey.ID.getKey(), targetProduct.getId());
		// The category id is put even when null, so the key can be present with a null value.
		productMap.put(TrackingKeys.RequestKey.CATEGORY_ID.getKey(), targetProduct.getCategoryId());

		return productMap;
	}

	/**
	 * Converts the event data, stored as json string, into a map keyed by {@link TargetConstants2.ParameterKey} values
	 * @param eventData json representation of the eventData
	 * @param jsonUtility a json utilities implementation to perform json operations
	 * @return the converted map, an empty map if {@code jsonUtility} is null, or null if required keys are missing or parsing fails
	 */
	static Map<String, Object> parseEventData(final String eventData, JsonFactory jsonUtility) {
		final Map<String, Object> eventDataMap = new HashMap<String, Object>();
		// A null jsonUtility yields an empty map, while bad or incomplete data yields null;
		// callers must handle both.
		if (jsonUtility == null) {
			return eventDataMap;
		}

		try {
			final JsonObject2 eventDataJson = jsonUtility.parseObject(eventData);

			// id, tokens, type and timestamp are required, and a missing one returns null.
			if (eventDataJson.opt(TrackingKeys.RequestKey.ID.getKey()) == null ||
					eventDataJson.opt(TrackingKeys.RequestKey.TOKENS.getKey()) == null ||
					eventDataJson.opt(TrackingKeys.RequestKey.TYPE.getKey()) == null ||
					eventDataJson.opt(TrackingKeys.RequestKey.TIMESTAMP.getKey()) == null) {
				return null;
			}

			eventDataMap.put(TargetConstants2.ParameterKey.ID.getValue(), eventDataJson.getString(TrackingKeys.RequestKey.ID.getKey()));
			eventDataMap.put(TargetConstants2.ParameterKey.TIMESTAMP.getValue(), eventDataJson.getLong(TrackingKeys.RequestKey.TIMESTAMP.getKey()));
			eventDataMap.put(TargetConstants2.ParameterKey.TYPE.getValue(), eventDataJson.getString(TrackingKeys.RequestKey.TYPE.getKey()));
			eventDataMap.put(TargetConstants2.ParameterKey.VIEW_PARAMETERS.getValue(), jsonUtility.toStringMap((eventDataJson.getObject(TrackingKeys.RequestKey.VIEW.getKey()))));
			eventDataMap.put(TargetConstants2.ParameterKey.TOKENS.getValue(), jsonUtility.arrayToList(eventDataJson.getArray(TrackingKeys.RequestKey.TOKENS.getKey())));

			if (eventDataJson.opt(TrackingKeys.RequestKey.PROFILE_PARAMETERS.getKey()) != null) {
				eventDataMap.put(TargetConstants2.ParameterKey.PROFILE_PARAMETERS.getValue(), jsonUtility.toStringMap((eventDataJson.getObject(TrackingKeys.RequestKey.PROFILE_PARAMETERS.getKey()))));
			}

			if (eventDataJson.opt(TrackingKeys.RequestKey.PARAMETERS.getKey()) != null) {
				eventDataMap.put(TargetConstants2.ParameterKey.MBOX_PARAMETERS.getValue(), jsonUtility.toStringMap((eventDataJson.getObject(TrackingKeys.RequestKey.PARAMETERS.getKey()))));
			}

			if (eventDataJson.opt(TrackingKeys.RequestKey.ORDER.getKey()) != null) {
				// Order and product sections keep RequestKey names as their inner keys, unlike the
				// ParameterKey names used at the top level.
				eventDataMap.put(TargetConstants2.ParameterKey.ORDER_PARAMETERS.getValue(), toOrderMap(eventDataJson.getObject(TrackingKeys.RequestKey.ORDER.getKey()), jsonUtility));
			}

			if (eventDataJson.opt(TrackingKeys.RequestKey.PRODUCT.getKey()) != null) {
				eventDataMap.put(TargetConstants2.ParameterKey.PRODUCT_PARAMETERS.getValue(), toProductMap(eventDataJson.getObject(TrackingKeys.RequestKey.PRODUCT.getKey())));
			}

			return eventDataMap;

		} catch (LoadException jsonException) {
			// Any JsonException, including one from a single optional section, discards the whole
			// map, and null is returned.
			Logger2.logWarningFormatted("Cannot convert string to json with error: " + jsonException);
		}
		return null;
	}

	/**
	 * Takes a {@link List} of {@link TargetParameters} instances such as {@code globalRequestParams}, {@code requestParams}, the
	 * lifecycle data, and finally the {@code atProperty} as an override parameters, and merges them into
	 * a singular {@link TargetParameters} with the ordering being for least important to most important (later or higher indexed
	 * elements will overwrite any conflicting data from the others).
	 *
	 * @param targetParametersList A {@code List<TargetParameters>} containing parameters data to be merged
	 * @return a merged {@code TargetParameters} based on the passed in {@code List}
	 */
	private static TargetParameters mergeTargetParameters(final List<TargetParameters> targetParametersList) {
		final TargetParameters.Builder mergedParameters = new TargetParameters.Builder();
		Map<String, String> mboxParametersMap = new HashMap<String, String>();
		Map<String, String> profileParametersMap = new HashMap<String, String>();
		TargetProduct targetProduct = null;
		TargetOrder targetOrder = null;

		if (targetParametersList == null) {
			return mergedParameters.build();
		}

		// Later entries win. Maps are merged key by key with putAll, e.g. {a=1, b=2} then {b=3}
		// gives {a=1, b=3}. Product and order are replaced whole by the last non-null one. Null
		// entries are skipped.
		for (final TargetParameters targetParameters : targetParametersList) {
			if (targetParameters == null) {
				continue;
			}

			// Each section has its own catch, so a failure in one map does not stop the other
			// sections or the remaining entries.
			try {
				if (targetParameters.getParameters() != null && targetParameters.getParameters().size() > 0) {
					mboxParametersMap.putAll(targetParameters.getParameters());
				}
			} catch (Exception e) {
				Logger2.logDebug(TargetConstants.TAG, "Failed to merge parameters");
			}

			try {
				if (targetParameters.getProfileParameters() != null && targetParameters.getProfileParameters().size() > 0) {
					profileParametersMap.putAll(targetParameters.getProfileParameters());
				}
			} catch (Exception e) {
				Logger2.logWarning(TargetConstants.TAG, "Failed to merge profile parameters");
			}

			if (targetParameters.getProduct() != null) {
				targetProduct = targetParameters.getProduct();
			}

			if (targetParameters.getOrder() != null) {
				targetOrder = targetParameters.getOrder();
			}
		}

		// The merged maps are never null, only possibly empty, even when every entry was null.
		mergedParameters.parameters(mboxParametersMap)
				.profileParameters(profileParametersMap)
				.product(targetProduct)
				.order(targetOrder);
		return mergedParameters.build();
	}

	/**
	 * Generates a list of {@link ActivityConfig} from a json array string
	 *
	 * @param jsonArrayString A json array string containing the entries as JsonObjects
	 * @param jsonUtility a json utilities implementation to perform json operations
	 * @return a {@link List} containing {@code ActivityConfig} instances, empty if parsing fails
	 */
	static List<ActivityConfig> parseTargetList(final String jsonArrayString, JsonFactory jsonUtility) {
		List<ActivityConfig> targetEventList = new ArrayList<ActivityConfig>();
		if (jsonUtility == null) {
			return targetEventList;
		}

		// One failing entry discards everything parsed so far and returns a new empty list; there
		// is no partial result.
		try {
			final JsonArray2 targetJsonArray = jsonUtility.parseArray(jsonArrayString);
			for (int i = 0; i < targetJsonArray.size(); ++i) {
				ActivityConfig eventActivity = ActivityConfig.parse(targetJsonArray.getObject(i), jsonUtility);
				targetEventList.add(eventActivity);
			}
			return targetEventList;
		} catch (LoadException jsonException) {
			Logger2.logWarning(StringUtils.class.getName(), "Json parse failed " + jsonException.getMessage());
			return new ArrayList<ActivityConfig>();
		}
	}


	/**
	 * Copies only the fields present in the json, and a null object gives an empty map. Unlike
	 * productToMap, an absent id does not empty the whole result.
	 */
	private static Map<String, Object> toProductMap(final JsonObject2 jsonObject) throws LoadException {
		Map<String, Object> productMap = new HashMap<String, Object>();

		if (jsonObject == null) {
			return productMap;
		}

		if (jsonObject.opt(TrackingKeys.RequestKey.ID.getKey()) != null) {
			productMap.put(TrackingKeys.RequestKey.ID.getKey(), jsonObject.getString(TrackingKeys.RequestKey.ID.getKey()));
		}

		if (jsonObject.opt(TrackingKeys.RequestKey.CATEGORY_ID.getKey()) != null) {
			productMap.put(TrackingKeys.RequestKey.CATEGORY_ID.getKey(), jsonObject.getString(TrackingKeys.RequestKey.CATEGORY_ID.getKey()));
		}

		return productMap;
	}

	/**
	 * Copies id, total (read as a double) and purchased product ids only where present. An empty
	 * or null object, or a null jsonUtility, gives an empty map.
	 */
	private static Map<String, Object> toOrderMap(final JsonObject2 jsonObject, JsonFactory jsonUtility) throws LoadException {
		Map<String, Object> orderMap = new HashMap<String, Object>();

		if (TargetUtils.isObjectEmpty(jsonObject) || jsonUtility == null || jsonObject == null) {
			return orderMap;
		}

		if (jsonObject.opt(TrackingKeys.RequestKey.ID.getKey()) != null) {
			orderMap.put(TrackingKeys.RequestKey.ID.getKey(), jsonObject.getString(TrackingKeys.RequestKey.ID.getKey()));
		}

		if (jsonObject.opt(TrackingKeys.RequestKey.TOTAL.getKey()) != null) {
			orderMap.put(TrackingKeys.RequestKey.TOTAL.getKey(), jsonObject.getDouble(TrackingKeys.RequestKey.TOTAL.getKey()));
		}

		if (jsonObject.opt(TrackingKeys.RequestKey.PURCHASED_PRODUCT_IDS.getKey()) != null) {
			JsonArray2 purchasedProductIdsJsonArray = jsonObject.getArray(TrackingKeys.RequestKey.PURCHASED_PRODUCT_IDS.getKey());
			orderMap.put(TrackingKeys.RequestKey.PURCHASED_PRODUCT_IDS.getKey(), jsonUtility.arrayToList(purchasedProductIdsJsonArray));
		}

		return orderMap;
	}

	/**
	 * Creates {@link TargetParameters} from {@link JsonObject2}
	 *
	 * @param jsonObject {@link JsonObject2} from which the {@code TargetParameters} will be generated
	 * @return {@link TargetParameters} from the {@link JsonObject2}, or null if it is empty or {@code jsonUtility} is null
	 */
	static TargetParameters toTargetParameters(final JsonObject2 jsonObject, JsonFactory jsonUtility) {
		final TargetParameters.Builder targetParametersBuilder = new TargetParameters.Builder();

		// Unlike toJson, an empty object or null jsonUtility gives null rather than an empty
		// result.
		if (TargetUtils.isObjectEmpty(jsonObject) || jsonUtility == null) {
			return null;
		}

		// Each section is independent. On a JsonException the sections read before it stay in the
		// builder, and a TargetParameters is still returned.
		try {
			final JsonObject2 parameters = jsonObject.getObject(TrackingKeys.RequestKey.PARAMETERS.getKey());

			if (!TargetUtils.isObjectEmpty(parameters)) {
				targetParametersBuilder.parameters(jsonUtility.toStringMap(parameters));
			}

			final JsonObject2 profileParameters = jsonObject.getObject(TrackingKeys.RequestKey.PROFILE_PARAMETERS.getKey());

			if (!TargetUtils.isObjectEmpty(profileParameters)) {
				targetParametersBuilder.profileParameters(jsonUtility.toStringMap(profileParameters));
			}

			final JsonObject2 product = jsonObject.getObject(TrackingKeys.RequestKey.PRODUCT.getKey());

			if (!TargetUtils.isObjectEmpty(product)) {
				// toTargetProduct and toTargetOrder return null for an id-less object, which
				// leaves a null product or order in the builder.
				targetParametersBuilder.product(toTargetProduct(product));
			}

			final JsonObject2 order = jsonObject.getObject(TrackingKeys.RequestKey.ORDER.getKey());

			if (!TargetUtils.isObjectEmpty(order)) {
				targetParametersBuilder.order(toTargetOrder(order));
			}

		} catch (final LoadException jsonException) {
			Logger2.logDebug(TargetConstants.TAG, "Error in generating TargetParameters Object from Json" + jsonException);
		}

		return targetParametersBuilder.build();
	}

	/**
	 * Creates {@link TargetProduct} from {@link JsonObject2}
	 *
	 * @param jsonObject {@link JsonObject2} from which the {@code TargetProduct} will be generated
	 * @return {@link TargetProduct} from the {@link JsonObject2}, or null if it has no id
	 */
	private static TargetProduct toTargetProduct(final JsonObject2 jsonObject) {
		if (!TargetUtils.isObjectEmpty(jsonObject)) {
			String id = jsonObject.optString(TrackingKeys.RequestKey.ID.getKey(), null);
			String categoryId = jsonObject.optString(TrackingKeys.RequestKey.CATEGORY_ID.getKey(), null);

			// An empty id counts as missing; the category id may be null.
			if (!TargetUtils.isNullOrEmpty(id)) {
				return new TargetProduct(id, categoryId);
			}
		}

		return null;
	}

	/**
	 * Creates {@link TargetOrder} from {@link JsonObject2}
	 *
	 * @param jsonObject {@link JsonObject2} from which the {@code TargetOrder} will be generated
	 * @return {@link TargetOrder} from the {@link JsonObject2}, or null if it has no id
	 */
	private static TargetOrder toTargetOrder(final JsonObject2 jsonObject) {
		if (!TargetUtils.isObjectEmpty(jsonObject)) {
			String id = jsonObject.optString(TrackingKeys.RequestKey.ID.getKey(), null);
			// A missing total reads as 0.0.
			double total = jsonObject.optDouble(TrackingKeys.RequestKey.TOTAL.getKey(), 0.0);

			Object purchasedProductIdsObject = jsonObject.opt(TrackingKeys.RequestKey.PURCHASED_PRODUCT_IDS.getKey());
			List<String> purchasedProductIds = new ArrayList<String>();

			// Ids are read only when the value is a java.util.List; any other type leaves the list
			// empty. Elements become strings and nulls are dropped, e.g. [12, null, "x"] gives
			// ["12", "x"].
			if (purchasedProductIdsObject instanceof List) {
				List purchasedProductIdsList = (List)purchasedProductIdsObject;

				for (final Object idObject : purchasedProductIdsList) {
					if (idObject != null) {
						purchasedProductIds.add(idObject.toString());
					}
				}
			}

			if (!TargetUtils.isNullOrEmpty(id)) {
				return new TargetOrder(id, total, purchasedProductIds);
			}
		}

		return null;
	}
}
