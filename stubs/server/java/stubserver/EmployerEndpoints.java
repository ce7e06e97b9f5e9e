// Stand-in for the app's backend: the employers section (category 20) home and employer search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Reply.o;
import static stubserver.Store.s;

final class EmployerEndpoints {
    static final String LEVEL = "20";

    static void register(StubServer s) {
        s.on("/apiMSMobile/realestateApp/getEmployersHomeData", EmployerEndpoints::home);
        s.on("/android/appnew.asmx/searchEmployer", EmployerEndpoints::search);
    }

    static List<JsonObject> employers(Store st) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : st.list("products")) if (CategoryEndpoints.under(p, LEVEL)) l.add(p);
        return l;
    }

    /**
     * Trending employers (most reviewed), latest employer reviews and the employer top-recommended lists; the three lists are always
     * present. The header image is the Employers category's stored one (the seed holds none).
     */
    static Reply home(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        List<JsonObject> l = employers(st), rv = new ArrayList<>();
        l.sort(Comparator.comparingInt(p -> -Store.num(RarEndpoints.stats(st, s(p, "catId"))[0], 0)));
        JsonArray trending = new JsonArray(), latest = new JsonArray(), articles = new JsonArray();
        for (JsonObject p : l) {
            String[] k = RarEndpoints.stats(st, s(p, "catId"));
            trending.add(o("catId", s(p, "catId"), "catName", s(p, "name"), "rating", k[1], "recommendation", k[2], "advice", s(p, "isAdvice"),
                    "isCorp", s(p, "isCorp"), "reviewCount", k[0], "reviewText", k[0] + ("1".equals(k[0]) ? " Review" : " Reviews"),
                    "parent", s(p, "parent"), "parent2", s(p, "parent2"), "level1", s(p, "level1"), "image", RarEndpoints.img(r, p)));
            rv.addAll(RarEndpoints.reviews(st, s(p, "catId")));
        }
        rv.sort(Comparator.comparingLong(v -> -MessageEndpoints.num(s(v, "date"))));
        for (JsonObject v : rv.subList(0, Math.min(10, rv.size()))) {
            JsonObject u = st.user(s(v, "userId")), p = st.find("products", "catId", s(v, "catId"));
            boolean anon = "1".equals(s(v, "isAnonymous"));
            latest.add(o("catId", s(v, "catId"), "catName", s(p, "name"), "userId", anon ? "" : s(v, "userId"), "userName", anon ? "Anonymous" : s(u, "fullname"),
                    "title", s(v, "title"), "reviewId", s(v, "reviewId"), "rating", s(v, "rating"), "advice", s(p, "isAdvice"),
                    "isUserVerified", anon ? "0" : s(u, "isVerified"), "isCorp", s(u, "isCorp"), "showUserId", anon ? "" : s(u, "userName")));
        }
        for (JsonObject a : st.list("articles"))
            if (s(a, "level1").equals(LEVEL) || LEVEL.equals(s(st.find("categories", "id", s(a, "level1")), "parent")))
                articles.add(o("pageURL", s(a, "id"), "shareURL", SearchEndpoints.share(r, a), "title", s(a, "title"),
                        "image", r.base() + "images/articles/" + s(a, "image"), "parent2", s(a, "level1")));
        JsonObject c = st.find("categories", "id", LEVEL);
        return Reply.json(o("success", "1", "header", "Find the best place to work", "headerImage", s(c, "headerImage").isEmpty() ? "" : r.base() + "images/realestate/" + s(c, "headerImage"),
                "imageText1", l.size() + " employers", "imageText2", rv.size() + " employee reviews",
                "body", "Read what employees say about their workplace before you join.", "filterId", LEVEL, "filterName", s(c, "name"),
                "level1", LEVEL, "trendingEmployers", trending, "latestReviews", latest, "recommendedArticles", articles));
    }

    static Reply search(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String w = r.p("srchword").trim().toLowerCase();
        JsonArray a = new JsonArray();
        for (JsonObject p : employers(st))
            if (!w.isEmpty() && s(p, "name").toLowerCase().contains(w))
                a.add(o("cat_id", s(p, "catId"), "prodname", s(p, "name"), "parent2", s(p, "parent2"),
                        "parent2Name", s(st.find("categories", "id", s(p, "parent2")), "name"), "isCorp", s(p, "isCorp"),
                        "highlightName", RealEstateEndpoints.mark(s(p, "name"), w), "level1", s(p, "level1"), "filters", ""));
        return Reply.json(o("success", a.size() > 0 ? "1" : "0", "results", a));
    }
}
