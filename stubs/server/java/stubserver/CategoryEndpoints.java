// Stand-in for the app's backend: category sections, the sub-category tree and product listings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class CategoryEndpoints {
    static void register(StubServer s) {
        s.on("/android/appnew.asmx/getsubCatData", CategoryEndpoints::sections);
        s.on("/android/dynamic_Filter.asmx/dynamic_subMenu", CategoryEndpoints::subMenu);
        s.on("/android/dynamic_Filter.asmx/getNewProductListing", CategoryEndpoints::listing);
    }

    static boolean under(JsonObject p, String level) {
        return p != null && (s(p, "level1").equals(level) || s(p, "parent").equals(level) || s(p, "parent2").equals(level));
    }

    /** One row per sub-category of parent that has products: [level1, isLocationBased, isDestination, header, sort, title, typeDest]. */
    static Reply sections(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonArray res = new JsonArray();
        res.add(row("level1", "isLocationBased", "isDestination", "header", "redirection", "title", "typeDest"));
        for (JsonObject c : r.store.all("categories", "parent", menuCategory(r.store, r.p("parent")))) {
            boolean any = false;
            for (JsonObject p : r.store.list("products")) any |= under(p, s(c, "id"));
            if (any)
                res.add(row(s(c, "id"), Store.num(s(c, "isLocationBased"), 0), Store.num(s(c, "isDestination"), 0), "Popular " + s(c, "name"),
                        "POPULAR", s(c, "name"), "1".equals(s(c, "isDestination")) ? "6" : ""));
        }
        if (res.size() == 1) return Reply.json(o("success", "0", "showType", "3", "errorMessage", "Nothing to show in this category yet."));
        return Reply.json(o("success", "1", "layoutType", "0", "results", res));
    }

    /**
     * SubCategoryActivity, the one caller of getsubCatData and dynamic_subMenu, sends its own id for each tile (a top category's
     * "menuId"), or the tile's name when it has none; "" when no category answers to it.
     */
    static String menuCategory(Store st, String sent) {
        JsonObject c = st.find("categories", "menuId", sent);
        if (c == null) c = st.find("categories", "name", sent);
        return c == null ? "" : s(c, "id");
    }

    static JsonArray children(Store st, String id) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.all("categories", "parent", id)) {
            JsonObject e = o("id", s(c, "id"), "name", s(c, "name"));
            JsonArray kids = children(st, s(c, "id"));
            if (kids.size() > 0) e.add("child", kids);
            a.add(e);
        }
        return a;
    }

    static Reply subMenu(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonArray a = children(r.store, menuCategory(r.store, r.p("categoryId")));
        if (a.size() == 0) return Reply.json(o("success", "0", "showType", "3", "errorMessage", "No sub-categories found."));
        return Reply.json(o("success", "1", "result", o("subCategoryData", a)));
    }

    /** Kilometres from the request's latitude/longitude to the product's place (one decimal), "NA" when either is unknown. */
    static String distance(JsonObject p, double lat, double lng) {
        double plat = HomeEndpoints.parse(s(p, "lat")), plng = HomeEndpoints.parse(s(p, "lng"));
        if (lat == 0 && lng == 0 || plat == 0 && plng == 0) return "NA";
        double km = 111.2 * Math.hypot(plat - lat, (plng - lng) * Math.cos(Math.toRadians((plat + lat) / 2)));
        return String.format(java.util.Locale.ROOT, "%.1f", km);
    }

    /** Whether the level has a published review (what getLatestCategoryReviews lists). */
    static boolean hasReviews(Store st, String level) {
        for (JsonObject rv : st.all("reviews", "status", "1"))
            if (under(st.find("products", "catId", s(rv, "catId")), level)) return true;
        return false;
    }

    /**
     * Products under level (or matching searchKeyword) that pass the filter, 10 a page from rowNo. Sort: a tab name with RAT(ED|ING) = by
     * rating, LATEST/NEW = newest, NEAR or isLocationBased "1" = by distance, else by review count.
     */
    static Reply listing(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String level = r.p("level"), key = r.p("searchKeyword").toLowerCase(), sort = r.p("sort").toUpperCase(), filter = r.p("filter");
        double lat = HomeEndpoints.parse(r.p("latitude")), lng = HomeEndpoints.parse(r.p("longitude"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : st.list("products"))
            if ((level.isEmpty() || under(p, level)) && (key.isEmpty() || s(p, "name").toLowerCase().contains(key))
                    && (filter.isEmpty() || ListingEndpoints.matches(st, p, filter))) l.add(p);
        Comparator<JsonObject> by = sort.contains("RAT") ? Comparator.comparingDouble(p -> -HomeEndpoints.parse(s(p, "rating")))
                : sort.contains("LATEST") || sort.contains("NEW") ? Comparator.comparingLong(p -> -MessageEndpoints.num(s(p, "catId")))
                : sort.contains("NEAR") || "1".equals(r.p("isLocationBased")) && lat != 0
                ? Comparator.comparingDouble(p -> s(p, "lat").isEmpty() ? 1e9 : Math.pow(HomeEndpoints.parse(s(p, "lat")) - lat, 2) + Math.pow(HomeEndpoints.parse(s(p, "lng")) - lng, 2))
                : Comparator.comparingInt(p -> -Store.num(s(p, "reviewCount"), 0));
        String sc = r.p("searchCatId"); // the product tapped in a search comes first
        l.sort(Comparator.comparing((JsonObject p) -> !s(p, "catId").equals(sc)).thenComparing(by));
        // The first page carries a latest-reviews row (rating "10") when the category has reviews; the app counts it in rowNo.
        JsonObject cat = level.isEmpty() ? null : st.find("categories", "id", level);
        boolean latest = cat != null && hasReviews(st, level);
        int rowNo = Math.max(0, Store.num(r.p("rowNo"), 0)), from = latest && rowNo > 0 ? rowNo - 1 : rowNo, to = Math.min(l.size(), from + 10);
        if (from >= to) return Reply.json(o("success", "0", "showType", "3", "errorMessage", "No products found."));
        JsonArray res = new JsonArray();
        res.add(row("catId", "reviewCount", "recommendation", "rating", "title", "image", "cost", "distanceKm", "reviewRating", "cuisine",
                "telephone", "mobSpec", "parent2Name", "isCorp"));
        for (JsonObject p : l.subList(from, to)) {
            JsonObject c = st.find("categories", "id", s(p, "parent2"));
            res.add(row(s(p, "catId"), s(p, "reviewCount"), s(p, "recommendation"), s(p, "rating"), s(p, "name"), s(p, "image"), s(p, "price"),
                    distance(p, lat, lng), s(p, "rating"), "169".equals(s(p, "level1")) ? s(p, "specification") : "", s(p, "telephone"),
                    s(p, "specification"), s(c, "name"), s(p, "isCorp")));
            if (latest && rowNo == 0 && res.size() == Math.min(4, to - from + 1))
                res.add(row(level, "", "", "10", "Latest reviews in " + SearchEndpoints.catName(st, level), "", "", "NA", "", "", "", "", "", "0"));
        }
        return Reply.json(o("success", "1", "loadMore", to < l.size() ? "1" : "0", "isAdvice", "0",
                "specText", row("169".equals(level) ? "Cost for two:" : "Price:", "Model:"), "defaultIcon", r.base() + "images/default/" + (level.isEmpty() ? "0" : level) + ".png",
                "result", res));
    }
}
