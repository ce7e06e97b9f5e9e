// Stand-in for the app's backend: badges, points and shared reviews, KYC/bank/PAN details and payouts, and the contest and points pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.MessageEndpoints.date;
import static stubserver.MessageEndpoints.num;
import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.SearchEndpoints.esc;
import static stubserver.SearchEndpoints.js;
import static stubserver.SearchEndpoints.page;
import static stubserver.Store.s;

final class RewardEndpoints {
    static void register(StubServer s) {
        s.on("/android/appnew.asmx/badgeStatistics", RewardEndpoints::badgeStats);
        s.on("/android/app.asmx/pointsBreakup", RewardEndpoints::breakup);
        s.on("/android/app.asmx/userSharedUnsharedReviews", RewardEndpoints::sharedReviews);
        s.on("/android/app.asmx/populate_bankDetails", RewardEndpoints::bankDetails);
        s.on("/android/appnew.asmx/kycOtpShow", RewardEndpoints::kycOtp);
        s.on("/android/userphotos.aspx", RewardEndpoints::upload);
        s.on("/android/newContest.aspx", RewardEndpoints::contestPage);
        s.on("/android/newUserPoints_history.aspx", RewardEndpoints::historyPage);
        s.on("/android/paymentReceipts.aspx", RewardEndpoints::receiptsPage);
        s.on("/android/badge_guidelines.aspx", RewardEndpoints::guidelinesPage);
        s.on("/android/rodcontestapp.aspx", r -> winnersPage(r, "rod", "Review of the day"));
        s.on("/android/weeklycontestapp.aspx", r -> winnersPage(r, "weekly", "Weekly contest"));
        s.on("/android/WholeContest.aspx", RewardEndpoints::wholePage);
    }

    /** Progress rows [title, actual, target, isRatio] towards a badge's targets; the profile row counts filled fields. */
    static JsonArray progress(Store st, JsonObject u, JsonObject b) {
        String uid = s(u, "userId");
        int reviews = 0, likes = 0, profile = 0;
        for (JsonObject rv : st.all("reviews", "userId", uid))
            if ("1".equals(s(rv, "status"))) {
                reviews++;
                likes += Store.num(s(rv, "likes"), 0);
            }
        for (String f : new String[]{"image", "city", "dob", "aboutMe"}) if (!s(u, f).isEmpty()) profile++;
        JsonArray a = new JsonArray();
        int[] actual = {reviews, likes, ProfileEndpoints.count(st, "follows", "followId", uid)};
        String[] keys = {"reviews", "likes", "followers"}, titles = {"Reviews", "Likes", "Followers"};
        for (int i = 0; i < 3; i++) {
            int target = Store.num(s(b, keys[i]), 0);
            if (target > 0) a.add(row(titles[i], Math.min(actual[i], target), target, "1"));
        }
        a.add(row("Profile", profile, 4, "0"));
        return a;
    }

    static Reply badgeStats(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject u = st.user(r.p("userId"));
        if (!PeopleEndpoints.active(u)) return Reply.json(o("success", "0", "errorMessage", "Member not found."));
        int held = Store.num(s(u, "userBadge"), 1);
        JsonArray details = new JsonArray(), experts = new JsonArray(), cats = new JsonArray();
        details.add(row("badgeId", "badgeName", "lockStatus", "description", "criteria", "badgeImage"));
        cats.add(row("id", "name"));
        for (JsonObject rv : st.all("reviews", "userId", s(u, "userId"))) {
            JsonObject p = st.find("products", "catId", s(rv, "catId"));
            JsonArray c = row(s(p, "level1"), SearchEndpoints.catName(st, s(p, "level1")));
            if (p != null && !cats.contains(c)) cats.add(c);
        }
        for (JsonObject b : ProfileEndpoints.badges(st)) {
            String id = s(b, "badgeId"), img = "badges/" + id + ".png";
            details.add(row(id, s(b, "name"), Store.num(id, 0) <= held ? "0" : "1", s(b, "description"), s(b, "criteria"), img));
            JsonArray data = new JsonArray();
            data.add(o("id", id, "name", s(b, "name"), "statistics", progress(st, u, b)));
            experts.add(o("title", "Expert in", "image", img, "totalExpertCount", cats.size() - 1, "totalDataCount", data.size(), "expert", cats, "data", data));
        }
        return Reply.json(o("success", "1", "results", o("badgeDetails", details, "badgeExpert", experts)));
    }

    static Reply breakup(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String uid = r.q("user_id");
        JsonObject p = r.store.find("points", "userId", uid);
        JsonArray a = new JsonArray();
        a.add(o("reviewPoints", Store.num(s(p, "reviewPoints"), 0), "sharingPoints", Store.num(s(p, "sharingPoints"), 0),
                "invitePoints", Store.num(s(p, "invitePoints"), 0), "bonusPoints", Store.num(s(p, "bonusPoints"), 0),
                "payHistoryAvail", r.store.all("payouts", "userId", uid).isEmpty() ? "0" : "1"));
        return Reply.json(o("results", a));
    }

    /** The member's share of a review (written by shareTrack); its status "1" approved, "0" rejected, none = pending. */
    static JsonObject shareOf(Store st, String uid, String reviewId) {
        for (JsonObject x : st.all("shares", "userId", uid)) if (s(x, "reviewId").equals(reviewId)) return x;
        return null;
    }

    /** The member's reviews older than prev_last_rev_date, newest first, 10 a page, with share state and points. */
    static Reply sharedReviews(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.q("user_id");
        long before = num(r.q("prev_last_rev_date"));
        List<JsonObject> l = st.all("reviews", "userId", uid);
        l.sort(Comparator.comparingLong((JsonObject rv) -> -num(s(rv, "date"))));
        JsonArray a = new JsonArray();
        for (JsonObject rv : l) {
            if (before > 0 && num(s(rv, "date")) >= before || a.size() >= 10) continue;
            JsonObject p = st.find("products", "catId", s(rv, "catId")), sh = shareOf(st, uid, s(rv, "reviewId"));
            a.add(o("review_key", s(rv, "reviewId"), "review_id", s(rv, "reviewId"), "cat_id", s(rv, "catId"), "cat_name", s(p, "name"),
                    "title", s(rv, "title"), "brandname", s(p, "name"), "hashTag", "#" + SearchEndpoints.catName(st, s(p, "level1")).replace(" ", ""),
                    "avg_rating", Store.num(s(rv, "rating"), 0), "mspoints", "1".equals(s(rv, "status")) ? "50" : "0", "revCount", l.size(),
                    "prev_last_review_date", s(rv, "date"), "approvalStatus", s(sh, "status").isEmpty() ? "2" : s(sh, "status"), "sharedstatus", sh == null ? "0" : "1"));
        }
        return Reply.json(o("results", a));
    }

    static JsonObject kycOf(Store st, String uid) {
        return st.find("kyc", "userId", uid);
    }

    static JsonObject bankOf(Store st, String uid) {
        JsonObject b = st.find("bank", "userId", uid);
        return b != null ? b : st.add("bank", o("userId", uid, "accNo", "", "bankName", "", "branchName", "", "ifscCode", "", "panNo", ""));
    }

    static Reply bankDetails(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.q("user_id");
        JsonObject u = st.user(uid), k = kycOf(st, uid), b = st.find("bank", "userId", uid);
        int[] pts = ProfileEndpoints.points(st, uid);
        JsonArray a = new JsonArray();
        a.add(o("totalAmt", pts[0], "balanceAmt", pts[1], "name", k == null ? s(u, "fullname") : s(k, "name"),
                "mobileNo", k == null ? s(u, "primaryNumber") : s(k, "mobileNo"), "ext", k == null ? s(u, "ext") : s(k, "ext"),
                "countryCode", s(u, "countryCode"), "address", s(k, "address"), "town", k == null ? s(u, "city") : s(k, "town"),
                "pincode", s(k, "pincode"), "state", s(k, "state"), "acc_no", s(b, "accNo"), "bankName", s(b, "bankName"),
                "branchName", s(b, "branchName"), "ifscCode", s(b, "ifscCode"), "KYCDoc", s(k, "kycDoc"), "KYCDoc1", s(k, "kycDoc1")));
        return Reply.json(o("results", a));
    }

    /** Sends an OTP (type 3) to the KYC mobile number: type "1"; type "2" when another member holds that number. */
    static Reply kycOtp(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), mobile = r.p("mobileNo").trim(), ext = r.p("ext");
        JsonObject u = st.user(uid);
        if (u == null || !mobile.matches("\\d{6,15}")) return Reply.json(o("success", "0", "message", "Please enter a valid mobile number."));
        for (JsonObject x : st.all("users", "primaryNumber", mobile))
            if ("1".equals(s(x, "isMobileVerified")) && !s(x, "userId").equals(uid))
                return Reply.json(o("success", "1", "type", "2", "message", "This mobile number is linked to another account."));
        for (JsonObject k : st.all("kyc", "mobileNo", mobile))
            if (!s(k, "userId").equals(uid)) return Reply.json(o("success", "1", "type", "2", "message", "This mobile number is linked to another account."));
        st.newOtp(uid, "3", mobile, ext, "", s(u, "countryCode"));
        return Reply.json(o("success", "1", "type", "1", "message", "Code sent to " + ext + "-" + mobile));
    }

    static Reply result(String postResult, String message) {
        JsonArray a = new JsonArray();
        a.add(o("post_result", postResult, "message", message));
        return Reply.json(o("results", a));
    }

    static boolean hasFile(Map<String, Req.Part> parts, String name) {
        return parts.containsKey(name) && parts.get(name).bytes.length > 0;
    }

    /** Multipart upload with JSON in header "data": a PAN card (header pancardImage), else KYC details and, with acc_no, a payout request. */
    static Reply upload(Req r) {
        Store st = r.store;
        if (!r.keyOk()) return Reply.badKey();
        Map<String, Req.Part> parts = r.parts();
        return "2".equals(r.h("pancardImage")) ? pan(r, st, parts) : kyc(r, st, parts);
    }

    static Reply pan(Req r, Store st, Map<String, Req.Part> parts) {
        String uid = r.p("userId"), pan = r.p("panNo").trim().toUpperCase();
        String err = st.user(uid) == null ? "Please sign in again." : !pan.matches("[A-Z]{3}[CPHFATBLJG][A-Z][0-9]{4}[A-Z]") ? "Invalid PAN number."
                : !hasFile(parts, "fileUpload1") ? "Please upload your PAN card." : "";
        for (JsonObject b : st.all("bank", "panNo", pan))
            if (err.isEmpty() && !s(b, "userId").equals(uid)) err = "This PAN is already registered with another account.";
        if (!err.isEmpty()) return Reply.json(o("success", "0", "message", err));
        JsonObject b = bankOf(st, uid);
        b.addProperty("panNo", pan);
        b.addProperty("panDoc", uid + "_pan" + r.p("extention"));
        b.addProperty("panStatus", "submitted");
        return Reply.json(o("success", "1", "message", "Your PAN details have been submitted for verification."));
    }

    static Reply kyc(Req r, Store st, Map<String, Req.Part> parts) {
        String uid = r.p("user_id"), acc = r.p("acc_no").trim(), ifsc = r.p("ifscCode").trim().toUpperCase();
        JsonObject u = st.user(uid), k = kycOf(st, uid);
        int amount = Store.num(r.p("amount"), 0), balance = ProfileEndpoints.points(st, uid)[1];
        String err = u == null ? "Please sign in again." : "";
        for (String f : new String[]{"name", "address", "town", "pincode", "state", "mobileNo"}) if (r.p(f).trim().isEmpty()) err = "Please fill in all the details.";
        if (err.isEmpty() && !r.p("pincode").trim().matches("\\d{6}")) err = "Please enter a valid 6 digit pincode.";
        if (err.isEmpty() && !hasFile(parts, "fileUpload1") && s(k, "kycDoc").isEmpty()) err = "Please upload an ID proof.";
        if (err.isEmpty() && !acc.isEmpty()) {
            err = !acc.matches("\\d{9,18}") ? "Please enter a valid account number." : !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}") ? "Invalid IFSC code."
                    : r.p("bankName").trim().isEmpty() || r.p("branchName").trim().isEmpty() ? "Please fill in all the details."
                    : amount <= 0 || amount > balance ? "You have no points to redeem." : "";
            for (JsonObject b : st.all("bank", "accNo", acc))
                if (err.isEmpty() && !s(b, "userId").equals(uid)) return result("Duplicate account", "Details already exists.");
        }
        if (!err.isEmpty()) return result("failure", err);
        if (k == null) k = st.add("kyc", o("userId", uid));
        for (String f : new String[]{"name", "address", "town", "pincode", "state", "mobileNo", "ext"}) k.addProperty(f, r.p(f).trim());
        if (hasFile(parts, "fileUpload1")) {
            k.addProperty("kycDoc", uid + "_kyc1" + r.p("kycDoc"));
            k.addProperty("kycDoc1", hasFile(parts, "fileUpload2") ? uid + "_kyc2" + r.p("kycImage2") : "");
            k.addProperty("status", "pending");
        }
        if (acc.isEmpty()) return result("Success", "Your KYC details have been submitted.");
        JsonObject b = bankOf(st, uid);
        b.addProperty("accNo", acc);
        b.addProperty("bankName", r.p("bankName").trim());
        b.addProperty("branchName", r.p("branchName").trim());
        b.addProperty("ifscCode", ifsc);
        JsonObject pts = st.find("points", "userId", uid);
        if (pts == null) u.addProperty("points", String.valueOf(balance - amount));
        else pts.addProperty("balance", String.valueOf(balance - amount));
        st.add("payouts", o("payoutId", st.nextId("payouts", "payoutId", 1), "userId", uid, "amount", amount, "date", Store.now(),
                "status", "Processing", "accNo", acc.substring(acc.length() - 4)));
        st.add("pointsHistory", o("userId", uid, "date", Store.now(), "activity", "Redeemed to bank account", "points", -amount));
        return result("Success", "Your transfer request has been submitted.");
    }

    /** What the redeem button does for this member: sign in, not enough points, KYC, approval, PAN, transfer. */
    static String redeemAction(Store st, String uid) {
        JsonObject k = kycOf(st, uid), b = st.find("bank", "userId", uid);
        if (st.user(uid) == null) return "appSignIn()";
        if (ProfileEndpoints.points(st, uid)[1] < Store.num(s(st.app(), "minRedeemPoints"), 500)) return "appbtnPointsNotEligible()";
        if (k == null) return "appredeem()";
        if ("pending".equals(s(k, "status"))) return "appbtnApproved()";
        if (s(b, "panNo").isEmpty()) return "appbtnRedirectPanAndoid('')";
        if ("submitted".equals(s(b, "panStatus"))) return "appbtnPanAndroidSubmitted()";
        return "appbtnPageTransfter()";
    }

    static String button(String label, String call) {
        return "<p><button onclick=\"AndroidFunction." + esc(call) + "\">" + esc(label) + "</button></p>";
    }

    static Reply contestPage(Req r) {
        Store st = r.store;
        String uid = r.q("user_id");
        StringBuilder b = new StringBuilder("<p>Write reviews, share them and win points every week.</p><ul>");
        for (JsonObject c : st.list("contests"))
            b.append("<li>").append(esc(s(c, "title"))).append(": ").append(date(num(s(c, "start")), "dd MMM")).append(" - ")
                    .append(date(num(s(c, "end")), "dd MMM yyyy")).append("</li>");
        b.append("</ul>");
        if (st.user(uid) != null) b.append("<p>Your balance: ").append(ProfileEndpoints.points(st, uid)[1]).append(" points</p>");
        b.append(button(st.user(uid) == null ? "Sign in to participate" : "Redeem points", redeemAction(st, uid)));
        return page("Write, Share and Win", b.append(button("Contact us", "appcontact()")).toString());
    }

    static String table(String[] head, List<String[]> rows) {
        StringBuilder b = new StringBuilder("<table border=\"1\" cellpadding=\"4\"><tr>");
        for (String h : head) b.append("<th>").append(esc(h)).append("</th>");
        b.append("</tr>");
        for (String[] row : rows) {
            b.append("<tr>");
            for (String c : row) b.append("<td>").append(esc(c)).append("</td>");
            b.append("</tr>");
        }
        return b.append("</table>").toString();
    }

    static Reply historyPage(Req r) {
        Store st = r.store;
        String uid = r.q("user_id");
        if (st.user(uid) == null) return page("Points history", button("Sign in", "appSignIn()"));
        List<JsonObject> l = st.all("pointsHistory", "userId", uid);
        l.sort(Comparator.comparingLong((JsonObject x) -> -num(s(x, "date"))));
        List<String[]> rows = new ArrayList<>();
        for (JsonObject x : l) rows.add(new String[]{date(num(s(x, "date")), "dd MMM yyyy"), s(x, "activity"), s(x, "points")});
        return page("Points history", "<p>Balance: " + ProfileEndpoints.points(st, uid)[1] + " points</p>"
                + (rows.isEmpty() ? "<p>No points yet.</p>" : table(new String[]{"Date", "Activity", "Points"}, rows))
                + button("Redeem points", redeemAction(st, uid)));
    }

    static Reply receiptsPage(Req r) {
        List<String[]> rows = new ArrayList<>();
        for (JsonObject x : r.store.all("payouts", "userId", r.q("user_id")))
            rows.add(new String[]{date(num(s(x, "date")), "dd MMM yyyy"), s(x, "amount"), "XXXX" + s(x, "accNo"), s(x, "status")});
        return page("Payment history", rows.isEmpty() ? "<p>No payments yet.</p>" : table(new String[]{"Date", "Points", "Account", "Status"}, rows));
    }

    static Reply guidelinesPage(Req r) {
        List<String[]> rows = new ArrayList<>();
        for (JsonObject b : ProfileEndpoints.badges(r.store)) rows.add(new String[]{s(b, "name"), s(b, "criteria")});
        return page("How badges work", "<p>Badges are earned one after another as you review and your reviews are liked.</p>"
                + table(new String[]{"Badge", "How to earn it"}, rows));
    }

    /** Winners of contests of one type, newest first, linking to the review and the author's profile; the weekly page adds a leaderboard. */
    static Reply winnersPage(Req r, String type, String title) {
        Store st = r.store;
        List<JsonObject> l = st.all("contests", "type", type);
        l.sort(Comparator.comparingLong((JsonObject c) -> -num(s(c, "end"))));
        StringBuilder b = new StringBuilder();
        for (JsonObject c : l) {
            JsonObject rv = st.find("reviews", "reviewId", s(c, "winnerReviewId")), u = st.user(s(rv, "userId"));
            if (rv == null) continue;
            b.append("<div><h4>").append(esc(s(c, "title"))).append(" - ").append(date(num(s(c, "end")), "dd MMM yyyy"))
                    .append("</h4><a href=\"#\" onclick=\"AndroidFunction.redirectToRr(").append(js(s(rv, "catId"))).append(",").append(js(s(rv, "reviewId")))
                    .append(");return false;\">").append(esc(s(rv, "title"))).append("</a> on ").append(esc(s(st.find("products", "catId", s(rv, "catId")), "name")))
                    .append(" by <a href=\"#\" onclick=\"AndroidFunction.redirectToProfile(").append(js(s(u, "userId"))).append(",").append(js(s(u, "userName")))
                    .append(");return false;\">").append(esc(s(u, "fullname"))).append("</a></div>");
        }
        if (b.length() == 0) b.append("<p>No winners yet.</p>");
        if ("weekly".equals(type)) {
            b.append("<h3>Leaderboard</h3><ol>");
            List<JsonObject> pts = st.list("points");
            pts.sort(Comparator.comparingInt((JsonObject x) -> -Store.num(s(x, "balance"), 0)));
            for (JsonObject x : pts) {
                JsonObject u = st.user(s(x, "userId"));
                if (PeopleEndpoints.active(u))
                    b.append("<li><a href=\"#\" onclick=\"AndroidFunction.redirectpro(").append(js(s(u, "userId"))).append(",").append(js(s(u, "userName")))
                            .append(");return false;\">").append(esc(s(u, "fullname"))).append("</a> - ").append(esc(s(x, "balance"))).append(" points</li>");
            }
            b.append("</ol>");
        }
        b.append(button("Share on Twitter", "TwitterShare()")).append(button("Share on Facebook", "FacebookPostModal()")).append(button("Copy link", "copyClipboard()"));
        return page(title, b.toString());
    }

    static Reply wholePage(Req r) {
        return page("Contests", "<p>Write a review to take part. Winners are picked every day and every week.</p>"
                + button("Write a review", "redirectToWrite()") + button("Weekly contest", "redirectToWeekly()")
                + button("Review of the day", "redirectToRod()") + button("Share on WhatsApp", "WhatsappShare()"));
    }
}
