/*
 * Runs a device trade-in questionnaire and turns the answers into a JSON quote request. On
 * creation it asks an external app to run automatic test cases, and each returned result is stored
 * as a Testreport in the SelectedTestCases singleton. The question set is read from the
 * SMARTResponse cache when the fragment is constructed, and onCreateView renders it as rows of
 * radio buttons. Every question code gets an entry in mListAnswers and may be recorded in
 * mSelections. The static accessors expose that shared state to the click listeners. A successful
 * server reply is cached, copied into the card, and leads to the save-quote screen.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.DeviceTradeSaveQuoteActivity;
import com.cybemex.geofencing.smart.comp.view.QuickAction;
import com.cybemex.geofencing.smart.model.Answers;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.Question;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.SelectedTestCases;
import com.cybemex.geofencing.smart.model.Testreport;
import com.cybemex.geofencing.smart.model.TradeInQuestions;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GetQuoteClickListener;
import unnamed.HelpClickListener;
import unnamed.NoClickListener;
import unnamed.QuestionViewHolder;
import unnamed.YesClickListener;

public class DeviceTradeInConditions extends SMARTAbstractFragment implements IServerResponse {

	private static String TAG = DeviceTradeInConditions.class.getSimpleName();

	/**
	 * Read from the cache at construction and may be null; onCreateView checks for that before
	 * building any rows.
	 */
	private TradeInQuestions mTradeInQuestions;
	/**
	 * Identifies the OnEntry card whose content is replaced on success, and is passed on to the
	 * save-quote screen.
	 */
	private int mCardId;
	/**
	 * Set only by createTradeInQuoteRequest, so it stays null in onServerResponse unless a request
	 * was built first.
	 */
	private String title;

	public DeviceTradeInConditions(int cardId) {
		super();
		this.mCardId = cardId;
		mTradeInQuestions = SMARTResponse.INSTANCE.getResponse(TradeInQuestions.class);
	}

	/**
	 * Keyed by question code, and each question in the set gets an entry here. Questions sharing a
	 * code overwrite each other.
	 */
	private HashMap<String, Answers> mListAnswers = new HashMap<String, Answers>();

	/**
	 * Holds question codes in insertion order, without duplicates; hidden questions are added as
	 * soon as the set is built.
	 */
	private List<String> mSelections = new ArrayList<String>();

	// Accessors used by the question listeners
	public static String requestQuote(DeviceTradeInConditions conditions, String[] params) {
		return conditions.createTradeInQuoteRequest(params);
	}

	public static HashMap getListAnswers(DeviceTradeInConditions conditions) {
		return conditions.mListAnswers;
	}

	public static void insertSelection(DeviceTradeInConditions conditions, String selectionIndex) {
		conditions.insertSelectionIndex(selectionIndex);
	}

	public static List getSelections(DeviceTradeInConditions conditions) {
		return conditions.mSelections;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// If no installed app handles this action and URI, startActivityForResult throws, and
			// the catch only logs it. The result arrives in onActivityResult.
			Intent intent = new Intent("com.pelvatix.mips.mvdactive.RUNAUTOMATIC", Uri.parse("mvdactive://launchautomatictestcase"));
			startActivityForResult(intent, 100);
		} catch (Exception exe) {
			SmartLogger.e("MVDActive automatic testcase activity not found");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_tradein_questionset, container, false);

		// Only content entry 0 is used later, so an empty content list means no rows are built.
		if (null != mTradeInQuestions && mTradeInQuestions.getResponse().getContent().size() > 0)
			initTradeInQuestionSet(view);

		return view;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initTradeInQuestionSet(View fragmentView) {

		LinearLayout llm = new LinearLayout(getActivity());
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		llm.setOrientation(LinearLayout.VERTICAL);
		llm.setLayoutParams(llp);

		ViewGroup questionSet = (ViewGroup) fragmentView.findViewById(R.id.questionset);
		List<Question> questionSetList = mTradeInQuestions.getResponse().getContent().get(0).getQuestion();
		if (questionSetList == null || questionSetList.size() == 0) {
			return;
		}

		final Button btngetquote = (Button) fragmentView.findViewById(R.id.btngetquote);
		// The button starts disabled; the yes/no listeners receive it along with the full question
		// list.
		btngetquote.setEnabled(false);
		btngetquote.setOnClickListener(new GetQuoteClickListener(this));
		for (int selectionIndex = 0; selectionIndex < questionSetList.size(); selectionIndex++) {
			final Question currentQuestion = questionSetList.get(selectionIndex);
			// Hidden questions get no row: they are answered with their default and counted as
			// selected immediately.
			if (currentQuestion.gethide()) {
				Answers ans = new Answers(currentQuestion.getCode(), currentQuestion.getText(),
						currentQuestion.getdefaultanswer());
				mListAnswers.put(currentQuestion.getCode(), ans);
				insertSelectionIndex(currentQuestion.getCode());
			} else {
				// Visible questions start out answered with the first valid answer's text. get(0)
				// requires at least one valid answer, otherwise it throws.
				Answers ans = new Answers(currentQuestion.getCode(), currentQuestion.getText(), questionSetList
						.get(selectionIndex).getValidanswers().get(0).getText());
				mListAnswers.put(currentQuestion.getCode(), ans);
				ViewGroup parent = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.device_tradein_question,
						questionSet, false);
				// The holder is set as the tag of both radio buttons, so a click handler can reach
				// the question code and the other button of the same row.
				QuestionViewHolder holder = new QuestionViewHolder(this);
				holder.questionText = (TextView) parent.findViewById(R.id.tradeinquestion);
				holder.yesButton = (RadioButton) parent.findViewById(R.id.btnYes);
				holder.noButton = (RadioButton) parent.findViewById(R.id.btnNo);
				holder.questionText.setText(questionSetList.get(selectionIndex).getText());
				holder.helpButton = (Button) parent.findViewById(R.id.btn_helptext);
				holder.code = questionSetList.get(selectionIndex).getCode();
				final String helpText = questionSetList.get(selectionIndex).getHelptext();
				// A help popup is wired only for non-empty help text; otherwise the help button
				// gets no listener here.
				if (null != helpText && helpText.length() > 0) {
					QuickAction quickActionWithVerifyView = new QuickAction(getActivity());
					holder.helpButton.setOnClickListener(new HelpClickListener(this, quickActionWithVerifyView, helpText));
				}
				if (questionSetList.get(selectionIndex).getValidanswers().get(0) != null) {
					holder.yesButton.setText(questionSetList.get(selectionIndex).getValidanswers().get(0).getText());
					holder.yesButton.setTag(holder);
					holder.yesButton.setOnClickListener(new YesClickListener(this, currentQuestion,
							questionSetList, btngetquote));
				}
				// A question with a single valid answer shows only the first button; the second is
				// hidden with GONE.
				if (questionSetList.get(selectionIndex).getValidanswers().size() > 1
						&& questionSetList.get(selectionIndex).getValidanswers().get(1) != null) {
					holder.noButton.setText(questionSetList.get(selectionIndex).getValidanswers().get(1).getText());
					holder.noButton.setTag(holder);
					holder.noButton.setOnClickListener(new NoClickListener(this, currentQuestion,
							questionSetList, btngetquote));
				} else {
					holder.noButton.setVisibility(View.GONE);
				}
				questionSet.addView(parent);
			}
		}
	}

	/**
	 * Despite the parameter name, callers pass question codes. A code already in the list is
	 * ignored, so repeated clicks never add it twice.
	 */
	private void insertSelectionIndex(String selectionIndex) {
		if (mSelections != null && !mSelections.contains(selectionIndex)) {
			mSelections.add(selectionIndex);
		}
	}

	/**
	 * params[0] must be present and is handed to SMARTRequest.getNewInstance. Answers are copied
	 * from the HashMap, so their order follows map iteration, not question order. The whole
	 * wrapper request1 is serialized, not just the inner request.
	 */
	private String createTradeInQuoteRequest(String... params) {

		final String deviceID = params[0];
		ArrayList<Answers> answersList = new ArrayList<Answers>(mListAnswers.values());
		SelectedTestCases tc = SelectedTestCases.getInstance();
		SMARTRequest request1 = SMARTRequest.getNewInstance(deviceID, getActivity());
		Request request = request1.getRequest();
		request.setAnswers(answersList);
		// Test reports are attached only when the singleton exists and holds at least one entry;
		// otherwise the request carries none.
		if(tc != null && !tc.getDeviceIds().isEmpty()){
			request.setTestreports(new ArrayList<Testreport>(tc.getDeviceIds()));
		}
		// Stored in the field so onServerResponse can forward the same title to the next screen.
		title = mTradeInQuestions.getResponse().getContent().get(0).getTitle();
		request.setTitle(title);
		request.setModelid(mTradeInQuestions.getResponse().getContent().get(0).getModelId());
		request.setCode1(mTradeInQuestions.getResponse().getContent().get(0).getCode1());
		request.setCode2(mTradeInQuestions.getResponse().getContent().get(0).getCode2());
		request.setCarrier(mTradeInQuestions.getResponse().getContent().get(0).getCarrier());
		request.setAmount(mTradeInQuestions.getResponse().getContent().get(0).getAmount());
		request.setDeviceID(DeviceUtil.getDeviceID(getActivity()));
		request.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		Gson gson = new Gson();
		return gson.toJson(request1);
	}

	@Override
	public void onServerResponse(String resultData, boolean success, String mFencingId) {

		if (success) {
			// The raw reply is cached under key 7 before the card copy and the screen change.
			SMARTResponse.INSTANCE.putResponse(7, resultData);
			copytoMcard(mCardId);
			getActivity().finish();
			// The save-quote screen is opened with quotetype 2, the title and the card id, and
			// runs as a new task.
			Intent i = new Intent(getActivity(), DeviceTradeSaveQuoteActivity.class);
			i.putExtra("quotetype", 2);
			i.putExtra("title", title);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("cardId", mCardId);
			startActivity(i);
			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		} else {
			// A failed reply is parsed as an Error; its status message is shown when present, and
			// a generic server error text otherwise.
			com.cybemex.geofencing.smart.model.Error error = Utils.load(resultData,
					com.cybemex.geofencing.smart.model.Error.class);
			if (null != error && null != error.getResponse())
				showGeoFencingDialog(0, getResources().getString(R.string.error_title), error.getResponse()
						.getStatusmessage(), null);
			else
				showGeoFencingDialog(0, getResources().getString(R.string.error_title), getResources().getString(
						R.string.server_error), null);
		}
	}

	/**
	 * The position argument is the card id. The whole trade-in content list from the cache
	 * replaces that card's content.
	 */
	private void copytoMcard(int position) {

		TradeInQuestions tradeInQuestions = SMARTResponse.INSTANCE.getResponse(TradeInQuestions.class);
		OnEntry onEntry = SMARTResponse.INSTANCE.getResponse(OnEntry.class);
		onEntry.getResponse().getCardByID(position).setContent(tradeInQuestions.getResponse().getContent());

	}

	@Override
	public void onServerCancel() {
		// NOTE do nothing
	}

	@Override
	protected String getAnalyticsName() {
		return "DeviceRecyclingQuestionsScreen";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked, so any OK result carrying a "result" extra is parsed as
		// test cases.
		if (resultCode == Activity.RESULT_OK) {
			// Extract the variables from the intent
			String result = data.getStringExtra("result");
			SmartLogger.d("OnActivity Testcase result ="+result);
			setTestcaseArrayFromString(result);
		}
	}

	/**
	 * Expects {"result":[{"td":"3","exeT":"1200","s":...,"r":...}]}. That example yields a
	 * Testreport with id 3 and duration 1200. A JSONException stops parsing, but reports already
	 * put into the singleton remain there.
	 */
	private void setTestcaseArrayFromString(String json){
		SelectedTestCases tc = SelectedTestCases.getInstance();
		try {
			JSONObject jso = new JSONObject(json);
			JSONArray jsoResult = jso.getJSONArray("result");
			for(int i=0; i<jsoResult.length(); i++){
				JSONObject jsoCurrent = jsoResult.getJSONObject(i);
				Testreport testcase = new Testreport();
				testcase.setTestid(Integer.parseInt(jsoCurrent.getString("td")));
				testcase.setTestduration(Long.parseLong(jsoCurrent.getString("exeT")));
				testcase.setTeststatus(jsoCurrent.getString("s"));
				testcase.setTestreason(jsoCurrent.getString("r"));
				tc.putTestcase(testcase);
			}
		} catch (JSONException e) {
		}
	}
}
