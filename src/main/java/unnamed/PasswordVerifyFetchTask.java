/*
 * Parses the password verification page content into a ValidatePasswordBean through PageFetchTask
 * and reports the result to the given listener.
 */
package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.auth.ValidatePasswordBean;

/**
 * Parses the password verification page into a ValidatePasswordBean.
 */
public class PasswordVerifyFetchTask extends PageFetchTask {

    public PasswordVerifyFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, ValidatePasswordBean.class);
    }
}
