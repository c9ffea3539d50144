/*
 * Builds a PaymentResultWrapper whose request parameters are a new StatRequestParams, with the
 * stats-enabled flag taken from the argument.
 */
package unnamed;

public final class BillRequestFactory
{
  public static PaymentResultWrapper createRequest(boolean paramBoolean)
  {
    PaymentResultWrapper localPaymentResultWrapper = new PaymentResultWrapper();
    StatRequestParams localStatRequestParams = new StatRequestParams();
    localStatRequestParams.setStatsEnabled(paramBoolean);
    localPaymentResultWrapper.setRequestParams(localStatRequestParams);
    return localPaymentResultWrapper;
  }
}
