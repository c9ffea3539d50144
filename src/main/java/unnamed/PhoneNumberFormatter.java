/*
 * Formats digits typed into an edit field as a group of three, a group of three and the rest,
 * separated by spaces. beforeTextChanged records whether the edit removes characters and how many
 * characters follow the cursor. afterTextChanged strips non-digits, rebuilds the spaced text,
 * writes it back and places the cursor before the recorded tail. Writing the text triggers the
 * watcher again, and isSelfChange makes that nested pass do nothing except clear the flag.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public class PhoneNumberFormatter implements TextWatcher {

    private AppCompatEditText phoneInput;
    private boolean isDeleting = false;
    private int trailingCharCount;
    private boolean isSelfChange = false;

    public PhoneNumberFormatter(AppCompatEditText phoneInput) {
        this.phoneInput = phoneInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        trailingCharCount = s.length() - phoneInput.getSelectionStart();

        // count > after means more characters were replaced than inserted; for example, a
        // backspace gives count 1 and after 0.
        if (count > after) {
            isDeleting = true;
        } else {
            isDeleting = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {

        String input = s.toString().replaceAll("[^\\d]", "");

        if (!isSelfChange) {
            // Example: typing up to "1234567" yields "123 456 7". Exactly six digits give "123 456
            // " with a trailing space, because substring(6) is empty.
            if (input.length() >= 6 && !isDeleting) {
                isSelfChange = true;
                String value = input.substring(0, 3) + " " + input.substring(3, 6) + " " + input.substring(6);
                phoneInput.setText(value);
                phoneInput.setSelection(phoneInput.getText().length() - trailingCharCount);

            } else if (input.length() >= 3 && !isDeleting) {
                isSelfChange = true;
                String value = input.substring(0, 3) + " " + input.substring(3);
                phoneInput.setText(value);
                phoneInput.setSelection(phoneInput.getText().length() - trailingCharCount);
            } else if ( isDeleting && input.length() == 6) {
                isSelfChange = true;
                String value = input.substring(0, 3) + " " + input.substring(3, 6);
                phoneInput.setText(value);
                phoneInput.setSelection(phoneInput.getText().length() - trailingCharCount);
            } else if ( isDeleting && input.length() == 3) {
                isSelfChange = true;
                String value = input.substring(0, 3);
                phoneInput.setText(value);
                phoneInput.setSelection(phoneInput.getText().length() - trailingCharCount);
            }
        } else {
            isSelfChange = false;
        }
    }
}
