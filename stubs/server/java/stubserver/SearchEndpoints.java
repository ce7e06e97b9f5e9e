// Stand-in for the app's backend: product search, trending and top-recommended lists, latest reviews, a brand's products.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class SearchEndpoints {
    static final String REAL_ESTATE = "925923732";

    static void register(StubServer s) {
        s.on("/android/appnew.asmx/newProductSearch", SearchEndpoints::newSearch);
        s.on("/android/app.asmx/getsrchprodsnew_ver2", SearchEndpoints::productSearch);
        s.on("/android/appnew.asmx/promotedSearch", SearchEndpoints::promoted);
        s.on("/android/appnew.asmx/InsertSearchKeywords", SearchEndpoints::logSearch);
        s.on("/android/appnew.asmx/getTopRecommendedHeader", SearchEndpoints::topHeader);
        s.on("/android/appnew.asmx/getTopRecommendedList", SearchEndpoints::topList);
        s.on("/android/topRecommended_App.aspx", SearchEndpoints::topPage);
        s.on("/android/appnew.asmx/getLatestCategoryReviews", SearchEndpoints::latest);
        s.on("/android/appnew.asmx/getCorporateProducts", SearchEndpoints::corporate);
    }

    static String image(Req r, JsonObject p) {
        return s(p, "image").isEmpty() ? "" : r.base() + "images/prod/" + s(p, "catId") + "s" + s(p, "image");
    }

    /** The level the product pages branch on: the real-estate root, else level1 (142 = travel). */
    static String pageLevel(JsonObject p) {
        return REAL_ESTATE.equals(s(p, "parent")) ? REAL_ESTATE : s(p, "level1");
    }

    static String catName(Store st, String id) {
        return s(st.find("categories", "id", id), "name");
    }

    static String share(Req r, JsonObject top) {
        return r.base() + "android/topRecommended_App.aspx?P_ID=" + s(top, "id");
    }

    static boolean has(String text, String w) {
        return !w.isEmpty() && text.toLowerCase().contains(w);
    }

    /** Suggestions for the search box: categories and products open a listing, top-recommended lists open their page. */
    static Reply newSearch(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String word = r.p("srchword").trim(), w = word.toLowerCase();
        JsonArray a = new JsonArray();
        for (JsonObject c : st.list("categories")) {
            String id = s(c, "id");
            boolean any = false;
            for (JsonObject p : st.list("products")) any |= CategoryEndpoints.under(p, id);
            if (any && has(s(c, "name"), w))
                a.add(entry(id, id, s(c, "name"), "0", id, "0", s(c, "name"), "", "", "", "925923733".equals(id) ? "1" : "925593078".equals(id) ? "2" : "0", ""));
        }
        for (JsonObject p : st.list("products"))
            if (has(s(p, "name"), w))
                a.add(entry(s(p, "catId"), s(p, "level1"), s(p, "name"), s(p, "isCorp"), s(p, "level1"), "0", catName(st, s(p, "level1")),
                        s(p, "specification"), "", "", REAL_ESTATE.equals(s(p, "parent")) ? "1" : "0", s(p, "name")));
        for (JsonObject t : st.list("articles"))
            if (has(s(t, "title"), w))
                a.add(entry(s(t, "level1"), s(t, "level1"), s(t, "title"), "0", "", "1", catName(st, s(t, "level1")), "", share(r, t), s(t, "id"), "0", ""));
        while (a.size() > 10) a.remove(10);
        return Reply.json(o("srchword", word, "results", a));
    }

    static JsonObject entry(String catId, String level, String name, String isCorp, String searchCatId, String webView, String levelName,
                            String variants, String shareUrl, String pageUrl, String redirectTo, String keyword) {
        return o("cat_id", catId, "level1", level, "prodname", name, "isCorp", isCorp, "searchCatId", searchCatId, "isWebView", webView,
                "level1Name", levelName, "variants", variants, "shareURL", shareUrl, "pageURL", pageUrl, "redirectTo", redirectTo,
                "filters", "", "searchKeyword", keyword, "city", "");
    }

    /** Products by name; subcat (level ids) narrows them when it names a known category. redirectTo "1" = the user already reviewed it. */
    static Reply productSearch(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String w = r.q("srchword").trim().toLowerCase(), uid = r.q("userId");
        List<String> subs = new ArrayList<>();
        for (String id : r.q("subcat").split(",")) if (st.find("categories", "id", id.trim()) != null) subs.add(id.trim());
        JsonArray a = new JsonArray();
        for (JsonObject p : st.list("products")) {
            boolean inSub = subs.isEmpty();
            for (String id : subs) inSub |= CategoryEndpoints.under(p, id);
            if (!inSub || !has(s(p, "name"), w) || a.size() >= 10) continue;
            int mine = 0;
            for (JsonObject rv : st.all("reviews", "catId", s(p, "catId"))) if (!uid.isEmpty() && s(rv, "userId").equals(uid)) mine++;
            a.add(o("cat_id", s(p, "catId"), "Reviewcnt", s(p, "reviewCount"), "isadvice", s(p, "isAdvice"), "isdestination", s(p, "isDestination"),
                    "level1", pageLevel(p), "prodname", s(p, "name"), "isCorp", s(p, "isCorp"), "isWebView", "0",
                    "level1Name", catName(st, s(p, "level1")), "shareURL", "", "pageURL", "", "redirectTo", mine > 0 ? "1" : "0", "userReviewCount", mine));
        }
        return Reply.json(o("results", a));
    }

    /** Trending: the most reviewed products (col 6 "0"), each top-recommended list (col 6 "1") and the lists screen (col 6 "2"). */
    static Reply promoted(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        List<JsonObject> l = st.list("products");
        l.sort(Comparator.comparingInt(p -> -Store.num(s(p, "reviewCount"), 0)));
        JsonArray res = new JsonArray();
        res.add(row("catId", "title", "level", "category", "isAdvice", "isCorp", "action", "pageId", "shareURL", "catName"));
        for (JsonObject p : l.subList(0, Math.min(5, l.size())))
            res.add(row(s(p, "catId"), s(p, "name"), pageLevel(p), catName(st, s(p, "level1")), s(p, "isAdvice"), s(p, "isCorp"), "0", "", "", ""));
        List<JsonObject> tops = st.list("articles");
        for (JsonObject t : tops)
            res.add(row(s(t, "level1"), s(t, "title"), s(t, "level1"), "Top recommended", "0", "0", "1", s(t, "id"), share(r, t), catName(st, s(t, "level1"))));
        if (!tops.isEmpty())
            res.add(row(s(tops.get(0), "level1"), "All top recommended lists", "", "", "0", "0", "2", "", "", catName(st, s(tops.get(0), "level1"))));
        return Reply.json(o("success", "1", "title", "Trending searches", "result", res));
    }

    static Reply logSearch(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        r.store.add("searchLogs", o("userId", r.p("userId"), "keywords", r.p("keywords"), "searchAction", r.p("searchAction"),
                "landingUrl", r.p("landingUrl"), "refererUrl", r.p("refererUrl"), "searchType", r.p("searchType"), "pType", r.p("pType"), "time", Store.now()));
        return Reply.json(o("success", "1"));
    }

    /** Rows [name, catId] of the categories that have top-recommended lists; row 0 is the header. */
    static JsonArray topCats(Store st) {
        JsonArray a = new JsonArray();
        a.add(row("name", "catId"));
        for (JsonObject t : st.list("articles")) {
            JsonArray x = row(catName(st, s(t, "level1")), s(t, "level1"));
            if (!a.contains(x)) a.add(x);
        }
        return a;
    }

    static Reply topHeader(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        return Reply.json(o("filterData", topCats(r.store)));
    }

    static Reply topList(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String cat = r.p("catId");
        List<JsonObject> l = st.all("articles", "level1", cat);
        int from = Math.max(0, Store.num(r.p("rowCount"), 0)), to = Math.min(l.size(), from + 10);
        JsonArray a = new JsonArray();
        for (JsonObject t : l.subList(Math.min(from, to), to))
            a.add(o("title", s(t, "title"), "image", s(t, "image").isEmpty() ? "" : r.base() + "images/articles/" + s(t, "image"),
                    "pageURL", s(t, "id"), "shareURL", share(r, t)));
        return Reply.json(o("selectedCatId", cat, "filterData", topCats(st), "success", a.size() > 0 ? "1" : "0", "loadMore", to < l.size() ? "1" : "0",
                "topRecomList", a));
    }

    static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A string argument of a JavaScript call inside an HTML attribute. */
    static String js(String t) {
        return "'" + esc(t.replace("\\", "\\\\").replace("'", "\\'")) + "'";
    }

    static Reply page(String title, String body) {
        return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>");
    }

    /** The ranked products of one list (article P_ID); a tap opens the product, other lists reload the sheet. */
    static Reply topPage(Req r) {
        Store st = r.store;
        JsonObject t = st.find("articles", "id", r.q("P_ID"));
        if (t == null) return page("Top recommended", "<p>This list is not available.</p>");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : st.list("products")) if (CategoryEndpoints.under(p, s(t, "level1"))) l.add(p);
        l.sort(Comparator.comparingDouble((JsonObject p) -> -HomeEndpoints.parse(s(p, "recommendation")) * 10 - HomeEndpoints.parse(s(p, "rating"))));
        StringBuilder b = new StringBuilder("<ol>");
        for (JsonObject p : l)
            b.append("<li><a href=\"#\" onclick=\"AndroidFunction.redirectToRar(").append(js(s(p, "catId"))).append(",").append(js("1".equals(s(p, "isDestination")) ? "143" : pageLevel(p)))
                    .append(");return false;\">").append(esc(s(p, "name"))).append("</a> - ").append(esc(s(p, "rating"))).append("/5, ")
                    .append(esc(s(p, "recommendation"))).append("% recommend</li>");
        b.append("</ol><h3>More lists</h3><ul>");
        for (JsonObject x : st.list("articles"))
            if (x != t)
                b.append("<li><a href=\"#\" onclick=\"AndroidFunction.reloadTopRecommended(").append(js(s(x, "id"))).append(",")
                        .append(js(s(x, "title"))).append(");return false;\">").append(esc(s(x, "title"))).append("</a></li>");
        return page(s(t, "title"), b.append("</ul>").toString());
    }

    /** Reviews in a sub-category (parent2), newest first, 10 a page from rowNum. */
    static Reply latest(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String level = r.p("parent2");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rv : st.list("reviews")) {
            JsonObject p = st.find("products", "catId", s(rv, "catId"));
            if (p != null && "1".equals(s(rv, "status")) && CategoryEndpoints.under(p, level)) l.add(rv);
        }
        l.sort(Comparator.comparingLong((JsonObject rv) -> -MessageEndpoints.num(s(rv, "date"))));
        int from = Math.max(0, Store.num(r.p("rowNum"), 0)), to = Math.min(l.size(), from + 10);
        if (from >= to) return Reply.json(o("success", "0", "title", "", "loadMore", "0", "results", new JsonArray()));
        JsonArray a = new JsonArray();
        for (JsonObject rv : l.subList(from, to)) {
            boolean anon = "1".equals(s(rv, "isAnonymous"));
            JsonObject p = st.find("products", "catId", s(rv, "catId")), u = anon ? null : st.user(s(rv, "userId"));
            a.add(o("catId", s(p, "catId"), "catName", s(p, "name"), "image", image(r, p), "isAnonymous", anon ? "1" : "0", "isCorp", s(u, "isCorp"),
                    "isFake", "0", "isGoldUser", s(u, "isGoldUser"), "isRod", st.find("contests", "winnerReviewId", s(rv, "reviewId")) == null ? "0" : "1",
                    "isUserVerified", s(u, "isVerified"), "isVerified", s(rv, "isVerified"), "parent2", s(p, "parent2"), "rating", s(rv, "rating"),
                    "review", s(rv, "review"), "reviewDate", MessageEndpoints.date(MessageEndpoints.num(s(rv, "date")), "dd MMM yyyy"),
                    "reviewId", s(rv, "reviewId"), "title", s(rv, "title"), "userId", s(u, "userId"), "userName", anon ? "Anonymous" : s(u, "fullname")));
        }
        return Reply.json(o("success", "1", "title", "Latest reviews in " + catName(st, level), "loadMore", to < l.size() ? "1" : "0", "results", a));
    }

    /** The products a brand account (or its parent, for a sub user) owns; an empty result when none. */
    static Reply corporate(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonArray a = new JsonArray();
        for (JsonObject p : st.all("products", "corpId", r.p("userId"))) {
            if (a.size() == 0) a.add(row("catId", "reviewCount", "recommendation", "rating", "title", "image", "level"));
            a.add(row(s(p, "catId"), s(p, "reviewCount"), s(p, "recommendation"), s(p, "rating"), s(p, "name"), image(r, p), pageLevel(p)));
        }
        return Reply.json(o("success", "1", "result", a));
    }
}
