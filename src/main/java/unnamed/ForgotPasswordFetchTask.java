/*
 * Adds nothing to PageFetchTask except the target type: the fragment, context, content and
 * listener pass up unchanged with ForgotPasswordBean.class.
 */
package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.auth.ForgotPasswordBean;

/**
 * Parses the forgot-password page into a ForgotPasswordBean.
 */
public class ForgotPasswordFetchTask extends PageFetchTask {

    public ForgotPasswordFetchTask(BaseFragment2 fragment, Context context, String content, ResponseListener listener) {
        super(fragment, context, content, listener, ForgotPasswordBean.class);
    }
}
