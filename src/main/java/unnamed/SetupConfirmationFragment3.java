/*
 * Confirmation screen that, after the base class binds the page, loads a text link from the button
 * action keyed "Link". getLinkTexts supplies the prefix, title and postfix for that link. For an
 * OpenPageLinkAction all three come from the action. For an OpenURLAction the prefix can fall back
 * to the page's first message. Any other action, or null, returns the passed-in strings unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

import org.apache.http.util.TextUtils;

public class SetupConfirmationFragment3 extends BaseActionFragment {

    public static SetupConfirmationFragment3 newInstance(BaseResponse response) {
        SetupConfirmationFragment3 fragment = new SetupConfirmationFragment3();
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", response);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // Base binding runs first, so the link is loaded on top of the page the superclass has
        // already bound.
        super.bindPageData(pageData);
        loadTextViewLink(ActionTextHelper, getButtonAction2("Link"));
    }

    @Override
    protected String[] getLinkTexts(String titlePrefix, String title, String titlePostfix,
                                     Action buttonAction) {


        if (buttonAction != null && buttonAction instanceof OpenPageLinkAction) {
            OpenPageLinkAction openPageLinkAction = (OpenPageLinkAction) buttonAction;
            titlePrefix = openPageLinkAction.getTitlePrefix();
            title = openPageLinkAction.getTitle();
            titlePostfix = openPageLinkAction.getTitlePostfix();

        } else if (buttonAction != null && buttonAction instanceof OpenURLAction) {
            OpenURLAction openURLAction = (OpenURLAction) buttonAction;
            // Page data must be a non-null SetupConfirmationPageModel here, or the cast or the
            // call below throws.
            SetupConfirmationPageModel mPageDataModel = (SetupConfirmationPageModel) getPageData();
            // Both isEmpty checks are true for null or "". For example, message1 "Thanks" with a
            // null prefix gives "Thanks", while a non-empty action prefix is kept even when
            // message1 is set.
            if (!TextUtils.isEmpty(mPageDataModel.getMessage1()) && android.text.TextUtils.isEmpty(openURLAction.getTitlePrefix())) {
                titlePrefix = mPageDataModel.getMessage1();
            } else {
                titlePrefix = openURLAction.getTitlePrefix();
            }
            title = openURLAction.getTitle();
            titlePostfix = openURLAction.getTitlePostfix();
        }
        // The result always has three entries in the order prefix, title, postfix; any of them may
        // be null.
        return new String[]{titlePrefix, title, titlePostfix};
    }
}
