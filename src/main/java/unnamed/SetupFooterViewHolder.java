/*
 * Footer row of the setup list that shows up to two buttons, taken from the model's button action
 * map under the keys PrimaryButton and SecondaryButton. bind accepts only a SetupFooterModel. It
 * sets each button's title, visibility and state, then attaches click listeners that hand the
 * matching Action to the shared callbacks.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;

public class SetupFooterViewHolder extends SetupRecyclerViewHolder {



    /**
     * Last bound model; the click listeners read its map when clicked, not when bound.
     */
    SetupFooterModel footerModel;

    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;


    public SetupFooterViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }



    @Override
    public void initViews(View itemView) {
        // The left view is the secondary button and the right view the primary one. Either may be
        // missing from the layout, and the later null checks allow for that.
        secondaryButton=(RoundRectButton) itemView.findViewById(R.id.btn_left);
        primaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
    }



    @Override
    public void bind(CardModel model) {
        // Other model types leave the holder unchanged.
        if(model instanceof SetupFooterModel){
        footerModel = (SetupFooterModel) model;
        bindModel(footerModel);

        if(primaryButton!=null)
        {
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is looked up at click time, so a button with no map entry passes
                    // null.
                    callbacks.onPrimaryButtonCallback(footerModel.getButtonActionMap().get("PrimaryButton"));
                }
            });
        }

        if(secondaryButton!=null)
        {
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the same primary callback as the primary button; only the
                    // action passed differs.
                    callbacks.onPrimaryButtonCallback(footerModel.getButtonActionMap().get("SecondaryButton"));

                }
            });


        }

        }


    }

    public void bindModel(SetupFooterModel footerModel) {
        this.footerModel = footerModel;
        bindPrimaryButton(getButtonAction(footerModel, "PrimaryButton"));
        bindSecondaryButton(getButtonAction(footerModel, "SecondaryButton"));
    }

    protected void bindPrimaryButton(Action action) {
        if (primaryButton == null) {return;}
        // A missing action, or a null or empty title, hides the button, and the state below is
        // applied in both cases.
        if (action == null || TextUtils.isEmpty(action.getTitle())) {
            primaryButton.setVisibility(View.GONE);
        } else {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(action.getTitle());
        }

        setPrimaryButtonState(primaryButton,action);
    }

    protected void setPrimaryButtonState(RoundRectButton primaryButton ,Action action) {
        // Primary buttons get state 2 and secondary buttons state 1, both set through
        // setButtonState so subclasses can override one place.
        setButtonState(primaryButton, 2);
    }


    protected void bindSecondaryButton(Action action) {
        if (secondaryButton == null) {return;}
        if (action == null || TextUtils.isEmpty(action.getTitle())) {
            secondaryButton.setVisibility(View.GONE);
        } else {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(action.getTitle());
        }
        setSecondaryButtonState(secondaryButton, action);
    }


    /**
     * Returns null when the model or its map is null, or when the key is missing.
     */
    public Action getButtonAction(SetupFooterModel footerModel, String buttonType) {
        if (footerModel != null && footerModel.getButtonActionMap() != null) {
            return footerModel.getButtonActionMap().get(buttonType);
        }

        return null;
    }


    protected void setSecondaryButtonState(RoundRectButton secondaryButton, Action action) {
        setButtonState(secondaryButton, 1);
    }


    protected void setButtonState(RoundRectButton button, int blueButton) {
        button.setButtonState(blueButton);
    }



}
