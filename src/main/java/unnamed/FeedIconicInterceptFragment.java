/*
 * Fills a simple page from a FeedIconicInterceptModel. The header supplies the screen heading,
 * title and message, and the footer's button action map supplies the two buttons. Header and
 * footer are optional and are bound independently, so a page without a header can still show its
 * buttons, and the reverse.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedIconicInterceptModel;

/**
 * Intercept screen opened from a feed card (FeedIconicInterceptModel): the header's heading,
 * title and message, and the footer's primary and secondary actions as buttons.
 */
public class FeedIconicInterceptFragment extends SimplePageFragment {

    public static FeedIconicInterceptFragment newInstance(FeedIconicInterceptModel model) {
        return withResponse(new FeedIconicInterceptFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void bindPage() {
        FeedIconicInterceptModel model = (FeedIconicInterceptModel) response;
        SetupHeaderModel header = model.getHeader2();
        if (header != null) {
            setTitle(header.getScreenHeading());
            showTitle(header.getTitle());
            showMessage(header.getMessage());
        }
        SetupFooterModel footer = model.getFooter();
        if (footer != null && footer.getButtonActionMap() != null) {
            // Buttons are looked up by exact key. A missing key gives null from the map, and that
            // null is passed on to the setter.
            setPrimaryButton(footer.getButtonActionMap().get("PrimaryButton"));
            setSecondaryButton(footer.getButtonActionMap().get("SecondaryButton"));
        }
    }

    @Override
    protected BasePresenter getActionPresenter() {
        // Button actions go to the fragment's base presenter, because this page has no presenter
        // of its own.
        return getBasePresenter();
    }
}
