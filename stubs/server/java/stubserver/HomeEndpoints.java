// Stand-in for the app's backend: home hub endpoints (user details, announcements, banners, feeds, push ids).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class HomeEndpoints {
    static void register(StubServer s) {
        s.on("/android/app.asmx/getadminimages_version", HomeEndpoints::userDetails);
        s.on("/android/home_webservice.asmx/showAnnouncement", HomeEndpoints::announcement);
        s.on("/android/appnew.asmx/getfeedsBanner", HomeEndpoints::feedsBanner);
        s.on("/apiMSMobile/realestateApp/GetHomePageBanner", HomeEndpoints::realEstateBanner);
        s.on("/android/app.asmx/getpublic_feed", r -> feed(r, false, false));
        s.on("/android/app.asmx/getpublic_newFeed", r -> feed(r, false, true));
        s.on("/android/app.asmx/getprivate_feed", r -> feed(r, true, false));
        s.on("/android/app.asmx/getprivate_newFeed", r -> feed(r, true, true));
        s.on("/android/app.asmx/saveotificationregids", HomeEndpoints::saveRegIds);
        s.on("/android/app.asmx/clearNotificationID_onLogout", HomeEndpoints::clearRegId);
    }

    /**
     * userid is "<userId>|<sessionId>"; parent is the corporate account of a sub user, whose
     * notifications the sub user reads. Keys are those DownloadUserDetails reads.
     */
    static Reply userDetails(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject u = st.user(r.q("userid").split("\\|")[0]);
        if (u == null) return Reply.json(o("results", new JsonArray()));
        if ("1".equals(s(u, "isBlocked"))) return Reply.json(o("isBlocked", "1", "results", new JsonArray()));
        String uid = s(u, "userId"), parent = r.q("parent");
        JsonObject corp = !parent.isEmpty() ? st.user(parent) : "1".equals(s(u, "isCorp")) ? u : null;
        int unread = 0;
        for (JsonObject n : st.all("notifications", "userId", parent.isEmpty() ? uid : parent)) if (!"1".equals(s(n, "read"))) unread++;
        JsonArray chats = new JsonArray(), badges = new JsonArray(), around = new JsonArray();
        for (JsonObject c : st.all("chats", "toId", uid))
            if (!"1".equals(s(c, "read")) && !chats.contains(new JsonPrimitive(s(c, "fromId")))) chats.add(s(c, "fromId"));
        int held = Store.num(s(u, "userBadge"), 1);
        for (JsonObject b : st.list("badges")) {
            int id = Store.num(s(b, "badgeId"), 0);
            if (id >= held) badges.add(id == held ? "You hold the " + s(b, "name") + " badge" : "Next badge: " + s(b, "name") + " - " + s(b, "criteria"));
        }
        for (JsonObject c : st.all("categories", "aroundYou", "1")) around.add(row(s(c, "id"), s(c, "name")));
        JsonObject pts = st.find("points", "userId", uid);
        String verified = "1".equals(s(u, "isVerified")) ? "You are already a verified member."
                : "1".equals(s(u, "isMobileVerified")) ? "1" : "Please verify your mobile number first.";
        JsonObject row = o("fullname", s(u, "fullname"), "username", s(u, "userName"),
                "corpRemDays", corp == null || "1".equals(s(corp, "stripHidden")) ? "" : s(corp, "corpRemDays"),
                "corpName", corp == null ? "" : s(corp, "fullname"), "points", pts == null ? s(u, "points") : s(pts, "balance"),
                "reviewCount", st.all("reviews", "userId", uid).size(), "messageVerified", verified,
                "kycMessage", s(st.app(), "kycMessage"), "mobileNo", s(u, "primaryNumber"), "ext", s(u, "ext"),
                "countryCode", s(u, "countryCode"), "badgeText", badges, "badgeUrl", r.base() + "images/" + PeopleEndpoints.badge(u),
                "unreadChats", chats, "isVerified", s(u, "isVerified"), "email", s(u, "email"), "aroundYou", around,
                "isMobileVerified", s(u, "isMobileVerified"));
        row.addProperty("notificationCount", unread);
        row.addProperty("currentBadge", held);
        JsonArray results = new JsonArray();
        results.add(row);
        return Reply.json(o("results", results));
    }

    static Reply announcement(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonArray res = new JsonArray();
        String[] cols = {"image", "header", "content", "redirection", "redirectKey", "categoryId", "buttonName", "isDestination",
                "isRealEstate", "realEstateCity", "isProject", "shareURL", "filterName"};
        res.add(row((Object[]) cols));
        // The city (column 9) is the stored one, else the city nearest the location sent, as GetHomePageBanner gives.
        double lat = parse(r.p("latitude")), lng = parse(r.p("longitude"));
        JsonObject near = lat == 0 && lng == 0 ? null : ListingEndpoints.nearestCity(r.store, lat, lng);
        for (JsonObject a : r.store.all("announcements", "active", "1")) {
            JsonArray row = new JsonArray();
            for (String c : cols) row.add(c.equals("realEstateCity") && s(a, c).isEmpty() ? s(near, "name") : s(a, c));
            res.add(row);
        }
        return Reply.json(o("success", "1", "isVisible", res.size() > 1 ? "1" : "0", "results", res));
    }

    static Reply feedsBanner(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String[] cols = {"title", "redirection", "image", "videoUrl", "catId", "isYoutube", "level", "isAdvice", "custUrl", "shareURL", "filterName"};
        JsonArray res = new JsonArray();
        res.add(row((Object[]) cols));
        for (JsonObject b : r.store.list("banners")) {
            JsonArray row = new JsonArray();
            // A banner with isYoutube set names its image by full URL (the app takes column 2 as is then).
            for (String c : cols) row.add(c.equals("image") && !s(b, "isYoutube").isEmpty() ? r.base() + "images/banners/" + s(b, c) : s(b, c));
            res.add(row);
        }
        return Reply.json(o("success", "1", "results", res));
    }

    /** Real-estate home: the banner and name of the city nearest to latitude/longitude, and every city. */
    static Reply realEstateBanner(Req r) {
        double lat = parse(r.q("latitude")), lng = parse(r.q("longitude")), best = Double.MAX_VALUE;
        JsonObject near = null;
        JsonArray names = new JsonArray(), banner = new JsonArray();
        for (JsonObject c : r.store.list("cities")) {
            names.add(s(c, "name"));
            double d = Math.pow(parse(s(c, "lat")) - lat, 2) + Math.pow(parse(s(c, "lng")) - lng, 2);
            if (d < best) {
                best = d;
                near = c;
            }
        }
        if (near != null) banner.add(r.base() + "images/realestate/" + s(near, "banner"));
        return Reply.json(o("results", banner, "cities", names, "city", near == null ? "Mumbai" : s(near, "name")));
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonArray feedHead() {
        return row("row_id", "user_id", "user_name", "activity_id", "cat_id", "cat_name", "level1", "imagepath1", "imagepath2",
                "trusted_id", "trusted_name", "user_img", "msdate", "review_id", "review_content", "review_title", "product_photo",
                "recommendation", "is_verified", "is_corp", "vidicon", "is_anonymous", "user_badge", "ms_id", "is_gold_user", "is_verified1");
    }

    static JsonArray feedRow(Store st, JsonObject f, String base) {
        JsonObject u = st.user(s(f, "userId")), t = st.user(s(f, "trustedId")), p = st.find("products", "catId", s(f, "catId")),
                rv = st.find("reviews", "reviewId", s(f, "reviewId"));
        boolean anon = "1".equals(s(rv, "isAnonymous"));
        String photo = s(p, "image").isEmpty() ? "" : base + "images/prod/" + s(p, "catId") + "s" + s(p, "image");
        return row(s(f, "id"), s(f, "userId"), anon ? "Anonymous" : s(u, "fullname"), s(f, "activityId"), s(f, "catId"), s(p, "name"),
                s(p, "level1"), s(f, "imagePath1"), s(f, "imagePath2"), s(f, "trustedId"), s(t, "fullname"),
                anon ? "anonymous.png" : s(u, "image"), s(f, "time"), s(f, "reviewId"), s(rv, "review"), s(rv, "title"),
                photo, s(p, "recommendation"), s(u, "isVerified"), s(u, "isCorp"), s(rv, "video").isEmpty() ? "0" : "1", anon ? "1" : "0",
                s(u, "userBadge"), anon ? "" : s(u, "userName"), s(u, "isGoldUser"), s(rv, "isVerified"));
    }

    /**
     * Newest first, 20 a page below prev_endValue; "fresh" polls give every row above prev_startValue.
     * An empty page is the body "[]". A private feed of a user who follows no one lists members to follow. The first
     * public page opens with the review of the day (the latest "rod" contest's winner; trusted_id holds its rating).
     */
    static Reply feed(Req r, boolean priv, boolean fresh) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.q("user_id");
        Set<String> followed = new HashSet<>();
        for (JsonObject f : st.all("follows", "userId", uid)) followed.add(s(f, "followId"));
        if (priv && followed.isEmpty() && !fresh) return suggestions(st, uid);
        long end = (long) parse(r.q("prev_endValue")), start = (long) parse(r.q("prev_startValue"));
        List<JsonObject> l = new ArrayList<>(st.list("feeds"));
        l.sort(Comparator.comparingLong((JsonObject f) -> (long) parse(s(f, "id"))).reversed());
        JsonArray out = new JsonArray();
        out.add(feedHead());
        JsonObject rod = null;
        for (JsonObject c : st.all("contests", "type", "rod")) if (rod == null || parse(s(c, "start")) > parse(s(rod, "start"))) rod = c;
        JsonObject rv = rod == null ? null : st.find("reviews", "reviewId", s(rod, "winnerReviewId"));
        if (!priv && !fresh && end == 0 && rv != null)
            out.add(feedRow(st, o("id", s(rv, "reviewId"), "userId", s(rv, "userId"), "activityId", "1", "catId", s(rv, "catId"),
                    "reviewId", s(rv, "reviewId"), "trustedId", s(rv, "rating"), "time", s(rv, "date")), r.base()));
        for (JsonObject f : l) {
            long id = (long) parse(s(f, "id"));
            if (priv && !followed.contains(s(f, "userId")) || "1".equals(s(st.user(s(f, "userId")), "isBlocked"))) continue;
            if (fresh ? id <= start : end > 0 && id >= end) continue;
            out.add(feedRow(st, f, r.base()));
            if (!fresh && out.size() > 20) break;
        }
        if (out.size() == 1 && (fresh || end > 0 || !priv)) return Reply.text("[]");
        return Reply.json(out);
    }

    static Reply suggestions(Store st, String uid) {
        JsonArray out = new JsonArray();
        out.add(row("userId", "username", "imageExtension", "reviews", "fullname", "isVerified", "isCorp", "userBadge"));
        for (JsonObject u : st.list("users"))
            if (!s(u, "userId").equals(uid) && !"1".equals(s(u, "isBlocked")) && out.size() <= 10)
                out.add(row(s(u, "userId"), s(u, "userName"), s(u, "image"), st.all("reviews", "userId", s(u, "userId")).size(),
                        s(u, "fullname"), s(u, "isVerified"), s(u, "isCorp"), s(u, "userBadge")));
        return Reply.json(out);
    }

    /** Header arruniqusetionids = "<newRegId>,<generatedRegId>"; the user is the one signed in with this API key. */
    static Reply saveRegIds(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String[] ids = (r.h("arruniqusetionids") + ",").split(",", -1);
        if (ids[0].isEmpty()) return Reply.json(o("results", "failure"));
        r.store.arr("devices").remove(r.store.find("devices", "regId", ids[0]));
        r.store.add("devices", o("regId", ids[0], "generatedRegId", ids[1], "userId", r.store.keyUser(r.key()), "apiKey", r.key()));
        return Reply.json(o("results", "Success"));
    }

    /** Sign-out: drops the push id and ends the user's sessions opened with this API key. */
    static Reply clearRegId(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String uid = r.q("user_id");
        r.store.arr("devices").remove(r.store.find("devices", "regId", r.q("notification_id")));
        for (JsonObject ses : r.store.all("sessions", "userId", uid))
            if (s(ses, "apiKey").equals(r.key())) ses.addProperty("active", "0");
        return Reply.json(o("results", "Success"));
    }
}
