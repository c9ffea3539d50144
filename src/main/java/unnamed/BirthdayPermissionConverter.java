/*
 * Converts a JSON payload into a PermissionResponse for a birthday date-picker page. JsonHelper
 * deserializes it into an AltPageHolderResponse, and its CalendarPage supplies images, title,
 * message, day and month labels, the months list and an optional button pair that
 * ButtonActionMapper4 turns into actions.
 */
package unnamed;

import android.Manifest;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.loyalty.models.BirthdayPermissionRequestorViewModel;
import com.cybemex.mobilefirst.loyalty.models.PermissionResponse;

public class BirthdayPermissionConverter implements Converter {
    public static String PAGE_TYPE = "loyaltyBirthdayRequestPage";

    @Override
    public BaseResponse convert(String jsonString) {
        return parseResponse(jsonString);
    }

    /**
     * Deserializes first and then maps, so the caller gets the typed PermissionResponse instead of
     * the BaseResponse that convert returns.
     */
    public PermissionResponse parseResponse(String jsonString) {
        AltPageHolderResponse altPageHolderResponse = JsonHelper
                .deserializeObject(AltPageHolderResponse.class, jsonString);


        return toPermissionResponse(altPageHolderResponse);

    }

    private PermissionResponse toPermissionResponse(AltPageHolderResponse altPageHolderResponse) {
        CalendarPage calendarPage = altPageHolderResponse.getPage();
        ButtonPair2 buttonPair = calendarPage.getButtonMap();
        Action primaryButtonAction = null;
        Action secondaryButtonAction = null;
        // With no button map, both actions stay null and the view model is built without them.
        if(buttonPair != null) {
            primaryButtonAction = ButtonActionMapper4.toModel(buttonPair.getPrimaryButton());
            secondaryButtonAction = ButtonActionMapper4.toModel(buttonPair.getSecondaryButton());
        }
        // The constructor takes the secondary action before the primary one.
        BirthdayPermissionRequestorViewModel model = new BirthdayPermissionRequestorViewModel(calendarPage.getBackgroundImageURL(), calendarPage.getIconImageURL(), calendarPage.getProgressImageURL(),
                calendarPage.getTitle(), secondaryButtonAction,
                primaryButtonAction, calendarPage.getMessage());
        // The request code is fixed at 19, and the footer holds the fine-location permission name.
        model.setPermissionRequestCode(19);
        model.setFooter(Manifest.permission.ACCESS_FINE_LOCATION);
        model.setHeaderText(calendarPage.getSelectionDayLabel());
        model.setLeadingItem(calendarPage.getSelectionMonthLabel());
        model.addItems(calendarPage.getMonths());

        // Page type and heading come from the page, and the third argument is always an empty
        // string.
        return new PermissionResponse(calendarPage.getPageType(), calendarPage.getScreenHeading(), "", model);
    }
}
