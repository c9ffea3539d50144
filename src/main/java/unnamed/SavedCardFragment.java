/*
 * Each pager page is built by newInstance, which stores the saved list, the page position and the
 * click listener in the fragment arguments. onCreateView reads them back, fills the text views
 * from the card at that position, and wires a tap on the whole page to the listener. The arguments
 * are the only state, so a recreated fragment rebuilds the same page from them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayCardListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySavedPaymentListModel;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayPaymentMethodsFragment;

/**
 * One page of the saved payment cards pager: shows the card at its position in the saved list
 * (nickname, account number, expiry and the card's message) and hands a tap on the card to the
 * payment methods screen as an edit.
 */
public class SavedCardFragment extends Fragment {

    private static final String KEY_SAVED_LIST = "savedPaymentList";
    private static final String KEY_POSITION = "position";
    private static final String KEY_LISTENER = "cardClickListener";

    public static SavedCardFragment newInstance(PrepaySavedPaymentListModel savedPaymentList, int position,
                                                PrepayPaymentMethodsFragment.CardClickListener cardClickListener) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_SAVED_LIST, savedPaymentList);
        args.putInt(KEY_POSITION, position);
        // The listener is stored with putParcelable, so it has to be Parcelable and comes back as
        // its parcelled form.
        args.putParcelable(KEY_LISTENER, cardClickListener);
        SavedCardFragment fragment = new SavedCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prepay_saved_card_page, container, false);
        Bundle args = getArguments();
        // Without arguments the inflated layout is returned with no text and no click handling.
        if (args == null) {
            return view;
        }
        PrepaySavedPaymentListModel savedPaymentList = args.getParcelable(KEY_SAVED_LIST);
        final int position = args.getInt(KEY_POSITION);
        final PrepayPaymentMethodsFragment.CardClickListener cardClickListener = args.getParcelable(KEY_LISTENER);

        // A position past the end of the list leaves the fields empty, e.g. with 2 cards, position
        // 2 shows a blank page.
        if (savedPaymentList != null && savedPaymentList.getCardList() != null
                && position < savedPaymentList.getCardList().size()) {
            PrepayCardListModel card = savedPaymentList.getCardList().get(position);
            ((MFTextView) view.findViewById(R.id.saved_card_nickname)).setText(card.getNickName());
            ((MFTextView) view.findViewById(R.id.saved_card_account_number)).setText(card.getAccountNumber());
            ((MFTextView) view.findViewById(R.id.saved_card_expiration)).setText(card.getExpirationDate());
            ((MFTextView) view.findViewById(R.id.saved_card_message)).setText(card.getUserMessage());
        }
        // The tap is wired even when no card was shown, so it still reports the stored position.
        if (cardClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page position is passed rather than the card itself.
                    cardClickListener.onEditClicked(position);
                }
            });
        }
        return view;
    }
}
