// Stand-in for the app's backend server, which can't be had: small JSON helpers used by the
// in-memory replacement in this package.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** JSON helpers. */
final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static int num(JsonObject o, String key, int def) {
        return toInt(str(o, key), def);
    }

    static int toInt(String s, int def) {
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static BigDecimal money(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String fmt(BigDecimal m) {
        return m == null ? "0.00" : m.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copies the named fields that o has (keeps their JSON type). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) r.add(k, o.get(k));
        }
        return r;
    }

    /** Sets each non-null string field of the body on the record. */
    static void merge(JsonObject target, JsonObject from) {
        for (String k : from.keySet()) {
            if (!from.get(k).isJsonNull()) target.add(k, from.get(k));
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * One page of a list, as the app's page VOs carry it. pageNum counts from 1; a missing or zero
     * pageSize takes 10.
     */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("total", all.size());
        p.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        p.add("list", arr(new ArrayList<>(all.subList(from, to))));
        return p;
    }

    /** True when the text is empty or the value contains it. */
    static boolean like(String value, String filter) {
        if (empty(filter)) return true;
        return value != null && value.contains(filter.trim());
    }

    /** True when the filter is empty, "不限"/"000", or equals the value. */
    static boolean eq(String value, String filter) {
        if (empty(filter) || "不限".equals(filter) || "000".equals(filter)) return true;
        return filter.equals(value);
    }
}
