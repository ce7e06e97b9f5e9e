// Stand-in for the app's backend: follow ("trust") and unfollow, people I follow, suggestions, member search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class PeopleEndpoints {
    static void register(StubServer s) {
        s.on("/android/app.asmx/timelinetrustuser", PeopleEndpoints::follow);
        s.on("/android/appnew.asmx/unfollow_member", PeopleEndpoints::unfollow);
        s.on("/android/app.asmx/getPeopleIfollow", PeopleEndpoints::following);
        s.on("/android/app.asmx/suggestedPeople", PeopleEndpoints::suggested);
        s.on("/android/app.asmx/getmembersearch", PeopleEndpoints::search);
    }

    /** Badge image path under the image server. */
    static String badge(JsonObject u) {
        return "badges/" + s(u, "userBadge") + ".png";
    }

    static boolean active(JsonObject u) {
        return u != null && !"1".equals(s(u, "isBlocked"));
    }

    static Set<String> followed(Store st, String uid) {
        Set<String> ids = new HashSet<>();
        for (JsonObject f : st.all("follows", "userId", uid)) ids.add(s(f, "followId"));
        return ids;
    }

    static JsonObject notify(Store st, String toId, String typeId, String msg, String fromId, String prodId, String reviewId, String level) {
        return st.add("notifications", o("id", st.nextId("notifications", "id", 1), "userId", toId, "typeID", typeId, "msg", msg,
                "time", Store.now(), "prodID", prodId, "fromId", fromId, "reviewId", reviewId, "level", level, "read", "0"));
    }

    static Reply result(String r, String message) {
        JsonArray a = new JsonArray();
        a.add(o("post_result", r, "errorMessage", message));
        return Reply.json(o("success", "Success".equals(r) ? "1" : "0", "message", message, "results", a));
    }

    /** user_id follows timelineuser_id; the followed member gets a notification and the feed an activity. */
    static Reply follow(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject me = st.user(r.p("user_id")), other = st.user(r.p("timelineuser_id"));
        if (!active(me) || !active(other)) return result("failure", "Member not found.");
        String uid = s(me, "userId"), fid = s(other, "userId");
        if (uid.equals(fid)) return result("failure", "You cannot follow yourself.");
        if (!followed(st, uid).contains(fid)) {
            st.add("follows", o("userId", uid, "followId", fid));
            notify(st, fid, "7", s(me, "fullname") + " started following you.", uid, "", "", "");
            st.addFeed(uid, "2", "", "", fid, "", "");
        }
        return result("Success", "You are now following " + s(other, "fullname") + ".");
    }

    static Reply unfollow(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String uid = r.p("user_id"), fid = r.p("untrust_user_id");
        boolean found = false;
        for (JsonObject f : r.store.all("follows", "userId", uid))
            if (s(f, "followId").equals(fid)) found |= r.store.arr("follows").remove(f);
        return found ? result("Success", "Unfollowed.") : result("failure", "You do not follow this member.");
    }

    /** Header row + [userId, username, fullname, image, verified, isCorp, badge]; "[]" when none. */
    static Reply following(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonArray out = new JsonArray();
        out.add(row("userId", "username", "fullname", "imageExtension", "verified", "isCorp", "userBadge"));
        for (JsonObject f : r.store.all("follows", "userId", r.p("user_id"))) {
            JsonObject u = r.store.user(s(f, "followId"));
            if (active(u)) out.add(row(s(u, "userId"), s(u, "userName"), s(u, "fullname"), s(u, "image"), s(u, "isVerified"), s(u, "isCorp"), badge(u)));
        }
        return out.size() == 1 ? Reply.text("[]") : Reply.json(out);
    }

    /** Members not yet followed: those followed by the people I follow first, then by review count. */
    static Reply suggested(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("user_id");
        Set<String> mine = followed(st, uid), friends = new HashSet<>();
        for (String f : mine) friends.addAll(followed(st, f));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : st.list("users"))
            if (active(u) && !s(u, "userId").equals(uid) && !mine.contains(s(u, "userId")) && !"1".equals(s(u, "isCorp"))) l.add(u);
        l.sort((a, b) -> {
            int c = Boolean.compare(friends.contains(s(b, "userId")), friends.contains(s(a, "userId")));
            return c != 0 ? c : Integer.compare(st.all("reviews", "userId", s(b, "userId")).size(), st.all("reviews", "userId", s(a, "userId")).size());
        });
        JsonArray out = new JsonArray();
        out.add(row("userId", "username", "imageExtension", "reviewCount", "fullName", "verifiedMember", "isCorp", "userBadge"));
        for (JsonObject u : l.subList(0, Math.min(20, l.size())))
            out.add(row(s(u, "userId"), s(u, "userName"), s(u, "image"), st.all("reviews", "userId", s(u, "userId")).size(),
                    s(u, "fullname"), s(u, "isVerified"), s(u, "isCorp"), badge(u)));
        return Reply.json(out);
    }

    /** type 0 = my chat partners, 1 = members I follow, 2 = everyone; matches ID or name. "[]" when none. */
    static Reply search(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("user_id"), text = r.p("searchtext").trim().toLowerCase(), type = r.p("type");
        Set<String> scope = "1".equals(type) ? followed(st, uid) : new HashSet<>();
        if ("0".equals(type))
            for (JsonObject c : st.list("chats"))
                if (s(c, "fromId").equals(uid) || s(c, "toId").equals(uid)) scope.add(s(c, s(c, "fromId").equals(uid) ? "toId" : "fromId"));
        JsonArray out = new JsonArray();
        out.add(row("userId", "username", "fullName", "imageExtension", "verifiedMember", "isCorp", "isGoldUser"));
        for (JsonObject u : st.list("users"))
            if (active(u) && !text.isEmpty() && ("2".equals(type) || scope.contains(s(u, "userId")))
                    && (s(u, "userName").toLowerCase().contains(text) || s(u, "fullname").toLowerCase().contains(text)))
                out.add(row(s(u, "userId"), s(u, "userName"), s(u, "fullname"), s(u, "image"), s(u, "isVerified"), s(u, "isCorp"), s(u, "isGoldUser")));
        return out.size() == 1 ? Reply.text("[]") : Reply.json(out);
    }
}
