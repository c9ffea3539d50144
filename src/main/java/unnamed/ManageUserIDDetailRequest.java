package unnamed;

import android.content.Context;

/**
 * Parses a page that the flow hands the manage user ID screen while it is shown.
 */
public class ManageUserIDDetailRequest extends PageFetchTask {

    public ManageUserIDDetailRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener);
    }
}
