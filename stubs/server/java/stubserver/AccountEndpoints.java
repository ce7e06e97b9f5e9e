// Stand-in for the app's backend: account-menu and app-level calls (corp strip, tracking, rate-us, feedback, drafts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.Reply.o;
import static stubserver.Store.s;

final class AccountEndpoints {
    static void register(StubServer s) {
        s.on("/android/app.asmx/HideCorpStrip", AccountEndpoints::hideCorpStrip);
        s.on("/android/appnew.asmx/RodTrack", AccountEndpoints::rodTrack);
        s.on("/android/app.asmx/InsertRateUs", AccountEndpoints::rateUs);
        s.on("/android/app.asmx/sendmail_version_2", AccountEndpoints::sendMail);
        s.on("/apiMSMobile/dashboard/submitFeedbackForm", AccountEndpoints::feedbackForm);
        s.on("/android/appnew.asmx/getUserDetails", AccountEndpoints::userDetails);
        s.on("/android/appnew.asmx/GetAllReviewDraft", AccountEndpoints::drafts);
    }

    /** Hides the renewal strip of the user's corporate account (its own, or the parent of a sub user). */
    static Reply hideCorpStrip(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject u = r.store.user(r.p("userId"));
        if (u == null) return Reply.json(o("success", "0", "message", "User not found."));
        JsonObject corp = s(u, "subUCorpId").isEmpty() ? u : r.store.user(s(u, "subUCorpId"));
        if (corp != null) corp.addProperty("stripHidden", "1");
        return Reply.json(o("success", "1", "message", "success"));
    }

    static Reply rodTrack(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        r.store.add("pageTracks", o("userId", r.p("userId"), "pageType", r.p("pageType"), "pageCount", r.p("Page_Count"), "time", Store.now()));
        return Reply.json(o("success", "1"));
    }

    /** Sent without an API key. */
    static Reply rateUs(Req r) {
        r.store.add("rateUs", o("userId", r.p("userId"), "rateStatus", r.p("rateStatus"), "ratingStar", r.p("ratingStar"),
                "platform", r.p("platform"), "appVersion", r.p("appVersion"), "time", Store.now()));
        return Reply.json(o("results", "Success"));
    }

    static Reply sendMail(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String text = r.p("mailcontent").trim(), email = r.p("emailID").trim();
        String res = text.isEmpty() || !email.contains("@") ? "failure" : MessageEndpoints.badWords(r.store, text) ? "bad words" : "Success";
        if ("Success".equals(res))
            r.store.add("feedback", o("username", r.p("username"), "email", email, "content", text, "appVersion", r.p("appVersion"),
                    "device", r.p("manufacturer") + " " + r.p("model") + " " + r.p("OS"), "location", r.p("location"), "time", Store.now()));
        JsonArray a = new JsonArray();
        a.add(o("post_result", res));
        return Reply.json(o("results", a));
    }

    static Reply feedbackForm(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        String comment = r.p("comment").trim(), email = r.p("email").trim();
        if (r.p("name").trim().isEmpty() || comment.isEmpty()) return Reply.json(o("success", "0", "message", "Please fill in your name and comment."));
        if (!email.contains("@")) return Reply.json(o("success", "0", "message", "Please enter a valid email address."));
        r.store.add("feedback", o("userId", r.p("userId"), "name", r.p("name"), "telephone", r.p("telephone"), "email", email,
                "content", comment, "hasImage", r.p("base64Img").isEmpty() ? "0" : "1", "time", Store.now()));
        return Reply.json(o("success", "1", "message", "Thank you! Your request has been submitted."));
    }

    /** isVerified is the mobile verification flag (the feedback forms ask for an OTP while it is "0"). */
    static Reply userDetails(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject u = r.store.user(r.p("userId"));
        if (u == null) return Reply.json(o("success", "0", "errorMessage", "User not found."));
        return Reply.json(ProfileEndpoints.editable(u, o("success", "1", "name", s(u, "fullname"), "email", s(u, "email"), "mobileNo", s(u, "primaryNumber"),
                "ext", s(u, "ext"), "countryCode", s(u, "countryCode"), "isVerified", s(u, "isMobileVerified"))));
    }

    /** The user's drafts, newest first; success "0" with a message when there are none. */
    static Reply drafts(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        List<JsonObject> l = st.all("drafts", "userId", r.p("userId"));
        if (l.isEmpty()) return Reply.json(o("success", "0", "message", "You have no drafts."));
        l.sort(Comparator.comparingLong((JsonObject d) -> MessageEndpoints.num(s(d, "date"))).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject d : l) {
            JsonObject p = st.find("products", "catId", s(d, "catId"));
            String review = s(d, "review"), date = MessageEndpoints.date(MessageEndpoints.num(s(d, "date")), "dd MMM yyyy");
            a.add(o("draft_id", s(d, "draftId"), "ms_date", s(d, "date"), "msdate", date, "prev_last_draft_date", s(d, "date"),
                    "image", s(p, "image").isEmpty() ? "" : r.base() + "images/prod/" + s(p, "catId") + "s" + s(p, "image"),
                    "parent", s(p, "parent"), "parent2", SearchEndpoints.catName(st, s(p, "parent2")), "cat_id", s(d, "catId"), "cat_name", s(p, "name"),
                    "review_short", review.length() > 100 ? review.substring(0, 100) + "..." : review, "review_full", review,
                    "rating", s(d, "rating"), "title", s(d, "title"), "draftCnt", l.size(), "isAdvice", s(d, "isAdvice")));
        }
        return Reply.json(o("success", "1", "results", a));
    }
}
