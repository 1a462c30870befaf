// Stand-in for the app's remote API: JSON reading and writing for the stand-in backend.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Untyped JSON (maps, lists, strings, numbers, booleans) with key lookups that ignore letter case. */
final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    static Object parse(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return ADAPTER.lenient().fromJson(text);
        } catch (IOException | JsonDataException e) {
            throw new ApiError(400, "Malformed JSON: " + e.getMessage());
        }
    }

    static String write(Object value) {
        return ADAPTER.serializeNulls().toJson(value);
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asObj(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    /** The value under a key, matched without regard to letter case; null when absent. */
    static Object get(Map<String, Object> map, String key) {
        if (map == null) {
            return null;
        }
        if (map.containsKey(key)) {
            return map.get(key);
        }
        for (Map.Entry<String, Object> e : map.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The first key present, in the order given. */
    static Object first(Map<String, Object> map, String... keys) {
        for (String key : keys) {
            Object value = get(map, key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    static Map<String, Object> obj(Map<String, Object> map, String key) {
        return asObj(get(map, key));
    }

    static List<Object> list(Map<String, Object> map, String key) {
        return asList(get(map, key));
    }

    static String str(Map<String, Object> map, String... keys) {
        return text(first(map, keys));
    }

    static String text(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return Long.toString((long) d);
            }
        }
        return value.toString();
    }

    static Integer integer(Map<String, Object> map, String... keys) {
        return toInt(first(map, keys));
    }

    static Integer toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Double dbl(Map<String, Object> map, String... keys) {
        Object value = first(map, keys);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Boolean bool(Map<String, Object> map, String... keys) {
        Object value = first(map, keys);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            if (s.equalsIgnoreCase("true")) {
                return true;
            }
            if (s.equalsIgnoreCase("false")) {
                return false;
            }
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return null;
    }

    static boolean flag(Map<String, Object> map, String key) {
        return Boolean.TRUE.equals(bool(map, key));
    }

    static double money(double amount) {
        return Math.round(amount * 100.0) / 100.0;
    }
}
