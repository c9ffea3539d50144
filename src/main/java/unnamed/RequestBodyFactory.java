/*
 * Static entry point that delegates straight to ActivityRequestMapper and returns its request body
 * unchanged.
 */
package unnamed;

import com.cybemex.mobilefirst.smartfamily.models.ActivityRequestDetail;

public final class RequestBodyFactory {

    public static ActivityRequestBody toRequestBody(ActivityRequestDetail activityRequestDetail) {
        return ActivityRequestMapper.toRequestBody(activityRequestDetail);
    }
}
