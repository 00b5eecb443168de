// Stand-in for the app's backend server, which can't be had: cargo sources (list, filters, detail,
// share), followed routes and shippers, the load-address book, and quotes with their deals.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Cargo and quote endpoints. */
final class CargoApi {

    private CargoApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.post("carrier/app/goodsSource/getGoodsSourceList", r -> {
            JsonObject q = r.obj();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : st.cargo) {
                if (!"1".equals(Json.str(c, "status"))) continue;
                if (!matches(c, q)) continue;
                hits.add(listItem(st, r, c));
            }
            return Json.page(hits, Json.num(q, "pageNum", 1), Json.num(q, "pageSize", 10));
        });

        s.get("carrier/app/goodsSource/getDetail/{cargoSourceNo}", r -> {
            return withFlags(st, r, r.acc, cargo(st, r.v("cargoSourceNo")));
        });

        s.get("carrier/app/goodsSource/getMoreCondition", r -> {
            JsonObject d = st.obj("dictionaries");
            JsonArray orgs = new JsonArray();
            for (JsonElement e : st.arr("shippers")) {
                JsonObject sh = e.getAsJsonObject();
                orgs.add(Json.o("key", Json.str(sh, "cargoSourceOrgNo"), "value", Json.str(sh, "cargoSourceOrgName")));
            }
            return Json.o("cargoSourceOrgList", orgs, "skuTypeList", keyValue(d, "SkuType"),
                    "loadingTimeList", st.arr("loadingTimeList"), "vehicleTonList", keyValue(d, "VehicleTon"),
                    "transportTypeList", keyValue(d, "TransportType"));
        });

        s.get("carrier/app/goodsSource/shareCargo", r -> {
            JsonObject c = cargo(st, r.q("cargoSourceNo"));
            c.addProperty("shareCount", Json.num(c, "shareCount", 0) + 1);
            String no = Json.str(c, "cargoSourceNo");
            return Json.o("cargoSourceNo", no, "type", r.q("type"), "qrContent", "$织布鸟货源$" + no,
                    "shareTitle", Json.str(c, "fromPlace") + " → " + Json.str(c, "toPlace"),
                    "shareContent", Json.str(c, "skuName") + " " + Json.str(c, "stowageWeight") + "吨，"
                            + Json.str(c, "pickUpTime") + " 装货");
        });

        // 跑线 (followed routes)
        s.get("carrier/app/goodsSource/getRouteList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rt : st.of(st.routes, r.acc)) {
                JsonObject o = rt.deepCopy();
                o.addProperty("count", countRoute(st, rt));
                out.add(o);
            }
            return out;
        });

        s.post("carrier/app/goodsSource/insertRoute", r -> {
            JsonObject b = r.obj();
            if (Json.empty(Json.str(b, "fromPlaceProvince")) || Json.empty(Json.str(b, "toPlaceProvince"))) {
                throw Http.fail("请选择发货地和收货地");
            }
            for (JsonObject rt : st.of(st.routes, r.acc)) {
                if (sameRoute(rt, b)) throw Http.fail("该线路已关注");
            }
            JsonObject rt = Json.pick(b, "fromPlace", "fromPlaceProvince", "fromPlaceCity", "fromPlaceCounty",
                    "toPlace", "toPlaceProvince", "toPlaceCity", "toPlaceCounty");
            rt.addProperty("id", st.nextId());
            rt.addProperty("carrierNo", r.acc.carrierNo);
            rt.addProperty("status", 1);
            st.routes.add(rt);
            return new Http.Reply("关注成功", null);
        });

        s.get("carrier/app/goodsSource/deleteRoute/{id}", r -> {
            JsonObject rt = mine(st.find(st.routes, "id", r.v("id")), r.acc, "线路不存在");
            st.routes.remove(rt);
            return null;
        });

        // 常发货主 (followed shippers)
        s.get("carrier/app/goodsSource/getEnterprisesList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject en : st.of(st.enterprises, r.acc)) {
                JsonObject o = en.deepCopy();
                o.addProperty("count", countShipper(st, Json.str(en, "sourceEnterprisesId")));
                out.add(o);
            }
            return out;
        });

        s.get("carrier/app/goodsSource/getNotEnterprisesList", r -> {
            String kw = r.q("companyAbbreviation");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.arr("shippers")) {
                JsonObject sh = e.getAsJsonObject();
                String no = Json.str(sh, "cargoSourceOrgNo");
                if (followedShipper(st, r.acc, no) != null) continue;
                if (!Json.like(Json.str(sh, "cargoSourceOrgName"), kw) && !Json.like(Json.str(sh, "abbreviation"), kw)) continue;
                out.add(Json.o("id", no, "carrierNo", r.acc.carrierNo, "sourceEnterprisesId", no,
                        "sourceEnterprisesName", Json.str(sh, "cargoSourceOrgName"), "companyLogo",
                        CommonApi.abs(r, Json.str(sh, "cargoSourceOrgLogo")), "status", 0,
                        "count", String.valueOf(countShipper(st, no))));
            }
            return out;
        });

        s.post("carrier/app/goodsSource/insertEnterprises", r -> {
            String no = r.b("sourceEnterprisesId");
            JsonObject sh = shipper(st, no);
            if (sh == null) throw Http.fail("货源企业不存在");
            if (followedShipper(st, r.acc, no) != null) throw Http.fail("该企业已关注");
            st.enterprises.add(Json.o("id", st.nextId(), "carrierNo", r.acc.carrierNo, "sourceEnterprisesId", no,
                    "sourceEnterprisesName", Json.str(sh, "cargoSourceOrgName"), "status", 1,
                    "companyLogo", CommonApi.abs(r, Json.str(sh, "cargoSourceOrgLogo"))));
            return new Http.Reply("关注成功", null);
        });

        s.get("carrier/app/goodsSource/deleteEnterprises/{id}", r -> {
            JsonObject en = mine(st.find(st.enterprises, "id", r.v("id")), r.acc, "关注不存在");
            st.enterprises.remove(en);
            return null;
        });

        // 装货地址薄
        s.post("app/consignor/getLoadAddressPageList", r -> {
            String kw = r.b("keyword");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : st.arr("loadAddresses")) {
                JsonObject a = e.getAsJsonObject();
                if (Json.like(Json.str(a, "address"), kw) || Json.like(Json.str(a, "companyName"), kw)
                        || Json.like(Json.str(a, "detailAddress"), kw)) {
                    hits.add(a);
                }
            }
            return Json.page(hits, Json.num(r.obj(), "pageNum", 1), Json.num(r.obj(), "pageSize", 10));
        });

        // 报价
        s.get("carrier/app/quote/getQuoteBaseData/{cargoSourceNo}", r -> {
            JsonObject c = cargo(st, r.v("cargoSourceNo"));
            return Json.o("balanceFee", Json.fmt(r.acc.balance), "bondFee", Json.str(c, "bond", "0"),
                    "serverFee", Json.str(c, "serviceFee", "0"));
        });

        s.post("carrier/app/quote/insertQuote", r -> insertQuote(st, r.acc, r.obj()));
        s.post("carrier/app/quote/updateQuote", r -> updateQuote(st, r.acc, r.obj()));

        s.post("carrier/app/quote/getQuoteList", r -> {
            JsonObject q = r.obj();
            String status = first(Json.str(q, "usageStatus"), Json.str(q, "dealStatus"), Json.str(q, "status"));
            String kw = Json.str(q, "keyword");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject qt : st.of(st.quotes, r.acc)) {
                // 未成交 ("6") lists the cancelled ("5") quotes with the failed ones
                if (!Json.eq(Json.str(qt, "usageStatus"), status) && !("6".equals(status) && "5".equals(Json.str(qt, "usageStatus")))) continue;
                JsonObject c = cargo(st, Json.str(qt, "cargoSourceNo"));
                if (!Json.empty(kw) && !Json.like(Json.str(c, "cargoSourceNo"), kw) && !Json.like(Json.str(c, "fromPlace"), kw)
                        && !Json.like(Json.str(c, "toPlace"), kw) && !Json.like(Json.str(c, "cargoSourceOrgName"), kw)) continue;
                hits.add(quoteItem(st, r, qt, c));
            }
            return Json.page(hits, Json.num(q, "pageNum", 1), Json.num(q, "pageSize", 10));
        });

        s.get("carrier/app/quote/getQuoteDetails/{id}", r -> {
            JsonObject qt = mine(st.find(st.quotes, "id", r.v("id")), r.acc, "报价不存在");
            return quoteDetail(st, r, qt);
        });

        s.get("carrier/app/quote/cancelQuote/{id}", r -> {
            JsonObject qt = mine(st.find(st.quotes, "id", r.v("id")), r.acc, "报价不存在");
            if (!"1".equals(Json.str(qt, "usageStatus"))) throw Http.fail("只有竞价中的报价可以取消");
            qt.addProperty("usageStatus", "5");
            releaseBond(st, r.acc, qt, "取消报价，退还保证金");
            return null;
        });

        s.get("carrier/app/quote/deleteQuote/{id}", r -> {
            JsonObject qt = mine(st.find(st.quotes, "id", r.v("id")), r.acc, "报价不存在");
            String u = Json.str(qt, "usageStatus");
            if ("1".equals(u) || "2".equals(u)) throw Http.fail("竞价中或已成交的报价不能删除");
            st.quotes.remove(qt);
            return null;
        });

        // 承运确认: accept or refuse the dealt quote
        s.get("carrier/app/quote/receiveQuote/{id}", r -> {
            JsonObject qt = mine(st.find(st.quotes, "id", r.v("id")), r.acc, "报价不存在");
            JsonObject w = st.find(st.waybills, "quoteId", Json.str(qt, "id"));
            if (w == null || !w.get("isConform").getAsBoolean()) throw Http.fail("该报价无需确认承运");
            w.addProperty("isConform", false);
            w.addProperty("driverStatus", Json.empty(Json.str(w, "driverId")) ? 0 : 2);
            return null;
        });

        s.get("carrier/app/quote/refuseQuote/{id}", r -> {
            JsonObject qt = mine(st.find(st.quotes, "id", r.v("id")), r.acc, "报价不存在");
            JsonObject w = st.find(st.waybills, "quoteId", Json.str(qt, "id"));
            if (w == null || !w.get("isConform").getAsBoolean()) throw Http.fail("该报价无需确认承运");
            w.addProperty("isConform", false);
            WaybillApi.breach(st, r.acc, w, "拒绝承运");
            return null;
        });

        // 选车 / 选司机 for a quote
        s.get("carrier/app/quote/getCarList", r -> {
            boolean trailer = "2".equals(r.q("ifTraile"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : FleetApi.vehiclesOf(st, r.acc)) {
                if (FleetApi.isTrailer(v) != trailer) continue;
                if (!Json.like(Json.str(v, "vehicleNo"), r.q("vehicleNo"))) continue;
                boolean busy = WaybillApi.busyVehicle(st, Json.str(v, "vehicleNo"));
                if (busy && !Json.str(v, "vehicleNo").equals(r.q("oldVehicleNo"))) continue;
                out.add(FleetApi.carDriverItem(v, null));
            }
            return out;
        });

        s.get("carrier/app/quote/getDriverList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : FleetApi.driversOf(st, r.acc)) {
                String kw = r.q("keyword");
                if (!Json.like(Json.str(d, "driverName"), kw) && !Json.like(Json.str(d, "driverPhone"), kw)) continue;
                out.add(FleetApi.carDriverItem(null, d));
            }
            return out;
        });
    }

    static String first(String... vals) {
        for (String v : vals) if (!Json.empty(v)) return v;
        return null;
    }

    static JsonObject mine(JsonObject o, Store.Account a, String missing) {
        if (o == null || !a.carrierNo.equals(Json.str(o, "carrierNo"))) throw Http.fail(missing);
        return o;
    }

    static JsonObject cargo(Store st, String no) {
        JsonObject c = st.find(st.cargo, "cargoSourceNo", no);
        if (c == null) throw Http.fail("没有该货源详情");
        return c;
    }

    static JsonObject shipper(Store st, String no) {
        for (JsonElement e : st.arr("shippers")) {
            if (e.getAsJsonObject().has("cargoSourceOrgNo") && Json.str(e.getAsJsonObject(), "cargoSourceOrgNo").equals(no)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject followedShipper(Store st, Store.Account a, String no) {
        for (JsonObject en : st.of(st.enterprises, a)) {
            if (Json.str(en, "sourceEnterprisesId").equals(no)) return en;
        }
        return null;
    }

    static JsonArray keyValue(JsonObject dictionaries, String name) {
        JsonArray out = new JsonArray();
        if (!dictionaries.has(name)) return out;
        for (JsonElement e : dictionaries.getAsJsonArray(name)) {
            JsonObject d = e.getAsJsonObject();
            out.add(Json.o("key", Json.str(d, "dictionaryCode"), "value", Json.str(d, "dictionaryName")));
        }
        return out;
    }

    /** The filters of GoodsSourceListRequestVO. */
    static boolean matches(JsonObject c, JsonObject q) {
        for (String k : new String[]{"fromPlaceProvince", "fromPlaceCity", "fromPlaceCounty", "toPlaceProvince",
                "toPlaceCity", "toPlaceCounty", "cargoSourceOrgNo", "skuTypeName", "transportType"}) {
            if (!Json.eq(Json.str(c, k), Json.str(q, k))) return false;
        }
        if (!Json.eq(Json.str(c, "cargoSourceOrgNo"), Json.str(q, "consignorNo"))) return false;
        String kw = Json.str(q, "keyword");
        if (!Json.empty(kw) && !(Json.like(Json.str(c, "cargoSourceNo"), kw) || Json.like(Json.str(c, "cargoSourceOrgName"), kw)
                || Json.like(Json.str(c, "skuName"), kw) || Json.like(Json.str(c, "fromPlace"), kw)
                || Json.like(Json.str(c, "toPlace"), kw) || Json.like(Json.str(c, "crmNos"), kw))) {
            return false;
        }
        // 装货时间: key is the number of days from today within which loading starts
        String days = first(Json.str(q, "pickUpTime"), Json.str(q, "loadingTime"));
        if (!Json.empty(days)) {
            int n = Json.toInt(days, -1);
            String pick = Json.str(c, "pickUpTime", "");
            if (n >= 0 && (pick.length() < 10 || pick.substring(0, 10).compareTo(Store.plusDays(null, n)) > 0)) return false;
        }
        // 吨位: "min-max"
        String ton = Json.str(q, "stowageCountCode");
        if (!Json.empty(ton) && ton.contains("-")) {
            BigDecimal w = Json.money(Json.str(c, "stowageWeight"));
            BigDecimal lo = Json.money(ton.substring(0, ton.indexOf('-')));
            BigDecimal hi = Json.money(ton.substring(ton.indexOf('-') + 1));
            if (w == null || (lo != null && w.compareTo(lo) < 0) || (hi != null && w.compareTo(hi) >= 0)) return false;
        }
        return true;
    }

    static boolean sameRoute(JsonObject a, JsonObject b) {
        for (String k : new String[]{"fromPlaceProvince", "fromPlaceCity", "fromPlaceCounty", "toPlaceProvince",
                "toPlaceCity", "toPlaceCounty"}) {
            if (!Json.str(a, k, "").equals(Json.str(b, k, ""))) return false;
        }
        return true;
    }

    static int countRoute(Store st, JsonObject rt) {
        int n = 0;
        for (JsonObject c : st.cargo) {
            if (!"1".equals(Json.str(c, "status"))) continue;
            boolean ok = true;
            for (String k : new String[]{"fromPlaceProvince", "fromPlaceCity", "fromPlaceCounty", "toPlaceProvince",
                    "toPlaceCity", "toPlaceCounty"}) {
                if (!Json.eq(Json.str(c, k), Json.str(rt, k))) ok = false;
            }
            if (ok) n++;
        }
        return n;
    }

    static int countShipper(Store st, String no) {
        int n = 0;
        for (JsonObject c : st.cargo) {
            if ("1".equals(Json.str(c, "status")) && no != null && no.equals(Json.str(c, "cargoSourceOrgNo"))) n++;
        }
        return n;
    }

    static boolean followsRoute(Store st, Store.Account a, JsonObject c) {
        for (JsonObject rt : st.of(st.routes, a)) {
            boolean ok = true;
            for (String k : new String[]{"fromPlaceProvince", "fromPlaceCity", "fromPlaceCounty", "toPlaceProvince",
                    "toPlaceCity", "toPlaceCounty"}) {
                if (!Json.eq(Json.str(c, k), Json.str(rt, k))) ok = false;
            }
            if (ok) return true;
        }
        return false;
    }

    static int quoteCount(Store st, String cargoSourceNo, Store.Account only) {
        int n = 0;
        for (JsonObject q : st.quotes) {
            if (!cargoSourceNo.equals(Json.str(q, "cargoSourceNo"))) continue;
            if (only != null && !only.carrierNo.equals(Json.str(q, "carrierNo"))) continue;
            if (only != null && !"1".equals(Json.str(q, "usageStatus"))) continue; // own count: open quotes only
            n++;
        }
        return n;
    }

    /** Fields shared by the list and detail VOs, with this carrier's flags. */
    static JsonObject withFlags(Store st, Http.Req r, Store.Account a, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("bond");
        o.remove("serviceFee");
        o.remove("handling");
        o.remove("loading");
        o.remove("receiving");
        String no = Json.str(c, "cargoSourceNo");
        o.addProperty("quoteCount", String.valueOf(quoteCount(st, no, null)));
        o.addProperty("applyCount", quoteCount(st, no, null));
        o.addProperty("ownQuoteCount", quoteCount(st, no, a));
        o.addProperty("followCargoSourceOrg", followedShipper(st, a, Json.str(c, "cargoSourceOrgNo")) != null);
        o.addProperty("followRoute", followsRoute(st, a, c));
        o.addProperty("cargoSourceOrgLogo", CommonApi.abs(r, Json.str(c, "cargoSourceOrgLogo")));
        o.addProperty("companyLogo", CommonApi.abs(r, Json.str(c, "cargoSourceOrgLogo")));
        return o;
    }

    /** GoodSourceResponseVO.ListBean. */
    static JsonObject listItem(Store st, Http.Req r, JsonObject c) {
        JsonObject o = withFlags(st, r, r.acc, c);
        o.addProperty("companyNme", Json.str(c, "companyName"));
        return o;
    }

    // ---- quotes ----

    static Object insertQuote(Store st, Store.Account a, JsonObject b) {
        JsonObject c = cargo(st, Json.str(b, "cargoSourceNo"));
        if (!"1".equals(Json.str(c, "status"))) throw Http.fail("该货源已结束报价");
        if (a.ifAuth != 3) throw Http.fail("认证通过后才能报价");
        if ("0".equals(WalletApi.level(a))) throw Http.fail("您对此单已无报价资格,请购买会员后操作");
        for (JsonObject q : st.of(st.quotes, a)) {
            if (Json.str(q, "cargoSourceNo").equals(Json.str(c, "cargoSourceNo")) && "1".equals(Json.str(q, "usageStatus"))) {
                throw Http.fail("您已对该货源报价，请勿重复报价");
            }
        }
        JsonObject q = priced(c, b);
        BigDecimal bond = Json.money(Json.str(c, "bond", "0"));
        if (a.balance.compareTo(bond) < 0) throw Http.fail("可用余额不足，请先充值");
        q.addProperty("id", st.nextId());
        q.addProperty("carrierNo", a.carrierNo);
        q.addProperty("applicantNo", a.carrierNo);
        q.addProperty("applicantName", a.carrierName);
        q.addProperty("applicantPhone", a.phone);
        q.addProperty("applicantTime", Json.now());
        q.addProperty("createTime", Json.now());
        q.addProperty("usageStatus", "1");
        q.addProperty("bond", Json.fmt(bond));
        BigDecimal ref = Json.money(Json.str(c, "referencePrice"));
        BigDecimal unit = Json.money(Json.str(q, "unitPrice"));
        q.addProperty("offerPossibilty", ref != null && unit.compareTo(ref) > 0 ? "1" : "2");
        st.quotes.add(0, q);
        if (bond.signum() > 0) {
            a.balance = a.balance.subtract(bond);
            a.bond = a.bond.add(bond);
            st.flow(a, 13, 4, bond, "报价冻结保证金 " + Json.str(c, "cargoSourceNo"), null)
                    .addProperty("cargoSourceNo", Json.str(c, "cargoSourceNo"));
        }
        if (!c.has("firstQuoteTime")) c.addProperty("firstQuoteTime", System.currentTimeMillis());
        if ("1".equals(Json.str(c, "biddingMode"))) {
            // 摘标: the first quote at the reference price takes the cargo at once
            if (ref == null || unit.compareTo(ref) <= 0) deal(st, q);
        }
        return new Http.Reply("报价成功", null);
    }

    /** Checks and copies the quote fields of InsertQuoteRequestVO; computes the total. */
    static JsonObject priced(JsonObject c, JsonObject b) {
        BigDecimal unit = Json.money(Json.str(b, "unitPrice"));
        if (unit == null || unit.signum() <= 0) throw Http.fail("请输入正确的报价");
        BigDecimal left = Json.money(Json.str(c, "totalWeight", "0")).subtract(Json.money(Json.str(c, "dealWeight", "0")));
        BigDecimal weight = Json.money(Json.str(b, "quoteWeight"));
        if (weight == null || weight.signum() <= 0) weight = left;
        if (weight.compareTo(left) > 0) throw Http.fail("报价重量不能超过可拼重量" + left.stripTrailingZeros().toPlainString() + "吨");
        JsonObject q = Json.pick(b, "cargoSourceNo", "driverId", "driverName", "driverPhone", "driverCard", "vehicleNo",
                "carNo", "traileVehicleNo", "compartmentNo", "compartmentNo2", "carriageNo", "longitude", "latitude",
                "latLongAddress");
        q.addProperty("unitPrice", Json.fmt(unit));
        q.addProperty("quoteWeight", weight.stripTrailingZeros().toPlainString());
        BigDecimal total = Json.money(Json.str(b, "totalPrice"));
        if (total == null || total.signum() <= 0) total = unit.multiply(weight);
        q.addProperty("totalPrice", Json.fmt(total));
        return q;
    }

    static Object updateQuote(Store st, Store.Account a, JsonObject b) {
        JsonObject old = null;
        for (JsonObject q : st.of(st.quotes, a)) {
            if (Json.str(q, "cargoSourceNo").equals(Json.str(b, "cargoSourceNo")) && "1".equals(Json.str(q, "usageStatus"))) old = q;
        }
        if (old == null) throw Http.fail("没有竞价中的报价可以修改");
        JsonObject c = cargo(st, Json.str(b, "cargoSourceNo"));
        JsonObject q = priced(c, b);
        Json.merge(old, q);
        old.addProperty("createTime", Json.now());
        return new Http.Reply("修改成功", null);
    }

    /**
     * Settles bidding cargo whose automatic deal time has passed: the lowest total price takes it
     * (this stands in for the shipper's choice, made on the shipper's side of the platform).
     */
    static void settle(Store st) {
        long now = System.currentTimeMillis();
        for (JsonObject c : st.cargo) {
            if (!"1".equals(Json.str(c, "status")) || !"1".equals(Json.str(c, "autoDeal")) || !c.has("firstQuoteTime")) continue;
            long due = c.get("firstQuoteTime").getAsLong() + Json.num(c, "autoDealSeconds", 600) * 1000L;
            if (now < due) continue;
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject q : st.quotes) {
                if (Json.str(q, "cargoSourceNo").equals(Json.str(c, "cargoSourceNo")) && "1".equals(Json.str(q, "usageStatus"))) open.add(q);
            }
            c.remove("firstQuoteTime");
            if (open.isEmpty()) continue;
            open.sort(Comparator.comparing(q -> Json.money(Json.str(q, "unitPrice"))));
            deal(st, open.get(0));
        }
    }

    /** Remaining milliseconds of the automatic deal of a cargo, or null. */
    static String residue(JsonObject c) {
        if (!"1".equals(Json.str(c, "autoDeal")) || !c.has("firstQuoteTime")) return null;
        long due = c.get("firstQuoteTime").getAsLong() + Json.num(c, "autoDealSeconds", 600) * 1000L;
        return String.valueOf(Math.max(0, due - System.currentTimeMillis()));
    }

    /**
     * The shipper takes a quote: the quote is dealt, a waybill is made for the carrier to confirm,
     * and when the cargo is fully taken the other quotes fail.
     */
    static JsonObject deal(Store st, JsonObject q) {
        if (!"1".equals(Json.str(q, "usageStatus"))) throw Http.fail("该报价不在竞价中");
        JsonObject c = cargo(st, Json.str(q, "cargoSourceNo"));
        Store.Account a = st.byCarrierNo(Json.str(q, "carrierNo"));
        q.addProperty("usageStatus", "2");
        q.addProperty("confirmTime", Json.now());
        BigDecimal dealt = Json.money(Json.str(c, "dealWeight", "0")).add(Json.money(Json.str(q, "quoteWeight")));
        c.addProperty("dealWeight", dealt.stripTrailingZeros().toPlainString());
        JsonObject w = WaybillApi.create(st, a, c, q);
        if (a != null) {
            st.notify(a, 1, "报价已成交", "您对货源" + Json.str(c, "cargoSourceNo") + "（" + Json.str(c, "fromPlace") + "→"
                    + Json.str(c, "toPlace") + "）的报价已成交，运单号" + Json.str(w, "waybillNo") + "，请确认承运。", Json.str(w, "waybillNo"));
        }
        if (dealt.compareTo(Json.money(Json.str(c, "totalWeight", "0"))) >= 0) {
            c.addProperty("status", "2");
            for (JsonObject other : st.quotes) {
                if (other == q || !"1".equals(Json.str(other, "usageStatus"))) continue;
                if (!Json.str(other, "cargoSourceNo").equals(Json.str(c, "cargoSourceNo"))) continue;
                other.addProperty("usageStatus", "6");
                Store.Account oa = st.byCarrierNo(Json.str(other, "carrierNo"));
                if (oa != null) {
                    releaseBond(st, oa, other, "竞价失败，退还保证金");
                    st.notify(oa, 1, "竞价失败", "货源" + Json.str(c, "cargoSourceNo") + "已由其他承运人成交，您的报价未成交。", Json.str(c, "cargoSourceNo"));
                }
            }
        }
        return w;
    }

    static void releaseBond(Store st, Store.Account a, JsonObject q, String remark) {
        BigDecimal bond = Json.money(Json.str(q, "bond", "0"));
        if (bond == null || bond.signum() <= 0 || q.has("bondReleased")) return;
        q.addProperty("bondReleased", true);
        a.bond = a.bond.subtract(bond).max(BigDecimal.ZERO);
        a.balance = a.balance.add(bond);
        st.flow(a, 14, 1, bond, remark, null).addProperty("cargoSourceNo", Json.str(q, "cargoSourceNo"));
    }

    /** QuoteListResponseVO.ListBean. */
    static JsonObject quoteItem(Store st, Http.Req r, JsonObject q, JsonObject c) {
        JsonObject o = withFlags(st, r, r.acc, c);
        Json.merge(o, q);
        o.addProperty("status", followedShipper(st, r.acc, Json.str(c, "cargoSourceOrgNo")) != null ? "1" : "0");
        o.addProperty("dealStatus", Json.str(q, "usageStatus"));
        o.addProperty("cargoClassify", Json.str(c, "skuTypeName"));
        o.addProperty("stowageCount", Json.str(c, "stowageCount"));
        o.addProperty("begin", Json.str(c, "fromPlace"));
        o.addProperty("end", Json.str(c, "toPlace"));
        o.addProperty("serviceCharge", Json.str(c, "serviceFee", "0"));
        o.addProperty("vehicleType", Json.str(c, "vehicleTypeName"));
        o.addProperty("applyCount", String.valueOf(quoteCount(st, Json.str(c, "cargoSourceNo"), null)));
        return o;
    }

    /** QuotedPriceDetailResponseVO. */
    static JsonObject quoteDetail(Store st, Http.Req r, JsonObject q) {
        JsonObject c = cargo(st, Json.str(q, "cargoSourceNo"));
        JsonObject o = quoteItem(st, r, q, c);
        o.addProperty("cargoSourceOrgTel", Json.str(c, "companyTel"));
        o.addProperty("balance", Json.fmt(r.acc.balance));
        o.addProperty("count", String.valueOf(quoteCount(st, Json.str(c, "cargoSourceNo"), null)));
        o.addProperty("total", Json.str(c, "totalWeight"));
        o.addProperty("loadingTime", Json.str(c, "pickUpTime"));
        o.addProperty("quoteType", Json.str(c, "quoteMode"));
        o.addProperty("dealPossible", Json.str(q, "offerPossibilty"));
        o.addProperty("autoDeal", Json.str(c, "autoDeal", "0"));
        String residue = residue(c);
        if (residue != null && "1".equals(Json.str(q, "usageStatus"))) o.addProperty("autoDealResidueMillisecond", residue);
        JsonArray others = new JsonArray();
        for (JsonObject other : st.quotes) {
            if (other == q || !Json.str(other, "cargoSourceNo").equals(Json.str(c, "cargoSourceNo"))) continue;
            String name = Json.str(other, "applicantName", "");
            others.add(Json.o("quoteType", Json.str(c, "quoteMode"), "applicantName",
                    name.isEmpty() ? "" : name.charAt(0) + "**", "unitPrice", Json.str(other, "unitPrice"),
                    "totalPrice", Json.str(other, "totalPrice")));
        }
        o.add("otherQuoteList", others);
        return o;
    }
}
