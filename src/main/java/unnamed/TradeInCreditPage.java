/*
 * BasePage7 subtype that adds no fields; TradeInCreditResponse uses it as its Page type.
 */
package unnamed;

public class TradeInCreditPage extends BasePage7 {
}
