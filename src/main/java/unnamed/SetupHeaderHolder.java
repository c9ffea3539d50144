/*
 * Binds a setup header card. The inherited bindHeaderModel binds the header content. A round CTA
 * button is then shown, styled and wired from the model's CTA action.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;

public class SetupHeaderHolder extends SetupHeaderViewHolder {

    RoundRectButton cta_btn;

    public SetupHeaderHolder(View itemView, SetupRecyclerViewHolder.ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        // Calls super first, so the inherited header views are looked up as well as the CTA
        // button.
        super.initViews(itemView);

        cta_btn = (RoundRectButton) itemView.findViewById(R.id.round_cta);

    }

    @Override
    public void bind(CardModel model) {

        if (model instanceof SetupHeaderModel) {
            final SetupHeaderModel setupHeaderModel = (SetupHeaderModel) model;
            // Runs for every SetupHeaderModel, whether or not it has a CTA button.
            bindHeaderModel(setupHeaderModel);

            // Without a CTA button the button is hidden. An active one gets state 2 and a click
            // listener. An inactive one gets state 3, and its click listener is cleared.
            if (setupHeaderModel.getCTAButton() != null) {
                cta_btn.setVisibility(View.VISIBLE);
                cta_btn.setText(setupHeaderModel.getCTAButton().getTitle());

                if (setupHeaderModel.getCTAButton().isActive()) {
                    cta_btn.setButtonState(2);
                    cta_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callbacks.onActionCallback(setupHeaderModel.getCTAButton());
                        }
                    });
                } else {
                    cta_btn.setButtonState(3);
                    // Clearing the listener matters when a holder is reused: a listener set while
                    // the holder showed an active button would otherwise still fire.
                    cta_btn.setOnClickListener(null);
                }

            } else {
                cta_btn.setVisibility(View.GONE);
            }

        }
    }
}
