// Stand-in for the app's remote API: one answer of the stand-in backend.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP answer: status, optional JSON body and extra headers. */
final class Res {
    final int status;
    final Object body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Res(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    static Res json(Object body) {
        return new Res(200, body);
    }

    static Res status(int status, Object body) {
        return new Res(status, body);
    }

    static Res noContent() {
        return new Res(204, null);
    }

    Res header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
