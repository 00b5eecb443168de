// Stand-in for the app's backend server, which can't be had: vehicles (platform-wide, linked to
// carriers, reviewed), drivers (registered personal carriers linked to a carrier) and the
// carrier's certification (personal, company, driver licence, qualification) with its review.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Vehicle, driver and certification endpoints. */
final class FleetApi {

    private FleetApi() {
    }

    static final String[] VEHICLE_FIELDS = {"address", "carImg", "checkEndDate", "engineNumber", "length", "licensePicImg",
            "owner", "policyEndDate", "policyEndRemind", "policyImg", "registerDate", "useCharacter", "vehicleNo",
            "vehicleTonnage", "vehicleType", "vehicleTypeName", "vin", "volume", "width", "trailerNo", "vehicleHeight", "totalMass",
            "loadQuality", "curbWeight", "insuranceNo"};

    static void register(StubServer s) {
        Store st = s.store;

        // 车辆
        s.get("app/vehicle/getCarrierVehicleList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : vehiclesOf(st, r.acc)) {
                if (!Json.like(Json.str(v, "vehicleNo"), r.q("vehicleNo"))) continue;
                out.add(vehicleItem(st, v));
            }
            return out;
        });

        s.get("app/vehicle/editOne", r -> {
            JsonObject v = mineVehicle(st, r.acc, "vehicleNo", r.q("vehicleNo"));
            JsonObject o = vehicleItem(st, v);
            Json.merge(o, Json.pick(v, VEHICLE_FIELDS));
            o.addProperty("deleted", 0);
            return o;
        });

        s.get("app/vehicle/checkIsExistVehicle", r -> {
            String no = r.q("vehicleNo");
            if (Json.empty(no)) throw Http.fail("请输入车牌号");
            JsonObject v = st.find(st.vehicles, "vehicleNo", no.trim());
            if (v != null) {
                if (linked(v, r.acc)) throw Http.fail("该车辆已添加");
                throw Http.fail("该车辆已存在，请关联已有车辆");
            }
            return null;
        });

        s.post("app/vehicle/add", r -> {
            JsonObject b = r.obj();
            checkVehicle(st, b);
            String no = Json.str(b, "vehicleNo").trim();
            if (st.find(st.vehicles, "vehicleNo", no) != null) throw Http.fail("该车辆已存在，请关联已有车辆");
            limit(st, r.acc, "vehicleCount", vehiclesOf(st, r.acc).size(), "车辆");
            JsonObject v = Json.pick(b, VEHICLE_FIELDS);
            v.addProperty("vehicleNo", no);
            v.addProperty("id", st.nextId());
            v.addProperty("carrierNo", r.acc.carrierNo);
            JsonArray carriers = new JsonArray();
            carriers.add(r.acc.carrierNo);
            v.add("carriers", carriers);
            submitted(v);
            st.vehicles.add(0, v);
            return new Http.Reply("提交成功，请等待审核", null);
        });

        s.post("app/vehicle/update", r -> {
            JsonObject b = r.obj();
            JsonObject v = Json.empty(Json.str(b, "id")) ? mineVehicle(st, r.acc, "vehicleNo", Json.str(b, "vehicleNo"))
                    : mineVehicle(st, r.acc, "id", Json.str(b, "id"));
            if (WaybillApi.busyVehicle(st, Json.str(v, "vehicleNo"))) throw Http.fail("车辆运输中，不能修改");
            checkVehicle(st, b);
            JsonObject other = st.find(st.vehicles, "vehicleNo", Json.str(b, "vehicleNo").trim());
            if (other != null && other != v) throw Http.fail("该车牌号已被其他车辆使用");
            Json.merge(v, Json.pick(b, VEHICLE_FIELDS));
            submitted(v);
            return new Http.Reply("修改成功，请等待审核", null);
        });

        // 更新保险 (policy of a vehicle whose insurance ran out or is about to)
        s.post("app/vehicle/updateVehiclePolicy", r -> {
            JsonObject b = r.obj();
            JsonObject v = Json.empty(Json.str(b, "id")) ? mineVehicle(st, r.acc, "vehicleNo", Json.str(b, "vehicleNo"))
                    : mineVehicle(st, r.acc, "id", Json.str(b, "id"));
            String end = Json.str(b, "policyEndDate");
            if (Json.empty(end) || end.length() < 10 || end.substring(0, 10).compareTo(Json.today()) < 0) {
                throw Http.fail("请选择正确的保险到期日期");
            }
            if (Json.empty(Json.str(b, "policyImg"))) throw Http.fail("请上传保单照片");
            Json.merge(v, Json.pick(b, "policyEndDate", "policyImg", "insuranceNo", "policyEndRemind"));
            return new Http.Reply("保存成功", null);
        });

        s.post("app/vehicle/addVehicleRel", r -> {
            JsonObject b = r.obj();
            JsonObject v = st.find(st.vehicles, "vehicleNo", Json.str(b, "vehicleNo", "").trim());
            if (v == null) throw Http.fail("车辆不存在");
            if (linked(v, r.acc)) throw Http.fail("该车辆已添加");
            // AddOldCarActivity sends the last six characters of the VIN and engine number (or the whole of them)
            if (!tailOf(Json.str(v, "vin", ""), Json.str(b, "vin", ""))) throw Http.fail("车辆识别代号不符");
            String engine = Json.str(b, "engineNumber");
            if (!Json.empty(engine) && !tailOf(Json.str(v, "engineNumber", ""), engine)) {
                throw Http.fail("发动机号码不符");
            }
            limit(st, r.acc, "vehicleCount", vehiclesOf(st, r.acc).size(), "车辆");
            v.getAsJsonArray("carriers").add(r.acc.carrierNo);
            return new Http.Reply("关联成功", null);
        });

        s.get("app/vehicle/deleteVehicleRel", r -> {
            JsonObject v = mineVehicle(st, r.acc, "id", r.q("vehicleId"));
            if (WaybillApi.busyVehicle(st, Json.str(v, "vehicleNo"))) throw Http.fail("车辆运输中，不能删除");
            JsonArray carriers = v.getAsJsonArray("carriers");
            for (int i = carriers.size() - 1; i >= 0; i--) {
                if (carriers.get(i).getAsString().equals(r.acc.carrierNo)) carriers.remove(i);
            }
            return null;
        });

        // actual tonnage of a tractor with trailer (or of a vehicle): the trailer's load if given
        s.post("app/vehicle/getActualTon", r -> {
            JsonObject t = Json.empty(r.q("traileVehicleNo")) ? null : st.find(vehiclesOf(st, r.acc), "vehicleNo", r.q("traileVehicleNo"));
            JsonObject v = st.find(vehiclesOf(st, r.acc), "vehicleNo", r.q("vehicleNo"));
            JsonObject src = t != null ? t : v;
            if (src == null) throw Http.fail("车辆不存在");
            return WaybillApi.first(Json.str(src, "loadQuality"), Json.str(src, "vehicleTonnage"));
        });

        // 司机
        s.get("app/driver/getByPhone", r -> {
            Store.Account d = st.account(AccountApi.trim(r.q("phone")));
            if (d == null || d == r.acc || d.ifAuth != 3 || !"1".equals(d.carrierType)) return null;
            return driverVO(d);
        });

        s.get("app/driver/getCarrierDriverList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rel : st.of(st.drivers, r.acc)) {
                Store.Account d = st.byCarrierNo(Json.str(rel, "personalCarrierNo"));
                if (d != null) out.add(driverVO(d));
            }
            return out;
        });

        s.get("app/driver/addDriverRel", r -> {
            Store.Account d = st.byCarrierNo(r.q("personalCarrierNo"));
            if (d == null || d.ifAuth != 3) throw Http.fail("该司机未注册或未通过认证");
            if (d == r.acc) throw Http.fail("不能添加自己为司机");
            for (JsonObject rel : st.of(st.drivers, r.acc)) {
                if (d.carrierNo.equals(Json.str(rel, "personalCarrierNo"))) throw Http.fail("该司机已添加");
            }
            limit(st, r.acc, "driverCount", st.of(st.drivers, r.acc).size(), "司机");
            st.drivers.add(Json.o("id", st.nextId(), "carrierNo", r.acc.carrierNo, "personalCarrierNo", d.carrierNo,
                    "createTime", Json.now()));
            return new Http.Reply("驾驶员添加成功", null);
        });

        s.get("app/driver/deleteDriverRel", r -> {
            JsonObject rel = null;
            for (JsonObject x : st.of(st.drivers, r.acc)) {
                if (Json.str(x, "personalCarrierNo").equals(r.q("personalCarrierNo"))) rel = x;
            }
            if (rel == null) throw Http.fail("司机不存在");
            Store.Account d = st.byCarrierNo(r.q("personalCarrierNo"));
            for (JsonObject w : st.of(st.waybills, r.acc)) {
                int ws = Json.num(w, "status", 0);
                if (d != null && ws >= 0 && ws <= 3 && d.id.equals(Json.str(w, "driverId"))) throw Http.fail("司机运输中，不能删除");
            }
            st.drivers.remove(rel);
            return null;
        });

        // 认证
        s.post("app/carrier/submitCarrierPersonalApply", r -> {
            JsonObject b = r.obj();
            r.acc.cert = Json.pick(b, "carrierName", "idCard", "idCardFrontage", "idCardOpposite", "idCardHandheld",
                    "driverCard", "driverLicenseImg");
            r.acc.carrierType = "1";
            submitted(st, r.acc);
            return new Http.Reply("提交成功，请等待审核", null);
        });

        s.post("app/carrier/submitCarrierCompanyApply", r -> {
            JsonObject b = r.obj();
            r.acc.cert = Json.pick(b, "companyName", "companyAbbreviation", "address", "legalPerson", "legalPersonPhone",
                    "idCard", "businessLicenseNo", "businessLicenseImg", "idCardFrontage", "idCardOpposite",
                    "idCardHandheld", "contactName", "carrierName");
            r.acc.carrierType = "2";
            submitted(st, r.acc);
            return new Http.Reply("提交成功，请等待审核", null);
        });

        s.post("app/carrier/submitCarrierDriverApply", r -> {
            JsonObject b = r.obj();
            if (Json.empty(Json.str(b, "driverCard")) || Json.str(b, "driverCard").trim().length() != 18) {
                throw Http.fail("请输入正确的驾驶证号");
            }
            if (Json.empty(Json.str(b, "driverLicenseImg"))) throw Http.fail("请上传驾驶证照片");
            r.acc.cert.addProperty("driverCard", Json.str(b, "driverCard").trim());
            r.acc.cert.addProperty("driverLicenseImg", Json.str(b, "driverLicenseImg"));
            if (r.acc.ifAuth == 3) submitted(st, r.acc); // a change after passing: under review again
            return new Http.Reply("提交成功", null);
        });

        s.post("app/carrier/fillQualificationInformation", r -> {
            JsonObject b = r.obj();
            JsonObject q = new JsonObject();
            for (String k : b.keySet()) {
                if (!b.get(k).isJsonNull() && !"carrierNo".equals(k)) q.add(k, b.get(k));
            }
            if (q.size() == 0) throw Http.fail("请填写资格证信息");
            q.addProperty("carrierNo", r.acc.carrierNo);
            r.acc.qualification = q;
            return new Http.Reply("保存成功", null);
        });
    }

    static boolean isTrailer(JsonObject v) {
        return Json.str(v, "vehicleType", "").startsWith("gc") || Json.str(v, "vehicleTypeName", "").contains("挂车")
                && !Json.str(v, "vehicleTypeName", "").contains("牵引");
    }

    static boolean isTractor(JsonObject v) {
        return Json.str(v, "vehicleType", "").startsWith("qyc") || Json.str(v, "vehicleTypeName", "").contains("牵引车");
    }

    /** The given text (at least six characters) is the end of the whole value, letters in any case. */
    static boolean tailOf(String whole, String given) {
        String g = given == null ? "" : given.trim().toUpperCase();
        return g.length() >= 6 && whole.trim().toUpperCase().endsWith(g);
    }

    static boolean linked(JsonObject v, Store.Account a) {
        for (JsonElement e : v.getAsJsonArray("carriers")) {
            if (e.getAsString().equals(a.carrierNo)) return true;
        }
        return false;
    }

    static List<JsonObject> vehiclesOf(Store st, Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : st.vehicles) {
            if (linked(v, a)) out.add(v);
        }
        return out;
    }

    static JsonObject mineVehicle(Store st, Store.Account a, String key, String value) {
        JsonObject v = st.find(vehiclesOf(st, a), key, value);
        if (v == null) throw Http.fail("车辆不存在");
        return v;
    }

    /** Drivers a carrier can dispatch: linked drivers, and the carrier itself when it holds a licence. */
    static List<JsonObject> driversOf(Store st, Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        if (a.ifAuth == 3 && !Json.empty(Json.str(a.cert, "driverCard"))) out.add(driverItem(a));
        for (JsonObject rel : st.of(st.drivers, a)) {
            Store.Account d = st.byCarrierNo(Json.str(rel, "personalCarrierNo"));
            if (d != null) out.add(driverItem(d));
        }
        return out;
    }

    static JsonObject driverItem(Store.Account d) {
        return Json.o("id", d.id, "driverName", d.carrierName, "driverPhone", d.phone,
                "driverCard", Json.str(d.cert, "driverCard"), "idCard", Json.str(d.cert, "idCard"));
    }

    /** CarrierDriverResponseVO. */
    static JsonObject driverVO(Store.Account d) {
        return Json.o("id", d.id, "carrierNo", d.carrierNo, "carrierName", d.carrierName,
                "idCard", Json.str(d.cert, "idCard"), "phone", d.phone);
    }

    /** CarDriverListResponseVO of a vehicle or of a driver. */
    static JsonObject carDriverItem(JsonObject v, JsonObject d) {
        if (d != null) return d.deepCopy();
        return Json.o("id", Json.str(v, "id"), "vehicleNo", Json.str(v, "vehicleNo"),
                "vehicleType", Json.str(v, "vehicleTypeName"), "vehicleTypeCode", Json.str(v, "vehicleType"),
                "vehicleLength", Json.str(v, "length"), "vehicleTonnage", Json.str(v, "vehicleTonnage"),
                "loadQuality", Json.str(v, "loadQuality"), "totalMass", Json.str(v, "totalMass"),
                "curbWeight", Json.str(v, "curbWeight"), "policyEndRemindMessage", policyMessage(null, v));
    }

    /** CarrierVehicleResponseVO. */
    static JsonObject vehicleItem(Store st, JsonObject v) {
        JsonObject o = Json.pick(v, "id", "vehicleNo", "vehicleType", "vehicleTypeName", "vehicleTonnage", "length",
                "width", "totalMass", "curbWeight", "loadQuality", "policyEndRemind", "authenticationMsg");
        o.addProperty("ifAuth", Json.num(v, "ifAuth", 0));
        o.addProperty("vehicleStatus", WaybillApi.busyVehicle(st, Json.str(v, "vehicleNo")) ? 1 : 0);
        o.addProperty("policyEndRemindMessage", policyMessage(st, v));
        return o;
    }

    static String policyMessage(Store st, JsonObject v) {
        String end = Json.str(v, "policyEndDate");
        if (Json.empty(end) || end.length() < 10) return "";
        String day = end.substring(0, 10);
        if (day.compareTo(Json.today()) < 0) return "保险已过期";
        int advance = st == null ? 30 : Json.num(st.obj("emptyCarDay"), "insuranceRemindAdvanceDaysValue", 30);
        if (day.compareTo(Store.plusDays(null, advance)) <= 0) return "保险即将到期";
        return "";
    }

    static void checkVehicle(Store st, JsonObject b) {
        String no = Json.str(b, "vehicleNo");
        if (Json.empty(no)) throw Http.fail("请输入车牌号");
        if (Json.empty(Json.str(b, "vehicleType"))) throw Http.fail("请选择车辆类型");
        for (JsonElement e : st.obj("dictionaries").getAsJsonArray("VehicleType")) {
            JsonObject d = e.getAsJsonObject();
            if (Json.str(d, "dictionaryCode").equals(Json.str(b, "vehicleType"))) {
                b.addProperty("vehicleTypeName", Json.str(d, "dictionaryName"));
            }
        }
        if (!b.has("vehicleTypeName")) throw Http.fail("车辆类型不存在");
    }

    /** A vehicle sent for review. */
    static void submitted(JsonObject v) {
        v.addProperty("ifAuth", 0);
        v.remove("authenticationMsg");
        v.addProperty("submittedAt", System.currentTimeMillis());
    }

    static void submitted(Store st, Store.Account a) {
        a.ifAuth = 1;
        a.authenticationMsg = "";
        a.cert.addProperty("submittedAt", System.currentTimeMillis());
    }

    /**
     * The platform's staff review certifications and vehicles (stand-in: when
     * {@link Store#autoReview} is on, partnerDelaySeconds after submission, passing complete
     * forms and refusing incomplete ones with the reason).
     */
    static void review(Store st) {
        if (!st.autoReview) return;
        long now = System.currentTimeMillis();
        long delay = st.partnerDelaySeconds * 1000L;
        for (Store.Account a : st.accounts.values()) {
            if (a.ifAuth != 1 || !a.cert.has("submittedAt") || now - a.cert.get("submittedAt").getAsLong() < delay) continue;
            String why = certProblem(a);
            a.cert.remove("submittedAt");
            if (why == null) {
                a.ifAuth = 3;
                a.carrierName = "2".equals(a.carrierType) ? Json.str(a.cert, "companyName") : Json.str(a.cert, "carrierName");
                st.notify(a, 1, "认证通过", "您的" + ("2".equals(a.carrierType) ? "企业" : "个人") + "认证已通过审核。", a.carrierNo);
            } else {
                a.ifAuth = 2;
                a.authenticationMsg = why;
                st.notify(a, 1, "认证未通过", "您的认证未通过审核：" + why, a.carrierNo);
            }
        }
        for (JsonObject v : st.vehicles) {
            if (Json.num(v, "ifAuth", 0) != 0 || !v.has("submittedAt") || now - v.get("submittedAt").getAsLong() < delay) continue;
            v.remove("submittedAt");
            String why = null;
            if (Json.str(v, "vin", "").trim().length() != 17) why = "车辆识别代号应为17位";
            else if (Json.empty(Json.str(v, "licensePicImg"))) why = "请上传行驶证照片";
            else if (Json.empty(Json.str(v, "owner"))) why = "请填写车辆所有人";
            if (why == null) {
                v.addProperty("ifAuth", 1);
            } else {
                v.addProperty("ifAuth", 2);
                v.addProperty("authenticationMsg", why);
            }
        }
    }

    static String certProblem(Store.Account a) {
        JsonObject c = a.cert;
        String id = Json.str(c, "idCard", "").trim();
        if (!id.matches("\\d{17}[0-9Xx]")) return "身份证号码格式不正确";
        if (Json.empty(Json.str(c, "idCardFrontage"))) return "请上传身份证人像面照片";
        if ("2".equals(a.carrierType)) {
            if (Json.empty(Json.str(c, "companyName"))) return "请填写企业名称";
            if (Json.empty(Json.str(c, "businessLicenseNo"))) return "请填写营业执照号";
            if (Json.empty(Json.str(c, "businessLicenseImg"))) return "请上传营业执照照片";
            if (Json.empty(Json.str(c, "legalPerson"))) return "请填写法人姓名";
        } else if (Json.empty(Json.str(c, "carrierName"))) {
            return "请填写姓名";
        }
        return null;
    }

    /** The member level's limit on vehicles or drivers (MemberInfo's counts). */
    static void limit(Store st, Store.Account a, String key, int have, String what) {
        JsonObject m = WalletApi.levelInfo(st, WalletApi.level(a));
        int max = m == null ? 0 : Json.num(m, key, 0);
        if (have >= max) throw Http.fail("0".equals(WalletApi.level(a)) ? "请购买会员后添加" + what
                : "当前会员等级最多可添加" + max + ("车辆".equals(what) ? "辆" : "名") + what);
    }
}
