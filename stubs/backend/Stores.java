// Stand-in for the app's remote API: stores near a point, amenities, favourite stores and app
// resources of the stand-in backend.
package backend;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Store search (distance computed from latitude and longitude), amenities, favourites, resources. */
final class Stores {
    static final DateTimeFormatter CLOCK_12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    private final StandInBackend server;
    private final Data data;

    Stores(StandInBackend server) {
        this.server = server;
        this.data = server.data;
    }

    void routes() {
        server.route("GET", "/v3/locations/relative", false, r -> Res.json(nearby(r, List.of())));
        server.route("GET", "/v3/locations/amenity", false, r -> Res.json(nearby(r, amenityIds(r))));
        server.route("GET", "/v3/locations", false, this::byNumbers);
        server.route("GET", "/v3/user/references/amenities", false, r -> Res.json(amenities(null)));
        server.route("GET", "/v3/user/favorites/store", true, r -> Res.json(favorites(r.user(), r)));
        server.route("POST", "/v3/user/favorites/store", true, this::setFavorites);
        server.route("GET", "/v3/user/resources", false, r -> Res.json(resolveAll(data.section("resources"))));
    }

    private static String offset(ZoneOffset offset) {
        return offset.getTotalSeconds() == 0 ? "+00:00" : offset.getId();
    }

    static Map<String, Object> timezone(Map<String, Object> store) {
        ZoneId zone = Data.zone(store);
        Instant now = Instant.now();
        boolean dst = zone.getRules().isDaylightSavings(now);
        return Json.obj(
                "BaseUtcOffset", offset(zone.getRules().getStandardOffset(now)),
                "CurrentUtcOffset", offset(zone.getRules().getOffset(now)),
                "TimeZoneName", zone.getDisplayName(TextStyle.FULL, Locale.US),
                "TimeZoneAbbr", DateTimeFormatter.ofPattern("zzz", Locale.US).format(ZonedDateTime.now(zone)),
                "IsDaylightSavingTime", dst);
    }

    static String address(Map<String, Object> store) {
        return Json.str(store, "Street") + ", " + Json.str(store, "City") + ", " + Json.str(store, "State") + " "
                + Json.str(store, "ZipCode");
    }

    /** The Store JSON, with the distance in miles from the given point. */
    Map<String, Object> storeJson(Map<String, Object> store, double distance) {
        int storeId = Json.integer(store, "StoreId");
        List<Object> fuel = new ArrayList<>();
        Json.obj(store, "Fuel").forEach((grade, price) -> fuel.add(Json.obj(
                "FuelGradeTypeId", Integer.parseInt(grade),
                "FuelGradeName", Json.str(data.fuelGrade(Integer.parseInt(grade)), "Name"),
                "Price", ((Number) price).doubleValue())));
        List<Object> onLot = Json.list(store, "OnLot");
        LocalTime[] kitchen = server.menus.kitchenHoursToday(store);
        return Json.obj(
                "StoreId", storeId,
                "Longitude", Json.dbl(store, "Longitude"),
                "Latitude", Json.dbl(store, "Latitude"),
                "StoreName", Json.str(store, "StoreName"),
                "StoreNumber", Data.storeNumber(store),
                "DivisionNumber", 1,
                "MaxPumpCount", Json.integer(store, "MaxPumpCount"),
                "Intersection", Json.str(store, "Intersection"),
                "PhoneNumber", Json.str(store, "PhoneNumber"),
                "CheckInEnabled", Json.flag(store, "CheckInEnabled"),
                "OnLotDeliveryEnabled", Json.flag(store, "OnLotDeliveryEnabled"),
                "StoreFences", null,
                "Address", Json.obj("Street", Json.str(store, "Street"), "City", Json.str(store, "City"),
                        "State", Json.str(store, "State"), "CountryCode", "US", "ZipCode", Json.str(store, "ZipCode")),
                "Market", Json.str(store, "Market"),
                "HasKitchen", Json.flag(store, "HasKitchen"),
                "KitchenOpen", kitchen == null ? null : CLOCK_12.format(kitchen[0]),
                "KitchenClose", kitchen == null ? null : CLOCK_12.format(kitchen[1]),
                "IsKitchenOnlineFlg", Json.flag(store, "KitchenOnline"),
                "StoreTypeNm", Json.str(store, "StoreType"),
                "Distance", Math.round(distance * 100.0) / 100.0,
                "FuelInfos", fuel,
                "Amenities", amenities(store),
                "OnLotStartTime", onLot.isEmpty() ? null : CLOCK_12.format(LocalTime.parse((String) onLot.get(0))),
                "OnLotEndTime", onLot.isEmpty() ? null : CLOCK_12.format(LocalTime.parse((String) onLot.get(1))),
                "Timezone", timezone(store));
    }

    /** All amenities, or those of one store. */
    private List<Object> amenities(Map<String, Object> store) {
        List<Object> list = new ArrayList<>();
        List<Object> ids = store == null ? null : Json.list(store, "Amenities");
        for (Object o : data.list("amenities")) {
            Map<String, Object> a = Json.asObj(o);
            int id = Json.integer(a, "Id");
            if (ids == null || ids.stream().anyMatch(x -> Json.toInt(x) == id)) {
                list.add(Json.obj("Id", id, "StoreId", store == null ? 0 : Json.integer(store, "StoreId"),
                        "AmenityName", Json.str(a, "Name"), "AmenityShortName", Json.str(a, "ShortName")));
            }
        }
        return list;
    }

    private static List<Integer> amenityIds(Req r) {
        List<Integer> ids = new ArrayList<>();
        for (String s : r.queryAll("amenityIds")) {
            try {
                ids.add(Integer.parseInt(s));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "amenityIds must be numbers");
            }
        }
        return ids;
    }

    private static double orZero(Double value) {
        return value == null ? 0.0 : value;
    }

    /** Stores that sell the fuel grade and have all the amenities, nearest to the search point first. */
    private List<Object> nearby(Req r, List<Integer> amenityIds) {
        double lat = orZero(r.queryDouble("lat"));
        double lon = orZero(r.queryDouble("long"));
        Double searchLat = r.queryDouble("searchLat");
        Double searchLon = r.queryDouble("searchLong");
        double centerLat = searchLat != null && searchLon != null ? searchLat : lat;
        double centerLon = searchLat != null && searchLon != null ? searchLon : lon;
        Integer grade = r.queryInt("fuelGradeType");
        Integer limit = r.queryInt("limit");
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Object o : data.list("stores")) {
            Map<String, Object> store = Json.asObj(o);
            List<Object> has = Json.list(store, "Amenities");
            boolean hasAll = amenityIds.stream().allMatch(id -> has.stream().anyMatch(x -> Json.toInt(x).equals(id)));
            boolean sellsGrade = grade == null || grade <= 0 || Json.obj(store, "Fuel").containsKey(grade.toString());
            if (hasAll && sellsGrade) {
                matches.add(store);
            }
        }
        matches.sort(Comparator.comparingDouble(s -> Data.distanceTo(s, centerLat, centerLon)));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> store : matches.subList(0, Math.min(matches.size(), limit == null || limit <= 0 ? 20 : limit))) {
            list.add(storeJson(store, Data.distanceTo(store, lat, lon)));
        }
        return list;
    }

    private Res byNumbers(Req r) {
        double lat = orZero(r.queryDouble("latitude"));
        double lon = orZero(r.queryDouble("longitude"));
        List<Object> list = new ArrayList<>();
        for (String n : r.queryAll("storeNbrs")) {
            Map<String, Object> store;
            try {
                store = data.store(Integer.parseInt(n));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "storeNbrs must be numbers");
            }
            if (store != null) {
                list.add(storeJson(store, Data.distanceTo(store, lat, lon)));
            }
        }
        return Res.json(list);
    }

    private List<Object> favorites(Account account, Req r) {
        double lat = orZero(r.queryDouble("lat"));
        double lon = orZero(r.queryDouble("long"));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < account.favoriteStores.size(); i++) {
            Map<String, Object> store = data.store(account.favoriteStores.get(i));
            list.add(Json.obj("Sequence", i + 1, "StoreInfo", storeJson(store, Data.distanceTo(store, lat, lon))));
        }
        return list;
    }

    /** Replaces the favourite stores with the ones sent, in their Sequence order. */
    private Res setFavorites(Req r) {
        Account account = r.user();
        Map<Integer, Integer> bySequence = new java.util.TreeMap<>();
        List<Integer> numbers = new ArrayList<>();
        int order = 0;
        for (Object o : r.list()) {
            Map<String, Object> item = Json.asObj(o);
            Integer number = Json.integer(item, "FavoriteItemId");
            Integer sequence = Json.integer(item, "Sequence");
            Map<String, Object> store = number == null ? null : data.store(number);
            if (store == null) {
                throw new ApiError(400, "Unknown store " + number);
            }
            bySequence.put((sequence == null ? 0 : sequence) * 1000 + order++, Data.storeNumber(store));
        }
        for (int number : bySequence.values()) {
            if (!numbers.contains(number)) {
                numbers.add(number);
            }
        }
        int max = (int) data.limit("MaxFavoriteStores");
        if (numbers.size() > max) {
            throw new ApiError(400, "At most " + max + " favourite stores");
        }
        account.favoriteStores.clear();
        account.favoriteStores.addAll(numbers);
        return Res.json(favorites(account, r));
    }

    /** A copy of a JSON value with ${base} replaced in every text. */
    private Object resolveAll(Object value) {
        if (value instanceof String) {
            return data.resolve((String) value);
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            Json.asObj(value).forEach((k, v) -> copy.put(k, resolveAll(v)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            Json.asList(value).forEach(v -> copy.add(resolveAll(v)));
            return copy;
        }
        return value;
    }
}
