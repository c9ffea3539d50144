package unnamed;

import android.content.Context;

/**
 * Parses a page that the flow hands the friends and family screen while it is shown.
 */
public class ManageFriendsAndFamilyDetailRequest extends PageFetchTask {

    public ManageFriendsAndFamilyDetailRequest(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener);
    }
}
