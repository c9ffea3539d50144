package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Turns the text of a server page into its BaseResponse model. The app component hands out the
 * one instance (ResponseParser) that the converters share.
 */
public interface PageUploader {

    BaseResponse parseResponse(String data);
}
