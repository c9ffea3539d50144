package unnamed;

import android.content.Context;

/**
 * Parses the register page into a PageNode.
 */
public class RegisterFetchTask extends PageFetchTask {

    public RegisterFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, PageNode.class);
    }
}
