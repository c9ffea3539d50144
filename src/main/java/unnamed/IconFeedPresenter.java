/*
 * Binds a feed card that shows a caption and an optional status icon chosen by the model's price
 * value field. initLayout reads the model, bindTitle hides the subheading when the caption is
 * empty, and bindIcon then picks the icon.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class IconFeedPresenter extends BaseFeedCard {
    private static final String TAG;
    private FeedModel cardModel;

    static {
        TAG = IconFeedPresenter.class.getSimpleName();
    }

    public IconFeedPresenter(BaseFragment fragment, View view) {
        super(fragment, view);
    }

    @Override
    public void initLayout(View view) {
        cardModel = getFeedModel();
        bindTitle();
    }

    private void bindTitle() {
        if (StringUtils2.isEmpty(cardModel.getCaption())) {
            subHeadingView.setVisibility(View.GONE);
        }
        bindIcon();
    }

    /**
     * A null or blank value hides the icon. "confirmation" shows a check mark tinted with the
     * detail amount field, or a named icon when that field is null; "alert" shows its named icon;
     * any other value is only logged and leaves the view's visibility unchanged.
     */
    private void bindIcon() {
        if (cardModel.getPriceValue() != null && !cardModel.getPriceValue().trim().equals("")) {
            confirmationIcon:
            {
                if (!"confirmation".equals(cardModel.getPriceValue())) {
                    break confirmationIcon;
                }

                imageView.setVisibility(View.VISIBLE);
                if (cardModel.getDetailAmount() != null) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse as
                    // a color.
                    imageView.setImageDrawable(IconHelper.getConfirmationIcon(fragment.getActivity(), Color.parseColor(cardModel.getDetailAmount()), AppResources10.DrawableIds.background_check_mark_white));
                } else {
                    imageView.setImageDrawable(IconHelper.getIcon(fragment.getActivity(), cardModel.getPriceValue()));
                }
                return;
            }
            if ("alert".equals(cardModel.getPriceValue())) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(IconHelper.getIcon(fragment.getActivity(), cardModel.getPriceValue()));
                return;
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "Invalid IconName:: " + cardModel.getPriceValue());
                return;
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getDefaultBackgroundColor() {
        // The background falls back to white for this card type.
        return AppResources10.Color2.white;
    }
}
