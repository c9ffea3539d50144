/*
 * Fragment built through of(), which stores a ZeroEventsResponse in its arguments bundle.
 * loadFragmentArguments reads it back, and getPageType and initFragment then read from it.
 * initFragment either hides the root view or fills the page's texts from the response's view model
 * through the base class helpers.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.ZeroEventsResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.ZeroEventsViewModel;

/**
 * Module shown when there are no events to choose from: title, subtitle, description with the
 * extra text, the footnote and the bottom description. A hidden module shows nothing.
 */
public class CardModel2 extends RewardSimplePageFragment {

    /**
     * Bundle key shared by of() when storing and loadFragmentArguments when reading; both must use
     * this same key.
     */
    private static final String KEY_RESPONSE = "zeroEvents";
    private ZeroEventsResponse response;

    public static CardModel2 of(ZeroEventsResponse response) {
        CardModel2 fragment = new CardModel2();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments the response stays null, and getPageType and initFragment both
        // dereference it, so it must be loaded before either runs.
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        ZeroEventsViewModel viewModel = response.getViewModel();
        if (viewModel == null || viewModel.isHidden()) {
            root.setVisibility(View.GONE);
            return;
        }
        bindText(root, R.id.rewardPageTitle, viewModel.getTitle());
        bindText(root, R.id.rewardPageMessage, viewModel.getSubtitle());
        // A collapsed model hands bindText null in place of the description.
        bindText(root, R.id.rewardPageDescription, viewModel.isCollapsed() ? null : viewModel.getDescription());
        // The extra text row is added before the footnote row.
        addTextRow(root, viewModel.getExtraText());
        addTextRow(root, viewModel.getFootnote());
        bindText(root, R.id.rewardPageFooter, viewModel.getBottomDescription());
    }
}
