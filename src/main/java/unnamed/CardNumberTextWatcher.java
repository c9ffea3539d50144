package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.hss.myverizon.ui.fragments.account.payment.CreditDebitPrePayCardFragment;

// Groups typed card digits in blocks of four separated by spaces. On the legacy card form
// (CreditDebitPrePayCardFragment) it watches the form's card number field and, as the number
// changes, takes away the card error the form shows.
public class CardNumberTextWatcher implements TextWatcher {
   EditText editText;
   private final char space = ' ';
   private CreditDebitPrePayCardFragment cardForm;

   public CardNumberTextWatcher(FloatingEditText editText) {
      this.editText = editText;
   }

   public CardNumberTextWatcher(CreditDebitPrePayCardFragment cardForm) {
      this.cardForm = cardForm;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (cardForm != null) {
         // The form's field exists only once its view is made, after this watcher.
         editText = CreditDebitPrePayCardFragment.getCardNumberField(cardForm);
         if (CreditDebitPrePayCardFragment.hasError(cardForm)) {
            CreditDebitPrePayCardFragment.callHideCardError(cardForm);
         }
      }
      // Lengths 5, 10, 15… put a separator at the end, e.g. deleting "5" from "1234 5" leaves
      // "1234 ", which becomes "1234".
      if(editable.length() > 0 && editable.length() % 5 == 0 && ' ' == editable.charAt(editable.length() - 1)) {
         // A separator was left as the last character: drop it.
         this.editText.removeTextChangedListener(this);
         int length = editable.length();
         String text = editable.toString().substring(0, length - 1);
         this.editText.setText(text);
         // The cursor always moves to the end, even after an edit in the middle.
         this.editText.setSelection(text.length());
         this.editText.addTextChangedListener(this);
         return;
      }

      // E.g. "12345" becomes "1234 5". Lengths 5 to 20 qualify, giving at most four separators.
      if(editable.length() > 0 && editable.length() % 5 == 0 && editable.length() < 24) {
         // Insert a separator before the character just typed.
         this.editText.removeTextChangedListener(this);
         int lastIndex = editable.length() - 1;
         String text = editable.toString().substring(0, lastIndex) + " " + editable.toString().charAt(lastIndex);
         this.editText.setText(text);
         this.editText.setSelection(text.length());
         this.editText.addTextChangedListener(this);
      }
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
