/*
 * Feed card styled as a support search entry. It sets an icon from the resource name in the
 * model's price value and shows the action title as the search text. When the card view exists,
 * taps open the home activity's support screen or fall back to the generic action handler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

public class FeedSupportSearchCard extends BaseFeedCard {
    private MFTextView searchText;

    public FeedSupportSearchCard(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void initLayout(View view) {
        this.searchText = (MFTextView) view.findViewById(AppResources10.Id.layout_feedsupport_searchText);
        ImageView searchImage = (ImageView) view.findViewById(AppResources10.Id.layout_feedsupport_searchIamge);
        // The icon is set only when the image view exists and the resource name is neither null
        // nor empty.
        if (!(searchImage == null || this.feedModel.getPriceValue() == null || "".equals(this.feedModel.getPriceValue()))) {
            searchImage.setImageResource(IconHelper.getResourceId(this.fragment.getActivity(), this.feedModel.getPriceValue()));
        }
        final Action action = this.feedModel.getAction();
        // With no action the search text is not set and no click listener is attached here.
        if (action != null) {
            this.searchText.setText(action.getTitle());
            MFTextView mFTextView = this.searchText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(action.getTitle());
            // A fixed accessibility hint follows the title; for example, "Search" becomes "Search
            // text field Double tap to activate".
            stringBuilder.append(" text field Double tap to activate");
            mFTextView.setContentDescription(stringBuilder.toString());
            if (this.cardView != null) {
                this.cardView.setTag(action);
                this.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Inside HomeActivity the action's log map is cleared before it is
                        // tracked, then openSupport is called with 102. Elsewhere the tap falls
                        // back to the inherited onActionClick with the tapped view, whose tag
                        // holds the action.
                        if (FeedSupportSearchCard.this.fragment.getActivity() instanceof HomeActivity) {
                            action.setLogMap(null);
                            FeedSupportSearchCard.this.homePresenter.trackAction(action);
                            ((HomeActivity) FeedSupportSearchCard.this.fragment.getActivity()).openSupport(102);
                            return;
                        }
                        FeedSupportSearchCard.this.onActionClick(v);
                    }
                });
            }
        }
    }
}
