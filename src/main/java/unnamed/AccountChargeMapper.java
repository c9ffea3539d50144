/*
 * Turns an account-charge detail page, taken from a current bill, a bill history entry or a charge
 * envelope, into an AccountChargeDetailResponse. Each public overload only picks the page out of
 * its source and hands it to one shared builder routine, so all three produce the same shape. That
 * routine returns null unless the page and its charge summary both exist. Otherwise type, heading
 * and presentation style come from the page, and every other field comes from the summary.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountChargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;

import java.util.ArrayList;
import java.util.List;

public final class AccountChargeMapper {
  
  /**
   * True only when both the page and its summary are present; a page with no summary counts as
   * having no detail.
   */
  protected static boolean hasChargeDetail(ChargeDetailsPage chargeDetailsPage) {
    if (chargeDetailsPage == null
        || chargeDetailsPage.getAccountChargeDetailsObj() == null) {
      return false;
    }
    
    return true;
  }

	public static AccountChargeDetailResponse toAccountChargeDetail(BillPageDetails billPageDetails) {
	  return buildAccountChargeDetail(billPageDetails.getAcChargeDetails());
	}

	public static AccountChargeDetailResponse toAccountChargeDetail(BillHistoryDetails2 billHistoryDetails) {
	  return buildAccountChargeDetail(billHistoryDetails.getAcChargeDetailsHistory());
	}

	public static AccountChargeDetailResponse toAccountChargeDetail(ChargeEnvelope chargeEnvelope) {
	  return buildAccountChargeDetail(chargeEnvelope.getChargeDetails());
  }
	
	/**
	 * A null page or a missing summary yields null rather than a partly filled response, so
	 * callers must check the result.
	 */
	private static AccountChargeDetailResponse buildAccountChargeDetail(
      ChargeDetailsPage chargeDetailsPage) {
	  
	  if (hasChargeDetail(chargeDetailsPage)) {
      ChargeSummary chargeSummary = chargeDetailsPage.getAccountChargeDetailsObj();
      AccountChargeDetailResponse.Builder2 builder 
        = new AccountChargeDetailResponse.Builder2(
          chargeDetailsPage.getPageType(), chargeDetailsPage.getScreenHeading());
      builder.withImageName(chargeSummary.getImageName());
      builder.withTitle(chargeSummary.getTitle());
      builder.withAmount(chargeSummary.getAmount());
      builder.withMessage(chargeSummary.getMessage());
      // The explanations object is always built from the summary's three change messages, whether
      // or not they hold text.
      builder.withExplanations(toChangeExplanations(chargeSummary));
      builder.withPresentationStyle(chargeDetailsPage.getPresentationStyle());
      // Sections are attached only when the list exists; an empty list still yields an empty
      // section list.
      if (chargeSummary.getSectionDetailList() != null) {
        builder.withSections(toDetailSections(chargeSummary.getSectionDetailList()));
      }
      return builder.build();
    } else {
      return null;
    }
  }


	/**
	 * Copies each section in list order, one output per input.
	 */
	private static List<DetailSection> toDetailSections(List<DetailedSection> sections) {
		if (sections == null) {
			return null;
		}

		List<DetailSection> sectionList = new ArrayList<DetailSection>();
		for (DetailedSection section : sections) {
			DetailSection sec = toDetailSection(section);
			sectionList.add(sec);
		}
		return sectionList;
	}

	private static DetailSection toDetailSection(DetailedSection section) {
		return new DetailSection(section.getTitle(), section.getDateRange(),
				section.getDiscountTxt(), section.getSectionTotal(),
				section.getSectionTotalWithoutDisc(), section.getImageName());
	}

	private static ChangeExplanations toChangeExplanations(ChargeSummary acChargeDetailsObj) {
		return new ChangeExplanations(acChargeDetailsObj.getChngExplanationMsg1(),
				acChargeDetailsObj.getChngExplanationMsg2(), acChargeDetailsObj.getChngExplanationMsg3());
	}
}
