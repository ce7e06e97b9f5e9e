// Stand-in for the app's backend: the terms/privacy and travel-guide pages its WebViews load, as plain HTML.
package stubserver;

import com.google.gson.JsonObject;

import static stubserver.Store.s;

final class PageEndpoints {
    static void register(StubServer s) {
        s.on("/android/termpolios.aspx", PageEndpoints::policy);
        s.on("/android/travel_guide.aspx", PageEndpoints::travelGuide);
    }

    static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Reply page(String title, String body) {
        return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>");
    }

    /** logo=true (sign-up) adds a welcome line; the feedback link calls the page's AndroidFunction.feedbackform(). */
    static Reply policy(Req r) {
        return page("Terms and Privacy Policy", (r.q("logo").isEmpty() ? "" : "<p><b>Welcome!</b></p>")
                + "<p>We use your e-mail address and mobile number only to run your account and never sell them.</p>"
                + "<p>Reviews must describe your own experience. Reviews with abusive words are not published.</p>"
                + "<p>Points are credited for published reviews and can be redeemed after KYC verification.</p>"
                + "<p><a href=\"#\" onclick=\"AndroidFunction.feedbackform();return false;\">Send us your feedback</a></p>");
    }

    static Reply travelGuide(Req r) {
        JsonObject t = r.store.find("travelDestinations", "catId", r.q("catid"));
        if (t == null) return page("Travel Guide", "<p>No guide available.</p>");
        return page(RealEstateEndpoints.name(r.store, s(t, "catId")) + " Travel Guide", TravelEndpoints.guide(t));
    }
}
