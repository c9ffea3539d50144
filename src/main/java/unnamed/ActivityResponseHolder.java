/*
 * Holds one ActivityResponseModel in a final field, set once by the constructor and returned
 * unchanged by the getter; a null argument is kept as null.
 */
package unnamed;

import com.cybemex.mobilefirst.smartfamily.models.ActivityResponseModel;

public class ActivityResponseHolder {
    private final ActivityResponseModel activityResponse;

    public ActivityResponseHolder(ActivityResponseModel activityResponseModel) {
        this.activityResponse = activityResponseModel;
    }

    public ActivityResponseModel getActivityResponse() {
        return activityResponse;
    }
}
