package com.cybemex.mobilefirst.core.net.responses;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import unnamed.StringEscapeUtils;

public class StringDeserializer implements JsonDeserializer<String>{
	
	@Override
	public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		// JSON that is not a primitive, such as an object, makes getAsString throw before
		// StringEscapeUtils.unescapeHtml4 runs.
		return StringEscapeUtils.unescapeHtml4(json.getAsString());
	}

}
