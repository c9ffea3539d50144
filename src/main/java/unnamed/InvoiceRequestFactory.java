/*
 * Builds an AccountRequestResult whose request body is a new InvoiceRequestBody holding the given
 * invoice number, passed through unchecked.
 */
package unnamed;

public final class InvoiceRequestFactory
{
  public static AccountRequestResult createInvoiceRequest(String paramString)
  {
    AccountRequestResult localAccountRequestResult = new AccountRequestResult();
    InvoiceRequestBody localInvoiceRequestBody = new InvoiceRequestBody();
    localInvoiceRequestBody.setInvoiceNo(paramString);
    localAccountRequestResult.setRequestBody(localInvoiceRequestBody);
    return localAccountRequestResult;
  }
}
