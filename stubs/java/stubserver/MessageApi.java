// Stand-in for the app's backend server, which can't be had: messages (made by events in the
// server: deals, breaches, dispatch, signing, refunds; listed by type, read, deleted, cleared,
// counted) and feedback (list by reply state, detail, commit with photos).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Message and feedback endpoints. */
final class MessageApi {

    /** messageType: 1 交易, 2 违约, 3 签收. */
    static final String[] TYPE_NAMES = {"", "交易消息", "违约消息", "签收消息"};

    private MessageApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.post("carrier/app/message/getMessageList", r -> {
            JsonObject q = r.obj();
            String type = CargoApi.first(Json.str(q, "messageType"), Json.str(q, "msgType"));
            String status = Json.str(q, "readStatus");
            String from = Json.str(q, "startTime");
            String to = Json.str(q, "endTime");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject m : st.of(st.messages, r.acc)) {
                if (!Json.empty(type) && !"0".equals(type) && !type.equals(Json.str(m, "messageType"))) continue;
                if (!Json.empty(status) && !status.equals(Json.str(m, "readStatus"))) continue;
                String t = Json.str(m, "messageTime");
                if (!Json.empty(from) && t.compareTo(from) < 0) continue;
                if (!Json.empty(to) && t.compareTo(to.length() == 10 ? to + " 23:59:59" : to) > 0) continue;
                hits.add(item(m));
            }
            return Json.page(hits, Json.num(q, "pageNum", 1), Json.num(q, "pageSize", 10));
        });

        s.post("carrier/app/message/readMessage", r -> {
            JsonObject m = CargoApi.mine(st.find(st.messages, "id", r.q("messageID")), r.acc, "消息不存在");
            m.addProperty("readStatus", 1);
            return null;
        });

        s.post("carrier/app/message/deleteMessage", r -> {
            JsonObject m = CargoApi.mine(st.find(st.messages, "id", r.q("messageID")), r.acc, "消息不存在");
            st.messages.remove(m);
            return null;
        });

        s.post("carrier/app/message/emptyMessage", r -> {
            String type = r.q("messageType");
            st.messages.removeIf(m -> r.acc.carrierNo.equals(Json.str(m, "carrierNo"))
                    && (Json.empty(type) || type.equals(Json.str(m, "messageType"))));
            return null;
        });

        // unread messages per type (the badge adds up messageAmount)
        s.get("carrier/app/message/messageAmountStatistics", r -> {
            int[] unread = new int[TYPE_NAMES.length];
            for (JsonObject m : st.of(st.messages, r.acc)) {
                int t = Json.num(m, "messageType", 0);
                if (t > 0 && t < unread.length && Json.num(m, "readStatus", 0) == 0) unread[t]++;
            }
            List<JsonObject> out = new ArrayList<>();
            for (int t = 1; t < unread.length; t++) {
                out.add(Json.o("messageType", t, "messageTypeName", TYPE_NAMES[t], "messageAmount", unread[t]));
            }
            return out;
        });

        // 意见反馈
        s.post("app/wdlFeedback/getPageList", r -> {
            JsonObject q = r.obj();
            String reply = Json.str(q, "reply");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : st.of(st.feedback, r.acc)) {
                if (!Json.empty(reply) && !reply.equals(Json.str(f, "reply"))) continue;
                hits.add(shown(f));
            }
            return Json.page(hits, Json.num(q, "pageNum", 1), Json.num(q, "pageSize", 10));
        });

        s.get("app/wdlFeedback/detail", r -> {
            return shown(CargoApi.mine(st.find(st.feedback, "id", r.q("id")), r.acc, "反馈不存在"));
        });

        s.post("app/wdlFeedback/add", r -> {
            JsonObject b = r.obj();
            String comments = Json.str(b, "comments");
            if (Json.empty(comments)) throw Http.fail("请输入反馈意见");
            JsonArray imgs = b.has("imgList") && b.get("imgList").isJsonArray() ? b.getAsJsonArray("imgList") : new JsonArray();
            if (imgs.size() > 4) throw Http.fail("最多上传4张图片");
            String tel = Json.str(b, "contactTel");
            if (!Json.empty(tel) && !tel.matches("[0-9-]{7,13}")) throw Http.fail("请输入正确的联系电话");
            String waybillNo = Json.str(b, "waybillNo");
            if (!Json.empty(waybillNo)) WaybillApi.waybill(st, r.acc, waybillNo);
            JsonObject f = Json.o("id", st.nextId(), "carrierNo", r.acc.carrierNo, "comments", comments.trim(),
                    "contactTel", tel, "waybillNo", waybillNo, "source", Json.num(b, "source", 1), "imgList", imgs,
                    "reply", 0, "createTime", Json.now(), "createdAt", System.currentTimeMillis());
            st.feedback.add(0, f);
            return new Http.Reply("提交成功", null);
        });
    }

    static JsonObject shown(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("createdAt");
        return o;
    }

    /** MessageListResponseVO.ListBean, with the names of ZbnMessageBean alongside. */
    static JsonObject item(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("msgType", Json.num(m, "messageType", 0));
        o.addProperty("msgInfo", Json.str(m, "messageDetails"));
        o.addProperty("msgStatus", Json.num(m, "readStatus", 0) == 1 ? 2 : 0);
        o.addProperty("createTime", Json.str(m, "messageTime"));
        o.addProperty("transportNo", Json.str(m, "businessNo"));
        return o;
    }

    /**
     * The platform's customer service answers feedback (stand-in: an acknowledgement
     * partnerDelaySeconds after it was sent, naming the waybill when there is one).
     */
    static void answer(Store st) {
        long now = System.currentTimeMillis();
        for (JsonObject f : st.feedback) {
            if (Json.num(f, "reply", 0) != 0 || !f.has("createdAt")) continue;
            if (now - f.get("createdAt").getAsLong() < st.partnerDelaySeconds * 1000L) continue;
            String no = Json.str(f, "waybillNo");
            f.addProperty("reply", 1);
            f.addProperty("replyComments", "您好，您" + (Json.empty(no) ? "" : "关于运单" + no + "")
                    + "的反馈已收到，客服已登记处理，如需补充请拨打客服电话。");
            f.addProperty("replyTime", Json.now());
        }
    }
}
