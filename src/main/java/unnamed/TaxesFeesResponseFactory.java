/*
 * Builds a TaxesFeesDetailResponse from a taxes-and-fees page found either in current bill page
 * details or in bill history details. Both public entry points extract the page and hand it to one
 * shared builder. That builder copies the page type, heading and presentation style, the summary's
 * image, title, amount and message, and its three change-explanation messages, and maps each
 * section to a TaxesDetailList. The result is null when the page or its summary is missing.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesFeesDetailResponse;

import java.util.ArrayList;
import java.util.List;

public final class TaxesFeesResponseFactory {

    /**
     * The wrapper must not be null; a missing taxes page inside it yields a null response.
     */
    public static TaxesFeesDetailResponse taxesFeesFromWrapper(BillPageDetails taxesFeesResponseModelWrapper) {
        final TaxesFeesDetailsPage taxesFeesPage = taxesFeesResponseModelWrapper.getTaxesFeesDetails();
        return buildResponse(taxesFeesPage);
    }

    /**
     * Reads the history copy of the page; a null argument throws, and a missing page or summary
     * returns null.
     */
    public static TaxesFeesDetailResponse taxesFeesFromDetails(BillHistoryDetails2 billHistoryDetails2){
        final TaxesFeesDetailsPage taxesFeesPage = billHistoryDetails2.getTaxesFeesDetailsHistory();
        return buildResponse(taxesFeesPage);
    }

    private static TaxesFeesDetailResponse buildResponse(TaxesFeesDetailsPage taxesFeesPage) {

        // Stays null unless both the page and its summary object exist, so callers must handle a
        // null response.
        TaxesFeesDetailResponse taxesFeesDetailResponse = null;
        if (hasTaxesFees(taxesFeesPage)) {
            final TaxesFeesSummary taxesFees = taxesFeesPage.getTaxesFeesDetailsObj();
            final TaxesFeesDetailResponse.Builder2 builder2 = new TaxesFeesDetailResponse.Builder2(taxesFeesPage.getPageType(),
                    taxesFeesPage.getScreenHeading());
            builder2.withImageName(taxesFees.getImageName());
            builder2.withTitle(taxesFees.getTitle());
            builder2.withAmount(taxesFees.getAmount());
            builder2.withMessage(taxesFees.getMessage());
            builder2.withChangeExplanations(buildExplanations(taxesFees));
            builder2.withPresentationStyle(taxesFeesPage.getPresentationStyle());
            // Details are set only for a non-null section list; an empty list still sets an empty
            // details list.
            if (taxesFees.getSectionDetailList() != null) {
                builder2.withTaxesDetails(buildTaxDetails(taxesFees.getSectionDetailList()));
            }

            taxesFeesDetailResponse = builder2.build();
        }

        return taxesFeesDetailResponse;
    }

    private static List<TaxesDetailList> buildTaxDetails(List<TaxesFeesSection> modelLevelDetailsList) {
        // Keeps order and size: each section yields one entry holding its title, section total and
        // image name.
        if (modelLevelDetailsList == null) {
            return null;
        }

        final List<TaxesDetailList> taxesDetails = new ArrayList<>();
        for (final TaxesFeesSection detail : modelLevelDetailsList) {
            taxesDetails.add(buildTaxDetail(detail));
        }

        return taxesDetails;
    }

    private static TaxesDetailList buildTaxDetail(TaxesFeesSection detail) {
        return new TaxesDetailList(detail.getTitle(), detail.getSectionTotal(), detail.getImageName());
    }

    private static ChangeExplanations buildExplanations(TaxesFeesSummary taxesFees) {
        return new ChangeExplanations(taxesFees.getChngExplanationMsg1(), taxesFees.getChngExplanationMsg2(), taxesFees.getChngExplanationMsg3());
    }

    /**
     * Checked before any field of the page is read, so buildResponse never dereferences a missing
     * page or summary.
     */
    protected static boolean hasTaxesFees(TaxesFeesDetailsPage taxesFeesPage) {
        return taxesFeesPage != null && taxesFeesPage.getTaxesFeesDetailsObj() != null;
    }
}
