// Stand-in for the app's remote API: accounts, sessions, SMS codes, two-factor login, profile,
// password, loyalty programs and fuel-grade preference of the stand-in backend.
package backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/** Accounts and sessions. */
final class Accounts {
    private static final int MINIMUM_AGE = 21;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final DateTimeFormatter[] BIRTH_DATE_FORMATS = {
        DateTimeFormatter.ofPattern("M/d/yyyy"), DateTimeFormatter.ISO_LOCAL_DATE,
        DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ofPattern("MM-dd-yyyy")};
    /** The form of the dates the app's models read (its DateTimeHelper's default). */
    private static final DateTimeFormatter APP_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A login waiting for its SMS code. */
    private static final class TwoFactor {
        final long accountId;
        final LocalDateTime expires;
        int attempts;

        TwoFactor(long accountId, LocalDateTime expires) {
            this.accountId = accountId;
            this.expires = expires;
        }
    }

    private final StandInBackend server;
    private final Data data;
    private final SecureRandom random = new SecureRandom();
    final Map<Long, Account> byId = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, TwoFactor> twoFactorLogins = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    private long nextId = 1001;

    Accounts(StandInBackend server) {
        this.server = server;
        this.data = server.data;
    }

    void routes() {
        server.route("POST", "/v3/user/login", false, this::login);
        server.route("DELETE", "/v3/user/login", true, this::logout);
        server.route("DELETE", "/v3/user/expireAllSessions", true, this::logoutAll);
        server.route("POST", "/v3/user/2fa/verify", false, this::verifyTwoFactor);
        server.route("POST", "/v3/user", false, this::create);
        server.route("GET", "/v3/user", true, r -> Res.json(r.user().profile()));
        server.route("PUT", "/v3/user", true, this::update);
        server.route("DELETE", "/v3/user", true, this::delete);
        server.route("PUT", "/v3/user/password", true, this::changePassword);
        server.route("PUT", "/v3/user/verifyPassword", true,
                r -> Res.json(String.valueOf(r.user().password.equals(Json.str(r.obj(), "password")))));
        server.route("POST", "/v3/user/resetPassword", false, this::resetPassword);
        server.route("POST", "/v3/user/sms/send", false, this::sendSms);
        server.route("POST", "/v3/user/sms/verify", false, this::verifySms);
        server.route("PUT", "/v3/user/preference/email", true, this::emailPreference);
        server.route("GET", "/v3/user/references/fuelGrades", false, this::fuelGrades);
        server.route("GET", "/v3/user/preferredFuelGrade", true, r -> Res.json(preferredFuelGrade(r.user())));
        server.route("PUT", "/v3/user/preferredFuelGrade", true, this::setPreferredFuelGrade);
        server.route("GET", "/v3/user/loyaltyProgram", true, r -> Res.json(programs(r.user(), true)));
        server.route("GET", "/v3/user/loyaltyProgram/list", false, r -> Res.json(programs(r.account, false)));
        server.route("PUT", "/v3/user/loyaltyProgram/{programId}", true, this::optIn);
    }

    Account session(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : byId.get(id);
    }

    Account byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account a : byId.values()) {
            if (a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    Account byEmailOr404(String email) {
        Account account = byEmail(email);
        if (account == null) {
            throw new ApiError(404, "No account " + email);
        }
        return account;
    }

    String lastSmsCode(String phone) {
        return smsCodes.get(phoneKey(phone));
    }

    int preferredFuelGrade(Account account) {
        if (account != null && account.preferredFuelGrade != null) {
            return account.preferredFuelGrade;
        }
        return data.settingInt("DefaultPresentationFuelGrade", 7);
    }

    private String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** Answers with the profile and a new session token. */
    private Res withSession(Account account) {
        String token = newToken(24);
        sessions.put(token, account.id);
        return Res.json(account.profile()).header("X-QT-SessionToken", token);
    }

    private static String phoneKey(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /** Makes a 6-digit code, keeps it as the last code sent to the phone, and returns it. */
    private String sendCode(String phone) {
        String key = phoneKey(phone);
        if (key.length() != 10) {
            throw new ApiError(400, "A 10-digit phone number is required");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(key, code);
        return code;
    }

    private Res login(Req r) {
        Map<String, Object> body = r.obj();
        Account account = byEmail(r.required(body, "email"));
        if (account == null || !account.password.equals(Json.str(body, "password"))) {
            throw new ApiError(401, "The e-mail address or password is not correct");
        }
        account.installId = Json.str(body, "installId");
        if (account.twoFactor && account.phone != null) {
            String token = newToken(16);
            sendCode(account.phone);
            twoFactorLogins.put(token, new TwoFactor(account.id, LocalDateTime.now().plusMinutes(10)));
            // No Location header, so the client does not follow the redirect.
            return Res.status(307, null).header("X-QT-RedirectUri", server.baseUrl() + "v3/user/2fa?token=" + token);
        }
        return withSession(account);
    }

    private Res verifyTwoFactor(Req r) {
        Map<String, Object> body = r.obj();
        String token = r.required(body, "token");
        TwoFactor pending = twoFactorLogins.get(token);
        Account account = pending == null ? null : byId.get(pending.accountId);
        if (account == null || LocalDateTime.now().isAfter(pending.expires)) {
            twoFactorLogins.remove(token);
            throw new ApiError(400, "The two-factor token is unknown or has expired");
        }
        String code = r.required(body, "code");
        if (!code.equals(smsCodes.get(phoneKey(account.phone)))) {
            if (++pending.attempts >= 5) {
                twoFactorLogins.remove(token);
            }
            throw new ApiError(401, "The code is not correct");
        }
        twoFactorLogins.remove(token);
        smsCodes.remove(phoneKey(account.phone));
        account.installId = Json.str(body, "installId");
        return withSession(account);
    }

    private Res logout(Req r) {
        sessions.remove(r.sessionToken);
        return Res.noContent();
    }

    private Res logoutAll(Req r) {
        long id = r.user().id;
        sessions.values().removeIf(v -> v == id);
        return Res.noContent();
    }

    private Res delete(Req r) {
        long id = r.user().id;
        sessions.values().removeIf(v -> v == id);
        byId.remove(id);
        return Res.noContent();
    }

    private void checkPassword(String password) {
        String regex = data.setting("PasswordRegex");
        if (password == null || (regex != null && !Pattern.matches(regex, password))) {
            throw new ApiError(400, "The password does not meet the rules: " + data.setting("PasswordRegexDescription"));
        }
    }

    private void checkEmail(String email, Account self) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw new ApiError(400, "A valid e-mail address is required");
        }
        Account other = byEmail(email);
        if (other != null && other != self) {
            throw new ApiError(409, "An account with this e-mail address exists");
        }
    }

    /**
     * Refuses birth dates of customers under 21; text in an unknown format, or the placeholder year 1804, is kept unchecked.
     * Returns the date in the form the app reads, to be kept (unknown text as it was sent).
     */
    private static String checkBirthDate(String birthDate) {
        if (birthDate == null || birthDate.isBlank()) {
            return birthDate;
        }
        for (DateTimeFormatter format : BIRTH_DATE_FORMATS) {
            try {
                LocalDate date = format == DateTimeFormatter.ISO_LOCAL_DATE_TIME
                        ? LocalDateTime.parse(birthDate.trim(), format).toLocalDate() : LocalDate.parse(birthDate.trim(), format);
                if (date.getYear() != 1804 && Period.between(date, LocalDate.now()).getYears() < MINIMUM_AGE) {
                    throw new ApiError(400, "Customers must be " + MINIMUM_AGE + " or older");
                }
                return date.atStartOfDay().format(APP_DATE_TIME);
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        return birthDate;
    }

    private Res create(Req r) {
        Map<String, Object> body = r.obj();
        String email = Json.str(body, "Email");
        checkEmail(email, null);
        String password = Json.str(body, "Password");
        checkPassword(password);
        String phone = Json.str(body, "HomePhone");
        if (phoneKey(phone).length() != 10) {
            throw new ApiError(400, "A 10-digit phone number is required");
        }
        String birthDate = checkBirthDate(Json.str(body, "BirthDate"));
        Account account = new Account(nextId++);
        account.email = email.trim();
        account.password = password;
        account.firstName = r.required(body, "FirstName");
        account.lastName = r.required(body, "LastName");
        account.phone = phone;
        account.birthDate = birthDate;
        account.acceptEmail = Json.bool(body, "AcceptEmailMarketing");
        account.allowAlcohol = Json.bool(body, "AllowAlcoholMarketing");
        account.allowTobacco = Json.bool(body, "AllowTobaccoMarketing");
        account.installId = Json.str(body, "InstallId");
        // The rule for two-factor login: e-mail addresses tagged "+2fa" (e.g. jo+2fa@example.com).
        account.twoFactor = account.email.substring(0, account.email.indexOf('@')).toLowerCase(Locale.ROOT).contains("+2fa");
        byId.put(account.id, account);
        return withSession(account);
    }

    private Res update(Req r) {
        Account account = r.user();
        Map<String, Object> body = r.obj();
        String email = Json.str(body, "Email");
        if (email != null) {
            checkEmail(email, account);
        }
        String phone = Json.str(body, "HomePhone");
        if (phone != null && phoneKey(phone).length() != 10) {
            throw new ApiError(400, "A 10-digit phone number is required");
        }
        String birthDate = checkBirthDate(Json.str(body, "BirthDate"));
        if (email != null) {
            account.email = email.trim();
        }
        if (phone != null && !phoneKey(phone).equals(phoneKey(account.phone))) {
            // A new phone number has to be verified again.
            account.verified = false;
            account.verifiedType = null;
            account.verifiedDate = null;
        }
        if (phone != null) {
            account.phone = phone;
        }
        if (birthDate != null) {
            account.birthDate = birthDate;
        }
        String first = Json.str(body, "FirstName");
        String last = Json.str(body, "LastName");
        account.firstName = first == null || first.isBlank() ? account.firstName : first;
        account.lastName = last == null || last.isBlank() ? account.lastName : last;
        Boolean acceptEmail = Json.bool(body, "AcceptEmailMarketing");
        Boolean alcohol = Json.bool(body, "AllowAlcoholMarketing");
        Boolean tobacco = Json.bool(body, "AllowTobaccoMarketing");
        account.acceptEmail = acceptEmail == null ? account.acceptEmail : acceptEmail;
        account.allowAlcohol = alcohol == null ? account.allowAlcohol : alcohol;
        account.allowTobacco = tobacco == null ? account.allowTobacco : tobacco;
        return Res.json(account.profile());
    }

    private Res changePassword(Req r) {
        Account account = r.user();
        Map<String, Object> body = r.obj();
        if (!account.password.equals(Json.str(body, "oldPassword"))) {
            throw new ApiError(401, "The current password is not correct");
        }
        String newPassword = Json.str(body, "newPassword");
        checkPassword(newPassword);
        account.password = newPassword;
        return Res.noContent();
    }

    private Res resetPassword(Req r) {
        String email = r.required(r.obj(), "Email");
        Account account = byEmail(email);
        if (account != null) {
            resetTokens.put(account.email.toLowerCase(Locale.ROOT), newToken(16));
        }
        // The same answer whether or not the address has an account.
        return Res.noContent();
    }

    private Res sendSms(Req r) {
        sendCode(r.required(r.obj(), "phone"));
        return Res.noContent();
    }

    private Res verifySms(Req r) {
        Map<String, Object> body = r.obj();
        Account account = r.account != null ? r.account : byEmail(Json.str(body, "email"));
        if (account == null) {
            throw new ApiError(404, "No account to verify");
        }
        String code = r.required(body, "code");
        if (account.phone == null || !code.equals(smsCodes.get(phoneKey(account.phone)))) {
            throw new ApiError(400, "The code is not correct");
        }
        smsCodes.remove(phoneKey(account.phone));
        account.verified = true;
        account.verifiedType = 1;
        account.verifiedDate = LocalDateTime.now(ZoneOffset.UTC).format(APP_DATE_TIME);
        String first = Json.str(body, "first");
        String last = Json.str(body, "last");
        account.firstName = first == null || first.isBlank() ? account.firstName : first;
        account.lastName = last == null || last.isBlank() ? account.lastName : last;
        return Res.json(account.profile());
    }

    private Res emailPreference(Req r) {
        Boolean accept = Json.bool(r.obj(), "AcceptEmail");
        if (accept == null) {
            throw new ApiError(400, "AcceptEmail is required");
        }
        r.user().acceptEmail = accept;
        return Res.noContent();
    }

    private Res fuelGrades(Req r) {
        List<Object> grades = new ArrayList<>();
        for (Object o : data.list("fuelGrades")) {
            Map<String, Object> g = Json.asObj(o);
            grades.add(Json.obj("Id", Json.integer(g, "Id"), "IsVisibleToCustomerFlg", Json.flag(g, "Visible"),
                    "FuelGradeNm", Json.str(g, "Name")));
        }
        return Res.json(grades);
    }

    private Res setPreferredFuelGrade(Req r) {
        Integer id = Json.integer(r.obj(), "PreferredFuelGrade");
        Map<String, Object> grade = id == null ? null : data.fuelGrade(id);
        if (grade == null || !Json.flag(grade, "Visible")) {
            throw new ApiError(400, "Unknown fuel grade " + id);
        }
        r.user().preferredFuelGrade = id;
        return Res.noContent();
    }

    private static boolean available(Map<String, Object> program, Account account) {
        return !Json.flag(program, "VerifiedOnly") || (account != null && account.verified);
    }

    private List<Object> programs(Account account, boolean onlyAvailable) {
        List<Object> list = new ArrayList<>();
        for (Object o : data.list("loyaltyPrograms")) {
            Map<String, Object> p = Json.asObj(o);
            int id = Json.integer(p, "Id");
            boolean available = available(p, account);
            if (onlyAvailable && !available) {
                continue;
            }
            list.add(Json.obj("Id", id, "LoyaltyType", Json.integer(p, "LoyaltyType"),
                    "DisplayName", Json.str(p, "DisplayName"), "ImageUrl", server.baseUrl() + "images/loyalty-" + id + ".png",
                    "TrackingName", Json.str(p, "TrackingName"),
                    "OptedIn", account != null && account.loyalty.getOrDefault(id, false),
                    "IsAvailableToUser", available));
        }
        return list;
    }

    private Res optIn(Req r) {
        Account account = r.user();
        int id = r.intParam("programId");
        Map<String, Object> program = data.loyaltyProgram(id);
        if (program == null) {
            throw new ApiError(404, "No loyalty program " + id);
        }
        if (!available(program, account)) {
            throw new ApiError(403, "This program needs a verified account");
        }
        Boolean optedIn = Json.bool(r.obj(), "OptedIn");
        if (optedIn == null) {
            throw new ApiError(400, "OptedIn is required");
        }
        account.loyalty.put(id, optedIn);
        return Res.noContent();
    }
}
