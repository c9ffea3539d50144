/*
 * Turns a device-charge page taken from a bill, a bill-history record or a plan envelope into a
 * DeviceChargeViewModel, or returns null when the page has neither a multi-line summary nor a
 * per-number map. The three public entry points only pick the page and hand it to buildViewModel.
 * buildViewModel fills the header from the multi-line summary when there is one, and otherwise
 * from one entry of the per-number map. Per-number MtnLevelDetail records, keyed by device number,
 * supply the section and subsection detail for each charge. The secondary button, when present,
 * becomes the model's action; all methods are static and share no state.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSubsection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceCharge;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeviceChargeAssembler {

    public static DeviceChargeViewModel toViewModelFromBill(BillPageDetails billPomo) {
        return buildViewModel(billPomo.getDeviceChargeDetails());
    }

    public static DeviceChargeViewModel toViewModelFromLegacyBill(BillHistoryDetails2 billPomo) {
        return buildViewModel(billPomo.getDeviceChargeDetailsHistory());
    }

    public static DeviceChargeViewModel toViewModelFromPlan(ChargeEnvelope planCharges) {
        return buildViewModel(planCharges.getDeviceChargeDetails());
    }

    /**
     * Returns null unless hasChargeData passes. With a multi-line summary, the charge list comes
     * from its section list, each row enriched from the per-number map. Without the summary, one
     * charge is built from a single map entry.
     */
    private static DeviceChargeViewModel buildViewModel(LevelDetailsPage legacyResponse) {
        DeviceChargeViewModel response = null;

        if (hasChargeData(legacyResponse)) {
            MultiLineDeviceDetail legacyData = legacyResponse.getMultiLineDeviceDetails();
            DeviceChargeViewModel.Builder builder =
                    new DeviceChargeViewModel.Builder(legacyResponse.getPageType(), legacyResponse.getScreenHeading());
            builder.presentationStyle(legacyResponse.getPresentationStyle());

            if (legacyData != null) {
                builder.title(legacyData.getTitle())
                    .amount(legacyData.getAmount())
                    .changeExplanations(toSummaryExplanations(legacyData))
                    .imageName(legacyData.getImageName());
                addChargeList(builder, legacyData.getSectionDetailList(), legacyResponse.getMtnLevelDetails());
            } else {
                final Map<String, MtnLevelDetail> singleLineMap = legacyResponse.getMtnLevelDetails();
                if (singleLineMap != null) {
                    // Map iteration order decides which entry is taken, and the loop breaks after
                    // the first. A map holding entries for two numbers therefore yields one
                    // charge. An empty map leaves the builder with no title, amount or charges.
                    for (String mtnNumber : singleLineMap.keySet()) {
                        final MtnLevelDetail mtnLevelDetail = singleLineMap.get(mtnNumber);
                        builder.title(mtnLevelDetail.getTitle())
                            .amount(mtnLevelDetail.getAmount())
                            .changeExplanations(toItemExplanations(mtnLevelDetail))
                            .imageName(mtnLevelDetail.getImageName());
                        addSingleCharge(builder, mtnLevelDetail);
                        break;  // only the first entry is used
                    }
                }
            }
            // The model is built here and built again after the action is added when a button map
            // exists, so the returned model carries the action.
            response = builder.build();

            if (legacyResponse.getButtonMap() != null) {
                addSecondaryButton(builder, legacyResponse.getButtonMap().getSecondaryButton());
                response = builder.build();
            }
        }

        return response;
    }

    /**
     * Each multi-line row becomes one DeviceCharge, in input order. A null or empty list still
     * sets an empty charge list on the builder.
     */
    private static void addChargeList(final DeviceChargeViewModel.Builder builder,
                                      final List<MultiLineDeviceItem> multiLines,
                                      final Map<String, MtnLevelDetail> singleLines) {
        List<DeviceCharge> deviceCharges = new ArrayList<DeviceCharge>();
        if (multiLines != null && !multiLines.isEmpty()) {
            for (MultiLineDeviceItem multiLine : multiLines) {
                deviceCharges.add(buildDeviceCharge(multiLine, singleLines));
            }
        }
        builder.charges(deviceCharges);
    }

    /**
     * Builds a one-element list from the per-number record. Its fourth DeviceCharge argument is an
     * empty string, where the multi-line path passes the undiscounted total. A null record yields
     * an empty list.
     */
    private static void addSingleCharge(final DeviceChargeViewModel.Builder builder, final MtnLevelDetail mtnLevelDetail) {
        List<DeviceCharge> deviceCharges = new ArrayList<DeviceCharge>();
        if (mtnLevelDetail != null) {
            final DeviceChargeDetail details = buildDeviceDetail(mtnLevelDetail);
            final String deviceNumber = mtnLevelDetail.getDeviceNumber();
            deviceCharges.add(new DeviceCharge(mtnLevelDetail.getImageName(), mtnLevelDetail.getTitle(),
                    mtnLevelDetail.getAmount(), "", deviceNumber, details));
        }
        builder.charges(deviceCharges);
    }

    /**
     * Looks up the row's device number in the per-number map. On a hit, the charge gets the full
     * detail and the subscriber number from the map entry. On a miss or a null map, details stay
     * null and the subscriber number is an empty string: a row numbered A, with a map keyed only
     * by B, yields a charge with null details.
     */
    private static DeviceCharge buildDeviceCharge(final MultiLineDeviceItem multiLine,
                                                  final Map<String, MtnLevelDetail> chargeMap) {
        DeviceChargeDetail details = null;
        final String deviceNumber = multiLine.getDeviceNumber();
        String subscriberNo = "";
        if (chargeMap != null && chargeMap.containsKey(deviceNumber)) {
            details = buildDeviceDetail(chargeMap.get(deviceNumber));
            subscriberNo = chargeMap.get(deviceNumber).getDeviceNumber();
        }

        DeviceCharge deviceCharge = new DeviceCharge(multiLine.getImageName(), multiLine.getTitle(),
                multiLine.getSectionTotal(), multiLine.getSectionTotalWithoutDisc(),
                subscriberNo, details);
        deviceCharge.setChangeIndicator(multiLine.getChangeIndicator());

        return deviceCharge;
    }

    /**
     * Maps each timeline section to a ChargeSection, and each of its add-ons to a subsection whose
     * form follows the section's timeline flag. A null section list gives a detail with no
     * sections that still carries the record's three change explanations.
     */
    private static DeviceChargeDetail buildDeviceDetail(final MtnLevelDetail mtnLevelDetail) {
        List<ChargeSection> chargeSections = new ArrayList<ChargeSection>();
        if (mtnLevelDetail.getSectionDetailList() != null) {
            for (TimelineSection section : mtnLevelDetail.getSectionDetailList()) {
                List<ChargeSubsection> chargeSubsections = new ArrayList<ChargeSubsection>();
                if (section.getAddonList() != null) {
                    for (AmountSummary amountItem : section.getAddonList()) {
                        chargeSubsections.add(buildSubsection(amountItem, section.isTimelineView()));
                    }
                }
                ChargeSection chargeSection = new ChargeSection(section.getTitle(), section.getSectionTotal(),
                        section.getSectionTotalWithoutDisc(), section.getDiscountTxt(), chargeSubsections);
                chargeSection.setDateRange(section.getDateRange());
                chargeSection.setRemainingBalanceText(section.getRemainingBalTxt());
                // The flag is only ever set to true here, so non-timeline sections keep whatever
                // default ChargeSection has.
                if (section.isTimelineView()) {
                    chargeSection.setTimelineView(true);
                }
                chargeSections.add(chargeSection);
            }
        }

        return new DeviceChargeDetail(toItemExplanations(mtnLevelDetail), chargeSections);
    }

    /**
     * Timeline subsections use the four-argument constructor that also carries the minutes
     * description. Both branches otherwise copy the change indicator, link action and delta
     * message, each only when non-null.
     */
    private static ChargeSubsection buildSubsection(final AmountSummary amountItem, final boolean isTimeLine) {
        if (isTimeLine) {
            final ChargeSubsection chargeSubsection = new ChargeSubsection(amountItem.getTitle(), amountItem.getAmount(),
                    amountItem.getAmountWithoutDisc(), amountItem.getMinutesDesc());
            if (amountItem.getChangeIndicator() != null) {
                chargeSubsection.setChangeIndicator(amountItem.getChangeIndicator());
            }
            if (amountItem.getLink() != null) {
                chargeSubsection.setAction(PayBillActionMapper.toOpenPageAction(amountItem.getLink()));
            }
            if (amountItem.getSectionDeltaMsg() != null) {
                chargeSubsection.setSectionDeltaMessage(amountItem.getSectionDeltaMsg());
            }
            return chargeSubsection;
        }
        final ChargeSubsection chargeSubsection = new ChargeSubsection(amountItem.getTitle(), amountItem.getAmount(),
                amountItem.getAmountWithoutDisc());
        if (amountItem.getChangeIndicator() != null) {
            chargeSubsection.setChangeIndicator(amountItem.getChangeIndicator());
        }
        if (amountItem.getLink() != null) {
            chargeSubsection.setAction(PayBillActionMapper.toOpenPageAction(amountItem.getLink()));
        }
        if (amountItem.getSectionDeltaMsg() != null) {
            chargeSubsection.setSectionDeltaMessage(amountItem.getSectionDeltaMsg());
        }
        return chargeSubsection;
    }

    private static ChangeExplanations toSummaryExplanations(final MultiLineDeviceDetail multiLineDetail) {
        return new ChangeExplanations(multiLineDetail.getChangeExplanationMsg1(),
                multiLineDetail.getChangeExplanationMsg2(), multiLineDetail.getChangeExplanationMsg3());
    }

    /**
     * Passes the record's three explanation messages in order 1, 2, 3, the same layout
     * toSummaryExplanations uses for the multi-line summary.
     */
    private static ChangeExplanations toItemExplanations(final MtnLevelDetail mtnLevelDetail) {
        return new ChangeExplanations(mtnLevelDetail.getChangeExplanationMsg1(),
                mtnLevelDetail.getChangeExplanationMsg2(), mtnLevelDetail.getChangeExplanationMsg3());
    }

    private static void addSecondaryButton(final DeviceChargeViewModel.Builder builder, final ButtonAction buttonAction) {
        if (buttonAction != null) {
            builder.action(ActionConverter.buildModel(buttonAction));
        }
    }

    /**
     * True when the page exists and has either a multi-line summary or a per-number map;
     * buildViewModel returns null for any page failing this.
     */
    protected static boolean hasChargeData(final LevelDetailsPage legacyResponse) {
        return legacyResponse != null && (legacyResponse.getMultiLineDeviceDetails() != null ||
                legacyResponse.getMtnLevelDetails() != null);
    }
}
