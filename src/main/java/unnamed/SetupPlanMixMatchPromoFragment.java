/*
 * Shows a promo screen in the setup flow: an image or a placeholder background, an optionally
 * colored title, a bottom title and message, and an optional tappable learn-more link appended to
 * that message. initViews looks up the views that bindPageModel later fills, so it must run first.
 * The page type "techCoach" changes two things: initViews hides the bottom title and the left
 * button, and the primary button posts a support event on the event bus instead of using the base
 * behavior.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationPageModel;

import java.util.HashMap;

public class SetupPlanMixMatchPromoFragment extends BaseSetupFragment {

    private final String TAG = SetupPlanMixMatchPromoFragment.class.getSimpleName();

    ImageView imageView;
    MFTextView bottomTitle;
    MFTextView bottomMessage;
    View bgView;
    Action learnMoreAction;

    /**
     * Stores the response in the fragment arguments under "BUNDLE_SCREEN_INFO", which Android
     * keeps across fragment recreation.
     */
    public static SetupPlanMixMatchPromoFragment newInstance(BaseResponse baseResponse) {
        SetupPlanMixMatchPromoFragment fragment = new SetupPlanMixMatchPromoFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // The inherited title field is rebound to this layout's title view so that bindPageModel
        // can recolor it.
        title = (MFTextView) rootView.findViewById(AppResources10.Id.title);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_mix_match_promo_fragment;
    }

    @Override
    protected void initViews(View v) {
        super.initViews(v);
        String pageType = getPageType();
        imageView = (ImageView) v.findViewById(AppResources10.Id.imageView);
        bgView = v.findViewById(AppResources10.Id.bgView);
        bottomTitle = (MFTextView) v.findViewById(AppResources10.Id.bottomTitle);
        bottomMessage = (MFTextView) v.findViewById(AppResources10.Id.bottomMessage);

        // Setting the height to 0 as well as making the view invisible removes the bottom title's
        // vertical space while the view stays in the layout.
        if (pageType.equals("techCoach")) {
            bottomTitle.setVisibility(View.INVISIBLE);
            bottomTitle.setHeight(0);

            RoundRectButton leftBtn = v.findViewById(AppResources10.Id.btn_left);
            leftBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrimaryButtonClicked(View v) {
        // Unlike initViews, this checks for a null page type before comparing.
        if (getPageType() != null && getPageType().equals("techCoach")) {
            Action action = getButtonAction2("PrimaryButton");
            openSupportView(action);
        } else {
            super.onPrimaryButtonClicked(v);
        }
    }

    /**
     * Starts the map with "resetSupport" set to "yes" and then copies the action's extra params
     * over it, so an extra param with the same key replaces that value.
     */
    public void openSupportView(Action action) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("resetSupport", "yes");
        map.putAll(action.getExtraParams());

        SupportAction supportAction = new SupportAction("ACTION_OPEN_SUPPORT_VIEW", map);
        getEventBus().post(supportAction);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageData) {
        if (pageData != null) {
            MyPlanMixAndMatchConfirmationPageModel pageModel = (MyPlanMixAndMatchConfirmationPageModel) pageData;
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for a string it cannot parse.
            if (!TextUtils.isEmpty(pageModel.getTitleColor())) {
                title.setTextColor(Color.parseColor(pageModel.getTitleColor()));
            }

            // With a URL, the image is shown and bgView is passed to the loader as the
            // placeholder; without one, the image stays INVISIBLE so it keeps its space while the
            // background shows instead.
            if (!TextUtils.isEmpty(pageModel.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                bgView.setVisibility(View.GONE);
                MobileFirstImageUtils.loadImageWithPlaceholder(imageView, pageModel.getImageUrl(), bgView);
            } else {
                imageView.setVisibility(View.INVISIBLE);
                bgView.setVisibility(View.VISIBLE);
            }

            bottomTitle.setText(pageModel.getBottomTitle());
            bottomMessage.setText(pageModel.getBottomMessage());

            // The learn-more action comes from the response's footer button map under
            // "learnMoreLink", not from the page model. When it is missing, no link is appended to
            // the bottom message.
            learnMoreAction = getButtonAction2("learnMoreLink");

            // Passes the action's title, the black style-guide color and a callback to
            // onLearnMoreClicked, so a tap on the link goes through handleAction.
            if (learnMoreAction != null) {
                LinkTextHelper.appendClickableIfNonEmpty(bottomMessage, learnMoreAction.getTitle(),
                        getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black),
                        false,
                        () -> onLearnMoreClicked());
            }
        }
    }

    private void onLearnMoreClicked() {
        // Re-checks the field because it is reassigned on every bind and may be null.
        if (learnMoreAction != null) {
            handleAction(learnMoreAction);
        }
    }

    @Override
    protected <T> T getRequestParams(String key) {
        return null;
    }

}
