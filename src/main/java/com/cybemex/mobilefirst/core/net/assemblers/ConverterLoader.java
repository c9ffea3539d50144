/*
 * Supplies a map from string keys to Converter classes.
 */
package com.cybemex.mobilefirst.core.net.assemblers;

import com.cybemex.mobilefirst.core.models.Converter;

import java.util.Map;

public interface ConverterLoader {

    Map<String, Class<? extends Converter>> getConverters();
}
