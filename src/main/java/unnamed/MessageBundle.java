package unnamed;

/**
 * Immutable set of four message strings: heading, button text, button action and sub-message. The
 * constructor fixes them and the class offers read-only getters. Null arguments are stored as
 * given.
 */
public class MessageBundle {
    private String heading;
    private String buttonText;
    private String buttonAction;
    private String subMessage;

    public MessageBundle(String heading, String buttonText, String buttonAction, String subMessage) {
        this.heading = heading;
        this.buttonText = buttonText;
        this.buttonAction = buttonAction;
        this.subMessage = subMessage;
    }

    public String getHeading() {
        return heading;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public String getSubMessage() {
        return subMessage;
    }
}
