/*
 * Binds a feed card with a graphic layout. It reads the feed model from the base view holder and
 * wires the card and the action view to the model's "FeedLink" action. It fills the heading and
 * subheading from the model's analytics category and analytics action, and shows a circular icon
 * drawable in the image view. The usage progress bar gets its color from the model but is then
 * hidden, so only the text and the icon of the graphic section show.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;

public class GraphicFeedViewHolder extends FeedCardViewHolder {

    private static final String TAG = GraphicUsageHolder.class.getSimpleName();
    private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER = new AccelerateDecelerateInterpolator();

    private View graphicLayout;
    private ImageView dollarIcon;
    private MFProgressBar usageBar;
    private PrepayBaseFeedModel feedModel;
    private MFTextView usageText;
    private MFTextView remainingText;
    private MFTextView percentText;

    public GraphicFeedViewHolder(BaseFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initLayout(View view) {
        MobileFirstApplication.getLogHandler().d(TAG, "OnLayoutCreated:::GraphicLayout");
        graphicLayout = view.findViewById(R.id.layout_feedgeneric_graphicLayout);
        usageBar = (MFProgressBar) view.findViewById(R.id.layout_feedgraphic_pbUsageBar);
        percentText = view.findViewById(R.id.layout_feedgraphic_tvUsageInPercentText);
        remainingText = view.findViewById(R.id.layout_feedgraphic_tvUsageRemainingText);
        usageText = view.findViewById(R.id.layout_feedgraphic_tvUsageText);
        dollarIcon = view.findViewById(R.id.layout_feedgraphic_dollerIcon);
        graphicLayout.setVisibility(View.VISIBLE);
        // The feed model comes from the base view holder and is read before anything else here,
        // because the card action, the texts and the bar color all come from it.
        feedModel = getFeedModel();
        feedModel.getAnalyticsLabel();
        Action action = feedModel.getButtonMap().get("FeedLink");
        setCardAction(action);
        if (feedModel.getValue() != null && !("".equals(feedModel.getValue()))) {
            try {
                Integer.parseInt(feedModel.getValue());
            } catch (NumberFormatException e) {
                MobileFirstApplication.getLogHandler().d(TAG, "Feed value is not a whole number");
            }
        }
        // IconHelper maps the model's color name to a color resource id, and ResourceUtils2
        // resolves that id against the fragment's activity to give the bar's primary progress
        // color.
        usageBar.setPrimaryProgressColor(ResourceUtils2.getColor(fragment.getActivity(), IconHelper.getColorId(feedModel.getColor())));
        usageBar.setVisibility(View.GONE);
        headingView.setText(feedModel.getAnalyticsCategory());
        subHeadingView.setText(feedModel.getAnalyticsAction());
        action = feedModel.getButtonMap().get("FeedLink");
        // When the model has no "FeedLink" entry, the action view keeps whatever text and tag it
        // already had.
        if (action != null) {
            actionView.setText(action.getTitle());
            actionView.setTag(action);
        }
        // The icon is described by resource ids: an oval background tinted robins_egg_blue, a text
        // size, a text color and a font. IconHelper turns these into one drawable for the card's
        // image view.
        StyledText styledText = new StyledText();
        styledText.setBackgroundImageId(R.drawable.oval_circle);
        styledText.setTextSize(R.dimen.plan_textsize);
        styledText.setTextColor(R.color.mf_greyish_brown);
        styledText.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        styledText.setBackgroungImageColor(R.color.robins_egg_blue);
        final Drawable buildIconDrawable = IconHelper.buildIconDrawable(fragment.getActivity(), styledText);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(buildIconDrawable);
    }
}
