/*
 * Builds an ActivityRequestBody from an ActivityRequestDetail by copying nine of its values into a
 * new RequestParams, one getter to one setter, and attaching it. The loose parameter map is never
 * touched, so it stays null.
 */
package unnamed;

import com.cybemex.mobilefirst.smartfamily.models.ActivityRequestDetail;

public final class ActivityRequestMapper {

    public static ActivityRequestBody toRequestBody(ActivityRequestDetail activityRequestDetail) {
        ActivityRequestBody requestBody = new ActivityRequestBody();
        RequestParams requestParams = new RequestParams();
        // Values are paired by position in this list, not by name: label goes to childMdn, code to
        // assetId, unit to contactId, and so on down the list.
        requestParams.setChildMdn(activityRequestDetail.getLabel());
        requestParams.setAssetId(activityRequestDetail.getCode());
        requestParams.setContactId(activityRequestDetail.getUnit());
        requestParams.setContactRank(activityRequestDetail.getValue());
        requestParams.setIsBlocked(activityRequestDetail.getItemType());
        requestParams.setIsWatchlist(activityRequestDetail.getDescription());
        requestParams.setRecipient(activityRequestDetail.getStatus());
        requestParams.setRecipientName(activityRequestDetail.getCategory());
        requestParams.setSelected(activityRequestDetail.getSelected());
        requestBody.setRequestParams(requestParams);
        return requestBody;
    }
}
