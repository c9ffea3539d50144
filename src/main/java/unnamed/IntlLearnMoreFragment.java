/*
 * newInstance stores the model as the "BUNDLE_SCREEN_INFO" argument, initViews finds the card
 * container, and bindPageData fills it. bindPageData must run after initViews; otherwise it
 * returns without drawing anything. Each bind clears the container first, so a second bind
 * replaces the lines instead of adding to them. Every line is a plain text view stacked in the
 * LinearLayout, with a top margin given in dp and converted to pixels.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLearnMoreModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLearnMorePageModel;

import java.util.List;

/**
 * International plan "learn more" page: the header of the response, then one card per item of
 * the page (its title, the bullet list's header, its points and its footer), and the footer
 * buttons.
 */
public class IntlLearnMoreFragment extends SetupBaseFragment {

    private LinearLayout cardsContainer;

    public static IntlLearnMoreFragment newInstance(IntlLearnMoreModel model) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", model);
        IntlLearnMoreFragment fragment = new IntlLearnMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_intl_learn_more;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        cardsContainer = (LinearLayout) view.findViewById(R.id.intl_learn_more_cards);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // When the model is of another type, or the views do not exist yet, the method returns
        // before removeAllViews, so whatever was shown stays on screen.
        if (!(pageData instanceof IntlLearnMorePageModel) || cardsContainer == null) {
            return;
        }
        cardsContainer.removeAllViews();
        List<DetailsCard> items = ((IntlLearnMorePageModel) pageData).getItems();
        if (items == null) {
            return;
        }
        for (DetailsCard card : items) {
            if (card == null) {
                continue;
            }
            // Margins set the spacing: 16 dp above a card's title, 8 dp above the list header and
            // footer, and 4 dp above each bullet point.
            addLine(card.getTitle(), 16);
            BulletList details = card.getDetails();
            if (details != null) {
                addLine(details.getHeader(), 8);
                if (details.getBulletPoints() != null) {
                    for (String point : details.getBulletPoints()) {
                        // Empty or null points are skipped, so no bare bullet appears.
                        if (!TextUtils.isEmpty(point)) {
                            addLine("\u2022 " + point, 4);
                        }
                    }
                }
                addLine(details.getFooter(), 8);
            }
        }
    }

    /**
     * Adds one line of text below the previous ones; empty text adds nothing.
     */
    private void addLine(String text, int topMarginDp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        MFTextView line = new MFTextView(getContext());
        line.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts dp to pixels with the screen density, and the cast truncates the result; for
        // example, 4 dp at density 2.625 gives 10.5, which is stored as 10 px.
        params.topMargin = (int) (topMarginDp * getResources().getDisplayMetrics().density);
        cardsContainer.addView(line, params);
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }
}
