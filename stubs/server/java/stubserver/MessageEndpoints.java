// Stand-in for the app's backend: in-app notifications, member-to-member messages and chats.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.PeopleEndpoints.active;
import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class MessageEndpoints {
    static void register(StubServer s) {
        s.on("/android/app.asmx/getInAppNotification", MessageEndpoints::notifications);
        s.on("/android/app.asmx/getusermessages", r -> messages(r, false));
        s.on("/android/app.asmx/getuserm2mmessages", r -> messages(r, true));
        s.on("/android/app.asmx/postusermessages", MessageEndpoints::postMessage);
        s.on("/android/app.asmx/getusermember", MessageEndpoints::member);
        s.on("/android/app.asmx/getChatList", MessageEndpoints::chatList);
        s.on("/android/app.asmx/getChatData", MessageEndpoints::chatData);
        s.on("/android/app.asmx/sendChatData", MessageEndpoints::sendChat);
    }

    static long num(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String date(long t, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(t * 1000));
    }

    static String ago(long t) {
        long d = Store.now() - t;
        return d < 60 ? "just now" : d < 3600 ? d / 60 + " min ago" : d < 86400 ? d / 3600 + " hours ago"
                : d < 7 * 86400 ? d / 86400 + " days ago" : date(t, "dd MMM yyyy");
    }

    static boolean badWords(Store st, String text) {
        JsonElement w = st.app().get("badWords");
        if (w != null && w.isJsonArray())
            for (JsonElement e : w.getAsJsonArray()) if (text.toLowerCase().contains(e.getAsString().toLowerCase())) return true;
        return false;
    }

    /** Newest first, grouped by day (sort 0 = today .. 6); reading marks them read. */
    static Reply notifications(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        List<JsonObject> l = r.store.all("notifications", "userId", r.p("user_id"));
        l.sort(Comparator.comparingLong((JsonObject n) -> num(s(n, "time"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : l) {
            long t = num(s(n, "time"));
            String type = s(n, "typeID"), id = "7".equals(type) ? s(n, "fromId") : !s(n, "reviewId").isEmpty() ? s(n, "reviewId") : s(n, "id");
            out.add(o("typeID", type, "msg", s(n, "msg"), "Id", id, "sort", (Store.now() - t) / 86400, "time", ago(t),
                    "prodID", s(n, "prodID"), "level", s(n, "level")));
            n.addProperty("read", "1");
        }
        return Reply.json(o("results", out));
    }

    /** Inbox (received) or the conversation with user_naem, newest first, 10 a page below prev_last_msg_id. */
    static Reply messages(Req r, boolean withOne) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("user_id");
        JsonObject other = withOne ? st.userByLogin(r.p("user_naem")) : null;
        if (withOne && other == null) return Reply.text("failure");
        long before = num(r.p("prev_last_msg_id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : st.list("messages")) {
            boolean toMe = s(m, "toId").equals(uid), fromMe = s(m, "fromId").equals(uid);
            if (withOne ? toMe && s(m, "fromId").equals(s(other, "userId")) || fromMe && s(m, "toId").equals(s(other, "userId")) : toMe)
                if (before == 0 || num(s(m, "m2mid")) < before) l.add(m);
        }
        l.sort(Comparator.comparingLong((JsonObject m) -> num(s(m, "m2mid"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : l.subList(0, Math.min(10, l.size()))) {
            JsonObject from = st.user(s(m, "fromId"));
            out.add(o("m2mid", s(m, "m2mid"), "user_name", s(from, "userName"), "msg_title", s(m, "title"),
                    "msg_date", date(num(s(m, "date")), "dd MMM yyyy, hh:mm a"), "imgUser", s(from, "image"), "msg_content", s(m, "content")));
            if (s(m, "toId").equals(uid)) m.addProperty("read", "1");
        }
        return Reply.json(o("results", out));
    }

    /** Plain text: "Success", or text holding "failure" for bad words or an unknown member. */
    static Reply postMessage(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject me = st.user(r.p("user_id")), to = st.userByLogin(r.p("send_to_uname"));
        String text = r.p("msg_content").trim(), subject = r.p("subject");
        if (text.isEmpty()) return Reply.text("Message content is empty");
        if (!active(me) || !active(to) || s(to, "userId").equals(s(me, "userId"))) return Reply.text("failure: member not found");
        if (badWords(st, text + " " + subject)) return Reply.text("failure");
        st.add("messages", o("m2mid", st.nextId("messages", "m2mid", 1), "fromId", s(me, "userId"), "toId", s(to, "userId"),
                "title", subject.isEmpty() ? "Message" : subject, "content", text, "date", Store.now(), "read", "0"));
        return Reply.text("Success");
    }

    static Reply member(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String text = r.p("srch_mem").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject u : r.store.list("users"))
            if (active(u) && !text.isEmpty() && !s(u, "userId").equals(r.p("user_id")) && out.size() < 10
                    && (s(u, "userName").toLowerCase().contains(text) || s(u, "fullname").toLowerCase().contains(text)))
                out.add(o("user_name", s(u, "userName"), "user_id", s(u, "userId"), "imgUser", s(u, "image")));
        return Reply.json(o("results", out));
    }

    static boolean between(JsonObject c, String a, String b) {
        return s(c, "fromId").equals(a) && s(c, "toId").equals(b) || s(c, "fromId").equals(b) && s(c, "toId").equals(a);
    }

    /**
     * One row per chat partner, newest first, 10 a page after the row last_rowID (row id = the newest chat id).
     * Status: 1 unread from them, 2 mine read, 3 mine delivered, 0 theirs read. Column 7 is the total number of chats.
     */
    static Reply chatList(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject me = st.user(r.p("user_id"));
        if (me == null) return Reply.text("[]");
        String uid = s(me, "userId");
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject c : st.list("chats")) {
            String other = s(c, "fromId").equals(uid) ? s(c, "toId") : s(c, "toId").equals(uid) ? s(c, "fromId") : null;
            if (other != null && active(st.user(other)) && (!last.containsKey(other) || num(s(c, "date")) >= num(s(last.get(other), "date"))))
                last.put(other, c);
        }
        List<JsonObject> l = new ArrayList<>(last.values());
        l.sort(Comparator.comparingLong((JsonObject c) -> num(s(c, "date"))).reversed());
        int from = 0;
        for (int i = 0; i < l.size(); i++) if (s(l.get(i), "chatId").equals(r.p("last_rowID"))) from = i + 1;
        boolean kyc = "1".equals(s(me, "isMobileVerified"));
        JsonArray out = new JsonArray();
        out.add(row("rowId", "userId", "fullName", "image", "status", "content", "userName", "chatCount", "type", "isKYCExist",
                "m2mMessage", "uTime", "mobileNo", "ext", "countryCode"));
        for (JsonObject c : l.subList(from, Math.min(l.size(), from + 10))) {
            boolean mine = s(c, "fromId").equals(uid), read = "1".equals(s(c, "read"));
            JsonObject u = st.user(s(c, mine ? "toId" : "fromId"));
            out.add(row(s(c, "chatId"), s(u, "userId"), s(u, "fullname"), s(u, "image"), mine ? read ? "2" : "3" : read ? "0" : "1",
                    s(c, "message"), s(u, "userName"), l.size(), s(c, "type").isEmpty() ? "0" : s(c, "type"), kyc ? "1" : "0",
                    kyc ? "" : s(st.app(), "m2mMessage"), s(c, "date"), s(me, "primaryNumber"), s(me, "ext"), s(me, "countryCode")));
        }
        return out.size() == 1 ? Reply.text("[]") : Reply.json(out);
    }

    static JsonObject chatRow(JsonObject c) {
        return o("msgId", s(c, "chatId"), "senderID", s(c, "fromId"), "content", s(c, "message"), "msDate", s(c, "date"),
                "status", "1".equals(s(c, "read")) ? "2" : "1", "type", s(c, "type").isEmpty() ? "0" : s(c, "type"));
    }

    /**
     * Messages between user_id and sender_id, oldest first: the last 50 below before_id, or every one above
     * after_id (polling); incoming ones are marked read. Also whether I follow the partner and my mobile state.
     */
    static Reply chatData(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("user_id"), other = r.p("sender_id", "senderID", "receiver_id");
        JsonObject me = st.user(uid);
        if (!active(me) || !active(st.user(other))) return Reply.json(o("results", "failure", "errorMessage", "Member not found."));
        long before = num(r.p("before_id")), after = num(r.p("after_id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.list("chats"))
            if (between(c, uid, other) && (before == 0 || num(s(c, "chatId")) < before) && num(s(c, "chatId")) > after) l.add(c);
        l.sort(Comparator.comparingLong((JsonObject c) -> num(s(c, "chatId"))));
        if (after == 0 && l.size() > 50) l = l.subList(l.size() - 50, l.size());
        JsonArray out = new JsonArray();
        for (JsonObject c : l) {
            out.add(chatRow(c));
            if (s(c, "toId").equals(uid)) c.addProperty("read", "1");
        }
        long older = 0;
        for (JsonObject c : st.list("chats"))
            if (between(c, uid, other) && !l.isEmpty() && num(s(c, "chatId")) < num(s(l.get(0), "chatId"))) older++;
        boolean kyc = "1".equals(s(me, "isMobileVerified"));
        return Reply.json(o("results", out, "loadMore", after == 0 && older > 0 ? "1" : "0", "isTrusted",
                PeopleEndpoints.followed(st, uid).contains(other) ? "1" : "0", "isKYCExist", kyc ? "1" : "0",
                "m2mMessage", kyc ? "" : s(st.app(), "m2mMessage"), "mobileNo", s(me, "primaryNumber"), "ext", s(me, "ext"), "countryCode", s(me, "countryCode")));
    }

    /** {"results":[saved row]}, {"results":"blocked"} for a blocked sender, or {"results":"failure", errorMessage}. */
    static Reply sendChat(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject me = st.user(r.p("user_id")), to = st.user(r.p("receiver_id", "sender_id", "senderID"));
        String text = r.p("msg_content", "message", "content").trim(), type = r.p("type");
        if (me != null && "1".equals(s(me, "isBlocked"))) return Reply.json(o("results", "blocked"));
        String err = me == null || !active(to) || s(to, "userId").equals(s(me, "userId")) ? "Member not found."
                : text.isEmpty() ? "Message cannot be empty." : badWords(st, text) ? "Your message has some bad words."
                : !"1".equals(s(me, "isMobileVerified")) && !"1".equals(s(me, "isCorp")) ? s(st.app(), "m2mMessage") : "";
        if (!err.isEmpty()) return Reply.json(o("results", "failure", "errorMessage", err));
        JsonObject c = st.add("chats", o("chatId", st.nextId("chats", "chatId", 1), "fromId", s(me, "userId"), "toId", s(to, "userId"),
                "message", text, "date", Store.now(), "read", "0", "type", type.isEmpty() ? "0" : type));
        JsonArray a = new JsonArray();
        a.add(chatRow(c));
        return Reply.json(o("results", a));
    }
}
