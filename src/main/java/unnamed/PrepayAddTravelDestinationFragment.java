/*
 * Runs a destination-picking screen built from a growing column of autocomplete fields, each
 * offering the model's destination options, up to a limit. Each field has a hint view and an error
 * view, and the three are tracked in parallel lists in on-screen order. Every text change rebuilds
 * selectedDestinations from all fields, switches the primary button state, and pushes the
 * selection into every field's adapter as disabled items. When a field loses focus, its text is
 * cleared if it is not an option or if another field holds it. Submitting filters the fields into
 * a unique list for the presenter and snapshots all field texts into savedDestinations.
 * initFragment later uses that snapshot to rebuild the fields. The static count tracks how many
 * fields exist and decides when the add link hides.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.views.component.MFAutoCompleteTextView;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDestinationModel;
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayAddTravelDestinationFragment extends PrepayBaseFragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener {

    private MFAutoCompleteTextView destinationEditText;
    /**
     * Set in initFragment to the smaller of the model's label, parsed as an int, and the number of
     * options.
     */
    int maxDestinations;
    /**
     * Static, so one value is shared by every instance of this fragment. initFragment resets it to
     * 0 before rebuilding the fields.
     */
    private static int count;
    private MFTextView addLink;
    private MFTextView hintView, errorView, unlimitedView;
    private LinearLayout destinationContainer;
    /**
     * Index 0 is always the field from the layout. Added fields follow in the order they appear on
     * screen, matching the hints and errors lists.
     */
    private List<MFAutoCompleteTextView> destinationFields;
    private PrepayAddTravelDestinationModel model;
    /**
     * Holds the current text of every field, empty ones included. It is replaced with a new list
     * on each change, not edited in place.
     */
    private List<String> selectedDestinations = new ArrayList<>();
    private List<String> destinationOptions = new ArrayList<>();
    private List<MFTextView> hints = new ArrayList<>();
    private List<MFTextView> errors = new ArrayList<>();
    /**
     * Stays null until the first submit. Once it is non-null, initFragment takes the restore path
     * instead of the first-time path.
     */
    private List<String> savedDestinations;
    /**
     * Parsed with Float.valueOf when the border paint is set up.
     */
    private String borderWidth = "10f";
    /**
     * Applied as padding on all four sides of every field.
     */
    private int padding = Integer.parseInt("25");
    PrepayPlanPresenter presenter;
    private ShapeDrawable borderDrawable;

    public static PrepayAddTravelDestinationFragment newInstance(PrepayAddTravelDestinationModel model) {
        Bundle bundle = new Bundle();
        // This key must match the one read in loadFragmentArguments.
        bundle.putParcelable("model", model);
        PrepayAddTravelDestinationFragment fragment = new PrepayAddTravelDestinationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            model = args.getParcelable("model");
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return (model != null && model.getPageModel35() != null) ? model.getPageModel35().getAnalyticsData() : null;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_add_travel_destination_fragment;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        // All three lists are rebuilt on each init, because the views they held belong to the old
        // layout.
        destinationFields = new ArrayList<>();
        hints = new ArrayList<>();
        errors = new ArrayList<>();
        destinationContainer = view.findViewById(R.id.destination_container);
        destinationEditText = view.findViewById(R.id.destinationEditText);
        addLink = view.findViewById(R.id.link);
        hintView = view.findViewById(R.id.hint);
        errorView = view.findViewById(R.id.error);
        unlimitedView = view.findViewById(R.id.unlimitedTxt);

        if (model != null && model.getPageModel35() != null) {
            setHeaderTitle(model.getPageModel35().getScreenHeading());
            setTitleText(model.getPageModel35().getTitle());
            setMessageText(model.getPageModel35().getMessage(), null);
            if (model.getPageModel35().getFooter() != null) {
                unlimitedView.setText(model.getPageModel35().getFooter());
                unlimitedView.setVisibility(View.VISIBLE);
            }

            if (model.getPageModel35().getButtonMap() != null) {
                pendingPrimaryAction = model.getPageModel35().getButtonMap().get("PrimaryButton");
                if (pendingPrimaryAction != null) {
                    primaryButton.setVisibility(View.VISIBLE);
                    // The button stays in this state until updateButtonState finds a valid
                    // destination and switches it to 2.
                    primaryButton.setButtonState(3);
                    primaryButton.setOnClickListener(this);
                } else {
                    primaryButton.setVisibility(View.GONE);
                }

                pendingSecondaryAction = model.getPageModel35().getButtonMap().get("SecondaryButton");
                if (pendingSecondaryAction != null) {
                    secondaryButton.setVisibility(View.VISIBLE);
                    secondaryButton.setButtonState(1);
                    secondaryButton.setOnClickListener(this);
                } else {
                    secondaryButton.setVisibility(View.GONE);
                }
            }

            destinationOptions = model.getModuleMapModel().getModuleModel().getDestinations();
            // Sets the state again whether or not a primary action exists.
            primaryButton.setButtonState(3);

            // One drawable instance serves as the background of every field.
            borderDrawable = new ShapeDrawable();
            borderDrawable.setShape(new RectShape());
            borderDrawable.getPaint().setColor(Color.LTGRAY); // Set the border color
            borderDrawable.getPaint().setStrokeWidth(Float.valueOf(borderWidth)); // Set the border width
            borderDrawable.getPaint().setStyle(Paint.Style.STROKE); // Set the style as stroke to show only the border

            // First-time path: only the layout field exists, so count ends at 1.
            if (savedDestinations == null) {
                savedDestinations = new ArrayList<>();
                count = 0;
                destinationFields.add(destinationEditText);

                DestinationAdapter adapter;
                LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                hintView.setLayoutParams(defaultParams);
                hintView.setText(model.getPageModel35().getHint());
                hints.add(hintView);
                errors.add(errorView);

                adapter = new DestinationAdapter(getContext(), destinationOptions, selectedDestinations);
                adapter.setDropDownViewResource(R.layout.setup_custom_spinner_dropdown);
                destinationEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                destinationEditText.setAdapter(adapter);
                destinationEditText.setBackground(borderDrawable);
                destinationEditText.setPadding(padding, padding, padding, padding);
                // Turns off Android's own saving of this view's state, so the restore path is the
                // only thing that refills the field.
                destinationEditText.setSaveEnabled(false);
                destinationEditText.setRightImg(getActivity().getResources().getDrawable(R.drawable.chevron_down));
                destinationEditText.addTextChangedListener(this);
                destinationEditText.setOnFocusChangeListener(this);
                count++;
            } else {
                // Restore path: restoreDestinationFields raises count once per saved entry.
                count = 0;
                restoreDestinationFields();
            }

            // Example: label "5" with 3 options gives 3, and label "2" with 3 options gives 2. A
            // label that is not a number makes parseInt throw.
            maxDestinations = Math.min(Integer.parseInt(model.getModuleMapModel().getModuleModel().getLabel()), destinationOptions.size());
        }

        // The link text is replaced only while more fields are allowed. The HTML flag form is used
        // on API 24 and up, and the one-argument form below that.
        if (count < maxDestinations && model.getPageModel35().getSubtitle() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addLink.setText(Html.fromHtml(model.getPageModel35().getSubtitle(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                addLink.setText(Html.fromHtml(model.getPageModel35().getSubtitle()));
            }
            addLink.setPaintFlags(addLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            addLink.setContentDescription(model.getPageModel35().getSubtitle());
        }

        // Each click adds one empty field and raises count, then hides the link once count reaches
        // the limit. Example: with a limit of 3 and count 1, the first click gives 2, the second
        // gives 3 and hides the link.
        addLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count >= maxDestinations) {
                    addLink.setVisibility(View.GONE);
                } else {
                    addEmptyDestinationField();
                    trackAction(addLink.getText().toString());
                    count++;
                    if (count >= maxDestinations) {
                        addLink.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the fields from savedDestinations. Entry 0 goes into the layout field, and each
     * later entry becomes a new field: blank entries get the chevron, filled ones the close icon.
     * count ends equal to the snapshot's size. get(0) needs at least one entry, and that holds
     * because the snapshot is copied from destinationFields, which always starts with the layout
     * field.
     */
    private void restoreDestinationFields() {
        DestinationAdapter adapter = new DestinationAdapter(getContext(), destinationOptions, selectedDestinations);
        destinationEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        destinationEditText.setAdapter(adapter);
        destinationEditText.setBackground(borderDrawable);
        destinationEditText.setPadding(padding, padding, padding, padding);
        destinationEditText.setSaveEnabled(false);
        destinationFields.add(destinationEditText);
        destinationEditText.addTextChangedListener(this);
        destinationEditText.setOnFocusChangeListener(this);
        destinationEditText.setRightImg(getActivity().getResources().getDrawable(R.drawable.chevron_down));

        String text = savedDestinations.get(0);
        // This fragment's watcher is already attached, so this setText triggers onTextChanged.
        // That refreshes the selection, the button state and the adapters.
        destinationEditText.setText(text);
        LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintView.setLayoutParams(defaultParams);
        hintView.setText(model.getPageModel35().getHint());
        hints.add(hintView);
        errors.add(errorView);
        count++;
        for (int i = 1; i < savedDestinations.size(); i++) {
            if (TextUtils.isEmpty(savedDestinations.get(i))) {
                addEmptyDestinationField();
            } else {
                addFilledDestinationField(savedDestinations.get(i).toString());
            }
            count++;
        }
    }

    private void addFilledDestinationField(String value) {
        LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        MFAutoCompleteTextView newEditText = new MFAutoCompleteTextView(getContext());
        // Each field gets its own adapter over the shared options and the current selection list.
        newEditText.setAdapter(new DestinationAdapter(getContext(), destinationOptions, selectedDestinations));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            newEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        newEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Suggestions appear after the first typed character.
        newEditText.setThreshold(1);
        newEditText.setBackground(borderDrawable);
        newEditText.setPadding(padding, padding, padding, padding);

        // The field is added to the list before its text is set, so the watcher's refresh at
        // setText already counts it.
        destinationFields.add(newEditText);

        newEditText.setMaxLines(1);
        newEditText.setSingleLine(true);
        newEditText.addTextChangedListener(new DestinationTextWatcher(newEditText));
        newEditText.setOnFocusChangeListener(this);
        // Any tap on a drawable clears the field and puts the chevron back. The tapped position is
        // not checked.
        newEditText.setDrawableClickListener(new MFAutoCompleteTextView.OnDrawableClickListener() {
            @Override
            public void onDrawableClick(MFAutoCompleteTextView.OnDrawableClickListener.DrawablePosition target) {
                newEditText.setText("");
                newEditText.setRightImg(getActivity().getResources().getDrawable(R.drawable.chevron_down));
            }
        });
        newEditText.setRightImg(getActivity().getResources().getDrawable(R.drawable.close_button_black));
        // Fires the DestinationTextWatcher attached above. That keeps the close icon, records an
        // analytics action and refreshes the button state.
        newEditText.setText(value);

        MFTextView hintTextView = new MFTextView(getContext());
        MFTextView errorTextView = new MFTextView(getContext());

        hintTextView.setText(model.getPageModel35().getHint());
        hintTextView.setLayoutParams(defaultParams);
        newEditText.setLayoutParams(defaultParams);
        errorTextView.setLayoutParams(defaultParams);

        hints.add(hintTextView);
        errors.add(errorTextView);

        // The container order is hint, then field, then error, the same as for the layout's own
        // views.
        destinationContainer.addView(hintTextView);
        destinationContainer.addView(newEditText);
        destinationContainer.addView(errorTextView);
    }

    /**
     * Adds a blank field with the chevron icon, using the same hint, field, error layout.
     */
    private void addEmptyDestinationField() {
        LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        MFAutoCompleteTextView newEditText = new MFAutoCompleteTextView(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            newEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        newEditText.setThreshold(1);
        newEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        newEditText.setBackground(borderDrawable);
        newEditText.setPadding(padding, padding, padding, padding);
        newEditText.setAdapter(new DestinationAdapter(getContext(), destinationOptions, selectedDestinations));
        newEditText.setMaxLines(1);
        newEditText.setSingleLine(true);

        newEditText.setRightImg(getActivity().getResources().getDrawable(R.drawable.chevron_down));

        newEditText.addTextChangedListener(new DestinationTextWatcher(newEditText));
        newEditText.setOnFocusChangeListener(this);
        newEditText.setDrawableClickListener(new MFAutoCompleteTextView.OnDrawableClickListener() {
            @Override
            public void onDrawableClick(MFAutoCompleteTextView.OnDrawableClickListener.DrawablePosition target) {
                newEditText.setText("");
                newEditText.setRightImg(getActivity().getResources().getDrawable(R.drawable.chevron_down));
            }
        });
        // No text is set here, so the watcher does not fire when the field is added.
        destinationFields.add(newEditText);

        MFTextView hintTextView = new MFTextView(getContext());
        MFTextView errorTextView = new MFTextView(getContext());

        hintTextView.setText(model.getPageModel35().getHint());
        hintTextView.setLayoutParams(defaultParams);
        newEditText.setLayoutParams(defaultParams);
        errorTextView.setLayoutParams(defaultParams);

        hints.add(hintTextView);
        errors.add(errorTextView);

        destinationContainer.addView(hintTextView);
        destinationContainer.addView(newEditText);
        destinationContainer.addView(errorTextView);
    }

    @Override
    public void onClick(View v) {
        // Only the primary button is acted on here.
        if (v == primaryButton && pendingPrimaryAction != null) {
            // collectDestinations also snapshots every field's text into savedDestinations, which
            // initFragment restores from later.
            presenter.submitDestinations(pendingPrimaryAction,collectDestinations());
        }
    }

    /**
     * Stops at the first field that passes isValidDestination. Drives the primary button state.
     */
    private boolean hasAnyValidDestination() {
        for (int i = 0; i < destinationFields.size(); i++) {
            MFAutoCompleteTextView autoCompleteTextView = destinationFields.get(i);
            if (isValidDestination(autoCompleteTextView)) {
                return true;
            }
        }
        return false;
    }

    private boolean isValidDestination(MFAutoCompleteTextView autoCompleteTextView) {
        // The match is exact and case-sensitive, with no trimming. The third check passes for any
        // field whose text is already in selectedDestinations, which holds once the list has been
        // rebuilt from all fields.
        return !TextUtils.isEmpty(autoCompleteTextView.getText().toString()) &&
                listContains(destinationOptions, autoCompleteTextView.getText().toString()) &&
                listContains(selectedDestinations, autoCompleteTextView.getText().toString());
    }

    /**
     * A linear scan using equals. A null element in the list would throw NullPointerException.
     */
    public boolean listContains(List<String> list, String text) {
        for (String item : list) {
            if (item.equals(text)) {
                return true;
            }
        }
        return false;
    }

    private String trimText(String message) {
        // Strips leading and trailing whitespace only. Example: "  Mexico " becomes "Mexico".
        message = message.replaceAll("^\\s+|\\s+$", "");
        return message;
    }

    /**
     * Walks the fields in order. A text is kept only if it is non-empty, is an exact option, and
     * has not appeared in an earlier field. Example: with options A and B, fields "A", "A", "",
     * "B" give [A, B]. The second A fails because its frequency so far is 2.
     */
    private List<String> collectDestinations() {
        List<String> destinations = new ArrayList<>();
        // Rebuilds the selection from scratch, so the frequency counts look only at fields already
        // visited.
        selectedDestinations = new ArrayList<>();
        for (int i = 0; i < destinationFields.size(); i++) {
            MFAutoCompleteTextView field = destinationFields.get(i);
            selectedDestinations.add(field.getText().toString());
            int occurrences = Collections.frequency(selectedDestinations, field.getText().toString());
            boolean isUniqueEntry = (field != null && !TextUtils.isEmpty(field.getText().toString()) && occurrences <= 1);
            if (isUniqueEntry && destinationOptions.contains(field.getText().toString())) {
                destinations.add(trimText(field.getText().toString()));
            }
        }
        saveDestinationTexts();
        return destinations;
    }

    /**
     * Copies every field's text, blanks included, so restore brings back the same number of
     * fields.
     */
    private void saveDestinationTexts() {
        savedDestinations = new ArrayList<>();
        for (int i = 0; i < destinationFields.size(); i++) {
            MFAutoCompleteTextView field = destinationFields.get(i);
            savedDestinations.add(field.getText().toString());
        }
    }

    private void saveSelectedDestinations() {
        selectedDestinations = new ArrayList<>();
        for (int i = 0; i < destinationFields.size(); i++) {
            MFAutoCompleteTextView field = destinationFields.get(i);
            selectedDestinations.add(field.getText().toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This watcher is attached only to the layout field. Added fields use
        // DestinationTextWatcher.
        saveSelectedDestinations();
        updateButtonState();
        // Records an analytics action for every text change, one per keystroke.
        trackAction(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void trackAction(String message) {
        Map<String, Object> contextData = new HashMap<>();
        String pageType = getPageType();
        contextData.put("vzdl.page.linkName", message);
        // Built by string concatenation, so a null page type gives "null|" followed by the
        // message.
        contextData.put("vzdl.page.pageLinkName", pageType + "|" + message);
        getAnalyticsUtil().trackAction(message, contextData);
    }

    private void updateButtonState() {
        if (hasAnyValidDestination()) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
        // Refreshes the adapters on every change, so a name picked in one field is passed to all
        // the others as disabled.
        updateDestinationAdapters();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Treats adapter position p as option p - 1. Example: position 3 reads
        // destinationOptions.get(2).
        position = position - 1;
        String text = destinationOptions.get(position);
        trackAction(text);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void updateDestinationAdapters() {
        saveSelectedDestinations();
        for (int i = 0; i < destinationFields.size(); i++) {
            MFAutoCompleteTextView field = destinationFields.get(i);
            // The cast holds because every field gets a DestinationAdapter when it is created.
            DestinationAdapter adapter = (DestinationAdapter) field.getAdapter();
            if (field.getText().toString() != null)
                adapter.setDisabledItems(selectedDestinations);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof MFAutoCompleteTextView) {
            MFAutoCompleteTextView autoCompleteTextView = (MFAutoCompleteTextView) v;
            if (!hasFocus) {
                // Option membership is tested on the trimmed text, but the duplicate test uses the
                // raw text.
                boolean isValidDestination = destinationOptions.contains(trimText(autoCompleteTextView.getText().toString()));
                boolean isDuplicate = isDuplicateIn(selectedDestinations, autoCompleteTextView.getText().toString());

                if (!isValidDestination || isDuplicate) {
                    // Clearing fires the field's watcher, which refreshes the selection and the
                    // button state. Example: if two fields both hold "Canada", the one that loses
                    // focus is cleared.
                    autoCompleteTextView.setText("");
                }
            }
        }
    }

    /**
     * Returns true only for more than one match, because the list also holds the checked field's
     * own text. The local count hides the static field of the same name.
     */
    public boolean isDuplicateIn(List<String> selecteddestinations, String item) {
        int count = 0;
        for (String destination : selecteddestinations) {
            if (destination.equals(item)) {
                count++;
            }
        }
        return count > 1;
    }

    /**
     * Watches one added field. When the field is empty it shows the chevron; when it has text it
     * shows the close icon and records an analytics action. On every change it then refreshes the
     * selection and the button state.
     */
    final class DestinationTextWatcher implements TextWatcher {

        /**
         * The destination field view.
         */
        private MFAutoCompleteTextView destinationView;

        /**
         * Instantiates a new destination text watcher.
         *
         * @param view the destination field to watch
         */
        private DestinationTextWatcher(MFAutoCompleteTextView view) {
            this.destinationView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (destinationView.getText().toString().equalsIgnoreCase("")) {
                destinationView.setRightImg(getActivity().getResources().getDrawable(R.drawable.chevron_down));
            } else {
                destinationView.setRightImg(getActivity().getResources().getDrawable(R.drawable.close_button_black));
                trackAction(destinationView.getText().toString());
            }
            // Runs on every change, empty or not, so clearing a field can switch the button state
            // back.
            saveSelectedDestinations();
            updateButtonState();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
