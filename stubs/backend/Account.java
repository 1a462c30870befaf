// Stand-in for the app's remote API: a customer account kept in memory by the stand-in backend.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One customer account with everything the server keeps for it. */
final class Account {
    final long id;
    String email;
    String password;
    String firstName;
    String lastName;
    String phone;
    String birthDate;
    Boolean acceptEmail;
    Boolean allowAlcohol;
    Boolean allowTobacco;
    boolean verified;
    Integer verifiedType;
    String verifiedDate;
    boolean twoFactor;
    Integer preferredFuelGrade;
    String installId;
    Integer favoriteOrderCartId;
    final Map<Integer, Boolean> loyalty = new LinkedHashMap<>();
    /** Favourite store numbers in their sequence order. */
    final List<Integer> favoriteStores = new ArrayList<>();
    final List<Payments.Method> paymentMethods = new ArrayList<>();
    final List<Payments.PaymentToken> paymentTokens = new ArrayList<>();
    final List<Payments.Txn> transactions = new ArrayList<>();

    Account(long id) {
        this.id = id;
    }

    /** Unverified accounts must pay in the app (forced tender). */
    boolean forcedTender() {
        return !verified;
    }

    /** The UserProfile JSON of this account. */
    Map<String, Object> profile() {
        return Json.obj(
                "Id", id,
                "AccountVerifiedType", verifiedType == null ? null : verifiedType.toString(),
                "AccountVerified", verified,
                "ForcedTender", forcedTender(),
                "AccountVerifiedDate", verifiedDate,
                "FirstName", firstName,
                "LastName", lastName,
                "Email", email,
                "HomePhone", phone,
                "BirthDate", birthDate,
                "AcceptEmailMarketing", acceptEmail,
                "AllowAlcoholMarketing", allowAlcohol,
                "AllowTobaccoMarketing", allowTobacco);
    }
}
