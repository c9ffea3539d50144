/*
 * Usage feed card that shows a progress bar, a percentage and two usage messages for a
 * UsageFeedModel. For overage it shows a dollar icon and the usage limit instead. initLayout
 * parses the model value as the percent and colours the bar from the model colour. For the
 * "graphic" sub-label it then either shows overage or animates the bar from its current progress;
 * other sub-labels hide the bar. A plan-name badge is drawn into the inherited imageView when a
 * non-blank name is present. The animator lives in a field so that later binds reuse it instead of
 * stacking new ones.
 */
package unnamed;

import android.animation.ValueAnimator;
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
import com.cybemex.mobilefirst.ubiquitous.models.UsageFeedModel;

@SuppressWarnings("unused")
public class GraphicUsageHolder extends BaseFeedCard {

    private static final String TAG = "rsp";
    /**
     * Shared by all instances, since the interpolator keeps no per-card state.
     */
    private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER = new AccelerateDecelerateInterpolator();

    private View graphicLayout;
    private MFProgressBar usageBar;
    private MFTextView percentText;
    private MFTextView remainingText;
    private MFTextView usageText;
    private ImageView dollarIcon;

    private UsageFeedModel usageModel;
    /**
     * Created on the first animation and reused afterwards; later calls change only its start and
     * end values.
     */
    private ValueAnimator progressAnimator;

    public GraphicUsageHolder(BaseFragment fragment, View rootFeedView) {
        super(fragment, rootFeedView);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initLayout(View feedLayoutView) {

        MobileFirstApplication.getLogHandler().d(TAG, "OnLayoutCreated:::GraphicLayout");
        graphicLayout = feedLayoutView.findViewById(R.id.layout_feedgeneric_graphicLayout);
        usageBar = (MFProgressBar) feedLayoutView.findViewById(R.id.layout_feedgraphic_pbUsageBar);

        percentText = (MFTextView) feedLayoutView.findViewById(R.id.layout_feedgraphic_tvUsageInPercentText);
        remainingText = (MFTextView) feedLayoutView.findViewById(R.id.layout_feedgraphic_tvUsageRemainingText);
        usageText = (MFTextView) feedLayoutView.findViewById(R.id.layout_feedgraphic_tvUsageText);
        dollarIcon = (ImageView) feedLayoutView.findViewById(R.id.layout_feedgraphic_dollerIcon);

        graphicLayout.setVisibility(View.VISIBLE);

        // The cast requires the bound model to be a UsageFeedModel; any other type throws
        // ClassCastException here.
        usageModel = (UsageFeedModel) getFeedModel();
        String type = usageModel.getSubLabel();
        int progress = 0;
        // A null or empty value leaves progress at 0. A non-numeric value makes parseInt throw
        // NumberFormatException, which nothing here catches.
        if (usageModel.getValue() != null && !"".equals(usageModel.getValue())) progress = Integer.parseInt(usageModel.getValue());

        usageBar.setPrimaryProgressColor(ResourceUtils2.getColor(fragment.getActivity(), IconHelper.getColorId(usageModel.getColor())));

        if ("graphic".equals(type)) {
            // incase of Overage show doller 
            if(usageModel.isOverage()){

                Drawable icon = IconHelper.getIcon(fragment.getActivity(), "dollar_icon");
                // setBackground exists only from API 16, so older devices take the deprecated
                // setBackgroundDrawable branch.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) { // ==
                    // or
                    // >=
                    // Jelly
                    // Bean
                    dollarIcon.setBackground(icon);
                } else {
                    dollarIcon.setBackgroundDrawable(icon);

                }

                dollarIcon.setVisibility(View.VISIBLE);
                // Overage shows the usage limit truncated to an int, with no percent sign and no
                // animation; for example, a limit of 12.7 shows as 12.
                percentText.setText(""+(int)usageModel.getUsageLimit());
            }else{
                // The final percent is shown at once. The animator then overwrites this text on
                // every frame while the bar counts up.
                percentText.setText(SuperScriptSpan.getInstance().toSuperScript(progress + "%", "%"));
                animateProgress(progress);
            }
            usageText.setText(usageModel.getSubValueMsg());
            remainingText.setText(usageModel.getSubValueMsg2());
        } else {
            usageBar.setVisibility(View.GONE);
        }
        // A null, empty or whitespace-only plan name skips the badge and leaves imageView in
        // whatever visibility it already had.
        if(usageModel.getPlanName()!=null && !"".equals(usageModel.getPlanName().trim())){
            StyledText styledText = new StyledText();
            styledText.setBackgroundImageId(R.drawable.oval_circle);
            styledText.setText(usageModel.getPlanName());
            styledText.setTextSize(R.dimen.plan_textsize);
            styledText.setTextColor(R.color.mf_greyish_brown);
            styledText.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
            styledText.setBackgroungImageColor(R.color.robins_egg_blue);

            // The oval badge is rendered from the text style set above and placed in the imageView
            // inherited from the base card.
            Drawable oval = IconHelper.buildIconDrawable(fragment.getActivity(), styledText);
            this.imageView.setVisibility(View.VISIBLE);
            this.imageView.setImageDrawable(oval);
        }

    }

    /**
     * Animates the bar from its current progress to value over 3 seconds, updating both the bar
     * and the superscript percent text on each frame. Cancelling first stops two runs from writing
     * to the same views. For example, a bar at 40 rebound with 75 counts from 40 to 75.
     */
    private void animateProgress(int value) {
        //Stop the previous animation first
        if (null != progressAnimator) progressAnimator.cancel();
        //If the animator is null, initialize
        if (null == progressAnimator) {
            progressAnimator = ValueAnimator.ofInt(usageBar.getProgress(), value);
            progressAnimator.setInterpolator(DEFAULT_INTERPOLATER);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofInt produces integer animated values, so this cast holds.
                    Integer animatedValue = (Integer) animation.getAnimatedValue();
                    usageBar.setProgress(animatedValue);
                    percentText.setText(SuperScriptSpan.getInstance().toSuperScript( animatedValue + "%", "%"));

                }
            });
        } else {
            // Reusing the animator keeps its single update listener rather than adding another one
            // on each bind.
            progressAnimator.setIntValues(usageBar.getProgress(), value);
        }
        progressAnimator.setDuration(3000);
        progressAnimator.start();
    }
}
