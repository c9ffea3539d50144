/*
 * Builds a SIM-number entry screen and wires Continue, Cancel and flag-icon listeners. Its title,
 * description and messages come from the "scrnMsgMap" entry of the page info's metadata.
 * submitSimNumber checks the typed number. When the check passes, it sends a "validateSimNumber"
 * request with the selected line and SIM number through PageController, in the container of the
 * parent GroupFragment. reloadData shows any error the reply carries before the base reload.
 * simNumberField is set in onPhoneLayout, so submitting and validating need the layout to have run
 * first.
 */
package com.cybemex.hss.myverizon.ui.fragments.manageplan.global;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.ErrorInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.mvm.beans.ToolTipBean;
import com.cybemex.hss.mvm.beans.manageplan.global.SimValidationBean;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.ui.parent.fragments.GroupFragment;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.AmountValidator;
import unnamed.BaseFragment2;
import unnamed.CancelClickListener2;
import unnamed.ContinueClickListener3;
import unnamed.DataWrapper;
import unnamed.PageController;
import unnamed.SimIconClickListener;
import unnamed.ToolTipDialogFragment;

/**
 * Global Simcard Validation screen
 */

public class GlobalInternationalSimValidationFragment extends BaseFragment2 {

    EditText simNumberField;

    @Override
    protected int getLayoutView() {
        return R.layout.manageplan_global_sim_validation;
    }

    @Override
    protected void onPhoneLayout(View view) {
        DataWrapper wrapper = (DataWrapper) getDataWrapper();
        PageInfoBean pageInfo = wrapper.pageInfo;

        TextView titleView = (TextView) view.findViewById(R.id.simTitle);
        // lookupMessage falls back to the key, so with no message map the title reads literally
        // "title".
        titleView.setText(lookupMessage(pageInfo, "title"));

        TextView textView = (TextView) view.findViewById(R.id.tv_disney_copy);
        textView.setText(lookupMessage(pageInfo, "description"));

        // SIM number input
        simNumberField = (EditText) view.findViewById(R.id.et_sim);

        Button submitCustomer = (Button) view.findViewById(R.id.submit_customer);
        submitCustomer.setText(StaticKeyBean.getInstance().getValue("Continue"));
        submitCustomer.setOnClickListener(new ContinueClickListener3(this));

        Button cancelCustomer = (Button) view.findViewById(R.id.cancel_customer);
        cancelCustomer.setText(StaticKeyBean.getInstance().getValue("cancel"));
        cancelCustomer.setOnClickListener(new CancelClickListener2(this));

        // The "strInvalidSim" message is shown on every layout pass, before any input is typed.
        showErrorMessage(lookupMessage(pageInfo, "strInvalidSim"));

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_flag);
        imageView.setOnClickListener(new SimIconClickListener(this, pageInfo));
    }

    public void submitSimNumber() {
        DataWrapper wrapper = (DataWrapper) getDataWrapper();

        if (isSimNumberValid()) {
            // The request carries a new wrapper that holds only the post bean, which must be a
            // SimValidationBean or the cast fails.
            DataWrapper data = new DataWrapper();
            MVMRequest mvmRequest = new MVMRequest(this.getActivity());
            SimValidationBean simPostBean = (SimValidationBean) wrapper.postBean;
            data.postBean = simPostBean;

            mvmRequest.addParam("selectedLine", simPostBean.getSelectedLine());
            // Sent untrimmed, exactly as typed; only the emptiness check trims.
            mvmRequest.addParam("simCardNumber", simNumberField.getText().toString());

            // The parent must be a GroupFragment; its container id is used as the tab position.
            int currentTabPosition = ((GroupFragment) getParentFragment()).getContainerId();

            PageController controller = PageController.getPageController(getActivity());
            controller.dispatchPage(
                    this,
                    mvmRequest,
                    data,
                    "validateSimNumber",
                    null,
                    true,
                    currentTabPosition
            );
        } else {
            // For an empty field isSimNumberValid has already shown this same message, so it is
            // shown twice.
            showErrorMessage(lookupMessage(wrapper.pageInfo, "alertMessage"));
        }
    }

    private boolean isSimNumberValid() {
        PageInfoBean pageInfo = ((DataWrapper) getDataWrapper()).pageInfo;

        boolean valid = false;

        // Whitespace-only input counts as empty; for example "   " trims to length 0 and takes the
        // else branch.
        if (simNumberField.getText() != null && simNumberField.getText().toString().trim().length() != 0) {
            valid = AmountValidator.getInstance().isValid(simNumberField.getText().toString());
        } else {
            showErrorMessage(lookupMessage(pageInfo, "alertMessage"));
        }

        return valid;
    }

    /**
     * Returns the map entry for key, or the key itself when page info, metadata, the map or the
     * entry is null; an entry that is not a String fails the cast.
     */
    private String lookupMessage(PageInfoBean pageInfo, String key) {
        String message = key;

        if (pageInfo != null && pageInfo.getMetaData() != null
                && pageInfo.getMetaData().get("scrnMsgMap") != null) {
            Map<String, Object> map = (Map<String, Object>) pageInfo
                    .getMetaData().get("scrnMsgMap");

            if (map.get(key) != null) {
                message = ((String) map.get(key));
            }
        }

        return message;
    }

    public void displayToolTip(String value) {
        ToolTipDialogFragment toolTipDialogFragment = new ToolTipDialogFragment();
        toolTipDialogFragment.setToolTip(createToolTipBean(value));

        if (!toolTipDialogFragment.isShown()) {
            toolTipDialogFragment.show(getChildFragmentManager(), "toolTipSimValidation");
        }
    }

    private ToolTipBean createToolTipBean(String value) {
        ToolTipBean toolTipBean = new ToolTipBean();
        // The title is left empty, so the tooltip shows only the message.
        toolTipBean.setTitle("");
        toolTipBean.setMessage(value);
        return toolTipBean;
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper dataWrapper = (DataWrapper) pageResult;
        ErrorInfoBean errorInfo = dataWrapper.errorInfo;

        // An error code of 0 counts as no error, so nothing is shown.
        if (errorInfo != null && errorInfo.getErrorCode() != 0) {
            showErrorMessage(errorInfo.getErrorMessage());
        }

        super.reloadData(dataWrapper);
    }
}
