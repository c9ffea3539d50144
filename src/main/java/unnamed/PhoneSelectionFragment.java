/*
 * Lets the user pick a new phone number from a spinner and sends the choice with the primary
 * button's action. loadFragmentArguments unpacks the parcelled response into pageModel.
 * initFragment fills the header, an optional faq link and the spinner list; index 0 of that list
 * holds the phoneNumber field and later entries hold the page's numbers. The item selection
 * listener is attached only once the spinner is touched, and picking any entry after index 0 moves
 * the primary button from state 3 to state 2. onClick sends the spinner's selected text as
 * selectedNewMdn through homePresenter.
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

public class PhoneSelectionFragment extends BaseFragment implements View.OnClickListener,
        View.OnTouchListener {
    HomePresenter homePresenter;
    ChangeMdnSelectPhoneNumberBaseResponseModel responseModel;
    ChangeMdnSelectPhoneNumberPageModel pageModel;
    MFHeaderView headerView;
    FlexibleSpinner phoneSpinner;
    MFTextView spinnerLabel;
    RoundRectButton primaryButton;
    ArrayList<String> phoneNumbers;
    HintedStringAdapter phoneAdapter;
    /**
     * Always the first spinner entry; the listener never enables the button for this position.
     */
    private String phoneNumber = "";
    private LinearLayout linksContainer;
    /**
     * Passed to attachSpinnerListener, which attaches a new listener only when this is null.
     */
    private AdapterView.OnItemSelectedListener spinnerListener;

    public static PhoneSelectionFragment newInstance(Parcelable parcelableData) {
        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        args.putParcelable("CHANGE_MDN_FULL_PHONE_NUMBER", parcelableData);

        PhoneSelectionFragment fragment = new PhoneSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.responseModel = getArguments().getParcelable("CHANGE_MDN_FULL_PHONE_NUMBER");
            if (responseModel != null) {
                pageModel = responseModel.getPage();
            }
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        headerView = rootView.findViewById(R.id.headerContainer);
        phoneSpinner = rootView.findViewById(R.id.fragment_phone_selection_numbers);
        spinnerLabel = rootView.findViewById(R.id.spinnerMM);
        linksContainer = rootView.findViewById(R.id.links);
        primaryButton = rootView.findViewById(R.id.btn_left);
        // State 3 is the same state that updateButtonState(false) sets.
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);
        // Created before the page check so it is never null; without a pageModel it stays empty.
        phoneNumbers = new ArrayList<>();
    if (pageModel != null) {
      headerView.setTitle(pageModel.getTitle());
      headerView.setMessage(pageModel.getMessage());
            if (pageModel.getSelectionTitle() != null) {
                spinnerLabel.setText(pageModel.getSelectionTitle());
            }
            primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            // For example, page numbers [A, B] give the list [phoneNumber, A, B], and index 0 is
            // selected below.
            phoneNumbers.add(0, phoneNumber);
            if (pageModel.getPhoneNumbers() != null && pageModel.getPhoneNumbers().size() > 0) {
                for (String number : pageModel.getPhoneNumbers()) {
                    phoneNumbers.add(number);
                }
            }
            setupFaqLink();
        }
        // Only the empty case reaches the else branch, and that happens when pageModel is null.
        if (phoneNumbers != null && phoneNumbers.size() > 0) {
            phoneAdapter = new HintedStringAdapter(getContext(), R.layout.spinner_list_item,
                    phoneNumbers);
            phoneSpinner.setAdapter(phoneAdapter);
            // This selection is made before any item listener is attached, so it does not change
            // the button.
            phoneSpinner.setSelection(0);
        } else {
            updateButtonState(false);
        }
        phoneSpinner.setOnTouchListener(this);
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        // Attaching here rather than in initFragment keeps the selections made during setup from
        // reaching the listener.
        attachSpinnerListener(phoneSpinner, spinnerListener);
        // Returning false leaves the touch unconsumed, so the spinner still opens normally.
        return false;
    }

    private void attachSpinnerListener(FlexibleSpinner spinner,
            AdapterView.OnItemSelectedListener listener) {
        if (listener == null) {
            spinner.setOnItemSelectedListener(createItemSelectedListener());
        }
    }

    private AdapterView.OnItemSelectedListener createItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the leading entry; selecting it leaves the button state as it was.
                if (position > 0) {
                    updateButtonState(true);
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * true sets state 2 and false sets state 3, the only two states this fragment uses.
     */
    private void updateButtonState(boolean enabled) {
        if (enabled) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void injectFragment() {
        // Initialize the Dependency Graph to perform injections
        MobileFirstApplication.getAppComponent(getContext()
                .getApplicationContext())
                .inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.change_mdn_select_number_fragment;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void onClick(View v) {
        if (v == primaryButton && pageModel != null && pageModel.getButtonMap() != null) {
            Action primaryAction = pageModel.getButtonMap().get("PrimaryButton");
            Map<String, String> requestParams = new HashMap<String, String>();
            // The text of the selected entry is sent, so at index 0 it is the phoneNumber value.
            if (phoneSpinner.getSelectedItem().toString() != null) {
                requestParams.put("selectedNewMdn", phoneSpinner.getSelectedItem().toString());
            }
            homePresenter.handleActionWithParams(primaryAction, requestParams);
        }
    }

    private void setupFaqLink() {

    // Without a faqLinkButton entry, the links container is left as it is.
    Action action = pageModel.getButtonMap().get("faqLinkButton");

    if (action == null) {
      return;
    }

        Context context = getContext();

        // Clearing first means a repeated call still shows a single link.
        linksContainer.removeAllViews();
        linksContainer.setVisibility(LinearLayout.VISIBLE);

        MFTextView linkTextView = new MFTextView(context);

        int clickableColor = context.getResources().getColor(R.color.mf_styleguide_black);

    // The clickable range covers only the title, from 0 to its length, leaving the three trailing
    // spaces plain; for a title of length 3 the range is 0 to 3 in a 6-character text.
    LinkTextHelper.setBoldClickableRange(linkTextView, action.getTitle() + "   ", 0,
        action.getTitle().length(), clickableColor,
        () -> publishFaqAction(action));
    linksContainer.addView(linkTextView);
  }

  private void publishFaqAction(Action action) {
        // The link publishes the action as a response event instead of calling
        // handleActionWithParams.
        homePresenter.publishResponseEvent(action);
    }
}
