// Stand-in for the app's remote API: carts, coupons on carts, order submission, check-in,
// order history, favourite orders and reorders of the stand-in backend.
package backend;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Carts (for signed-in users and for guests, who name their cart by id) and the orders made from them. */
final class Carts {
    // CartStatus ordinals of the app.
    static final int PENDING = 1;
    static final int SYSTEM_CANCELLED = 2;
    static final int SUBMITTED = 3;
    static final int ABANDONED = 4;
    // PickupType ordinals of the app.
    static final int IN_STORE = 1;
    static final int ON_LOT = 2;
    // CouponStatus ordinals of the app.
    static final int UNAPPLIED = 0;
    static final int APPLIED = 1;
    static final int COULD_BE_APPLIED = 3;
    private static final String[] COUPON_STATUS_NAMES = {"unApplied", "applied", "available", "couldBeApplied"};
    static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A chosen option variant on a cart line. */
    static final class Opt {
        final Menus.OptionRef ref;
        final int quantity;

        Opt(Menus.OptionRef ref, int quantity) {
            this.ref = ref;
            this.quantity = quantity;
        }
    }

    /** One line of a cart. */
    static final class Line {
        final int id;
        Map<String, Object> item;
        Map<String, Object> variant;
        int quantity;
        List<Opt> options = new ArrayList<>();

        Line(int id) {
            this.id = id;
        }

        Opt option(int optionItemId) {
            for (Opt o : options) {
                if (Json.integer(o.ref.optionItem, "Id") == optionItemId) {
                    return o;
                }
            }
            return null;
        }

        String key() {
            StringBuilder key = new StringBuilder(String.valueOf(Json.integer(variant, "Id")));
            options.stream().map(o -> ":" + Json.integer(o.ref.variant, "Id") + "x" + o.quantity).sorted().forEach(key::append);
            return key.toString();
        }
    }

    /** A coupon put on a cart, with the status the app asked for. */
    static final class CartCoupon {
        final int offerId;
        final int requestedStatus;

        CartCoupon(int offerId, int requestedStatus) {
            this.offerId = offerId;
            this.requestedStatus = requestedStatus;
        }
    }

    /** A cart; after submission, the order. */
    static final class Cart {
        final int id;
        final Long accountId;
        Map<String, Object> store;
        int menuId;
        int pickupType;
        Instant scheduled;
        boolean userForceTender;
        final List<Line> lines = new ArrayList<>();
        final List<CartCoupon> coupons = new ArrayList<>();
        int status = PENDING;
        Instant updated = Instant.now();
        Instant orderDate;
        String orderNumber;
        Double amountPaid;
        String firstName;
        String lastName;
        String email;
        String phone;
        String carColor;
        String carType;
        String carLocation;
        Instant checkInTime;
        /** Errors of the last operation that are not part of the cart's state (e.g. a refused payment). */
        final List<Object> extraErrors = new ArrayList<>();

        Cart(int id, Long accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    /** Totals and errors of a cart, computed from its lines, coupons and store. */
    private final class Totals {
        double subTotal;
        double discount;
        double tax;
        double total;
        final List<Object> errors = new ArrayList<>();
        final List<Object> coupons = new ArrayList<>();
        final List<Object> discounts = new ArrayList<>();
        final List<Integer> appliedOffers = new ArrayList<>();
        boolean overMax;

        Totals(Cart cart) {
            for (Line line : cart.lines) {
                subTotal += unitPrice(cart, line, true) * line.quantity;
            }
            subTotal = Json.money(subTotal);
            for (CartCoupon coupon : cart.coupons) {
                applyCoupon(cart, coupon);
            }
            discount = Json.money(Math.min(discount, subTotal));
            tax = Json.money((subTotal - discount) * Json.dbl(cart.store, "TaxRate"));
            total = Json.money(subTotal - discount + tax);
            if (cart.status == PENDING) {
                findErrors(cart);
            }
            errors.addAll(cart.extraErrors);
        }

        private void applyCoupon(Cart cart, CartCoupon coupon) {
            Map<String, Object> offer = data.offer(coupon.offerId);
            Map<String, Object> rule = Json.obj(offer, "Discount");
            int status = COULD_BE_APPLIED;
            Integer lineId = null;
            double amount = 0;
            if (coupon.requestedStatus == UNAPPLIED || !Data.active(offer)) {
                status = UNAPPLIED;
            } else {
                List<Object> itemIds = Json.list(rule, "Items");
                double base = 0;
                if (itemIds.isEmpty()) {
                    Double min = Json.dbl(rule, "MinSubtotal");
                    base = min == null || subTotal >= min ? subTotal : 0;
                } else {
                    for (Line line : cart.lines) {
                        int itemId = Json.integer(line.item, "Id");
                        int variantId = Json.integer(line.variant, "Id");
                        if (itemIds.stream().anyMatch(x -> Json.toInt(x) == itemId || Json.toInt(x) == variantId)) {
                            lineId = line.id;
                            base = unitPrice(cart, line, true);
                            break;
                        }
                    }
                }
                // Only a coupon the customer applies takes its discount; the others stay on the cart as could be applied.
                if (base > 0 && coupon.requestedStatus == APPLIED) {
                    status = APPLIED;
                    double value = Json.dbl(rule, "Value");
                    amount = Json.money("Percent".equalsIgnoreCase(Json.str(rule, "Type")) ? base * value / 100.0 : Math.min(value, base));
                    discount += amount;
                    appliedOffers.add(coupon.offerId);
                    discounts.add(Json.obj("AppliedDiscountAmount", amount, "DiscountType", "Coupon",
                            "LineItemID", lineId == null ? 0 : lineId, "OriginalRewardDiscount", amount));
                }
            }
            coupons.add(Json.obj("LineItemId", lineId, "Title", Json.str(offer, "Title"), "Subtitle", Json.str(offer, "Subtitle"),
                    "BarCode", Json.str(offer, "Barcode"), "Status", status, "OfferId", String.valueOf(coupon.offerId),
                    "ExpirationDate", Offers.validThrough(offer),
                    "ImageUrl", server.baseUrl() + "images/offer-" + coupon.offerId + ".png"));
        }

        private void findErrors(Cart cart) {
            boolean kitchenOpen = Json.flag(cart.store, "HasKitchen") && Json.flag(cart.store, "KitchenOnline")
                    && !Boolean.parseBoolean(data.setting("GlobalKitchenOutage"));
            if (!kitchenOpen) {
                errors.add(error(null, 2000, "The kitchen at this store is not taking orders right now."));
            } else if (cart.scheduled != null && cart.scheduled.isBefore(Instant.now().minus(1, ChronoUnit.MINUTES))) {
                errors.add(error(null, 7000, "The pickup time has passed. Please choose another time."));
            } else if (server.menus.activeMenu(cart.store, pickupTime(cart)) == null) {
                errors.add(error(null, 7001, "The kitchen is closed at the pickup time."));
            }
            for (Line line : cart.lines) {
                if (!Menus.inStock(cart.store, Json.integer(line.item, "Id"), Json.integer(line.variant, "Id"))
                        || line.options.stream().anyMatch(o -> !Menus.inStock(cart.store, Json.integer(line.item, "Id"),
                                Json.integer(o.ref.variant, "Id")))) {
                    errors.add(error(line.id, 4000, Json.str(line.item, "Name") + " is not available at this store."));
                } else if (!server.menus.menuHasItem(cart.menuId, Json.integer(line.item, "Id"))) {
                    errors.add(error(line.id, 4500, Json.str(line.item, "Name") + " is not on the current menu."));
                }
                String optionProblem = optionProblem(line);
                if (optionProblem != null) {
                    errors.add(error(line.id, 3000, optionProblem));
                }
            }
            if (total > data.limit("MaxCartAmount")) {
                overMax = true;
                errors.add(error(null, 5000, "Orders are limited to $" + data.limit("MaxCartAmount") + "."));
            }
        }
    }

    private final StandInBackend server;
    private final Data data;
    private final Map<Integer, Cart> carts = new LinkedHashMap<>();
    private int nextCartId = 5001;
    private int nextLineId = 1;
    private int nextOrder = 1;

    Carts(StandInBackend server) {
        this.server = server;
        this.data = server.data;
    }

    void routes() {
        server.route("GET", "/v3/user/cart/history", true, this::history);
        server.route("GET", "/v3/user/cart/clear", false, this::clear);
        server.route("POST", "/v3/user/cart/item", false, this::addItem);
        server.route("PUT", "/v3/user/cart/item/{lineItemId}", false, this::updateItem);
        server.route("DELETE", "/v3/user/cart/item/{lineItemId}", false, this::removeItem);
        server.route("GET", "/v3/user/cart/item/{lineItemId}/{language}", false, this::lineFoodItem);
        server.route("PUT", "/v3/user/cart/coupon", false, this::applyCoupons);
        server.route("POST", "/v3/user/cart/submit", false, this::submit);
        server.route("POST", "/v3/user/cart/checkin/{cartId}", false, this::checkIn);
        server.route("GET", "/v3/user/cart", false, this::current);
        server.route("POST", "/v3/user/cart", false, this::create);
        server.route("GET", "/v3/user/cart/{cartId}", false, r -> Res.json(cartJson(byPath(r))));
        server.route("POST", "/v3/user/cart/{cartId}", false, this::reorder);
        server.route("PUT", "/v3/user/cart/{cartId}", false, this::updatePickup);
        server.route("PUT", "/v3/user/favorites/order/{cartId}", true, this::setFavoriteOrder);
        server.route("DELETE", "/v3/user/favorites/order", true, r -> {
            r.user().favoriteOrderCartId = null;
            return Res.noContent();
        });
    }

    // ---- lookups ----

    private static Map<String, Object> error(Integer lineId, int code, String message) {
        return Json.obj("CartItemId", lineId == null ? null : String.valueOf(lineId), "ErrorCode", code, "ErrorMessage", message);
    }

    private void expireIfDue(Cart cart) {
        if (cart.status == PENDING
                && Instant.now().isAfter(cart.updated.plus((long) data.limit("CartLifetimeMinutes"), ChronoUnit.MINUTES))) {
            cart.status = SYSTEM_CANCELLED;
        }
    }

    private Cart accessible(Req r, int id) {
        Cart cart = carts.get(id);
        boolean mine = cart != null && (cart.accountId == null || (r.account != null && r.account.id == cart.accountId));
        if (!mine) {
            throw new ApiError(404, "No cart " + id);
        }
        expireIfDue(cart);
        return cart;
    }

    private Cart byPath(Req r) {
        return accessible(r, r.intParam("cartId"));
    }

    /** The newest pending cart of an account, or null. */
    private Cart currentOf(Account account) {
        Cart found = null;
        for (Cart cart : carts.values()) {
            if (cart.accountId != null && cart.accountId == account.id) {
                expireIfDue(cart);
                if (cart.status == PENDING) {
                    found = cart;
                }
            }
        }
        return found;
    }

    /** The cart named by the cartId query, or the signed-in user's current cart. */
    private Cart byQuery(Req r) {
        Integer id = r.queryInt("cartId");
        if (id != null) {
            return accessible(r, id);
        }
        if (r.account == null) {
            throw new ApiError(400, "cartId is required without a session");
        }
        Cart cart = currentOf(r.account);
        if (cart == null) {
            throw new ApiError(404, "There is no open cart");
        }
        return cart;
    }

    private static Cart pending(Cart cart) {
        if (cart.status != PENDING) {
            throw new ApiError(409, cart.status == SYSTEM_CANCELLED ? "The cart has expired" : "The cart is no longer open");
        }
        cart.updated = Instant.now();
        cart.extraErrors.clear();
        return cart;
    }

    // ---- prices and rules ----

    /** The price of one unit of a line with its options; the selling (sale) price or the regular one. */
    private static double unitPrice(Cart cart, Line line, boolean selling) {
        double unit = selling ? Menus.sellingPrice(cart.store, line.variant) : Menus.price(cart.store, line.variant);
        for (Opt o : line.options) {
            unit += (selling ? Menus.sellingPrice(cart.store, o.ref.variant) : Menus.price(cart.store, o.ref.variant)) * o.quantity;
        }
        return Json.money(unit);
    }

    /** Breaks of the item's option rules (required groups, per-item maximum, tagged min/max counts), or null. */
    private static String optionProblem(Line line) {
        for (Object g : Json.list(line.item, "Options")) {
            Map<String, Object> group = Json.asObj(g);
            boolean chosen = line.options.stream().anyMatch(o -> o.ref.group == group);
            if (Json.flag(group, "Required") && !chosen) {
                return "Choose a " + Json.str(group, "Name") + ".";
            }
        }
        for (Opt o : line.options) {
            Integer max = Json.integer(o.ref.optionItem, "MaxQuantity");
            if (o.quantity > (max == null ? 1 : max)) {
                return "At most " + (max == null ? 1 : max) + " " + Json.str(o.ref.optionItem, "Name") + ".";
            }
        }
        for (Object r : Json.list(line.item, "Rules")) {
            Map<String, Object> rule = Json.asObj(r);
            int ruleId = Json.integer(rule, "Id");
            int count = line.options.stream().filter(o -> Integer.valueOf(ruleId).equals(Json.integer(o.ref.optionItem, "Rule")))
                    .mapToInt(o -> o.quantity).sum();
            if (count < Json.integer(rule, "MinCount") || count > Json.integer(rule, "MaxCount")) {
                return Json.str(rule, "Message");
            }
        }
        return null;
    }

    private static ZonedDateTime pickupTime(Cart cart) {
        return (cart.scheduled == null ? Instant.now() : cart.scheduled).atZone(ZoneOffset.UTC);
    }

    private static String utc(Instant instant) {
        return instant == null ? null : UTC_TIME.format(instant.atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS));
    }

    /** Reads the pickup time the app sends (an ISO offset date-time, e.g. "2024-07-03T15:30Z"). */
    private static Instant parseTime(String text) {
        if (text == null || text.isBlank() || text.equalsIgnoreCase("now")) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text.trim()).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(text.trim()).toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException e2) {
                throw new ApiError(400, "ScheduledPickupTime is not a date-time: " + text);
            }
        }
    }

    private boolean forceTenderGuest(Cart cart) {
        return cart.accountId == null;
    }

    private boolean forceTenderUnverified(Cart cart) {
        Account account = cart.accountId == null ? null : server.accounts.byId.get(cart.accountId);
        return account != null && account.forcedTender();
    }

    private boolean forceTender(Cart cart) {
        return cart.userForceTender || forceTenderGuest(cart) || forceTenderUnverified(cart);
    }

    // ---- JSON ----

    private Map<String, Object> lineJson(Cart cart, Line line) {
        List<Object> options = new ArrayList<>();
        for (Opt o : line.options) {
            options.add(Json.obj("Id", Json.integer(o.ref.variant, "Id"), "FoodItemName", Json.str(o.ref.optionItem, "Name"),
                    "SellingPrice", Menus.sellingPrice(cart.store, o.ref.variant), "CalorieCount", Json.integer(o.ref.variant, "Calories"),
                    "ItemRemoved", false, "VariantName", Json.str(o.ref.variant, "Name"),
                    "OriginalUnitPrice", Menus.price(cart.store, o.ref.variant), "OptionGroupName", Json.str(o.ref.group, "Name"),
                    "Quantity", o.quantity));
        }
        int calories = Json.integer(line.variant, "Calories")
                + line.options.stream().mapToInt(o -> Json.integer(o.ref.variant, "Calories") * o.quantity).sum();
        return Json.obj("CalorieCount", calories, "Id", line.id, "FoodItemName", Json.str(line.item, "Name"),
                "SellingPrice", unitPrice(cart, line, true), "Options", options, "VariantName", Json.str(line.variant, "Name"),
                "OriginalUnitPrice", unitPrice(cart, line, false), "GlobalId", Json.integer(line.variant, "Id"),
                "Quantity", line.quantity);
    }

    Map<String, Object> cartJson(Cart cart) {
        Totals totals = new Totals(cart);
        Account account = cart.accountId == null ? null : server.accounts.byId.get(cart.accountId);
        List<Object> lines = new ArrayList<>();
        cart.lines.forEach(line -> lines.add(lineJson(cart, line)));
        boolean forceTender = forceTender(cart);
        int prep = 300 + 60 * Math.min(10, cart.lines.stream().mapToInt(l -> l.quantity).sum());
        return Json.obj(
                "GlobalOrderNumber", cart.orderNumber,
                "ErrorCodes", totals.errors,
                "ValidPaymentTypes", forceTender ? List.of(1, 2) : List.of(0, 1, 2),
                "Status", cart.status,
                "Id", cart.id,
                "IsValid", totals.errors.isEmpty() && !cart.lines.isEmpty(),
                "Discount", totals.discount,
                "CustomerFirstName", account != null ? account.firstName : cart.firstName,
                "CustomerLastName", account != null ? account.lastName : cart.lastName,
                "CustomerPhone", account != null ? account.phone : cart.phone,
                "CustomerEmail", account != null ? account.email : cart.email,
                "CustomerId", cart.accountId == null ? null : cart.accountId.intValue(),
                "OrderSource", 1,
                "MaxCartAmount", totals.overMax,
                "ForceTender", forceTender,
                "ForceTenderGuest", forceTenderGuest(cart),
                "ForceTenderUserFlagged", false,
                "ForceTenderUserUnverified", forceTenderUnverified(cart),
                "ForceTenderSystem", false,
                "MenuId", cart.menuId,
                "ScheduledPickupTime", utc(cart.scheduled),
                "PrepTimeInSeconds", prep,
                "OrderDate", utc(cart.orderDate),
                "ExpireTs", cart.status == PENDING
                        ? utc(cart.updated.plus((long) data.limit("CartLifetimeMinutes"), ChronoUnit.MINUTES)) : null,
                "LastUpdateTs", utc(cart.updated),
                "SubTotal", totals.subTotal,
                "Tax", totals.tax,
                "TotalWithTax", totals.total,
                "AmountPaid", cart.amountPaid,
                "CurrentEntityId", String.valueOf(Data.storeNumber(cart.store)),
                "PaymentProvider", 1,
                "Store", server.stores.storeJson(cart.store, 0.0),
                "Coupons", totals.coupons,
                "IsFavorite", account != null && Integer.valueOf(cart.id).equals(account.favoriteOrderCartId),
                "Order", Json.obj("Items", lines, "Deals", List.of(), "Discounts", totals.discounts),
                "OnLotOrderDetail", Json.obj("CarColor", cart.carColor, "CarType", cart.carType,
                        "CheckInTime", utc(cart.checkInTime), "Location", cart.carLocation, "PickUpType", cart.pickupType));
    }

    // ---- handlers ----

    private Res current(Req r) {
        Cart cart = r.account == null ? null : currentOf(r.account);
        return Res.json(cart == null ? Json.obj() : cartJson(cart));
    }

    private int pickupTypeOf(Map<String, Object> store, Object value, int fallback) {
        Integer type = Json.toInt(value);
        if (type == null && value instanceof String) {
            type = List.of("none", "instore", "onlot").indexOf(((String) value).toLowerCase(java.util.Locale.ROOT));
        }
        if (type == null || type < 0) {
            return fallback;
        }
        if (type > ON_LOT) {
            throw new ApiError(400, "Unknown pickup type " + value);
        }
        if (type == ON_LOT && !Json.flag(store, "OnLotDeliveryEnabled")) {
            throw new ApiError(400, "This store has no curbside pickup");
        }
        return type;
    }

    private void abandonOpenCarts(Account account) {
        if (account != null) {
            carts.values().stream().filter(c -> c.accountId != null && c.accountId == account.id && c.status == PENDING)
                    .forEach(c -> c.status = ABANDONED);
        }
    }

    private Res create(Req r) {
        Map<String, Object> body = r.obj();
        Integer storeId = Json.integer(body, "StoreId");
        if (storeId == null) {
            throw new ApiError(400, "StoreId is required");
        }
        Map<String, Object> store = data.storeOr404(storeId);
        if (!Json.flag(store, "HasKitchen")) {
            throw new ApiError(400, "This store has no kitchen");
        }
        if (!Json.flag(store, "KitchenOnline")) {
            throw new ApiError(400, "The kitchen at this store is offline");
        }
        Integer menuId = Json.integer(body, "MenuId");
        if (menuId == null || !server.menus.servesMenu(store, menuId)) {
            throw new ApiError(400, "Menu " + menuId + " is not served at this store");
        }
        abandonOpenCarts(r.account);
        Cart cart = new Cart(nextCartId++, r.account == null ? null : r.account.id);
        cart.store = store;
        cart.menuId = menuId;
        cart.pickupType = pickupTypeOf(store, Json.get(body, "PickUpType"), IN_STORE);
        cart.scheduled = parseTime(Json.str(body, "ScheduledPickupTime"));
        cart.userForceTender = Json.flag(body, "UserForceTender");
        carts.put(cart.id, cart);
        return Res.json(cartJson(cart));
    }

    /** Reads a CartItemRequest into a line (id kept). */
    private Line readLine(Map<String, Object> body, Line line) {
        Integer variantId = Json.integer(body, "KitchenItemVariantId");
        List<Map<String, Object>> found = variantId == null ? null : server.menus.variant(variantId);
        if (found == null) {
            throw new ApiError(404, "No menu item variant " + variantId);
        }
        Integer quantity = Json.integer(body, "Quantity");
        if (quantity == null || quantity < 0 || quantity > 99) {
            throw new ApiError(400, "Quantity must be 1 to 99");
        }
        line.item = found.get(0);
        line.variant = found.get(1);
        line.quantity = quantity;
        line.options = new ArrayList<>();
        for (Object o : Json.list(body, "CustomizedOptionItems")) {
            Map<String, Object> option = Json.asObj(o);
            Integer optionId = Json.integer(option, "OptionItemVariantId");
            Menus.OptionRef ref = optionId == null ? null : server.menus.option(optionId);
            if (ref == null || ref.item != line.item) {
                throw new ApiError(400, "Option " + optionId + " does not belong to " + Json.str(line.item, "Name"));
            }
            Integer optionQuantity = Json.integer(option, "Quantity");
            int q = optionQuantity == null ? 1 : optionQuantity;
            if (q > 0) {
                line.options.removeIf(x -> x.ref.optionItem == ref.optionItem);
                line.options.add(new Opt(ref, q));
            }
        }
        // A required choice that was not sent gets its default.
        for (Object g : Json.list(line.item, "Options")) {
            Map<String, Object> group = Json.asObj(g);
            if (Json.flag(group, "Required") && line.options.stream().noneMatch(x -> x.ref.group == group)) {
                Map<String, Object> first = Json.asObj(Json.list(group, "Items").get(0));
                line.options.add(new Opt(server.menus.option(Json.integer(first, "Id")), 1));
            }
        }
        return line;
    }

    private Res addItem(Req r) {
        Cart cart = pending(byQuery(r));
        Line line = readLine(r.obj(), new Line(nextLineId));
        if (line.quantity == 0) {
            throw new ApiError(400, "Quantity must be 1 to 99");
        }
        for (Line existing : cart.lines) {
            if (existing.key().equals(line.key())) {
                existing.quantity = Math.min(99, existing.quantity + line.quantity);
                return Res.json(cartJson(cart));
            }
        }
        nextLineId++;
        cart.lines.add(line);
        return Res.json(cartJson(cart));
    }

    private Line lineOr404(Cart cart, int lineId) {
        for (Line line : cart.lines) {
            if (line.id == lineId) {
                return line;
            }
        }
        throw new ApiError(404, "No line " + lineId + " in cart " + cart.id);
    }

    private Res updateItem(Req r) {
        Cart cart = pending(byQuery(r));
        Line line = lineOr404(cart, r.intParam("lineItemId"));
        Line updated = readLine(r.obj(), new Line(line.id));
        if (updated.quantity == 0) {
            cart.lines.remove(line);
        } else {
            cart.lines.set(cart.lines.indexOf(line), updated);
        }
        return Res.json(cartJson(cart));
    }

    private Res removeItem(Req r) {
        Cart cart = pending(byQuery(r));
        cart.lines.remove(lineOr404(cart, r.intParam("lineItemId")));
        return Res.json(cartJson(cart));
    }

    private Res clear(Req r) {
        Cart cart = pending(byQuery(r));
        cart.lines.clear();
        cart.coupons.clear();
        return Res.json(cartJson(cart));
    }

    private Res lineFoodItem(Req r) {
        Cart cart = byQuery(r);
        Line line = lineOr404(cart, r.intParam("lineItemId"));
        return Res.json(server.menus.foodItem(line.item, line));
    }

    private Res applyCoupons(Req r) {
        Cart cart = pending(byQuery(r));
        cart.coupons.clear();
        for (Object o : r.list()) {
            Map<String, Object> coupon = Json.asObj(o);
            Integer offerId = Json.integer(coupon, "OfferId");
            Map<String, Object> offer = offerId == null ? null : data.offer(offerId);
            Account account = cart.accountId == null ? null : server.accounts.byId.get(cart.accountId);
            if (offer == null || Json.obj(offer, "Discount") == null || !server.offers.usableBy(account, offerId)
                    || cart.coupons.stream().anyMatch(c -> c.offerId == offerId)) {
                continue;
            }
            Object status = Json.get(coupon, "Status");
            Integer requested = Json.toInt(status);
            if (requested == null) {
                requested = status == null ? APPLIED : List.of(COUPON_STATUS_NAMES).indexOf(status.toString());
            }
            cart.coupons.add(new CartCoupon(offerId, requested));
        }
        return Res.json(cartJson(cart));
    }

    private Res submit(Req r) {
        Cart cart = pending(byQuery(r));
        Map<String, Object> body = r.obj();
        if (cart.lines.isEmpty()) {
            throw new ApiError(400, "The cart is empty");
        }
        Account account = cart.accountId == null ? null : server.accounts.byId.get(cart.accountId);
        Map<String, Object> customer = Json.obj(body, "Customer");
        if (account == null) {
            cart.firstName = Json.str(customer, "FirstName");
            cart.lastName = Json.str(customer, "LastName");
            cart.email = Json.str(customer, "Email");
            cart.phone = Json.str(customer, "Phone");
            if (cart.firstName == null || cart.firstName.isBlank() || cart.email == null || cart.email.isBlank()) {
                throw new ApiError(400, "Guests must give Customer.FirstName and Customer.Email");
            }
        }
        Map<String, Object> onLot = Json.obj(body, "OnLotDetails");
        if (onLot != null) {
            cart.pickupType = pickupTypeOf(cart.store, Json.get(onLot, "pickupType"), cart.pickupType);
            cart.carColor = Json.str(onLot, "carColor");
            cart.carType = Json.str(onLot, "carType");
            cart.carLocation = Json.str(onLot, "location");
        }
        Totals totals = new Totals(cart);
        if (!totals.errors.isEmpty()) {
            return Res.json(cartJson(cart));
        }
        Map<String, Object> payeezy = Json.obj(body, "Payment");
        Map<String, Object> aci = Json.obj(body, "AciPayment");
        String paymentType;
        if (payeezy == null && aci == null) {
            if (forceTender(cart)) {
                int code = forceTenderGuest(cart) ? 1001 : forceTenderUnverified(cart) ? 1003 : 1000;
                cart.extraErrors.add(error(null, code, "This order must be paid in the app."));
                return Res.json(cartJson(cart));
            }
            paymentType = "Pay In-Store";
            cart.amountPaid = 0.0;
        } else {
            try {
                paymentType = server.payments.charge(account, payeezy, aci);
            } catch (Payments.Declined e) {
                cart.extraErrors.add(error(null, e.cartErrorCode, e.getMessage()));
                return Res.json(cartJson(cart));
            }
            cart.amountPaid = totals.total;
        }
        cart.status = SUBMITTED;
        cart.orderDate = Instant.now();
        if (cart.scheduled == null) {
            // An order for now is promised for when the kitchen will have it ready.
            cart.scheduled = cart.orderDate.plus(Duration.ofSeconds(300 + 60L * Math.min(10, cart.lines.size())));
        }
        cart.orderNumber = String.format("%d%06d", Data.storeNumber(cart.store), nextOrder++);
        List<String> consumers = new ArrayList<>();
        Json.list(Json.obj(body, "CouponRequest"), "Accounts")
                .forEach(a -> consumers.add(Json.str(Json.asObj(a), "ConsumerIdentity")));
        server.offers.use(consumers, account, totals.appliedOffers);
        if (account != null) {
            List<Object> items = new ArrayList<>();
            cart.lines.forEach(line -> items.add(lineJson(cart, line)));
            server.payments.record(account, "Mobile Order", cart.store, totals.total, totals.discount, paymentType, items);
        }
        return Res.json(cartJson(cart));
    }

    private Res reorder(Req r) {
        Cart source = byPath(r);
        if (source.lines.isEmpty()) {
            throw new ApiError(400, "The order has no items");
        }
        Integer menu = server.menus.activeMenu(source.store, ZonedDateTime.now());
        abandonOpenCarts(r.account);
        Cart cart = new Cart(nextCartId++, r.account == null ? null : r.account.id);
        cart.store = source.store;
        cart.menuId = menu == null ? source.menuId : menu;
        cart.pickupType = source.pickupType;
        cart.userForceTender = Boolean.parseBoolean(r.query("forceTender"));
        for (Line old : source.lines) {
            Line line = new Line(nextLineId++);
            line.item = old.item;
            line.variant = old.variant;
            line.quantity = old.quantity;
            line.options = new ArrayList<>(old.options);
            cart.lines.add(line);
        }
        carts.put(cart.id, cart);
        return Res.json(cartJson(cart));
    }

    private Res updatePickup(Req r) {
        Cart cart = pending(byPath(r));
        Map<String, Object> body = r.obj();
        Integer storeId = Json.integer(body, "StoreId");
        Map<String, Object> store = storeId == null ? cart.store : data.storeOr404(storeId);
        Integer menuId = Json.integer(body, "MenuId");
        int menu = menuId == null || menuId == 0 ? cart.menuId : menuId;
        if (!server.menus.servesMenu(store, menu)) {
            throw new ApiError(400, "Menu " + menu + " is not served at this store");
        }
        cart.pickupType = pickupTypeOf(store, Json.get(body, "PickUpType"), cart.pickupType);
        cart.store = store;
        cart.menuId = menu;
        return Res.json(cartJson(cart));
    }

    private Res checkIn(Req r) {
        Cart cart = byPath(r);
        if (cart.status != SUBMITTED) {
            throw new ApiError(409, "Only a submitted order can be checked in");
        }
        if (!Json.flag(cart.store, "CheckInEnabled")) {
            throw new ApiError(400, "This store does not take check-ins");
        }
        Map<String, Object> body = r.obj();
        cart.pickupType = pickupTypeOf(cart.store, Json.get(body, "PickUpType"), cart.pickupType);
        cart.carColor = Json.str(body, "CarColor");
        cart.carType = Json.str(body, "CarType");
        cart.carLocation = Json.str(body, "Location");
        // The order stays submitted, which the app reads as pending; its check-in time tells it is checked in.
        cart.checkInTime = Instant.now();
        return Res.noContent();
    }

    private Res setFavoriteOrder(Req r) {
        Account account = r.user();
        Cart cart = byPath(r);
        if (cart.accountId == null || cart.accountId != account.id) {
            throw new ApiError(404, "No order " + cart.id + " of this account");
        }
        if (cart.orderNumber == null) {
            throw new ApiError(409, "Only a submitted order can be a favourite");
        }
        account.favoriteOrderCartId = cart.id;
        return Res.noContent();
    }

    private Res history(Req r) {
        Account account = r.user();
        List<Object> list = new ArrayList<>();
        List<Cart> orders = new ArrayList<>(carts.values());
        java.util.Collections.reverse(orders);
        for (Cart cart : orders) {
            if (cart.accountId != null && cart.accountId == account.id && cart.orderNumber != null) {
                list.add(Json.obj("CartId", cart.id, "ScheduledPickupTime", utc(cart.scheduled), "Status", cart.status,
                        "GlobalOrderNumber", cart.orderNumber, "OrderDate", utc(cart.orderDate),
                        "StoreId", Json.integer(cart.store, "StoreId"), "StoreNumber", Data.storeNumber(cart.store),
                        "TotalWithTax", new Totals(cart).total,
                        "IsFavorite", Integer.valueOf(cart.id).equals(account.favoriteOrderCartId),
                        "ItemCount", cart.lines.stream().mapToInt(line -> line.quantity).sum(),
                        "ItemList", String.join(", ", cart.lines.stream().map(line -> Json.str(line.item, "Name")).toList())));
            }
        }
        return Res.json(list);
    }
}
