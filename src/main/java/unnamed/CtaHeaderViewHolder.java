/*
 * Extends the base header with a call-to-action button. initViews also finds the button, and bind
 * fills the common header through bindHeader, then shows the button with the title of the header's
 * CTA action, or hides it when there is none. An active action gives button state 2 and a listener
 * that forwards it to the callbacks; an inactive one gives state 3 and no listener.
 */
package unnamed;

import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 * The ViewHolder for the SetupHeaderItem view
 *
 */
public class CtaHeaderViewHolder extends SetupHeaderViewHolder2
{
    RoundRectButton cta_btn;
    public CtaHeaderViewHolder(View itemView, SetupRecyclerViewHolder.ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView){
        // The base header views must be found before bindHeader runs.
        super.initViews(itemView);
        cta_btn = (RoundRectButton) itemView.findViewById(AppResources10.Id.round_cta);
    }

    @Override
    public void bind(SetupItemModel item) {
        if (item instanceof SetupHeaderModel)
        {
            final SetupHeaderModel header = (SetupHeaderModel) item;
            bindHeader(header);
            if(header.getCTAButton() != null) {
                cta_btn.setVisibility(View.VISIBLE);
                cta_btn.setText(header.getCTAButton().getTitle());
                if(header.getCTAButton().isActive()){
                    cta_btn.setButtonState(2);
                    cta_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callbacks.onActionCallback(header.getCTAButton());
                        }
                    });
                } else {
                    cta_btn.setButtonState(3);
                    // Holders are reused, so the listener from an earlier active header would
                    // otherwise stay attached.
                    cta_btn.setOnClickListener(null);
                }
            }else{
                cta_btn.setVisibility(View.GONE);
            }
        }
    }
}
