package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.cybemex.vva.fragment.CallForwarding;

/**
 * Contacts icon of the call forwarding card: opens the phone's contact picker; the fragment reads the picked number in onActivityResult (request code 100).
 */
public class ContactListClickListener implements View.OnClickListener {

    private final CallForwarding fragment;

    public ContactListClickListener(CallForwarding fragment) {
        this.fragment = fragment;
    }

    private static final int RESULT_CONTACT_SELECTED = 100;

    @Override
    public void onClick(View v) {
        SpeechManager.getInstance().stop();
        fragment.stopListening();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fragment.startActivityForResult(intent, RESULT_CONTACT_SELECTED);
    }
}
