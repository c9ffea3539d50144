package unnamed;

import android.content.Context;

/**
 * Parses a page that the flow hands the share name ID screen while it is shown.
 */
public class ManageShareNameIDDetailRequest extends PageFetchTask {

    public ManageShareNameIDDetailRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener);
    }
}
