// Stand-in for the app's remote API: a small working server that the tests and the app's start
// command run in-process on a loopback port instead of the real backend.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend. It serves the v3 paths of the app's Retrofit services and their v2
 * variants ({@code /v2/user/Mobile/...}, {@code /v2/food/...}, {@code /v2/locations/...}), the
 * Payeezy token endpoint and the OPPWA checkout endpoints, all matched without regard to letter
 * case, and keeps its state in memory. Start it with {@link #start(int)}.
 */
public final class StandInBackend {
    /** Handles one request. */
    interface Handler {
        Res handle(Req request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean sessionOnly;
        final Handler handler;

        Route(String method, String pattern, boolean sessionOnly, Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/");
            this.sessionOnly = sessionOnly;
            this.handler = handler;
        }

        /** The path parameters when the path fits, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equalsIgnoreCase(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** A 1x1 PNG served for every image path. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private final Object lock = new Object();
    private final boolean log = Boolean.getBoolean("standin.backend.log");
    private String eventNotice;

    final Data data;
    final Accounts accounts;
    final Stores stores;
    final Menus menus;
    final Carts carts;
    final Offers offers;
    final Payments payments;

    private StandInBackend(HttpServer server) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.data = new Data(baseUrl);
        this.accounts = new Accounts(this);
        this.stores = new Stores(this);
        this.menus = new Menus(this);
        this.carts = new Carts(this);
        this.offers = new Offers(this);
        this.payments = new Payments(this);
        route("GET", "/v3/settings", false, r -> Res.json(new ArrayList<>(data.settings.values())));
        route("GET", "/v3/settings/name/{name}", false, this::setting);
        route("GET", "/images/{name}", false, r -> Res.json(PIXEL));
        accounts.routes();
        stores.routes();
        menus.routes();
        carts.routes();
        offers.routes();
        payments.routes();
        this.executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
    }

    /**
     * Starts a server on 127.0.0.1.
     *
     * @param port the port, or 0 for any free port
     */
    public static StandInBackend start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StandInBackend backend = new StandInBackend(http);
            http.start();
            System.setProperty("standin.backend.url", backend.baseUrl);
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in backend on port " + port, e);
        }
    }

    /** Starts the server on the port given as the first argument (default 8001) and prints its base URL. */
    public static void main(String[] args) {
        StandInBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8001);
        System.out.println(backend.baseUrl());
    }

    /** The base URL, e.g. {@code http://127.0.0.1:8001/}. */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- hooks for tests: what the server would send or receive outside the app ----

    /** The last SMS code sent to a phone number (any formatting), or null. */
    public String lastSmsCode(String phone) {
        synchronized (lock) {
            return accounts.lastSmsCode(phone);
        }
    }

    /** The last password-reset token issued for an e-mail address, or null. */
    public String passwordResetToken(String email) {
        synchronized (lock) {
            return accounts.resetTokens.get(email.toLowerCase(Locale.ROOT));
        }
    }

    /** Turns two-factor login on or off for an account (it is on from creation for e-mails with "+2fa"). */
    public void setTwoFactor(String email, boolean on) {
        synchronized (lock) {
            accounts.byEmailOr404(email).twoFactor = on;
        }
    }

    /** Changes the value of a global setting (e.g. "GlobalKitchenOutage", "AndroidUnderVersionStop"). */
    public void setSetting(String name, String value) {
        synchronized (lock) {
            Map<String, Object> setting = data.settings.computeIfAbsent(name, n -> Json.obj("Id",
                    data.settings.size() + 1, "Name", n, "Value", null, "ConfigType", 1, "Message", null));
            setting.put("Value", value);
        }
    }

    /** Moves every store to the time zone (a zone id such as "America/Chicago" or "-06:00"). */
    public void setStoreTimeZone(String zone) {
        synchronized (lock) {
            data.list("stores").forEach(store -> Json.asObj(store).put("TimeZone", zone));
        }
    }

    /** Sends {@code X-QT-EventNotice} with every answer while non-null. */
    public void setEventNotice(String message) {
        synchronized (lock) {
            eventNotice = message;
        }
    }

    /** The token that the QR code on a pump carries. */
    public String pumpToken(int storeNumber, int pumpNumber) {
        synchronized (lock) {
            return payments.pumpToken(storeNumber, pumpNumber);
        }
    }

    /** The text of the QR code on a pump (a deep link whose query holds the pump token). */
    public String pumpQrCode(int storeNumber, int pumpNumber) {
        return "https://deeplink.example/pump?dynamicDeepLinkQuery=token%3D" + pumpToken(storeNumber, pumpNumber);
    }

    /** Ends an unlocked pump session after the given gallons; returns the recent-transaction id. */
    public int completePumpSession(String pumpToken, double gallons) {
        synchronized (lock) {
            return payments.completePump(pumpToken, gallons);
        }
    }

    /** A store's register scans a QT Pay code: pays with that payment token; returns the transaction id. */
    public int payInStore(String paymentToken, int storeNumber, double amount, int... offerIds) {
        synchronized (lock) {
            return payments.payInStore(paymentToken, storeNumber, amount, offerIds);
        }
    }

    // ---- routing ----

    void route(String method, String pattern, boolean sessionOnly, Handler handler) {
        routes.add(new Route(method, pattern, sessionOnly, handler));
    }

    private Res setting(Req r) {
        for (Map<String, Object> s : data.settings.values()) {
            if (((String) s.get("Name")).equalsIgnoreCase(r.param("name"))) {
                return Res.json(s);
            }
        }
        throw new ApiError(404, "No setting " + r.param("name"));
    }

    /** Maps the v2 paths and the v3 {@code /user/Mobile/} path onto the v3 paths. */
    static String canonical(String path) {
        String p = path.replaceAll("/+$", "");
        String l = p.toLowerCase(Locale.ROOT);
        if (l.startsWith("/v2/user/mobile/settings")) {
            return "/v3/settings" + p.substring("/v2/user/mobile/settings".length());
        }
        if (l.equals("/v2/user/mobile") || l.startsWith("/v2/user/mobile/")) {
            return "/v3/user" + p.substring("/v2/user/mobile".length());
        }
        if (l.startsWith("/v3/user/mobile/")) {
            return "/v3/user" + p.substring("/v3/user/mobile".length());
        }
        if (l.startsWith("/v2/food/") || l.startsWith("/v2/locations")) {
            return "/v3" + p.substring(3);
        }
        return p.isEmpty() ? "/" : p;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    && !text.trim().startsWith("{") && !text.trim().startsWith("[");
            Object body = form ? new LinkedHashMap<String, Object>(flatten(parseQuery(text))) : Json.parse(text);
            synchronized (lock) {
                res = dispatch(ex, body);
            }
        } catch (ApiError e) {
            res = Res.status(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.status(500, Json.obj("Message", String.valueOf(e)));
        }
        if (log) {
            System.err.println("stand-in backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        }
        send(ex, res);
    }

    private Res dispatch(HttpExchange ex, Object body) {
        String path = canonical(ex.getRequestURI().getRawPath());
        String[] segments = path.substring(1).split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
        }
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            String token = ex.getRequestHeaders().getFirst("X-QT-SessionToken");
            Account account = accounts.session(token);
            if (route.sessionOnly && account == null) {
                throw new ApiError(401, token == null ? "No session token" : "Invalid or expired session token");
            }
            Req request = new Req(method, path, parseQuery(ex.getRequestURI().getRawQuery()), body,
                    ex.getRequestHeaders(), params, account, account == null ? null : token);
            return route.handler.handle(request);
        }
        throw pathKnown ? new ApiError(405, method + " is not allowed on " + path) : new ApiError(404, "No endpoint " + path);
    }

    private void send(HttpExchange ex, Res res) throws IOException {
        var headers = ex.getResponseHeaders();
        synchronized (lock) {
            headers.set("X-QT-PaymentProviders", "[1]");
            headers.set("X-QT-GlobalKitchenOutage", String.valueOf(Boolean.parseBoolean(data.setting("GlobalKitchenOutage"))));
            headers.set("X-QT-AndroidUnderVersionWarn", String.valueOf(data.setting("AndroidUnderVersionWarn")));
            headers.set("X-QT-AndroidUnderVersionStop", String.valueOf(data.setting("AndroidUnderVersionStop")));
            if (eventNotice != null) {
                headers.set("X-QT-EventNotice", eventNotice);
            }
        }
        res.headers.forEach(headers::set);
        byte[] bytes;
        if (res.body instanceof byte[]) {
            headers.set("Content-Type", "image/png");
            bytes = (byte[]) res.body;
        } else {
            headers.set("Content-Type", "application/json; charset=utf-8");
            bytes = res.body == null ? new byte[0] : Json.write(res.body).getBytes(StandardCharsets.UTF_8);
        }
        boolean empty = bytes.length == 0 || res.status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static Map<String, Object> flatten(Map<String, List<String>> form) {
        Map<String, Object> map = new LinkedHashMap<>();
        form.forEach((k, v) -> map.put(k, v.get(0)));
        return map;
    }
}
