/*
 * Turns reward payloads into card and header display models. convertCard chooses the card kind by
 * checking these in order: timer or countdown, then special offer, then a rule-based typed card
 * (placeholder, flexi or plain). convertHeaderDetail does the same choice for detail headers
 * through createHeaderDetail and then copies many detail fields and lists. The take-over
 * converters wrap dismiss actions through ButtonActionMapper4 and may embed a converted card.
 * Countdown values are in milliseconds. They come either from the server's remaining seconds or
 * from a client calculation that compares a parsed end time with the current clock.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.FlexiRewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.MessageTakeOverReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.PlaceholderReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardType;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.ShimmeringReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.TakeOverReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.CountdownHeaderDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardID;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.ShimmeringHeaderDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.TravelPassMdnDetailsModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardDetailSectionAboveDividerModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardHistorySectionModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class RewardsCardConverter {

    /**
     * Log tag for the debug lines written while the client-side countdown is calculated.
     */
    private static final String TAG = "kaq";

    /**
     * Only static conversion methods are offered, so the class is never instantiated.
     */
    private RewardsCardConverter() {
    }

    /**
     * The branches are checked in order, so a timer reward that is also a special offer becomes a
     * countdown card. The secondary action and the header visibility flag are used only in the
     * countdown branch. Both built-in branches end in applyRewardExtras. The typed path returns
     * early because it applies extras itself.
     */
    public static RewardCard convertCard(Reward reward, Action primaryAction, Action secondaryAction, boolean headerVisibilityFlag) {

        RewardCard card;

        if (reward.getWithTimer() || reward.isCountDown()) {
            // Remaining time is in milliseconds, taken either from the server or from the
            // client-side recalculation.
            long countdown = getCountdownMillis(reward);

            MobileFirstApplication.getLogHandler().error("RewardsCardConverter", "remaining time in rewards card converter: " + countdown);

            RewardType rewardType = new RewardType(reward.getRewardId(), reward.getRewardType(), reward.getHeader());
            CountdownReward countdownReward = new CountdownReward(rewardType, reward.getTitle(), reward.getSubtitle(), reward.getImageURL(), countdown);


            countdownReward.setPrimaryAction(primaryAction);
            countdownReward.setSecondaryAction(secondaryAction);
            countdownReward.setClickable(reward.getClickableImage());
            countdownReward.setFavorite(reward.getNewlyRedeemed());
            countdownReward.setValidity(reward.getRedemptionId());
            countdownReward.setExpirationDate(reward.getUsedBy());
            countdownReward.setLogoUrl(reward.getHeaderLogoUrl());
            countdownReward.setEnabled(headerVisibilityFlag);
            countdownReward.setScheduledDate(DateDeserializer.parseDateWithZone(reward.getDateOfEvent(), reward.getDateOfEventDateFormat(), reward.getDateOfEventTimeZone()));
            countdownReward.setFooterText(reward.getTimerEyebrow());
            countdownReward.setHeaderText(reward.getTimerEyebrowAvailableNow());
            countdownReward.setLocked(reward.getSpecialOffer());
            countdownReward.setAnalyticsData(reward.getImpressionTrackActionMap());
            // A countdown of exactly zero marks the card as highlighted, dismissible and completed
            // together. Any positive remainder, such as 5000, leaves all three false.
            countdownReward.setHighlighted2(countdown == 0);
            countdownReward.setDismissible(countdown == 0);
            countdownReward.setCompleted(countdown == 0);
            countdownReward.setLabel(reward.getRewardId());

            // A countdown-style reward overrides the highlight and active state with the image
            // flags. A non-clickable one is never dismissible, even at zero. This must come after
            // the zero-countdown setters or it would be overwritten.
            if (reward.isCountDown()) {
                countdownReward.setHighlighted(reward.getLockableImage());
                countdownReward.setActive(reward.getGreyOutImage());

                if (!reward.getClickableImage()) {
                    countdownReward.setDismissible(false);
                }
            }

            // card and countdownReward refer to the same object, so the setters after this
            // assignment still reach the returned card.
            card = countdownReward;

            countdownReward.setMaxItems(reward.getTitleMaxLines());
            countdownReward.setPinned(reward.getVisaCardReward());

        } else if (reward.getSpecialOffer()) {

            RewardType rewardType = new RewardType(reward.getRewardId(), reward.getRewardType(), reward.getHeader());
            card = new ShimmeringReward(rewardType, reward.getTitle(), reward.getSubtitle(), reward.getImageURL());

            // The shimmering card takes no secondary action and no enabled flag, unlike the
            // countdown card.
            card.setPrimaryAction(primaryAction);
            card.setActive(reward.getGreyOutImage());
            card.setHighlighted(reward.getLockableImage());
            card.setClickable(reward.getClickableImage());
            card.setFavorite(reward.getNewlyRedeemed());
            card.setValidity(reward.getRedemptionId());
            card.setExpirationDate(reward.getUsedBy());
            card.setLogoUrl(reward.getHeaderLogoUrl());
            card.setScheduledDate(DateDeserializer.parseDateWithZone(reward.getDateOfEvent(), reward.getDateOfEventDateFormat(), reward.getDateOfEventTimeZone()));
            card.setLocked(reward.getSpecialOffer());
            card.setAnalyticsData(reward.getImpressionTrackActionMap());
            card.setHeaderText(reward.getTimerEyebrowAvailableNow());
            card.setPosition(reward.getRewardSortId());

            card.setMaxItems(reward.getTitleMaxLines());
            card.setPinned(reward.getVisaCardReward());

        } else {
            return convertTypedCard(reward, primaryAction);
        }

        return applyRewardExtras(reward, card);
    }

    /**
     * Rules are checked in order. A "Standard" reward with status 4 becomes a placeholder,
     * whatever its flex fields. Otherwise both flex title and flex message must be non-null for a
     * flexi card; if either is null, a plain RewardCard is built. The placeholder sets fewer
     * fields than the other two, with no active, highlight, position, max lines or pinned values.
     */
    private static RewardCard convertTypedCard(Reward reward, Action primaryAction) {

        if ("Standard".equalsIgnoreCase(reward.getRewardType()) && reward.getStatus() == 4) {
            RewardType rewardType = new RewardType(reward.getRewardId(), reward.getRewardType(), reward.getHeader());
            PlaceholderReward placeholderReward = new PlaceholderReward(rewardType, reward.getTitle(), reward.getSubtitle(), reward.getImageURL());

            placeholderReward.setPrimaryAction(primaryAction);
            placeholderReward.setClickable(reward.getClickableImage());
            placeholderReward.setFavorite(reward.getNewlyRedeemed());
            placeholderReward.setValidity(reward.getRedemptionId());
            placeholderReward.setExpirationDate(reward.getUsedBy());
            placeholderReward.setLogoUrl(reward.getHeaderLogoUrl());
            placeholderReward.setScheduledDate(DateDeserializer.parseDateWithZone(reward.getDateOfEvent(), reward.getDateOfEventDateFormat(), reward.getDateOfEventTimeZone()));
            placeholderReward.setLocked(reward.getSpecialOffer());
            placeholderReward.setAnalyticsData(reward.getImpressionTrackActionMap());

            return applyRewardExtras(reward, placeholderReward);

        } else if (reward.getFlexTitle() != null && reward.getFlexMessage() != null) {
            RewardType rewardType = new RewardType(reward.getRewardId(), reward.getRewardType(), reward.getHeader());
            FlexiRewardCard flexiRewardCard = new FlexiRewardCard(rewardType, reward.getTitle(), reward.getSubtitle(), reward.getImageURL());
            // applyCardFields also applies the reward extras, so this branch returns without
            // calling applyRewardExtras again.
            applyCardFields(flexiRewardCard, primaryAction, reward);

            flexiRewardCard.setSecondLine(reward.getFlexMessage());
            flexiRewardCard.setFirstLine(reward.getFlexTitle());

            return flexiRewardCard;
        } else { // default rule
            RewardType rewardType = new RewardType(reward.getRewardId(), reward.getRewardType(), reward.getHeader());
            RewardCard rewardCard = new RewardCard(rewardType, reward.getTitle(), reward.getSubtitle(), reward.getImageURL());
            applyCardFields(rewardCard, primaryAction, reward);

            return rewardCard;
        }
    }

    /**
     * Copies the fields shared by flexi and plain cards. applyRewardExtras only sets the badge,
     * which no later setter here touches, so its position in this sequence does not change the
     * result.
     */
    private static void applyCardFields(RewardCard card, Action primaryAction, Reward reward) {
        card.setPrimaryAction(primaryAction);
        card.setScheduledDate(DateDeserializer.parseDateWithZone(reward.getDateOfEvent(), reward.getDateOfEventDateFormat(), reward.getDateOfEventTimeZone()));
        card.setClickable(reward.getClickableImage());
        card.setActive(reward.getGreyOutImage());
        card.setHighlighted(reward.getLockableImage());
        applyRewardExtras(reward, card);
        card.setFavorite(reward.getNewlyRedeemed());
        card.setValidity(reward.getRedemptionId());
        card.setExpirationDate(reward.getUsedBy());
        card.setLogoUrl(reward.getHeaderLogoUrl());
        card.setLocked(reward.getSpecialOffer());
        card.setAnalyticsData(reward.getImpressionTrackActionMap());
        card.setPosition(reward.getRewardSortId());
        card.setMaxItems(reward.getTitleMaxLines());
        card.setPinned(reward.getVisaCardReward());
    }

    /**
     * createHeaderDetail chooses the header subclass first, and all common fields are then set on
     * it. Optional values such as the category, subcategory and description link are applied only
     * when non-null, so the header keeps its defaults when they are absent.
     */
    public static HeaderDetail convertHeaderDetail(RewardID id, RewardDetailCard rewardDetailCard, boolean visible, boolean enabled, boolean isSticky) {

        HeaderDetail headerDetail = createHeaderDetail(id, rewardDetailCard, isSticky);
        headerDetail.setMessage(rewardDetailCard.getMessage());
        headerDetail.setSecondaryMessage(rewardDetailCard.getUseByDate());
        headerDetail.setHint(rewardDetailCard.getClaimByStringColor());
        headerDetail.setSubheader(rewardDetailCard.getClaimMessage());
        headerDetail.setSubMessage(rewardDetailCard.getClaimByString());
        headerDetail.setLocked(rewardDetailCard.getGreyOutImage());
        headerDetail.setAccessoryImage(rewardDetailCard.getAccessoryImage());
        headerDetail.setHidden(visible);
        headerDetail.setEnabled(enabled);
        headerDetail.setFooter(rewardDetailCard.getHeaderLogoUrl());
        headerDetail.setFootnote(rewardDetailCard.getRewardType());
        headerDetail.setLinkUrl(rewardDetailCard.getRewardStatus());
        headerDetail.setExpanded(rewardDetailCard.getSpecialOffer());
        headerDetail.setShowFooter(rewardDetailCard.getPreSalesTicket());
        headerDetail.setColumns(rewardDetailCard.getTitleSize());
        headerDetail.setRows(rewardDetailCard.getMessageSize());
        if (rewardDetailCard.getRewardCategory() != null) {
            headerDetail.setButtonLabel(
                    rewardDetailCard.getRewardCategory());
        }
        if (rewardDetailCard.getRewardSubCategory() != null) {
            headerDetail.setLinkText(
                    rewardDetailCard.getRewardSubCategory());
        }
        headerDetail.setDescription(rewardDetailCard.getDescription());
        if (rewardDetailCard.getDescriptionLink() != null) {
            headerDetail.setPrimaryAction(SetupActionConverter.toModel(rewardDetailCard.getDescriptionLink()));
        }

        // Each history entry becomes a section model with its left text as title, right text as
        // subtitle, and its description. The list is set only when the source list exists, so a
        // null source leaves the header untouched, while an empty source sets an empty list.
        List<SplitTextInfo> sectionList = rewardDetailCard.getRewardHistorySection();
        List<RewardHistorySectionModel> rewardHistorySectionModels = new ArrayList<>();
        if (sectionList != null) {
            for (SplitTextInfo splitTextInfo : sectionList) {
                RewardHistorySectionModel rewardHistorySectionModel = new RewardHistorySectionModel();
                rewardHistorySectionModel.setSectionTitle(splitTextInfo.getLeftString());
                rewardHistorySectionModel.setSectionSubtitle(splitTextInfo.getRightString());
                rewardHistorySectionModel.setDescription(splitTextInfo.getDescription());
                rewardHistorySectionModels.add(rewardHistorySectionModel);
            }

            headerDetail.setHistorySections(rewardHistorySectionModels);
        }

        // The above-divider model is created and attached only when the card has that section.
        MessageContent section = rewardDetailCard.getAboveDividerSection();
        RewardDetailSectionAboveDividerModel aboveDividerSection = null;
        if (section != null) {
            aboveDividerSection = new RewardDetailSectionAboveDividerModel();
            aboveDividerSection.setTitle(section.getTitle());
            aboveDividerSection.setMessage(section.getMessage());
            headerDetail.setAboveDividerSection(aboveDividerSection);
        }

        headerDetail.setShowHeader(rewardDetailCard.getShowNewSectionAboveDivider());

        // Unlike the history sections, this list is always set. When the dropdown list is null,
        // the header receives an empty list.
        List<PaymentOptionInfo> paymentOptionInfoList = rewardDetailCard.getDropdownList();
        List<TravelPassMdnDetailsModel> travelPassMdnList = new ArrayList<>();
        TravelPassMdnDetailsModel travelPassMdnDetailsModel;

        if (paymentOptionInfoList != null) {
            for (PaymentOptionInfo paymentOptionInfo : paymentOptionInfoList) {
                travelPassMdnDetailsModel = new TravelPassMdnDetailsModel();
                travelPassMdnDetailsModel.setTitle(paymentOptionInfo.getTitle());
                travelPassMdnDetailsModel.setBrowserUrl(paymentOptionInfo.getBrowserUrl());
                travelPassMdnDetailsModel.setSecondaryFlag(paymentOptionInfo.getDisableButton());
                travelPassMdnDetailsModel.setExtraText(paymentOptionInfo.getCalendarId());
                travelPassMdnList.add(travelPassMdnDetailsModel);
            }
        }
        headerDetail.setTravelPassMdnDetails(travelPassMdnList);

        headerDetail.setRank(rewardDetailCard.getDropDownDefaultPos());

        // Pre-sales time arrives in seconds and is stored in milliseconds. For example, 90 becomes
        // 90000.
        long timeRemaining = rewardDetailCard.getPreSalesTimeRemaining();
        long expiryTime = TimeUnit.SECONDS.toMillis(timeRemaining);

        headerDetail.setExpiryTime(expiryTime);
        // ButtonActionMapper4.toModel returns null for a null input, so a missing timer-end action
        // leaves the secondary action null.
        headerDetail.setSecondaryAction(ButtonActionMapper4.toModel(rewardDetailCard.getPreSalesTimerEndAction()));

        headerDetail.setTags(rewardDetailCard.getPickerOptions());

        headerDetail.setBadge(rewardDetailCard.getPickerTitle());

        // The picker collection action goes through the same mapper, so when it is absent the
        // tertiary action is null.
        headerDetail.setTertiaryAction(ButtonActionMapper4.toModel(rewardDetailCard.getPickerCollectionAction()));

        headerDetail.setRequired(rewardDetailCard.getHideBottomSeparator());

        headerDetail.setSelectable(rewardDetailCard.getVisaCardReward());
        headerDetail.setCaption(rewardDetailCard.getVisaCardTitle());
        headerDetail.setCode(rewardDetailCard.getDescriptionTextColor());
        headerDetail.setActive(rewardDetailCard.getHideImage());
        headerDetail.setCancelAction(SetupActionConverter.toModel(rewardDetailCard.getClaimMessageLink()));
        headerDetail.setFooterNote(rewardDetailCard.getBottomSeparatorColor());

        return headerDetail;
    }


    /**
     * A timer takes precedence over a special offer. The sticky flag is applied only to the
     * countdown variant, and the other two ignore it.
     */
    private static HeaderDetail createHeaderDetail(RewardID id, RewardDetailCard rewardDetailCard, boolean isSticky) {
        HeaderDetail headerDetail;

        if (rewardDetailCard.getWithTimer()) {

            long countdown = getCountdownMillis(rewardDetailCard);
            CountdownHeaderDetail countdownHeaderDetail = new CountdownHeaderDetail(id,
                    rewardDetailCard.getHeader(),
                    rewardDetailCard.getTitle(),
                    rewardDetailCard.getImageURL(),
                    countdown);

            countdownHeaderDetail.setSticky(isSticky);

            headerDetail = countdownHeaderDetail;

        } else if (rewardDetailCard.getSpecialOffer()) {

            ShimmeringHeaderDetail shimmeringHeaderDetail = new ShimmeringHeaderDetail(id,
                    rewardDetailCard.getHeader(),
                    rewardDetailCard.getTitle(),
                    rewardDetailCard.getImageURL());
            headerDetail = shimmeringHeaderDetail;
        } else {
            headerDetail = new HeaderDetail(id,
                    rewardDetailCard.getHeader(),
                    rewardDetailCard.getTitle(),
                    rewardDetailCard.getImageURL());
        }

        return headerDetail;
    }

    private static long secondsToMillis(long timeRemaining) {
        return TimeUnit.SECONDS.toMillis(timeRemaining);
    }

    /**
     * Sets only the badge from the accessory image and returns the same card, so callers can chain
     * it or ignore the return.
     */
    private static RewardCard applyRewardExtras(Reward reward, RewardCard card) {
        card.setBadge(reward.getAccessoryImage());

        return card;
    }

    /**
     * The reward type and subtitle are left blank. The reward id goes into the notice, and the
     * dismiss action is mapped through ButtonActionMapper4, so it is null when absent.
     */
    public static MessageTakeOverReward convertMessageTakeOver(RewardCardBase rewardBase) {

        RewardType rewardType = new RewardType("", "", "");

        MessageTakeOverReward messageTakeOverReward = new MessageTakeOverReward(rewardType, rewardBase.getTitle(), "", rewardBase.getBackgroundUrl());
        messageTakeOverReward.setNotice(rewardBase.getRewardId());
        messageTakeOverReward.setMessage(rewardBase.getMessage());
        messageTakeOverReward.setAction(ButtonActionMapper4.toModel(rewardBase.getDismissRewardCard()));
        messageTakeOverReward.setAnalyticsData(rewardBase.getImpressionTrackActionMap());

        return messageTakeOverReward;
    }

    /**
     * The nested reward is converted with headerVisibilityFlag true and no secondary action. It is
     * kept only when that conversion yields a FlexiRewardCard. That happens only for a reward with
     * no timer, no countdown and no special offer, whose flex title and message are both non-null,
     * and which is not a "Standard" reward with status 4.
     */
    public static TakeOverReward convertTakeOver(RewardCardWithReward rewardCardWithReward, Action primaryAction) {

        RewardType rewardType = new RewardType("", "", "");

        TakeOverReward takeOverReward = new TakeOverReward(rewardType, rewardCardWithReward.getTitle(), "", rewardCardWithReward.getBackgroundUrl());
        takeOverReward.setNotice(rewardCardWithReward.getRewardId());
        takeOverReward.setMessage(rewardCardWithReward.getMessage());
        takeOverReward.setAction(ButtonActionMapper4.toModel(rewardCardWithReward.getDismissRewardCard()));
        takeOverReward.setAnalyticsData(rewardCardWithReward.getImpressionTrackActionMap());

        RewardCard rewardCard = convertCard(rewardCardWithReward.getReward(), primaryAction, null, true);
        if (rewardCard instanceof FlexiRewardCard) {
            takeOverReward.setFlexiCard((FlexiRewardCard) rewardCard);
        }

        return takeOverReward;
    }

    /**
     * The client calculation is used only when the flag equals "Y" ignoring case. Any other value,
     * including null or empty, converts the server's remaining seconds straight to milliseconds.
     */
    private static long getCountdownMillis(RewardDetailCard rewardDetailCard) {
        long countdown;
        if (isNonEmpty(rewardDetailCard.getClientTimerCalculation())
            && rewardDetailCard.getClientTimerCalculation().equalsIgnoreCase("Y")) {
            long serverRemaingTime = rewardDetailCard.getTimeRemaining();
            String serverTimeEndTime = rewardDetailCard.getRewardCountdownEndTime();
            String dateformat = rewardDetailCard.getRewardCountdownEndTimeFormat();
            countdown = computeRemainingMillis(serverRemaingTime, serverTimeEndTime, dateformat);
        } else {
            countdown = secondsToMillis(rewardDetailCard.getTimeRemaining());
        }
        return countdown;
    }

    /**
     * Same rule as the RewardDetailCard overload, applied to a list reward.
     */
    private static long getCountdownMillis(Reward reward) {
        long countdown;
        if (isNonEmpty(reward.getClientTimerCalculation())
            && reward.getClientTimerCalculation().equalsIgnoreCase("Y")) {
            long serverRemaingTime = reward.getTimeRemaining();
            String serverTimeEndTime = reward.getRewardCountdownEndTime();
            String dateformat = reward.getRewardCountdownEndTimeFormat();
            countdown = computeRemainingMillis(serverRemaingTime, serverTimeEndTime, dateformat);
        } else {
            countdown = secondsToMillis(reward.getTimeRemaining());
        }
        return countdown;
    }

    /**
     * True only for a string that is neither null nor empty.
     */
    private static boolean isNonEmpty(String clientTimerCalculation) {
        return (clientTimerCalculation != null && !TextUtils.isEmpty(clientTimerCalculation));
    }

    /**
     * Both instants are parsed with the same pattern, so they are compared at that pattern's
     * precision. The difference is converted to whole seconds. The client value wins only when it
     * is positive and exceeds the server value by more than 10 seconds. For example, delta 130
     * against server 100 gives 130000 ms, while delta 105 against 100 keeps 100000 ms. An
     * unparseable end time parses to 0, which makes the delta negative, so the server value is
     * used. A null or invalid pattern throws from the SimpleDateFormat constructor and is not
     * caught here.
     */
    private static long computeRemainingMillis(long actualServerTime, String serverTimeEndTime, String dateFormat) {

        FileLogger2.debug(TAG, "actualServerTime --> " + actualServerTime);

        long serverTime = parseTimeMillis(serverTimeEndTime, dateFormat);
        FileLogger2.debug(TAG, "serverReferenceTime --> " + serverTime);

        long currentDeviceTimeInUTC = getCurrentUtcTime(dateFormat);
        FileLogger2.debug(TAG, "currentDeviceTimeInUTC --> " + currentDeviceTimeInUTC);

        long delta = (serverTime - currentDeviceTimeInUTC) / 1000;
        FileLogger2.debug(TAG, "delta  :" + delta);

        final long actualTimeRemaining;

        // The 10-second margin keeps the server value whenever the two estimates are close.
        if (delta > 0 && (delta - actualServerTime) > 10) {
            actualTimeRemaining = delta;
        } else {
            actualTimeRemaining = actualServerTime;
        }

        return TimeUnit.SECONDS.toMillis(actualTimeRemaining);
    }

    /**
     * Formats the current instant as UTC wall-clock text in the given pattern. parseTimeMillis
     * then reads it back in the default zone, which is the same way the end time string is read,
     * so both values share one basis.
     */
    private static long getCurrentUtcTime(String dateFormat) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date currentDeviceTime = getCurrentDate();
        String dateInUTC = dateFormatter.format(currentDeviceTime.getTime());
        FileLogger2.debug(TAG, "UTC TIME  :" + dateInUTC);

        return parseTimeMillis(dateInUTC, dateFormat);
    }

    /**
     * Uses the server clock once it has been initialized, and otherwise the device clock.
     */
    public static Date getCurrentDate() {
        return ServerClock.isInitialized() ? ServerClock.getServerDate() : new Date();
    }

    /**
     * Parses in the formatter's default time zone. A ParseException is swallowed and yields 0.
     */
    private static long parseTimeMillis(String dateInString, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Date date;
        long time = 0;
        try {
            date = formatter.parse(dateInString);
            time = date.getTime();
        } catch (ParseException e) {
            // an unparseable date yields 0
        }
        return time;
    }
}
