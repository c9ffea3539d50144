/*
 * Builds an AccountCreditDetailResponse from the account-credit page of either the current bill or
 * a bill history entry. Both public overloads defer to buildAccountCreditDetail, which yields null
 * unless the page and its credit summary object exist. Otherwise it passes type and heading to the
 * builder's constructor and takes presentation style from the page. Image, title, amount, message,
 * explanations and sections come from the summary.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountCreditDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;

import java.util.ArrayList;
import java.util.List;

public final class AccountCreditMapper {
  
	public static AccountCreditDetailResponse toAccountCreditDetail(BillPageDetails viewBillPageObject) {
	  return buildAccountCreditDetail(viewBillPageObject.getAcCreditDetails());
  }
	
	public static AccountCreditDetailResponse toAccountCreditDetail(BillHistoryDetails2 historyPageObject) {
	  return buildAccountCreditDetail(historyPageObject.getAcCreditDetailsHistory());
	}

  /**
   * Callers get null, not an empty response, when hasCreditDetail fails.
   */
  private static AccountCreditDetailResponse buildAccountCreditDetail(CreditDetailsPage creditDetailsPage) {
    if (hasCreditDetail(creditDetailsPage)) {
      ChargeSummary acCreditDetailsObj = creditDetailsPage.getAccountCreditDetailsObj();
      AccountCreditDetailResponse.Builder2 builder 
        = new AccountCreditDetailResponse.Builder2(
          creditDetailsPage.getPageType(), creditDetailsPage.getScreenHeading());
      builder.withImageName(acCreditDetailsObj.getImageName());
      builder.withTitle(acCreditDetailsObj.getTitle());
      builder.withAmount(acCreditDetailsObj.getAmount());
      builder.withMessage(acCreditDetailsObj.getMessage());
      // Explanations are always set, packing the summary's three change messages in order 1, 2, 3.
      builder.withExplanations(toChangeExplanations(acCreditDetailsObj));
      builder.withPresentationStyle(creditDetailsPage.getPresentationStyle());
      // Without a section list, the builder's sections are left untouched.
      if (acCreditDetailsObj.getSectionDetailList() != null) {
        builder.withSections(toDetailSections(acCreditDetailsObj.getSectionDetailList()));
      }
      return builder.build();
    } else {
      return null;
    }
  }

	private static List<DetailSection> toDetailSections(List<DetailedSection> sections) {
		if (sections == null) {
			return null;
		}

		// Output keeps input order and size; for example, three sections in yield three
		// DetailSection objects out.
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

  private static ChangeExplanations toChangeExplanations(ChargeSummary acCreditDetailsObj) {
    return new ChangeExplanations(acCreditDetailsObj.getChngExplanationMsg1(),
        acCreditDetailsObj.getChngExplanationMsg2(), acCreditDetailsObj.getChngExplanationMsg3());
  }
	
	/**
	 * False when the page is null or carries no credit summary; only when both are present does
	 * buildAccountCreditDetail go on.
	 */
	protected static boolean hasCreditDetail(CreditDetailsPage creditDetailPage) {
    if (creditDetailPage == null
        || creditDetailPage.getAccountCreditDetailsObj() == null) {
      return false;
    }
    return true;
  }
}
