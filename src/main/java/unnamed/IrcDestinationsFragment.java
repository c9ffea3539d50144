/*
 * Collects destination names in autocomplete rows supplied by `DestinationAdapter2` and checks
 * them against the allowed names from the page model. The adapter reports input state through
 * `onInputStateChanged`, which switches the primary button between states 2 and 3. A primary click
 * proceeds only when every non-empty row holds an allowed name. `getRequestParams` then sends the
 * trimmed names plus a comma-joined list of selections taken from the `InternationalPlanState`
 * singleton.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IRCDestinationsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;

public class IrcDestinationsFragment extends SetupBaseFragment implements LinearListView.OnAllChildrenAdded,
        DestinationAdapter2.InputStateListener {


    LinearListView destinationsList;
    DestinationAdapter2 destinationsAdapter;
    /**
     * The allowed destination names; validateEntry checks entries against this list.
     */
    List<String> destinations = new ArrayList<>();
    String errorMessage;

    public static IrcDestinationsFragment newInstance(BaseResponse baseResponse) {

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);

        IrcDestinationsFragment destinationsFragment = new IrcDestinationsFragment();
        destinationsFragment.setArguments(args);

        return destinationsFragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        // Created once at fragment creation rather than in initViews, with this fragment as its
        // input-state listener.
        destinationsAdapter = new DestinationAdapter2(getContext(), this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        destinationsList = (LinearListView) view.findViewById(R.id.destinationsList);
    }

    @Override
    public int getLayout() {
        return R.layout.setup_irc_destinations;
    }


    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        IRCDestinationsPageModel destinationsPageModel = (IRCDestinationsPageModel) pageData;
        // The description2 text is kept as the error message for invalid rows.
        destinations = destinationsPageModel.getDestinations();
        errorMessage = destinationsPageModel.getDescription2();
        // The button is reset to state 3 on every bind, until the adapter reports valid inputs.
        primaryButton.setButtonState(3);
        destinationsAdapter.updateData(destinationsPageModel.getDestinations(), destinationsPageModel.getDestinationCount(),
                destinationsPageModel.getTitle2());
        // The children-added listener is registered before the adapter is attached.
        destinationsList.setOnAllChildrenAdded(this);
        destinationsList.setAdapter(destinationsAdapter);
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        if (hasValidEntries()) {
            super.onPrimaryButtonClicked(view);
        }
    }

    @Override
    protected <T> T getRequestParams(String action) {
        AccountUpdateParams updateParams = new AccountUpdateParams();
        updateParams.setDestinations(getEnteredNames());
        updateParams.setSelectedDeviceIds(joinSelectedIds());
        return ((T) updateParams);
    }

    private boolean hasValidEntries() {
        boolean hasValidText = true;
        // Every row is validated, with no early exit, because validateEntry is called before the
        // && is applied. Each invalid row therefore shows its own error, not just the first.
        for(int i =0; i < destinationsAdapter.getViewHolders().size(); i++) {
            boolean isTextFilled = validateEntry(destinationsAdapter.getViewHolders().get(i));
            hasValidText = hasValidText && isTextFilled;
        }
        return hasValidText;
    }

    private boolean validateEntry(DestinationAdapter2.DestinationViewHolder holder) {
        AutoCompleteTextView autoCompleteTextView = holder.getAutoCompleteView();
        TextInputLayout wrapper = holder.getWrapper();

        // Empty rows pass. Non-empty text is trimmed and must exactly match an allowed name,
        // compared case-sensitively by List.contains; for example, " Paris " is checked as
        // "Paris".
        if (!TextUtils.isEmpty(autoCompleteTextView.getText())
                && !destinations.contains(trimEntry(autoCompleteTextView.getText().toString()))) {
            wrapper.setErrorEnabled(true);
            wrapper.setError(errorMessage);
            destinationsAdapter.styleLayout(autoCompleteTextView, wrapper, ResourceUtils2.getColor(getContext(),
                    R.color.mf_styleguide_red), true);
            // A failed row also puts the button back into state 3.
            primaryButton.setButtonState(3);
            return false;
        }
        return true;
    }

    /*
        Regex to trim leading and trailing whitespace
     */
    private String trimEntry(String entry) {
        // Removes only leading and trailing whitespace, so "  New York " becomes "New York" with
        // its inner space kept.
        return entry.replaceAll("^\\s+|\\s+$", "");
    }

    private List<String> getEnteredNames() {
        List<String> enteredNames = new ArrayList<>();
        for(int i = 0 ; i < destinationsAdapter.getViewHolders().size() ; i++) {
            AutoCompleteTextView autoCompleteTextView = destinationsAdapter.getViewHolders().get(i).getAutoCompleteView();
            // Null views and empty rows are skipped, so the list holds only filled entries,
            // trimmed.
            if(autoCompleteTextView != null && !TextUtils.isEmpty(autoCompleteTextView.getText().toString())) {
                enteredNames.add(trimEntry(autoCompleteTextView.getText().toString()));
            }
        }
        return enteredNames;
    }

    private String joinSelectedIds() {
        List<RadioSelectionArrayItemModel> selectedItems = InternationalPlanState.getInstance().getRadioSelections();
        String selectedIds = "";
        if (selectedItems != null) {
            for (int i=0; i<selectedItems.size(); i++) {
                RadioSelectionArrayItemModel item = selectedItems.get(i);
                String selectedId = "";
                // The id is preferred, and the message is used when the id is empty. For example,
                // ids "a", "" and "c" with a message "m" on the second item give "a,m,c". A null
                // selection list gives "".
                if (!TextUtils.isEmpty(item.getId())) {
                    selectedId = item.getId();
                } else {
                    selectedId = item.getMessage();
                }

                if (i == 0) {
                    selectedIds = selectedId;
                } else {
                    selectedIds += ("," + selectedId);
                }
            }
        }
        return selectedIds;
    }

    @Override
    public void onAllChildrenAdded() {
        // Once all rows exist, the adapter re-applies its error styling.
        destinationsAdapter.refreshErrors();
    }

    @Override
    public void onInputStateChanged(boolean hasValidInputs) {
        if (hasValidInputs) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    protected boolean shouldTrackAction() {
        // Actions from this screen are not tracked.
        return false;
    }
}
