// Stand-in for the app's remote API: the data file (stores, menus, offers, settings) of the stand-in backend.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The contents of {@code backend/data.json} on the class path, with lookups by id. Text values may
 * hold {@code ${base}}, which stands for the server's base URL.
 */
final class Data {
    final Map<String, Object> root;
    final String baseUrl;
    /** Settings by name; tests may change them. */
    final Map<String, Map<String, Object>> settings = new LinkedHashMap<>();

    Data(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Data.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("backend/data.json is not on the class path");
            }
            root = Json.asObj(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Object o : list("settings")) {
            Map<String, Object> s = Json.asObj(o);
            Map<String, Object> setting = Json.obj("Id", Json.integer(s, "Id"), "Name", Json.str(s, "Name"),
                    "Value", resolve(Json.str(s, "Value")), "ConfigType", Json.integer(s, "ConfigType"),
                    "Message", Json.str(s, "Message"));
            settings.put(Json.str(s, "Name"), setting);
        }
    }

    List<Object> list(String key) {
        return Json.list(root, key);
    }

    Map<String, Object> section(String key) {
        return Json.obj(root, key);
    }

    /** Replaces {@code ${base}} with the base URL. */
    String resolve(String text) {
        return text == null ? null : text.replace("${base}", baseUrl);
    }

    double limit(String name) {
        return Json.dbl(section("limits"), name);
    }

    String setting(String name) {
        Map<String, Object> s = settings.get(name);
        return s == null ? null : (String) s.get("Value");
    }

    int settingInt(String name, int fallback) {
        try {
            return Integer.parseInt(setting(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private Map<String, Object> byId(String listKey, int id) {
        for (Object o : list(listKey)) {
            Map<String, Object> m = Json.asObj(o);
            if (Integer.valueOf(id).equals(Json.integer(m, "Id"))) {
                return m;
            }
        }
        return null;
    }

    /** A store by its StoreId or its StoreNumber (the two ranges do not overlap). */
    Map<String, Object> store(int idOrNumber) {
        for (Object o : list("stores")) {
            Map<String, Object> m = Json.asObj(o);
            if (idOrNumber == Json.integer(m, "StoreId") || idOrNumber == Json.integer(m, "StoreNumber")) {
                return m;
            }
        }
        return null;
    }

    Map<String, Object> storeOr404(int idOrNumber) {
        Map<String, Object> store = store(idOrNumber);
        if (store == null) {
            throw new ApiError(404, "No store " + idOrNumber);
        }
        return store;
    }

    static int storeNumber(Map<String, Object> store) {
        return Json.integer(store, "StoreNumber");
    }

    static ZoneId zone(Map<String, Object> store) {
        return ZoneId.of(Json.str(store, "TimeZone"));
    }

    Map<String, Object> item(int id) {
        return byId("items", id);
    }

    Map<String, Object> menu(int id) {
        return byId("menus", id);
    }

    Map<String, Object> offer(int id) {
        return byId("offers", id);
    }

    Map<String, Object> fuelGrade(int id) {
        return byId("fuelGrades", id);
    }

    Map<String, Object> amenity(int id) {
        return byId("amenities", id);
    }

    Map<String, Object> loyaltyProgram(int id) {
        return byId("loyaltyPrograms", id);
    }

    /** True when the offer's Start..End dates include today. */
    static boolean active(Map<String, Object> offer) {
        LocalDate today = LocalDate.now();
        String start = Json.str(offer, "Start");
        String end = Json.str(offer, "End");
        return (start == null || !today.isBefore(LocalDate.parse(start)))
                && (end == null || !today.isAfter(LocalDate.parse(end)));
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double distanceTo(Map<String, Object> store, double lat, double lon) {
        return miles(lat, lon, Json.dbl(store, "Latitude"), Json.dbl(store, "Longitude"));
    }
}
