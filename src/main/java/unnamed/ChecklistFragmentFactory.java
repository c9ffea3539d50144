/*
 * Fills a simple page from a ChecklistResponseModel in a fixed order: the page texts, then each
 * checklist item as an action-less link, then the page's own links, then the two buttons. Button
 * actions go through the base presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.westworld.model.ChecklistModel;
import com.cybemex.mobilefirst.westworld.model.ChecklistResponseModel;
import com.cybemex.mobilefirst.westworld.net.tos.common.ListAction;
import com.cybemex.mobilefirst.westworld.net.tos.common.PageInfo;

/**
 * Home setup checklist screen: the page title and description, one line per checklist item, the
 * page's links and the primary and secondary buttons.
 * Built by ChecklistResponseModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class ChecklistFragmentFactory extends SimplePageFragment {

    public static ChecklistFragmentFactory newInstance(ChecklistResponseModel model) {
        return withResponse(new ChecklistFragmentFactory(), model);
    }

    @Override
    protected void bindPage() {
        // The cast assumes newInstance was given a ChecklistResponseModel; any other response type
        // throws ClassCastException here.
        ChecklistResponseModel model = (ChecklistResponseModel) response;
        PageInfo page = model.getPageInfo();
        // Without page info, only the buttons are bound.
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getDescriptionHeading(), page.getDescription(), page.getMessage());
            if (page.getChecklist() != null) {
                for (ChecklistModel item : page.getChecklist()) {
                    // Checklist items carry no action of their own, so null is passed as the
                    // action.
                    addLink(item.getText(), null);
                }
            }
            if (page.getLinksArray() != null) {
                for (ListAction link : page.getLinksArray()) {
                    addLink(link);
                }
            }
        }
        // A missing map leaves both buttons unset, and a missing key passes null for that button.
        if (model.getButtonMap() != null) {
            setPrimaryButton(model.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(model.getButtonMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
