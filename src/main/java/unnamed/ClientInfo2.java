package unnamed;

import com.google.gson.annotations.SerializedName;

//@SerializedName : This java annotation indicates that the field should be serialized to JSON with the provided name value as its field name.

public class ClientInfo2 {

/**
 * These fields keep their initial values because the class has no setters. They are serialized
 * into the request header as is.
 */
@SerializedName("clientId")
 private String clientId = "CLIENT_ID_PLACEHOLDER";

@SerializedName("userId")
 private String userId = "USER_ID_PLACEHOLDER";

@SerializedName("pwd")
 private String password = "PASSWORD_PLACEHOLDER";
}
