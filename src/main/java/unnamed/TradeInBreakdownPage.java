/*
 * Adds no fields, so it parses exactly like BasePage3; CartPageMap uses it for
 * estTradeInBreakdownPRS.
 */
package unnamed;

public class TradeInBreakdownPage extends BasePage3{}
