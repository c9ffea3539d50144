/*
 * Builds a SurchargeDetailResponse from the surcharge page of a bill or bill-history record,
 * returning null when the page or its summary object is absent. Header fields and the three change
 * explanations come from the summary. Each surcharge section becomes a SurchargeDetailList.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailResponse;

import java.util.ArrayList;
import java.util.List;

public final class SurchargeDetailAssembler {

    public static SurchargeDetailResponse toSurchargeDetailResponse(BillPageDetails billPomo) {
        return buildSurchargeResponse(billPomo.getSurchargeDetails());
    }

    public static SurchargeDetailResponse toSurchargeDetailLegacyResponse(BillHistoryDetails2 billPomo) {
        return buildSurchargeResponse(billPomo.getSurchargeDetailsHistory());
    }

    private static SurchargeDetailResponse buildSurchargeResponse(SurchargeDetailsPage page) {
        SurchargeDetailResponse response = null;

        if (hasSurchargeData(page)) {
            SurchargeSummary surChargeSummary = page.getSurChargeDetailsObj();
            SurchargeDetailResponse.Builder2 builder =
                    new SurchargeDetailResponse.Builder2(page.getPageType(), page.getScreenHeading());
            builder.withImageName(surChargeSummary.getImageName()).withTitle(surChargeSummary.getTitle())
                   .withAmount(surChargeSummary.getAmount()).withMessage(surChargeSummary.getMessage())
                   .withChangeExplanations(toSurchargeExplanations(surChargeSummary))
                   .withPresentationStyle(page.getPresentationStyle());
            // Surcharge lists are set only for a non-null section list, so the builder never
            // receives null from here and keeps its default instead.
            if (surChargeSummary.getSectionDetailList() != null) {
                builder.withSurchargeDetails(buildSurchargeLists(surChargeSummary.getSectionDetailList()));
            }
            response = builder.build();
        }

        return response;
    }

    private static List<SurchargeDetailList> buildSurchargeLists(final List<SurchargeSection> surChargeSections) {
        if (surChargeSections == null) {
            return null;
        }
        List<SurchargeDetailList> surchargeDetails = new ArrayList<SurchargeDetailList>();
        for (SurchargeSection surchargeSection : surChargeSections) {
            surchargeDetails.add(buildSurchargeList(surchargeSection));
        }
        return surchargeDetails;
    }

    /**
     * Only the title, section total and image name are copied from each section.
     */
    private static SurchargeDetailList buildSurchargeList(final SurchargeSection surChargeSection) {
        return new SurchargeDetailList(surChargeSection.getTitle(),
                surChargeSection.getSectionTotal(), surChargeSection.getImageName());
    }

    /**
     * Passes the three messages in order 1, 2, 3.
     */
    private static ChangeExplanations toSurchargeExplanations(final SurchargeSummary surchargeSummary) {
        return new ChangeExplanations(surchargeSummary.getChngExplanationMsg1(),
                surchargeSummary.getChngExplanationMsg2(), surchargeSummary.getChngExplanationMsg3());
    }

    /**
     * True only when both the page and its summary object exist.
     */
    protected static boolean hasSurchargeData(SurchargeDetailsPage page) {
        return page != null && page.getSurChargeDetailsObj() != null;
    }
}
