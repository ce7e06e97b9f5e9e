// Stand-in for the app's backend: the product page (details, banners, photos, menus, variants, ratings), leads, Q&A, compare, uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class ProductEndpoints {
    static void register(StubServer s) {
        s.on("/android/readAllReview.asmx/getProductDetails", ProductEndpoints::details);
        s.on("/android/readAllReview.asmx/getRarBanners", ProductEndpoints::banners);
        s.on("/android/readAllReview.asmx/getUsersHistory", ProductEndpoints::visit);
        s.on("/android/app.asmx/InsertReadCount", ProductEndpoints::readCount);
        s.on("/android/readAllReview.asmx/getProductPhotos", r -> photos(r, false));
        s.on("/android/readAllReview.asmx/getProductMenus", r -> photos(r, true));
        s.on("/android/readAllReview.asmx/getProductVariants", ProductEndpoints::variants);
        s.on("/android/readAllReview.asmx/checkInLocation", ProductEndpoints::checkIn);
        s.on("/android/customspecs.aspx", ProductEndpoints::specsPage);
        s.on("/android/appnew.asmx/getOnRoadData", ProductEndpoints::onRoadForm);
        s.on("/android/appnew.asmx/generateLead", r -> lead(r, false));
        s.on("/android/appnew.asmx/SaveOnRoadPrice", r -> lead(r, true));
        s.on("/android/appnew.asmx/getAllQuesAns", ProductEndpoints::questions);
        s.on("/android/appnew.asmx/askQuestion", ProductEndpoints::ask);
        s.on("/android/appnew.asmx/submitAnswer", ProductEndpoints::answer);
        s.on("/android/appnew.asmx/GetPopularCompare", ProductEndpoints::popularCompare);
        s.on("/android/appnew.asmx/GetProdCompare", ProductEndpoints::compareSearch);
        s.on("/android/appnew.asmx/compareProduct", ProductEndpoints::compare);
        s.on("/apiMSMobile/realestateApp/uploadPhotos", r -> upload(r, false));
        s.on("/apiMSMobile/realestateApp/uploadMenu", r -> upload(r, true));
        s.onPrefix("/images/photos/", ProductEndpoints::photoFile);
    }

    static JsonObject product(Store st, String catId) {
        return st.find("products", "catId", catId);
    }

    /** Product image under prodimagephysicalpath_<size>: catId + "s" + file. */
    static String image(Req r, JsonObject p, String size) {
        return s(p, "image").isEmpty() ? "" : r.base() + "images/products/" + size + "/" + s(p, "catId") + "s" + s(p, "image");
    }

    static boolean live(JsonObject rv) {
        return !"0".equals(s(rv, "status"));
    }

    static List<JsonObject> reviews(Store st, String catId) {
        return RarEndpoints.reviews(st, catId);
    }

    /** Rating, review count and recommendation % of a product, from its live reviews. */
    static void recompute(Store st, JsonObject p) {
        List<JsonObject> l = reviews(st, s(p, "catId"));
        double sum = 0;
        int rec = 0;
        for (JsonObject rv : l) {
            sum += HomeEndpoints.parse(s(rv, "rating"));
            if ("1".equals(s(rv, "recommend"))) rec++;
        }
        p.addProperty("rating", l.isEmpty() ? "0" : String.format("%.1f", sum / l.size()));
        p.addProperty("reviewCount", String.valueOf(l.size()));
        p.addProperty("recommendation", String.valueOf(l.isEmpty() ? 0 : rec * 100 / l.size()));
    }

    /** The variant group of a product (the products sharing its merge parent id, in store order), empty when it has none. */
    static List<JsonObject> group(Store st, JsonObject p) {
        String g = s(p, "mergeParent");
        List<JsonObject> l = g.isEmpty() ? new ArrayList<>() : st.all("products", "mergeParent", g);
        return l.size() > 1 ? l : new ArrayList<>();
    }

    static String stars(JsonObject p) {
        return String.format("%.1f", HomeEndpoints.parse(s(p, "rating")));
    }

    static Reply details(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId");
        JsonObject p = product(st, r.p("catId"));
        JsonObject res = p == null ? o("success", "0", "errorMessage", "This product is not available.") : o("success", "1");
        if (p == null) p = new JsonObject();
        String cat = s(p, "catId");
        List<JsonObject> g = group(st, p);
        int mine = 0, followers = st.all("productFollows", "catId", cat).size(), archived = 0;
        for (JsonObject rv : st.all("reviews", "catId", cat)) {
            if (live(rv) && !uid.isEmpty() && s(rv, "userId").equals(uid)) mine++;
            if ("1".equals(s(rv, "isArchived"))) archived++;
        }
        boolean follows = false, checkedIn = false;
        for (JsonObject f : st.all("productFollows", "catId", cat)) follows |= !uid.isEmpty() && s(f, "userId").equals(uid);
        for (JsonObject c : st.all("checkIns", "catId", cat)) checkedIn |= !uid.isEmpty() && s(c, "userId").equals(uid);
        int photos = 0, menus = 0;
        for (JsonObject ph : st.all("photos", "catId", cat)) if ("1".equals(s(ph, "isMenu"))) menus++; else photos++;
        double lat = HomeEndpoints.parse(s(p, "lat")), lng = HomeEndpoints.parse(s(p, "lng")),
                myLat = HomeEndpoints.parse(r.p("latitude")), myLng = HomeEndpoints.parse(r.p("longitude"));
        String distance = lat != 0 && myLat != 0 ? String.format("%.1f km", 111 * Math.hypot(lat - myLat, (lng - myLng) * Math.cos(Math.toRadians(lat)))) : "";
        long today = Store.now() / 86400;
        List<String> visitors = new ArrayList<>();
        for (JsonObject v : st.all("visits", "catId", cat))
            if (Long.parseLong(s(v, "time")) / 86400 == today && !visitors.contains(s(v, "userId"))) visitors.add(s(v, "userId"));
        String[][] kv = {{"prodname", s(p, "name")}, {"image", s(p, "image")}, {"productrating", stars(p)},
                {"reviewcount", s(p, "reviewCount")}, {"recommendation", s(p, "recommendation")},
                {"parent", s(p, "parent")}, {"parent2", s(p, "parent2")}, {"level1", s(p, "level1")}, {"isadvice", "1".equals(s(p, "isAdvice")) ? "1" : "0"},
                {"isCorp", s(p, "isCorp")}, {"telephone", s(p, "telephone")}, {"address", s(p, "address")},
                {"latitude", lat == 0 ? "0" : s(p, "lat")}, {"longitude", lng == 0 ? "0" : s(p, "lng")}, {"distance", distance},
                {"specification", p.has("specs") ? "1" : "0"}, {"isparent", !g.isEmpty() && s(g.get(0), "catId").equals(cat) ? "1" : "0"},
                {"merge_parent", g.isEmpty() ? "0" : s(p, "mergeParent")}, {"isRecommendTabShow", "1"}, {"isFollow", follows ? "1" : "0"},
                {"followText", followers == 0 ? "" : followers + (followers == 1 ? " Follower" : " Followers")},
                {"followRevCount", s(p, "reviewCount")}, {"userReviewAvail", mine > 0 ? "Yes" : "No"}, {"userReviewCount", String.valueOf(mine)},
                {"visitorText", visitors.size() > 1 ? visitors.size() + " people viewed this today" : ""},
                {"onRoadFlag", s(p, "onRoadFlag")},
                {"corpBookNow", s(p, "corpBookNow")}, {"disContImg", ""}, {"checkedIn", checkedIn ? "True" : "False"},
                {"isphotos", photos > 0 ? "1" : "0"}, {"ismenu", "169".equals(s(p, "level1")) ? (menus > 0 ? "1" : "0") : ""},
                {"showCompare", "1"}, {"redirectCatid", ""}};
        for (String[] e : kv) res.addProperty(e[0], e[1]);
        res.addProperty("showArchive", archived > 0);
        return Reply.json(res);
    }

    /** A gallery item stored with isPhoto "0" is a video: its file is the video's URL. */
    static boolean video(JsonObject ph) {
        return "0".equals(s(ph, "isPhoto"));
    }

    /** The stored thumbnail of a video, under the image server; "" when it has none. */
    static String thumbnail(Req r, JsonObject ph) {
        return s(ph, "thumbnail").isEmpty() ? "" : r.base() + "images/photos/" + s(ph, "thumbnail");
    }

    /** The product image, then its photos (and videos), as slides: [url, "1" photo, thumbnail, imageId]. */
    static Reply banners(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject p = product(r.store, r.p("catId"));
        JsonArray res = new JsonArray();
        res.add(row("url", "isPhoto", "thumbnail", "imageId"));
        if (p != null && !s(p, "image").isEmpty()) res.add(row(image(r, p, "l"), "1", "", "0"));
        if (p != null)
            for (JsonObject ph : r.store.all("photos", "catId", s(p, "catId")))
                if (!"1".equals(s(ph, "isMenu")))
                    res.add(video(ph) ? row(s(ph, "file"), "0", thumbnail(r, ph), s(ph, "imageId")) : row(r.base() + "images/photos/" + s(ph, "file"), "1", "", s(ph, "imageId")));
        if (res.size() == 1) return Reply.json(o("success", "0", "errorMessage", "No images."));
        return Reply.json(o("success", "1", "fitToScreen", "0", "results", res));
    }

    static Reply visit(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        if (product(r.store, r.p("catId")) == null) return Reply.json(o("success", "0"));
        r.store.add("visits", o("catId", r.p("catId"), "userId", r.p("userId"), "source", r.p("source"), "time", Store.now()));
        return Reply.json(o("success", "1"));
    }

    /** Sent without an API key. */
    static Reply readCount(Req r) {
        JsonObject p = product(r.store, r.p("cat_id"));
        if (p == null) return Reply.json(o("results", "failure"));
        p.addProperty("readCount", String.valueOf(Store.num(s(p, "readCount"), 0) + 1));
        return Reply.json(o("results", "Success"));
    }

    /**
     * Photos: [path, caption, date, product, username, userId, isPhoto, thumbnail, imageId]; menus: [path, caption, date,
     * product, username, userId, imageId]. Paths are under the image server. count "0" means all.
     */
    static Reply photos(Req r, boolean menu) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject p = product(st, r.p("catId"));
        List<JsonObject> l = new ArrayList<>();
        if (p != null) for (JsonObject ph : st.all("photos", "catId", s(p, "catId"))) if ("1".equals(s(ph, "isMenu")) == menu) l.add(ph);
        l.sort(Comparator.comparingLong((JsonObject ph) -> MessageEndpoints.num(s(ph, "date"))).reversed());
        int from = Math.max(0, Store.num(r.p("from"), 0)), count = Store.num(r.p("count"), 0);
        int to = count > 0 ? Math.min(l.size(), from + count) : l.size();
        if (from >= to) return Reply.json(o("success", "0", "errorMessage", menu ? "No menus yet." : "No photos yet."));
        JsonArray res = new JsonArray();
        res.add(menu ? row("path", "caption", "date", "product", "username", "userId", "imageId")
                : row("path", "caption", "date", "product", "username", "userId", "isPhoto", "thumbnail", "imageId"));
        for (JsonObject ph : l.subList(from, to)) {
            JsonObject u = st.user(s(ph, "userId"));
            String date = MessageEndpoints.date(MessageEndpoints.num(s(ph, "date")), "dd MMM yyyy");
            res.add(menu ? row("photos/" + s(ph, "file"), s(ph, "caption"), date, s(p, "name"), s(u, "userName"), s(ph, "userId"), s(ph, "imageId"))
                    : row(video(ph) ? s(ph, "file") : "photos/" + s(ph, "file"), s(ph, "caption"), date, s(p, "name"), s(u, "userName"), s(ph, "userId"),
                    video(ph) ? "0" : "1", thumbnail(r, ph), s(ph, "imageId")));
        }
        JsonObject o = o("success", "1", "prodName", s(p, "name"), "results", res);
        o.addProperty(menu ? "menuCount" : "photoCount", String.valueOf(l.size()));
        if (!menu) o.addProperty("header", "Photos (" + l.size() + ")");
        return Reply.json(o);
    }

    /** [price, catId, name, specs "1"/"0", parent, parent2, image, mergeParent], one row per product of the group. */
    static Reply variants(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject p = product(r.store, r.p("catId"));
        List<JsonObject> g = p == null ? new ArrayList<>() : group(r.store, p);
        if (g.isEmpty()) return Reply.json(o("success", "0", "errorMessage", "No variants."));
        JsonArray res = new JsonArray();
        res.add(row("price", "catId", "name", "specification", "parent", "parent2", "image", "mergeParent"));
        for (JsonObject v : g) {
            String price = s(v, "price").replaceFirst("^Rs\\.\\s*", "");
            res.add(row(price.isEmpty() ? "0" : price, s(v, "catId"), s(v, "name"), v.has("specs") ? "1" : "0", s(v, "parent"), s(v, "parent2"),
                    image(r, v, "m"), s(v, "mergeParent")));
        }
        return Reply.json(o("success", "1", "results", res));
    }

    /** Average (rounded) of each rating question of the product's category over its reviews: {questionId: [sum, n]}. */
    static Map<String, int[]> questionAverages(Store st, List<JsonObject> reviews) {
        Map<String, int[]> m = new LinkedHashMap<>();
        for (JsonObject rv : reviews)
            for (JsonObject q : st.all("questionRatings", "reviewId", s(rv, "reviewId"))) {
                int[] a = m.computeIfAbsent(s(q, "questionId"), k -> new int[2]);
                a[0] += Store.num(s(q, "rating"), 0);
                a[1]++;
            }
        return m;
    }

    /** "Been here": checkIn "1" marks the product, "0" clears it. */
    static Reply checkIn(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), cat = r.p("catId");
        if (st.user(uid) == null || product(st, cat) == null) return Reply.json(o("success", "0", "message", "Product not found."));
        for (JsonObject c : st.all("checkIns", "userId", uid)) if (s(c, "catId").equals(cat)) st.arr("checkIns").remove(c);
        if ("1".equals(r.p("checkIn"))) st.add("checkIns", o("userId", uid, "catId", cat, "time", Store.now()));
        return Reply.json(o("success", "1", "message", "success"));
    }

    /** The WebView page of a product's specifications. */
    static Reply specsPage(Req r) {
        JsonObject p = product(r.store, r.q("catid"));
        StringBuilder b = new StringBuilder("<html><body style=\"font-family:sans-serif\">");
        if (p == null || !p.has("specs")) b.append("<p>No specifications available.</p>");
        else {
            b.append("<h3>").append(s(p, "name")).append("</h3><table>");
            for (JsonElement e : p.getAsJsonArray("specs"))
                b.append("<tr><td>").append(e.getAsJsonArray().get(0).getAsString()).append("</td><td>").append(e.getAsJsonArray().get(1).getAsString()).append("</td></tr>");
            b.append("</table>");
        }
        return Reply.html(200, b.append("</body></html>").toString());
    }

    static JsonObject field(String id, String viewType, String mandatory, String watermark, String numeric, String ext, String... values) {
        JsonArray v = new JsonArray();
        for (String x : values) v.add(x);
        return o("id", id, "viewType", viewType, "isMandatory", mandatory, "watermark", watermark, "isNumeric", numeric, "ext", ext, "value", v);
    }

    /** The lead form ("1" text, "2" pick list), filled in from the member (the appointment form checks generateLead). */
    static JsonArray form(Store st, JsonObject p, JsonObject u, boolean onRoad) {
        JsonArray a = new JsonArray();
        String ext = s(u, "ext").isEmpty() ? "91" : s(u, "ext");
        if (onRoad) a.add(field("productName", "1", "1", "Product", "0", "", s(p, "name")));
        a.add(field("name", "1", "1", "Name", "0", "", s(u, "fullname")));
        a.add(field("mobileNo", "1", "1", "Mobile Number", "1", ext, s(u, "primaryNumber")));
        a.add(field("email", "1", "1", "Email", "0", "", s(u, "email")));
        if (onRoad) {
            a.add(field("city", "1", "1", "City", "0", "", s(u, "city")));
            a.add(field("pincode", "1", "1", "Pincode", "1", ""));
        } else a.add(field("leadQuest", "2", "0", "Preferred time", "0", "", "Morning", "Afternoon", "Evening"));
        return a;
    }

    static Reply onRoadForm(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject p = product(st, r.p("catId")), u = st.user(r.p("userId"));
        if (p == null) return Reply.json(o("success", "0", "errorMessage", "This product is not available."));
        if (u == null) return Reply.json(o("success", "0", "errorMessage", "Please sign in first."));
        return Reply.json(o("success", "1", "headerText", "On-road price of " + s(p, "name"), "dynamicData", form(st, p, u, true), "errorMessage", ""));
    }

    /** Mandatory fields of the form must be filled; a field the request leaves out takes the member's value. mobileNo comes as "+ext-number". */
    static Reply lead(Req r, boolean onRoad) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject p = product(st, r.p("catId")), u = st.user(r.p("userId")), v = new JsonObject();
        if (p == null || u == null) return Reply.json(o("success", "0", "errorMessage", p == null ? "This product is not available." : "Please sign in first."));
        for (JsonElement e : form(st, p, u, onRoad)) {
            JsonObject f = e.getAsJsonObject();
            JsonArray dv = f.getAsJsonArray("value");
            String id = s(f, "id"), x = r.data().has(id) ? r.p(id).replaceAll(",$", "").replace("&$1234", ",") : dv.size() > 0 ? dv.get(0).getAsString() : "";
            if ("mobileNo".equals(id)) x = x.replaceAll("^\\+?\\d*-", "");
            if ("1".equals(s(f, "isMandatory")) && x.trim().isEmpty()) return Reply.json(o("success", "0", "errorMessage", "Please fill in " + s(f, "watermark") + "."));
            if ("email".equals(id) && !x.contains("@")) return Reply.json(o("success", "0", "errorMessage", "Please enter a valid email address."));
            v.addProperty(id, x.trim());
        }
        st.add("leads", o("leadId", st.nextId("leads", "leadId", 1), "catId", s(p, "catId"), "corpId", s(p, "corpId"), "userId", s(u, "userId"),
                "name", s(v, "name"), "mobileNo", s(v, "mobileNo"), "email", s(v, "email"), "message", onRoad ? "On-road price request" : s(v, "leadQuest"),
                "city", onRoad ? s(v, "city") : s(u, "city"), "pincode", s(v, "pincode"), "type", onRoad ? "onRoad" : "appointment", "date", Store.now()));
        return Reply.json(o("success", "1", "message", onRoad ? "Thank you! The on-road price will be sent to you shortly."
                : "Thank you! Your request has been sent to " + s(p, "name") + ".", "errorMessage", ""));
    }

    static final int QA_PAGE = 5;

    /** Newest first; the reply to rowNum N holds the first N + one page of questions (the app replaces its list). */
    static Reply questions(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        List<JsonObject> l = st.all("questions", "catId", r.p("catId"));
        l.sort(Comparator.comparingLong((JsonObject q) -> MessageEndpoints.num(s(q, "date"))).reversed());
        int n = Math.min(l.size(), Math.max(0, Store.num(r.p("rowNum"), 0)) + QA_PAGE);
        JsonArray res = new JsonArray();
        for (JsonObject q : l.subList(0, n)) {
            JsonObject u = st.user(s(q, "userId"));
            JsonArray ans = new JsonArray();
            JsonArray given = q.has("answers") ? q.getAsJsonArray("answers") : new JsonArray();
            for (JsonElement e : given) {
                JsonObject a = e.getAsJsonObject(), au = st.user(s(a, "userId"));
                ans.add(o("answer", s(a, "answer"), "answer_date", MessageEndpoints.ago(MessageEndpoints.num(s(a, "date"))),
                        "ans_usermsid", s(au, "userName"), "ans_userid", s(a, "userId"), "ans_username", s(au, "userName")));
            }
            res.add(o("ques_id", s(q, "quesId"), "question", s(q, "question"), "question_date", MessageEndpoints.ago(MessageEndpoints.num(s(q, "date"))),
                    "ques_usermsid", s(u, "userName"), "ques_userid", s(q, "userId"), "ques_user_name", s(u, "userName"),
                    "total_answer_count", given.size() + (given.size() == 1 ? " Answer" : " Answers"), "answer", ans));
        }
        return Reply.json(o("loadMore", n < l.size() ? "1" : "0", "remainingRecord", String.valueOf(l.size() - n), "results", res));
    }

    static Reply ask(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String text = r.p("ques").trim();
        if (st.user(r.p("userId")) == null) return Reply.json(o("message", "Please sign in to ask a question."));
        if (product(st, r.p("catId")) == null) return Reply.json(o("message", "This product is not available."));
        if (text.length() < 5) return Reply.json(o("message", "Please write a question of at least 5 characters."));
        if (MessageEndpoints.badWords(st, text)) return Reply.json(o("message", "Your question has some bad words."));
        st.add("questions", o("quesId", st.nextId("questions", "quesId", 1), "catId", r.p("catId"), "userId", r.p("userId"),
                "question", text, "date", Store.now(), "answers", new JsonArray()));
        return Reply.json(o("message", "success"));
    }

    static Reply answer(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String text = r.p("answer").trim();
        JsonObject q = st.find("questions", "quesId", r.p("quesId"));
        if (st.user(r.p("userId")) == null) return Reply.json(o("message", "Please sign in to answer."));
        if (q == null) return Reply.json(o("message", "This question is no longer available."));
        if (text.isEmpty()) return Reply.json(o("message", "Please write your answer."));
        if (MessageEndpoints.badWords(st, text)) return Reply.json(o("message", "Your answer has some bad words."));
        long max = 0;
        for (JsonObject x : st.list("questions"))
            if (x.has("answers")) for (JsonElement e : x.getAsJsonArray("answers")) max = Math.max(max, MessageEndpoints.num(s(e.getAsJsonObject(), "answerId")));
        if (!q.has("answers")) q.add("answers", new JsonArray());
        q.getAsJsonArray("answers").add(o("answerId", max + 1, "userId", r.p("userId"), "answer", text, "date", Store.now()));
        return Reply.json(o("message", "success"));
    }

    static String isMerge(Store st, JsonObject p) {
        return group(st, p).isEmpty() ? "0" : "1";
    }

    static Reply popularCompare(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonArray res = new JsonArray();
        res.add(row("catId1parent", "catId2parent", "catId1parent2", "catId2parent2", "catId1", "catId2", "catName1", "catName2",
                "image1", "image2", "isMerge1", "isMerge2"));
        for (JsonObject c : st.list("popularCompares")) {
            JsonObject a = product(st, s(c, "catId1")), b = product(st, s(c, "catId2"));
            if (a != null && b != null)
                res.add(row(s(a, "parent"), s(b, "parent"), s(a, "parent2"), s(b, "parent2"), s(a, "catId"), s(b, "catId"), s(a, "name"), s(b, "name"),
                        image(r, a, "m"), image(r, b, "m"), isMerge(st, a), isMerge(st, b)));
        }
        return Reply.json(o("success", res.size() > 1 ? "1" : "0", "results", res));
    }

    /** Names containing prefixText; contextKey "parent|parent2" keeps to the category of the product already chosen. */
    static Reply compareSearch(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String text = r.p("prefixText").trim().toLowerCase();
        String[] ctx = r.p("contextKey").split("\\|");
        JsonArray res = new JsonArray();
        res.add(row("catId", "catName", "parent2", "parent", "image", "isMerge"));
        for (JsonObject p : st.list("products"))
            if (text.length() >= 3 && s(p, "name").toLowerCase().contains(text) && (ctx.length < 2 || s(p, "parent2").equals(ctx[1])) && !"1".equals(s(p, "isAdvice")))
                res.add(row(s(p, "catId"), s(p, "name"), s(p, "parent2"), s(p, "parent"), image(r, p, "m"), isMerge(st, p)));
        if (res.size() == 1) return Reply.json(o("success", "0", "errorMessage", "No products found."));
        return Reply.json(o("success", "1", "results", res));
    }

    static JsonArray line(String title, String type, String a, String b) {
        JsonArray l = new JsonArray();
        l.add(title);
        l.add(type);
        l.add(row(a, b));
        return l;
    }

    static String spec(JsonObject p, String label) {
        if (p.has("specs")) for (JsonElement e : p.getAsJsonArray("specs")) if (e.getAsJsonArray().get(0).getAsString().equals(label)) return e.getAsJsonArray().get(1).getAsString();
        return "-";
    }

    /** catIds "id|parent,id|parent": sections Overview, Specifications and (when rated) Ratings; rows [title, type, [a, b]]. */
    static Reply compare(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String[] ids = r.p("catIds").split(",");
        JsonObject a = ids.length == 2 ? product(st, ids[0].split("\\|")[0]) : null, b = ids.length == 2 ? product(st, ids[1].split("\\|")[0]) : null;
        if (a == null || b == null) return Reply.json(o("success", "0", "errorMessage", "Please choose two products to compare."));
        if (!s(a, "parent2").equals(s(b, "parent2"))) return Reply.json(o("success", "0", "errorMessage", "Only products of the same category can be compared."));
        JsonArray heads = row("Overview"), over = new JsonArray(), specs = new JsonArray(), rates = new JsonArray(), data = new JsonArray();
        over.add(line("Price", "1", s(a, "price").isEmpty() ? "-" : s(a, "price"), s(b, "price").isEmpty() ? "-" : s(b, "price")));
        over.add(line("Overall Rating", "2", stars(a), stars(b)));
        over.add(line("Reviews", "1", s(a, "reviewCount"), s(b, "reviewCount")));
        over.add(line("Recommended", "1", s(a, "recommendation") + "%", s(b, "recommendation") + "%"));
        List<String> labels = new ArrayList<>();
        for (JsonObject p : new JsonObject[]{a, b})
            if (p.has("specs")) for (JsonElement e : p.getAsJsonArray("specs")) if (!labels.contains(e.getAsJsonArray().get(0).getAsString())) labels.add(e.getAsJsonArray().get(0).getAsString());
        for (String l : labels) specs.add(line(l, "1", spec(a, l), spec(b, l)));
        Map<String, int[]> qa = questionAverages(st, reviews(st, s(a, "catId"))), qb = questionAverages(st, reviews(st, s(b, "catId")));
        for (JsonObject q : st.all("ratingQuestions", "level1", s(a, "level1"))) {
            int[] x = qa.get(s(q, "questionId")), y = qb.get(s(q, "questionId"));
            if (x != null || y != null)
                rates.add(line(s(q, "text"), "3", x == null ? "0" : String.format("%.1f", (float) x[0] / x[1]), y == null ? "0" : String.format("%.1f", (float) y[0] / y[1])));
        }
        data.add(heads);
        data.add(over);
        if (specs.size() > 0) {
            heads.add("Specifications");
            data.add(specs);
        }
        if (rates.size() > 0) {
            heads.add("Ratings");
            data.add(rates);
        }
        return Reply.json(o("success", "1", "data", data));
    }

    /** Form POST with base64Img; the photo (or menu) is added to the product and kept in memory, served under /images/photos/. */
    static Reply upload(Req r, boolean menu) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), data = r.p("base64Img");
        JsonObject p = product(st, r.p("catId"));
        if (st.user(uid) == null) return Reply.json(o("success", "0", "message", "Please sign in to upload photos."));
        if (p == null) return Reply.json(o("success", "0", "message", "Please tag a product."));
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return Reply.json(o("success", "0", "message", "Please select a photo."));
        if (MessageEndpoints.badWords(st, r.p("caption"))) return Reply.json(o("success", "0", "message", "Your caption has some bad words."));
        String id = st.nextId("photos", "imageId", 1), file = "up" + id + ".jpg";
        st.obj("uploadData").addProperty(file, Base64.getEncoder().encodeToString(bytes));
        st.add("photos", o("imageId", id, "catId", s(p, "catId"), "userId", uid, "file", file, "caption", r.p("caption").trim(),
                "date", Store.now(), "isPhoto", "1", "isMenu", menu ? "1" : "0", "reviewId", ""));
        st.addFeed(uid, "3", s(p, "catId"), "", "", file, "");
        return Reply.json(o("success", "1", "message", menu ? "Menu uploaded successfully" : "Photo uploaded successfully",
                "imageUrl", "//" + r.base().substring(7) + "images/photos/" + file));
    }

    static Reply photoFile(Req r) throws Exception {
        String name = r.path.substring("/images/photos/".length());
        JsonObject up = r.store.obj("uploadData");
        if (!up.has(name)) return FileEndpoints.file(r);
        return new Reply(200, "image/jpeg", Base64.getDecoder().decode(up.get(name).getAsString()));
    }
}
