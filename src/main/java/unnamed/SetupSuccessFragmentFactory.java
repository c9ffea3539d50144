/*
 * Builds the home setup success screen from a SetupSuccessResponseModel. newInstance attaches the
 * model through withResponse, and bindPage later casts the stored response back and fills in the
 * title, message, links and buttons. The page info and the button map are each optional: when
 * either is null, its part of the screen is simply left unfilled.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.westworld.model.SetupSuccessResponseModel;
import com.cybemex.mobilefirst.westworld.net.tos.common.ListAction;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo;

/**
 * Home setup success screen: the page title and description, the page's links and the primary and
 * secondary buttons.
 * Built by SetupSuccessResponseModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class SetupSuccessFragmentFactory extends SimplePageFragment {

    public static SetupSuccessFragmentFactory newInstance(SetupSuccessResponseModel model) {
        return withResponse(new SetupSuccessFragmentFactory(), model);
    }

    @Override
    protected void bindPage() {
        // The cast assumes the response came in through newInstance; a response of any other type
        // throws ClassCastException here.
        SetupSuccessResponseModel model = (SetupSuccessResponseModel) response;
        PageInfo page = model.getPageInfo();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getDescriptionHeading(), page.getDescription(), page.getMessage());

            // A page without a links array adds no links instead of failing.
            if (page.getLinksArray() != null) {
                for (ListAction link : page.getLinksArray()) {
                    addLink(link);
                }
            }
        }
        if (model.getButtonMap() != null) {
            // Buttons are looked up under the fixed keys "PrimaryButton" and "SecondaryButton"; a
            // key absent from the map yields null.
            setPrimaryButton(model.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(model.getButtonMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
