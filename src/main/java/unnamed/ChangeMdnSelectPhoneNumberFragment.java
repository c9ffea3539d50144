/*
 * Lets the user pick a phone number from a spinner on a change-MDN page and submits the choice.
 * loadFragmentArguments unpacks the response and its page, and initFragment fills the header,
 * label and button and builds the spinner list. A touch on the spinner installs the item listener,
 * which enables the primary button once an entry past the first is picked. onClick sends the
 * page's "PrimaryButton" action with the selected item under "newNpa", and an optional FAQ link
 * publishes its own action through the presenter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSelectPhoneNumberBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSelectPhoneNumberPageModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * To change the MDN.
 */

public class ChangeMdnSelectPhoneNumberFragment extends BaseFragment
        implements View.OnClickListener, View.OnTouchListener {

    ChangeMdnSelectPhoneNumberBaseResponseModel responseModel;

    ChangeMdnSelectPhoneNumberPageModel pageModel;

    HomePresenter presenter;

    MFHeaderView headerView;
    FlexibleSpinner phoneNumberSpinner;
    /**
     * Built in initFragment: position 0 holds the phoneNumber field, and the page's numbers follow
     * from position 1.
     */
    ArrayList<String> phoneNumbers;
    MFTextView spinnerLabel;
    RoundRectButton primaryButton;
    private LinearLayout linksContainer;

    /**
     * Only read, as the argument to setItemSelectedListener; while it is null, each touch installs
     * a newly created listener.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    HintedStringAdapter phoneNumberAdapter;
    private String phoneNumber = "";

    public static ChangeMdnSelectPhoneNumberFragment newInstance(Parcelable model) {
        Bundle args = new Bundle();
        args.putParcelable("CHANGE_MDN_SELECT_PHONE_NUMBER", model);
        ChangeMdnSelectPhoneNumberFragment fragment = new ChangeMdnSelectPhoneNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("CHANGE_MDN_SELECT_PHONE_NUMBER");
            if (responseModel != null) {
                pageModel = responseModel.getPage();
            }
        }
    }

    @Override
    public void initFragment(final View rootView) {
        super.initFragment(rootView);

        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
        phoneNumberSpinner = (FlexibleSpinner) rootView.findViewById(AppResources10.Id.fragment_phone_selection_numbers);
        spinnerLabel = (MFTextView) rootView.findViewById(AppResources10.Id.spinnerMM);
        primaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
        // The button starts in state 3, the state setPrimaryButtonEnabled uses for disabled, and
        // only a spinner selection enables it.
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);
        linksContainer = (LinearLayout)rootView.findViewById(AppResources10.Id.links);
        // A new list is made on each call, so a repeated init keeps no entries from the previous
        // one.
        phoneNumbers = new ArrayList<>();
        if (pageModel != null) {

            headerView.setTitle(pageModel.getTitle());
            spinnerLabel.setText(pageModel.getSelectionTitle());
            headerView.setMessage(pageModel.getMessage());
            primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            // Worked example: page numbers ["a", "b"] give the list [phoneNumber, "a", "b"], so
            // "a" sits at position 1.
            phoneNumbers.add(0,phoneNumber);

            if (pageModel.getPhoneNumbers() != null && pageModel.getPhoneNumbers().size() > 0) {
                for (String phoneNum : pageModel.getPhoneNumbers()) {
                    phoneNumbers.add(phoneNum);
                }
            }
            setupFaqLink();
        }

        // With no page model the list stays empty and the button stays disabled; with a page model
        // the list always holds at least the position-0 entry, so the adapter is set.
        if (phoneNumbers != null && phoneNumbers.size() > 0) {
            phoneNumberAdapter = new HintedStringAdapter(getContext(), AppResources10.Layout2.spinner_list_item, phoneNumbers);
            phoneNumberSpinner.setAdapter(phoneNumberAdapter);
            // Starts on position 0, which the item listener does not treat as a choice.
            phoneNumberSpinner.setSelection(0);
        } else {
            setPrimaryButtonEnabled(false);
        }

        // The item-selected listener is installed on the first touch of the spinner, not here.
        phoneNumberSpinner.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so the spinner still handles it and opens
        // as usual.
        setItemSelectedListener(phoneNumberSpinner, itemSelectedListener);
        return false;
    }

    /**
     * Sets a new item selected listener on the spinner when none is given.
     *
     * @param fs       FlexibleSpinner.
     * @param listener OnItemSelectedListener.
     */
    private void setItemSelectedListener(FlexibleSpinner fs, AdapterView.OnItemSelectedListener listener) {
        if (listener == null) {
            fs.setOnItemSelectedListener(createItemSelectedListener());
        }
    }

    private AdapterView.OnItemSelectedListener createItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Only positions 1 and up enable the button; picking position 0 afterwards does
                // not disable it again.
                if(position>0)
                setPrimaryButtonEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //Do nothing
            }
        };
    }

    /**
     * Maps the flag onto the button's states: 2 for enabled and 3 for disabled.
     */
    private void setPrimaryButtonEnabled(boolean enabled) {
        if (enabled) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.change_mdn_select_number_fragment;
    }


    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void onClick(View view) {
        if (view == primaryButton) {
            if (pageModel != null && pageModel.getButtonMap() != null) {
                Action action = pageModel.getButtonMap().get("PrimaryButton");
                Map<String, String> map = new HashMap<>();
                // The selected item's text is sent under "newNpa", together with the page's
                // "PrimaryButton" action, through handleActionWithParams.
                if (phoneNumberSpinner.getSelectedItem().toString() != null) {
                    map.put("newNpa", phoneNumberSpinner.getSelectedItem().toString());
                }
                presenter.handleActionWithParams(action, map);
            }
        }
    }

    private void setupFaqLink(){
        // The FAQ link is optional: nothing is added unless the button map has a "faqLinkButton"
        // entry.
        final Action action = this.pageModel.getButtonMap().get("faqLinkButton");
        if (action != null) {
            Context context = getContext();
            // Clearing the container first keeps a repeated setup from adding a second link.
            linksContainer.removeAllViews();
            linksContainer.setVisibility(View.VISIBLE);
            MFTextView faq = new MFTextView(context);
            // Only the title's own characters, from 0 to its length, are bold and clickable, not
            // the three spaces appended after it; for example, a title "FAQ" gives the text "FAQ
            // " with the clickable range 0 to 3.
            LinkTextHelper.setBoldClickableRange(faq,  action.getTitle() + "   " , 0, action.getTitle().length(),
                    context.getResources().getColor(AppResources10.Color2.mf_styleguide_black),
                    () -> publishAction(action));
            linksContainer.addView(faq);
        }
    }

    private void publishAction(Action action) {
        // The FAQ action goes out through publishResponseEvent, while the primary button uses
        // handleActionWithParams.
        presenter.publishResponseEvent(action);
    }
}
