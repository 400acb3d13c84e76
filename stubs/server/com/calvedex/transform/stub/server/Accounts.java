// Stand-in for the app's REST backend: account calls (membership check, logon, passwords, device id,
// cache state), the squad calls (forgot password, in-app purchase and its error report) and the
// marketing-contact call.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

import static com.calvedex.transform.stub.server.BackendStub.*;

final class Accounts {
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** How long a logon session (and the app's TokenExpiry) lasts. */
    private static final long SESSION_DAYS = 30;

    private Accounts() { }

    static void register() {
        routes.put("transformapi/TransformUser/IsValidTransformUser", Accounts::isValidUser);
        routes.put("transformapi/TransformUser/TransformUserLogon", Accounts::logon);
        routes.put("transformapi/TransformUser/UpdateUserPassword", Accounts::updatePassword);
        routes.put("transformapi/forgotpassword", Accounts::forgotPassword);
        routes.put("transformapi/TransformUser/UpdateDeviceId", r -> {
            caller(r).AndroidDeviceId = str(r.body, "AndroidDeviceId");
            return ok();
        });
        routes.put("transformapi/TransformUser/IsCacheExpired", r -> {
            Store.User u = caller(r);
            JsonObject o = ok();
            o.addProperty("IsCacheExpired", u.CacheExpired);
            o.addProperty("ExerciseAudioExpiredOn", store.ExerciseAudioExpiredOn);
            o.addProperty("ExerciseVideoExpiredOn", store.ExerciseVideoExpiredOn);
            return o;
        });
        routes.put("transformapi/TransformUser/UpdateCacheRefreshed", r -> {
            caller(r).CacheExpired = false;
            return ok();
        });
        routes.put("transformapi/TransformUser/GetUserFlags", r -> {
            Store.User u = caller(r);
            JsonObject o = ok();
            o.add("UserFlagValue", store.flagsOf(u));
            o.add("AvoidedMeals", GSON.toJsonTree(u.AvoidedGroups));
            return o;
        });
        routes.put("transformapi/TransformUser/AddUpdateUserFlags", r -> {
            Store.User u = caller(r);
            for (JsonElement f : r.body.getAsJsonArray("Values")) {
                u.setFlag(num(f.getAsJsonObject(), "FlagId"), num(f.getAsJsonObject(), "Value"));
            }
            u.CacheExpired = true;
            return ok();
        });
        routes.put("squad/ForgotPassword", Accounts::forgotPassword);
        routes.put("squad/InAppPurchase", Accounts::inAppPurchase);
        routes.put("squad/InAppPurchaseErrorReport", r -> {
            checkKey(r.body);
            store.errorReports.add(r.body);
            JsonObject o = new JsonObject();
            o.addProperty("SuccessFlag", true);
            return o;
        });
        routes.put("getresponse/contacts", r -> {
            JsonArray profiles = r.body.getAsJsonArray("profiles");
            for (JsonElement p : profiles) store.contacts.add(p.getAsJsonObject());
            JsonObject o = ok();
            o.addProperty("Added", profiles.size());
            return o;
        });
    }

    /** HasAccess: the email belongs to an account whose purchase granted an access level. */
    private static Object isValidUser(Req r) {
        checkKey(r.body);
        Store.User u = store.byEmail(str(r.body, "Email"));
        JsonObject o = ok();
        o.addProperty("HasAccess", u != null && u.AccessLevel != null);
        o.addProperty("ErrorMessage", u == null ? "We could not find a membership for this email."
                : u.AccessLevel == null ? "This membership has no active subscription."
                : "This email already has a membership. Please log in.");
        return o;
    }

    private static Object logon(Req r) {
        checkKey(r.body);
        Store.User u = store.byEmail(str(r.body, "Email"));
        if (u == null || !u.Password.equals(str(r.body, "Password"))) return fail("Invalid email or password.");
        int sessionId = ++store.lastSessionId;
        Date expiry = new Date(System.currentTimeMillis() + SESSION_DAYS * DAY);
        store.sessions.put(sessionId, new Store.Session(u.UserId, expiry));
        u.AndroidDeviceId = str(r.body, "AndroidDeviceId");

        JsonObject o = ok();
        o.addProperty("UserId", u.UserId);
        o.addProperty("UserSessionId", sessionId);
        o.addProperty("Email", u.Email);
        o.addProperty("FirstName", u.FirstName);
        o.addProperty("LastName", u.LastName);
        o.addProperty("SignupType", u.SignupType);
        if (u.AccessLevel != null) o.addProperty("AccessLevel", u.AccessLevel);
        o.addProperty("IsFirstLogon", !u.LoggedOnBefore);
        o.addProperty("IsPasswordUpdated", u.IsPasswordUpdated);
        o.addProperty("IsVersionMismatch", num(r.body, "AppVersion") != appVersion);
        o.addProperty("JoinDate", u.JoinDate);
        o.addProperty("JoinDateString", u.JoinDate.substring(0, 10));
        o.addProperty("TokenExpiry", Store.format(expiry, Store.DATE_TIME));
        o.addProperty("TokenExpiryString", Store.format(expiry, "yyyy-MM-dd"));
        o.add("UserDevices", u.Devices);
        o.add("UserFlags", store.flagsOf(u));
        u.LoggedOnBefore = true;
        return o;
    }

    private static Object updatePassword(Req r) {
        Store.User u = caller(r);
        if (!u.Password.equals(str(r.body, "OldPassword"))) return fail("The old password is not correct.");
        if (str(r.body, "NewPassword").isEmpty()) return fail("Please enter a new password.");
        u.Password = str(r.body, "NewPassword");
        u.IsPasswordUpdated = true;
        return ok();
    }

    /** Records a reset request for a known email (the mail itself is not sent). */
    private static JsonObject forgotPassword(Req r) {
        Store.User u = store.byEmail(str(r.body, "EmailId"));
        if (u == null) return fail("We could not find an account with this email.");
        store.passwordResets.add(u.Email);
        return ok();
    }

    /**
     * Registers the buyer of an in-app subscription, or upgrades the account of the same email and
     * password; the access level follows the product. A receipt counts for one account only.
     */
    private static Object inAppPurchase(Req r) {
        JsonObject b = r.body;
        Integer level = store.ProductLevels.get(str(b, "SubscriptionId"));
        String receipt = str(b, "AppleReceiptData"), email = str(b, "Email"), password = str(b, "Password");
        if (level == null) return fail("Unknown subscription.");
        if (receipt.isEmpty()) return fail("The purchase receipt is missing.");
        if (!email.contains("@") || password.isEmpty()) return fail("Email and password are required.");
        Store.User u = store.byEmail(email);
        Integer owner = store.receipts.get(receipt);
        if (owner != null && (u == null || owner != u.UserId)) return fail("This purchase is already registered to another account.");
        if (u != null && !u.Password.equals(password)) return fail("An account with this email already exists.");
        if (u == null) {
            u = new Store.User();
            u.UserId = store.nextUserId();
            u.Email = email.trim();
            u.Password = password;
            u.FirstName = str(b, "FirstName");
            u.LastName = str(b, "LastName");
            u.Mobile = str(b, "Mobile");
            u.TimeZone = str(b, "TimezoneName");
            u.SignupType = 1;
            u.JoinDate = Store.format(new Date(), Store.DATE_TIME);
            if (b.has("UserFlags") && b.get("UserFlags").isJsonArray()) {
                for (JsonElement f : b.getAsJsonArray("UserFlags")) {
                    u.setFlag(num(f.getAsJsonObject(), "FlagId"), num(f.getAsJsonObject(), "Value"));
                }
            }
            if (num(b, "UnitPreference") > 0) u.setFlag(78, num(b, "UnitPreference"));
            store.Users.add(u);
        }
        store.receipts.put(receipt, u.UserId);
        u.AccessLevel = level;
        u.CacheExpired = true;
        JsonObject o = ok();
        o.addProperty("UserId", u.UserId);
        return o;
    }
}
