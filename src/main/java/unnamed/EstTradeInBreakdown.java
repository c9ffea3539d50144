package unnamed;

/**
 * The Class EstTradeInBreakdown.
 */
public class EstTradeInBreakdown extends BasePage7{

	/**
	 * Instantiates a new est trade in breakdown.
	 */
	public EstTradeInBreakdown() {

	}

}
