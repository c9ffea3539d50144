/*
 * Single-method test on an EventSource, so a lambda can implement it.
 */
package unnamed;

public interface PaymentFilter {
  boolean matches(EventSource paymentOption);
}
