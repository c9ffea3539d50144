package unnamed;

import android.content.Context;

/**
 * Parses the temporary password page into a PageNode.
 */
public class TemporaryPasswordFetchTask extends PageFetchTask {

    public TemporaryPasswordFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, PageNode.class);
    }
}
