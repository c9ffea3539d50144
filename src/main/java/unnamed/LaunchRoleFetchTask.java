package unnamed;

import android.content.Context;

/**
 * Parses the launch role intercept page into a PageNode.
 */
public class LaunchRoleFetchTask extends PageFetchTask {

    public LaunchRoleFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, PageNode.class);
    }
}
