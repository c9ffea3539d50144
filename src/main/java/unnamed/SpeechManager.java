package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.cybemex.vva.fragment.OnTtsCompletedListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Speaks the voice assistant's prompts with the platform text-to-speech engine, one at a time: a
 * new prompt cuts off the one being spoken. The listener given with a prompt is told on the main
 * thread once the prompt has been spoken to the end (a prompt cut off or failing does not tell
 * it). A prompt asked for before the engine is ready is spoken as soon as it is.
 */
public final class SpeechManager {

    private static final String TAG = "SpeechManager";
    private static SpeechManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, OnTtsCompletedListener> listeners = new HashMap<String, OnTtsCompletedListener>();
    private TextToSpeech textToSpeech;
    private boolean ready;
    private String pendingText;
    private String pendingId;
    private int utteranceCount;
    private VoiceRecResponse lastVoiceListener;

    private SpeechManager() {
    }

    public static synchronized SpeechManager getInstance() {
        if (instance == null) {
            instance = new SpeechManager();
        }
        return instance;
    }

    /** Starts the engine once; later calls keep the running engine. */
    public synchronized void initialize(Context context) {
        if (textToSpeech != null || context == null) {
            return;
        }
        ready = false;
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                onEngineReady(status);
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                notifyDone(utteranceId);
            }

            @Override
            public void onError(String utteranceId) {
                synchronized (SpeechManager.this) {
                    listeners.remove(utteranceId);
                }
            }
        });
    }

    public void init(Context context) {
        initialize(context);
    }

    public void prepare(Context context) {
        initialize(context);
    }

    public void start(Context context) {
        initialize(context);
    }

    private synchronized void onEngineReady(int status) {
        if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
            Logger2.logError(TAG, "text-to-speech engine not available: " + status);
            return;
        }
        textToSpeech.setLanguage(Locale.US);
        ready = true;
        if (pendingText != null) {
            String text = pendingText;
            String id = pendingId;
            pendingText = null;
            pendingId = null;
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, id);
        }
    }

    /**
     * Speaks text, cutting off any prompt being spoken; listener (may be null) is told when it
     * has been spoken.
     */
    public synchronized void speak(String text, OnTtsCompletedListener listener) {
        if (text == null) {
            text = "";
        }
        String id = TAG + (++utteranceCount);
        listeners.clear();
        if (listener != null) {
            listeners.put(id, listener);
        }
        if (textToSpeech == null || !ready) {
            pendingText = text;
            pendingId = id;
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, id);
    }

    /**
     * A listener told by utterance id; only the end of speaking is reported.
     */
    public interface SpeechListener extends OnTtsCompletedListener {

        void onStart(String utteranceId);

        void onDone(String utteranceId);

        @Override
        default void onDone() {
            onDone((String) null);
        }
    }

    public void speak(String text) {
        speak(text, null);
    }

    public void speakWithCallback(String text, OnTtsCompletedListener listener) {
        speak(text, listener);
    }

    public void speakText(String text) {
        speak(text, null);
    }

    public void speakWithoutCallback(String text) {
        speak(text, null);
    }

    public void say(String text) {
        speak(text, null);
    }

    public void speakMessage(String text) {
        speak(text, null);
    }

    private void notifyDone(String utteranceId) {
        final OnTtsCompletedListener listener;
        synchronized (this) {
            listener = listeners.remove(utteranceId);
        }
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDone();
                }
            });
        }
    }

    /** Stops the prompt being spoken; its listener is not told. */
    public synchronized void stop() {
        listeners.clear();
        pendingText = null;
        pendingId = null;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    /** Starts listening for the user's answer with the given listener. */
    public void startListening(VoiceRecResponse listener) {
        lastVoiceListener = listener;
        VoiceManager.getInstance().startListening(listener);
    }

    /** Starts listening again with the listener last given to startListening. */
    public void startListening(Context context) {
        initialize(context);
        if (lastVoiceListener != null) {
            VoiceManager.getInstance().startListening(lastVoiceListener);
        }
    }

    /** Stops and shuts the engine down; the next initialize starts a new one. */
    public synchronized void release() {
        stop();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
    }
}
