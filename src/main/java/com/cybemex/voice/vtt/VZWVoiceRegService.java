/*
 * Wraps the platform SpeechRecognizer for voice input. initialize creates the recognizer with a
 * RecognitionHandler callback and builds the recognition intent. startListening and stopListening
 * update state and post StartListeningRunnable or StopListeningRunnable to the main looper.
 * tearDown cancels and destroys the recognizer, and setActivity runs tearDown and then initialize
 * to rebuild both for a new screen. The views and the response listener are public fields shared
 * with those helpers.
 */
package com.cybemex.voice.vtt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.cybemex.voice.vtt.view.CurveView;
import com.cybemex.voice.vtt.view.SearchVoiceView;
import com.cybemex.voice.vtt.view.VoiceView;

import unnamed.Logger;
import unnamed.RecognitionHandler;
import unnamed.StartListeningRunnable;
import unnamed.StopListeningRunnable;
import unnamed.VoiceRecResponse;

public class VZWVoiceRegService {
    public SpeechRecognizer speechRecognizer;
    public Intent recognizerIntent;
    public VoiceRecResponse voiceRegListener;
    /**
     * volatile because it is read and written across threads; both start and stop clear it before
     * posting their work.
     */
    public volatile boolean listening = false;
    public Context context;
    public SearchVoiceView searchVoiceView;
    public VoiceView voiceView;
    public CurveView curveView;

    public void initialize(Context context) {
        this.context = context;
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        speechRecognizer.setRecognitionListener(new RecognitionHandler(this));
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                "en-US");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "com.cybemex.hss.myverizon");
        // Turns on partial results and asks for at most two candidates. One second of silence
        // marks the end of input, and at least seven seconds of input are expected.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 2);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 1000);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 7000);
    }


    public void tearDown() {
        // all of this should be called on main thread
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }


    public void startListening(VoiceRecResponse vregListener) {
        Logger.debug("VZWVoiceRegService", "startListening");
        listening = false;
        if (curveView != null)
            curveView.setVisibility(View.INVISIBLE);
        this.voiceRegListener = vregListener;

        // Posting to the main looper lets this be called from any thread; the runnable runs later,
        // never before this method returns.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(new StartListeningRunnable(this));
    }

    public void stopListening() {

        Logger.debug("VZWVoiceRegService", "stopListening");
        listening = false;
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(new StopListeningRunnable(this));
    }

    /**
     * Reports true when no listener has been set.
     */
    public boolean isFragmentListener() {
        if (voiceRegListener != null)
            return voiceRegListener.isFragmentListener();

        return true;
    }

    public void handleNoResponse() {
        if (voiceRegListener != null) {
            // With no listener set nothing happens, and the search view is not stopped either.
            voiceRegListener.onNoResponseFound();
            if (searchVoiceView != null)
                searchVoiceView.stopRecording();
        }

    }

    public void setVoiceView(VoiceView vv) {
        this.voiceView = vv;
    }

    public void setSearchVoiceView(SearchVoiceView vv) {
        this.searchVoiceView = vv;

    }


    public void setCurveView(CurveView curveView) {
        this.curveView = curveView;
    }

    /**
     * The screen that listens from now on; the recognizer is set up again for it.
     */
    public void setActivity(Activity activity) {
        // Order matters: tearDown releases the old recognizer before initialize replaces the field
        // with a new one.
        tearDown();
        initialize(activity);
    }
}
