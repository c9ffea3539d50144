/*
 * Lets the user pick the effective date of a plan change. onCreate reads the ConfirmPlanResponse
 * from the intent and the choose_effective_date page messages, then builds a radio row for a
 * single date: the back date if present, otherwise the future date, or the current date only when
 * neither exists. Checking a row sends its tag through SelectedDateListener, which stores the
 * matching date from the response in selectedDate. The positive button passes the response and the
 * date to ConfirmPlanActivity in a fresh task; the negative one goes to
 * ActivationDeclinedActivity.
 */
package com.cybemex.esim.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.response.ConfirmPlanResponse;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Pages;

import java.util.List;

public class EffectiveDateSelectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Callback given the tag of the radio button that became checked, one of the DATE_ constants.
     */
    public interface SelectedDateListener {
        void onPlanSelected(String msg);
    }

    /**
     * Tags put on each row view and its radio button; the selection listener compares them
     * case-insensitively to pick which response date to store.
     */
    private final String DATE_BACK = "Back";
    private final String DATE_NEXT = "Next";

    private final String DATE_CURRENT = "Current";
    private ConfirmPlanResponse confirmPlanResponse;

    private static final String TAG = "EffectiveDateSelectionActivity";

    TextView msgTitle, msgText;
    private Button reviewBtn, cancelBtn;
    private LinearLayout radioDates;
    private String selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_date);

        EsimLog.d(TAG);
        msgTitle = (TextView)findViewById(R.id.msg_title);
        msgText = (TextView)findViewById(R.id.msg_text);
        radioDates = (LinearLayout) findViewById(R.id.radio_dates);

        ((Button) findViewById(R.id.pos_btn)).setOnClickListener(this);
        ((Button) findViewById(R.id.neg_btn)).setOnClickListener(this);

        // Sets the class loader the intent uses to unparcel its extras before getParcelableExtra
        // reads them; the second call replaces the first.
        getIntent().setExtrasClassLoader(ConfirmPlanResponse.class.getClassLoader());
        getIntent().setExtrasClassLoader(PhonePage.class.getClassLoader());

        confirmPlanResponse = (ConfirmPlanResponse) getIntent().getParcelableExtra("confirmPlanResponse");
        // Each early return leaves the page with no date rows, so selectedDate stays null and the
        // positive button only shows a toast, since the button listeners are already set.
        if(confirmPlanResponse == null) {
            EsimLog.d("confirmPlanResponse is null");
            return;
        } else if(!isValid(confirmPlanResponse)) {
            EsimLog.e(TAG, "Bad server response!");
            return;
        }
        EsimLog.d(confirmPlanResponse.toString());

        PhonePage phonePage = PageManager.getInstance().getPhonePage("choose_effective_date");
        if(phonePage == null){
            EsimLog.d("phonePages null.");
            return;
        }
        List<String> messages = phonePage.getMessages();
        if (messages == null) {
            EsimLog.d("messages null.");
            return;
        }
        // populateDates reads entry 1 (back or next) or entry 3 (current), so a shorter list
        // leaves the page as it is.
        boolean currentOnly = !confirmPlanResponse.hasFutureDate() && !confirmPlanResponse.hasBackDate() && confirmPlanResponse.hasCurrentDate();
        // For example, with only a current date and three messages the check fails and no row is
        // built, while with a back date two messages are enough.
        if(messages.size() < (currentOnly ? 4 : 2)) {
            EsimLog.d("Not enough messages");
            return;
        }
        // Entry 0 holds the page title and body text.
        populatePageMessages(messages.get(0));

        populateDates(messages, new SelectedDateListener() {
            @Override
            public void onPlanSelected(String selected) {
                if(selected == null) {
                    EsimLog.d("Wrong date type.");
                    return;
                }

                EsimLog.d("selected date: " + selected);
                // A tag that matches none of the constants leaves selectedDate unchanged.
                if(selected.equalsIgnoreCase(DATE_BACK))
                    selectedDate = confirmPlanResponse.getBackDate();
                else if(selected.equalsIgnoreCase(DATE_NEXT))
                    selectedDate = confirmPlanResponse.getFutureDate();
                else if(selected.equalsIgnoreCase(DATE_CURRENT))
                    selectedDate = confirmPlanResponse.getCurrentDate();

                // Checks the row whose tag equals the selection and unchecks the rest. setChecked
                // on a button already in that state does not fire its listener again, so this does
                // not recurse.
                for(int j = 0; j < radioDates.getChildCount(); j++) {
                    if(radioDates.getChildAt(j).getTag().equals(selected))
                        ((RadioButton)radioDates.getChildAt(j).findViewById(R.id.radio_date)).setChecked(true);
                    else
                        ((RadioButton)radioDates.getChildAt(j).findViewById(R.id.radio_date)).setChecked(false);
                }
            }
        });
    }

    /**
     * Each branch inflates list_effective_date and splits its message on " #br ". The first piece
     * becomes the bold radio label and the rest become tab-indented bullet lines, and both the row
     * and the button are tagged. For example, "Today #br Billed now #br Prorated" gives the label
     * Today and two bullets, Billed now and Prorated. Back and future dates both read entry 1 and
     * the current date reads entry 3; the else-if and the final condition mean at most one row is
     * added.
     */
    private void populateDates(final List<String> messages, final SelectedDateListener selectedDateListener) {
        // If estimated (backdated) date available
        if(confirmPlanResponse.hasBackDate()) {

            View view = getLayoutInflater().inflate(R.layout.list_effective_date, null, false);
            RadioButton radioDate = (RadioButton) view.findViewById(R.id.radio_date);
            TextView dateText = (TextView) view.findViewById(R.id.text_date);

            final String[] columns = messages.get(1).split(" #br ");
            String dateString = "<b>" + columns[0] + "</b>";
            radioDate.setText(Html.fromHtml(dateString));
            radioDate.setTag(DATE_BACK);

            view.setTag(DATE_BACK);

            // Only a change to checked is reported, so unchecking never clears selectedDate.
            radioDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if(isChecked) {
                        String selected = (String)compoundButton.getTag();
                        selectedDateListener.onPlanSelected(selected);
                    }
                }
            });

            StringBuilder colString = new StringBuilder();
            for(int i = 1; i < columns.length; i++) {
                colString.append("\t\u2022" + columns[i]);
                colString.append("\n");
            }
            dateText.setText(colString.toString());

            radioDates.addView(view);
        }
        // if future date available
        else if(confirmPlanResponse.hasFutureDate()) {

            View view = getLayoutInflater().inflate(R.layout.list_effective_date, null, false);
            RadioButton radioDate = (RadioButton) view.findViewById(R.id.radio_date);
            TextView dateText = (TextView) view.findViewById(R.id.text_date);

            final String[] columns = messages.get(1).split(" #br ");
            String dateString = "<b>" + columns[0] + "</b>";
            radioDate.setText(Html.fromHtml(dateString));
            radioDate.setTag(DATE_NEXT);

            view.setTag(DATE_NEXT);

            radioDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if(isChecked) {
                        String selected = (String)compoundButton.getTag();
                        selectedDateListener.onPlanSelected(selected);
                    }
                }
            });

            StringBuilder colString = new StringBuilder();
            for(int i = 1; i < columns.length; i++) {
                colString.append("\t\u2022" + columns[i]);
                colString.append("\n");
            }
            dateText.setText(colString.toString());

            radioDates.addView(view);
        }

        //if current billing date available & future & backdated dates are not available
        if(!confirmPlanResponse.hasFutureDate() && !confirmPlanResponse.hasBackDate() && confirmPlanResponse.hasCurrentDate()) {

            View view = getLayoutInflater().inflate(R.layout.list_effective_date, null, false);
            RadioButton radioDate = (RadioButton) view.findViewById(R.id.radio_date);
            TextView dateText = (TextView) view.findViewById(R.id.text_date);

            final String[] columns = messages.get(3).split(" #br ");
            String dateString = "<b>" + columns[0] + "</b>";
            radioDate.setText(Html.fromHtml(dateString));
            radioDate.setTag(DATE_CURRENT);

            view.setTag(DATE_CURRENT);

            radioDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if(isChecked) {
                        String selected = (String)compoundButton.getTag();
                        selectedDateListener.onPlanSelected(selected);
                    }
                }
            });

            StringBuilder colString = new StringBuilder();
            for(int i = 1; i < columns.length; i++) {
                colString.append("\t\u2022" + columns[i]);
                colString.append("\n");
            }
            dateText.setText(colString.toString());

            radioDates.addView(view);
        }
    }

    /**
     * Splits the text on " #br ": the first piece becomes the title and the rest, one per line,
     * the body. With fewer than two pieces both views keep their layout text. Any exception, such
     * as a null message, falls back to the built-in choose_effective_date text from Pages, split
     * the same way.
     */
    private void populatePageMessages(String s) {
        try {
            String[] splits = s.split(" #br ");

            if(splits.length >= 2) {
                msgTitle.setText(splits[0]);
                StringBuilder sb = new StringBuilder();
                for(int i = 1; i < splits.length; i++) {
                    sb.append(splits[i]);
                    sb.append("\n");
                }
                msgText.setText(sb.toString());
            }
        } catch(Exception e) {
            EsimLog.printStackTrace(e);

            //use default msgs if failed to load from server
            s = Pages.getPage("choose_effective_date");
            String[] splits = s.split(" #br ");

            if (splits.length >= 2) {
                msgTitle.setText(splits[0]);
                StringBuilder sb = new StringBuilder();
                for (int i = 1; i < splits.length; i++) {
                    sb.append(splits[i]);
                    sb.append("\n");
                }
                msgText.setText(sb.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.pos_btn) {
            // Only the row listener sets selectedDate, so with nothing checked the user gets a
            // toast and no navigation.
            if(selectedDate != null) {
                Intent intent = new Intent(EffectiveDateSelectionActivity.this, ConfirmPlanActivity.class);
                intent.putExtra("confirmPlanResponse", confirmPlanResponse);
                intent.putExtra("selectedDate", selectedDate);
                // NEW_TASK with CLEAR_TASK makes ConfirmPlanActivity the root of a fresh task and
                // clears this screen from the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                EsimLog.d("No dates selected.");
                Toast.makeText(this, "Please select effective date!", Toast.LENGTH_SHORT).show();
            }
        } else if(v.getId() == R.id.neg_btn) {
            Intent intent = new Intent(EffectiveDateSelectionActivity.this, ActivationDeclinedActivity.class);
            intent.putExtra("confirmPlanResponse", confirmPlanResponse);
            // flow is 3 from this screen and 4 from ConfirmPlanActivity.
            intent.putExtra("flow", 3);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Checks only that the plan price detail object exists.
     */
    private boolean isValid(ConfirmPlanResponse confirmPlanResponse) {
        if(confirmPlanResponse.getCurrentCustomerPlanPriceDetailVO() == null)
            return false;

        return true;
    }

    @Override
    protected void onStop() {
        // Finishes whenever the screen stops, so the user never returns to it from the back stack.
        super.onStop();
        EsimLog.d(TAG, "onStop");
        finish();
    }
}
