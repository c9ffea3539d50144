package unnamed;

import android.content.Context;

/**
 * Parses a page that the flow hands the manage account info screen while it is shown.
 */
public class ManageAccountInfoDetailRequest extends PageFetchTask {

    public ManageAccountInfoDetailRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener);
    }
}
