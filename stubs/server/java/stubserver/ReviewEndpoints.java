// Stand-in for the app's backend: reading reviews (list, one review, votes, comments, flags, shares) and writing them (form, post, drafts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.ProductEndpoints.product;
import static stubserver.Reply.o;
import static stubserver.Reply.row;
import static stubserver.Store.s;

final class ReviewEndpoints {
    /** Shortest review text (without spaces and line breaks) the server takes. */
    static final int MIN_LENGTH = 30;

    static void register(StubServer s) {
        s.on("/android/readReview.asmx/getReviewPop", ReviewEndpoints::review);
        s.on("/android/readReview.asmx/rating_breakup", ReviewEndpoints::breakup);
        s.on("/android/app.asmx/postreviewrating", ReviewEndpoints::rate);
        s.on("/android/app.asmx/shareTrack", ReviewEndpoints::share);
        s.on("/android/readReview.asmx/corpResponse", ReviewEndpoints::comments);
        s.on("/android/readReview.asmx/corpComments", ReviewEndpoints::comment);
        s.on("/android/appnew.asmx/saveFlagStatus", ReviewEndpoints::flag);
        s.on("/apiMSMobile/realestateApp/saveJustifyAndroid", ReviewEndpoints::justify);
        s.on("/android/readAllReview.asmx/getUserReview", ReviewEndpoints::userReviews);
        s.on("/android/mob_writereview.aspx", ReviewEndpoints::writeForm);
        s.on("/android/app.asmx/postproductreviews3", ReviewEndpoints::post);
        s.on("/android/appnew.asmx/saveMouthpadReview", ReviewEndpoints::mouthpadReview);
        s.on("/android/reviewTimeTracking.asmx/reviewTimeTracking", ReviewEndpoints::timeTracking);
        s.on("/android/appnew.asmx/SaveReviewDraft", ReviewEndpoints::saveDraft);
        s.on("/android/appnew.asmx/GetReviewDraft", ReviewEndpoints::getDraft);
        s.on("/android/appnew.asmx/DeleteDraft", ReviewEndpoints::deleteDraft);
        s.on("/android/appnew.asmx/LinkDel", ReviewEndpoints::unlinkImage);
    }

    static String date(JsonObject o, String pattern) {
        return MessageEndpoints.date(MessageEndpoints.num(s(o, "date")), pattern);
    }

    /** Votes: 5 very useful, 4 useful, 3 somewhat useful, 2 not useful; a review's likes count votes of 4 and up. */
    static boolean useful(String rated) {
        return Store.num(rated, 0) >= 4;
    }

    static JsonObject vote(Store st, String reviewId, String userId) {
        for (JsonObject v : st.all("ratings", "reviewId", reviewId)) if (s(v, "userId").equals(userId)) return v;
        return null;
    }

    static boolean anonymous(JsonObject rv) {
        return "1".equals(s(rv, "isAnonymous"));
    }

    static String userImage(Req r, JsonObject u) {
        return s(u, "image").isEmpty() ? "" : r.base() + "images/users/m/" + s(u, "image");
    }

    static boolean flagged(Store st, String reviewId) {
        return st.find("flags", "reviewId", reviewId) != null;
    }

    /** One review; reading it counts a view. */
    static Reply review(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject rv = st.find("reviews", "reviewId", r.p("reviewId"));
        if (rv == null || "0".equals(s(rv, "status"))) return Reply.json(o("success", "0", "message", "This review is not available."));
        rv.addProperty("readCount", String.valueOf(Store.num(s(rv, "readCount"), 0) + 1));
        String me = r.p("userId"), id = s(rv, "reviewId");
        JsonObject u = st.user(s(rv, "userId")), p = product(st, s(rv, "catId")), v = vote(st, id, me);
        boolean anon = anonymous(rv), own = s(rv, "userId").equals(me), reviewed = false;
        for (JsonObject x : st.all("reviews", "catId", s(p, "catId"))) reviewed |= !me.isEmpty() && s(x, "userId").equals(me);
        String[] img = {s(rv, "img1"), s(rv, "img2")};
        return Reply.json(o("success", "1", "revcount", s(p, "reviewCount"), "catName", s(p, "name"),
                "isadvice", "1".equals(s(p, "isAdvice")) ? "1" : "0", "userReviewAvail", reviewed ? "1" : "0", "isCorp", s(p, "isCorp"), "corpId", s(p, "corpId"),
                "reviewid", id, "title", s(rv, "title"), "review", s(rv, "review"), "showdate", date(rv, "dd MMM yyyy"),
                "image1", img[0].isEmpty() ? "" : r.base() + "images/" + img[0], "image2", img[1].isEmpty() ? "" : r.base() + "images/" + img[1],
                "reviewrating", Store.num(s(rv, "likes"), 0), "totalreadcount", s(rv, "readCount"),
                "commentcount", st.all("comments", "reviewId", id).size(), "username", anon ? "Anonymous" : s(u, "fullname"), "stamp", "",
                "stampMessage", "", "userimage", anon ? "" : userImage(r, u), "userId", anon ? "" : s(rv, "userId"), "userStarRating", s(rv, "rating"),
                "starwriter", anon ? "0" : s(u, "isGoldUser"), "review_key", id, "israted", v == null ? "0" : "1", "rateValue", s(v, "rated"),
                "userBadge", anon ? "" : PeopleEndpoints.badge(u), "isVerified", anon ? "0" : s(u, "isVerified"), "verifiedMember", s(rv, "isVerified"),
                "flagStatus", flagged(st, id) ? "1" : "0", "video", s(rv, "video"),
                "isShowJustify", own && flagged(st, id) && st.find("justifications", "reviewId", id) == null ? "1" : "0",
                "isAnonymous", anon ? "1" : "0", "redirectCatid", "", "msId", anon ? "" : s(u, "userName"), "isGoldUser", anon ? "0" : s(u, "isGoldUser")));
    }

    /** rated is the tab: "0" very useful, "1" useful (or somewhat), "2" not useful. Rows [userId, userName, fullname, image, followed]. */
    static Reply breakup(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String tab = r.p("rated"), me = r.p("userId");
        JsonArray res = new JsonArray();
        res.add(row("userId", "userName", "name", "image", "isFollowed"));
        for (JsonObject v : st.all("ratings", "reviewId", r.p("review_id"))) {
            int rated = Store.num(s(v, "rated"), 0);
            JsonObject u = st.user(s(v, "userId"));
            if (u != null && ("0".equals(tab) ? rated == 5 : "1".equals(tab) ? rated == 4 || rated == 3 : rated == 2))
                res.add(row(s(u, "userId"), s(u, "userName"), s(u, "fullname"), s(u, "image"), PeopleEndpoints.followed(st, me).contains(s(u, "userId")) ? "1" : "0"));
        }
        return Reply.json(o("success", "1", "results", res));
    }

    static Reply result(String postResult, String message) {
        JsonArray a = new JsonArray();
        a.add(o("post_result", postResult, "errorMessage", message));
        return Reply.json(o("results", a));
    }

    /** One vote per member and review (a later vote replaces it); not on one's own review. */
    static Reply rate(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String me = r.q("user_id"), rating = r.q("rating");
        JsonObject rv = st.find("reviews", "reviewId", r.q("review_id"));
        if (rv == null || st.user(me) == null || !rating.matches("[2-5]")) return Reply.text("failure");
        if (s(rv, "userId").equals(me)) return result("failure", "You cannot rate your own review.");
        JsonObject v = vote(st, s(rv, "reviewId"), me);
        int likes = Store.num(s(rv, "likes"), 0) + (useful(rating) ? 1 : 0) - (v != null && useful(s(v, "rated")) ? 1 : 0);
        rv.addProperty("likes", String.valueOf(Math.max(0, likes)));
        if (v != null) v.addProperty("rated", rating);
        else {
            st.add("ratings", o("reviewId", s(rv, "reviewId"), "userId", me, "rated", rating));
            JsonObject p = product(st, s(rv, "catId"));
            if (useful(rating))
                PeopleEndpoints.notify(st, s(rv, "userId"), "1", s(st.user(me), "fullname") + " found your review of " + s(p, "name") + " useful.", me,
                        s(rv, "catId"), s(rv, "reviewId"), s(p, "level1"));
        }
        return result("Success", "");
    }

    static Reply share(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject rv = r.store.find("reviews", "reviewId", r.q("review_id"));
        if (rv == null) return result("failure", "Review not found.");
        r.store.add("shares", o("reviewId", s(rv, "reviewId"), "catId", s(rv, "catId"), "userId", r.q("user_id"), "shareId", r.q("share_id"), "time", Store.now()));
        return result("Success", "");
    }

    /** Comments and the brand's responses: [commentId, userId, name, image, comment, date, "1" brand]. */
    static Reply comments(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        List<JsonObject> l = st.all("comments", "reviewId", r.p("reviewId"));
        JsonArray res = new JsonArray();
        res.add(row("commentId", "userId", "name", "image", "comment", "date", "isCorp"));
        for (JsonObject c : l) {
            JsonObject u = st.user(s(c, "userId"));
            res.add(row(s(c, "commentId"), s(c, "userId"), s(u, "fullname"), userImage(r, u), s(c, "comment"), date(c, "dd MMM yyyy"),
                    "1".equals(s(c, "isCorp")) ? "1" : "0"));
        }
        return Reply.json(o("success", "1", "title", l.size() + (l.size() == 1 ? " Comment" : " Comments"), "result", res));
    }

    /** A comment on a review; a member of the product's brand account answers as the brand. */
    static Reply comment(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String text = r.p("comment").trim(), me = r.p("userId");
        JsonObject rv = st.find("reviews", "reviewId", r.p("reviewId")), u = st.user(me);
        if (rv == null) return Reply.json(o("success", "0", "message", "This review is not available."));
        if (u == null) return Reply.json(o("success", "0", "message", "Please sign in to comment."));
        if (text.isEmpty()) return Reply.json(o("success", "0", "message", "Please write a comment."));
        if (MessageEndpoints.badWords(st, text)) return Reply.json(o("success", "0", "message", "Your comment has some bad words."));
        JsonObject p = product(st, s(rv, "catId"));
        String corpId = s(p, "corpId");
        boolean brand = !corpId.isEmpty() && (me.equals(corpId) || s(u, "subUCorpId").equals(corpId));
        st.add("comments", o("commentId", st.nextId("comments", "commentId", 1), "reviewId", s(rv, "reviewId"), "userId", me, "comment", text,
                "date", Store.now(), "isCorp", brand ? "1" : "0"));
        if (!me.equals(s(rv, "userId")))
            PeopleEndpoints.notify(st, s(rv, "userId"), "11", s(u, "fullname") + " commented on your review of " + s(p, "name") + ".", me,
                    s(rv, "catId"), s(rv, "reviewId"), s(p, "level1"));
        return Reply.json(o("success", "1", "message", "Comment posted."));
    }

    static Reply flag(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String me = r.p("userId");
        JsonObject rv = st.find("reviews", "reviewId", r.p("reviewKey"));
        if (rv == null || st.user(me) == null) return Reply.json(o("success", "0", "message", "This review is not available."));
        if (s(rv, "userId").equals(me)) return Reply.json(o("success", "0", "message", "You cannot flag your own review."));
        if (r.p("reason").isEmpty()) return Reply.json(o("success", "0", "message", "Please choose a reason."));
        st.add("flags", o("reviewId", s(rv, "reviewId"), "userId", me, "reason", r.p("reason"), "date", Store.now()));
        return Reply.json(o("success", "1", "message", "Thank you. This review has been reported."));
    }

    /** The writer of a flagged review answers the flag. */
    static Reply justify(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject rv = st.find("reviews", "reviewId", r.p("reviewKey"));
        String text = r.p("justifyContent").trim();
        if (rv == null || !s(rv, "userId").equals(r.p("userId")) || !flagged(st, s(rv, "reviewId")))
            return Reply.json(o("success", "0", "message", "There is nothing to justify for this review."));
        if (text.isEmpty()) return Reply.json(o("success", "0", "message", "Please write your justification."));
        st.add("justifications", o("reviewId", s(rv, "reviewId"), "userId", r.p("userId"), "content", text, "date", Store.now()));
        return Reply.json(o("success", "1", "message", "Thank you. Your justification has been submitted."));
    }

    /** The member's reviews of a product, newest first. */
    static Reply userReviews(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject p = product(st, r.p("catId"));
        JsonArray res = new JsonArray();
        List<JsonObject> l = p == null ? new ArrayList<>() : ProductEndpoints.reviews(st, s(p, "catId"));
        l.sort(Comparator.comparingLong((JsonObject rv) -> -MessageEndpoints.num(s(rv, "date"))));
        for (JsonObject rv : l) {
            String text = s(rv, "review").replace("<br>", " ");
            if (s(rv, "userId").equals(r.p("userId")))
                res.add(o("review_id", s(rv, "reviewId"), "cat_id", s(p, "catId"), "review_short", text.length() > 100 ? text.substring(0, 100) + "..." : text,
                        "msdate", date(rv, "dd MMM yyyy"), "rating", s(rv, "rating"), "cat_name", s(p, "name"), "prodimgsrc", s(p, "image"),
                        "title", s(rv, "title"), "level1", s(p, "level1")));
        }
        return Reply.json(o("results", res));
    }

    /** The review the form edits: reviewId, else the member's newest review of the product, else none. */
    static JsonObject editable(Store st, String userId, String catId, String reviewId) {
        JsonObject rv = st.find("reviews", "reviewId", reviewId);
        if (rv != null) return s(rv, "userId").equals(userId) ? rv : null;
        JsonObject best = null;
        for (JsonObject x : st.all("reviews", "catId", catId))
            if (s(x, "userId").equals(userId) && live(x) && (best == null || MessageEndpoints.num(s(x, "date")) > MessageEndpoints.num(s(best, "date")))) best = x;
        return best;
    }

    static boolean live(JsonObject rv) {
        return ProductEndpoints.live(rv);
    }

    static String imageRef(Req r, String path) {
        return path.isEmpty() ? "" : "//" + r.base().substring(7) + "images/" + path;
    }

    /** JSON despite the suffix: {results:{...}}; writeReviewDisable (text) when the member can't review this product. */
    static Reply writeForm(Req r) {
        Store st = r.store;
        String uid = r.q("userid");
        JsonObject p = product(st, r.q("cid")), u = st.user(uid), level = st.find("categories", "id", s(p, "level1"));
        JsonObject rv = p == null ? null : editable(st, uid, s(p, "catId"), r.q("reviewId")), corp = st.user(s(p, "corpId"));
        JsonArray ask = new JsonArray();
        for (JsonObject q : st.all("ratingQuestions", "level1", s(p, "level1"))) {
            String rated = "0";
            for (JsonObject x : st.all("questionRatings", "reviewId", s(rv, "reviewId"))) if (s(x, "questionId").equals(s(q, "questionId"))) rated = s(x, "rating");
            if (ask.size() < 7) ask.add(o("QuestionID", s(q, "questionId"), "QuestionText", s(q, "text"), "Rating", rated));
        }
        String[] kv = {"cat_id", s(p, "catId"), "level1Name", s(level, "name"), "level1", s(p, "level1"), "image", ProductEndpoints.image(r, p, "m"),
                "mergeParent", s(p, "mergeParent").isEmpty() ? "0" : s(p, "mergeParent"), "isLocation", "1".equals(s(level, "isLocationBased")) ? "1" : "0",
                "custWriteReview", "0", "isCorp", s(p, "isCorp"), "vidyes", s(rv, "video").isEmpty() ? "0" : "1", "vidURL", s(rv, "video"),
                "cat_name", s(p, "name"), "brandName", s(corp, "fullname"), "hashTag", "", "img1", imageRef(r, s(rv, "img1")), "img2", imageRef(r, s(rv, "img2")),
                "anonymousText", "20".equals(s(p, "parent")) ? "Hide my name from the employer" : "", "anonymousFlag", anonymous(rv) ? "1" : "0",
                "review", s(rv, "review"), "title", s(rv, "title"), "isExpressReview", "0", "prodrating", rv == null ? "0" : String.valueOf(Store.num(s(rv, "rating"), 0))};
        JsonObject res = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) res.addProperty(kv[i], kv[i + 1]);
        res.addProperty("review_id", rv == null ? 0 : Store.num(s(rv, "reviewId"), 0));
        res.addProperty("minLength", MIN_LENGTH);
        res.addProperty("recommend", Store.num(s(rv, "recommend"), 1));
        res.add("objRatingQuestion", ask);
        res.add("objTextQuestion", new JsonArray());
        String no = p == null ? "This product is not available for reviews." : u == null ? "Please sign in to write a review."
                : "1".equals(s(u, "isBlocked")) ? "Your account has been blocked." : "1".equals(s(u, "isCorp")) ? "Brand accounts cannot write reviews." : "";
        if (!no.isEmpty()) res.addProperty("writeReviewDisable", no);
        return Reply.json(o("results", res));
    }

    static String stripped(String review) {
        return review.replace("<br>", "").replaceAll("\\s", "");
    }

    /**
     * user_id "<id>|<sessionId>"; the URL-encoded review is in header catids, question ratings in header arruniqusetionids
     * ("rating,questionId|..."), recommend_review "<recommend>|<anonymous>". Review ids over 0 edit that review.
     */
    static Reply post(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String[] who = (r.q("user_id") + "|").split("\\|", -1);
        JsonObject u = st.user(who[0]), p = product(st, r.q("cat_id")), ses = st.find("sessions", "sessionId", who[1]);
        if (u == null) return result("htmlError", "Please sign in to write a review.");
        if ("1".equals(s(u, "isBlocked"))) return Reply.json(o("isBlocked", "1", "message", "Your account has been blocked."));
        if (ses == null || !s(ses, "userId").equals(who[0]) || !"1".equals(s(ses, "active"))) return result("htmlError", "Your session has expired. Please sign in again.");
        if (p == null) return result("htmlError", "This product is not available for reviews.");
        String body = Req.dec(r.h("catids")).trim(), title = r.q("title").trim();
        boolean advice = "1".equals(s(p, "isAdvice"));
        int rating = (int) Math.round(HomeEndpoints.parse(r.q("prodrating")));
        if (body.isEmpty() || title.isEmpty()) return result("htmlError", "Please write a title and your review.");
        if ((body.replace("<br>", "") + title).matches("(?s).*<\\s*[a-zA-Z/!].*")) return result("htmlError", "HTML tags are not allowed in reviews.");
        if (stripped(body).length() < MIN_LENGTH) return result("htmlError", "Review needs to be of more than " + MIN_LENGTH + " characters.");
        if (!advice && (rating < 1 || rating > 5)) return result("htmlError", "Please rate the product.");
        if (MessageEndpoints.badWords(st, title + " " + body)) return result("bad words", "");
        String[] rec = (r.q("recommend_review") + "|").split("\\|", -1);
        JsonObject rv;
        if (Store.num(r.q("review_id"), 0) > 0) {
            rv = st.find("reviews", "reviewId", r.q("review_id"));
            if (rv == null || !s(rv, "userId").equals(who[0])) return result("htmlError", "This review can't be edited.");
        } else {
            rv = st.add("reviews", o("reviewId", st.nextId("reviews", "reviewId", 9001), "catId", s(p, "catId"), "userId", who[0], "date", Store.now(),
                    "readCount", "0", "likes", "0", "isVerified", "0", "status", "1", "img1", "", "img2", ""));
            st.addFeed(who[0], "1", s(p, "catId"), s(rv, "reviewId"), "", "", "");
        }
        String id = s(rv, "reviewId");
        String[][] kv = {{"title", title}, {"review", body}, {"rating", advice ? "0" : String.valueOf(rating)}, {"recommend", advice ? "2" : rec[0]},
                {"isAnonymous", "1".equals(rec[1]) ? "1" : "0"}, {"video", r.q("vidyes").startsWith("1") ? r.q("vidurl") : ""},
                {"pasteCount", r.h("pasteCount")}, {"customAnswers", r.q("quesType")}};
        for (String[] e : kv) rv.addProperty(e[0], e[1]);
        for (JsonObject q : st.all("questionRatings", "reviewId", id)) st.arr("questionRatings").remove(q);
        for (String pair : r.h("arruniqusetionids").split("\\|")) {
            String[] x = pair.split(",");
            JsonObject q = x.length == 2 ? st.find("ratingQuestions", "questionId", x[1].trim()) : null;
            if (q != null)
                st.add("questionRatings", o("reviewId", id, "catId", s(p, "catId"), "questionId", s(q, "questionId"), "question", s(q, "text"),
                        "rating", String.valueOf((int) HomeEndpoints.parse(x[0]))));
        }
        for (JsonObject ph : st.all("photos", "userId", who[0]))
            if (s(ph, "catId").equals(s(p, "catId")) && s(ph, "reviewId").isEmpty() && !"1".equals(s(ph, "isMenu"))) {
                String slot = s(rv, "img1").isEmpty() ? "img1" : s(rv, "img2").isEmpty() ? "img2" : "";
                if (slot.isEmpty()) break;
                rv.addProperty(slot, "photos/" + s(ph, "file"));
                ph.addProperty("reviewId", id);
            }
        for (JsonObject d : st.all("drafts", "userId", who[0])) if (s(d, "catId").equals(s(p, "catId"))) st.arr("drafts").remove(d);
        ProductEndpoints.recompute(st, p);
        JsonArray a = new JsonArray();
        a.add(o("post_result", "Success", "errorMessage", "", "cat_id", s(p, "catId"), "review_id", id, "revId", id, "layerStatus", "OFF",
                "Image", s(p, "image"), "Heading", "", "Content", "", "Bottom", "", "ShareID", "", "hideLayer", "0"));
        return Reply.json(o("results", a));
    }

    /** A review of a product the member added (mouthpadid), kept until the product is approved; headers review (URL-encoded) and title. */
    static Reply mouthpadReview(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String body = Req.dec(r.h("review")).trim(), title = Req.dec(r.h("title")).trim(), uid = r.p("userId");
        if (st.user(uid) == null) return Reply.json(o("success", "0", "message", "Please sign in to write a review."));
        if (r.p("mouthpadid").isEmpty()) return Reply.json(o("success", "0", "message", "This product is not available for reviews."));
        if (body.isEmpty() || title.isEmpty()) return Reply.json(o("success", "0", "message", "Please write a title and your review."));
        if (MessageEndpoints.badWords(st, title + " " + body)) return Reply.json(o("success", "0", "message", "Your review content has some bad words."));
        st.add("mouthpadReviews", o("mouthpadId", r.p("mouthpadid"), "userId", uid, "title", title, "review", body, "rating", r.p("rating"),
                "recommend", r.p("recommendation"), "pasteCount", r.h("pasteCount"), "date", Store.now()));
        return Reply.json(o("success", "1", "message", "Your review will be published once the product is approved."));
    }

    static Reply timeTracking(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        r.store.add("reviewTimes", o("userId", r.p("userId"), "catId", r.p("catId"), "time", Store.now()));
        return Reply.json(o("success", "1"));
    }

    static JsonObject draft(Store st, String userId, String catId) {
        for (JsonObject d : st.all("drafts", "userId", userId)) if (s(d, "catId").equals(catId)) return d;
        return null;
    }

    /** One draft per member and product; uniqueRating "questionId|rating,...". rowCount = the member's drafts. */
    static Reply saveDraft(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId");
        JsonObject p = product(st, r.p("catId"));
        if (st.user(uid) == null) return Reply.json(o("message", "Please sign in first."));
        if (p == null) return Reply.json(o("message", "This product is not available."));
        if (r.p("reviewTitle").trim().isEmpty() && r.p("review").trim().isEmpty() && Store.num(r.p("starRating"), 0) == 0)
            return Reply.json(o("message", "There is nothing to save."));
        JsonObject d = draft(st, uid, s(p, "catId"));
        if (d == null) d = st.add("drafts", o("draftId", st.nextId("drafts", "draftId", 1), "userId", uid, "catId", s(p, "catId")));
        String[][] kv = {{"title", r.p("reviewTitle")}, {"review", r.p("review").replace("\n", "<br>")}, {"rating", String.valueOf(Store.num(r.p("starRating"), 0))},
                {"recommendation", r.p("Recommendation")}, {"isAdvice", r.p("isAdvice")}, {"vidurl", r.p("vidurl")}, {"vidyes", r.p("vidyes")},
                {"uniqueRating", r.p("uniqueRating")}, {"date", String.valueOf(Store.now())}};
        for (String[] e : kv) d.addProperty(e[0], e[1]);
        return Reply.json(o("message", "success", "rowCount", String.valueOf(st.all("drafts", "userId", uid).size())));
    }

    /** Always exactly one row (the write form is filled from it): draftStatus false when there is no draft. */
    static Reply getDraft(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject p = product(st, r.p("catId")), d = draft(st, r.p("userId"), s(p, "catId"));
        StringBuilder ids = new StringBuilder(), rates = new StringBuilder();
        for (String pair : s(d, "uniqueRating").split(",")) {
            String[] x = pair.split("\\|");
            if (x.length < 2) continue;
            ids.append(ids.length() > 0 ? "|" : "").append(x[0]);
            rates.append(rates.length() > 0 ? "|" : "").append(x[1]);
        }
        JsonObject row = o("catId", s(p, "catId"), "catName", s(p, "name"), "date", d == null ? "" : date(d, "dd MMM yyyy"), "vidurl", s(d, "vidurl"),
                "vidyes", s(d, "vidyes"), "imageUrl", ProductEndpoints.image(r, p, "m"), "isAdvice", s(d, "isAdvice"),
                "levelName", s(st.find("categories", "id", s(p, "level1")), "name"), "mergeParentId", s(p, "mergeParent"), "operationType", d == null ? "" : "edit",
                "questionId", ids, "questionName", "", "questionRating", rates, "recommendation", s(d, "recommendation"), "reviewBody", s(d, "review"),
                "reviewTitle", s(d, "title"), "starRating", d == null || "0".equals(s(d, "rating")) ? "" : s(d, "rating"), "timeStamp", s(d, "date"),
                "userId", r.p("userId"));
        row.addProperty("draftStatus", d != null);
        row.addProperty("pasteCount", Store.num(s(d, "pasteCount"), 0));
        JsonArray a = new JsonArray();
        a.add(row);
        return Reply.json(o("results", a));
    }

    /** catId may list several products, comma-separated. */
    static Reply deleteDraft(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        int n = 0;
        for (String cat : r.p("catId").split(",")) {
            JsonObject d = draft(st, r.p("userId"), cat.trim());
            if (d != null && st.arr("drafts").remove(d)) n++;
        }
        if (n == 0) return Reply.json(o("success", "0", "message", "No draft to delete."));
        return Reply.json(o("success", "1", "message", n == 1 ? "Draft deleted." : n + " drafts deleted."));
    }

    /** Removes image slot num (1 or 2) of the member's review. */
    static Reply unlinkImage(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        JsonObject rv = st.find("reviews", "reviewId", r.p("reviewId"));
        String slot = "img" + r.p("num");
        if (rv == null || !s(rv, "userId").equals(r.p("userId")) || !rv.has(slot) || s(rv, slot).isEmpty())
            return Reply.json(o("success", "0", "message", "Image not found."));
        for (JsonObject ph : st.all("photos", "reviewId", s(rv, "reviewId"))) if (s(rv, slot).endsWith("/" + s(ph, "file"))) ph.addProperty("reviewId", "");
        rv.addProperty(slot, "");
        return Reply.json(o("success", "1", "message", "success"));
    }
}
