// Stand-in for the app's remote API: one request to the stand-in backend.
package backend;

import com.sun.net.httpserver.Headers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A parsed request: method, path parameters, query, JSON (or form) body and the session's account. */
final class Req {
    final String method;
    final String path;
    final Map<String, List<String>> query;
    final Object body;
    final Headers headers;
    final Map<String, String> params;
    final Account account;
    final String sessionToken;

    Req(String method, String path, Map<String, List<String>> query, Object body, Headers headers,
            Map<String, String> params, Account account, String sessionToken) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
        this.params = params;
        this.account = account;
        this.sessionToken = sessionToken;
    }

    /** All values of a query parameter (name in any case); comma-separated values are split. */
    List<String> queryAll(String name) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                for (String v : e.getValue()) {
                    for (String part : v.split(",")) {
                        if (!part.isBlank()) {
                            values.add(part.trim());
                        }
                    }
                }
            }
        }
        return values;
    }

    String query(String name) {
        List<String> values = queryAll(name);
        return values.isEmpty() ? null : values.get(0);
    }

    Double queryDouble(String name) {
        String value = query(name);
        try {
            return value == null ? null : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Query parameter " + name + " is not a number");
        }
    }

    Integer queryInt(String name) {
        Double value = queryDouble(name);
        return value == null ? null : value.intValue();
    }

    String param(String name) {
        return params.get(name);
    }

    int intParam(String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Path segment " + name + " is not a number");
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as a JSON object, or 400. */
    Map<String, Object> obj() {
        Map<String, Object> map = Json.asObj(body);
        if (map == null) {
            throw new ApiError(400, "A JSON object body is required");
        }
        return map;
    }

    /** The body as a JSON array; a missing body is an empty array. */
    List<Object> list() {
        if (body != null && !(body instanceof List)) {
            throw new ApiError(400, "A JSON array body is required");
        }
        return Json.asList(body);
    }

    /** The session's account, or 401. */
    Account user() {
        if (account == null) {
            throw new ApiError(401, "A valid session is required");
        }
        return account;
    }

    /** A required text field of the body object, or 400. */
    String required(Map<String, Object> map, String key) {
        String value = Json.str(map, key);
        if (value == null || value.isBlank()) {
            throw new ApiError(400, key + " is required");
        }
        return value.trim();
    }
}
