/*
 * Parses a type-ahead JSON string into a TypeAheadResponse carrying the page type, header and
 * suggestions, after logging the raw input at debug level.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.support.net.response.TypeAheadResponse;

public class TypeAheadConverter implements Converter {

	@Override
	public BaseResponse convert(final String input) {
		return parseTypeAhead(input);
	}

	public TypeAheadResponse parseTypeAhead(final String jsonString) {
		MobileFirstApplication.getLogHandler().d("Convertor", jsonString);
		// The parsed data is used without a null check, so the input must deserialize to an
		// object.
		final TypeAheadData response = JsonHelper.deserializeObject(TypeAheadData.class, jsonString);
		final TypeAheadResponse typeAhead = new TypeAheadResponse(response.getPageType(), response.getHeader());
		typeAhead.setSuggestions(response.getSuggestions());
		return typeAhead;
	}
}
