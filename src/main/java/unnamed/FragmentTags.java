/*
 * Binds an order confirmation response to the confirmation layout and wires its primary button to
 * the base presenter. The response travels as a Parcelable in the fragment arguments:
 * getFragmentTag packs it, and loadFragmentArguments reads it back into the response field, which
 * getPageType and initFragment then read. loadFragmentArguments has to run before those two, or
 * they see a null response and fall back to the default page type and a hidden button.
 * initFragment hands the confirmation module to bindConfirmation, which fills the text views,
 * colours, image and detail rows.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.ConfirmationListModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.ConfirmationResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.confirmation.OrderConfirmationModelPRS;

/**
 * Order confirmation screen of the shop flow. getFragmentTag builds it for a confirmation
 * response; it shows the confirmation image, heading, message, order number, delivery estimate,
 * the detail rows and the page's primary button.
 */
public class FragmentTags extends BaseFragment {

    /**
     * Shared key: getFragmentTag writes the response under it and loadFragmentArguments reads it
     * back, so both must use the same string.
     */
    private static final String BUNDLE_CONFIRMATION_RESPONSE = "BUNDLE_CONFIRMATION_RESPONSE";

    /**
     * Null until loadFragmentArguments finds arguments; getPageType and initFragment check it for
     * null before use.
     */
    private ConfirmationResponseModelPRS response;

    public static FragmentTags getFragmentTag(ConfirmationResponseModelPRS response) {
        FragmentTags fragment = new FragmentTags();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_CONFIRMATION_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Without arguments the response stays null, so the screen shows only the layout's own
        // content.
        if (getArguments() != null) {
            response = getArguments().getParcelable(BUNDLE_CONFIRMATION_RESPONSE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.prs_order_confirmation_fragment;
    }

    @Override
    public String getPageType() {
        if (response != null && response.getPageType() != null) {
            return response.getPageType();
        }
        return "orderConfirmationPRS";
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        Button button = (Button) view.findViewById(R.id.prs_confirmation_button);
        // Hidden up front so it stays hidden on every path that never reaches the visibility
        // change below: a null response, a missing shop page or button map, or no PrimaryButton
        // entry.
        button.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        // A missing module map or confirmation skips binding, so the text views keep whatever the
        // layout gives them.
        OrderConfirmationModelPRS confirmation = response.getConfirmationModuleMap() != null
                ? response.getConfirmationModuleMap().getOrderConfirmation() : null;
        if (confirmation != null) {
            bindConfirmation(view, confirmation);
        }
        final ActionMapModel primaryButton = response.getShopPageModel() != null && response.getShopPageModel().getButtonMap() != null
                ? response.getShopPageModel().getButtonMap().get("PrimaryButton") : null;
        if (primaryButton != null) {
            button.setText(primaryButton.getTitle());
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action run on a tap is the one captured when the screen was bound; the
                    // base presenter carries it out.
                    getBasePresenter().executeAction(primaryButton);
                }
            });
        }
    }

    /**
     * Colours are applied only when given; a colour the parser cannot read throws.
     */
    private void bindConfirmation(View view, OrderConfirmationModelPRS confirmation) {
        TextView titleView = (TextView) view.findViewById(R.id.prs_confirmation_title);
        TextView subtitleView = (TextView) view.findViewById(R.id.prs_confirmation_subtitle);
        titleView.setText(confirmation.getTitle());
        subtitleView.setText(confirmation.getSubtitle());
        ((TextView) view.findViewById(R.id.prs_confirmation_caption)).setText(confirmation.getCaption());
        ((TextView) view.findViewById(R.id.prs_confirmation_sub_caption)).setText(confirmation.getSubCaption());
        if (confirmation.getBackgroundColor() != null) {
            view.findViewById(R.id.prs_confirmation_root).setBackgroundColor(Color.parseColor(confirmation.getBackgroundColor()));
        }
        if (confirmation.getTextColor() != null) {
            titleView.setTextColor(Color.parseColor(confirmation.getTextColor()));
            // Only the title and subtitle take the text colour; the caption and sub-caption keep
            // the layout's colour.
            subtitleView.setTextColor(Color.parseColor(confirmation.getTextColor()));
        }
        // A null or empty URL skips Glide and leaves the image view as the layout set it.
        if (confirmation.getImageUrl() != null && !confirmation.getImageUrl().isEmpty()) {
            Glide.with(getContext()).load(confirmation.getImageUrl()).into((ImageView) view.findViewById(R.id.prs_confirmation_image));
        }
        LinearLayout items = (LinearLayout) view.findViewById(R.id.prs_confirmation_items);
        if (confirmation.getItems() != null) {
            for (ConfirmationListModelPRS item : confirmation.getItems()) {
                TextView itemView = new TextView(items.getContext());
                // Each item becomes one text view: a title "Delivery" with the message "2 days"
                // shows two lines, "Delivery" then "2 days"; a null message shows the title alone.
                itemView.setText(item.getMessage() != null ? item.getTitle() + "\n" + item.getMessage() : item.getTitle());
                items.addView(itemView);
            }
        }
    }
}
