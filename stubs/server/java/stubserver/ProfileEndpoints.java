// Stand-in for the app's backend: member profiles (overview, reviews, photos, follow lists, activities), report/block, profile editing.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.MessageEndpoints.date;
import static stubserver.MessageEndpoints.num;
import static stubserver.PeopleEndpoints.active;
import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class ProfileEndpoints {
    static void register(StubServer s) {
        s.on("/android/profile.asmx/getProfileOverallData", ProfileEndpoints::overview);
        s.on("/android/profile.asmx/getProfileReview", ProfileEndpoints::reviews);
        s.on("/android/profile.asmx/getuserphotos", ProfileEndpoints::photos);
        s.on("/android/profile.asmx/getFollowingMember", ProfileEndpoints::followList);
        s.on("/android/profile.asmx/pofileActivities", ProfileEndpoints::activities);
        s.on("/android/profile.asmx/MarkSuspectedMember", ProfileEndpoints::report);
        s.on("/android/profile.asmx/UnblockMember", ProfileEndpoints::unblock);
        s.on("/android/appnew.asmx/DeleteUserPhoto", ProfileEndpoints::deletePhoto);
        s.on("/android/appnew.asmx/userNameAvail", ProfileEndpoints::nameAvail);
        s.on("/android/appnew.asmx/changeMsId", ProfileEndpoints::changeId);
        s.on("/android/app.asmx/editProfile", ProfileEndpoints::edit);
    }

    static boolean pair(Store st, String list, String field, String a, String b) {
        for (JsonObject x : st.all(list, "userId", a)) if (s(x, field).equals(b)) return true;
        return false;
    }

    static int count(Store st, String list, String field, String value) {
        return st.all(list, field, value).size();
    }

    static List<JsonObject> badges(Store st) {
        List<JsonObject> l = st.list("badges");
        l.sort(Comparator.comparingInt(b -> Store.num(s(b, "badgeId"), 0)));
        return l;
    }

    /** Points earned in all and the balance not yet paid out, from the user's points row. */
    static int[] points(Store st, String uid) {
        JsonObject p = st.find("points", "userId", uid);
        int total = 0;
        for (String k : new String[]{"reviewPoints", "sharingPoints", "invitePoints", "bonusPoints"}) total += Store.num(s(p, k), 0);
        return new int[]{total, p == null ? Store.num(s(st.user(uid), "points"), 0) : Store.num(s(p, "balance"), 0)};
    }

    static Reply overview(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject u = st.user(r.p("userId"));
        if (!active(u)) return Reply.json(o("results", new JsonArray()));
        String uid = s(u, "userId"), viewer = r.p("viewerId");
        int held = Store.num(s(u, "userBadge"), 1);
        JsonObject cur = null, next = null;
        JsonArray details = new JsonArray();
        for (JsonObject b : badges(st)) {
            int id = Store.num(s(b, "badgeId"), 0);
            details.add(row(id, s(b, "name"), "badges/" + id + ".png"));
            if (id <= held) cur = b;
            else if (next == null) next = b;
        }
        int responded = 0, resolved = 0, reviews = 0;
        for (JsonObject rv : st.list("reviews")) {
            if (s(rv, "userId").equals(uid) && "1".equals(s(rv, "status")) && !"1".equals(s(rv, "isAnonymous"))) reviews++;
            JsonObject p = st.find("products", "catId", s(rv, "catId"));
            if (p != null && s(p, "corpId").equals(uid)) {
                if (!s(rv, "corpResponse").isEmpty()) responded++;
                if ("1".equals(s(rv, "resolved"))) resolved++;
            }
        }
        int[] pts = points(st, uid);
        String blocked = pair(st, "blocks", "blockedId", viewer, uid) ? "1" : "0";
        JsonObject d = o("user_name", s(u, "userName"), "userImageSrc", s(u, "image"), "fullname", s(u, "fullname"), "isCorp", s(u, "isCorp"),
                "title", next == null ? "You hold the top badge" : "Next badge: " + s(next, "name"), "content", next == null ? "" : s(next, "criteria"),
                "cntPhoto", count(st, "photos", "userId", uid), "cntReview", reviews, "cntcoment", count(st, "comments", "userId", uid),
                "followers", count(st, "follows", "followId", uid), "cnttrusted", count(st, "follows", "userId", uid),
                "badgeName", s(cur, "name"), "userBadgeId", held, "userBadgeImage", PeopleEndpoints.badge(u),
                "nextBadgeId", next == null ? "0" : s(next, "badgeId"), "nextBadgeImage", next == null ? "" : "badges/" + s(next, "badgeId") + ".png",
                "msPoints", pts[0], "earnedPoints", pts[1], "verifiedMember", s(u, "isVerified"),
                "joining_date", date(num(s(u, "joinDate")), "MMM yyyy"), "city", s(u, "city"), "biography", s(u, "aboutMe"),
                "alreadytrust", pair(st, "follows", "followId", viewer, uid) ? "1" : "0",
                "alreadysuspected", pair(st, "reports", "reportedId", viewer, uid) ? "1" : "0", "isblocked", blocked, "isdisable", blocked,
                "respondedCount", responded, "resolvedCount", resolved, "badgeDetails", details);
        JsonArray a = new JsonArray();
        a.add(d);
        return Reply.json(o("results", a));
    }

    /** A ReviewModel row about a product. */
    static JsonObject reviewRow(Req r, JsonObject p, String layout, String title, String text, String catId, String reviewId, long time) {
        return o("layouttype", layout, "title", title, "review", text, "cat_id", Store.num(catId, 0), "cat_name", s(p, "name"),
                "reviewID", reviewId, "review_id", Store.num(reviewId, 0), "revdate", date(time, "dd MMM yyyy"), "level", SearchEndpoints.pageLevel(p),
                "imagesrc", SearchEndpoints.image(r, p), "isCorp", s(p, "isCorp"), "prodname", s(p, "name"),
                "isMsRestaurants", "169".equals(s(p, "level1")) ? "1" : "0", "isAdvice", "1".equals(s(p, "isAdvice")) ? "True" : "False");
    }

    static Reply page(List<JsonObject> rows, int from, int size, String listName) {
        from = Math.max(0, Math.min(from, rows.size()));
        int to = Math.min(rows.size(), from + size);
        JsonArray a = new JsonArray();
        for (JsonObject x : rows.subList(from, to)) a.add(x);
        JsonObject res = o("showHide", "1", "loadMore", to < rows.size() ? "1" : "0", listName, a);
        if (!listName.equals("reviewModels")) res.add(listName.equals("userImageList") ? "mytrustedCircle" : "userImageList", new JsonArray());
        return Reply.json(res);
    }

    /** The member's reviews, newest first, 10 a page; anonymous ones only to the member (the user signed in with the key). */
    static Reply reviews(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId");
        boolean self = uid.equals(st.keyUser(r.key()));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rv : st.all("reviews", "userId", uid))
            if ("1".equals(s(rv, "status")) && (self || !"1".equals(s(rv, "isAnonymous")))) l.add(rv);
        l.sort(Comparator.comparingLong((JsonObject rv) -> -num(s(rv, "date"))));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rv : l) {
            String id = s(rv, "reviewId");
            JsonObject x = reviewRow(r, st.find("products", "catId", s(rv, "catId")), "", s(rv, "title"), s(rv, "review"), s(rv, "catId"), id, num(s(rv, "date")));
            x.add("readcount", new JsonPrimitive(Store.num(s(rv, "readCount"), 0)));
            x.add("rating", new JsonPrimitive(Store.num(s(rv, "rating"), 0)));
            x.addProperty("commentcount", String.valueOf(count(st, "comments", "reviewId", id)));
            x.addProperty("ratingcount", s(rv, "likes"));
            x.addProperty("videoIcon", s(rv, "video").isEmpty() ? "0" : "1");
            x.addProperty("isAnonymous", s(rv, "isAnonymous"));
            x.addProperty("stampData", st.find("contests", "winnerReviewId", id) != null ? "1" : "1".equals(s(rv, "isVerified")) ? "4" : "");
            rows.add(x);
        }
        return page(rows, Store.num(r.p("rowNum"), 0), 10, "reviewModels");
    }

    static Reply photos(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject u = st.user(r.p("userId"));
        List<JsonObject> l = st.all("photos", "userId", s(u, "userId"));
        l.sort(Comparator.comparingLong((JsonObject x) -> -num(s(x, "date"))));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : l)
            rows.add(o("imageId", s(x, "imageId"), "imageUrl", r.base() + "images/photos/" + s(x, "file"), "isPhoto", s(x, "isPhoto"),
                    "productName", s(st.find("products", "catId", s(x, "catId")), "name"), "youTubeOrignalUrl", "", "username", s(u, "userName"),
                    "userId", s(u, "userName"), "caption", s(x, "caption"), "date", date(num(s(x, "date")), "dd MMM yyyy"), "floorPlan", "0",
                    "type", "1".equals(s(x, "isMenu")) ? "menu" : "photo", "file_name", s(x, "file")));
        return page(rows, Store.num(r.p("rowNum"), 0), 12, "userImageList");
    }

    /** isFollower "1" = the member's followers, else the members they follow; isFollow says whether viewerId follows each. */
    static Reply followList(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), viewer = r.p("viewerId");
        boolean followers = "1".equals(r.p("isFollower"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : st.all("follows", followers ? "followId" : "userId", uid)) {
            JsonObject m = st.user(s(f, followers ? "userId" : "followId"));
            if (!active(m)) continue;
            String id = s(m, "userId");
            rows.add(o("usrImg", s(m, "image"), "setuserid", id, "isCorp", new JsonPrimitive("1".equals(s(m, "isCorp"))),
                    "isFollow", pair(st, "follows", "followId", viewer, id) ? "1" : "0", "username", s(m, "userName"), "msid", s(m, "userName"),
                    "revcount", count(st, "reviews", "userId", id), "fullName", s(m, "fullname"), "isVerified", s(m, "isVerified"),
                    "userBadge", PeopleEndpoints.badge(m)));
        }
        return page(rows, Store.num(r.p("rowNum"), 0), 20, "mytrustedCircle");
    }

    /** Reviews written (layout 1), members followed (3), photos uploaded (4) and comments (5), newest first. */
    static Reply activities(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId");
        List<JsonObject> rows = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        for (JsonObject f : st.all("feeds", "userId", uid)) {
            String act = s(f, "activityId");
            long t = num(s(f, "time"));
            JsonObject p = st.find("products", "catId", s(f, "catId")), rv = st.find("reviews", "reviewId", s(f, "reviewId"));
            JsonObject x;
            if ("1".equals(act) && rv != null && !"1".equals(s(rv, "isAnonymous")))
                x = reviewRow(r, p, "1", "Wrote a review", s(rv, "title"), s(f, "catId"), s(f, "reviewId"), t);
            else if ("2".equals(act) && active(st.user(s(f, "trustedId")))) {
                x = reviewRow(r, null, "3", "Followed", "", s(f, "trustedId"), "0", t);
                x.addProperty("cat_name", s(st.user(s(f, "trustedId")), "fullname"));
            } else if ("3".equals(act) && p != null)
                x = reviewRow(r, p, "4", "Uploaded photos of " + s(p, "name"), "", s(f, "catId"), "0", t);
            else continue;
            rows.add(x);
            times.add(t);
        }
        for (JsonObject c : st.all("comments", "userId", uid)) {
            JsonObject rv = st.find("reviews", "reviewId", s(c, "reviewId"));
            if (rv == null) continue;
            JsonObject x = reviewRow(r, st.find("products", "catId", s(rv, "catId")), "5", "Commented on a review", s(rv, "title"), s(rv, "catId"),
                    s(rv, "reviewId"), num(s(c, "date")));
            x.addProperty("commentcount", s(c, "comment").replace("\"", "dquotes"));
            rows.add(x);
            times.add(num(s(c, "date")));
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) order.add(i);
        order.sort(Comparator.comparingLong(i -> -times.get(i)));
        List<JsonObject> sorted = new ArrayList<>();
        for (int i : order) sorted.add(rows.get(i));
        return page(sorted, Store.num(r.p("rowNum"), 0), 10, "reviewModels");
    }

    /** reason "Block" blocks the member, any other reason reports them; success "0" when already done or not possible. */
    static Reply report(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), other = r.p("timelineuserId"), reason = r.p("reason").trim();
        boolean block = "Block".equalsIgnoreCase(reason);
        if (st.user(uid) == null || !active(st.user(other)) || uid.equals(other) || reason.isEmpty()
                || pair(st, block ? "blocks" : "reports", block ? "blockedId" : "reportedId", uid, other))
            return Reply.json(o("success", "0"));
        if (block) st.add("blocks", o("userId", uid, "blockedId", other, "time", Store.now()));
        else st.add("reports", o("userId", uid, "reportedId", other, "reason", reason, "time", Store.now()));
        return Reply.json(o("success", "1"));
    }

    static Reply unblock(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        boolean found = false;
        for (JsonObject b : r.store.all("blocks", "userId", r.p("userId")))
            if (s(b, "blockedId").equals(r.p("timelineuserId"))) found |= r.store.arr("blocks").remove(b);
        return Reply.json(o("success", found ? "1" : "0"));
    }

    /** pid is the photo's file name; only its owner may delete it. */
    static Reply deletePhoto(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        for (JsonObject x : r.store.all("photos", "file", r.p("pid")))
            if (s(x, "userId").equals(r.p("UserId"))) {
                r.store.arr("photos").remove(x);
                return Reply.json(o("success", "1", "message", "Photo deleted."));
            }
        return Reply.json(o("success", "0", "message", "Photo not found."));
    }

    /** "" when the new member ID is valid and free, else the reason. */
    static String idProblem(Store st, String uid, String name) {
        if (!name.matches("[A-Za-z0-9]+_?[A-Za-z0-9]*") || name.length() < 4 || name.length() > 18)
            return "Only alphanumeric and single underscore (_) allowed, 4-18 characters";
        JsonObject other = st.find("users", "userName", name);
        return other != null && !s(other, "userId").equals(uid) ? "This ID is not available" : "";
    }

    static Reply nameAvail(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String err = idProblem(r.store, r.p("userId"), r.p("userName").trim());
        return Reply.json(o("success", err.isEmpty() ? "1" : "0", "message", err.isEmpty() ? "Available" : err));
    }

    /** A member ID can be changed msIdAttempts times (2 unless set). */
    static Reply changeId(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject u = r.store.user(r.p("userId"));
        String name = r.p("userName").trim(), err = u == null ? "User not found." : idProblem(r.store, s(u, "userId"), name);
        int left = Store.num(s(u, "msIdAttempts"), 2);
        if (err.isEmpty() && left < 1) err = "You cannot change your ID any more.";
        if (!err.isEmpty()) return Reply.json(o("success", "0", "message", err, "errorMessage", err));
        u.addProperty("userName", name);
        u.addProperty("msIdAttempts", String.valueOf(left - 1));
        return Reply.json(o("success", "1", "message", "Your ID has been changed to " + name + "."));
    }

    static final String[] FIELDS = {"email", "city", "dob", "gender", "education", "aboutMe", "corporateName", "fname", "lname", "jobTitle",
            "telephone", "fax", "website", "address", "state", "country", "zipCode"};

    /** Adds the profile-edit fields (getUserDetails): the other FIELDS and how many ID changes are left. */
    static JsonObject editable(JsonObject u, JsonObject res) {
        for (String f : FIELDS) if (!res.has(f)) res.addProperty(f, f.equals("corporateName") && s(u, f).isEmpty() ? s(u, "fullname") : s(u, f));
        res.addProperty("msIdAttempts", String.valueOf(Store.num(s(u, "msIdAttempts"), 2)));
        return res;
    }

    /** Saves the profile; a changed mobile number must have been verified (OTP type 6) first. */
    static Reply edit(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject u = st.user(r.p("userId"));
        boolean corp = "1".equals(r.p("isCorp"));
        String name = r.p(corp ? "corporateName" : "name").trim(), email = r.p("email").trim(), mobile = r.p("mobileNo").trim(), dob = r.p("dob").trim();
        JsonObject other = st.find("users", "email", email);
        String err = u == null ? "User not found." : name.isEmpty() ? (corp ? "Please enter Corporate Name" : "Please enter Name")
                : !email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+") ? "Invalid Email ID"
                : other != null && other != u ? "This email is already registered with another account."
                : !mobile.isEmpty() && !(mobile.equals(s(u, "primaryNumber")) && "1".equals(s(u, "isMobileVerified"))) ? "Please verify your mobile number."
                : !dob.isEmpty() && (!dob.matches("\\d{4}-\\d{2}-\\d{2}") || dob.compareTo(date(Store.now(), "yyyy-MM-dd")) > 0) ? "Please enter a valid date of birth."
                : MessageEndpoints.badWords(st, name + " " + r.p("aboutMe")) ? "Please remove offensive words." : "";
        if (!err.isEmpty()) return Reply.json(o("success", "0", "message", err, "errorMessage", err));
        u.addProperty("fullname", name);
        for (String f : FIELDS) u.addProperty(f, r.p(f).trim());
        if (!r.p("profileImage").isEmpty()) {
            u.addProperty("image", s(u, "userName") + ".jpg");
            st.addFeed(s(u, "userId"), "4", "", "", "", s(u, "image"), "");
        }
        return Reply.json(o("success", "1", "message", "Profile updated successfully."));
    }
}
