/*
 * Asks the user to confirm signing in under the SmartData first name, or to give a name by voice.
 * displaySpeechRecognizer starts speech input. When it returns RESULT_OK, onActivityResult takes
 * the top match, starts a SendRequestTask with it and opens DelayedConfirmationScreen for result.
 * When that screen returns with any result code, the host activity is finished. The confirm button
 * goes to a ConfirmClickListener that receives the first name.
 */
package com.cybemex.hss.myverizon.wearable;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.CircledImageView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizontabletlte.R;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RequestHelpConfirmSignInFragment extends Fragment {
    private static final String TAG = "RequestHelpConfirm";
    /**
     * Request code for the speech activity; onActivityResult uses it to tell speech results apart
     * from DelayedConfirmationScreen.DELAYED_RESULT (11).
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    public RequestHelpConfirmSignInFragment() {
    }

    /**
     * Displays speech recognition using
     * {@link RecognizerIntent#ACTION_RECOGNIZE_SPEECH}
     */
    final void displaySpeechRecognizer() {
        // Free-form language model, for open speech rather than short commands.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Start the activity, the intent will be populated with the speech
        // text.
        startActivityForResult(intent, SPEECH_REQUEST_CODE);
    }

    /**
     * Blocks on await() until the Wearable API returns the connected nodes, so it must be called
     * off the main thread. The HashSet drops duplicate ids, and the order of the ids is not kept.
     */
    private Collection<String> getNodes(GoogleApiClient client) {
        HashSet<String> results = new HashSet<String>();
        // Getting connected nodes
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(client).await();

        // Get the node list in the result.
        List<Node> nodeList = nodes.getNodes();
        for (Node node : nodeList) {
            results.add(node.getId());
        }

        return results;
    }

    /**
     * Returns the id of the first node for which isNearby() is true. If none matches, it returns the id
     * of the last node visited, which depends on set iteration order. An empty set gives null.
     */
    private String pickBestNodeId(Set<Node> nodes) {
        String bestNodeId = null;
        for (Node node : nodes) {
            if (node.isNearby()) {
                return node.getId();
            }

            bestNodeId = node.getId();
        }

        return bestNodeId;
    }

    /**
     * Same success animation and message as DelayedConfirmationScreen uses, started from this
     * fragment's activity.
     */
    private void showConfirmationAnimation() {
        Intent intent = new Intent(getActivity(), ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                ConfirmationActivity.SUCCESS_ANIMATION);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(R.string.req_sent));
        startActivity(intent);
    }

    final void startDelayedConfirmation(String voiceText) {
        final Intent intent = new Intent(getActivity(), DelayedConfirmationScreen.class);

        // setFlags replaces any existing flags before NO_ANIMATION is added. NO_HISTORY keeps the
        // countdown screen out of the back stack once it is left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Title and message are fixed English strings; the spoken text becomes the name line.
        intent.putExtra(DelayedConfirmationScreen.EXTRA_TITLE, "Customer Name");
        intent.putExtra(DelayedConfirmationScreen.EXTRA_TEXT, voiceText);
        intent.putExtra(DelayedConfirmationScreen.EXTRA_MESSAGE, "Sending...");
        startActivityForResult(intent, DelayedConfirmationScreen.DELAYED_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "Smart: requestCode : " + requestCode + " resultCode:: " + resultCode);
        // Speech results are used only on RESULT_OK; a cancelled recognition matches neither
        // branch and only reaches super.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // get(0) takes the recognizer's top-ranked match.
            String voiceText = results.get(0);
            // The request is sent in the background while the countdown runs; the countdown screen
            // neither waits for the task nor cancels it.
            SendRequestTask sendRequestTask = new SendRequestTask(this, getActivity()
                    .getApplicationContext(), voiceText);
            sendRequestTask.execute();
            startDelayedConfirmation(voiceText);
        }else if (requestCode == DelayedConfirmationScreen.DELAYED_RESULT) {
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_help_confirm, container, false);
        CircledImageView circledImageViewVoice = (CircledImageView) view
                .findViewById(R.id.circle_voice_image);
        CircledImageView circledImageViewPositive = (CircledImageView) view
                .findViewById(R.id.circle_positive_image);
        circledImageViewVoice.setOnClickListener(new VoiceClickListener(
                RequestHelpConfirmSignInFragment.this));
        final String firstName = SmartData.INSTANCE.getFirstName();
        if (firstName != null && firstName.length() > 0) {
            TextView textView = (TextView) view.findViewById(R.id.textView);
            // The prompt is the sign_as string, a space, the name and "?"; without a name the
            // layout's default text stays.
            textView.setText(getString(R.string.sign_as) + " " + firstName + "?");
        }
        // firstName may be null or empty here, and it is passed on as it is.
        circledImageViewPositive
                .setOnClickListener(new ConfirmClickListener(RequestHelpConfirmSignInFragment.this, firstName));

        return view;

    }

}
