package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline.IntroMessageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline.IntroModel;

/**
 * Multi-line introduction screen of the prepay purchase flow: the page title and message, one
 * line per intro message (title and description), and the page's primary and secondary buttons.
 * Built by IntroModel.buildResponseHandlingEven, which replaces the current fragment with it.
 */
public class IntroPageResolver extends SimplePageFragment {

    public static IntroPageResolver newInstance(IntroModel model) {
        return withResponse(new IntroPageResolver(), model);
    }

    @Override
    protected void bindPage() {
        IntroModel model = (IntroModel) response;
        PageModel page = model.getPageContent();
        if (page != null) {
            setTitle(page.getScreenHeading());
            showTitle(page.getTitle());
            showMessage(page.getMessage());
        }
        if (model.getMessages() != null) {
            for (IntroMessageModel message : model.getMessages()) {
                addLink(message.getDesc() != null ? message.getTitle() + "\n" + message.getDesc() : message.getTitle(), null);
            }
        }
        if (page != null && page.getButtonMap() != null) {
            setPrimaryButton(page.getButtonMap().get("PrimaryButton"));
            setSecondaryButton(page.getButtonMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        return getBasePresenter();
    }
}
