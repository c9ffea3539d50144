/*
 * Builds one question block per damage questionnaire entry from the cached store flow answer: the
 * question text, optional gray help text and a RadioGroup of its options, with each button tagged
 * with its option id. questions and optionGroups are filled in the same loop, so index i of one
 * matches index i of the other, and onClick relies on that when it pairs a checked button with its
 * question. Done publishes the answers only when every question has a choice.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.model.Answers;
import com.pelvatix.mips.mvdactive.model.DamageQuestionnaire;
import com.pelvatix.mips.mvdactive.model.MVDActiveClnrDamageFlow;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.model.options;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsService;

/**
 * Asks the damage questionnaire the store flow received (launchApp answer) after a test failed:
 * each question with its help text and one choice among its options. Done keeps the chosen
 * options in answers, which the result JSON sends as condition check answers, and opens the end
 * of test page.
 */
public class DamageCapabilityQuestionareActivity extends Activity implements View.OnClickListener {

    private static String TAG = "DamageCapabilityQuestionareActivity";

    /** The answers of the last questionnaire, read by JsonUtilityHandler. */
    public static List<Answers> answers = new ArrayList<Answers>();

    /**
     * Parallel list: optionGroups.get(i) holds the choices for questions.get(i).
     */
    private final List<DamageQuestionnaire> questions = new ArrayList<DamageQuestionnaire>();
    private final List<RadioGroup> optionGroups = new ArrayList<RadioGroup>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mvdactive_damage_questionnaire);

        MVDActiveTextView textviewAppName = (MVDActiveTextView) findViewById(R.id.textviewAppName);
        textviewAppName.setGravity(Gravity.CENTER);
        textviewAppName.setText("Device Condition");

        MVDActiveButton btnFooterDone = (MVDActiveButton) findViewById(R.id.btnFooterReport);
        btnFooterDone.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_boarder_red));
        btnFooterDone.setTextColor(Color.WHITE);
        btnFooterDone.setTransformationMethod(null);
        btnFooterDone.setText("Done");
        btnFooterDone.setOnClickListener(this);

        // A null answer, response or questionnaire list leaves questions empty, so no views are
        // added and Done goes straight to the end of test page with an empty answer list.
        MVDActiveClnrDamageFlow damageFlow = MVDActiveResponse.INSTANCE.getResponse(MVDActiveClnrDamageFlow.class);
        if (damageFlow != null && damageFlow.getResponse() != null
                && damageFlow.getResponse().getDamageQuestionnaires() != null) {
            questions.addAll(damageFlow.getResponse().getDamageQuestionnaires());
        }
        addQuestionViews((LinearLayout) findViewById(R.id.layout_damage_questions));

        AnalyticsService.getInstance().logActivity(TAG, null, "MVDACTIVE", false);
    }

    private void addQuestionViews(LinearLayout container) {
        for (DamageQuestionnaire question : questions) {
            MVDActiveTextView questionText = new MVDActiveTextView(this);
            questionText.setText(question.getQuestionDsc());
            questionText.setTextColor(Color.BLACK);
            container.addView(questionText);

            if (!TextUtils.isEmpty(question.getHelptext())) {
                MVDActiveTextView helpText = new MVDActiveTextView(this);
                helpText.setText(question.getHelptext());
                helpText.setTextColor(Color.GRAY);
                container.addView(helpText);
            }

            RadioGroup group = new RadioGroup(this);
            group.setOrientation(RadioGroup.VERTICAL);
            // A question without valid answers still gets a group, so the indexes of questions and
            // optionGroups stay aligned.
            if (question.getValidanswers() != null) {
                for (options option : question.getValidanswers()) {
                    RadioButton button = new RadioButton(this);
                    // RadioGroup tracks its checked child by view id, so each button needs a
                    // unique generated id; the option id goes in the tag for onClick to read back.
                    button.setId(View.generateViewId());
                    button.setText(option.getText());
                    button.setTag(option.getId());
                    group.addView(button);
                }
            }
            container.addView(group);
            optionGroups.add(group);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btnFooterReport) {
            return;
        }
        List<Answers> chosen = new ArrayList<Answers>();
        for (int i = 0; i < questions.size(); i++) {
            RadioGroup group = optionGroups.get(i);
            int checkedId = group.getCheckedRadioButtonId();
            // RadioGroup gives -1 when nothing is checked; the first unanswered question stops the
            // whole save, so answers keeps what it held before.
            if (checkedId == -1) {
                Toast.makeText(getApplicationContext(), "Please answer every question.", Toast.LENGTH_SHORT).show();
                return;
            }
            View checked = group.findViewById(checkedId);
            // Pairs the question's id with the option id stored in the checked button's tag.
            chosen.add(new Answers(questions.get(i).getQuestionId(), (String) checked.getTag()));
        }
        // The list is replaced as a whole only after every question passed the check, so readers
        // never see a partial set from this screen.
        answers = chosen;
        startActivity(new Intent(this, EndOfTestCaseActivity.class));
        // Finishing takes the questionnaire off the back stack, so back from the end of test page
        // does not come here.
        finish();
    }
}
