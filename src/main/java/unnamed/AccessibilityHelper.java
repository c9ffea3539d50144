/*
 * Builds spoken descriptions for switch, checkbox and radio-button controls and sends announcement
 * events to the platform accessibility service. The description builders share one pattern: a
 * control label, a state word, then the caller's description after a space when it is not null.
 * The "View" variants put "disabled" in place of the state word for disabled controls and
 * otherwise delegate to the plain builders. The announcement method sends nothing unless it has a
 * context and accessibility is enabled.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {

    public static void fireEventToNotifyUser(final Context context, final String message, final CharSequence className) {

        if (null == context) {
            return;
        }

        // The manager may be missing or accessibility may be switched off; in either case no event
        // is built and the call quietly does nothing.
        final AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (null == accessibilityManager || !accessibilityManager.isEnabled()) {
            return;
        }

        final AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
        if (null == accessibilityEvent) {
            return;
        }
        // The announcement type makes accessibility services read out the text added below as a
        // standalone message.
        accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        accessibilityEvent.setClassName(className);
        accessibilityEvent.setPackageName(context.getPackageName());
        accessibilityEvent.getText().add(message);
        accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
    }

    public static CharSequence getContentDescriptionForSwitch(boolean isEnabled, String contentDescription) {
        StringBuilder sb = new StringBuilder();
        // Example: (true, "Wi-Fi") gives "Switch on Wi-Fi", while a null description gives just
        // "Switch on".
        sb.append("Switch ").append(isEnabled ? "on" :"off");
        if (null != contentDescription) {
            sb.append(" ").append(contentDescription);
        }
        return sb.toString();
    }

    public static CharSequence getContentDescriptionForCheckBox(boolean isChecked, String contentDescription) {
        StringBuilder sb = new StringBuilder();
        sb.append("Checkbox ").append(isChecked ? "checked" :"unchecked ");
        if (null != contentDescription) {
            sb.append(" ").append(contentDescription);
        }
        return sb.toString();
    }

    public static CharSequence getContentDescriptionForRadioButton(boolean isSelected, String contentDescription) {
        StringBuilder sb = new StringBuilder();
        sb.append("Radio button ").append(isSelected ? "selected" :"unselected");
        if (null != contentDescription) {
            sb.append(" ").append(contentDescription);
        }
        return sb.toString();
    }

    public static CharSequence getContentDescriptionForCheckBoxView(boolean isEnabled,boolean isChecked, String contentDescription) {
        // The disabled state takes precedence over the checked state, so (false, true, "Terms")
        // yields "Checkbox disabled Terms".
        if (isEnabled) {
            return getContentDescriptionForCheckBox(isChecked,contentDescription);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Checkbox ").append("disabled");
            if (null != contentDescription) {
                sb.append(" ").append(contentDescription);
            }
            return sb.toString();
        }
    }

    public static CharSequence getContentDescriptionForRadioButtonView(boolean isEnabled,boolean isSelected, String contentDescription) {
        // The builder is used only on the disabled branch; enabled controls get the plain
        // radio-button text with their selected state.
        StringBuilder sb = new StringBuilder();
        if (isEnabled){
            return getContentDescriptionForRadioButton(isSelected,contentDescription);
        } else {
            sb.append("Radio button disabled");
            if (null != contentDescription) {
                sb.append(" ").append(contentDescription);
            }
            return sb.toString();
        }
    }
}
