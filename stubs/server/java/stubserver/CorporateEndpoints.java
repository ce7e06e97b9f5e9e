// Stand-in for the app's backend: the corporate dashboard (reviews, turnaround, competition, leads, Excel exports), claim business.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

/**
 * Path values arrive as segments; an empty value collapses its "//", so segments are read from both ends. Date ranges
 * count back from the newest dated item being filtered (the seed's dates are old), or pass dd-MM-yyyy bounds (CustomRange).
 * Corporate reply keys: "corpResponses" [{reviewId, corpId, response, date, resolved}], "corpAccounts" [{corpId, isRealEstate,
 * leadsPackage}].
 */
final class CorporateEndpoints {
    static final String D = "/apiMSMobile/dashboard/";
    static final List<String> TYPES = List.of("All", "Positive", "Negative", "Responded", "Not Responded", "Resolved");

    static void register(StubServer s) {
        s.onPrefix(D + "GetProductList/", CorporateEndpoints::productList);
        s.onPrefix(D + "GetProjectList/", CorporateEndpoints::projectList);
        s.onPrefix(D + "GetCorporateSummary/", CorporateEndpoints::summary);
        s.onPrefix(D + "GetCorpReviews/", r -> reviews(r, false));
        s.onPrefix(D + "TurnAroundTime/", r -> reviews(r, true));
        s.onPrefix(D + "GetCorpReviewData/", r -> detail(r, false));
        s.onPrefix(D + "TurnAroundTimeData/", r -> detail(r, true));
        s.on(D + "Sendm2m", CorporateEndpoints::sendM2m);
        s.onPrefix(D + "getRecommendedCatID/", CorporateEndpoints::recommended);
        s.onPrefix(D + "getCompetitionAnalysisData/", CorporateEndpoints::competition);
        s.onPrefix(D + "getCorpLeadsPackageData/", CorporateEndpoints::leadsPackage);
        s.onPrefix(D + "getRealEstateCorpLeadsEnquiry/", r -> leads(r, true));
        s.onPrefix(D + "getNonRealEstateCorpLeadsEnquiry/", r -> leads(r, false));
        s.onPrefix(D + "getCorpLeadsEnquiryData/", CorporateEndpoints::leadDetail);
        s.onPrefix(D + "ExportExcelReviews/", CorporateEndpoints::exportReviews);
        s.onPrefix(D + "ExportExcelRealEstateLeads/", r -> exportLeads(r, true));
        s.onPrefix(D + "ExportExcelNonRealEstateLeads/", r -> exportLeads(r, false));
        s.on(D + "submitEnquiryForm", CorporateEndpoints::claim);
    }

    /** Decoded path segments after the route name. */
    static List<String> seg(Req r, String route) {
        List<String> l = new ArrayList<>();
        for (String x : r.path.substring(StubServer.norm(D + route).length() + 1).split("/")) if (!x.isEmpty()) l.add(Req.dec(x));
        return l;
    }

    static String at(List<String> l, int i) {
        int k = i < 0 ? l.size() + i : i;
        return k >= 0 && k < l.size() ? l.get(k) : "";
    }

    /** The product, and the projects of a builder or brand product; every product of the account for catId "0". */
    static Set<String> catIds(Store st, String catId, String corpId) {
        Set<String> ids = new LinkedHashSet<>();
        if ("0".equals(catId) || catId.isEmpty()) {
            for (JsonObject p : st.all("products", "corpId", corpId)) ids.addAll(catIds(st, s(p, "catId"), corpId));
            return ids;
        }
        ids.add(catId);
        for (JsonObject e : RealEstateEndpoints.projectsOf(st, catId)) ids.add(s(e, "catId"));
        return ids;
    }

    static long parseDay(String d, boolean end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            return f.parse(d.replace('/', '-')).getTime() / 1000 + (end ? 86399 : 0);
        } catch (ParseException e) {
            return end ? Long.MAX_VALUE : 0;
        }
    }

    /** Items whose field "date" lies in the range. */
    static List<JsonObject> inRange(List<JsonObject> l, String range, String sdate, String edate) {
        long asOf = 0;
        for (JsonObject x : l) asOf = Math.max(asOf, MessageEndpoints.num(s(x, "date")));
        String rg = range.toLowerCase();
        long from = 0, to = Long.MAX_VALUE;
        if (rg.startsWith("custom")) {
            from = parseDay(sdate, false);
            to = parseDay(edate, true);
        } else if (rg.startsWith("last6")) from = asOf - 183 * 86400L;
        else if (rg.startsWith("last7")) from = asOf - 7 * 86400L;
        else if (rg.startsWith("last30")) from = asOf - 30 * 86400L;
        else if (rg.startsWith("lastmonth")) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(asOf * 1000);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            to = c.getTimeInMillis() / 1000 - 1;
            c.add(Calendar.MONTH, -1);
            from = c.getTimeInMillis() / 1000;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) {
            long t = MessageEndpoints.num(s(x, "date"));
            if (t >= from && t <= to) out.add(x);
        }
        return out;
    }

    static JsonObject response(Store st, String reviewId) {
        return st.find("corpResponses", "reviewId", reviewId);
    }

    static boolean ofType(Store st, JsonObject v, String type) {
        double rating = HomeEndpoints.parse(s(v, "rating"));
        JsonObject resp = response(st, s(v, "reviewId"));
        switch (type.toLowerCase()) {
            case "positive": return rating >= 4;
            case "negative": return rating <= 2;
            case "responded": return resp != null;
            case "not responded": return resp == null;
            case "resolved": return "1".equals(s(resp, "resolved"));
            default: return true;
        }
    }

    static List<JsonObject> corpReviews(Store st, String catId, String corpId, String range, String sdate, String edate) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : catIds(st, catId, corpId)) l.addAll(RarEndpoints.reviews(st, id));
        l = inRange(l, range, sdate, edate);
        l.sort(Comparator.comparingLong(v -> -MessageEndpoints.num(s(v, "date"))));
        return l;
    }

    static String span(long secs) {
        long h = Math.max(0, secs) / 3600;
        return h < 48 ? h + " hours" : h / 24 + " days";
    }

    static Reply productList(Req r) {
        Store st = r.store;
        String corp = at(seg(r, "GetProductList"), 0).split("\\|")[0];
        JsonArray a = new JsonArray();
        for (JsonObject p : st.all("products", "corpId", corp))
            a.add(o("catid", s(p, "catId"), "catname", s(p, "name"), "ptype", RealEstateEndpoints.projectsOf(st, s(p, "catId")).isEmpty() ? "1" : "2"));
        return Reply.json(o("corpName", s(st.user(corp), "fullname"), "prodList", a));
    }

    /** Projects of a builder or brand product. */
    static Reply projectList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject e : RealEstateEndpoints.projectsOf(r.store, at(seg(r, "GetProjectList"), 0)))
            a.add(o("catid", s(e, "catId"), "catname", RealEstateEndpoints.name(r.store, s(e, "catId")), "ptype", "1"));
        return Reply.json(a);
    }

    static Reply summary(Req r) {
        Store st = r.store;
        List<String> g = seg(r, "GetCorporateSummary");
        List<JsonObject> l = corpReviews(st, at(g, 0), at(g, 1), at(g, -2), at(g, -5), at(g, -4));
        long reads = 0, latest = 0, day = 0;
        int pos = 0, neg = 0, resp = 0, res = 0, rec = 0;
        double sum = 0;
        for (JsonObject v : l) latest = Math.max(latest, MessageEndpoints.num(s(v, "date")));
        for (JsonObject v : l) {
            long n = MessageEndpoints.num(s(v, "readCount"));
            reads += n;
            if (MessageEndpoints.num(s(v, "date")) > latest - 86400) day += n;
            pos += ofType(st, v, "positive") ? 1 : 0;
            neg += ofType(st, v, "negative") ? 1 : 0;
            resp += ofType(st, v, "responded") ? 1 : 0;
            res += ofType(st, v, "resolved") ? 1 : 0;
            rec += "1".equals(s(v, "recommend")) ? 1 : 0;
            sum += HomeEndpoints.parse(s(v, "rating"));
        }
        JsonArray types = new JsonArray();
        TYPES.forEach(types::add);
        return Reply.json(o("daily_readcount", day, "total_readcount", reads, "totalReview", l.size(), "PosReview", pos, "NegReview", neg,
                "Responed", resp, "Resolved", res, "reviewType", types, "rating", l.isEmpty() ? "0" : String.format("%.1f", sum / l.size()),
                "recommendation", l.isEmpty() ? "0" : String.valueOf(Math.round(100.0 * rec / l.size()))));
    }

    /** Ten rows from rownum; the turnaround list holds only answered reviews and their mean time to answer. */
    static Reply reviews(Req r, boolean tat) {
        Store st = r.store;
        List<String> g = seg(r, tat ? "TurnAroundTime" : "GetCorpReviews");
        String type = at(g, -2);
        List<JsonObject> l = corpReviews(st, at(g, 0), at(g, 1), at(g, -1), at(g, -5), at(g, -4));
        l.removeIf(v -> !ofType(st, v, tat ? "responded" : type));
        long total = 0, answered = 0;
        for (JsonObject v : l)
            if (response(st, s(v, "reviewId")) != null) {
                total += MessageEndpoints.num(s(response(st, s(v, "reviewId")), "date")) - MessageEndpoints.num(s(v, "date"));
                answered++;
            }
        int from = Math.max(0, Store.num(at(g, -3), 0)), to = Math.min(l.size(), from + 10);
        JsonArray a = new JsonArray();
        for (JsonObject v : l.subList(Math.min(from, to), to)) {
            JsonObject u = st.user(s(v, "userId")), resp = response(st, s(v, "reviewId"));
            a.add(o("review_id", s(v, "reviewId"), "review_date", RarEndpoints.day(s(v, "date")), "userId", s(v, "userId"),
                    "userName", s(u, "userName"), "verified_review", s(v, "isVerified"), "cat_name", RealEstateEndpoints.name(st, s(v, "catId")),
                    "catId", s(v, "catId"), "isVerified", "1".equals(s(u, "isVerified")) ? "1" : "", "Review_Title", s(v, "title"), "isSelected", "0",
                    "msdate_comans", resp == null ? "" : RarEndpoints.day(s(resp, "date")), "isarchive", "1".equals(s(v, "isArchived")) ? "1" : "0",
                    "recommendation", s(v, "recommend"), "archiveFeature", "0", "resolved", "1".equals(s(resp, "resolved")) ? "1" : "0"));
        }
        return Reply.json(o("tableModel", a, "loadMore", to < l.size() ? "1" : "0", "turnAroundTime", answered == 0 ? "" : span(total / answered)));
    }

    static JsonObject cell(String head, String body, String userId, String colour) {
        return o("head", head, "body", body, "userId", userId, "colour", colour);
    }

    static Reply detail(Req r, boolean tat) {
        Store st = r.store;
        List<String> g = seg(r, tat ? "TurnAroundTimeData" : "GetCorpReviewData");
        JsonObject v = st.find("reviews", "reviewId", at(g, 1)), u = st.user(s(v, "userId")), resp = response(st, s(v, "reviewId"));
        JsonArray a = new JsonArray();
        if (v != null) {
            String status = resp == null ? "Open" : "1".equals(s(resp, "resolved")) ? "Resolved" : "Responded";
            a.add(cell("Reviewer", s(u, "userName"), s(v, "userId"), ""));
            a.add(cell("Posted on", RarEndpoints.day(s(v, "date")), "", ""));
            if (!tat) {
                a.add(cell("Rating", s(v, "rating") + "/5", "", ""));
                a.add(cell("Recommended", "1".equals(s(v, "recommend")) ? "Yes" : "No", "", ""));
                a.add(cell("Title", s(v, "title"), "", ""));
                a.add(cell("Review", s(v, "review").replace("<br>", "\n"), "", ""));
                a.add(cell("Read count", s(v, "readCount"), "", ""));
            } else if (resp != null) {
                a.add(cell("Responded on", RarEndpoints.day(s(resp, "date")), "", ""));
                a.add(cell("Response", s(resp, "response"), "", ""));
                a.add(cell("Turn around time", span(MessageEndpoints.num(s(resp, "date")) - MessageEndpoints.num(s(v, "date"))), "", ""));
            }
            a.add(cell("Status", status, "", resp == null ? "#d0021b" : "1".equals(s(resp, "resolved")) ? "#4dbc16" : "#ff7c00"));
        }
        return Reply.json(o("tableData", a));
    }

    /** Form: corpId, user_id and user_name (comma lists), sent_body; one member-to-member message each. */
    static Reply sendM2m(Req r) {
        Store st = r.store;
        String body = r.p("sent_body").trim(), corp = r.p("corpId");
        if (body.isEmpty()) return Reply.json(o("success", "0", "message", "Please enter a message."));
        if (st.user(corp) == null) return Reply.json(o("success", "0", "message", "Account not found."));
        int n = 0;
        for (String id : r.p("user_id").split(","))
            if (st.user(id.trim()) != null) {
                st.add("messages", o("m2mid", st.nextId("messages", "m2mid", 1), "fromId", corp, "toId", id.trim(),
                        "title", "Message from " + s(st.user(corp), "fullname"), "content", body, "date", Store.now(), "read", "0"));
                n++;
            }
        return Reply.json(o("success", n > 0 ? "1" : "0", "message", n > 0 ? "Message sent to " + n + (n == 1 ? " member." : " members.") : "No member selected."));
    }

    /** Other accounts' products of the same sub-category, most reviewed first. */
    static Reply recommended(Req r) {
        Store st = r.store;
        List<String> g = seg(r, "getRecommendedCatID");
        JsonObject p = st.find("products", "catId", at(g, 1));
        List<JsonObject> l = new ArrayList<>();
        if (p != null)
            for (JsonObject x : st.all("products", "level1", s(p, "level1")))
                if (!s(x, "catId").equals(s(p, "catId")) && !s(x, "corpId").equals(at(g, 0))) l.add(x);
        l.sort(Comparator.comparingInt(x -> -Store.num(RarEndpoints.stats(st, s(x, "catId"))[0], 0)));
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(s(x, "catId"));
        return Reply.json(o("results", a));
    }

    static JsonObject chart(String name, boolean data, JsonArray names, JsonArray main) {
        return o("chartname", name, "chartdataExists", data ? "1" : "0", "corpnamedata", names, "chartmaindata", main);
    }

    /** Star rating, recommendation, positive/negative share and rating breakup of each product (comma list), in the range. */
    static Reply competition(Req r) {
        Store st = r.store;
        List<String> g = seg(r, "getCompetitionAnalysisData");
        JsonArray names = new JsonArray(), stars = new JsonArray(), recs = new JsonArray(), pos = new JsonArray(), neg = new JsonArray(),
                breakup = new JsonArray(), summary = new JsonArray(), out = new JsonArray();
        boolean data = false;
        for (String id : at(g, 0).split(",")) {
            JsonObject p = st.find("products", "catId", id.trim());
            if (p == null) continue;
            List<JsonObject> l = inRange(RarEndpoints.reviews(st, s(p, "catId")), at(g, -2), at(g, -4), at(g, -3));
            data |= !l.isEmpty();
            double sum = 0;
            int rec = 0, good = 0, bad = 0;
            int[] n = new int[5];
            for (JsonObject v : l) {
                int star = (int) Math.round(HomeEndpoints.parse(s(v, "rating")));
                sum += star;
                if (star >= 1 && star <= 5) n[star - 1]++;
                rec += "1".equals(s(v, "recommend")) ? 1 : 0;
                good += star >= 4 ? 1 : 0;
                bad += star <= 2 ? 1 : 0;
            }
            int c = Math.max(1, l.size());
            names.add(s(p, "name"));
            stars.add(String.format("%.1f", sum / c));
            recs.add(String.valueOf(Math.round(100.0 * rec / c)));
            pos.add(String.valueOf(Math.round(100.0 * good / c)));
            neg.add(String.valueOf(Math.round(100.0 * bad / c)));
            JsonArray pc = new JsonArray(), cnt = new JsonArray();
            for (int k : n) {
                pc.add(String.valueOf(Math.round(100.0 * k / c)));
                cnt.add(String.valueOf(k));
            }
            breakup.add(o("corpName", s(p, "name"), "revData", pc, "revCount", cnt));
        }
        summary.add(pos);
        summary.add(neg);
        out.add(chart("Star Rating", data, names, stars));
        out.add(chart("Recommendation", data, names, recs));
        out.add(chart("Review Summary", data, names, summary));
        out.add(chart("Rating Breakup", data, names, breakup));
        return Reply.json(o("results", out));
    }

    static Reply leadsPackage(Req r) {
        Store st = r.store;
        String corp = at(seg(r, "getCorpLeadsPackageData"), 0);
        JsonObject a = st.find("corpAccounts", "corpId", corp);
        if (a == null || Store.num(s(a, "leadsPackage"), 0) <= 0)
            return Reply.json(o("message", "Leads are not part of your package. Please contact us to upgrade.", "isRealEstate", "0",
                    "leadsPackage", "0", "cityList", new JsonArray()));
        JsonArray c = new JsonArray();
        for (JsonObject l : st.all("leads", "corpId", corp))
            if (!s(l, "city").isEmpty() && !c.contains(new com.google.gson.JsonPrimitive(s(l, "city")))) c.add(s(l, "city"));
        return Reply.json(o("message", "", "isRealEstate", s(a, "isRealEstate"), "leadsPackage", s(a, "leadsPackage"), "cityList", c));
    }

    /** Leads of the account on the product (or the builder's projects), newest first, in the range (and city). */
    static List<JsonObject> corpLeads(Store st, String corp, String catId, String range, String sdate, String edate, String city) {
        Set<String> ids = catIds(st, catId, corp);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.all("leads", "corpId", corp))
            if (ids.contains(s(x, "catId")) && (city.isEmpty() || s(x, "city").equalsIgnoreCase(city))) l.add(x);
        l = inRange(l, range, sdate, edate);
        l.sort(Comparator.comparingLong(x -> -MessageEndpoints.num(s(x, "date"))));
        return l;
    }

    static Reply leads(Req r, boolean realEstate) {
        Store st = r.store;
        List<String> g = seg(r, realEstate ? "getRealEstateCorpLeadsEnquiry" : "getNonRealEstateCorpLeadsEnquiry");
        List<JsonObject> l = corpLeads(st, at(g, 0), at(g, 1), at(g, 4), at(g, 2), at(g, 3), realEstate && g.size() >= 8 ? at(g, 6) : "");
        int from = Math.max(0, Store.num(at(g, 5), 0)), to = Math.min(l.size(), from + 10);
        JsonArray a = new JsonArray();
        for (JsonObject x : l.subList(Math.min(from, to), to))
            a.add(o("id", s(x, "leadId"), "enquiryDate", RarEndpoints.day(s(x, "date")), "productName", RealEstateEndpoints.name(st, s(x, "catId"))));
        return Reply.json(o("results", a, "loadMore", to < l.size() ? "1" : "0"));
    }

    static JsonArray leadRows(Store st, JsonObject x) {
        JsonArray a = new JsonArray();
        a.add(row("Name", s(x, "name")));
        a.add(row("Mobile", (s(x, "ext").isEmpty() ? "" : s(x, "ext") + " ") + s(x, "mobileNo")));
        a.add(row("Email", s(x, "email")));
        a.add(row("Product", RealEstateEndpoints.name(st, s(x, "catId"))));
        a.add(row("City", s(x, "city")));
        a.add(row("Message", s(x, "message")));
        a.add(row("Enquiry date", RarEndpoints.day(s(x, "date"))));
        return a;
    }

    static Reply leadDetail(Req r) {
        JsonObject x = r.store.find("leads", "leadId", at(seg(r, "getCorpLeadsEnquiryData"), 0));
        JsonArray a = new JsonArray();
        a.add(row("Field", "Value"));
        if (x != null) a.addAll(leadRows(r.store, x));
        return Reply.json(o("result", a));
    }

    static Reply sheet(StringBuilder tsv) {
        return new Reply(200, "application/vnd.ms-excel", tsv.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Tab-separated rows (Excel opens them) of the reviews the dashboard lists. */
    static Reply exportReviews(Req r) {
        Store st = r.store;
        List<String> g = seg(r, "ExportExcelReviews");
        String type = at(g, -2);
        StringBuilder b = new StringBuilder("Date\tProduct\tMember\tRating\tTitle\tStatus\n");
        for (JsonObject v : corpReviews(st, at(g, 0), at(g, 1), at(g, -1), at(g, -5), at(g, -4)))
            if (ofType(st, v, type))
                b.append(RarEndpoints.day(s(v, "date"))).append('\t').append(RealEstateEndpoints.name(st, s(v, "catId"))).append('\t')
                        .append(s(st.user(s(v, "userId")), "userName")).append('\t').append(s(v, "rating")).append('\t').append(s(v, "title"))
                        .append('\t').append(response(st, s(v, "reviewId")) == null ? "Open" : "Responded").append('\n');
        return sheet(b);
    }

    /** Real estate: /corp/cat/sdate/edate/range/city/package; other: /corp/cat/sdate/edate/range. */
    static Reply exportLeads(Req r, boolean realEstate) {
        Store st = r.store;
        List<String> g = seg(r, realEstate ? "ExportExcelRealEstateLeads" : "ExportExcelNonRealEstateLeads");
        StringBuilder b = new StringBuilder("Name\tMobile\tEmail\tProduct\tCity\tMessage\tEnquiry date\n");
        for (JsonObject x : corpLeads(st, at(g, 0), at(g, 1), at(g, 4), at(g, 2), at(g, 3), realEstate && g.size() >= 7 ? at(g, 5) : "")) {
            JsonArray rows = leadRows(st, x);
            for (int i = 0; i < rows.size(); i++) b.append(rows.get(i).getAsJsonArray().get(1).getAsString()).append(i + 1 < rows.size() ? '\t' : '\n');
        }
        return sheet(b);
    }

    /** Claim-business form: stored for follow-up. */
    static Reply claim(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String name = r.p("name").trim(), email = r.p("email").trim(), contact = r.p("contact").trim(), brand = r.p("brandName").trim();
        String err = name.isEmpty() || brand.isEmpty() ? "Please enter your name and company." : !email.contains("@") ? "Please enter a valid email address."
                : !contact.matches("\\d{6,15}") ? "Please enter a valid mobile number." : "";
        if (!err.isEmpty()) return Reply.json(o("success", "0", "message", err));
        r.store.add("claims", o("userId", r.p("userId"), "name", name, "designation", r.p("designation"), "brandName", brand, "email", email,
                "ext", r.p("ext"), "contact", contact, "website", r.p("website"), "corpPackage", r.p("corpPackage"), "time", Store.now()));
        return Reply.json(o("success", "1", "message", "Thank you! Our team will contact you about " + brand + " shortly."));
    }
}
