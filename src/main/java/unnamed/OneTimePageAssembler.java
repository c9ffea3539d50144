/*
 * Builds a OneTimePageResponse from the one-time charge page of a bill, a bill-history record or a
 * plan envelope, returning null when the page or its details object is missing. The tree is walked
 * top-down: sections become OneTimeDetailSections and their detailed entries become
 * DetailSections. Entries that have nested sub-entries become containers of SubDetailSections. The
 * buyout page is passed down unchanged to every level. It is used only where an entry has a
 * tell-me-more button, to attach a DeviceBuyoutDetailsResponse, and the plan entry point passes
 * null for it.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SubDetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.ChargeSubsection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.DeviceBuyoutDetailsResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimeDetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimePageResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter that takes bill data and assembles a view model.
 */
public final class OneTimePageAssembler {

    public static OneTimePageResponse toOneTimeResponse(BillPageDetails billPomo) {
        return buildOneTimeResponse(billPomo.getOneTimeChargeDetails(), billPomo.getDeviceBuyoutDetails());
    }

    public static OneTimePageResponse toOneTimeLegacyResponse(BillHistoryDetails2 billPomo) {
        return buildOneTimeResponse(billPomo.getOneTimeChargeDetailsHistory(), billPomo.getDeviceBuyoutDetails());
    }

    public static OneTimePageResponse toOneTimeResponseFromPlan(ChargeEnvelope planCharges) {
        return buildOneTimeResponse(planCharges.getOneTimeChargeDetails(), null);
    }

    /**
     * Header fields and explanations are always copied from the details object. Sections are set
     * only when the details' section list is non-null; otherwise the builder keeps its default.
     */
    private static OneTimePageResponse buildOneTimeResponse(OneTimeChargePage oneTimePage, PageWithWarning buyoutPage) {
        OneTimePageResponse response = null;

        if (hasOneTimeData(oneTimePage)) {
            OneTimeChargeDetails oneTimeDetails = oneTimePage.getOneTimeChargeDetails();
            OneTimePageResponse.Builder builder =
                        new OneTimePageResponse.Builder(oneTimePage.getPageType(), oneTimePage.getScreenHeading());
            builder.withTitle(oneTimeDetails.getTitle()).withImageName(oneTimeDetails.getImageName())
                    .withAmount(oneTimeDetails.getAmount()).withExplanations(toOneTimeExplanations(oneTimeDetails))
                    .withMessage(oneTimeDetails.getMessage()).withPresentationStyle(oneTimePage.getPresentationStyle());
            if (oneTimeDetails.getSections() != null) {
                builder.withSections(buildOneTimeSections(oneTimeDetails, buyoutPage));
            }

            response = builder.build();
        }

        return response;
    }

    /**
     * Returns null only for null details and maps each section in order. Precondition:
     * getSections() is non-null, which buildOneTimeResponse checks before calling.
     */
    private static List<OneTimeDetailSection> buildOneTimeSections(final OneTimeChargeDetails oneTimeDetails,
                                                                 final PageWithWarning buyoutPage) {
        if (oneTimeDetails == null) {
            return null;
        }
        List<OneTimeDetailSection> sections = new ArrayList<OneTimeDetailSection>();
        for (BillSection2 section : oneTimeDetails.getSections()) {
            sections.add(buildOneTimeSection(section, buyoutPage));
        }

        return sections;
    }

    /**
     * The footer note is set only when present. The detail-section list passed in may be null when
     * the section has no detail list.
     */
    private static OneTimeDetailSection buildOneTimeSection(final BillSection2 tempOneTimeSection,
                                                            final PageWithWarning tempBuyoutPage) {
        OneTimeDetailSection result =
                new OneTimeDetailSection(buildDetailSections(tempOneTimeSection.getSectionDetailList(), tempBuyoutPage),
                        tempOneTimeSection.getSectionHdg());
        if (tempOneTimeSection.getFooterNote() != null) {
            result.setSectionFooter(tempOneTimeSection.getFooterNote());
        }
        return result;
    }

    /**
     * A null list passes through as null rather than an empty list, so the enclosing
     * OneTimeDetailSection holds null.
     */
    private static List<DetailSection> buildDetailSections(final List<DetailedSection> sectionDetailList,
                                                           final PageWithWarning tempBuyoutPage) {
        if (sectionDetailList == null) {
            return null;
        }
        List<DetailSection> detailSectionList = new ArrayList<DetailSection>();
        for (DetailedSection section : sectionDetailList) {
            detailSectionList.add(buildDetailSection(section, tempBuyoutPage));
        }
        return detailSectionList;
    }

    private static ArrayList<SubDetailSection> buildSubDetailSections(final List<SubSectionDetail> subSectionDetails,
                                                                      final PageWithWarning tempBuyoutPage) {
        if (subSectionDetails == null) {
            return null;
        }
        ArrayList<SubDetailSection> voiceSection = new ArrayList<SubDetailSection>();
        for (SubSectionDetail sub : subSectionDetails) {
            voiceSection.add(buildSubDetailSection(sub, tempBuyoutPage));
        }
        return voiceSection;
    }

    /**
     * Sub-entries map the prorated flag to selected, where leaf entries in buildDetailSection map
     * it to highlighted. The timeline flag sets expanded.
     */
    private static SubDetailSection buildSubDetailSection(SubSectionDetail sectionDetail,
                                                          final PageWithWarning tempBuyoutPage) {
        SubDetailSection dataDetailSection =
                new SubDetailSection(sectionDetail.getTitle(), sectionDetail.getDateRange(),
                        sectionDetail.getDiscountTxt(), sectionDetail.getSectionTotal(),
                        sectionDetail.getSectionTotalWithoutDisc(), sectionDetail.getImageName());
        dataDetailSection.setSelected(sectionDetail.isProrated());
        dataDetailSection.setExpanded(sectionDetail.isTimelineView());
        dataDetailSection.setFootnote(sectionDetail.getDeviceBuyoutMsg());

        // Buyout details are built only for entries with a tell-me-more button and a buyout page
        // (plan charges give none).
        if (sectionDetail.getTellMeMoreButton() != null) {
            dataDetailSection.setAction(SetupActionConverter.toModel(sectionDetail.getTellMeMoreButton()));
            if (tempBuyoutPage != null) {
                // The footnote just set from the buyout message is reused as the buyout details
                // message, so the two texts match.
                dataDetailSection.setDeviceBuyoutDetails(buildBuyoutDetails(dataDetailSection.getFootnote(), tempBuyoutPage));
            }
        }

        dataDetailSection.setExpanded(sectionDetail.isTimelineView());
        // Add-on subsections are built only for timeline entries with a non-null add-on list;
        // non-timeline entries get none even when add-ons exist.
        if (sectionDetail.isTimelineView() && sectionDetail.getAddonList() != null) {
            List<ChargeSubsection> chargeSubsections = new ArrayList<ChargeSubsection>();
            for (AmountSummary amountItem : sectionDetail.getAddonList()) {
                chargeSubsections.add(buildChargeSubsection(amountItem));
            }
            dataDetailSection.setChargeSubsections(chargeSubsections);
        }

        return dataDetailSection;
    }

    /**
     * An entry with a sub-entry list becomes a container holding only its title and the
     * sub-entries; its own totals, dates, button and add-ons are not copied. Otherwise it becomes
     * a leaf built by the same steps as buildSubDetailSection, except that prorated sets
     * highlighted.
     */
    private static DetailSection buildDetailSection(final DetailedSection dataDetail,
                                                    final PageWithWarning tempBuyoutPage) {
        if (dataDetail.getSubSectionDetailList() != null) {
            ArrayList<SubDetailSection> sections =
                    buildSubDetailSections(dataDetail.getSubSectionDetailList(), tempBuyoutPage);
            DetailSection newDetail = new DetailSection();
            newDetail.setSubDetailSections(sections);
            newDetail.setTitle(dataDetail.getTitle());
            return newDetail;
        }

        DetailSection detailSection = new DetailSection(dataDetail.getTitle(), dataDetail.getDateRange(),
                dataDetail.getDiscountTxt(), dataDetail.getSectionTotal(),
                dataDetail.getSectionTotalWithoutDisc(), dataDetail.getImageName());
        detailSection.setHighlighted(dataDetail.isProrated());
        detailSection.setExpanded(dataDetail.isTimelineView());
        detailSection.setFootnote(dataDetail.getDeviceBuyoutMsg());

        // Buyout details need both a button and a buyout page. A button alone still yields the
        // action.
        if (dataDetail.getTellMeMoreButton() != null) {
            detailSection.setAction(SetupActionConverter.toModel(dataDetail.getTellMeMoreButton()));
            if (tempBuyoutPage != null) {
                detailSection.setBuyoutDetails(buildBuyoutDetails(detailSection.getFootnote(), tempBuyoutPage));
            }
        }

        detailSection.setExpanded(dataDetail.isTimelineView());
        if (dataDetail.isTimelineView() && dataDetail.getAddonList() != null) {
            List<ChargeSubsection> chargeSubsections = new ArrayList<ChargeSubsection>();
            for (AmountSummary amountItem : dataDetail.getAddonList()) {
                chargeSubsections.add(buildChargeSubsection(amountItem));
            }
            detailSection.setChargeSubsections(chargeSubsections);
        }

        return detailSection;
    }

    private static ChangeExplanations toOneTimeExplanations(final OneTimeChargeDetails oneTimeCharges) {
        return new ChangeExplanations(oneTimeCharges.getChngExplanationMsg1(),
                oneTimeCharges.getChngExplanationMsg2(), oneTimeCharges.getChngExplanationMsg3());
    }

    private static boolean hasOneTimeData(OneTimeChargePage oneTimePage) {
        return oneTimePage != null && oneTimePage.getOneTimeChargeDetails() != null;
    }

    /**
     * Uses the four-argument constructor with the minutes description. Change indicator, link and
     * delta message are not copied here, unlike the subsection builder in DeviceChargeAssembler.
     */
    private static ChargeSubsection buildChargeSubsection(final AmountSummary amountItem) {
        return new ChargeSubsection(amountItem.getTitle(), amountItem.getAmount(), amountItem.getAmountWithoutDisc(),
                amountItem.getMinutesDesc());
    }

    /**
     * Precondition: the buyout page has a non-null button map, since its primary button is read
     * directly. Page type, heading and title come from the buyout page; the message comes from the
     * caller.
     */
    private static DeviceBuyoutDetailsResponse buildBuyoutDetails(final String message,
                                                                  final PageWithWarning tempBuyoutPage) {
        final Action buyoutAction = SetupActionConverter.toModel(tempBuyoutPage.getButtonMap().getPrimaryButton());
        return new DeviceBuyoutDetailsResponse.Builder(tempBuyoutPage.getPageType(), tempBuyoutPage.getScreenHeading()).
                withAction(buyoutAction).withMessage(message).withTitle(tempBuyoutPage.getTitle()).build();
    }
}
