/*
 * Shows the confirmation screen of a mix-and-match plan change: a header image or background,
 * optional bottom texts, an inline or separate link, a message list and a progress view. getLayout
 * picks one of two layouts by page type, initViews collects the views, and bindPageModel fills
 * them from a MyPlanMixAndMatchConfirmationPageModel. Link actions are looked up by the keys
 * "link" and "secondaryLink" through getButtonAction2. These lookups decide how the link text is
 * laid out and supply the action run on a tap.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBasePageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchConfirmationPageModel;

public class MixAndMatchConfirmationFragment extends BaseSetupFragment {
    private final String TAG = MixAndMatchConfirmationFragment.class.getSimpleName();
    ImageView imageView;
    View bgView;
    LinearListView messageList;
    MixAndMatchBottomMessageAdapter confirmationAdapter;
    MFTextView submessageText;
    MFTextView submessage2Text;
    MFTextView submessageLinkText;
    MFTextView subTitle;

    public static MixAndMatchConfirmationFragment newInstance(BaseResponse baseResponse) {

        MixAndMatchConfirmationFragment fragment = new MixAndMatchConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getLayout() {
        int layout;
        String product = getPageType();
        // The first case falls through into the second, so both page types get the same layout;
        // every other page type gets the default layout.
        switch (product) {
            case "myPlanHexToSMLCompanionConfirmation":

            case "hexToSMLPlanChangeConfirmation":

                layout = AppResources10.Layout2.mpp_to_sml_confirmation;
                break;
            default:
                layout = AppResources10.Layout2.setup_plan_hex_sml_confirmation;
                break;
        }
        return layout;
    }

    protected void initViews(View v) {
        super.initViews(v);
        imageView = (ImageView) v.findViewById(AppResources10.Id.imageView);
        bgView = v.findViewById(AppResources10.Id.bgView);
        messageList = (LinearListView) v.findViewById(AppResources10.Id.messageList);
        subTitle = (MFTextView) v.findViewById(AppResources10.Id.subTitle);
        submessageText = (MFTextView) v.findViewById(AppResources10.Id.submessage);
        submessage2Text = (MFTextView) v.findViewById(AppResources10.Id.submessage2);
        submessageLinkText = (MFTextView) v.findViewById(AppResources10.Id.submessageLink);


    }

    @Override
    public <PageData extends SetupPageModel> void bindPageModel(PageData pageModel) {

        if (null != pageModel) {
            MyPlanMixAndMatchConfirmationPageModel model = (MyPlanMixAndMatchConfirmationPageModel) pageModel;
            updateHeader(model);
            // Each bottom text is shown only when it is non-empty; otherwise its view keeps the
            // visibility the layout gives it.
            if (StringUtils.isNotEmpty(model.getBottomTitle())) {
                subTitle.setText(model.getBottomTitle());
                subTitle.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isNotEmpty(model.getBottomMessage())) {
                submessageText.setText(model.getBottomMessage());
                submessageText.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isNotEmpty(model.getBottomDescription())) {
                submessage2Text.setText(model.getBottomDescription());
                submessage2Text.setVisibility(View.VISIBLE);
            }
            // With both link actions and both a footnote and a description, the description view
            // is rewritten as text carrying two tappable links. Example: with only "link" present,
            // or with both links but an empty footnote, the else branch shows a separate
            // underlined link instead.
            if (hasBothLinks() && hasFullBottomText(model)) {
                submessage2Text.setVisibility(View.VISIBLE);

                // A trailing space is added to the description and spaces around the footnote
                // before both are passed to LinkTextHelper with the two actions.
                LinkTextHelper.setLinkedActions(submessage2Text, model.getBottomDescription() + " ", " " + model.getBottomFootnote() + " ", getButtonAction2("link"), getButtonAction2("secondaryLink"), this);
            } else if (getButtonAction2("link") != null) {
                submessageLinkText.setText(getButtonAction2("link").getTitle());
                submessageLinkText.setVisibility(View.VISIBLE);
                LinkTextHelper.underlineText(submessageLinkText, Color.BLACK, submessageLinkText.getText().toString());
                // The action is fetched again when tapped rather than captured now, so the tap
                // runs whatever getButtonAction2("link") returns at that moment.
                submessageLinkText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        homePresenter.executeAction(getButtonAction2("link"));
                    }
                });
            }
            // A null message list leaves messageList without an adapter.
            if (model.getBottomMessageList() != null) {
                confirmationAdapter = new MixAndMatchBottomMessageAdapter(getContext(), model.getBottomMessageList(), this);
                messageList.setAdapter(confirmationAdapter);
            }

            // The progress view is updated only for a positive percentage; zero or a negative
            // value leaves it as inflated.
            if (model.getProgressPercentage() > 0) {
                updateProgressView((MixAndMatchBasePageModel) model);
            }

        }

    }

    private void updateHeader(MyPlanMixAndMatchConfirmationPageModel model) {
        // When either view is missing from the inflated layout, the whole header is left as
        // inflated, including the title color.
        if (imageView != null && bgView != null) {
            if (!TextUtils.isEmpty(model.getTitleColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                title.setTextColor(Color.parseColor(model.getTitleColor()));
            }
            if (!TextUtils.isEmpty(model.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                bgView.setVisibility(View.GONE);
                // bgView is hidden first and then passed to the image utility as the placeholder
                // view.
                MobileFirstImageUtils.loadImageWithPlaceholder(imageView, model.getImageUrl(), bgView);

            } else {
                // INVISIBLE keeps the image's space in the layout while the background view shows
                // in its place.
                imageView.setVisibility(View.INVISIBLE);
                bgView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True only when both link keys resolve to a non-null action.
     */
    private boolean hasBothLinks() {
        return getButtonAction2("link") != null
                && getButtonAction2("secondaryLink") != null;
    }

    private boolean hasFullBottomText(MyPlanMixAndMatchConfirmationPageModel pageModel) {
        return StringUtils.isNotEmpty(pageModel.getBottomFootnote()) && StringUtils.isNotEmpty(pageModel.getBottomDescription());
    }

    /**
     * No request parameters are provided for any key.
     */
    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }
}
