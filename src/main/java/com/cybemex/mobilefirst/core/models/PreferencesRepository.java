/*
 * Key-value store contract for strings and booleans whose reads take a fallback default value.
 */
package com.cybemex.mobilefirst.core.models;

public interface PreferencesRepository {

	String read(String key, String defValue);

	void save(String key, String value);

	boolean read(String key, boolean defValue);

	void remove(String key);

	void save(String key, boolean value);
}
