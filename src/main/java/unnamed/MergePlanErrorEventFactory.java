package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.setup.models.error.MergePlanErrorModel;

/**
 * Error page of the merge-plan flow: the error response's header (title and message) and its
 * footer buttons, as on the other setup error pages.
 * Built by MergePlanErrorModel.buildResponseHandlingEven, which puts it in place of the current page.
 */
public class MergePlanErrorEventFactory extends PresenterFragment {

    public static MergePlanErrorEventFactory newInstance(MergePlanErrorModel model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", model);
        MergePlanErrorEventFactory fragment = new MergePlanErrorEventFactory();
        fragment.setArguments(arguments);
        return fragment;
    }
}
