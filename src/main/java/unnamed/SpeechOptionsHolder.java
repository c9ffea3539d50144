package unnamed;

import java.util.List;

/**
 * Speech texts shared by the voice cards: the speech options of the last sign-in card (sent back
 * with the next request), the prompts spoken when an amount was not understood, and the prompts
 * spoken one after the other when a spoken answer found nothing.
 */
public final class SpeechOptionsHolder {

    private SpeechOptionsHolder() {
    }

    public static List<String> speechOptions;

    public static final String[] retryPrompts = {
            "I am sorry. I didn't quite get that. Please say the amount you would like to pay.",
            "I didn't catch that amount. Please say it again, or type it in.",
            "Sorry, I still didn't get the amount. Please type the amount you would like to pay."
    };

    public static final String[] errorPrompts = {
            "I am sorry. I didn't quite get that. Say that again.",
            "I didn't catch that. Please say it once more.",
            "Sorry, I still didn't get that. You can type it in instead."
    };
}
