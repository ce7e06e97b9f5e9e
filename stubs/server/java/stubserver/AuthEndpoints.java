// Stand-in for the app's backend: start-up, sign-in, sign-up, OTP, two-factor and account endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Reply.o;
import static stubserver.Store.s;

final class AuthEndpoints {
    static final String LIMIT_TEXT = "Limit reached!Your login session is active on another device. Please logout from the other device or purchase an additional login.";

    static void register(StubServer s) {
        s.on("/android/appnew.asmx/getAuth", AuthEndpoints::getAuth);
        s.on("/android/appnew.asmx/checkUpdateOtp", AuthEndpoints::checkUpdateOtp);
        s.on("/android/app.asmx/srchCategoryId", AuthEndpoints::srchCategoryId);
        s.on("/android/appRegister.aspx", AuthEndpoints::appRegister);
        s.on("/android/appnew.asmx/generateOtp", AuthEndpoints::generateOtp);
        s.on("/android/appnew.asmx/verifyOtp", AuthEndpoints::verifyOtp);
        s.on("/android/appnew.asmx/ExistingFbUsers", AuthEndpoints::fbUser);
        s.on("/android/appnew.asmx/ExistingFbUsersverifyotp", AuthEndpoints::fbVerify);
        s.on("/android/appnew.asmx/twofactor", AuthEndpoints::twoFactor);
        s.on("/android/appnew.asmx/get2fastatus", AuthEndpoints::twoFaStatus);
        s.on("/android/appnew.asmx/changePassowrd", AuthEndpoints::changePassword);
        s.on("/android/appnew.asmx/forgotPassword", AuthEndpoints::forgotPassword);
        s.on("/android/app.asmx/CorpLogoutButton", AuthEndpoints::corpLogout);
    }

    static Reply getAuth(Req r) {
        boolean ok = false;
        for (JsonElement t : r.store.app().getAsJsonArray("authTokens")) ok |= t.getAsString().equals(r.h("authId"));
        if (!ok) return Reply.json(o("success", "0", "authKey", "", "errorMessage", "Invalid auth token"));
        return Reply.json(o("success", "1", "authKey", r.store.issueKey(r.h("platform"), r.p("appVersion"))));
    }

    static Reply checkUpdateOtp(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject app = r.store.app();
        boolean old = Store.compareVersions(r.p("appVersion"), s(app, "minVersion")) < 0;
        JsonObject res = o("success", "1", "isUpdated", old ? "0" : "1", "isForceUpdate", old ? s(app, "forceUpdate") : "0",
                "updateTitle", s(app, "updateTitle"), "updateContent", s(app, "updateContent"), "isOtpVerified", "1",
                "primaryNumber", "", "ext", "", "countryCode", "", "dsource", "0", "block", "1", "stayloggedin", "on", "twofa", "0");
        if (!"1".equals(r.p("isLoggedIn"))) return Reply.json(res);
        JsonObject u = r.store.user(r.p("userId"));
        if (u == null) {
            res.addProperty("block", "0");
            return Reply.json(res);
        }
        if ("1".equals(s(u, "isBlocked"))) return Reply.json(o("success", "0", "isBlocked", "1"));
        for (String k : new String[]{"isOtpVerified", "primaryNumber", "ext", "countryCode", "dsource", "twofa"}) res.addProperty(k, s(u, k));
        String sid = r.p("sessionId");
        JsonObject ses = sid.isEmpty() ? r.store.newSession(s(u, "userId"), r.key()) : r.store.find("sessions", "sessionId", sid);
        if (ses == null || !s(ses, "userId").equals(s(u, "userId")) || !"1".equals(s(ses, "active"))) {
            res.addProperty("stayloggedin", "off");
        } else {
            ses.addProperty("apiKey", r.key());
            r.store.bindKey(r.key(), s(u, "userId"));
            res.addProperty("sessionId", s(ses, "sessionId"));
        }
        return Reply.json(res);
    }

    /** Deep links: a category or product id, a product page URL (...-reviews-ID) or a review URL (...-review-ID). */
    static Reply srchCategoryId(Req r) {
        Store st = r.store;
        String url = Req.dec(r.qRest("URL")).trim();
        JsonObject res = o("id", "", "level1", "", "cat_name", "", "Type", "", "REVIEWID", "");
        Matcher rev = Pattern.compile("-review-(\\d+)").matcher(url), prod = Pattern.compile("-reviews-(\\d+)").matcher(url);
        JsonObject review = rev.find() ? st.find("reviews", "reviewId", rev.group(1)) : null;
        String id = review != null ? s(review, "catId") : prod.find() ? prod.group(1) : url.matches("\\d+") ? url : "";
        JsonObject p = st.find("products", "catId", id), c = st.find("categories", "id", id);
        if (p != null)
            res = o("id", s(p, "catId"), "level1", s(p, "level1"), "cat_name", s(p, "name"), "Type", review != null ? "review" : "product",
                    "REVIEWID", review != null ? s(review, "reviewId") : "");
        else if (c != null) res = o("id", s(c, "id"), "level1", s(c, "id"), "cat_name", s(c, "name"), "Type", "category", "REVIEWID", "");
        JsonArray a = new JsonArray();
        a.add(res);
        return Reply.json(o("results", a));
    }

    static Reply fail(String message) {
        return Reply.json(o("success", "0", "errorMessage", message, "message", message));
    }

    /** Login (type 3), sign-up (type 0), Google (1) and Facebook (2); the request JSON is in header "data". */
    static Reply appRegister(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String type = r.p("type"), name = r.p("userName").trim(), email = r.p("email").trim();
        JsonObject u;
        String newUser = "0";
        if ("3".equals(type)) {
            u = st.userByLogin(name);
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(r.p("password"))) return fail("Invalid ID or password.");
        } else if ("0".equals(type)) {
            if (!name.matches("[A-Za-z0-9_.]{3,30}")) return fail("Please enter a valid ID (3 to 30 letters, digits, '_' or '.').");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address.");
            if (r.p("password").length() < 6) return fail("The password must have at least 6 characters.");
            if (st.find("users", "userName", name) != null) return fail("This ID is already taken.");
            if (st.find("users", "email", email) != null) return fail("This email address is already registered.");
            u = newUser(st, name, r.p("name"), email, r.p("password"), r.p("gender"));
            u.addProperty("dsource", "1");
            u.addProperty("isOtpVerified", "0");
            if (!s(r.bodyJson(), "profileImage").isEmpty()) u.addProperty("image", name + ".jpg");
            newUser = "1";
        } else if ("1".equals(type) || "2".equals(type)) {
            String field = "1".equals(type) ? "googleId" : "facebookId", sid = r.p("id");
            u = st.find("users", field, sid);
            if (u == null && !email.isEmpty()) u = st.find("users", "email", email);
            if (u == null) {
                if (sid.isEmpty() && email.isEmpty()) return fail("Sign-in failed. Please try again.");
                String base = (name.isEmpty() ? email.split("@")[0] : name).replaceAll("[^A-Za-z0-9_.]", "").toLowerCase(), handle = base;
                for (int i = 1; handle.length() < 3 || st.find("users", "userName", handle) != null; i++) handle = base + i;
                u = newUser(st, handle, name.isEmpty() ? r.p("fname") + " " + r.p("lname") : name, email, "", r.p("gender"));
                u.addProperty("dob", r.p("dob"));
                u.addProperty("image", r.p("fbprofileImage"));
                newUser = "1";
            }
            u.addProperty(field, sid);
        } else return fail("Unknown request type.");
        if ("1".equals(s(u, "isBlocked"))) return fail("Your account has been blocked. Please contact support.");
        int max = Store.num(s(u, "maxSessions"), 0);
        if (max > 0 && st.otherSessions(s(u, "userId"), r.key()).size() >= max) return fail(LIMIT_TEXT);
        JsonObject ses = st.newSession(s(u, "userId"), r.key());
        JsonObject res = o("success", "1", "userName", s(u, "userName"), "userId", s(u, "userId"), "fullname", s(u, "fullname"),
                "email", s(u, "email"), "isCorp", s(u, "isCorp"), "primaryNumber", s(u, "primaryNumber"), "ext", s(u, "ext"),
                "countryCode", s(u, "countryCode"), "isOtpVerified", s(u, "isOtpVerified"), "dsource", s(u, "dsource"),
                "twofa", s(u, "twofa"), "newUser", newUser, "sessionId", s(ses, "sessionId"));
        if (!s(u, "subUCorpId").isEmpty())
            for (String k : new String[]{"subUCorpId", "subUCorpName", "mainCorpName", "subUserProfile"}) res.addProperty(k, s(u, k));
        if ("1".equals(newUser)) res.addProperty("message", "Welcome, " + s(u, "fullname").trim() + "! Your account has been created.");
        return Reply.json(res);
    }

    private static JsonObject newUser(Store st, String name, String fullname, String email, String password, String gender) {
        return st.add("users", o("userId", st.nextId("users", "userId", 1001), "userName", name, "password", password,
                "fullname", fullname.trim().isEmpty() ? name : fullname.trim(), "email", email, "gender", gender, "primaryNumber", "",
                "ext", "", "countryCode", "", "isOtpVerified", "1", "isMobileVerified", "0", "dsource", "0", "twofa", "0",
                "isCorp", "0", "isBlocked", "0", "isVerified", "0", "isGoldUser", "0", "userBadge", "1", "image", "",
                "city", "", "points", "0", "joinDate", Store.now()));
    }

    static Reply generateOtp(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), type = r.p("type"), phone = r.p("phoneNumber").trim(), email = r.p("email").trim(), ext = r.p("ext");
        JsonObject u = st.user(uid);
        String err = phone.isEmpty() && email.isEmpty() ? "Please enter a valid mobile number or email address."
                : !phone.isEmpty() && !phone.matches("\\d{6,15}") ? "Please enter a valid mobile number."
                : !email.isEmpty() && !email.contains("@") ? "Please enter a valid email address." : "";
        if (err.isEmpty() && !phone.isEmpty() && ("0".equals(type) || "3".equals(type)))
            for (JsonObject o : st.all("users", "primaryNumber", phone))
                if ("1".equals(s(o, "isMobileVerified")) && !s(o, "userId").equals(uid))
                    err = "This mobile number is already registered with another account.";
        if (!err.isEmpty())
            return Reply.json(o("success", "3".equals(type) ? "1" : "0", "message", err, "message1", "", "message2", err, "isVerified", "0", "blockResend", "0"));
        if (u != null && !phone.isEmpty() && type.matches("[457]") && phone.equals(s(u, "primaryNumber")) && "1".equals(s(u, "isMobileVerified")))
            return Reply.json(o("success", "1", "message", "Mobile number already verified.", "message1", "", "message2", "", "isVerified", "1", "blockResend", "0"));
        int sent = 0;
        for (JsonObject o : st.list("otps"))
            if (s(o, "type").equals(type) && Store.now() - Long.parseLong(s(o, "created")) < 86400
                    && (!uid.isEmpty() && s(o, "userId").equals(uid) || !phone.isEmpty() && s(o, "phone").equals(phone) || !email.isEmpty() && s(o, "email").equalsIgnoreCase(email)))
                sent++;
        if (sent >= Store.num(s(st.app(), "otpLimit"), 5)) {
            String m = "You have reached the maximum number of OTP requests. Please try again after 24 hours.";
            return Reply.json(o("success", "0", "message", m, "message1", "", "message2", m, "isVerified", "0", "blockResend", "1"));
        }
        st.newOtp(uid, type, phone, ext, email, r.p("countryCode"));
        String m = "An OTP has been sent to " + (phone.isEmpty() ? email : "+" + ext + " " + phone);
        return Reply.json(o("success", "1", "message", m, "message1", m, "message2", "", "isVerified", "0", "blockResend", "0"));
    }

    static Reply verifyOtp(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String uid = r.p("userId"), type = r.p("type");
        JsonObject otp = st.matchOtp(uid, r.p("mobileNo"), r.p("email"), r.p("actKey"));
        if (otp == null) return Reply.json(o("success", "0", "message", "", "errorMessage", "Invalid OTP. Please try again."));
        otp.addProperty("used", "1");
        JsonObject u = st.user(uid.isEmpty() ? s(otp, "userId") : uid);
        if (u != null && ("0".equals(type) || "3".equals(type) || "6".equals(type))) {
            u.addProperty("isOtpVerified", "1");
            if (!s(otp, "phone").isEmpty()) {
                u.addProperty("primaryNumber", s(otp, "phone"));
                u.addProperty("ext", s(otp, "ext"));
                if (!s(otp, "countryCode").isEmpty()) u.addProperty("countryCode", s(otp, "countryCode"));
                u.addProperty("isMobileVerified", "1");
            } else u.addProperty("isEmailVerified", "1");
        }
        return Reply.json(o("success", "1", "message", "Verified successfully.", "errorMessage", "", "userId", u == null ? "" : s(u, "userId")));
    }

    static Reply fbUser(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject u = r.store.find("users", "email", r.p("email").trim());
        if (u == null) return fail("No account was found with this email address.");
        if ("1".equals(s(u, "isBlocked"))) return fail("Your account has been blocked. Please contact support.");
        r.store.newOtp(s(u, "userId"), "fb", "", "", s(u, "email"), "");
        return Reply.json(o("success", "1", "isCorp", s(u, "isCorp"), "message", "An OTP has been sent to " + s(u, "email")));
    }

    static Reply fbVerify(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject otp = r.store.matchOtp("", "", r.p("email").trim(), r.p("actKey"));
        if (otp == null) return fail("Invalid OTP. Please try again.");
        otp.addProperty("used", "1");
        r.store.bindKey(r.key(), s(otp, "userId"));
        return Reply.json(o("success", "1", "userId", s(otp, "userId"), "errorMessage", ""));
    }

    static Reply twoFactor(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject u = r.store.user(r.p("userId"));
        if (u == null) return fail("User not found.");
        u.addProperty("twofa", "1".equals(r.p("twofa")) ? "1" : "0");
        return Reply.json(o("success", "1", "twofa", s(u, "twofa"), "errorMessage", ""));
    }

    /** success is the 2FA state itself ("1" on). */
    static Reply twoFaStatus(Req r) {
        JsonObject u = r.store.user(r.p("userId"));
        return Reply.json(o("success", u == null ? "0" : s(u, "twofa")));
    }

    static Reply changePassword(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject u = r.store.user(r.p("userId"));
        String pwd = r.p("password");
        if (u == null) return Reply.json(o("success", "0", "message", "User not found.", "passwordExist", "0"));
        if (pwd.trim().length() < 6) return Reply.json(o("success", "0", "message", "The password must have at least 6 characters.", "passwordExist", "0"));
        if (pwd.equals(s(u, "password")))
            return Reply.json(o("success", "1", "message", "The new password must differ from the current one.", "passwordExist", "1"));
        u.addProperty("password", pwd);
        return Reply.json(o("success", "1", "message", "Your password has been changed.", "passwordExist", "0"));
    }

    /** Finds the account by ID, e-mail or mobile number and sends an OTP (type 1) to its e-mail or the number given. */
    static Reply forgotPassword(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        Store st = r.store;
        String id = r.p("userName", "msId", "email"), phone = r.p("mobileNo", "phoneNumber", "primaryNumber");
        JsonObject u = id.isEmpty() ? st.find("users", "primaryNumber", phone) : st.userByLogin(id);
        if (u == null) return fail("No account was found with these details.");
        boolean byPhone = id.isEmpty();
        st.newOtp(s(u, "userId"), "1", byPhone ? s(u, "primaryNumber") : "", s(u, "ext"), byPhone ? "" : s(u, "email"), s(u, "countryCode"));
        return Reply.json(o("success", "1", "message", "An OTP has been sent to " + (byPhone ? "+" + s(u, "ext") + " " + s(u, "primaryNumber") : s(u, "email")),
                "userId", s(u, "userId"), "userName", s(u, "userName"), "email", s(u, "email"), "primaryNumber", s(u, "primaryNumber"),
                "ext", s(u, "ext"), "countryCode", s(u, "countryCode"), "isCorp", s(u, "isCorp")));
    }

    /** Ends every session of the account (the device-limit dialog's logout button). */
    static Reply corpLogout(Req r) {
        if (!r.keyOk()) return Reply.badKey();
        JsonObject u = r.store.userByLogin(r.p("user_name"));
        if (u == null) return fail("User not found.");
        List<JsonObject> l = r.store.all("sessions", "userId", s(u, "userId"));
        for (JsonObject ses : l) ses.addProperty("active", "0");
        return Reply.json(o("success", "1", "message", "You have been logged out of all devices."));
    }
}
