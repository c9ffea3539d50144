/*
 * Shows the trade-in requirements page: a title, header, message and requirements text taken from
 * a RequirementsForTradeInPage. newInstance sets the model on a field and also stores it in the
 * arguments under the page type. initFragment inflates the layout, binds the three text views,
 * fills them, then runs the base setup.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.upgradedetails.RequirementsForTradeInPage;

public class TradeInInstructionsFragment extends ProgressContainerFragment {

    MFTextView messageTextView;
    MFTextView itemsTextView;
    MFTextView textView_header;
    RequirementsForTradeInPage requirements;

    public static TradeInInstructionsFragment newInstance(RequirementsForTradeInPage requirementsForTradeInPage) {
        TradeInInstructionsFragment tradeInInstructionsFragment = new TradeInInstructionsFragment();
        tradeInInstructionsFragment.setRequirements(requirementsForTradeInPage);

        Bundle data = new Bundle();
        // getPageType returns "requirementsForTradeIn", so that string is the argument key.
        data.putParcelable(tradeInInstructionsFragment.getPageType(), requirementsForTradeInPage);
        tradeInInstructionsFragment.setArguments(data);
        return tradeInInstructionsFragment;
    }

    @Override
    public void initFragment(View view) {
        View myFragmentView = getLayout(R.layout.fragment_purchasing_tradein_instructions, (ViewGroup) view);
        bindViews(myFragmentView);
        // bindData writes into the views bindViews looks up, so it must run second.
        bindData();
        super.initFragment(view);

    }

    private void setRequirements(RequirementsForTradeInPage requirements) {
        this.requirements = requirements;

    }

    private void bindViews(View rootView) {

        textView_header = (MFTextView) rootView.findViewById(R.id.textView_instructions_header);

        messageTextView = (MFTextView) rootView.findViewById(R.id.textView_instructions_message);
        itemsTextView = (MFTextView) rootView.findViewById(R.id.textView_instructions_items);
    }

    private void bindData() {
        // Only the field is read; when it is null, as on a fragment the system recreated, the
        // views keep their layout text.
        if (requirements != null) {
            setTitle(requirements.getHeader());

            textView_header.setText(CommonUtils.notNull(requirements.getTitle()));
            messageTextView.setText(CommonUtils.notNull(requirements.getMessage()));

            itemsTextView.setText(CommonUtils.notNull(requirements.getRequirementsText()));

        }
    }

    @Override
    public String getPageType() {
        return "requirementsForTradeIn";
    }
}
