// Stand-in for the app's backend: listing tabs, filters (and matching products against them), the category tree, adding a product.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class ListingEndpoints {
    static void register(StubServer s) {
        s.on("/android/dynamic_Filter.asmx/dynamic_Tabs", ListingEndpoints::tabs);
        s.on("/android/dynamic_Filter.asmx/dynamic_Filter", ListingEndpoints::filters);
        s.on("/android/dynamic_Filter.asmx/dynamic_Filter_Dependent", ListingEndpoints::dependent);
        s.on("/android/appnew.asmx/getParentChildCat", ListingEndpoints::categoryTree);
        s.on("/android/appnew.asmx/mouthPad", ListingEndpoints::addProduct);
    }

    static Reply fail(String message) {
        return Reply.json(o("success", "0", "showType", "3", "errorMessage", message));
    }

    static List<JsonObject> values(JsonObject group) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement v = group.get("values");
        if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    /** The filter groups of a level; the city group holds "city":"1", a dependent one "dependsOn". */
    static List<JsonObject> groups(Store st, String level) {
        return st.all("filters", "level", level);
    }

    /**
     * filter is "id,id|id" (value ids, any grouping): a product passes when, for every group with a chosen value,
     * the group's product field contains one of the chosen values' "match" texts.
     */
    static boolean matches(Store st, JsonObject p, String filter) {
        Set<String> ids = new HashSet<>(Arrays.asList(filter.toLowerCase().split("[|,]")));
        Map<JsonObject, Boolean> hit = new HashMap<>();
        for (JsonObject g : st.list("filters"))
            for (JsonObject v : values(g))
                if (ids.contains(s(v, "id").toLowerCase()))
                    hit.merge(g, s(p, s(g, "field")).toLowerCase().contains(s(v, "match").toLowerCase()), Boolean::logicalOr);
        return !hit.containsValue(false);
    }

    static JsonObject nearestCity(Store st, double lat, double lng) {
        JsonObject best = null;
        double d = 1e9;
        for (JsonObject c : st.list("cities")) {
            double x = Math.pow(HomeEndpoints.parse(s(c, "lat")) - lat, 2) + Math.pow(HomeEndpoints.parse(s(c, "lng")) - lng, 2);
            if (x < d) {
                d = x;
                best = c;
            }
        }
        return best;
    }

    /** Tabs of a level (raw JSON in the query): list tabs sorted by popularity, rating, date, distance, plus a top-recommended page. */
    static Reply tabs(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String level = r.p("level");
        JsonObject c = st.find("categories", "id", level);
        boolean any = false;
        for (JsonObject p : st.list("products")) any |= CategoryEndpoints.under(p, level);
        if (c == null || !any) return fail("No products found in this category.");
        boolean near = "1".equals(s(c, "isLocationBased"));
        JsonArray tabs = new JsonArray();
        tabs.add(row("type", "tabName", "isFilterVisible"));
        tabs.add(row("1", "POPULAR", "1"));
        tabs.add(row("1", "TOP RATED", "1"));
        tabs.add(row("1", "LATEST", "1"));
        if (near) tabs.add(row("1", "NEARBY", "1"));
        JsonObject top = st.find("articles", "level1", level);
        if (top != null) tabs.add(row("2", "TOP RECOMMENDED", r.base() + "android/topRecommended_App.aspx?P_ID=" + s(top, "id") + "&Platform=A"));
        JsonObject res = o("success", "1", "result", tabs, "isLocationBased", near ? "1" : "0", "type", "1".equals(s(c, "isDestination")) ? "6" : "1");
        List<JsonObject> gs = groups(st, level);
        JsonArray chips = new JsonArray();
        for (JsonObject g : gs)
            if (!"1".equals(s(g, "city")) && s(g, "dependsOn").isEmpty() && chips.size() == 0)
                for (JsonObject v : values(g)) chips.add(row(s(v, "id"), s(v, "value")));
            else if ("1".equals(s(g, "city"))) {
                double lat = HomeEndpoints.parse(r.p("latitude")), lng = HomeEndpoints.parse(r.p("longitude"));
                JsonObject city = lat == 0 && lng == 0 ? null : nearestCity(st, lat, lng);
                res.addProperty("cityName", city == null ? "1" : s(city, "name"));
            }
        if (chips.size() > 0) res.add("filter", chips);
        return Reply.json(res);
    }

    /** Parallel arrays, one entry per filter group; a dependent group's values come from dynamic_Filter_Dependent. */
    static Reply filters(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        List<JsonObject> gs = groups(r.store, r.p("level"));
        if (gs.isEmpty()) return fail("No filters for this category.");
        JsonArray ids = new JsonArray(), texts = new JsonArray(), types = new JsonArray(), search = new JsonArray(), images = new JsonArray(),
                bind = new JsonArray(), pre = new JsonArray(), vals = new JsonArray();
        String cityPos = "";
        for (JsonObject g : gs) {
            ids.add(s(g, "id"));
            texts.add(s(g, "text"));
            types.add(s(g, "single").equals("1") ? "1" : "0");
            search.add(values(g).size() > 5 ? "1" : "0");
            images.add("filters/" + s(g, "id") + ".png");
            pre.add("");
            if ("1".equals(s(g, "city"))) cityPos = String.valueOf(ids.size());
            bind.add(s(g, "dependsOn").isEmpty() ? new JsonObject() : o("id", row(s(g, "dependsOn")), "required", row("1")));
            JsonArray vi = new JsonArray(), vv = new JsonArray();
            if (s(g, "dependsOn").isEmpty())
                for (JsonObject v : values(g)) {
                    vi.add(s(v, "id"));
                    vv.add(s(v, "value"));
                }
            vals.add(vi.size() == 0 ? new JsonObject() : o("id", vi, "value", vv));
        }
        JsonObject parent = o("Filters", ids, "FiltersText", texts, "FiltersControlTypeM", types, "FilterSearchBox", search, "image", images,
                "BindFilter", bind, "preSelected", pre);
        return Reply.json(o("success", "1", "cityPosition", cityPos, "results", o("filterParent", parent, "filterValues", vals)));
    }

    /** Values of group expectedValueId whose parent value is among dependId. */
    static Reply dependent(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Set<String> parents = new HashSet<>(Arrays.asList(r.p("dependId").split(",")));
        JsonObject g = null;
        for (JsonObject x : r.store.all("filters", "id", r.p("expectedValueId"))) if (g == null || s(x, "level").equals(r.p("level"))) g = x;
        JsonArray vi = new JsonArray(), vv = new JsonArray();
        if (g != null)
            for (JsonObject v : values(g))
                if (parents.contains(s(v, "parent"))) {
                    vi.add(s(v, "id"));
                    vv.add(s(v, "value"));
                }
        if (vi.size() == 0) return fail("Nothing to choose for this selection.");
        return Reply.json(o("success", "1", "filterValues", o("id", vi, "value", vv)));
    }

    static Reply categoryTree(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonArray a = new JsonArray();
        for (JsonObject c : r.store.all("categories", "parent", "0")) {
            JsonArray kids = new JsonArray();
            for (JsonObject k : r.store.all("categories", "parent", s(c, "id"))) kids.add(o("subCatName", s(k, "name")));
            a.add(o("catName", s(c, "name"), "child", kids));
        }
        return Reply.json(o("success", "1", "results", o("category", a)));
    }

    /** A new product waits for approval as a "mouthpad"; a name already listed gets alreadyExist "1" with its ids. */
    static Reply addProduct(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject u = st.user(r.p("userId"));
        String name = r.p("prodName").trim(), cat = r.p("catName").trim(), sub = r.p("subCatName").trim();
        if (u == null) return Reply.json(o("success", "0", "message", "Please sign in to add a product."));
        if ("1".equals(s(u, "isBlocked"))) return Reply.json(o("isBlocked", "1", "success", "0", "message", "Your account has been blocked."));
        if (cat.isEmpty() || name.isEmpty() || r.p("desc").trim().isEmpty())
            return Reply.json(o("success", "0", "message", "Please fill in the category, product name and description."));
        if (MessageEndpoints.badWords(st, name + " " + r.p("desc"))) return Reply.json(o("success", "0", "message", "Please remove offensive words."));
        for (JsonObject p : st.list("products"))
            if (s(p, "name").trim().equalsIgnoreCase(name))
                return Reply.json(o("success", "1", "alreadyExist", "1", "message", s(p, "name") + " is already listed.", "cat_id", s(p, "catId"),
                        "level1", s(p, "level1"), "isadvice", Store.num(s(p, "isAdvice"), 0), "isdestination", Store.num(s(p, "isDestination"), 0)));
        JsonObject m = null;
        for (JsonObject x : st.list("mouthpads")) if (s(x, "prodName").equalsIgnoreCase(name)) m = x;
        String msg = name + " is awaiting approval. Thank you for adding it!";
        if (m == null) {
            JsonObject c = st.find("categories", "name", sub.isEmpty() ? cat : sub);
            m = st.add("mouthpads", o("mouthpadId", st.nextId("mouthpads", "mouthpadId", 1), "userId", s(u, "userId"), "prodName", name,
                    "desc", r.p("desc").trim(), "catName", cat, "subCatName", sub, "catId", s(c, "id"), "email", r.p("email"), "status", "0", "date", Store.now()));
            msg = "Thank you! " + name + " has been submitted and will be listed once approved.";
        }
        return Reply.json(o("success", "1", "alreadyExist", "0", "message", msg, "mouthpadid", s(m, "mouthpadId"), "cat_id", "0", "level1", "0",
                "isadvice", "0", "isdestination", "0"));
    }
}
