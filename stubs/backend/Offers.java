// Stand-in for the app's remote API: offers and coupons (consumer identities, offer search, clip,
// redeem, unlock, scratcher games, barcodes) of the stand-in backend. Paths: /offer-endpoints.md.
package backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Offers for consumer identities: one per app install ("mobile") and one per account ("user").
 * Each identity keeps what it clipped, activated, unlocked, won, scanned and used.
 */
final class Offers {
    private static final DateTimeFormatter OFFER_TIME = DateTimeFormatter.ofPattern("MM-dd-yy hh:mm:ss a", Locale.US);
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    /** What the server keeps for one consumer identity. */
    static final class Consumer {
        final String identity;
        final Long accountId;
        final Set<Integer> clipped = new HashSet<>();
        final Set<Integer> activated = new HashSet<>();
        final Set<Integer> unlocked = new HashSet<>();
        final Set<Integer> granted = new HashSet<>();
        final Set<Integer> played = new HashSet<>();
        final Set<String> barcodes = new HashSet<>();
        final Map<Integer, Integer> used = new HashMap<>();

        Consumer(String identity, Long accountId) {
            this.identity = identity;
            this.accountId = accountId;
        }
    }

    private final StandInBackend server;
    private final Data data;
    private final Map<String, Consumer> consumers = new LinkedHashMap<>();

    Offers(StandInBackend server) {
        this.server = server;
        this.data = server.data;
    }

    void routes() {
        server.route("POST", "/v3/user/coupons/identity", false, this::identity);
        server.route("POST", "/v3/user/coupons/search", false, this::search);
        server.route("POST", "/v3/user/coupons/subscribe", false, this::subscribe);
        server.route("POST", "/v3/user/coupons/redeem", false, r -> mark(r.obj(), c -> c.activated));
        server.route("POST", "/v3/user/coupons/unlock", false, r -> mark(r.obj(), c -> c.unlocked));
        server.route("POST", "/v3/user/coupons/status", false, this::play);
        server.route("POST", "/v3/user/coupons/barcode", false, this::barcode);
    }

    private static String identityOf(String kind, String key) {
        return UUID.nameUUIDFromBytes((kind + ":" + key).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The user identity of an account, made when missing. */
    Consumer userConsumer(Account account) {
        return consumers.computeIfAbsent(identityOf("user", String.valueOf(account.id)), id -> new Consumer(id, account.id));
    }

    private Consumer known(String identity) {
        Consumer consumer = identity == null ? null : consumers.get(identity);
        if (consumer == null) {
            throw new ApiError(404, "Unknown consumer identity " + identity);
        }
        return consumer;
    }

    static String validThrough(Map<String, Object> offer) {
        String end = Json.str(offer, "End");
        return end == null ? null : "Valid through " + SHORT_DATE.format(LocalDate.parse(end));
    }

    private static boolean hasTag(Map<String, Object> offer, String tag) {
        String tags = Json.str(offer, "Tags");
        return tags != null && List.of(tags.split(";")).contains(tag);
    }

    private static boolean isGame(Map<String, Object> offer) {
        return hasTag(offer, "scratcher") || hasTag(offer, "game") || hasTag(offer, "immediate_game");
    }

    private static int usesLeft(Map<String, Object> offer, List<Consumer> group) {
        Integer uses = Json.integer(offer, "Uses");
        int id = Json.integer(offer, "Id");
        return (uses == null ? 1 : uses) - group.stream().mapToInt(c -> c.used.getOrDefault(id, 0)).sum();
    }

    /** True when the offer is live for this group of identities (ignoring place and age rules). */
    private static boolean availableTo(Map<String, Object> offer, List<Consumer> group) {
        int id = Json.integer(offer, "Id");
        return Data.active(offer)
                && (!Json.flag(offer, "GrantedOnly") || group.stream().anyMatch(c -> c.granted.contains(id)))
                && group.stream().noneMatch(c -> c.played.contains(id))
                && usesLeft(offer, group) > 0;
    }

    private Map<String, Object> offerJson(Map<String, Object> offer, Consumer owner, List<Consumer> group) {
        int id = Json.integer(offer, "Id");
        boolean hidden = Json.flag(offer, "Locked") && group.stream().noneMatch(c -> c.unlocked.contains(id));
        String barcode = hidden ? null : Json.str(offer, "Barcode");
        String start = Json.str(offer, "Start");
        String end = Json.str(offer, "End");
        return Json.obj(
                "BarcodeImage", barcode == null ? null : server.baseUrl() + "images/barcode-" + barcode + ".png",
                "BarcodeString", barcode,
                "BarcodeSymbology", barcode == null ? null : "UPCA",
                "BarcodeType", barcode == null ? null : "UPC",
                "ConsumerIdentity", owner.identity,
                "OfferCount", usesLeft(offer, group),
                "OfferDisclaimer", "One per customer. Not valid with other offers.",
                "OfferEnd", end == null ? null : OFFER_TIME.format(LocalDate.parse(end).atTime(23, 59, 59)),
                "OfferId", id,
                "OfferStart", start == null ? null : OFFER_TIME.format(LocalDate.parse(start).atStartOfDay()),
                "OfferTitle", Json.str(offer, "Title"),
                "NativeAdUrl", data.resolve(Json.str(offer, "NativeAdUrl")),
                "Priority", Json.integer(offer, "Priority"),
                "PromotionActionUrl", Json.str(offer, "PromotionActionUrl"),
                "BarcodeDisplayString", barcode,
                "PrimaryImage", server.baseUrl() + "images/offer-" + id + ".png",
                "SecondaryImage", server.baseUrl() + "images/offer-" + id + "-2.png",
                "Tags", Json.str(offer, "Tags"),
                "OfferStyle", Json.str(offer, "Style"),
                "ValidDateDescription", validThrough(offer),
                "OfferSubtitle", Json.str(offer, "Subtitle"));
    }

    private Res identity(Req r) {
        Map<String, Object> body = r.obj();
        if (Json.flag(body, "IsUserAccount")) {
            Long userId;
            try {
                userId = Long.parseLong(Json.str(body, "UserId"));
            } catch (RuntimeException e) {
                throw new ApiError(400, "UserId is required for a user account");
            }
            Account account = server.accounts.byId.get(userId);
            if (account == null) {
                throw new ApiError(404, "No account " + userId);
            }
            return Res.json(Json.obj("Consumer_Identity", userConsumer(account).identity));
        }
        String installId = r.required(body, "InstallId");
        String identity = identityOf("device", installId);
        consumers.computeIfAbsent(identity, id -> new Consumer(id, null));
        return Res.json(Json.obj("Consumer_Identity", identity));
    }

    /** The identities of an Accounts / accountType list: the user one first; unknown ones count as new. */
    private List<Consumer> group(List<Object> accounts, boolean[] hasUser) {
        List<Consumer> group = new ArrayList<>();
        for (Object o : accounts) {
            Map<String, Object> a = Json.asObj(o);
            String identity = Json.str(a, "ConsumerIdentity");
            if (identity == null) {
                continue;
            }
            Consumer consumer = consumers.getOrDefault(identity, new Consumer(identity, null));
            if ("user".equalsIgnoreCase(Json.str(a, "AccountType")) && consumer.accountId != null) {
                hasUser[0] = true;
                group.add(0, consumer);
            } else {
                group.add(consumer);
            }
        }
        return group;
    }

    private Res search(Req r) {
        Map<String, Object> body = r.obj();
        boolean[] hasUser = {false};
        List<Consumer> group = group(Json.list(body, "Accounts"), hasUser);
        if (group.isEmpty()) {
            throw new ApiError(400, "Accounts must name at least one consumer identity");
        }
        Double lat = Json.dbl(body, "Latitude");
        Double lon = Json.dbl(body, "Longitude");
        Double radius = Json.dbl(body, "GeoRadius");
        Integer nearest = Json.integer(body, "NearestStoreNumber");
        boolean alcohol = Json.flag(body, "AllowAlcohol");
        boolean tobacco = Json.flag(body, "AllowTobacco");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object o : data.list("offers")) {
            Map<String, Object> offer = Json.asObj(o);
            if (!availableTo(offer, group)
                    || (Json.flag(offer, "Alcohol") && !alcohol)
                    || (Json.flag(offer, "Tobacco") && !tobacco)
                    || (hasTag(offer, "logged_in_user") && !hasUser[0])) {
                continue;
            }
            List<Object> stores = Json.list(offer, "Stores");
            boolean near = stores.isEmpty() || stores.stream().anyMatch(n -> {
                Map<String, Object> store = data.store(Json.toInt(n));
                return Json.toInt(n).equals(nearest) || (lat != null && lon != null
                        && Data.distanceTo(store, lat, lon) <= (radius == null ? 50.0 : radius));
            });
            if (near) {
                found.add(offer);
            }
        }
        found.sort(Comparator.comparingInt((Map<String, Object> o) -> Json.integer(o, "Priority"))
                .thenComparingInt(o -> Json.integer(o, "Id")));
        if (!Json.flag(body, "ExpandList") && found.size() > 25) {
            found = found.subList(0, 25);
        }
        List<Object> list = new ArrayList<>();
        // Each offer is listed under the identity that may use it (the user's first), as redeeming names that identity.
        found.forEach(offer -> list.add(offerJson(offer, group.stream().filter(c -> availableTo(offer, List.of(c))).findFirst()
                .orElse(group.get(0)), group)));
        return Res.json(list);
    }

    /** The offer of a ConsumerOffer body and its registered consumer; 404 when the offer is not live for it. */
    private Object[] consumerOffer(Map<String, Object> body) {
        Consumer consumer = known(Json.str(body, "ConsumerIdentity"));
        Integer offerId = Json.integer(body, "OfferId");
        Map<String, Object> offer = offerId == null ? null : data.offer(offerId);
        if (offer == null || !availableTo(offer, List.of(consumer))) {
            throw new ApiError(404, "Offer " + offerId + " is not available");
        }
        return new Object[] {consumer, offerId};
    }

    private Res mark(Map<String, Object> body, java.util.function.Function<Consumer, Set<Integer>> set) {
        Object[] found = consumerOffer(body);
        set.apply((Consumer) found[0]).add((Integer) found[1]);
        return Res.noContent();
    }

    private Res subscribe(Req r) {
        List<Object[]> all = new ArrayList<>();
        for (Object o : r.list()) {
            Map<String, Object> item = Json.asObj(o);
            if (item == null) {
                throw new ApiError(400, "Each item must be a ConsumerOffer");
            }
            all.add(consumerOffer(item));
        }
        all.forEach(found -> ((Consumer) found[0]).clipped.add((Integer) found[1]));
        return Res.noContent();
    }

    /** Plays a scratcher or instant game once: a prize is granted to the player. */
    private Res play(Req r) {
        Map<String, Object> body = r.obj();
        Consumer consumer = known(Json.str(body, "UserIdentity"));
        Integer offerId = Json.integer(body, "CouponId");
        Map<String, Object> offer = offerId == null ? null : data.offer(offerId);
        if (offer == null || !isGame(offer)) {
            throw new ApiError(404, "No game offer " + offerId);
        }
        if (consumer.played.contains(offerId)) {
            throw new ApiError(409, "This game was already played");
        }
        if (!availableTo(offer, List.of(consumer))) {
            throw new ApiError(404, "Offer " + offerId + " is not available");
        }
        consumer.played.add(offerId);
        Integer prize = Json.integer(offer, "Prize");
        if (prize != null) {
            consumer.granted.add(prize);
        }
        return Res.json(Json.obj("OfferId", prize == null ? null : String.valueOf(prize),
                "ScratcherUnderlayImage", data.resolve(Json.str(offer, "ScratcherImage"))));
    }

    private Res barcode(Req r) {
        Map<String, Object> body = r.obj();
        String code = r.required(body, "barcode");
        List<Consumer> group = new ArrayList<>();
        for (Object o : Json.list(body, "accountType")) {
            Consumer consumer = consumers.get(Json.str(Json.asObj(o), "ConsumerIdentity"));
            if (consumer != null) {
                group.add(consumer);
            }
        }
        if (group.isEmpty()) {
            return barcodeError(404, "No known consumer identity");
        }
        List<Object> offerIds = Json.list(data.section("barcodes"), code);
        if (offerIds.isEmpty()) {
            return barcodeError(404, "This barcode has no offer.");
        }
        if (group.stream().allMatch(c -> c.barcodes.contains(code))) {
            return barcodeError(409, "This barcode was already redeemed.");
        }
        List<Integer> granted = new ArrayList<>();
        offerIds.forEach(id -> granted.add(Json.toInt(id)));
        for (Consumer consumer : group) {
            consumer.barcodes.add(code);
            consumer.granted.addAll(granted);
        }
        return Res.json(Json.obj("OfferIds", granted, "ErrorCodes", List.of()));
    }

    /** A refused barcode: the answer names the reason per barcode (BarcodeNumber is its index in the request). */
    private static Res barcodeError(int code, String message) {
        return Res.json(Json.obj("OfferIds", List.of(), "ErrorCodes", List.of(Json.obj("ErrorCode", code, "ErrorMessage", message,
                "BarcodeNumber", 0))));
    }

    /** True when an account may still use the offer (always for guests, whose identity a cart does not carry). */
    boolean usableBy(Account account, int offerId) {
        Map<String, Object> offer = data.offer(offerId);
        return offer != null && (account == null || availableTo(offer, List.of(userConsumer(account))));
    }

    /**
     * Uses the offers up once: for the user identity among the given ones (or the account's), else
     * for the first given identity.
     */
    void use(List<String> identities, Account account, List<Integer> offerIds) {
        Consumer target = null;
        for (String identity : identities) {
            Consumer c = identity == null ? null : consumers.get(identity);
            if (c != null && (target == null || (c.accountId != null && target.accountId == null))) {
                target = c;
            }
        }
        if ((target == null || target.accountId == null) && account != null) {
            target = userConsumer(account);
        }
        if (target != null) {
            for (int id : offerIds) {
                target.used.merge(id, 1, Integer::sum);
            }
        }
    }
}
