/*
 * Turns reward card events into analytics actions: each callback builds a slash-separated event id
 * from the card's fields, stores it in a map under the link-name keys, and passes the map to the
 * AnalyticsReporter's trackAction. onCoinRedeem tracks under the page name it is given, while the
 * other two use the event id itself as the action name and prefix the page-link entry with the
 * reporter's current page name and a bar.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RewardAnalyticsTracker implements RewardCardCallback {
    private final BasePresenter basePresenter;
    private final AnalyticsReporter reporter;

    public RewardAnalyticsTracker(BasePresenter presenter, AnalyticsReporter reporter) {
        this.basePresenter = presenter;
        this.reporter = reporter;
    }

    @Override
    public void onCoinRedeem(RewardCard card, Coin coin, String pageName, String rewardPageValue) {
        // Only this callback tolerates a null card; the other two read card fields directly and so
        // need a non-null card.
        if (card == null) {
            return;
        }
        Map<String, Object> map;
        map = new HashMap<>();
        StringBuilder eventId = new StringBuilder();
        // rewardPageValue is joined to the title with no separator, so e.g. "rewards/", title
        // "Movie", type "T1" and coin text "500" give "rewards/Movie/T1/500"; with a null coin the
        // last part is left off.
        eventId.append(rewardPageValue);
        eventId.append(card.getTitle());
        eventId.append("/");
        eventId.append(card.getType());
        if (coin != null) {
            eventId.append("/");
            eventId.append(coin.getValueText());
        }
        // Both keys get the same builder object, whose text the reporter can read through
        // toString.
        map.put("vzdl.page.linkName", eventId);
        map.put("vzdl.page.pageLinkName", eventId);
        reporter.trackAction(pageName, map);
    }

    @Override
    public void onCardAction(RewardCard card, String action) {
        trackRewardCard(card, action);
    }

    @Override
    public void onCardClicked(RewardCard card) {
        // Pattern "dd HH ss" keeps day of month, 24-hour hour and seconds in the default locale,
        // so day 5, hour 14, second 9 yields "05 14 09".
        String clickTimeStamp = formatTimestamp(new Date(System.currentTimeMillis()));

        HashMap<String, Object> map = new HashMap<>();

        StringBuilder eventId = new StringBuilder();
        eventId.append("/mf/loyalty/choose detail");
        eventId.append("/");
        eventId.append(card.getType());
        eventId.append("/");
        eventId.append(card.getId());
        eventId.append("/");
        eventId.append(clickTimeStamp);
        map.put("vzdl.page.linkName", eventId);
        // Concatenation calls toString on the builder, giving e.g. "home|/mf/loyalty/choose
        // detail/T1/42/05 14 09".
        map.put("vzdl.page.pageLinkName", reporter.getCurrentPageName() + "|" + eventId);

        reporter.trackAction(eventId.toString(), map);
    }

    /**
     * onCardAction passes its action string as pageName; the id order here is type before title,
     * the reverse of onCoinRedeem's title then type.
     */
    private void trackRewardCard(RewardCard card, String pageName) {
        Map<String, Object> map;

        map = new HashMap<>();

        StringBuilder eventId = new StringBuilder();
        eventId.append(pageName);
        eventId.append("/");
        eventId.append(card.getType());
        eventId.append("/");
        eventId.append(card.getTitle());
        map.put("vzdl.page.linkName", eventId);
        map.put("vzdl.page.pageLinkName", reporter.getCurrentPageName() + "|" + eventId);

        reporter.trackAction(eventId.toString(), map);
    }

    /**
     * A new SimpleDateFormat is made on each call, since that class is not thread-safe and must
     * not be shared across threads.
     */
    public static String formatTimestamp(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd HH ss",
                Locale.getDefault());
        return sdf.format(date);
    }
}
