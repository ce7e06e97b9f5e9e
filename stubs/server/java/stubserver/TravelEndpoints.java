// Stand-in for the app's backend: travel destinations (header, around, explore, reviews, photos, search).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Reply.o;
import static stubserver.Store.s;

/** Destinations are products with isDestination "1"; "travelDestinations" adds their guide and explore sections. */
final class TravelEndpoints {
    static void register(StubServer s) {
        s.on("/android/app.asmx/getDestination_withVersion", TravelEndpoints::destination);
        s.on("/android/app.asmx/getprodreviews_version", TravelEndpoints::reviews);
        s.on("/android/app.asmx/getprodphotos_2", TravelEndpoints::photos);
        s.on("/android/app.asmx/srchDestination", TravelEndpoints::search);
    }

    static double dist(JsonObject a, JsonObject b) {
        return Math.pow(HomeEndpoints.parse(s(a, "lat")) - HomeEndpoints.parse(s(b, "lat")), 2)
                + Math.pow(HomeEndpoints.parse(s(a, "lng")) - HomeEndpoints.parse(s(b, "lng")), 2);
    }

    /** The guide HTML with the best time to visit and how to get there. */
    static String guide(JsonObject t) {
        return s(t, "guide") + "<p><b>Best time to visit:</b> " + s(t, "bestTime") + "</p><p><b>By air:</b> " + s(t, "byAir")
                + "</p><p><b>By rail:</b> " + s(t, "byRail") + "</p><p><b>By road:</b> " + s(t, "byRoad") + "</p>";
    }

    /** section header ("id|userId"), around (other destinations, nearest first) or explore (guide and sections). */
    static Reply destination(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String[] id = (r.q("destinationID") + "|").split("\\|", -1);
        JsonObject p = st.find("products", "catId", id[0]), t = st.find("travelDestinations", "catId", id[0]);
        JsonArray res = new JsonArray();
        if (p == null) return Reply.json(o("results", res));
        String[] k = RarEndpoints.stats(st, id[0]);
        String section = r.q("section").toLowerCase();
        if (section.equals("around")) {
            List<JsonObject> l = st.all("products", "isDestination", "1");
            l.removeIf(x -> s(x, "catId").equals(id[0]));
            l.sort(Comparator.comparingDouble(x -> dist(x, p)));
            for (JsonObject x : l) {
                String[] n = RarEndpoints.stats(st, s(x, "catId"));
                res.add(o("ID", s(x, "catId"), "title", s(x, "name"), "Image", RarEndpoints.img(r, x), "reviewCount", n[0], "recommendation", n[2], "rating", n[1]));
            }
            return Reply.json(o("results", res));
        }
        if (section.equals("explore")) {
            for (JsonElement e : t == null ? new JsonArray() : RealEstateEndpoints.arr(t, "explore")) {
                JsonObject x = e.getAsJsonObject(), c = st.find("categories", "id", s(x, "level"));
                res.add(o("ID", s(x, "level"), "count", "10", "title", s(x, "title"), "type", "1", "specsAvailabel", "0", "node", "True",
                        "level1", s(x, "level"), "redirection", "POPULAR", "header", s(x, "header"), "isLocation", Store.num(s(c, "isLocationBased"), 0),
                        "isdestination", "1"));
            }
            return Reply.json(o("guidePosition", res.size() > 0 ? "1" : "0", "layoutType", "0", "guideheader", "About " + s(p, "name"), "guideText", guide(t),
                    "airportCatId", "", "revCount", "", "recommendation1", "", "rating1", "", "airportname", "", "airportImage", "", "results", res));
        }
        String uid = id[1].isEmpty() ? r.q("userId") : id[1];
        int f = RarEndpoints.followers(st, id[0]);
        res.add(o("Cat_name", s(p, "name"), "Rating", k[1], "Recommendation", k[2], "ReviewCount", k[0] + ("1".equals(k[0]) ? " Review" : " Reviews"),
                "parent", s(p, "parent"), "followRevCount", f, "Image", RarEndpoints.img(r, p), "visitorText", "", "isCorp", s(p, "isCorp"),
                "isFollow", RarEndpoints.follows(st, uid, id[0]) ? "1" : "0", "followText", f + (f == 1 ? " Follower" : " Followers"),
                "userReviewAvail", RealEstateEndpoints.reviewed(st, uid, id[0]) ? "1" : "0"));
        return Reply.json(o("results", res));
    }

    /** Ten reviews older than lastreviewdate (the previous page's last "reviewdate"); {results:"failure"} when none are left. */
    static Reply reviews(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String catId = r.q("catid"), uid = r.q("userid");
        long before = MessageEndpoints.num(r.q("lastreviewdate"));
        List<JsonObject> l = new ArrayList<>(RarEndpoints.reviews(st, catId));
        l.removeIf(v -> "1".equals(s(v, "isArchived")) || before > 0 && MessageEndpoints.num(s(v, "date")) >= before);
        l.sort(Comparator.comparingLong(v -> -MessageEndpoints.num(s(v, "date"))));
        if (l.isEmpty()) return Reply.json(o("results", "failure"));
        JsonObject p = st.find("products", "catId", catId);
        String mine = RealEstateEndpoints.reviewed(st, uid, catId) ? "Yes" : "No";
        JsonArray a = new JsonArray();
        for (JsonObject v : l.subList(0, Math.min(l.size(), Math.max(1, Store.num(r.q("sortnum"), 10))))) {
            JsonObject u = st.user(s(v, "userId"));
            boolean anon = "1".equals(s(v, "isAnonymous"));
            String text = s(v, "review");
            JsonObject o = o("review_id", s(v, "reviewId"), "title", s(v, "title"), "review", text,
                    "review1", text.length() > 150 ? text.substring(0, 150) + "..." : text, "stamp", "0", "userimage", anon ? "" : s(u, "image"),
                    "readcount", s(v, "readCount"), "username", anon ? "Anonymous" : s(u, "fullname"), "reviewdate", s(v, "date"),
                    "msid", anon ? "" : s(u, "userName"), "userid", s(v, "userId"), "ratingcount", st.all("ratings", "reviewId", s(v, "reviewId")).size(),
                    "userReviewAvail", mine, "commentcount", st.all("comments", "reviewId", s(v, "reviewId")).size(), "review_key", s(v, "reviewId"),
                    "showDate", RarEndpoints.day(s(v, "date")), "rating", String.valueOf(Math.round(HomeEndpoints.parse(s(v, "rating")))),
                    "verifiedMember", anon ? "0" : s(v, "isVerified"), "isAnonymous", anon ? "1" : "0", "userBadge", s(u, "userBadge"),
                    "prodname", s(p, "name"), "isGoldUser", s(u, "isGoldUser"));
            o.addProperty("cat_id", Store.num(catId, 0));
            a.add(o);
        }
        return Reply.json(o("results", a));
    }

    static Reply photos(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String catId = r.q("catid");
        JsonArray a = new JsonArray();
        for (JsonObject x : st.all("photos", "catId", catId)) {
            JsonObject u = st.user(s(x, "userId"));
            a.add(o("prodName", RealEstateEndpoints.name(st, catId), "imagepath_main", r.base() + "images/photos/" + s(x, "file"),
                    "caption", s(x, "caption"), "ms_user", s(u, "fullname"), "user_id", s(x, "userId"), "ms_Date", RarEndpoints.day(s(x, "date")),
                    "imageId", s(x, "imageId")));
        }
        return Reply.json(o("results", a));
    }

    static Reply search(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String w = r.q("srchword").trim().toLowerCase();
        JsonArray a = new JsonArray();
        for (JsonObject p : r.store.all("products", "isDestination", "1"))
            if (!w.isEmpty() && s(p, "name").toLowerCase().contains(w)) a.add(o("id", s(p, "catId"), "cat_name", s(p, "name")));
        return Reply.json(o("results", a));
    }
}
