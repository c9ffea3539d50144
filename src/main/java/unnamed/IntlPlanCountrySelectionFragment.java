/*
 * Lets the user enter destination country names in autocomplete fields, up to limit fields, and
 * sends the non-empty trimmed names as the destinations of an AccountUpdateParams request.
 * bindPageData either wires up the single input from the layout or, when a snapshot from a
 * previous request exists, rebuilds every input from it. The link then adds empty inputs until
 * count reaches limit. countryInputs, hints and errors are parallel lists indexed alike, so every
 * add appends to all three. Each keystroke re-evaluates the primary button state, and a primary
 * click proceeds only when every non-empty input exactly matches an entry of countryNames.
 * getRequestParams collects the names and snapshots the raw inputs into savedCountryInputs.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountrySelectionPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is itself the TextWatcher registered on every country input. Note that the static
 * field count is shared by all instances of this class.
 */
public class IntlPlanCountrySelectionFragment extends SetupBaseFragment implements TextWatcher{

    /**
     * Number of country inputs currently shown
     */
    private static int count;

    /**
     * Container for country input items
     */
    private LinearLayout countryInputContainer;

    /**
     * Link to add additional countries
     */
    private MFTextView linkView;

    /**
     * Destinations field hint text
     */
    private MFTextView hintView;

    /**
     * Destinations field error text
     */
    private MFTextView errorView;

    /**
     * First input country in list
     */
    private AutoCompleteTextView destinationInput;

    /**
     * List user entered country names
     */
    private List<String> enteredCountryTexts = new ArrayList<>();
    /**
     * List of destinations
     */
    private List<String> countryNames = new ArrayList<>();

    /**
     * List of country inputs
     */
    private List<AutoCompleteTextView> countryInputs;

    /**
     * List of hint texts
     */
    private List<MFTextView> hints = new ArrayList<>();

    /**
     * List of error texts
     */
    private List<MFTextView> errors = new ArrayList<>();

    /**
     * Page model
     */
    private IntlPlanCountrySelectionPageModel countryPageModel;

    /**
     * Max number of input countries allowed
     */
    private String limit = "5";

    /**
     * Selected country text field background styling
     */
    private ShapeDrawable inputUnderlineDrawable;

    /**
     * Border stroke width
     */
    private String strokeWidth = "10f";

    /**
     * Input padding
     */
    private int padding = Integer.parseInt("25");

    /**
     * List of entered country names
     */
    private List<String> savedCountryInputs;

    /**
     * Fragment instance
     * @return fragment
     */
    public static IntlPlanCountrySelectionFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        IntlPlanCountrySelectionFragment fragment = new IntlPlanCountrySelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
    }

    @Override
    protected void initViews(View v) {
        // bindPageData uses these views, so they must be found before it runs.
        super.initViews(v);

        countryInputContainer = (LinearLayout) v.findViewById(R.id.countryInputItems);
        destinationInput = (AutoCompleteTextView) v.findViewById(R.id.destinationEditText);
        linkView = (MFTextView) v.findViewById(R.id.link);
        hintView = (MFTextView) v.findViewById(R.id.hint);
        errorView = (MFTextView) v.findViewById(R.id.error);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {

        Map<String, Object> extraParams = new HashMap<>();

        if (countryPageModel != null && countryPageModel.getAnalyticsData() != null) {
            extraParams.putAll(countryPageModel.getAnalyticsData());
        }

        return extraParams;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_intl_plan_country_selection;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData payload) {
        // The payload must be an IntlPlanCountrySelectionPageModel, or the cast throws
        // ClassCastException.
        countryPageModel = (IntlPlanCountrySelectionPageModel) payload;
        // The three parallel lists are recreated on each bind, so their indices start aligned from
        // empty.
        countryInputs = new ArrayList<>();
        hints = new ArrayList<>();
        errors = new ArrayList<>();

        // countryNames is both the autocomplete source for every input and the set that
        // validateCountryField checks against.
        countryNames = countryPageModel.getCountryCodes();

        // Starts in state 3, the same state updateNextButtonState sets while all inputs are empty.
        primaryButton.setButtonState(3);

        // A single drawable instance is reused as the background of every valid input.
        inputUnderlineDrawable = new ShapeDrawable();
        inputUnderlineDrawable.setShape(new RectShape());
        inputUnderlineDrawable.getPaint()
                .setColor(Color.LTGRAY);
        inputUnderlineDrawable.getPaint()
                .setStrokeWidth(Float.valueOf(strokeWidth));
        inputUnderlineDrawable.getPaint()
                .setStyle(Paint.Style.STROKE);

        // A null snapshot means a first display, which uses only the layout input. Otherwise the
        // inputs are rebuilt from the snapshot taken by collectCountryNames.
        if (savedCountryInputs == null) {
            savedCountryInputs = new ArrayList<>();

            // count goes from 0 to 1 for the layout input, so the link can add up to limit minus
            // one more fields.
            count = 0;
            countryInputs.add(destinationInput);
            hintView.setText(countryPageModel.getSecondaryCountry());
            hints.add(hintView);
            errors.add(errorView);

            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(getContext(),
                            R.layout.setup_custom_spinner_item,
                            countryNames);
            adapter.setDropDownViewResource(R.layout.setup_custom_spinner_dropdown);
            destinationInput.setAdapter(adapter);
            destinationInput.setBackground(inputUnderlineDrawable);
            destinationInput.setPadding(padding, padding, 0, padding);
            // set save enabled to false to prevent saving state
            destinationInput.setSaveEnabled(false);
            // Registered after the adapter and styling, so each later edit triggers
            // updateNextButtonState.
            destinationInput.addTextChangedListener(this);

           count++;
        } else {
            // reset to 0 for add more using link
            count = 0;
            // refreshCountryInputs leaves count equal to the number of saved inputs. For example,
            // three saved entries give count 3.
            refreshCountryInputs();
        }

        // The link text is set only while count is below limit and primary country text exists,
        // but the click listener below is attached either way. For example, a snapshot of five
        // inputs gives count 5, so no text is set.
        if (count < Integer.parseInt(limit) && countryPageModel.getPrimaryCountry() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android N and later use FROM_HTML_MODE_LEGACY; older versions use the
                // one-argument form.
                linkView.setText(Html.fromHtml(countryPageModel.getPrimaryCountry(),
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                linkView.setText(Html.fromHtml(countryPageModel.getPrimaryCountry()));
            }
            linkView.setPaintFlags(linkView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The content description is the raw string, including any markup it contains.
            linkView.setContentDescription(countryPageModel.getPrimaryCountry());
        }

        linkView.setOnClickListener(new View.OnClickListener() {
            /**
             * Add empty input fields and set link visibility to gone if maximum # of countries
             * have been added.
             */
            @Override
            public void onClick(View v) {
                // A click at the limit only hides the link and adds nothing.
                if (count >= Integer.parseInt(limit)) {
                    linkView.setVisibility(View.GONE);
                } else {
                    addEmptyCountryInput();
                    ++count;

                    // Hides the link as soon as the new field reaches the limit. For example,
                    // count 4, then an add brings it to 5 and the link becomes GONE.
                    if (count >= Integer.parseInt(limit)) {
                        linkView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Rebuild country input fields from the saved inputs
     */
    private void refreshCountryInputs() {
        // The configuration repeats the first-display path so a rebuilt layout input looks and
        // behaves the same.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getContext(),
                        R.layout.setup_custom_spinner_item,
                        countryNames);
        adapter.setDropDownViewResource(R.layout.setup_custom_spinner_dropdown);
        destinationInput.setAdapter(adapter);
        destinationInput.setBackground(inputUnderlineDrawable);
        destinationInput.setPadding(padding, padding, 0, padding);
        destinationInput.setSaveEnabled(false);

        // Only the first saved text goes into the layout input; entries from index 1 onward become
        // new views below.
        if (savedCountryInputs.size() > 0) {
            destinationInput.setText(savedCountryInputs.get(0));
        }

        // The text is set before the watcher is attached, so no callback fires for it. That is why
        // updateNextButtonState is called explicitly afterwards.
        destinationInput.addTextChangedListener(this);
        countryInputs.add(destinationInput);
        updateNextButtonState();
        hintView.setText(countryPageModel.getSecondaryCountry());
        hints.add(hintView);
        errors.add(errorView);

        count++;

        // Empty saved entries are rebuilt as empty fields, so positions and count match the
        // snapshot. For example, ["France", "", "Spain"] gives the layout input France, an empty
        // field, then a filled Spain field, with count 3.
        for (int i = 1; i < savedCountryInputs.size(); i++) {
            if (TextUtils.isEmpty(savedCountryInputs.get(i))) {
                addEmptyCountryInput();
            } else {
                addFilledCountryInput(savedCountryInputs.get(i).toString());
            }
            // increment counter
            count++;
        }
    }

    /**
     * Add filled destination input field
     */
    private void addFilledCountryInput(String text) {
        // Each added entry appends a hint, an input and an error view to the container, in that
        // order.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        AutoCompleteTextView editText = new AutoCompleteTextView(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        // A threshold of 1 shows suggestions after the first typed character.
        editText.setThreshold(1);
        editText.setBackground(inputUnderlineDrawable);
        editText.setPadding(padding, padding, 0, padding);

        editText.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line,
                countryNames));

        editText.setMaxLines(1);
        editText.setSingleLine(true);
        editText.addTextChangedListener(this);
        // The watcher is attached before setText, so setting the text fires onTextChanged and
        // refreshes the button state.
        editText.setText(text);
        // Appending to countryInputs, hints and errors in the same call keeps the i-th error
        // aligned with the i-th input for validateCountryInputs.
        countryInputs.add(editText);

        MFTextView hint = new MFTextView(getContext());
        MFTextView error = new MFTextView(getContext());

        hint.setText(countryPageModel.getSecondaryCountry());
        hint.setLayoutParams(params);
        editText.setLayoutParams(params);
        error.setLayoutParams(params);
        hints.add(hint);
        errors.add(error);

        countryInputContainer.addView(hint);
        countryInputContainer.addView(editText);
        countryInputContainer.addView(error);
    }

    /**
     * Add empty destination input field
     */
    private void addEmptyCountryInput() {
        // Builds the same entry as addFilledCountryInput, but with no text and an explicit
        // TYPE_CLASS_TEXT input type.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        AutoCompleteTextView editText = new AutoCompleteTextView(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        editText.setThreshold(1);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);

        editText.setBackground(inputUnderlineDrawable);
        editText.setPadding(padding, padding, 0, padding);

        editText.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line,
                countryNames));

        editText.setMaxLines(1);
        editText.setSingleLine(true);
        editText.addTextChangedListener(this);
        countryInputs.add(editText);

        MFTextView hint = new MFTextView(getContext());
        MFTextView error = new MFTextView(getContext());

        hint.setText(countryPageModel.getSecondaryCountry());
        hint.setLayoutParams(params);
        editText.setLayoutParams(params);
        error.setLayoutParams(params);
        hints.add(hint);
        errors.add(error);

        countryInputContainer.addView(hint);
        countryInputContainer.addView(editText);
        countryInputContainer.addView(error);
    }

    @Override
    public void onPrimaryButtonClicked(View v) {
        // If any field fails validation, the user stays on the page with the error texts shown.
        if (validateCountryInputs()) {
            super.onPrimaryButtonClicked(v);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <T> T getRequestParams(String action) {
        // The action argument is ignored; every call builds the same params type from the current
        // inputs.
        AccountUpdateParams params = new AccountUpdateParams();
        params.setDestinations(collectCountryNames());
        return (T) params;
    }

    /**
     * Perform the validation on all input fields.
     * @return true if all valid; false otherwise.
     */
    private boolean validateCountryInputs() {
        boolean valid = true;
        for (int i = 0; i < countryInputs.size(); i++) {
            // validateCountryField is evaluated before the &&, so every field is checked and shows
            // its own error even after an earlier one fails.
            valid = validateCountryField(countryInputs.get(i), errors.get(i)) && valid;
        }
        return valid;
    }

    /**
     * Validate the user input is one of the valid country names
     */
    private boolean validateCountryField(AutoCompleteTextView textField, MFTextView errorView) {
        // Empty fields count as valid. Non-empty text must equal a list entry exactly after
        // trimming, because List.contains uses equals. For example, " France " passes when
        // "France" is listed, but "france" does not.
        if (!TextUtils.isEmpty(textField.getText()) &&
                !countryNames.contains(trimWhitespace(textField.getText().toString()))) {
            ShapeDrawable errorDrawable = new ShapeDrawable();
            errorDrawable.setShape(new RectShape());
            errorDrawable.getPaint()
                    .setColor(ResourceUtils2.getColor(getContext(), R.color.clementine));
            errorDrawable.getPaint()
                    .setStrokeWidth(Float.valueOf(strokeWidth));
            errorDrawable.getPaint()
                    .setStyle(Paint.Style.STROKE);
            // Any invalid field puts the button into state 3.
            primaryButton.setButtonState(3);

            errorView.setText(countryPageModel.getFootnote());
            // Each failing field gets its own error-colored drawable, and passing fields get the
            // shared underline drawable back.
            textField.setBackground(errorDrawable);
            return false;
        } else {
            errorView.setText("");
            textField.setBackground(inputUnderlineDrawable);
            return true;
        }
    }

    /**
     * Trim white in country inputs
     * @return trimmed text
     */
    private String trimWhitespace(String input) {
        // Strips only leading and trailing whitespace. For example, "  New  Zealand " becomes "New
        // Zealand".
        return input.replaceAll("^\\s+|\\s+$", "");
    }

    /**
     * Collect the non-empty trimmed country names for the request
     * @return list of destinations
     */
    private List<String> collectCountryNames() {
        List<String> destinationList = new ArrayList<>();
        for (int i = 0; i < countryInputs.size(); i++) {
            AutoCompleteTextView countryInput = countryInputs.get(i);
            // Every input's raw text, empty ones included, is appended to enteredCountryTexts on
            // each call.
            enteredCountryTexts.add(countryInput.getText().toString());

            if (countryInput != null && !TextUtils.isEmpty(countryInput.getText().toString())) {
                // trim white space before adding to list
                destinationList.add(trimWhitespace(countryInput.getText().toString()));
            }
        }

        // The snapshot keeps untrimmed raw text and empty entries, so refreshCountryInputs can
        // restore every field in its original position.
        snapshotCountryInputs();
        return destinationList;
    }

    /**
     * Add country names to save snapshot of inputs entered
     */
    private void snapshotCountryInputs() {
        savedCountryInputs = new ArrayList<>();
        for (int i = 0; i < countryInputs.size(); i++) {
            AutoCompleteTextView countryInput = countryInputs.get(i);
            savedCountryInputs.add(countryInput.getText().toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enable button if there's at least one non-empty country input
        updateNextButtonState();
    }

    /**
     * Enable/Disable the button based on user selection
     */
    private void updateNextButtonState() {
        // Stops at the first non-empty input with state 2, so state 3 remains only when every
        // input is empty. For example, ["", "Peru"] sets 3, then 2, then breaks. An empty list
        // leaves the state unchanged.
        for (int i = 0; i < countryInputs.size(); i++) {
            AutoCompleteTextView countryInput = countryInputs.get(i);

            if (countryInput != null && !TextUtils.isEmpty(countryInput.getText().toString())) {
                primaryButton.setButtonState(2);

                // exit loop if a non-empty value has been entered
                break;
            } else {
                primaryButton.setButtonState(3);
            }
        }
    }

    @Override
    protected boolean shouldTrackAction() {
        return false;
    }
}
