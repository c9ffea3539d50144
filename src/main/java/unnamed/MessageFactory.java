/*
 * Builds chat message models for a support conversation as static methods that share no state.
 * Each method creates a MessageListModel from a fixed number and a type string, then appends
 * exactly one ChildMessageListModel that usually carries the content. The content-bearing bot
 * messages set an animation duration of 800 on the child. User messages get an id that is derived
 * or copied. The date header formats the current time twice, once for display and once in an
 * English-locale form. Two methods read localized strings through the application context.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MessageFactory {

    /**
     * Unlike the other bot builders, this one passes fixed values straight to the child
     * constructor, sets no content and turns the header off.
     */
    public static MessageListModel createBotAnimationMessage() {
        MessageListModel message = new MessageListModel(400L, "BOT_ANIMATION");
        ChildMessageListModel childMessageListModel = new ChildMessageListModel(800, -1);
        message.getChildMessageListModelList().add(childMessageListModel);
        message.setHeaderRequired(false);
        return message;
    }

    public static MessageListModel createUserMessage(String content) {
        Date date = new Date();
        MessageListModel messageListModel = new MessageListModel(400L, "userMessage");
        // The id is the current minute plus the current second, so it only ranges from 0 to 118;
        // at 12:25:40 it becomes 25 + 40 = 65.
        messageListModel.setMsgId(date.getMinutes() + date.getSeconds());
        ChildMessageListModel childMessageListModel = new ChildMessageListModel(0, -1);
        childMessageListModel.setContent(content);
        childMessageListModel.setMsgType("userMessage");
        messageListModel.getChildMessageListModelList().add(childMessageListModel);
        return messageListModel;
    }

    /**
     * Copies only the content of the given child into a new single-child message; a null or empty
     * type falls back to userMessage.
     */
    public static MessageListModel cloneMessage(ChildMessageListModel messageModel, String type, float density) {
        String messageType = (TextUtils.isEmpty(type)) ? "userMessage" : type;
        MessageListModel messageListModel = new MessageListModel(400L, messageType);
        // A zero id counts as unset and is replaced by a random int from 0 to Integer.MAX_VALUE -
        // 1, because Math.random() is below 1 before the cast; any other id is carried over.
        if (messageModel.getMsgId() == 0) {
            messageListModel.setMsgId((int) (Math.random() * Integer.MAX_VALUE));
        } else {
            messageListModel.setMsgId(messageModel.getMsgId());
        }
        ChildMessageListModel childMessageListModel = new ChildMessageListModel();
        childMessageListModel.setContent(messageModel.getContent());
        messageListModel.getChildMessageListModelList().add(childMessageListModel);
        return messageListModel;
    }

    /**
     * Has the same child shape as createBotMessage but is typed BOT_ANIMATION, so it plays the
     * animation type while still showing the given text.
     */
    public static MessageListModel createBotAnimationWithContent(String content) {
        MessageListModel message = new MessageListModel(-100L, "BOT_ANIMATION");
        ChildMessageListModel childMessageListModel = new ChildMessageListModel();
        childMessageListModel.setAnimationDuration(800);
        childMessageListModel.setContent(content);
        message.getChildMessageListModelList().add(childMessageListModel);
        return message;
    }

    public static MessageListModel createBotMessage(String content) {
        MessageListModel message = new MessageListModel(-100L, "bot");
        ChildMessageListModel childMessageListModel = new ChildMessageListModel();
        childMessageListModel.setAnimationDuration(800);
        childMessageListModel.setContent(content);
        message.getChildMessageListModelList().add(childMessageListModel);
        return message;
    }

    public static MessageListModel createBotErrorMessage(String errorMessage) {
        MessageListModel message = new MessageListModel(-1L, "bot");
        ChildMessageListModel childMessageListModel = new ChildMessageListModel();
        // A null or empty error text falls back to the localized unable-to-process string, so the
        // bot always shows some text.
        if (TextUtils.isEmpty(errorMessage)) {
            childMessageListModel.setContent(MobileFirstApplication.getAppContext().getString(AppResources10.Font2.unable_to_process_try_again));
        } else {
            childMessageListModel.setContent(errorMessage);
        }
        childMessageListModel.setAnimationDuration(800);
        message.getChildMessageListModelList().add(childMessageListModel);
        return message;
    }

    public static MessageListModel createDateHeaderMessage() {
        Date date = new Date();
        MessageListModel message = new MessageListModel(-101L, "dateheader");
        ChildMessageListModel childMessageListModel = new ChildMessageListModel();
        // The visible content joins the localized today string with a 12-hour time in the default
        // locale, such as "..., 03:07 PM". messageDateText puts an English month abbreviation and
        // the day before the time, with two spaces before the time.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat messageDateTextFormat = new SimpleDateFormat("MMM dd,  hh:mm a", Locale.ENGLISH);
        childMessageListModel.setContent(MobileFirstApplication.getAppContext().getString(AppResources10.Font2.today_string) + ", " + sdf.format(date));
        childMessageListModel.messageDateText = messageDateTextFormat.format(date);
        message.getChildMessageListModelList().add(childMessageListModel);
        return message;
    }
}
