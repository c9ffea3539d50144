package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.asm.authui.pin.pinpad.PinSlotContainer;
import com.dorrotro.android.client.asm.pinmanagement.PinDatabase;

/**
 * The PIN entry screen of the PIN authenticator. Building one replaces the activity's content
 * with a fresh pad for the given step (create, confirm or enter a PIN). Digits fill the slots;
 * when as many digits as the PIN length are typed, the PIN goes to the listener.
 */
public class PinPadView extends LinearLayout {

    /** The step the pad is shown for. */
    public enum Type {
        CREATE_PIN,
        CONFIRM_PIN,
        ENTER_PIN,
        INVALID_TYPE
    }

    public static final int[] KEY_IDS = {
            R.id.nnl_asm_pin_key_0, R.id.nnl_asm_pin_key_1, R.id.nnl_asm_pin_key_2, R.id.nnl_asm_pin_key_3,
            R.id.nnl_asm_pin_key_4, R.id.nnl_asm_pin_key_5, R.id.nnl_asm_pin_key_6, R.id.nnl_asm_pin_key_7,
            R.id.nnl_asm_pin_key_8, R.id.nnl_asm_pin_key_9
    };

    public final PinPadListener listener;
    public final Type type;
    public final int pinLength;
    public final PinSlotContainer slots;
    public final TextView errorText;
    /** The digits typed so far. */
    public String curEditText = "";

    public PinPadView(Activity activity, PinPadListener listener, Type type, PinDatabase.PinConfig pinConfig) {
        super(activity);
        this.listener = listener;
        this.type = type;
        this.pinLength = pinConfig != null ? pinConfig.pinLength : 6;
        setOrientation(VERTICAL);
        LayoutInflater.from(activity).inflate(R.layout.nnl_asm_pin_pad, this, true);
        activity.setContentView(this);

        TextView description = (TextView) findViewById(R.id.description);
        switch (type) {
            case CREATE_PIN:
                description.setText(R.string.nnl_asm_pin_create);
                break;
            case CONFIRM_PIN:
                description.setText(R.string.nnl_asm_pin_reg_reenter_prompt);
                break;
            default:
                String prompt = activity.getIntent().getStringExtra("KEY_PROMPT_TEXT");
                if (prompt != null) {
                    description.setText(prompt);
                } else {
                    description.setText(R.string.nnl_asm_pin_confirm);
                }
                break;
        }

        errorText = (TextView) findViewById(R.id.nnl_asm_pin_error);
        slots = (PinSlotContainer) findViewById(R.id.nnl_asm_pin_slots);
        slots.setPinLength(pinLength);

        for (int digit = 0; digit < KEY_IDS.length; digit++) {
            final int value = digit;
            findViewById(KEY_IDS[digit]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDigit(value);
                }
            });
        }
        findViewById(R.id.nnl_asm_pin_key_del).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelete();
            }
        });
    }

    public final void onDigit(int digit) {
        if (curEditText.length() >= pinLength) {
            return;
        }
        slots.addDigit(digit);
        curEditText = curEditText + digit;
        if (curEditText.length() == pinLength && listener != null) {
            String pin = curEditText;
            listener.onPinEntered(pin);
        }
    }

    public final void onDelete() {
        if (curEditText.length() > 0) {
            slots.deleteDigit();
            curEditText = curEditText.substring(0, curEditText.length() - 1);
        }
    }

    /** Shows a message under the slots; null hides it. */
    public void showError(String message) {
        if (message == null) {
            errorText.setText("");
            errorText.setVisibility(INVISIBLE);
        } else {
            errorText.setText(message);
            errorText.setVisibility(VISIBLE);
        }
    }

    /** Clears the typed digits; error marks the slots as wrong until the next digit. */
    public void resetInput(boolean error) {
        curEditText = "";
        slots.setErrorState(error);
    }

    /** Puts back the digits saved under "CUREDITTEXT" (nothing when the bundle is null). */
    public void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        String saved = state.getString("CUREDITTEXT");
        if (saved == null || saved.length() == 0 || saved.length() >= pinLength) {
            return;
        }
        curEditText = "";
        for (int i = 0; i < saved.length(); i++) {
            int digit = Character.getNumericValue(saved.charAt(i));
            if (digit >= 0 && digit <= 9) {
                slots.addDigit(digit);
                curEditText = curEditText + digit;
            }
        }
    }
}
