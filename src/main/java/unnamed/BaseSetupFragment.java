package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBasePageModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/**
 * Base of the plan (mix and match) setup screens. It keeps SetupBaseFragment's response model,
 * header, footer buttons and actions, and adds the hooks those screens fill in: bindPageModel for
 * the page data, bindTitleView and bindViews for extra header views, and onViewCreatedExtra once
 * the screen is bound. Links in the screen's text run their action.
 */
public abstract class BaseSetupFragment extends SetupBaseFragment implements MobileFirstImageUtils.OnLinkClickListener {

    /**
     * The screen is bound first, then onViewCreatedExtra runs with the same root view.
     */
    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        onViewCreatedExtra(rootView);
    }

    /**
     * After the base header lookup, subclasses may re-point the title and bind their own header
     * views.
     */
    @Override
    protected void bindHeaderViews(View view) {
        super.bindHeaderViews(view);
        bindTitleView(view);
        bindViews(view);
    }

    /**
     * When the layout has no header container, the title is the view with id title.
     */
    protected void bindTitleView(View parent) {
        if (title == null) {
            title = (MFTextView) parent.findViewById(AppResources10.Id.title);
        }
    }

    /**
     * Hook for screens that look up more header views; none by default.
     */
    protected void bindViews(View view) {
    }

    /**
     * Hook run once the screen is bound; nothing by default.
     */
    public void onViewCreatedExtra(View view) {
    }

    /**
     * The page data goes to bindPageModel, which the screens override.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        bindPageModel(pageData);
    }

    /**
     * Binds the page model of the response; screens without page content keep this default.
     */
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {
    }

    /**
     * Runs an action picked from the screen's lists, as the footer buttons do.
     */
    protected void handleAction(Action action) {
        performAction(action);
    }

    /**
     * Shows the page's progress in the bottom progress bar of the layout, when it has one.
     */
    protected void updateProgressView(MixAndMatchBasePageModel pageModel) {
        View view = getView();
        ProgressBar progressBar = view != null ? (ProgressBar) view.findViewById(AppResources10.Id.bottomProgressBar) : null;
        if (progressBar != null && pageModel != null) {
            progressBar.setProgress(pageModel.getProgressPercentage());
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLinkClicked(Action action) {
        performAction(action);
    }
}
