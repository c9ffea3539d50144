/*
 * Pages a list of coins for a ViewPager. The adapter makes one CoinPageFragment per position, and
 * each fragment rebuilds its page from the coin stored in its arguments. Each page is laid out in
 * code as a centred vertical column of up to three text lines, with the largest first.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybemex.mobilefirst.loyalty.models.Coin;

import java.util.List;

/**
 * Pages of the credit tracker: one page a coin, showing the coin's value with its subtitle and
 * detail below.
 */
public class CoinPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Coin> coins;

    public CoinPagerAdapter(FragmentManager fragmentManager, List<Coin> coins) {
        super(fragmentManager);
        this.coins = coins;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives its coin through its arguments, so a recreated fragment can read the
        // coin back from its saved arguments.
        return CoinPageFragment.newInstance(coins.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as having no pages.
        return coins == null ? 0 : coins.size();
    }

    /** One coin of the tracker. */
    public static class CoinPageFragment extends Fragment {

        private static final String KEY_COIN = "coin";

        public static CoinPageFragment newInstance(Coin coin) {
            CoinPageFragment fragment = new CoinPageFragment();
            Bundle args = new Bundle();
            args.putParcelable(KEY_COIN, coin);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Missing arguments or a missing coin give an empty page instead of a crash.
            Coin coin = getArguments() != null ? (Coin) getArguments().getParcelable(KEY_COIN) : null;
            LinearLayout page = new LinearLayout(inflater.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER_HORIZONTAL);
            if (coin != null) {
                // A partially filled coin shows its value text and any other coin shows its
                // whole-value text, both at 32 sp, above the 16 sp subtitle and the 14 sp detail.
                addLine(page, coin.isPartiallyFilled() ? coin.getValueText() : coin.getWholeValueText(), 32);
                addLine(page, coin.getSubtitle(), 16);
                addLine(page, coin.getDetail(), 14);
            }
            return page;
        }

        private static void addLine(LinearLayout page, String text, int sizeSp) {
            // Null text adds no line, so the column simply gets shorter.
            if (text == null) {
                return;
            }
            TextView line = new TextView(page.getContext());
            line.setText(text);
            line.setTextSize(sizeSp);
            line.setGravity(Gravity.CENTER);
            page.addView(line);
        }
    }
}
