// Stand-in for the app's backend server, which can't be had: waybills (made by deals), their
// statuses, stowage, sign-in at the loading point, lading bills and printed documents, receipts,
// evaluation, breach/cancel/continue, handling fees paid from the balance, and idle-car releases.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** Waybill and idle-car endpoints. */
final class WaybillApi {

    /** Waybill status names (status). */
    static final String[] STATUS = {"待签到", "待起运", "运输中", "待签收", "已签收", "待评价", "已评价"};

    private WaybillApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.post("carrier/app/waybill/getPageList", r -> {
            JsonObject q = r.obj();
            int menu = Json.num(q, "menuStatus", 0);
            String status = Json.str(q, "status");
            String feedBack = Json.str(q, "isFeedBack");
            String kw = Json.str(q, "keyword");
            String from = day(Json.str(q, "startTime"));
            String to = day(Json.str(q, "endTime"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject w : st.of(st.waybills, r.acc)) {
                int ws = Json.num(w, "status", 0);
                int ds = Json.num(w, "driverStatus", 0);
                if (ws < 0) continue;
                if (menu == 1 && ws > 1) continue;
                if (menu == 2 && ws != 2) continue;
                if (menu == 3 && ws != 3) continue;
                if (menu == 4 && ws < 4) continue;
                if (!Json.empty(status)) {
                    if ("6".equals(status) ? ds != 6 : !status.equals(String.valueOf(ws)) || ds == 6) continue;
                }
                if (!Json.empty(feedBack) && w.get("isFeedBack").getAsBoolean() != Boolean.parseBoolean(feedBack)) continue;
                String dealDay = day(Json.str(w, "dealTime"));
                if (from != null && dealDay.compareTo(from) < 0) continue;
                if (to != null && dealDay.compareTo(to) > 0) continue;
                if (!Json.empty(kw) && !(Json.like(Json.str(w, "waybillNo"), kw) || Json.like(Json.str(w, "consignor"), kw)
                        || Json.like(Json.str(w, "carrierName"), kw) || Json.like(Json.str(w, "driverName"), kw)
                        || Json.like(Json.str(w, "driverPhone"), kw) || Json.like(Json.str(w, "vehicleNo"), kw))) continue;
                hits.add(listItem(st, r, w));
            }
            return Json.page(hits, Json.num(q, "pageNum", 1), Json.num(q, "pageSize", 10));
        });

        s.get("carrier/app/waybill/getDetails", r -> {
            return detail(st, r, waybill(st, r.acc, r.q("wayBillNo")));
        });

        s.get("carrier/app/waybill/getStowageInfo", r -> {
            JsonObject w = waybill(st, r.acc, r.q("wayBillNo"));
            JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
            JsonObject o = Json.pick(w, "compartmentNo", "compartmentNo2", "traileVehicleNo", "stowageWeight", "driverId",
                    "driverName", "driverPhone", "driverCard", "stowageCount", "transportPrice", "transportTotalPrice", "vehicleNo");
            o.addProperty("transportType", Json.str(c, "transportType"));
            return o;
        });

        s.post("carrier/app/waybill/changeStowageInfo", r -> {
            JsonObject b = r.obj();
            JsonObject w = waybill(st, r.acc, Json.str(b, "waybillNo"));
            int ws = Json.num(w, "status", 0);
            int ds = Json.num(w, "driverStatus", 0);
            if (ws > 1 || ds == 1 || ds == 4) throw Http.fail("已签到提货的运单不能修改配载");
            if (w.get("isConform").getAsBoolean()) throw Http.fail("请先确认承运");
            if (ds == 6) throw Http.fail("运单已违约，请先继续承运");
            String vehicleNo = first(Json.str(b, "vehicleNo"), Json.str(b, "carNo"));
            JsonObject v = vehicleNo == null ? null : st.find(FleetApi.vehiclesOf(st, r.acc), "vehicleNo", vehicleNo);
            if (v == null) throw Http.fail("请选择车辆");
            if (busyVehicle(st, vehicleNo) && !vehicleNo.equals(Json.str(w, "vehicleNo"))) throw Http.fail("该车辆正在运输中");
            JsonObject d = st.find(FleetApi.driversOf(st, r.acc), "id", Json.str(b, "driverId"));
            if (d == null) d = st.find(FleetApi.driversOf(st, r.acc), "driverPhone", Json.str(b, "driverPhone"));
            if (d == null) throw Http.fail("请选择司机");
            String trailer = Json.str(b, "traileVehicleNo");
            if (FleetApi.isTractor(v) && Json.empty(trailer)) throw Http.fail("请选择挂车车牌号");
            w.addProperty("vehicleNo", vehicleNo);
            if (!Json.empty(trailer)) w.addProperty("traileVehicleNo", trailer);
            for (String k : new String[]{"compartmentNo", "compartmentNo2"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) w.add(k, b.get(k));
            }
            w.addProperty("driverId", Json.str(d, "id"));
            w.addProperty("driverName", Json.str(d, "driverName"));
            w.addProperty("driverPhone", Json.str(d, "driverPhone"));
            w.addProperty("driverCard", Json.str(d, "driverCard"));
            w.addProperty("driverStatus", ds == 0 ? 2 : 7);
            return new Http.Reply("配载成功", null);
        });

        s.get("carrier/app/waybill/isSignWaybill", r -> {
            JsonObject w = waybill(st, r.acc, r.q("wayBillNo"));
            return Json.o("signStatus", nearLoading(st, w, r.q("latitude"), r.q("longitude")));
        });

        s.post("carrier/app/waybill/signInApp", r -> {
            JsonObject b = r.obj();
            signIn(st, waybill(st, r.acc, Json.str(b, "waybillNo")), Json.str(b, "latitude"), Json.str(b, "longitude"),
                    Json.str(b, "address"));
            return new Http.Reply("签到成功", null);
        });

        // 一键签收: the waybills that can sign in at this position, and signing one of them
        s.get("carrier/app/waybill/autoSignWaybills", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : st.of(st.waybills, r.acc)) {
                if (!canSignIn(w) || !nearLoading(st, w, r.q("latitude"), r.q("longitude"))) continue;
                JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
                out.add(Json.o("waybillNo", Json.str(w, "waybillNo"), "fromPlace", Json.str(c, "fromPlace"),
                        "toPlace", Json.str(c, "toPlace"), "pickUpTime", Json.str(c, "pickUpTime")));
            }
            return out;
        });

        s.get("carrier/app/waybill/signIn", r -> {
            signIn(st, waybill(st, r.acc, r.q("wayBillNo")), r.q("latitude"), r.q("longitude"), null);
            return new Http.Reply("签到成功", null);
        });

        s.get("platform/pc/waybillLoadingPrint/waitForSapSignInfo", r -> {
            JsonObject w = waybill(st, r.acc, r.q("wayBillNo"));
            int ds = Json.num(w, "driverStatus", 0);
            JsonObject o = Json.o("status", ds, "signFaultMsg", Json.str(w, "signFaultMsg"));
            if (ds == 4) o.addProperty("base64Image", ladingPicture(st, w));
            return o;
        });

        s.get("carrier/app/waybill/getLadingBill", r -> {
            JsonObject w = waybill(st, r.acc, r.q("wayBillNo"));
            if (!w.has("ladingBill")) throw Http.fail("提货单尚未生成");
            return w.getAsJsonObject("ladingBill");
        });

        s.get("platform/pc/waybillLoadingPrint/app/print/{wayBillNo}", r -> {
            JsonObject w = waybill(st, r.acc, r.v("wayBillNo"));
            return w.has("ladingBill") ? ladingPicture(st, w) : null;
        });

        s.get("platform/pc/waybillPrint/app/print/{wayBillNo}", r -> {
            JsonObject w = waybill(st, r.acc, r.v("wayBillNo"));
            if (w.get("isConform").getAsBoolean()) return null;
            JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
            return picture("Transport Contract", new String[]{
                    "Waybill: " + Json.str(w, "waybillNo"), "Cargo source: " + Json.str(c, "cargoSourceNo"),
                    "Carrier: " + r.acc.carrierName + " " + r.acc.phone, "Shipper: " + Json.str(c, "cargoSourceOrgNo"),
                    "Weight: " + Json.str(w, "stowageWeight") + " t", "Unit price: " + Json.str(w, "transportPrice"),
                    "Total: " + Json.str(w, "transportTotalPrice"), "Deal time: " + Json.str(w, "dealTime")});
        });

        // 回单
        s.post("carrier/app/waybill/addSignImg", r -> {
            JsonObject b = r.obj();
            JsonObject w = waybill(st, r.acc, Json.str(b, "waybillNo"));
            int ws = Json.num(w, "status", 0);
            if (ws < 2 || ws > 3) throw Http.fail("运输中的运单才能上传回单");
            JsonArray urls = b.has("imageUrl") && b.get("imageUrl").isJsonArray() ? b.getAsJsonArray("imageUrl") : new JsonArray();
            if (urls.size() == 0) throw Http.fail("请先上传回单");
            for (JsonElement u : urls) addImage(st, w, u.getAsString());
            return new Http.Reply("图片保存成功", null);
        });

        s.post("carrier/app/waybill/updateReturnImg", r -> {
            JsonObject b = r.obj();
            JsonObject w = waybill(st, r.acc, Json.str(b, "waybillNo"));
            if (Json.num(w, "status", 0) > 3) throw Http.fail("已签收的运单不能修改回单");
            for (JsonElement e : w.getAsJsonArray("images")) {
                JsonObject img = e.getAsJsonObject();
                if (Json.str(img, "id").equals(Json.str(b, "id"))) {
                    if (Json.empty(Json.str(b, "filePath"))) throw Http.fail("请选择回单图片");
                    img.addProperty("filePath", Json.str(b, "filePath"));
                    img.addProperty("uploadTime", Json.now());
                    return null;
                }
            }
            throw Http.fail("回单图片不存在");
        });

        s.post("carrier/app/waybill/addOrderHallReturn", r -> {
            JsonObject b = r.obj();
            JsonObject w = waybill(st, r.acc, Json.str(b, "waybillNo"));
            if (Json.num(w, "status", 0) != 2) throw Http.fail("运输中的运单才能申请签收");
            if (b.has("images") && b.get("images").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("images")) {
                    String url = Json.str(e.getAsJsonObject(), "url");
                    if (url != null && url.startsWith("http") && !hasImage(w, url)) addImage(st, w, url);
                }
            }
            if (w.getAsJsonArray("images").size() == 0) throw Http.fail("请先上传回单");
            w.addProperty("status", 3);
            w.addProperty("appliedAt", System.currentTimeMillis());
            return new Http.Reply("已申请签收", null);
        });

        s.post("carrier/app/waybill/insertEvaluate", r -> {
            JsonObject b = r.obj();
            JsonObject w = waybill(st, r.acc, Json.str(b, "waybillNo"));
            if (Json.num(w, "status", 0) != 5) throw Http.fail("该运单当前不能评价");
            int a = Json.num(b, "logisticsServiceScore", 0);
            int c = Json.num(b, "serviceAttitudeScore", 0);
            if (a < 1 || a > 5 || c < 1 || c > 5) throw Http.fail("请为物流服务和服务态度评分");
            w.getAsJsonArray("evaluations").add(Json.o("id", st.nextId(), "evaluateTo", "2", "evaluater", r.acc.carrierName,
                    "comments", Json.str(b, "comments", ""), "logisticsServiceScore", String.valueOf(a),
                    "serviceAttitudeScore", String.valueOf(c), "evaluateScore", String.valueOf((a + c) / 2.0),
                    "createTime", Json.now()));
            w.addProperty("status", 6);
            w.addProperty("isFeedBack", true);
            return new Http.Reply("评价成功", null);
        });

        // 违约后：取消运输 / 继续承运
        s.get("carrier/app/waybill/cancelWaybill", r -> {
            JsonObject w = waybill(st, r.acc, r.q("wayBillNo"));
            if (Json.num(w, "driverStatus", 0) != 6) throw Http.fail("只有已违约的运单可以取消");
            w.addProperty("status", -1);
            JsonObject q = st.find(st.quotes, "id", Json.str(w, "quoteId"));
            if (q != null && !q.has("bondReleased")) {
                BigDecimal bond = Json.money(Json.str(q, "bond", "0"));
                q.addProperty("bondReleased", true);
                if (bond.signum() > 0) {
                    r.acc.bond = r.acc.bond.subtract(bond).max(BigDecimal.ZERO);
                    st.flow(r.acc, 7, 1, bond, "违约取消运单，扣除保证金 " + Json.str(w, "waybillNo"), Json.str(w, "waybillNo"));
                }
            }
            JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
            BigDecimal dealt = Json.money(Json.str(c, "dealWeight", "0")).subtract(Json.money(Json.str(w, "stowageWeight")));
            c.addProperty("dealWeight", dealt.max(BigDecimal.ZERO).stripTrailingZeros().toPlainString());
            c.addProperty("status", "1");
            st.notify(r.acc, 2, "运单已取消", "运单" + Json.str(w, "waybillNo") + "因违约已取消，保证金已扣除。", Json.str(w, "waybillNo"));
            return null;
        });

        s.get("carrier/app/waybill/continueWaybill", r -> {
            JsonObject w = waybill(st, r.acc, r.q("wayBillNo"));
            if (Json.num(w, "driverStatus", 0) != 6) throw Http.fail("该运单无需继续承运");
            w.addProperty("driverStatus", Json.empty(Json.str(w, "driverId")) ? 0 : 2);
            return null;
        });

        // 装卸费 / 增值服务
        s.get("carrier/app/waybill/getWaybillHandlingCost", r -> handling(st, waybill(st, r.acc, r.q("wayBillNo"))));

        s.post("carrier/app/waybill/buyHandling", r -> {
            JsonObject w = waybill(st, r.acc, r.q("waybillNo"));
            if ("2".equals(Json.str(w, "isAutoHandling"))) throw Http.fail("该运单已支付增值服务费");
            BigDecimal due = Json.money(Json.str(handling(st, w), "handlingFeeTotal"));
            BigDecimal money = Json.money(r.q("money"));
            if (money == null || money.compareTo(due) != 0) throw Http.fail("支付金额与增值服务费用不符");
            if (r.acc.balance.compareTo(money) < 0) throw Http.fail("可用余额不足，请先充值");
            r.acc.balance = r.acc.balance.subtract(money);
            st.flow(r.acc, 17, 1, money, "支付增值服务费 " + Json.str(w, "waybillNo"), Json.str(w, "waybillNo"));
            w.addProperty("isAutoHandling", "2");
            w.addProperty("handlingCost", Json.fmt(money));
            return new Http.Reply("支付成功", null);
        });

        // 空车发布
        s.get("carrier/app/goodsSource/getFreeCar", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : FleetApi.vehiclesOf(st, r.acc)) {
                if (FleetApi.isTrailer(v) || Json.num(v, "ifAuth", 0) != 1) continue;
                if (!Json.like(Json.str(v, "vehicleNo"), r.q("vehicleNo"))) continue;
                if (busyVehicle(st, Json.str(v, "vehicleNo"))) continue;
                out.add(Json.o("id", Json.str(v, "id"), "vehicleId", Json.str(v, "id"), "carrierNo", r.acc.carrierNo,
                        "vehicleNo", Json.str(v, "vehicleNo"), "vehicleType", Json.str(v, "vehicleType"),
                        "tonnage", first(Json.str(v, "loadQuality"), Json.str(v, "vehicleTonnage")), "status", 0));
            }
            return out;
        });

        s.post("carrier/app/goodsSource/insertRelease", r -> {
            JsonObject b = r.obj();
            JsonObject v = st.find(FleetApi.vehiclesOf(st, r.acc), "id", Json.str(b, "vehicleId"));
            if (v == null) throw Http.fail("请选择发布的空车");
            BigDecimal price = Json.money(Json.str(b, "unitPrice"));
            if (price == null || price.signum() <= 0) throw Http.fail("请输入大于0的单价");
            String start = day(Json.str(b, "startTime"));
            String end = day(Json.str(b, "endTime"));
            if (start == null || end == null || start.compareTo(end) > 0) throw Http.fail("请选择正确的空车时间");
            int maxDays = Json.num(st.obj("emptyCarDay"), "reportVehicleIdleDaysValue", 7);
            if (end.compareTo(Store.plusDays(start, maxDays)) > 0) throw Http.fail("空车时间不能超过" + maxDays + "天");
            if (FleetApi.isTractor(v) && Json.empty(Json.str(b, "traileVehicleNo"))) throw Http.fail("请选择挂车车牌号");
            JsonObject rel = Json.empty(Json.str(b, "id")) ? null : st.find(st.of(st.releases, r.acc), "id", Json.str(b, "id"));
            if (rel == null) {
                rel = new JsonObject();
                rel.addProperty("id", st.nextId());
                rel.addProperty("carrierNo", r.acc.carrierNo);
                rel.addProperty("status", 1);
                st.releases.add(0, rel);
            }
            Json.merge(rel, Json.pick(b, "startTime", "endTime", "tonnage", "unitPrice", "fromPlace", "fromPlaceProvince",
                    "fromPlaceCity", "fromPlaceCounty", "toPlace", "toPlaceProvince", "toPlaceCity", "toPlaceCounty",
                    "traileVehicleNo", "isAutoQuote"));
            rel.addProperty("vehicleId", Json.str(v, "id"));
            rel.addProperty("vehicleNo", Json.str(v, "vehicleNo"));
            rel.addProperty("vehicleType", Json.str(v, "vehicleType"));
            return new Http.Reply("空车发布成功", null);
        });

        s.get("carrier/app/goodsSource/getReleaseFreeCarList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rel : st.of(st.releases, r.acc)) {
                JsonObject o = rel.deepCopy();
                JsonArray list = new JsonArray();
                for (JsonObject c : st.cargo) {
                    if (!"1".equals(Json.str(c, "status")) || !releaseFits(rel, c)) continue;
                    list.add(Json.o("cargoSourceNo", Json.str(c, "cargoSourceNo"), "fromPlace", Json.str(c, "fromPlace"),
                            "toPlace", Json.str(c, "toPlace"), "pickUpTime", Json.str(c, "pickUpTime"),
                            "stowageCount", Json.str(c, "stowageCount"), "stowageWeight", Json.str(c, "stowageWeight"),
                            "stowageNo", Json.str(c, "crmNo"), "dealStatus", 0, "publishStatus", 1));
                }
                o.add("cargoSourceList", list);
                o.addProperty("cargoSourceCount", String.valueOf(list.size()));
                out.add(o);
            }
            return out;
        });

        s.post("carrier/app/goodsSource/getReleaseFreeCar/{vehicleId}", r -> {
            JsonObject v = FleetApi.mineVehicle(st, r.acc, "id", r.v("vehicleId"));
            JsonObject o = Json.o("id", Json.str(v, "id"), "vehicleId", Json.str(v, "id"), "carrierNo", r.acc.carrierNo,
                    "vehicleNo", Json.str(v, "vehicleNo"), "vehicleType", Json.str(v, "vehicleType"),
                    "tonnage", first(Json.str(v, "loadQuality"), Json.str(v, "vehicleTonnage")),
                    "status", busyVehicle(st, Json.str(v, "vehicleNo")) ? 1 : 0);
            JsonObject rel = st.find(st.of(st.releases, r.acc), "vehicleId", Json.str(v, "id"));
            if (rel != null) {
                Json.merge(o, Json.pick(rel, "startTime", "endTime", "tonnage", "unitPrice", "fromPlaceProvince",
                        "fromPlaceCity", "fromPlaceCounty", "toPlaceProvince", "toPlaceCity", "toPlaceCounty"));
            }
            return o;
        });

        s.get("carrier/app/goodsSource/getCountById/{id}", r -> {
            JsonObject rel = CargoApi.mine(st.find(st.releases, "id", r.v("id")), r.acc, "空车信息不存在");
            int n = 0;
            for (JsonObject c : st.cargo) {
                if ("1".equals(Json.str(c, "status")) && releaseFits(rel, c)) n++;
            }
            return n;
        });

        s.post("carrier/app/goodsSource/deleteEmptyCar/{emptyCarId}", r -> {
            JsonObject rel = CargoApi.mine(st.find(st.releases, "id", r.v("emptyCarId")), r.acc, "空车信息不存在");
            st.releases.remove(rel);
            return null;
        });
    }

    static String first(String a, String b) {
        return Json.empty(a) ? (Json.empty(b) ? null : b) : a;
    }

    static String day(String time) {
        return time == null || time.length() < 10 ? null : time.substring(0, 10);
    }

    static JsonObject waybill(Store st, Store.Account a, String no) {
        JsonObject w = st.find(st.waybills, "waybillNo", no);
        if (w == null || !a.carrierNo.equals(Json.str(w, "carrierNo"))) throw Http.fail("运单不存在");
        return w;
    }

    /** True while the vehicle carries an unfinished waybill. */
    static boolean busyVehicle(Store st, String vehicleNo) {
        if (vehicleNo == null) return false;
        for (JsonObject w : st.waybills) {
            int ws = Json.num(w, "status", 0);
            if (ws >= 0 && ws <= 3 && (vehicleNo.equals(Json.str(w, "vehicleNo")) || vehicleNo.equals(Json.str(w, "traileVehicleNo")))) {
                return true;
            }
        }
        return false;
    }

    /** Made by a deal: waits for the carrier's confirmation (isConform). */
    static JsonObject create(Store st, Store.Account a, JsonObject c, JsonObject q) {
        JsonObject w = Json.o("id", st.nextId(), "waybillNo", st.nextNo("YD"), "quoteId", Json.str(q, "id"),
                "carrierNo", Json.str(q, "carrierNo"), "carrierName", a == null ? "" : a.carrierName,
                "cargoSourceNo", Json.str(c, "cargoSourceNo"), "status", 0, "driverStatus", 0, "isConform", true,
                "isFeedBack", false, "transportPrice", Json.str(q, "unitPrice"), "transportTotalPrice", Json.str(q, "totalPrice"),
                "stowageWeight", Json.str(q, "quoteWeight"), "stowageCount", Json.str(c, "stowageCount"),
                "quoteTime", Json.str(q, "createTime"), "dealTime", Json.now(), "dealWay", "1".equals(Json.str(c, "biddingMode")) ? 1 : 2,
                "dealWayName", "1".equals(Json.str(c, "biddingMode")) ? "摘标" : "竞价",
                "isAutoHandling", c.has("handling") ? "1" : "0", "consignor", Json.str(c, "cargoSourceOrgName"));
        for (String k : new String[]{"vehicleNo", "traileVehicleNo", "driverId", "driverName", "driverPhone", "driverCard",
                "compartmentNo", "compartmentNo2"}) {
            if (!Json.empty(Json.str(q, k))) w.addProperty(k, Json.str(q, k));
        }
        w.add("images", new JsonArray());
        w.add("evaluations", new JsonArray());
        st.waybills.add(0, w);
        return w;
    }

    /** The carrier breaks the deal (refused carriage): breach, with a breach message. */
    static void breach(Store st, Store.Account a, JsonObject w, String reason) {
        w.addProperty("driverStatus", 6);
        st.notify(a, 2, "违约提醒", "运单" + Json.str(w, "waybillNo") + "：" + reason + "，已记违约一次。可选择继续承运或取消运输（取消将扣除保证金）。",
                Json.str(w, "waybillNo"));
    }

    /**
     * Moves waybills on where other parties act: the warehouse allocates the pick-up after a
     * sign-in and loads the truck; the consignee signs after a receipt application. Each happens
     * {@link Store#partnerDelaySeconds} after the carrier's step (these stand in for the
     * warehouse's and consignee's own systems).
     */
    static void progress(Store st) {
        long now = System.currentTimeMillis();
        long delay = st.partnerDelaySeconds * 1000L;
        for (JsonObject w : st.waybills) {
            int ws = Json.num(w, "status", 0);
            int ds = Json.num(w, "driverStatus", 0);
            Store.Account a = st.byCarrierNo(Json.str(w, "carrierNo"));
            if (a == null) continue;
            if (ds == 1 && w.has("signAt") && now - w.get("signAt").getAsLong() >= delay) {
                JsonObject v = st.find(st.vehicles, "vehicleNo", Json.str(w, "vehicleNo"));
                if (v == null || Json.num(v, "ifAuth", 0) != 1) {
                    w.addProperty("driverStatus", 3);
                    w.addProperty("signFaultMsg", "分仓失败：车辆未通过认证，请更换车辆后重新签到");
                } else {
                    w.addProperty("driverStatus", 4);
                    w.addProperty("status", 1);
                    w.addProperty("allocAt", now);
                    w.add("ladingBill", ladingBill(st, a, w));
                }
            } else if (ws == 1 && ds == 4 && w.has("allocAt") && now - w.get("allocAt").getAsLong() >= delay) {
                w.addProperty("status", 2);
                w.addProperty("actualCount", Json.str(w, "stowageWeight"));
                w.addProperty("actualPriceTotal", Json.str(w, "transportTotalPrice"));
                st.notify(a, 1, "运单已发运", "运单" + Json.str(w, "waybillNo") + "已装车发运，实际装载"
                        + Json.str(w, "stowageWeight") + "吨。", Json.str(w, "waybillNo"));
            } else if (ws == 3 && w.has("appliedAt") && now - w.get("appliedAt").getAsLong() >= delay) {
                w.addProperty("status", 5);
                w.addProperty("signedAt", Json.now());
                JsonObject q = st.find(st.quotes, "id", Json.str(w, "quoteId"));
                if (q != null) CargoApi.releaseBond(st, a, q, "运单完成，退还保证金");
                st.notify(a, 3, "运单已签收", "运单" + Json.str(w, "waybillNo") + "已由收货方签收，请对本次运输进行评价。",
                        Json.str(w, "waybillNo"));
            }
        }
    }

    static boolean canSignIn(JsonObject w) {
        int ds = Json.num(w, "driverStatus", 0);
        return Json.num(w, "status", 0) >= 0 && Json.num(w, "status", 0) <= 1 && (ds == 2 || ds == 3 || ds == 5 || ds == 7);
    }

    /** The driver signs in at the loading point; the warehouse then allocates the pick-up. */
    static void signIn(Store st, JsonObject w, String lat, String lon, String address) {
        if (!canSignIn(w)) throw Http.fail("当前运单状态不能签到");
        if (!nearLoading(st, w, lat, lon)) throw Http.fail("请到装货地点附近进行签到");
        w.addProperty("driverStatus", 1);
        w.addProperty("signAddress", address);
        w.addProperty("signAt", System.currentTimeMillis());
        w.remove("signFaultMsg");
    }

    static boolean nearLoading(Store st, JsonObject w, String lat, String lon) {
        BigDecimal la = Json.money(lat);
        BigDecimal lo = Json.money(lon);
        if (la == null || lo == null) return false;
        JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
        JsonObject loading = c.has("loading") ? c.getAsJsonObject("loading") : new JsonObject();
        BigDecimal cla = Json.money(Json.str(loading, "latitude"));
        BigDecimal clo = Json.money(Json.str(loading, "longitude"));
        if (cla == null || clo == null) return true;
        double r = 6371000;
        double p1 = Math.toRadians(la.doubleValue());
        double p2 = Math.toRadians(cla.doubleValue());
        double dp = p2 - p1;
        double dl = Math.toRadians(clo.doubleValue() - lo.doubleValue());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        double meters = 2 * r * Math.asin(Math.sqrt(h));
        return meters <= Json.num(loading, "radiusMeters", 3000);
    }

    static boolean hasImage(JsonObject w, String url) {
        for (JsonElement e : w.getAsJsonArray("images")) {
            if (url.equals(Json.str(e.getAsJsonObject(), "filePath"))) return true;
        }
        return false;
    }

    static void addImage(Store st, JsonObject w, String url) {
        w.getAsJsonArray("images").add(Json.o("id", st.nextId(), "filePath", url, "uploadTime", Json.now()));
    }

    static JsonObject handling(Store st, JsonObject w) {
        JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
        BigDecimal weight = Json.money(Json.str(w, "stowageWeight"));
        BigDecimal total = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        if (c.has("handling")) {
            for (JsonElement e : c.getAsJsonArray("handling")) {
                JsonObject h = e.getAsJsonObject();
                BigDecimal fee = Json.money(Json.str(h, "handlingFee", "0"));
                BigDecimal sum = fee.multiply(weight);
                total = total.add(sum);
                JsonObject o = h.deepCopy();
                o.addProperty("handlingFeeTotal", Json.fmt(sum));
                list.add(o);
            }
        }
        return Json.o("handlingFeeTotal", Json.fmt(total), "handlingList", list);
    }

    static JsonObject ladingBill(Store st, Store.Account a, JsonObject w) {
        JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
        JsonObject loading = c.has("loading") ? c.getAsJsonObject("loading") : new JsonObject();
        JsonArray cargoList = new JsonArray();
        cargoList.add(Json.o("deliveryNo", st.nextNo("DN"), "skuCode", Json.str(c, "skuCode"), "skuName", Json.str(c, "skuName"),
                "loadingCount", Json.str(w, "stowageWeight"), "saleOrderCount", Json.str(w, "stowageWeight"),
                "saleUnit", Json.str(c, "saleUnit"), "unitCode", "T", "warehouse", Json.str(loading, "warehouse"),
                "warehouseAdmin", Json.str(loading, "contact"), "warehouseAdminPhone", Json.str(loading, "phone")));
        Store.Account d = null;
        for (Store.Account x : st.accounts.values()) {
            if (x.id.equals(Json.str(w, "driverId"))) d = x;
        }
        return Json.o("id", st.nextId(), "waybillNo", Json.str(w, "waybillNo"), "billTime", Json.now(),
                "billCreater", Json.str(loading, "warehouse", "仓库"), "crmNo", Json.str(c, "crmNo"),
                "customerName", Json.str(c, "cargoSourceOrgName"), "customerNo", Json.str(c, "cargoSourceOrgNo"),
                "pickUpCardNo", "TH" + Json.str(w, "waybillNo"), "pickerNo", d == null ? null : Json.str(d.cert, "idCard"),
                "pickerPhone", Json.str(w, "driverPhone"), "transportTypeName", Json.str(c, "transportTypeName"),
                "vehicleNo", Json.str(w, "vehicleNo"), "cargoList", cargoList);
    }

    static String ladingPicture(Store st, JsonObject w) {
        JsonObject b = w.getAsJsonObject("ladingBill");
        return picture("Lading Bill", new String[]{"Waybill: " + Json.str(b, "waybillNo"),
                "Pick-up card: " + Json.str(b, "pickUpCardNo"), "Vehicle: " + Json.str(b, "vehicleNo"),
                "CRM order: " + Json.str(b, "crmNo"), "Picker phone: " + Json.str(b, "pickerPhone"),
                "Weight: " + Json.str(w, "stowageWeight") + " t", "Issued: " + Json.str(b, "billTime")});
    }

    /** A printed document as the app shows it: a PNG data URL (PdfActivity splits at ','). */
    static String picture(String title, String[] lines) {
        BufferedImage img = new BufferedImage(480, 80 + lines.length * 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
        g.drawString(title, 20, 40);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 16));
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 20, 80 + i * 30);
        g.dispose();
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(StandIns.png(img));
    }

    static boolean releaseFits(JsonObject rel, JsonObject c) {
        for (String k : new String[]{"fromPlaceProvince", "fromPlaceCity", "fromPlaceCounty", "toPlaceProvince",
                "toPlaceCity", "toPlaceCounty"}) {
            if (!Json.eq(Json.str(c, k), Json.str(rel, k))) return false;
        }
        String pick = day(Json.str(c, "pickUpTime"));
        String start = day(Json.str(rel, "startTime"));
        String end = day(Json.str(rel, "endTime"));
        return pick == null || ((start == null || pick.compareTo(start) >= 0) && (end == null || pick.compareTo(end) <= 0));
    }

    /** WayBillListResponseVO.ListBean. */
    static JsonObject listItem(Store st, Http.Req r, JsonObject w) {
        JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
        JsonObject o = w.deepCopy();
        for (String k : new String[]{"images", "evaluations", "ladingBill", "signAt", "allocAt", "appliedAt"}) o.remove(k);
        int ws = Json.num(w, "status", 0);
        int ds = Json.num(w, "driverStatus", 0);
        o.addProperty("status", String.valueOf(ws));
        o.addProperty("statusName", ws >= 0 && ws < STATUS.length ? STATUS[ws] : "已取消");
        o.addProperty("driverStatusName", driverStatusName(ds));
        o.addProperty("isFocus", CargoApi.followedShipper(st, r.acc, Json.str(c, "cargoSourceOrgNo")) != null);
        String logo = CommonApi.abs(r, Json.str(c, "cargoSourceOrgLogo"));
        o.addProperty("consignorLogo", logo);
        o.addProperty("companyLogo", logo);
        for (String k : new String[]{"fromPlace", "toPlace", "pickUpTime", "skuName", "crmNos", "vehicleLength",
                "vehicleTypeName", "vehicleWidth", "saleUnit"}) {
            if (c.has(k)) o.add(k, c.get(k));
        }
        o.addProperty("vehicleType", Json.str(c, "vehicleTypeName"));
        o.addProperty("cargoClassify", Json.str(c, "skuTypeName"));
        o.addProperty("settlementUnit", Json.str(c, "referencePriceUnit"));
        o.addProperty("settlementUnitName", Json.str(c, "referencePriceUnitName"));
        o.addProperty("payTypeName", "1".equals(Json.str(c, "transportPayer")) ? "装货方付款" : "收货方付款");
        o.addProperty("isConform", w.get("isConform").getAsBoolean());
        // the row's id is its quote's: the quotes tab (QuoteListDTO from a waybill row) sends it to
        // receiveQuote/refuseQuote and getQuoteDetails
        o.addProperty("id", Json.str(w, "quoteId"));
        return o;
    }

    static String driverStatusName(int ds) {
        switch (ds) {
            case 0: return "待配载";
            case 1: return "分仓中";
            case 2: return "待签到";
            case 3: return "分仓失败";
            case 4: return "分仓成功";
            case 6: return "已违约";
            case 7: return "已修改配载";
            default: return "";
        }
    }

    /** WayBillDetailResponseVO. */
    static JsonObject detail(Store st, Http.Req r, JsonObject w) {
        JsonObject c = CargoApi.cargo(st, Json.str(w, "cargoSourceNo"));
        JsonObject loading = c.has("loading") ? c.getAsJsonObject("loading") : new JsonObject();
        JsonObject receiving = c.has("receiving") ? c.getAsJsonObject("receiving") : new JsonObject();
        int ws = Json.num(w, "status", 0);
        int ds = Json.num(w, "driverStatus", 0);
        JsonObject q = st.find(st.quotes, "id", Json.str(w, "quoteId"));
        JsonArray evaluations = w.getAsJsonArray("evaluations");
        return Json.o("waybillNo", Json.str(w, "waybillNo"), "status", ws,
                "statusName", ws >= 0 && ws < STATUS.length ? STATUS[ws] : "已取消", "driverStatus", ds,
                "driverStatusName", driverStatusName(ds), "partyAId", Json.str(c, "cargoSourceOrgNo"),
                "autoSignIn", "1".equals(r.acc.autoSignIin), "signFaultMsg", Json.str(w, "signFaultMsg"),
                "actualInfo", Json.o("actualCount", Json.str(w, "actualCount", ""), "actualPriceTotal", Json.str(w, "actualPriceTotal", "")),
                "cargoSourceInfo", Json.o("cargoSourceNo", Json.str(c, "cargoSourceNo"), "crmNo", Json.str(c, "crmNo"),
                        "dealTime", Json.str(w, "dealTime"), "fromPlace", Json.str(c, "fromPlace"), "toPlace", Json.str(c, "toPlace"),
                        "packType", Json.str(c, "packType"), "payerName", "1".equals(Json.str(c, "transportPayer")) ? "装货方" : "收货方",
                        "pickUpTime", Json.str(c, "pickUpTime"), "remark", Json.str(c, "remark"), "skuType", Json.str(c, "skuTypeName"),
                        "stowageCount", Json.str(w, "stowageCount"), "stowageWeight", Json.str(w, "stowageWeight"),
                        "transportTypeName", Json.str(c, "transportTypeName"), "vehicleLength", Json.str(c, "vehicleLength"),
                        "vehicleTypeName", Json.str(c, "vehicleTypeName")),
                "contactInfo", Json.o("carNo", Json.str(w, "vehicleNo"), "traileVehicleNo", Json.str(w, "traileVehicleNo"),
                        "carrierName", r.acc.carrierName, "carrierPhone", r.acc.phone, "driverName", Json.str(w, "driverName"),
                        "driverPhone", Json.str(w, "driverPhone"), "lodingAddress", Json.str(loading, "address"),
                        "lodingContact", Json.str(loading, "contact"), "lodingPhone", Json.str(loading, "phone"),
                        "receivingAddress", Json.str(receiving, "address"), "receivingContact", Json.str(receiving, "contact"),
                        "receivingPhone", Json.str(receiving, "phone")),
                "dealInfo", Json.o("dealBond", q == null ? "0.00" : Json.str(q, "bond"), "dealTime", Json.str(w, "dealTime"),
                        "dealTotalPrice", Json.str(w, "transportTotalPrice"), "dealUnitPrice", Json.str(w, "transportPrice"),
                        "remark", Json.str(c, "remark"), "stowageCount", Json.str(w, "stowageWeight")),
                "evaluateInfo", evaluations, "images", w.getAsJsonArray("images"));
    }
}
