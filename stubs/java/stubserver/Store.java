// Stand-in for the app's backend server, which can't be had: the in-memory state of the small
// replacement in this package, seeded from the plain data file stubs/data/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the server knows, in memory. Test code may read and change it directly (for example
 * {@code server.store.account("13800000000").balance = new BigDecimal("500")}); the server itself
 * never credits money.
 */
public class Store {

    /** A registered carrier. */
    public static class Account {
        public String id;
        public String carrierNo;
        public String phone;
        /** MD5 (hex) of the password, compared with what the app sends at login. */
        public String passwordMd5;
        public String carrierName = "";
        /** 1 personal, 2 company (certification role); "" before certification. */
        public String carrierType = "";
        /** User type of the login; carrier accounts are type 6 (MyCapacityActivity lets type 6 add drivers). */
        public int type = 6;
        public String headPortrait = "";
        public String inviter = "";
        public String token;
        public int failedLogins;
        public boolean locked;
        /** Account balance, grows only where a test sets it. */
        public BigDecimal balance = BigDecimal.ZERO;
        /** Margin (bond) frozen for quotes. */
        public BigDecimal bond = BigDecimal.ZERO;
        /** Money of refunds applied for and not yet paid out. */
        public BigDecimal refundFrozen = BigDecimal.ZERO;
        public String memberLevel = "0";
        public String memberEndTime = "";
        public String autoSignIin = "0";
        public boolean cancelled;
        /** 0 not certified, 1 under review, 2 refused, 3 passed. */
        public int ifAuth;
        public String authenticationMsg = "";
        /** Certification details as submitted (field names of the request VOs). */
        public JsonObject cert = new JsonObject();
        /** Payee account: bankName, bankCard, bankAccount, id. */
        public JsonObject payee = new JsonObject();
        /** Qualification form (MoreQualificationRequestVO fields). */
        public JsonObject qualification = new JsonObject();
        public String createTime = Json.now();
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Latest SMS code per phone, as the SMS gateway stand-in sent it. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Latest image captcha per phone. */
    public final Map<String, String> captchas = new LinkedHashMap<>();
    /** Uploaded files by name, served back under files/. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileTypes = new LinkedHashMap<>();

    /** Seed data (stubs/data/seed.json). */
    public JsonObject seed = new JsonObject();
    /** Cargo sources (seeded, then changed by quotes and deals). */
    public final List<JsonObject> cargo = new ArrayList<>();
    public final List<JsonObject> quotes = new ArrayList<>();
    public final List<JsonObject> waybills = new ArrayList<>();
    public final List<JsonObject> vehicles = new ArrayList<>();
    public final List<JsonObject> drivers = new ArrayList<>();
    public final List<JsonObject> routes = new ArrayList<>();
    public final List<JsonObject> enterprises = new ArrayList<>();
    public final List<JsonObject> releases = new ArrayList<>();
    public final List<JsonObject> messages = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> cashFlows = new ArrayList<>();

    /**
     * When true, a certification submission is reviewed at once by the platform-review stand-in
     * (complete forms pass, incomplete ones are refused); when false it stays under review until
     * test code sets {@link Account#ifAuth}.
     */
    public boolean autoReview = true;

    /**
     * Seconds before the other parties act (warehouse allocation and loading, consignee signing);
     * tests may set 0.
     */
    public int partnerDelaySeconds = 3;

    private final AtomicLong seq = new AtomicLong(1000);

    public String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    public String nextNo(String prefix) {
        return prefix + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + seq.incrementAndGet();
    }

    public Account account(String phone) {
        return accounts.get(phone);
    }

    public Account byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (token.equals(a.token)) return a;
        }
        return null;
    }

    public Account byCarrierNo(String carrierNo) {
        for (Account a : accounts.values()) {
            if (a.carrierNo.equals(carrierNo)) return a;
        }
        return null;
    }

    /** Creates an account (register does this; tests may too). */
    public Account addAccount(String phone, String password) {
        Account a = new Account();
        a.id = nextId();
        a.carrierNo = "CYS" + a.id;
        a.phone = phone;
        a.passwordMd5 = md5(password);
        a.carrierName = phone;
        accounts.put(phone, a);
        return a;
    }

    public String newToken(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        return a.token;
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records of one carrier in a list. */
    public List<JsonObject> of(List<JsonObject> list, Account a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : list) {
            if (a.carrierNo.equals(Json.str(o, "carrierNo"))) r.add(o);
        }
        return r;
    }

    public JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) {
            if (value.equals(Json.str(o, key))) return o;
        }
        return null;
    }

    /**
     * A message made by an event in the server (quote accepted, waybill signed, breach...).
     * messageType: 1 deal, 2 breach, 3 sign.
     */
    public JsonObject notify(Account a, int messageType, String title, String details, String bizNo) {
        JsonObject m = Json.o("id", nextId(), "carrierNo", a.carrierNo, "messageType", messageType,
                "messageTitle", title, "messageDetails", details, "messageTime", Json.now(),
                "readStatus", 0, "businessNo", bizNo);
        messages.add(0, m);
        return m;
    }

    /**
     * A wallet entry, with the codes TransactionDetailModel shows. flowType: 1 recharge, 2 refund,
     * 3 service fee, 7 bond deducted, 10 platform recharge, 13 bond frozen, 14 bond unfrozen,
     * 17 handling service, 25 membership. flowStatus: 0 failed, 1 done, 2 paying, 3 recharge
     * cancelled, 4 quote, 20 refund pending.
     */
    public JsonObject flow(Account a, int flowType, int flowStatus, BigDecimal money, String remark, String waybillNo) {
        JsonObject f = Json.o("id", nextId(), "flowNo", nextNo("LS"), "carrierNo", a.carrierNo,
                "carrierName", a.carrierName, "cellPhone", a.phone, "flowType", flowType,
                "flowStatus", flowStatus, "flowMoney", Json.fmt(money), "balance", Json.fmt(a.balance),
                "remark", remark, "waybillNo", waybillNo, "createTime", Json.now(), "flowTime", Json.now());
        cashFlows.add(0, f);
        return f;
    }

    /** Adds days to today, as yyyy-MM-dd. */
    public static String plusDays(String from, int days) {
        Calendar c = Calendar.getInstance();
        try {
            if (from != null && from.length() >= 10) {
                c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(from.substring(0, 10)));
            }
        } catch (Exception ignored) {
            // today
        }
        c.add(Calendar.DAY_OF_MONTH, days);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Loads the seed file: the system property stub.seed, else stubs/data/seed.json or
     * ../stubs/data/seed.json from the working directory.
     */
    public void loadSeed() {
        String[] paths = {System.getProperty("stub.seed"), "stubs/data/seed.json", "../stubs/data/seed.json"};
        for (String p : paths) {
            if (p == null) continue;
            File f = new File(p);
            if (!f.isFile()) continue;
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                seed = JsonParser.parseString(text).getAsJsonObject();
                applySeed();
                return;
            } catch (Exception e) {
                throw new IllegalStateException("bad seed file " + f + ": " + e, e);
            }
        }
        throw new IllegalStateException("seed file not found (stub.seed, stubs/data/seed.json)");
    }

    private void applySeed() {
        cargo.clear();
        for (JsonElement e : arr("cargoSources")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            // loading dates are kept relative to today so the seed never goes stale
            if (c.has("pickUpDays")) {
                c.addProperty("pickUpTime", plusDays(null, c.get("pickUpDays").getAsInt()) + " 08:00:00");
                c.remove("pickUpDays");
            }
            for (JsonElement s : arr("shippers")) {
                JsonObject sh = s.getAsJsonObject();
                if (Json.str(sh, "cargoSourceOrgNo", "").equals(Json.str(c, "cargoSourceOrgNo"))) {
                    for (String k : sh.keySet()) {
                        if (!c.has(k)) c.add(k, sh.get(k));
                    }
                }
            }
            cargo.add(c);
        }
    }

    /** A seed array (empty when absent). */
    public JsonArray arr(String key) {
        return seed.has(key) && seed.get(key).isJsonArray() ? seed.getAsJsonArray(key) : new JsonArray();
    }

    public JsonObject obj(String key) {
        return seed.has(key) && seed.get(key).isJsonObject() ? seed.getAsJsonObject(key) : new JsonObject();
    }

    public String text(String key) {
        return Json.str(seed, key, "");
    }
}
