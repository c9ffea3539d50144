/*
 * Builds a PastDueDetailResponse from the past-due page of a bill or bill-history record, or
 * returns null when the page or its details object is absent. Header fields and the three change
 * explanations come from the details object. Each detailed section becomes a flat DetailSection.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.pastduedetail.PastDueDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;

import java.util.ArrayList;
import java.util.List;

public final class PastDueDetailAssembler {

    public static PastDueDetailResponse toPastDueResponse(BillPageDetails billPomo) {
        return buildPastDueResponse(billPomo.getPastDueDetails());
    }

    public static PastDueDetailResponse toPastDueLegacyResponse(BillHistoryDetails2 billPomo) {
        return buildPastDueResponse(billPomo.getPastDueDetailsHistory());
    }

    /**
     * The builder is only reached after hasPastDueData confirms that the page and its details both
     * exist.
     */
    private static PastDueDetailResponse buildPastDueResponse(PastDuePage pastDuePage) {
        PastDueDetailResponse response = null;

        if (hasPastDueData(pastDuePage)) {
            PastDueDetailResponse.Builder builder =
                    new PastDueDetailResponse.Builder(pastDuePage.getPageType(), pastDuePage.getScreenHeading());
            builder.withImageName(pastDuePage.getPastDueDetails().getImageName())
                   .withTitle(pastDuePage.getPastDueDetails().getTitle())
                   .withAmount(pastDuePage.getPastDueDetails().getAmount())
                   .withMessage(pastDuePage.getPastDueDetails().getMessage())
                   .withExplanations(toPastDueExplanations(pastDuePage.getPastDueDetails()))
                   .withPresentationStyle(pastDuePage.getPresentationStyle());
            if (pastDuePage.getPastDueDetails() != null) {
                builder.withSections(
                        buildPastDueSections(pastDuePage.getPastDueDetails().getSectionDetailList())).build();
            }
            response = builder.build();
        }

        return response;
    }

    /**
     * A null section list passes null to the builder rather than an empty list.
     */
    private static List<DetailSection> buildPastDueSections(final List<DetailedSection> sectionDetailList) {
        if (sectionDetailList == null) {
            return null;
        }
        List<DetailSection> detailSectionList = new ArrayList<DetailSection>();
        for (DetailedSection section : sectionDetailList) {
            detailSectionList.add(buildPastDueSection(section));
        }
        return detailSectionList;
    }

    /**
     * Only the six display fields are copied: title, date range, discount text, both totals and
     * image. The entry's prorated, timeline and button data are not carried over.
     */
    private static DetailSection buildPastDueSection(final DetailedSection pastDueDetails) {
        return new DetailSection(pastDueDetails.getTitle(), pastDueDetails.getDateRange(),
                pastDueDetails.getDiscountTxt(), pastDueDetails.getSectionTotal(),
                pastDueDetails.getSectionTotalWithoutDisc(), pastDueDetails.getImageName());
    }

    /**
     * Passes the three messages in order 1, 2, 3.
     */
    private static ChangeExplanations toPastDueExplanations(final ChargeSummary pastDueCharges) {
        return new ChangeExplanations(pastDueCharges.getChngExplanationMsg1(),
                pastDueCharges.getChngExplanationMsg2(), pastDueCharges.getChngExplanationMsg3());
    }

    /**
     * True only when both the page and its details object exist.
     */
    protected static boolean hasPastDueData(PastDuePage pastDuePage) {
        return pastDuePage != null && pastDuePage.getPastDueDetails() != null;
    }
}
