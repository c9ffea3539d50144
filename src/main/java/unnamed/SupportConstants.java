package unnamed;

import java.util.HashMap;

/**
 * Process-wide static state. Most fields are mutable and shared by every reader.
 */
public final class SupportConstants
{
    public static boolean isChatEnabled = true;
    public static boolean isDTreeEnabled = true;
    public static boolean isLoggedIn = false;
    public static  String ADD_LOCATION = "ADD LOCATION";
    public static final CharSequence suggestionsIntro = "Here are you suggestions";
    public static String lastMessage;

    public static String hintImageKey = "hint_image";
    public static HashMap<String, String> trackingValues = new HashMap<>();
    public static  String chatEndAction = "ACTION_CHAT_END";
    public static int messageCount = 0;
    public static boolean isChatEnded = false;
    /**
     * Which support button the home screens show: 0 for the plain icon, 1 to 4 for the server's
     * variations A to D.
     */
    public static int fabVariation = 0;
    /**
     * Page type of the support payload a web page last handed over.
     */
    public static String supportPageType;
}
