/*
 * Builds an ErrorBaseModel from an error page: parseErrorResponse deserializes the JSON into an
 * ErrorBaseResponse, toErrorBaseModel copies the page's texts and buttons, and the response info
 * then becomes the model's business error. The static helpers are public, so other code holding an
 * ErrorBasePage can call them directly.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.responses.ErrorBaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorBasePage;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ErrorBaseModel;

/**
 * Converts an error page response into an {@link ErrorBaseModel}.
 */
public class ErrorBaseConverter implements Converter {
	
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseErrorResponse(jsonResponse);
	}

	public ErrorBaseModel parseErrorResponse(
			String jsonResponse) {
		
		ErrorBaseResponse errorResponse = JsonSerializationHelper.deserializeObject(ErrorBaseResponse.class, jsonResponse);
		// The response must hold an error page; toErrorBaseModel reads it without a null check.
		ErrorBaseModel errorPageModel = toErrorBaseModel(errorResponse.getErrorBasePage());
		
		// The business error comes from the response, not the page, so it is attached here rather
		// than in toErrorBaseModel.
		errorPageModel.setBusinessError(BusinessErrorConverter.toModel(errorResponse.getResponseInfo()));
		
		return errorPageModel;
	}

	public static ErrorBaseModel toErrorBaseModel( ErrorBasePage errorPage ) {

		String message = errorPage.getTitle();
		String messageHeader = errorPage.getMsg();
		String title = errorPage.getScreenHeading();
		String type = errorPage.getPageType();

		Action primaryAction = primaryAction( errorPage );
		Action secondaryAction = secondaryAction( errorPage );

		ErrorBaseModel model = new ErrorBaseModel(errorPage.getPageType(), errorPage.getTitle(), message, messageHeader, errorPage.getPresentationStyle());
		model.setPrimaryAction( primaryAction );
		model.setSecondaryAction( secondaryAction );
		model.setScreenHeading( title );
		model.setPageType( type );

		return model;
	}

	public static <A extends Action> A primaryAction( ErrorBasePage errorPage ) {
		// The page must have an error button map. The cast is unchecked, so the caller picks A,
		// and a wrong choice fails only where the result is used.
		return (A) SetupActionConverter.buildActionModel( errorPage.getErrorButtonMap().getPrimaryButton() );
	}


	public static <A extends Action> A secondaryAction( ErrorBasePage errorPage ) {
		
			ButtonAction secondaryButton = errorPage.getErrorButtonMap().getSecondaryButton();
			
			// A secondary button whose page type or action type is "back" (any case) is built by
			// ActionConverter.buildModel; anything else, including a missing button, goes to
			// SetupActionConverter.toModel.
			if( secondaryButton != null && ("back".equalsIgnoreCase( secondaryButton.getPageType() ) || "back".equalsIgnoreCase( secondaryButton.getActionType() )) ) {
				return (A) ActionConverter.buildModel( secondaryButton );
			}
			
			return (A) SetupActionConverter.toModel( secondaryButton );
	}
}
