// Stand-in for the app's backend server, which can't be had: the wallet (balances, recharge orders
// that go to the bank page stand-in and stay unpaid, cash flow, refunds), the payee account, and
// membership bought from the balance. Nothing here credits money; only test code may set a balance.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Wallet, payee account and membership endpoints. */
final class WalletApi {

    private WalletApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.post("wallet/getPayBond", r -> payBond(st, r.acc));
        s.post("wallet/getBondSetInformation", r -> payBond(st, r.acc));

        // 充值: makes an unpaid recharge order and the bank page's parameters
        s.post("wallet/addCashReturn", r -> {
            BigDecimal money = Json.money(r.b("money"));
            if (money == null || money.signum() <= 0) throw Http.fail("请输入正确的充值金额");
            JsonObject f = st.flow(r.acc, 1, 2, money, "账户充值", null);
            String data = Json.str(f, "flowNo") + "|" + Json.fmt(money);
            JsonObject pay = Json.o("Auth", UUID.randomUUID().toString().replace("-", ""), "ThirdSysID", "ZBN",
                    "TxCode", "RECHARGE", "Data", data, "flowId", Json.str(f, "id"));
            // the app reads result+"" as JSON text
            return Json.GSON.toJson(pay);
        });

        s.get("wallet/getRechargeResult/{flowId}", r -> {
            JsonObject f = CargoApi.mine(st.find(st.cashFlows, "id", r.v("flowId")), r.acc, "充值记录不存在");
            return String.valueOf(Json.num(f, "flowStatus", 0));
        });

        s.post("wallet/getCashFlowInformation", r -> {
            JsonObject q = r.obj();
            String type = Json.str(q, "flowType");
            String from = Json.str(q, "createTimeBegin");
            String to = Json.str(q, "createTimeTimeEnd");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : st.of(st.cashFlows, r.acc)) {
                if (!Json.empty(type) && !"0".equals(type) && !type.equals(Json.str(f, "flowType"))) continue;
                String t = Json.str(f, "createTime");
                if (!Json.empty(from) && t.compareTo(from) < 0) continue;
                if (!Json.empty(to) && t.compareTo(to) > 0) continue;
                hits.add(f);
            }
            return withTotals(st, r.acc, Json.page(hits, Json.num(q, "pageNum", 1), Json.num(q, "pageSize", 10)));
        });

        // 可退款的充值 / 退款中 / 已退款
        s.post("wallet/getCashRechargeFlow", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : st.of(st.cashFlows, r.acc)) {
                int t = Json.num(f, "flowType", 0);
                if ((t == 1 || t == 10) && Json.num(f, "flowStatus", 0) == 1 && !f.has("refunded")) hits.add(f);
            }
            return withTotals(st, r.acc, Json.page(hits, Json.num(r.obj(), "pageNum", 1), Json.num(r.obj(), "pageSize", 10)));
        });
        s.post("wallet/getCashRefundsFlowIng", r -> refundList(st, r, 20));
        s.post("wallet/getCashRefundsFlowEnd", r -> refundList(st, r, 1));

        s.post("wallet/refundCashflowRequest", r -> {
            JsonObject b = r.obj();
            JsonObject f = CargoApi.mine(st.find(st.cashFlows, "id", Json.str(b, "id")), r.acc, "充值记录不存在");
            int t = Json.num(f, "flowType", 0);
            if (!(t == 1 || t == 10) || Json.num(f, "flowStatus", 0) != 1) throw Http.fail("该记录不能退款");
            if (f.has("refunded")) throw Http.fail("该充值已申请退款");
            if (r.acc.payee.size() == 0) throw Http.fail("请先完善收款账户信息");
            BigDecimal money = Json.money(Json.str(f, "flowMoney"));
            if (r.acc.balance.compareTo(money) < 0) throw Http.fail("可用余额不足，不能退款");
            f.addProperty("refunded", true);
            r.acc.balance = r.acc.balance.subtract(money);
            r.acc.refundFrozen = r.acc.refundFrozen.add(money);
            JsonObject rf = st.flow(r.acc, 2, 20, money, "充值退款", null);
            rf.addProperty("repayableNo", Json.str(f, "flowNo"));
            rf.addProperty("repayableMoney", Json.fmt(money));
            rf.addProperty("refundPerson", Json.str(r.acc.payee, "bankAccount"));
            rf.addProperty("refundPersonName", Json.str(r.acc.payee, "bankName"));
            rf.addProperty("requestedAt", System.currentTimeMillis());
            return new Http.Reply("退款申请已提交", null);
        });

        // 收款账户
        s.post("app/carrier/getCarrierAccount", r -> Json.o("payBondResponseVO", r.acc.payee.size() == 0 ? null : r.acc.payee,
                "qualificationResponseVO", r.acc.qualification.size() == 0 ? null : qualification(r.acc.qualification)));

        s.post("app/carrier/fillPayBond", r -> {
            JsonObject b = r.obj();
            String card = Json.str(b, "bankCard", "").replace(" ", "");
            if (Json.empty(Json.str(b, "bankAccount"))) throw Http.fail("请输入收款人姓名");
            if (!card.matches("\\d{12,19}")) throw Http.fail("请输入正确的银行卡号");
            if (Json.empty(Json.str(b, "bankName"))) throw Http.fail("请选择开户银行");
            r.acc.payee = Json.o("id", r.acc.payee.has("id") ? Json.str(r.acc.payee, "id") : st.nextId(),
                    "bankAccount", Json.str(b, "bankAccount"), "bankCard", card, "bankName", Json.str(b, "bankName"));
            return new Http.Reply("保存成功", null);
        });

        // 会员
        s.get("user/app/getCanBuyMemberList", r -> {
            int current = Json.toInt(level(r.acc), 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.arr("memberLevels")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("canBuy", Json.toInt(Json.str(m, "memberLevel"), 0) >= current);
                out.add(m);
            }
            return out;
        });

        s.post("wallet/buyMember", r -> {
            JsonObject m = null;
            for (JsonElement e : st.arr("memberLevels")) {
                if (Json.str(e.getAsJsonObject(), "id").equals(r.q("cnfMemberId"))) m = e.getAsJsonObject();
            }
            if (m == null) throw Http.fail("会员等级不存在");
            int lvl = Json.toInt(Json.str(m, "memberLevel"), 0);
            if (lvl < Json.toInt(level(r.acc), 0)) throw Http.fail("不能购买低于当前等级的会员");
            BigDecimal price = Json.money(Json.str(m, "memberPrice"));
            if (r.acc.balance.compareTo(price) < 0) throw Http.fail("可用余额不足，请先充值");
            r.acc.balance = r.acc.balance.subtract(price);
            st.flow(r.acc, 25, 1, price, "购买" + Json.str(m, "memberName", "会员"), null);
            String from = String.valueOf(lvl).equals(level(r.acc)) && !Json.empty(r.acc.memberEndTime)
                    ? r.acc.memberEndTime : null;
            r.acc.memberEndTime = Store.plusDays(from, Json.num(m, "days", 365));
            r.acc.memberLevel = String.valueOf(lvl);
            return new Http.Reply("购买成功", null);
        });

        s.get("app/carrier/carrierMember", r -> Json.o("memberEndTime", "0".equals(level(r.acc)) ? "" : r.acc.memberEndTime));

        s.get("user/app/queryMemberInfo", r -> {
            String lvl = level(r.acc);
            JsonObject o = Json.o("id", r.acc.id, "memberLevel", lvl, "memberPrice", "0", "waybillCount", "0",
                    "vehicleCount", "0", "driverCount", "0", "breachCount", "0");
            JsonObject m = levelInfo(st, lvl);
            if (m != null) {
                for (String k : new String[]{"memberPrice", "waybillCount", "vehicleCount", "driverCount", "breachCount"}) {
                    o.addProperty(k, Json.str(m, k));
                }
            }
            o.addProperty("alreadyBreachCount", String.valueOf(breaches(st, r.acc)));
            return o;
        });
    }

    /** The member level in force ("0" when none or expired). */
    static String level(Store.Account a) {
        if (Json.empty(a.memberLevel) || "0".equals(a.memberLevel)) return "0";
        if (!Json.empty(a.memberEndTime) && a.memberEndTime.compareTo(Json.today()) < 0) return "0";
        return a.memberLevel;
    }

    static JsonObject levelInfo(Store st, String lvl) {
        for (JsonElement e : st.arr("memberLevels")) {
            if (Json.str(e.getAsJsonObject(), "memberLevel").equals(lvl)) return e.getAsJsonObject();
        }
        return null;
    }

    static int breaches(Store st, Store.Account a) {
        int n = 0;
        for (JsonObject m : st.of(st.messages, a)) {
            if (Json.num(m, "messageType", 0) == 2 && "违约提醒".equals(Json.str(m, "messageTitle"))) n++;
        }
        return n;
    }

    /** The saved qualification with its four dates ("yyyy-MM-dd 00:00:00" as sent) answered as yyyy-MM-dd. */
    static JsonObject qualification(JsonObject saved) {
        JsonObject q = saved.deepCopy();
        for (String k : new String[]{"qualificationPeriodStartDate", "qualificationPeriodEndDate",
                "permitNumberStartDate", "permitNumberEndDate"}) {
            String date = Json.str(q, k);
            if (date != null && date.length() > 10) q.addProperty(k, date.substring(0, 10));
        }
        return q;
    }

    /** PayBondResponseVO: the account's money and the payee's bank name and card. */
    static JsonObject payBond(Store st, Store.Account a) {
        BigDecimal total = a.balance.add(a.bond).add(a.refundFrozen);
        JsonObject o = Json.o("id", a.id, "carrierNo", a.carrierNo, "totalMoney", Json.fmt(total),
                "useableMoney", Json.fmt(a.balance), "frozenMoney", Json.fmt(a.bond),
                "refundFrozenMoney", Json.fmt(a.refundFrozen));
        Json.merge(o, Json.pick(a.payee, "bankName", "bankCard", "bankAccount"));
        if (a.payee.has("bankCard")) o.addProperty("payAccount", Json.str(a.payee, "bankCard"));
        return o;
    }

    /** Refunds are paid out by the platform's finance staff (stand-in: after partnerDelaySeconds). */
    static void refunds(Store st) {
        long now = System.currentTimeMillis();
        for (JsonObject f : st.cashFlows) {
            if (Json.num(f, "flowType", 0) != 2 || Json.num(f, "flowStatus", 0) != 20 || !f.has("requestedAt")) continue;
            if (now - f.get("requestedAt").getAsLong() < st.partnerDelaySeconds * 1000L) continue;
            Store.Account a = st.byCarrierNo(Json.str(f, "carrierNo"));
            if (a == null) continue;
            BigDecimal money = Json.money(Json.str(f, "flowMoney"));
            a.refundFrozen = a.refundFrozen.subtract(money).max(BigDecimal.ZERO);
            f.addProperty("flowStatus", 1);
            f.addProperty("handleTime", Json.now());
            f.remove("requestedAt");
            st.notify(a, 1, "退款完成", "您申请的" + Json.str(f, "flowMoney") + "元退款已退回收款账户。", Json.str(f, "flowNo"));
        }
    }

    static JsonObject refundList(Store st, Http.Req r, int status) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : st.of(st.cashFlows, r.acc)) {
            if (Json.num(f, "flowType", 0) == 2 && Json.num(f, "flowStatus", 0) == status) {
                JsonObject o = f.deepCopy();
                o.remove("requestedAt");
                hits.add(o);
            }
        }
        return withTotals(st, r.acc, Json.page(hits, Json.num(r.obj(), "pageNum", 1), Json.num(r.obj(), "pageSize", 10)));
    }

    /** CashFlowResponseVO totals over all of the carrier's entries. */
    static JsonObject withTotals(Store st, Store.Account a, JsonObject page) {
        BigDecimal recharge = BigDecimal.ZERO, refunds = BigDecimal.ZERO, deduction = BigDecimal.ZERO,
                service = BigDecimal.ZERO, frozen = BigDecimal.ZERO, unfrozen = BigDecimal.ZERO, all = BigDecimal.ZERO;
        for (JsonObject f : st.of(st.cashFlows, a)) {
            int t = Json.num(f, "flowType", 0);
            int s = Json.num(f, "flowStatus", 0);
            BigDecimal m = Json.money(Json.str(f, "flowMoney"));
            if (s != 1 && !(t == 2 && s == 20) && t != 13) continue;
            all = all.add(m);
            if (t == 1 || t == 10) recharge = recharge.add(m);
            else if (t == 2) refunds = refunds.add(m);
            else if (t == 3 || t == 17 || t == 25) service = service.add(m);
            else if (t == 5 || t == 7) deduction = deduction.add(m);
            else if (t == 13) frozen = frozen.add(m);
            else if (t == 14) unfrozen = unfrozen.add(m);
        }
        page.addProperty("rechargeTotal", Json.fmt(recharge));
        page.addProperty("refundsTotal", Json.fmt(refunds));
        page.addProperty("deductionTotal", Json.fmt(deduction));
        page.addProperty("serviceChargeTotal", Json.fmt(service));
        page.addProperty("bondFreezingTotal", Json.fmt(frozen));
        page.addProperty("bondUnfreezingTotal", Json.fmt(unfrozen));
        page.addProperty("cashFlowTotal", Json.fmt(all));
        return page;
    }
}
