// Stand-in for the app's backend: review tabs, summaries, follow, lead and enquiry calls shared by the product, real-estate and travel pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class RarEndpoints {
    static void register(StubServer s) {
        s.on("/android/appnew.asmx/getCorpRedirectedId", RarEndpoints::redirectedId);
        s.on("/android/readAllReview.asmx/rarTab", RarEndpoints::rarTab);
        s.on("/android/readAllReview.asmx/getRarReviews", RarEndpoints::rarReviews);
        s.on("/android/readAllReview.asmx/getRatingGraphData", RarEndpoints::ratingGraph);
        s.on("/android/readAllReview.asmx/getUniqueQuestionRating", RarEndpoints::questionRating);
        s.on("/android/appnew.asmx/pinnedCount", RarEndpoints::pinnedCount);
        s.on("/android/appnew.asmx/followUnfollowProds", RarEndpoints::follow);
        s.on("/android/appnew.asmx/getLead", RarEndpoints::lead);
        s.on("/android/readAllReview.asmx/enquiry_builder", RarEndpoints::enquiry);
    }

    static boolean keyBad(Req r) {
        return !r.key().isEmpty() && !r.keyOk();
    }

    /** Published reviews of a product, by members who are not blocked. */
    static List<JsonObject> reviews(Store st, String catId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : st.all("reviews", "catId", catId))
            if (!"0".equals(s(v, "status")) && PeopleEndpoints.active(st.user(s(v, "userId")))) l.add(v);
        return l;
    }

    /** [review count, average rating (one decimal), recommendation %] of the reviews not archived. */
    static String[] stats(Store st, String catId) {
        List<JsonObject> l = reviews(st, catId);
        l.removeIf(v -> "1".equals(s(v, "isArchived")));
        double sum = 0;
        int rec = 0;
        for (JsonObject v : l) {
            sum += HomeEndpoints.parse(s(v, "rating"));
            if ("1".equals(s(v, "recommend"))) rec++;
        }
        return new String[]{String.valueOf(l.size()), l.isEmpty() ? "0" : String.format("%.1f", sum / l.size()),
                l.isEmpty() ? "0" : String.valueOf(Math.round(100.0 * rec / l.size()))};
    }

    static String img(Req r, JsonObject p) {
        return s(p, "image").isEmpty() ? "" : r.base() + "images/prod/" + s(p, "catId") + "s" + s(p, "image");
    }

    static String day(String t) {
        return MessageEndpoints.date(MessageEndpoints.num(t), "dd MMM yyyy");
    }

    static int followers(Store st, String catId) {
        return st.all("productFollows", "catId", catId).size();
    }

    static boolean follows(Store st, String uid, String catId) {
        for (JsonObject f : st.all("productFollows", "catId", catId)) if (s(f, "userId").equals(uid)) return true;
        return false;
    }

    /** The id a corporate product page redirects to ("0" for none); answers "success" for any id. */
    static Reply redirectedId(Req r) {
        if (keyBad(r)) return Reply.badKey();
        String id = s(r.store.find("products", "catId", r.p("catId")), "redirectCatId");
        return Reply.json(o("success", "1", "message", "success", "redirectedId", id.isEmpty() ? "0" : id));
    }

    /** "1" (recommended tabs) once a review of the product has been voted helpful. */
    static Reply rarTab(Req r) {
        if (keyBad(r)) return Reply.badKey();
        boolean voted = false;
        for (JsonObject v : reviews(r.store, r.p("catId"))) voted |= MessageEndpoints.num(s(v, "likes")) > 0;
        return Reply.json(o("success", "1", "isRecommendTabShow", voted ? "1" : "0"));
    }

    /**
     * Ten reviews from lastreviewcount, sorted by sortParam (msdate, recommend, rating, read); archived reviews only with
     * showArchive "1". Columns are those NewReadAllFragment and RealEstateProjects read.
     */
    static Reply rarReviews(Req r) {
        if (keyBad(r)) return Reply.badKey();
        Store st = r.store;
        String catId = r.p("catId"), sort = r.p("sortParam").toLowerCase();
        boolean archive = "1".equals(r.p("showArchive"));
        List<JsonObject> l = new ArrayList<>();
        int archived = 0;
        for (JsonObject v : reviews(st, catId)) {
            boolean a = "1".equals(s(v, "isArchived"));
            if (a) archived++;
            if (a == archive) l.add(v);
        }
        Comparator<JsonObject> by = Comparator.comparingLong(v -> -MessageEndpoints.num(s(v,
                sort.startsWith("recommend") ? "likes" : sort.startsWith("rating") ? "rating" : sort.startsWith("read") ? "readCount" : "date")));
        l.sort(by.thenComparingLong(v -> -MessageEndpoints.num(s(v, "date"))));
        int from = Math.max(0, Store.num(r.p("lastreviewcount"), 0)), to = Math.min(l.size(), from + 10);
        JsonArray res = new JsonArray();
        res.add(row("rating", "review_id", "", "comment_count", "ms_id", "user_id", "review", "title", "review_date", "user_image",
                "read_count", "", "", "stamp", "likes", "user_badge", "is_verified", "cat_id", "promoted_name", "is_pinned", "level1",
                "user_name", "show_video", "is_anonymous", "is_ms_restaurant", "is_gold_user", "vidicon"));
        JsonObject p = st.find("products", "catId", catId);
        for (JsonObject v : l.subList(Math.min(from, to), to)) {
            JsonObject u = st.user(s(v, "userId"));
            boolean anon = "1".equals(s(v, "isAnonymous"));
            res.add(row(s(v, "rating"), s(v, "reviewId"), "", st.all("comments", "reviewId", s(v, "reviewId")).size(),
                    anon ? "" : s(u, "userName"), s(v, "userId"), s(v, "review"), s(v, "title"), day(s(v, "date")),
                    anon ? "anonymous.png" : s(u, "image"), s(v, "readCount"), "", "", "0", s(v, "likes"),
                    s(u, "userBadge"), anon ? "0" : s(v, "isVerified"), catId, "", "0", s(p, "level1"), anon ? "Anonymous" : s(u, "fullname"),
                    s(v, "video").isEmpty() ? "0" : "1", anon ? "1" : "0", "0", s(u, "isGoldUser"), s(v, "video").isEmpty() ? "0" : "1"));
        }
        JsonObject o = o("success", l.isEmpty() ? "0" : "1", "results", res, "merge_parent", "0", "archiveCount", archived,
                "highlightRevCount", "0", "pinnedLoadCount", "0", "onlyreviewcount", l.size(), "cat_id", catId, "prodname", s(p, "name"),
                "ratingSortNumber", to == 0 ? "" : s(l.get(to - 1), "rating"), "reviewdate", to == 0 ? "" : day(s(l.get(to - 1), "date")));
        o.addProperty("showArchive", archived > 0);
        return Reply.json(o);
    }

    /** [rating, % of reviews] for ratings 5..1; one row ["0","0"] when there are no reviews. */
    static Reply ratingGraph(Req r) {
        if (keyBad(r)) return Reply.badKey();
        String id = r.p("catId");
        if (id.isEmpty() || "0".equals(id)) id = r.p("mergeParent");
        // A merge parent's id (the page of a variant group asks by it) gives the reviews of the whole group.
        List<JsonObject> l = new ArrayList<>(), group = r.store.all("products", "mergeParent", id);
        if (group.isEmpty()) l = reviews(r.store, id);
        for (JsonObject p : group) l.addAll(reviews(r.store, s(p, "catId")));
        JsonArray res = new JsonArray();
        res.add(row("rating", "percentage"));
        if (l.isEmpty()) res.add(row("0", "0"));
        for (int star = 5; star >= 1 && !l.isEmpty(); star--) {
            int n = 0;
            for (JsonObject v : l) if (Math.round(HomeEndpoints.parse(s(v, "rating"))) == star) n++;
            res.add(row(star, Math.round(100.0 * n / l.size())));
        }
        return Reply.json(o("success", "1", "results", res));
    }

    /** Average rating per review question (store "questionRatings"). */
    static Reply questionRating(Req r) {
        if (keyBad(r)) return Reply.badKey();
        Map<String, double[]> m = new LinkedHashMap<>();
        for (JsonObject q : r.store.all("questionRatings", "catId", r.p("catId"))) {
            double[] a = m.computeIfAbsent(s(q, "question"), k -> new double[2]);
            a[0] += HomeEndpoints.parse(s(q, "rating"));
            a[1]++;
        }
        JsonArray res = new JsonArray();
        res.add(row("question", "rating"));
        m.forEach((q, a) -> res.add(row(q, Math.round(a[0] / a[1]))));
        return Reply.json(o("success", "1", "results", res));
    }

    static Reply pinnedCount(Req r) {
        if (keyBad(r)) return Reply.badKey();
        r.store.add("pinnedClicks", o("reviewId", r.p("reviewKey"), "catId", r.p("catId"), "userId", r.p("userId"), "time", Store.now()));
        return Reply.json(o("success", "1"));
    }

    /** follow 1 follows the product, 0 unfollows; followText is the follower count text. */
    static Reply follow(Req r) {
        if (keyBad(r)) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), catId = r.p("catId");
        if (st.user(uid) == null || st.find("products", "catId", catId) == null)
            return Reply.json(o("success", "0", "message", "Please sign in to follow."));
        if ("1".equals(r.p("follow"))) {
            if (!follows(st, uid, catId)) {
                st.add("productFollows", o("userId", uid, "catId", catId));
                st.addFeed(uid, "5", catId, "", "", "", "");
            }
        } else
            for (JsonObject f : st.all("productFollows", "catId", catId)) if (s(f, "userId").equals(uid)) st.arr("productFollows").remove(f);
        int n = followers(st, catId);
        return Reply.json(o("success", "1", "followText", n + (n == 1 ? " Follower" : " Followers"), "followRevCount", n));
    }

    /** The lead form header, its fields (the appointment form) and the signed-in member's contact details. */
    static Reply lead(Req r) {
        if (keyBad(r)) return Reply.badKey();
        Store st = r.store;
        JsonObject p = st.find("products", "catId", r.p("catId")), u = st.user(r.p("userId"));
        if (p == null) return Reply.json(o("success", "0", "errorMessage", "Product not found."));
        JsonObject re = st.find("realEstateProjects", "catId", s(p, "catId"));
        String parent = s(st.find("products", "catId", s(re, "builderId")), "name");
        return Reply.json(o("success", "1", "headerText", "Enquire about " + s(p, "name"), "catName", s(p, "name"), "projectParent", parent,
                "name", s(u, "fullname"), "mobileNo", s(u, "primaryNumber"), "email", s(u, "email"), "ext", s(u, "ext"),
                "isVerified", s(u, "isMobileVerified"), "dynamicData", ProductEndpoints.form(st, p, u, false)));
    }

    /** Stores an enquiry as a lead of the product's corporate account (a project's builder account). */
    static Reply enquiry(Req r) {
        if (keyBad(r)) return Reply.badKey();
        Store st = r.store;
        JsonObject p = st.find("products", "catId", r.p("catId"));
        String name = r.p("name").trim(), mobile = r.p("mobile").replaceAll("[^0-9-]", ""), email = r.p("email").trim();
        String err = p == null ? "Product not found." : name.isEmpty() ? "Please enter your name."
                : mobile.replace("-", "").length() < 6 ? "Please enter a valid mobile number." : !email.isEmpty() && !email.contains("@") ? "Please enter a valid email address." : "";
        if (!err.isEmpty()) return Reply.json(o("success", "0", "errorMessage", err, "message", err));
        JsonObject re = st.find("realEstateProjects", "catId", s(p, "catId"));
        String corp = s(p, "corpId");
        if (corp.isEmpty() && re != null) corp = s(st.find("products", "catId", s(re, "builderId")), "corpId");
        int dash = mobile.indexOf('-');
        st.add("leads", o("leadId", st.nextId("leads", "leadId", 1), "catId", s(p, "catId"), "corpId", corp, "userId", r.p("userId"),
                "name", name, "ext", dash > 0 ? mobile.substring(0, dash) : "", "mobileNo", mobile.substring(dash + 1), "email", email,
                "message", r.p("message"), "city", re == null ? s(st.user(r.p("userId")), "city") : s(re, "city"),
                "pageType", r.p("pageType"), "date", Store.now()));
        return Reply.json(o("success", "1", "message", "Thank you! Your enquiry has been sent to " + s(p, "name") + "."));
    }
}
