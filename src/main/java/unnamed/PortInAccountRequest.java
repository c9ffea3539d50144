package unnamed;

/**
 * The port-in account entry form as request parameters: each entry goes under the key of the form
 * field it was typed in (the keys of the account entry module's fields).
 */
public class PortInAccountRequest extends RequestParams {

    public PortInAccountRequest(String accountNumber, String accountPin, String firstName,
                                String lastName, String address1, String address2, String zipcode,
                                String city, String state, String phoneNumber) {
        addParams("accountNumber", accountNumber);
        addParams("accountPin", accountPin);
        addParams("firstName", firstName);
        addParams("lastName", lastName);
        addParams("address1", address1);
        addParams("address2", address2);
        addParams("zipcode", zipcode);
        addParams("city", city);
        addParams("state", state);
        addParams("phonenumber", phoneNumber);
    }
}
