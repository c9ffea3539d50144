/*
 * Gson String deserializer that normalizes the element's string through JsonStringUtils, and
 * yields an empty string when getAsString throws UnsupportedOperationException, as it does for a
 * JSON object.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class SafeStringDeserializer implements JsonDeserializer<String> {
	@Override
	public String deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) {
		String value = "";
		try {
			value = JsonStringUtils.normalize(element.getAsString());
		} catch (UnsupportedOperationException ignored) {
		}
		return value;
	}
}
