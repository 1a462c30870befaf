// Stand-in for the app's remote API: card tokenisation (Payeezy token endpoint, ACI initiate and
// status, OPPWA checkout endpoints), saved payment methods, ACH enrolment events, QT Pay payment
// tokens, pay at the pump and recent transactions of the stand-in backend.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Payments. Tokens are issued only here, and only tokens issued here are accepted. */
final class Payments {
    static final int PAYEEZY = 0;
    static final int ACI = 1;
    private static final DateTimeFormatter ISO_UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    /** A tokenised card. */
    static final class CardToken {
        String value;
        int provider;
        String brand;
        String last4;
        String holder;
        YearMonth expires;
        Long accountId;
    }

    /** A saved payment method (card or ACH bank account). */
    static final class Method {
        String id;
        String cardType;
        String last4;
        String expiration;
        String token;
        int provider;
        boolean reward;
        String zip;
        String name;
        String state;
        boolean ach;
    }

    /** A QT Pay payment token (shown as a QR code at the register). */
    static final class PaymentToken {
        String value;
        Instant expires;
    }

    /** A recent transaction. */
    static final class Txn {
        int id;
        String type;
        Instant date;
        Map<String, Object> store;
        double total;
        Double saved;
        String paymentType;
        String fuelGrade;
        Integer pump;
        Double gallons;
        Double pricePerGallon;
        Double discountPerGallon;
        List<Object> items;
    }

    /** A pump between its QR scan and the end of fuelling. */
    private static final class PumpSession {
        long accountId;
        Map<String, Object> store;
        int pump;
        String grade;
        double price;
        double discountPrice;
        String state = "INITIATED";
        String paymentType;
        int limit;
    }

    /** A checkout of the ACI flow, and the card submitted for it. */
    private static final class Checkout {
        String id;
        String paymentId;
        CardToken token;
    }

    /** A refused payment, with the cart error code for orders. */
    static final class Declined extends Exception {
        final int cartErrorCode;

        Declined(int cartErrorCode, String message) {
            super(message);
            this.cartErrorCode = cartErrorCode;
        }
    }

    /** A refused card at tokenisation, with the Payeezy and OPPWA error codes. */
    private static final class CardRefused extends RuntimeException {
        final String payeezyCode;
        final String oppwaCode;

        CardRefused(String payeezyCode, String oppwaCode, String message) {
            super(message);
            this.payeezyCode = payeezyCode;
            this.oppwaCode = oppwaCode;
        }
    }

    private final StandInBackend server;
    private final Data data;
    private final SecureRandom random = new SecureRandom();
    private final byte[] pumpSecret = new byte[32];
    private final Map<String, CardToken> tokens = new HashMap<>();
    private final Map<String, Checkout> checkouts = new HashMap<>();
    private final Map<String, PumpSession> pumps = new HashMap<>();
    private int nextMethod = 1;
    private int nextTxn = 1;

    Payments(StandInBackend server) {
        this.server = server;
        this.data = server.data;
        random.nextBytes(pumpSecret);
    }

    void routes() {
        server.route("POST", "/v1/transactions/tokens", false, this::payeezyToken);
        server.route("POST", "/v3/user/payment/initiate", false, this::initiateCheckout);
        server.route("GET", "/v3/user/payment/status", false, this::checkoutStatus);
        server.route("POST", "/v1/checkouts/{checkoutId}/payment", false, this::oppwaPayment);
        server.route("GET", "/v1/checkouts/{checkoutId}/payment", false, r -> Res.json(oppwaJson(checkoutOr404(r.param("checkoutId")))));
        server.route("GET", "/v3/user/paymentMethod/getPaymentMethods", true, this::listMethods);
        server.route("GET", "/v3/user/paymentMethod/paymentTokens", true, r -> Res.json(paymentTokens(r.user())));
        server.route("PUT", "/v3/user/paymentMethod/initiateNewBimAch", true, this::bimEvent);
        server.route("GET", "/v3/user/paymentMethod", true, this::singleMethod);
        server.route("PUT", "/v3/user/paymentMethod", true, this::saveMethod);
        server.route("DELETE", "/v3/user/paymentMethod", true, this::deleteProviderMethods);
        server.route("DELETE", "/v3/user/paymentMethod/{id}", true, this::deleteMethod);
        server.route("POST", "/v3/locations/PayAtThePump/initiate", true, this::pumpInitiate);
        server.route("POST", "/v3/locations/PayAtThePump/unlock", true, this::pumpUnlock);
        server.route("GET", "/v3/user/transactions", true, this::transactions);
        server.route("GET", "/v3/user/transactions/{transactionId}", true, this::transaction);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---- cards ----

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The CardBrand constant name of a card number, as the app's PaymentInfo tells brands apart. */
    private static String brand(String number) {
        if (number.matches("^40794201\\d{8}$")) {
            return "QTCARD";
        }
        if (number.matches("^4\\d{12}(\\d{3}|\\d{6})?$")) {
            return "VISA";
        }
        if (number.matches("^(5[1-5]\\d{14}|2(22[1-9]\\d{12}|2[3-9]\\d{13}|[3-6]\\d{14}|7[01]\\d{13}|720\\d{12}))$")) {
            return "MASTERCARD";
        }
        if (number.matches("^3[47]\\d{13}$")) {
            return "AMEX";
        }
        if (number.matches("^(6011\\d{12}|64[4-9]\\d{13}|65\\d{14}|622(12[6-9]|1[3-9]\\d|[2-8]\\d\\d|9[01]\\d|92[0-5])\\d{10})$")) {
            return "DISCOVER";
        }
        return null;
    }

    /** The ACI name of a brand (CardBrand.aciName). */
    private static String aciName(String brand) {
        return "MASTERCARD".equals(brand) ? "MASTER" : "QTCARD".equals(brand) ? "VISA" : brand;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** Checks card data (Luhn, brand, expiry, CVV) and issues a token. */
    private CardToken tokenize(String number, String holder, String month, String year, String cvv, int provider) {
        if (blank(number) || blank(holder) || blank(month) || blank(year) || blank(cvv)) {
            throw new CardRefused("missing_field", "200.300.404", "Card number, holder, expiry and CVV are required");
        }
        String digits = number.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{12,19}") || !luhn(digits)) {
            throw new CardRefused("invalid_card_number", "100.100.101", "The card number is not valid");
        }
        String brand = brand(digits);
        if (brand == null) {
            throw new CardRefused("invalid_card_type", "100.100.101", "This card type is not accepted");
        }
        YearMonth expires;
        try {
            int m = Integer.parseInt(month.trim());
            int y = Integer.parseInt(year.trim());
            expires = YearMonth.of(y < 100 ? 2000 + y : y, m);
        } catch (RuntimeException e) {
            throw new CardRefused("invalid_exp_date", "100.100.303", "The expiry date is not valid");
        }
        if (expires.isBefore(YearMonth.now())) {
            throw new CardRefused("card_expired", "100.100.303", "The card has expired");
        }
        if (!cvv.trim().matches("AMEX".equals(brand) ? "\\d{4}" : "\\d{3}")) {
            throw new CardRefused("invalid_cvv", "100.100.601", "The security code is not valid");
        }
        CardToken token = new CardToken();
        do {
            token.value = provider == PAYEEZY
                    ? String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L)) + digits.substring(digits.length() - 4)
                    : hex(16);
        } while (tokens.containsKey(token.value));
        token.provider = provider;
        token.brand = brand;
        token.last4 = digits.substring(digits.length() - 4);
        token.holder = holder.trim();
        token.expires = expires;
        tokens.put(token.value, token);
        return token;
    }

    private static Map<String, Object> payeezyError(String code, String message) {
        return Json.obj("status", "failed", "type", "FDToken",
                "Error", Json.obj("messages", List.of(Json.obj("code", code, "description", message))));
    }

    private Res payeezyToken(Req r) {
        for (String header : List.of("Authorization", "apikey", "token", "nonce", "timestamp")) {
            if (blank(r.header(header))) {
                throw new ApiError(401, "Missing header " + header, payeezyError("unauthorized", "Missing header " + header));
            }
        }
        try {
            // Accepts any Authorization value that decodes as Base64, unlike the real Payeezy API,
            // which checks it as an HMAC signature over the API key, nonce, timestamp, token and
            // body made with the API secret; a wrongly signed request is accepted here.
            Base64.getDecoder().decode(r.header("Authorization").trim());
        } catch (IllegalArgumentException e) {
            throw new ApiError(401, "Bad signature", payeezyError("unauthorized", "The Authorization header is not a signature"));
        }
        Map<String, Object> card = Json.obj(r.obj(), "credit_card");
        if (card == null) {
            throw new ApiError(400, "credit_card is required", payeezyError("missing_field", "credit_card is required"));
        }
        String exp = Json.str(card, "exp_date");
        try {
            CardToken token = tokenize(Json.str(card, "card_number"), Json.str(card, "cardholder_name"),
                    exp == null || exp.length() != 4 ? null : exp.substring(0, 2),
                    exp == null || exp.length() != 4 ? null : exp.substring(2), Json.str(card, "cvv"), PAYEEZY);
            return Res.status(201, Json.obj("correlation_id", hex(8), "status", "success", "type", "FDToken",
                    "token", Json.obj("type", token.brand.toLowerCase(Locale.ROOT), "cardholder_name", token.holder,
                            "exp_date", exp, "value", token.value)));
        } catch (CardRefused e) {
            throw new ApiError(400, e.getMessage(), payeezyError(e.payeezyCode, e.getMessage()));
        }
    }

    private Res initiateCheckout(Req r) {
        Checkout checkout = new Checkout();
        checkout.id = hex(16).toUpperCase(Locale.ROOT);
        checkouts.put(checkout.id, checkout);
        return Res.json(Json.obj("id", checkout.id));
    }

    private Checkout checkoutOr404(String idOrPath) {
        String id = idOrPath == null ? null : idOrPath.contains("/v1/checkouts/")
                ? idOrPath.substring(idOrPath.indexOf("/v1/checkouts/") + 14).split("/")[0] : idOrPath.trim();
        Checkout checkout = id == null ? null : checkouts.get(id);
        if (checkout == null) {
            throw new ApiError(404, "No checkout " + idOrPath, Json.obj("result",
                    Json.obj("code", "200.300.404", "description", "invalid or missing parameter: checkout id")));
        }
        return checkout;
    }

    private static Map<String, Object> oppwaJson(Checkout checkout) {
        boolean done = checkout.token != null;
        return Json.obj("id", done ? checkout.paymentId : checkout.id, "checkoutId", checkout.id,
                "resourcePath", "/v1/checkouts/" + checkout.id + "/payment",
                "paymentBrand", done ? aciName(checkout.token.brand) : null,
                "result", done ? Json.obj("code", "000.100.110", "description", "Request successfully processed")
                        : Json.obj("code", "000.200.000", "description", "transaction pending"));
    }

    /** What the OPPWA SDK stand-in sends for a checkout: the card. */
    private Res oppwaPayment(Req r) {
        Checkout checkout = checkoutOr404(r.param("checkoutId"));
        Map<String, Object> body = r.obj();
        Map<String, Object> card = Json.obj(body, "card");
        try {
            checkout.token = tokenize(field(body, card, "number"), field(body, card, "holder"), field(body, card, "expiryMonth"),
                    field(body, card, "expiryYear"), field(body, card, "cvv"), ACI);
        } catch (CardRefused e) {
            throw new ApiError(400, e.getMessage(), Json.obj("result", Json.obj("code", e.oppwaCode, "description", e.getMessage())));
        }
        checkout.paymentId = hex(16);
        return Res.json(oppwaJson(checkout));
    }

    private static String field(Map<String, Object> body, Map<String, Object> card, String name) {
        String flat = Json.str(body, "card." + name);
        return flat != null ? flat : Json.str(card, name);
    }

    private Res checkoutStatus(Req r) {
        Checkout checkout = checkoutOr404(r.query("resourcePath"));
        if (checkout.token == null) {
            throw new ApiError(400, "No card was submitted for checkout " + checkout.id);
        }
        return Res.json(Json.obj("Token", checkout.token.value, "PaymentBrand", aciName(checkout.token.brand)));
    }

    // ---- saved payment methods ----

    private static Map<String, Object> methodJson(Method m) {
        return Json.obj("CardLastFourDigits", m.last4, "CardType", m.cardType, "CardExpirationDate", m.expiration,
                "Id", m.id, "State", m.state, "Token", m.token, "Version", String.valueOf(m.provider),
                "RewardCard", m.reward, "ZipCode", m.zip, "NameOnCard", m.name);
    }

    private static Integer version(Req r) {
        return r.queryInt("Version");
    }

    private Res listMethods(Req r) {
        Integer version = version(r);
        List<Object> list = new ArrayList<>();
        for (Method m : r.user().paymentMethods) {
            if (m.ach || version == null || m.provider == version) {
                list.add(methodJson(m));
            }
        }
        return Res.json(list);
    }

    private Res singleMethod(Req r) {
        Integer version = version(r);
        List<Method> methods = r.user().paymentMethods;
        for (int i = methods.size() - 1; i >= 0; i--) {
            Method m = methods.get(i);
            if (!m.ach && (version == null || m.provider == version)) {
                return Res.json(methodJson(m));
            }
        }
        throw new ApiError(404, "No saved card");
    }

    private Res saveMethod(Req r) {
        Account account = r.user();
        Map<String, Object> body = r.obj();
        String value = r.required(body, "Token");
        for (Method m : account.paymentMethods) {
            if (value.equals(m.token)) {
                return Res.json(methodJson(m));
            }
        }
        CardToken token = tokens.get(value);
        if (token == null) {
            throw new ApiError(400, "Unknown payment token");
        }
        if (token.accountId != null && token.accountId != account.id) {
            throw new ApiError(400, "This payment token belongs to another account");
        }
        if (token.expires.isBefore(YearMonth.now())) {
            throw new ApiError(400, "The card has expired");
        }
        int max = (int) data.limit("MaxSavedCards");
        if (account.paymentMethods.stream().filter(m -> !m.ach).count() >= max) {
            throw new ApiError(400, "At most " + max + " saved cards");
        }
        Method m = new Method();
        m.id = String.valueOf(nextMethod++);
        m.token = token.value;
        m.provider = token.provider;
        m.last4 = token.last4;
        // The brand comes from the token, in the provider's naming, whatever the client calls it.
        m.cardType = token.provider == ACI ? aciName(token.brand) : token.brand;
        LocalDate lastDay = token.expires.atEndOfMonth();
        m.expiration = lastDay + "T12:00:00Z";
        String name = Json.str(body, "NameOnCard");
        m.name = blank(name) ? token.holder : name;
        m.zip = Json.str(body, "ZipCode");
        m.reward = "QTCARD".equals(token.brand) || Json.flag(body, "RewardCard");
        m.state = "active";
        token.accountId = account.id;
        account.paymentMethods.add(m);
        return Res.json(methodJson(m));
    }

    private Res deleteProviderMethods(Req r) {
        Integer version = version(r);
        boolean removed = r.user().paymentMethods.removeIf(m -> !m.ach && (version == null || m.provider == version));
        if (!removed) {
            throw new ApiError(404, "No saved card");
        }
        return Res.noContent();
    }

    private Res deleteMethod(Req r) {
        Account account = r.user();
        Method found = account.paymentMethods.stream().filter(m -> m.id.equals(r.param("id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "No payment method " + r.param("id")));
        account.paymentMethods.remove(found);
        if (found.ach) {
            account.paymentTokens.clear();
        }
        return Res.noContent();
    }

    private static Method achOf(Account account) {
        return account == null ? null : account.paymentMethods.stream().filter(m -> m.ach).findFirst().orElse(null);
    }

    private static Method activeAch(Account account) {
        Method ach = achOf(account);
        return ach != null && "active".equals(ach.state) ? ach : null;
    }

    /**
     * An event of the bank enrolment site: "...completed"/"...success"/"...active" makes the
     * account's ACH method active, "...pending" pending, "...cdw..." CDW, "...cancel..."/"...fail..."
     * removes it; other events are only accepted.
     */
    private Res bimEvent(Req r) {
        Account account = r.user();
        Map<String, Object> body = r.obj();
        String consumerId = r.required(body, "ConsumerId");
        String event = r.required(body, "Event").toLowerCase(Locale.ROOT);
        String state = event.contains("cdw") ? "cdw" : event.contains("pend") ? "pending"
                : event.contains("complete") || event.contains("success") || event.contains("active") ? "active" : null;
        Method ach = achOf(account);
        if (event.contains("cancel") || event.contains("fail") || event.contains("remove")) {
            account.paymentMethods.remove(ach);
            account.paymentTokens.clear();
        } else if (state != null) {
            if (ach == null) {
                ach = new Method();
                ach.id = String.valueOf(nextMethod++);
                ach.ach = true;
                ach.cardType = "BIMACH";
                ach.provider = ACI;
                ach.token = hex(16);
                String digits = consumerId.replaceAll("\\D", "");
                ach.last4 = digits.length() >= 4 ? digits.substring(digits.length() - 4) : String.format("%04d", random.nextInt(10000));
                ach.name = "Checking Account";
                // The app sends a bank account's expiry with each payment, as a card's; an enrolment is kept ten years.
                ach.expiration = YearMonth.now().plusYears(10).atEndOfMonth() + "T12:00:00Z";
                account.paymentMethods.add(ach);
            }
            ach.state = state;
        }
        return Res.noContent();
    }

    /** The account's unexpired QT Pay tokens, topped up to the configured count; none without an active ACH method. */
    private List<Object> paymentTokens(Account account) {
        Instant now = Instant.now();
        account.paymentTokens.removeIf(t -> t.expires.isBefore(now));
        if (activeAch(account) == null) {
            account.paymentTokens.clear();
            return new ArrayList<>();
        }
        long hours = (long) data.limit("PaymentTokenHours");
        while (account.paymentTokens.size() < (int) data.limit("PaymentTokenCount")) {
            PaymentToken t = new PaymentToken();
            t.value = hex(12).toUpperCase(Locale.ROOT);
            t.expires = now.plus(hours, ChronoUnit.HOURS).plus(account.paymentTokens.size(), ChronoUnit.MINUTES)
                    .truncatedTo(ChronoUnit.SECONDS);
            account.paymentTokens.add(t);
        }
        List<Object> list = new ArrayList<>();
        account.paymentTokens.forEach(t -> list.add(Json.obj("PaymentToken", t.value, "ExpirationDate", ISO_UTC.format(t.expires),
                "QTQRVersion", "2")));
        return list;
    }

    /**
     * Takes a payment: a Payeezy {@code Payment} (token in token.token_data.value) or an ACI
     * {@code AciPayment}/{@code TokenizedPayment} (token in CardNumber). Returns the payment type
     * named in recent transactions.
     */
    String charge(Account account, Map<String, Object> payeezy, Map<String, Object> aci) throws Declined {
        String value;
        if (aci != null) {
            value = Json.str(aci, "CardNumber");
            String type = Json.str(aci, "CardType");
            if (blank(value)) {
                throw new Declined(9000, "No payment was given.");
            }
            if ("GOOGLEPAY".equalsIgnoreCase(type)) {
                return "Google Pay";
            }
            Method ach = activeAch(account);
            if ((type != null && type.toUpperCase(Locale.ROOT).contains("ACH")) || (ach != null && value.equals(ach.token))) {
                if (ach == null || !value.equals(ach.token)) {
                    throw new Declined(11000, "The bank account is not active.");
                }
                return "QT Pay";
            }
        } else if (payeezy != null) {
            value = Json.str(Json.obj(Json.obj(payeezy, "token"), "token_data"), "value");
        } else {
            throw new Declined(9000, "No payment was given.");
        }
        CardToken token = value == null ? null : tokens.get(value);
        if (token == null) {
            throw new Declined(11000, "The card was declined: unknown payment token.");
        }
        if (token.accountId != null && (account == null || token.accountId != account.id)) {
            throw new Declined(11000, "The card was declined: the token belongs to another account.");
        }
        if (token.expires.isBefore(YearMonth.now())) {
            throw new Declined(11000, "The card has expired.");
        }
        return token.brand;
    }

    // ---- pay at the pump ----

    private String sign(String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(pumpSecret, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)), 0, 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String pumpToken(int storeNumber, int pumpNumber) {
        Map<String, Object> store = data.store(storeNumber);
        if (store == null || pumpNumber < 1 || pumpNumber > Json.integer(store, "MaxPumpCount")) {
            throw new IllegalArgumentException("No pump " + pumpNumber + " at store " + storeNumber);
        }
        long expires = Instant.now().plus((long) data.limit("PumpTokenMinutes"), ChronoUnit.MINUTES).getEpochSecond();
        String payload = Data.storeNumber(store) + "." + pumpNumber + "." + expires;
        return Base64.getUrlEncoder().withoutPadding().encodeToString((payload + "." + sign(payload)).getBytes(StandardCharsets.UTF_8));
    }

    /** {storeNumber, pumpNumber} of a pump token, or 400. */
    private int[] readPumpToken(String token) {
        String[] parts;
        try {
            parts = new String(Base64.getUrlDecoder().decode(token.trim()), StandardCharsets.UTF_8).split("\\.");
        } catch (RuntimeException e) {
            parts = new String[0];
        }
        if (parts.length != 4 || !sign(parts[0] + "." + parts[1] + "." + parts[2]).equals(parts[3])) {
            throw new ApiError(400, "This is not a pump code");
        }
        if (Instant.now().getEpochSecond() > Long.parseLong(parts[2])) {
            throw new ApiError(400, "The pump code has expired; scan it again");
        }
        return new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    private Res pumpInitiate(Req r) {
        Account account = r.user();
        Map<String, Object> body = r.obj();
        String token = r.required(body, "EncryptedToken");
        int[] pump = readPumpToken(token);
        Map<String, Object> store = data.store(pump[0]);
        Double lat = Json.dbl(body, "Latitude");
        Double lon = Json.dbl(body, "Longitude");
        if (lat != null && lon != null && (lat != 0 || lon != 0)
                && Data.distanceTo(store, lat, lon) > data.limit("PumpMaxDistanceMiles")) {
            throw new ApiError(400, "You need to be at the store to pay at the pump");
        }
        PumpSession session = pumps.get(token);
        if (session != null && session.accountId != account.id && !"DONE".equals(session.state)) {
            throw new ApiError(409, "This pump is in use");
        }
        Map<String, Object> fuel = Json.obj(store, "Fuel");
        Integer preferred = Json.integer(body, "PreferredFuelId");
        String grade = preferred != null && fuel.containsKey(preferred.toString()) ? preferred.toString()
                : fuel.containsKey(String.valueOf(server.accounts.preferredFuelGrade(null)))
                ? String.valueOf(server.accounts.preferredFuelGrade(null)) : fuel.keySet().iterator().next();
        session = new PumpSession();
        session.accountId = account.id;
        session.store = store;
        session.pump = pump[1];
        session.grade = Json.str(data.fuelGrade(Integer.parseInt(grade)), "Name");
        session.price = ((Number) fuel.get(grade)).doubleValue();
        double discount = data.limit("AchDiscountPerGallon");
        boolean ach = activeAch(account) != null;
        session.discountPrice = ach ? Json.money(session.price - discount) : session.price;
        pumps.put(token, session);
        String cents = Math.round(discount * 100) + "\u00a2";
        return Res.json(Json.obj("StoreNumber", pump[0], "StoreAddress", Stores.address(store), "PumpNumber", pump[1],
                "FuelGradeName", session.grade, "Price", session.price, "DiscountPrice", session.discountPrice,
                "DiscountText", ach ? cents + " off per gallon with QT Pay" : "Save " + cents + " per gallon with QT Pay",
                "PaymentProvider", String.valueOf(ACI)));
    }

    private Res pumpUnlock(Req r) {
        Account account = r.user();
        Map<String, Object> body = r.obj();
        String token = r.required(body, "EncryptedToken");
        readPumpToken(token);
        PumpSession session = pumps.get(token);
        if (session == null || session.accountId != account.id) {
            throw new ApiError(400, "Scan the pump code first");
        }
        if (!"INITIATED".equals(session.state)) {
            throw new ApiError(409, "This pump is already unlocked");
        }
        try {
            session.paymentType = charge(account, Json.obj(body, "Payment"), Json.obj(body, "TokenizedPayment"));
        } catch (Declined e) {
            return Res.json(Json.obj("PumpLimit", null, "ErrorMessage", e.getMessage()));
        }
        if (!"QT Pay".equals(session.paymentType)) {
            session.discountPrice = session.price;
        }
        session.state = "UNLOCKED";
        session.limit = (int) data.limit("PumpLimit");
        return Res.json(Json.obj("PumpLimit", session.limit, "ErrorMessage", null));
    }

    int completePump(String token, double gallons) {
        PumpSession session = pumps.get(token);
        if (session == null || !"UNLOCKED".equals(session.state)) {
            throw new IllegalStateException("The pump is not unlocked");
        }
        if (gallons <= 0) {
            throw new IllegalArgumentException("gallons must be positive");
        }
        double pumped = Math.min(gallons, session.limit / session.discountPrice);
        double total = Json.money(pumped * session.discountPrice);
        session.state = "DONE";
        Txn txn = record(server.accounts.byId.get(session.accountId), "Pay at Pump", session.store, total,
                Json.money(pumped * (session.price - session.discountPrice)), session.paymentType, null);
        txn.fuelGrade = session.grade;
        txn.pump = session.pump;
        txn.gallons = Math.round(pumped * 1000.0) / 1000.0;
        txn.pricePerGallon = session.price;
        txn.discountPerGallon = Json.money(session.price - session.discountPrice);
        return txn.id;
    }

    int payInStore(String paymentToken, int storeNumber, double amount, int... offerIds) {
        Account account = null;
        for (Account a : server.accounts.byId.values()) {
            if (a.paymentTokens.removeIf(t -> t.value.equals(paymentToken) && t.expires.isAfter(Instant.now()))) {
                account = a;
            }
        }
        if (account == null || activeAch(account) == null) {
            throw new IllegalArgumentException("Unknown or expired payment token");
        }
        Map<String, Object> store = data.store(storeNumber);
        if (store == null) {
            throw new IllegalArgumentException("No store " + storeNumber);
        }
        double saved = 0;
        List<Integer> used = new ArrayList<>();
        for (int id : offerIds) {
            Map<String, Object> rule = Json.obj(data.offer(id), "Discount");
            if (rule != null) {
                double value = Json.dbl(rule, "Value");
                saved += "Percent".equalsIgnoreCase(Json.str(rule, "Type")) ? amount * value / 100.0 : value;
                used.add(id);
            }
        }
        saved = Json.money(Math.min(saved, amount));
        server.offers.use(List.of(), account, used);
        return record(account, "Pay in Store", store, Json.money(amount - saved), saved, "QT Pay", null).id;
    }

    // ---- recent transactions ----

    Txn record(Account account, String type, Map<String, Object> store, double total, double saved, String paymentType,
            List<Object> items) {
        Txn txn = new Txn();
        txn.id = nextTxn++;
        txn.type = type;
        txn.date = Instant.now();
        txn.store = store;
        txn.total = total;
        txn.saved = saved;
        txn.paymentType = paymentType;
        txn.items = items;
        account.transactions.add(txn);
        return txn;
    }

    /** Transaction types by the number the app reads them under. */
    private static final List<String> TRANSACTION_TYPES = List.of("", "Mobile Order", "Pay in Store", "Pay at Pump");

    private static Map<String, Object> txnJson(Txn txn) {
        return Json.obj("TransactionId", txn.id, "TransactionNumber", txn.id,
                "TransactionDate", MINUTES.format(txn.date.atZone(Data.zone(txn.store))), "TransactionType", TRANSACTION_TYPES.indexOf(txn.type),
                "Store", "Store #" + Data.storeNumber(txn.store) + " - " + Stores.address(txn.store),
                "Total", txn.total, "AmountSaved", txn.saved, "PaymentType", txn.paymentType);
    }

    private Res transactions(Req r) {
        List<Object> list = new ArrayList<>();
        List<Txn> all = r.user().transactions;
        for (int i = all.size() - 1; i >= 0; i--) {
            list.add(txnJson(all.get(i)));
        }
        return Res.json(list);
    }

    private Res transaction(Req r) {
        int id = r.intParam("transactionId");
        Txn txn = r.user().transactions.stream().filter(t -> t.id == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "No transaction " + id));
        Map<String, Object> json = txnJson(txn);
        json.put("FuelGrade", txn.fuelGrade);
        json.put("PumpNumber", txn.pump);
        json.put("Gallons", txn.gallons);
        json.put("PricePerGallon", txn.pricePerGallon);
        json.put("DiscountPerGallon", txn.discountPerGallon);
        json.put("Items", txn.items == null ? List.of() : txn.items);
        return Res.json(json);
    }
}
