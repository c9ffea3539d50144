package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.account.payment.PmtAcctInfo;

import java.util.List;

/**
 * The drop-down of the accounts a bill can be paid from: a row for each account (its name; the row
 * carries the account as its tag) behind an empty first row, which means no account is chosen.
 */
public class PaymentAccountAdapter extends AccountDropdownAdapter {

    public PaymentAccountAdapter(Context context, List<PmtAcctInfo> accounts) {
        super(context, accounts, "");
    }
}
