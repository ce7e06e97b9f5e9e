// Stand-in for the app's backend: the real-estate section (home, listings, filter, search, project/builder/brand pages, photos).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

/**
 * Projects are products with an entry in "realEstateProjects" (city, locality, builderId, status, ...); builders
 * (ptype 1) and brands (ptype 2) are products with an entry in "realEstateBuilders" (a builder's brandId).
 */
final class RealEstateEndpoints {
    static final String RE = "/apiMSMobile/realestateApp/";

    static void register(StubServer s) {
        s.on(RE + "GetHomePageData", RealEstateEndpoints::home);
        s.on(RE + "GetProjectData", RealEstateEndpoints::projectListing);
        s.on(RE + "GetBuilderData", RealEstateEndpoints::builderListing);
        s.on(RE + "getRealEstateFilter", RealEstateEndpoints::filter);
        s.on("/web/search.asmx/GetRealEstateSearch", RealEstateEndpoints::search);
        s.on(RE + "getRealestateRar", RealEstateEndpoints::intro);
        s.on(RE + "GetProjectSpesc", RealEstateEndpoints::specs);
        s.on(RE + "getRarPhotos", RealEstateEndpoints::rarPhotos);
        s.on(RE + "GetPhotos", RealEstateEndpoints::photos);
        s.onPrefix(RE + "GetSimilarProjects/", r -> related(r, true));
        s.onPrefix(RE + "GetOtherProjects/", r -> related(r, false));
        s.onPrefix(RE + "otherCititesOnBuilder/", RealEstateEndpoints::brandCities);
        s.on(RE + "GetProjectsForBuilder", RealEstateEndpoints::builderProjects);
        s.on(RE + "GetProjectsForBrand", RealEstateEndpoints::brandProjects);
        s.on(RE + "GetSimilarBuilders", RealEstateEndpoints::similarBuilders);
    }

    static String last(Req r) {
        return Req.dec(r.path.substring(r.path.lastIndexOf('/') + 1)).split("s")[0];
    }

    static boolean any(String v) {
        return v.isEmpty() || v.equalsIgnoreCase("all") || v.equalsIgnoreCase("all cities") || v.equalsIgnoreCase("no") || "0".equals(v);
    }

    /** A comma list matches when empty/"all"/"no" or when one entry equals (or is contained in) the value. */
    static boolean among(String list, String value) {
        if (any(list)) return true;
        for (String x : list.split(",")) if (!x.trim().isEmpty() && value.toLowerCase().contains(x.trim().toLowerCase())) return true;
        return false;
    }

    /** Room list "2 BHK,3 BHK" against a project's "2, 3 BHK": one size in common. */
    static boolean rooms(String list, String bhk) {
        if (any(list)) return true;
        List<String> have = List.of(bhk.replaceAll("[^0-9]+", " ").trim().split(" "));
        for (String x : list.replaceAll("[^0-9,]", "").split(",")) if (have.contains(x)) return true;
        return false;
    }

    /** A status type (a status list or a section title) naming ready/under/upcoming keeps only those statuses. */
    static boolean status(String type, String status) {
        boolean named = false, ok = false;
        for (String k : new String[]{"ready", "under", "upcoming"})
            if (type.toLowerCase().contains(k)) {
                named = true;
                ok |= status.toLowerCase().contains(k);
            }
        return !named || ok;
    }

    /** "50 Lac", "1.5 Cr" or a plain number of lakhs; 0 when none. */
    static double lakhs(String v) {
        double n = HomeEndpoints.parse(v.replaceAll("[^0-9.]", ""));
        return v.toLowerCase().contains("cr") ? n * 100 : n;
    }

    static List<JsonObject> projects(Store st, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : st.list("realEstateProjects")) if (st.find("products", "catId", s(e, "catId")) != null && keep.test(e)) l.add(e);
        return l;
    }

    /** Projects of a builder, or of every builder of a brand. */
    static List<JsonObject> projectsOf(Store st, String id) {
        return projects(st, e -> s(e, "builderId").equals(id) || s(st.find("realEstateBuilders", "catId", s(e, "builderId")), "brandId").equals(id));
    }

    static Set<String> cities(List<JsonObject> l) {
        Set<String> c = new LinkedHashSet<>();
        for (JsonObject e : l) c.add(s(e, "city"));
        return c;
    }

    static String name(Store st, String catId) {
        return s(st.find("products", "catId", catId), "name");
    }

    static JsonObject project(Req r, JsonObject e) {
        Store st = r.store;
        JsonObject p = st.find("products", "catId", s(e, "catId"));
        String[] k = RarEndpoints.stats(st, s(e, "catId"));
        String corp = s(p, "isCorp").isEmpty() ? "0" : s(p, "isCorp");
        return o("prjcatid", s(e, "catId"), "prjname", s(p, "name"), "prjstatus", s(e, "status"), "prdimage", RarEndpoints.img(r, p),
                "prjrating", k[1], "prjprice", s(p, "price"), "prjrecomm", k[2], "prjreviewcnt", k[0],
                "prjaddress", s(e, "locality") + ", " + s(e, "city"), "prjunits", s(e, "bhk"), "prjbuilder", name(st, s(e, "builderId")),
                "prddefaultImg", r.base() + "images/default/925923733.png", "isCorp", corp, "iscorpproduct", corp,
                "latitude", s(p, "lat"), "longitude", s(p, "lng"), "minPrice", s(e, "minPrice"));
    }

    static JsonObject builder(Req r, JsonObject b) {
        Store st = r.store;
        JsonObject p = st.find("products", "catId", s(b, "catId"));
        String[] k = RarEndpoints.stats(st, s(b, "catId"));
        int[] n = new int[3];
        for (JsonObject e : projectsOf(st, s(b, "catId")))
            n[s(e, "status").toLowerCase().startsWith("ready") ? 0 : s(e, "status").toLowerCase().startsWith("under") ? 1 : 2]++;
        String brand = s(b, "brandId");
        return o("cat_id", s(b, "catId"), "buildername", s(p, "name"), "prdimage", RarEndpoints.img(r, p), "builderrating", k[1],
                "builderrecomm", k[2], "builderreviewcnt", k[0], "builderbrand", name(st, brand), "builderbrandurl", brand,
                "readycount", n[0], "undercount", n[1], "upcount", n[2], "prddefaultImg", r.base() + "images/default/925593078.png",
                "isCorp", s(p, "isCorp").isEmpty() ? "0" : s(p, "isCorp"), "builderTag", s(b, "ptype").equals("2") ? "Brand" : "Builder");
    }

    /** Builders (not brands) with a project in the city (any city for "all"). */
    static List<JsonObject> builders(Store st, String city) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : st.all("realEstateBuilders", "ptype", "1"))
            if (any(city) || cities(projectsOf(st, s(b, "catId"))).stream().anyMatch(city::equalsIgnoreCase)) l.add(b);
        return l;
    }

    static JsonObject section(String title, String type, JsonArray products) {
        return o("title", title, "sectionType", type, "sectionCount", products.size(), "titlelink", "", "products", products);
    }

    static JsonArray projectItems(Req r, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject e : l) a.add(project(r, e));
        return a;
    }

    /** Sections of the city (cityFilter): popular projects, builders, latest real-estate reviews. */
    static Reply home(Req r) {
        Store st = r.store;
        String city = r.p("cityFilter").trim();
        List<JsonObject> l = projects(st, e -> any(city) || s(e, "city").equalsIgnoreCase(city));
        l.sort(Comparator.comparingInt(e -> -Store.num(RarEndpoints.stats(st, s(e, "catId"))[0], 0)));
        JsonArray b = new JsonArray(), v = new JsonArray(), out = new JsonArray();
        for (JsonObject x : builders(st, city)) b.add(builder(r, x));
        List<JsonObject> rv = new ArrayList<>();
        for (JsonObject e : st.list("realEstateProjects")) rv.addAll(RarEndpoints.reviews(st, s(e, "catId")));
        for (JsonObject x : st.list("realEstateBuilders")) rv.addAll(RarEndpoints.reviews(st, s(x, "catId")));
        rv.sort(Comparator.comparingLong(x -> -MessageEndpoints.num(s(x, "date"))));
        for (JsonObject x : rv.subList(0, Math.min(10, rv.size()))) {
            JsonObject u = st.user(s(x, "userId")), p = st.find("products", "catId", s(x, "catId"));
            boolean anon = "1".equals(s(x, "isAnonymous"));
            v.add(o("cat_id", s(x, "catId"), "reviewId", s(x, "reviewId"), "userId", s(x, "userId"), "reviewrating", s(x, "rating"),
                    "reviewcatname", s(p, "name"), "reviewurl", r.base() + "review/" + s(x, "catId") + "-review-" + s(x, "reviewId"),
                    "lnkreviewtitle", s(x, "title"), "reviewtitle", s(x, "title"), "reviewuser", anon ? "Anonymous" : s(u, "fullname"),
                    "lnkreviewcatname", s(p, "name"), "isUserVerified", s(u, "isVerified"), "isAnonymous", anon ? "1" : "0",
                    "isCorp", s(u, "isCorp")));
        }
        String in = any(city) ? "" : " in " + city;
        out.add(section("Popular Projects" + in, "projects", projectItems(r, l)));
        out.add(section("Top Builders" + in, "builders", b));
        out.add(section("Latest Reviews", "reviews", v));
        return Reply.json(out);
    }

    static Comparator<JsonObject> sorter(Store st, String sort, double lat, double lng) {
        Comparator<JsonObject> pop = Comparator.comparingInt(e -> -Store.num(RarEndpoints.stats(st, s(e, "catId"))[0], 0));
        switch (sort.toLowerCase()) {
            case "rating": return Comparator.comparingDouble(e -> -HomeEndpoints.parse(RarEndpoints.stats(st, s(e, "catId"))[1]));
            case "pricelow": return Comparator.comparingDouble(e -> lakhs(s(e, "minPrice")));
            case "pricehigh": return Comparator.comparingDouble(e -> -lakhs(s(e, "minPrice")));
            case "appdistance": return Comparator.comparingDouble(e -> {
                JsonObject p = st.find("products", "catId", s(e, "catId"));
                return Math.pow(HomeEndpoints.parse(s(p, "lat")) - lat, 2) + Math.pow(HomeEndpoints.parse(s(p, "lng")) - lng, 2);
            });
            default: return pop;
        }
    }

    /** Project listing and map: filters, sort, pageNumber/pageSize pages. */
    static Reply projectListing(Req r) {
        Store st = r.store;
        String city = r.p("location"), bid = r.p("bid"), cid = r.p("cid"), key = r.p("searchKeyword").trim().toLowerCase(),
                sc = r.p("searchCatId"), statustype = r.p("statustype");
        double min = lakhs(r.p("minprice")), max = lakhs(r.p("maxprice"));
        String owner = !any(bid) ? bid : !any(cid) ? cid : "";
        List<JsonObject> l = owner.isEmpty() ? projects(st, e -> true) : projectsOf(st, owner);
        if (!any(city) && (owner.isEmpty() || l.stream().anyMatch(e -> s(e, "city").equalsIgnoreCase(city))))
            l.removeIf(e -> !s(e, "city").equalsIgnoreCase(city));
        l.removeIf(e -> !among(r.p("locality"), s(e, "locality")) || !rooms(r.p("roomtype"), s(e, "bhk"))
                || !among(r.p("status"), s(e, "status")) || !status(statustype, s(e, "status"))
                || min > 0 && lakhs(s(e, "minPrice")) < min || max > 0 && lakhs(s(e, "minPrice")) > max
                || !sc.isEmpty() && !sc.equals(s(e, "catId")) && !sc.equals(s(e, "builderId"))
                || sc.isEmpty() && !key.isEmpty() && !(name(st, s(e, "catId")) + " " + s(e, "locality")).toLowerCase().contains(key));
        l.sort(sorter(st, r.p("sorttype"), HomeEndpoints.parse(r.p("latitude")), HomeEndpoints.parse(r.p("longitude"))));
        int size = Math.max(1, Store.num(r.p("pageSize"), 30)), from = (Math.max(1, Store.num(r.p("pageNumber"), 1)) - 1) * size;
        String by = owner.isEmpty() ? "" : name(st, owner);
        return Reply.json(o("success", "1", "title", by.isEmpty() ? "Projects" + (any(city) ? "" : " in " + cap(city)) : "Projects by " + by,
                "builderTag", by, "count", l.size(), "results", projectItems(r, l.subList(Math.min(from, l.size()), Math.min(l.size(), from + size)))));
    }

    static String cap(String c) {
        return c.isEmpty() ? c : c.substring(0, 1).toUpperCase() + c.substring(1);
    }

    static Reply builderListing(Req r) {
        Store st = r.store;
        String city = r.p("location"), bid = r.p("bid"), key = r.p("searchKeyword").trim().toLowerCase(), sc = r.p("searchCatId");
        List<JsonObject> l = builders(st, city);
        l.removeIf(b -> !any(bid) && !bid.equals(s(b, "catId")) && !bid.equals(s(b, "brandId")) || !sc.isEmpty() && !sc.equals(s(b, "catId"))
                || sc.isEmpty() && !key.isEmpty() && !name(st, s(b, "catId")).toLowerCase().contains(key));
        l.sort(sorter(st, r.p("sorttype"), 0, 0));
        int size = Math.max(1, Store.num(r.p("pageSize"), 50)), from = (Math.max(1, Store.num(r.p("pageNumber"), 1)) - 1) * size;
        JsonArray a = new JsonArray();
        for (JsonObject b : l.subList(Math.min(from, l.size()), Math.min(l.size(), from + size))) a.add(builder(r, b));
        return Reply.json(o("success", "1", "title", "Builders" + (any(city) ? "" : " in " + cap(city)), "count", l.size(), "results", a));
    }

    /** No city: the cities, room sizes, statuses and price steps; a city: its localities (under "city"). */
    static Reply filter(Req r) {
        Store st = r.store;
        String city = r.q("city");
        JsonArray c = new JsonArray();
        if (!city.isEmpty()) {
            for (JsonObject e : projects(st, e -> s(e, "city").replaceAll("[ &]", "").equalsIgnoreCase(city)))
                if (!c.contains(new com.google.gson.JsonPrimitive(s(e, "locality")))) c.add(s(e, "locality"));
            return Reply.json(o("success", "1", "city", c));
        }
        for (JsonObject x : st.list("cities")) c.add(s(x, "name"));
        return Reply.json(o("success", "1", "city", c, "bhk", row("1 BHK", "2 BHK", "3 BHK", "4 BHK"),
                "status", row("Ready To Move", "Under Construction", "Upcoming"), "price", row("25 Lac", "50 Lac", "75 Lac", "1 Cr", "2 Cr", "5 Cr")));
    }

    static String mark(String text, String word) {
        int i = text.toLowerCase().indexOf(word.toLowerCase());
        return i < 0 ? text : text.substring(0, i) + "<b>" + text.substring(i, i + word.length()) + "</b>" + text.substring(i + word.length());
    }

    /** Groups: 1 projects, 2 builders, 3 brands, 4 localities; items [catId, name, type, isCorp, city, label]. */
    static Reply search(Req r) {
        Store st = r.store;
        String w = r.q("strProductSrh").trim(), city = r.q("city");
        JsonArray out = new JsonArray();
        JsonArray[] g = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
        Set<String> loc = new LinkedHashSet<>();
        for (JsonObject e : projects(st, e -> true)) {
            JsonObject p = st.find("products", "catId", s(e, "catId"));
            boolean here = city.isEmpty() || "null".equals(city) || s(e, "city").equalsIgnoreCase(city);
            if (s(p, "name").toLowerCase().contains(w.toLowerCase()))
                g[0].add(row(s(e, "catId"), s(p, "name"), "1", s(p, "isCorp"), s(e, "city"), mark(s(p, "name"), w)));
            if (here && s(e, "locality").toLowerCase().contains(w.toLowerCase()) && loc.add(s(e, "locality")))
                g[3].add(row("", s(e, "locality"), "4", "0", s(e, "city"), mark(s(e, "locality"), w)));
        }
        for (JsonObject b : st.list("realEstateBuilders")) {
            JsonObject p = st.find("products", "catId", s(b, "catId"));
            if (p != null && s(p, "name").toLowerCase().contains(w.toLowerCase()))
                g["2".equals(s(b, "ptype")) ? 2 : 1].add(row(s(b, "catId"), s(p, "name"), s(b, "ptype").equals("2") ? "3" : "2", s(p, "isCorp"), "", mark(s(p, "name"), w)));
        }
        for (int i = 0; i < 4; i++) if (g[i].size() > 0) out.add(o("Type", String.valueOf(i + 1), "items", g[i]));
        return Reply.json(out);
    }

    /** ProjectsInfo of a project, builder or brand; images always holds at least the product's picture. */
    static Reply intro(Req r) {
        Store st = r.store;
        String id = r.p("catId"), uid = r.p("userId");
        JsonObject p = st.find("products", "catId", id), e = st.find("realEstateProjects", "catId", id), b = st.find("realEstateBuilders", "catId", id);
        if (p == null || e == null && b == null) return Reply.json(o("success", "0", "errorMessage", "Project not found."));
        String[] k = RarEndpoints.stats(st, id);
        JsonArray images = new JsonArray(), builderCity = new JsonArray();
        for (JsonObject x : gallery(r, id, false)) images.add(row(s(x, "imgsrc"), s(p, "name"), "", "", "", "", s(x, "isVideo"), s(x, "imageId")));
        if (images.size() == 0) images.add(row(RarEndpoints.img(r, p), s(p, "name"), "", "", "", "", "0", "0"));
        List<JsonObject> own = e != null ? List.of(e) : projectsOf(st, id);
        for (String c : cities(own)) builderCity.add(row(c));
        JsonObject bo = e == null ? builder(r, b) : null;
        boolean f = RarEndpoints.follows(st, uid, id);
        int archived = 0;
        for (JsonObject v : RarEndpoints.reviews(st, id)) if ("1".equals(s(v, "isArchived"))) archived++;
        String map = s(p, "lat").isEmpty() ? "" : "https://maps.example/?q=" + s(p, "lat") + "," + s(p, "lng");
        return Reply.json(o("success", "1", "catname", s(p, "name"), "cat_id", id, "starrating", k[1], "revcount", k[0], "recommendation", k[2],
                "price", s(p, "price"), "bhk", s(e, "bhk"), "status", s(e, "status"), "possession", s(e, "possession"),
                "address", e != null ? s(e, "locality") + ", " + s(e, "city") : s(p, "address"), "latitude", s(p, "lat"), "longitude", s(p, "lng"),
                "buildername", name(st, s(e, "builderId")), "builderId", s(e, "builderId"), "description", e != null ? s(e, "description") : s(p, "specification"),
                "specification", s(p, "specification"), "telephone", s(p, "telephone"), "images", images, "photocount", gallery(r, id, false).size() + gallery(r, id, true).size(),
                "isFollow", f ? "1" : "0", "followText", f ? "Following" : "Follow", "followRevCount", RarEndpoints.followers(st, id),
                "builderCity", builderCity, "ptype", e != null ? "0" : s(b, "ptype"), "isRecommendTabShow", "0", "showArchive", archived > 0 ? "1" : "0",
                "mapurl", "", "locationUrl", map, "readytomove", s(bo, "readycount"), "construction", s(bo, "undercount"), "upcoming", s(bo, "upcount"),
                "prodimageUrl", RarEndpoints.img(r, p), "isCorp", s(p, "isCorp"), "parent", s(p, "parent"), "parent2", s(p, "parent2"),
                "merge_parent", "0", "redirectCatid", "0", "isadvice", "0", "userReviewAvail", reviewed(st, uid, id) ? "1" : "0",
                "userReviewCount", k[0], "visitorText", "", "discontimg", "", "isparent", "0", "distance", "", "showCompare", "0"));
    }

    static boolean reviewed(Store st, String uid, String catId) {
        for (JsonObject v : st.all("reviews", "catId", catId)) if (!uid.isEmpty() && s(v, "userId").equals(uid)) return true;
        return false;
    }

    static JsonArray pairs(JsonObject e, String key, String a, String b) {
        JsonArray out = new JsonArray();
        JsonElement x = e.get(key);
        if (x != null && x.isJsonArray())
            for (JsonElement p : x.getAsJsonArray()) out.add(o(a, p.getAsJsonArray().get(0).getAsString(), b, p.getAsJsonArray().get(1).getAsString()));
        return out;
    }

    /** [sections, RERA ids or null]; sections specs, units, amenities, highlights, location, bank. */
    static Reply specs(Req r) {
        Store st = r.store;
        JsonObject e = st.find("realEstateProjects", "catId", r.q("catId")), p = st.find("products", "catId", r.q("catId"));
        JsonArray secs = new JsonArray(), out = new JsonArray();
        if (e != null) {
            JsonArray spec = pairs(e, "specs", "SpecName", "SpecValue"), units = new JsonArray(), am = new JsonArray(), bank = new JsonArray();
            for (JsonElement x : spec) x.getAsJsonObject().addProperty("SpecIcon", r.base() + "images/realestate/spec.png");
            spec.add(o("SpecName", "Status", "SpecValue", s(e, "status"), "SpecIcon", r.base() + "images/realestate/status.png"));
            spec.add(o("SpecName", "Possession", "SpecValue", s(e, "possession"), "SpecIcon", r.base() + "images/realestate/possession.png"));
            for (JsonObject u : list(e, "unitPlans"))
                units.add(o("UnitType", s(u, "type"), "UnitCount", s(u, "count"), "Unitdata", pairs(u, "plans", "Area", "Price")));
            for (JsonElement a : arr(e, "amenities")) am.add(o("AmenityName", a.getAsString(), "AmenityIcon", r.base() + "images/realestate/amenity.png"));
            for (JsonElement a : arr(e, "banks")) bank.add(o("ImageName", r.base() + "images/realestate/" + a.getAsString()));
            secs.add(o("sectionType", "specs", "title", "Overview", "products", spec));
            if (units.size() > 0) secs.add(o("sectionType", "units", "title", "Floor Plans", "products", units));
            if (am.size() > 0) secs.add(o("sectionType", "amenities", "title", "Amenities", "products", am));
            JsonArray hl = pairs(e, "highlights", "HighlightName", "HighlightValue");
            if (hl.size() > 0) secs.add(o("sectionType", "highlights", "title", "Highlights", "products", hl));
            JsonArray loc = new JsonArray();
            loc.add(o("ImageUrl", "", "LocationUrl", "https://maps.example/?q=" + s(p, "lat") + "," + s(p, "lng"),
                    "Address", s(e, "locality") + ", " + s(e, "city"), "latitude", s(p, "lat"), "longitude", s(p, "lng")));
            secs.add(o("sectionType", "location", "title", "Location", "products", loc));
            if (bank.size() > 0) secs.add(o("sectionType", "bank", "title", "Home Loan Partners", "products", bank));
        }
        out.add(secs);
        out.add(e == null || arr(e, "rera").size() == 0 ? JsonNull.INSTANCE : arr(e, "rera"));
        return Reply.json(out);
    }

    static JsonArray arr(JsonObject e, String key) {
        JsonElement x = e.get(key);
        return x != null && x.isJsonArray() ? x.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> list(JsonObject e, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement x : arr(e, key)) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    /** The project's own photos and floor plans (official) or members' photos (store "photos"), as GetPhotos items. */
    static List<JsonObject> gallery(Req r, String catId, boolean members) {
        Store st = r.store;
        List<JsonObject> out = new ArrayList<>();
        JsonObject e = st.find("realEstateProjects", "catId", catId), p = st.find("products", "catId", catId);
        if (!members && e != null) {
            int i = 0;
            for (String key : new String[]{"photos", "floorPlans"})
                for (JsonElement f : arr(e, key)) {
                    String url = r.base() + "images/realestate/" + f.getAsString(), plan = key.equals("floorPlans") ? "1" : "0";
                    out.add(o("isVideo", "0", "imgsrc_src", url, "imgsrc", url, "time", "", "caption", plan.equals("1") ? "Floor plan" : s(p, "name"),
                            "imageId", "p" + catId + "_" + i++, "subhtml", s(p, "name"), "username", "", "userId", "0", "isFloorPlan", plan,
                            "imgname", f.getAsString()));
                }
        }
        if (members)
            for (JsonObject x : st.all("photos", "catId", catId)) {
                JsonObject u = st.user(s(x, "userId"));
                String url = r.base() + "images/photos/" + s(x, "file");
                out.add(o("isVideo", "0", "imgsrc_src", url, "imgsrc", url, "time", RarEndpoints.day(s(x, "date")), "caption", s(x, "caption"),
                        "imageId", s(x, "imageId"), "subhtml", s(p, "name"), "username", s(u, "fullname"), "userId", s(x, "userId"),
                        "isFloorPlan", "0", "imgname", s(x, "file")));
            }
        return out;
    }

    /** [name, count, [up to count photo URLs]]: official photos first, then members' photos. */
    static Reply rarPhotos(Req r) {
        String id = r.p("catid");
        List<JsonObject> l = gallery(r, id, false);
        l.addAll(gallery(r, id, true));
        JsonArray urls = new JsonArray(), out = new JsonArray();
        for (JsonObject x : l.subList(0, Math.min(l.size(), Math.max(0, Store.num(r.p("count"), 6))))) urls.add(s(x, "imgsrc"));
        out.add(name(r.store, id));
        out.add(String.valueOf(l.size()));
        out.add(urls);
        return Reply.json(out);
    }

    static Reply photos(Req r) {
        String id = r.p("catid");
        JsonArray a = new JsonArray(), b = new JsonArray(), out = new JsonArray();
        gallery(r, id, false).forEach(a::add);
        gallery(r, id, true).forEach(b::add);
        out.add(a);
        out.add(b);
        return Reply.json(out);
    }

    static JsonObject group(String title, String type, String builderId, String city, JsonArray products) {
        JsonObject g = section(title, type, products);
        g.addProperty("builderId", builderId);
        g.addProperty("city", city);
        return g;
    }

    /** Similar: other projects in the project's city (title = city). Other: the builder's other projects (title = builder). */
    static Reply related(Req r, boolean similar) {
        Store st = r.store;
        JsonObject e = st.find("realEstateProjects", "catId", last(r));
        JsonArray out = new JsonArray();
        if (e == null) return Reply.json(out);
        String id = s(e, "catId"), bid = s(e, "builderId"), city = s(e, "city");
        List<JsonObject> l = projects(st, x -> !s(x, "catId").equals(id) && (similar ? s(x, "city").equalsIgnoreCase(city) : s(x, "builderId").equals(bid)));
        out.add(group(similar ? city : name(st, bid), "projects", bid, city, projectItems(r, l)));
        return Reply.json(out);
    }

    /** The builder's brand and the cities its projects are in. */
    static Reply brandCities(Req r) {
        Store st = r.store;
        JsonObject b = st.find("realEstateBuilders", "catId", last(r));
        String brand = "2".equals(s(b, "ptype")) ? s(b, "catId") : s(b, "brandId");
        JsonArray c = new JsonArray();
        if (!brand.isEmpty()) for (String x : cities(projectsOf(st, brand))) c.add(x);
        return Reply.json(o("brandName", name(st, brand), "brandId", brand, "cities", c));
    }

    static Reply builderProjects(Req r) {
        Store st = r.store;
        String id = r.p("cat_id"), city = r.p("UserLocation");
        List<JsonObject> l = projectsOf(st, id);
        if (!any(city) && l.stream().anyMatch(e -> s(e, "city").equalsIgnoreCase(city))) l.removeIf(e -> !s(e, "city").equalsIgnoreCase(city));
        JsonArray out = new JsonArray();
        out.add(group(name(st, id), "projects", id, city, projectItems(r, l)));
        return Reply.json(out);
    }

    /** The brand's projects, one section per city (title = city). */
    static Reply brandProjects(Req r) {
        Store st = r.store;
        List<JsonObject> l = projectsOf(st, r.p("cat_id"));
        JsonArray out = new JsonArray();
        for (String c : cities(l)) out.add(section(c, "projects", projectItems(r, projects(st, e -> l.contains(e) && s(e, "city").equals(c)))));
        return Reply.json(out);
    }

    /** Other builders with projects in the city (title = city). */
    static Reply similarBuilders(Req r) {
        Store st = r.store;
        String id = r.p("cat_id"), city = r.p("UserLocation");
        JsonArray a = new JsonArray(), out = new JsonArray();
        for (JsonObject b : builders(st, city)) if (!s(b, "catId").equals(id)) a.add(builder(r, b));
        if (a.size() > 0) out.add(group(any(city) ? "all cities" : cap(city), "builders", "", city, a));
        return Reply.json(out);
    }
}
