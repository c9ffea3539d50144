/*
 * Shows the review step of a data boost purchase from a parcelable model restored in
 * loadFragmentArguments. initFragment sets the page's heading, title and message. When the model
 * has a boost review module, it appends that module's text and rows to page_rows in a fixed order.
 * It then binds the two buttons from the page's button map, and each button looks up the presenter
 * again when tapped.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGetMoreDataBoostReviewModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGetMoreDataReviewModel;

import java.util.Map;

/**
 * The review screen of a data boost purchase in the prepay data hub.
 * The page's screen heading goes to the header, its title and message to the header view, the
 * boost review's heading, subheading, title, unit, rows and footnote under them, and its
 * "PrimaryButton" and "SecondaryButton" actions to the right and left buttons; a tap runs the
 * action through the base presenter.
 */
public class PrepayGetMoreDataReviewFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_GET_MORE_DATA_REVIEW";
    private PrepayGetMoreDataReviewModel prepayGetMoreDataReviewModel;
    private PrepayPageModel pageModel;

    /**
     * The model is parcelled into the arguments under ARG_MODEL, the same key
     * loadFragmentArguments reads, so it is restored with the fragment.
     */
    public static PrepayGetMoreDataReviewFragment newInstance(PrepayGetMoreDataReviewModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayGetMoreDataReviewFragment fragment = new PrepayGetMoreDataReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            prepayGetMoreDataReviewModel = getArguments().getParcelable(ARG_MODEL);
            if (prepayGetMoreDataReviewModel != null) {
                pageModel = prepayGetMoreDataReviewModel.getPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's type is tried first and the model's type second; null results when neither
        // has one.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return prepayGetMoreDataReviewModel != null ? prepayGetMoreDataReviewModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // pageModel is set only after the model was read, so once this check passes
        // prepayGetMoreDataReviewModel is non-null for the review lookup below.
        if (pageModel == null) {
            return;
        }
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        PrepayGetMoreDataBoostReviewModuleModel review = prepayGetMoreDataReviewModel.getBoostReviewModule();
        // With no review module, no rows are added, but the buttons are still bound.
        if (review != null) {
            LinearLayout rows = view.findViewById(R.id.page_rows);
            // Rows appear in call order: heading, subheading, title and unit, then the module
            // rows, then the footnote last.
            PrepayPageRows.addTextRow(this, rows, review.getHeading());
            PrepayPageRows.addTextRow(this, rows, review.getSubheading());
            PrepayPageRows.addTextRow(this, rows, review.getTitle());
            PrepayPageRows.addTextRow(this, rows, review.getUnit());
            PrepayPageRows.addModuleRows(this, rows, review.getModuleList());
            PrepayPageRows.addTextRow(this, rows, review.getFootnote());
        }
        bindButton(primaryButton, "PrimaryButton");
        bindButton(secondaryButton, "SecondaryButton");
    }

    /**
     * The action is read from the page's button map under the key. A missing map or key hides the
     * button; otherwise the button shows the action's title.
     */
    private void bindButton(RoundRectButton button, String key) {
        if (button == null) {
            return;
        }
        // The action is held in a final local, so the listener keeps the action found at bind
        // time.
        final Action action = pageModel.getButtonMap() != null ? pageModel.getButtonMap().get(key) : null;
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is looked up on each tap, and a tap does nothing when none is
                // available.
                BasePresenter presenter = getBasePresenter();
                if (presenter != null) {
                    presenter.executeAction(action);
                }
            }
        });
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
