// Stand-in for the app's backend server, which can't be had: request parsing, routing and the
// BaseInfo reply envelope of the small in-memory replacement in this package.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Routing and the reply envelope. */
final class Http {

    static final int SUC_CODE = 10000;
    static final int NOT_LOGGED_IN = 70000;
    static final int FAIL = 20000;

    private Http() {
    }

    /** One handled request. */
    static final class Req {
        String method;
        String path;                       // without the leading '/'
        String target;                     // path and query as received, as an access log shows them
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> vars = new HashMap<>();
        Headers headers;
        byte[] raw = new byte[0];
        JsonElement body = JsonNull.INSTANCE;
        final List<Part> parts = new ArrayList<>();
        Store.Account acc;                 // the caller, when the token is known
        String base;                       // the server's URL, ending in '/'

        String q(String name) {
            return query.get(name);
        }

        String v(String name) {
            return vars.get(name);
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String b(String name) {
            return Json.str(obj(), name);
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    /** A reply other than the JSON envelope (pictures, pages, files). */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] data;

        Raw(int status, String contentType, byte[] data) {
            this.status = status;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A successful reply with its own remark (some screens show the remark of a success). */
    static final class Reply {
        final String remark;
        final Object payload;

        Reply(String remark, Object payload) {
            this.remark = remark;
            this.payload = payload;
        }
    }

    /** A refused request: code and remark go into the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String remark) {
            super(remark);
            this.code = code;
        }
    }

    static ApiError fail(String remark) {
        return new ApiError(FAIL, remark);
    }

    interface Handler {
        Object handle(Req r);
    }

    /** A route: method, path pattern with {vars}, and whether the token is required. */
    static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segs = trim(pattern).split("/", -1);
            this.auth = auth;
            this.handler = handler;
        }

        boolean match(String m, String[] p, Map<String, String> vars) {
            if (!method.equals(m) || p.length != segs.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    found.put(s.substring(1, s.length() - 1), p[i]);
                } else if (!s.equals(p[i])) {
                    return false;
                }
            }
            vars.putAll(found);
            return true;
        }
    }

    static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        // Retrofit keeps a trailing '/' of a path such as "getNotEnterprisesList/"
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Envelope of a successful call; the payload goes in result and in data alike. */
    static JsonObject ok(Object payload) {
        String remark = "操作成功";
        if (payload instanceof Reply) {
            remark = ((Reply) payload).remark;
            payload = ((Reply) payload).payload;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", SUC_CODE);
        o.addProperty("message", remark);
        o.addProperty("remark", remark);
        JsonElement p = Json.tree(payload);
        o.add("result", p);
        o.add("data", p);
        return o;
    }

    static JsonObject error(int code, String remark) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", remark);
        o.addProperty("remark", remark);
        return o;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Reads query, JSON body or multipart parts into the request. */
    static void readBody(HttpExchange ex, Req r) throws IOException {
        r.raw = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            int b = ct.indexOf("boundary=");
            if (b >= 0) {
                String boundary = ct.substring(b + 9).replace("\"", "");
                int semi = boundary.indexOf(';');
                if (semi >= 0) boundary = boundary.substring(0, semi);
                r.parts.addAll(parseMultipart(r.raw, boundary));
            }
        } else if (ct != null && ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            r.query.putAll(parseQuery(new String(r.raw, StandardCharsets.UTF_8)));
        } else if (r.raw.length > 0) {
            String text = new String(r.raw, StandardCharsets.UTF_8);
            try {
                r.body = JsonParser.parseString(text);
            } catch (Exception e) {
                r.body = JsonNull.INSTANCE;
            }
        }
    }

    static List<Part> parseMultipart(byte[] data, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(data, delim, headEnd + 4);
            if (next < 0) break;
            Part p = new Part();
            int end = next - 2; // CRLF before the delimiter
            p.data = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(data, headEnd + 4, p.data, 0, p.data.length);
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (l.startsWith("content-type")) {
                    p.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        String k = "; " + key + "=\"";
        int i = line.indexOf(k);
        if (i < 0) {
            k = ";" + key + "=\"";
            i = line.indexOf(k);
        }
        if (i < 0) return null;
        int s = i + k.length();
        int e = line.indexOf('"', s);
        return e < 0 ? line.substring(s) : line.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(data);
            os.close();
        }
        ex.close();
    }
}
