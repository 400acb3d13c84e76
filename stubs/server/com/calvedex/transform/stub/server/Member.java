// Stand-in for the app's REST backend: profile, step devices and steps (Fitbit / Google Fit, with the
// Fitbit authorisation page that returns a token to the app's deep link), and the live-chat library.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.calvedex.transform.stub.server.BackendStub.*;

final class Member {
    private Member() { }

    static void register() {
        routes.put("transformapi/TransformUser/GetUserProfile", r -> {
            Store.User u = caller(r);
            JsonObject d = new JsonObject(), o = ok();
            d.addProperty("UserId", u.UserId);
            d.addProperty("Email", u.Email);
            d.addProperty("FirstName", u.FirstName);
            d.addProperty("LastName", u.LastName);
            d.addProperty("Mobile", u.Mobile);
            d.addProperty("DateofBirth", u.DateofBirth);
            d.addProperty("TimeZone", u.TimeZone);
            d.addProperty("SignupType", u.SignupType);
            d.addProperty("ProfilePhoto", u.ProfilePhoto.isEmpty() ? "" : media(r, u.ProfilePhoto));
            o.add("UserDetails", d);
            return o;
        });
        routes.put("transformapi/TransformUser/UpdateUserProfile", r -> {
            Store.User u = caller(r);
            if (str(r.body, "FirstName").trim().isEmpty()) return fail("Please enter your first name.");
            u.FirstName = str(r.body, "FirstName");
            u.LastName = str(r.body, "LastName");
            u.Mobile = str(r.body, "Mobile");
            u.TimeZone = str(r.body, "TimeZone");
            if (r.body.has("DateofBirth")) u.DateofBirth = str(r.body, "DateofBirth");
            if (!str(r.body, "Password").isEmpty()) u.Password = str(r.body, "Password");
            byte[] picture = r.files.get("picture");
            if (picture != null && picture.length > 0) {
                u.ProfilePhoto = "profile-" + u.UserId + "-" + (++store.lastId) + ".jpg";
                store.uploads.put("media/" + u.ProfilePhoto, picture);
            }
            return ok();
        });
        routes.put("fitbit/authorize", r -> {
            String token = java.util.UUID.randomUUID().toString();
            store.fitbitTokens.add(token);
            return java.net.URI.create(r.query.getOrDefault("redirect_uri", "transform://fitbit") + "#access_token=" + token + "&token_type=Bearer");
        });
        routes.put("transformapi/fitbit/AddFitbitDevice", r -> {
            Store.User u = caller(r);
            int type = num(r.body, "DeviceTypeId");
            if (type != 1 && type != 4) return fail("Unknown device.");
            if (type == 1 && !store.fitbitTokens.contains(str(r.body, "AccessToken"))) return fail("Invalid Fitbit access token.");
            JsonObject d = new JsonObject();
            d.addProperty("DeviceTypeId", type);
            d.addProperty("DeviceName", type == 1 ? "Fitbit" : "I Watch");
            d.addProperty("DeviceType", type == 1 ? "Fitbit" : "Google Fit");
            d.addProperty("FullName", u.FirstName + " " + u.LastName);
            d.addProperty("Token", str(r.body, "AccessToken"));
            d.addProperty("UserId", u.UserId);
            u.Devices = new JsonArray();
            u.Devices.add(d);
            return ok();
        });
        routes.put("transformapi/fitbit/GetMyWearable", r -> {
            JsonObject o = ok();
            o.add("DeviceDetails", caller(r).Devices);
            return o;
        });
        routes.put("transformapi/fitbit/DeleteMyWearable", r -> {
            Store.User u = caller(r);
            JsonArray kept = new JsonArray();
            for (JsonElement d : u.Devices) if (num(d.getAsJsonObject(), "DeviceTypeId") != num(r.body, "DeviceTypeId")) kept.add(d);
            if (kept.size() == u.Devices.size()) return fail("This device is not connected.");
            u.Devices = kept;
            return ok();
        });
        routes.put("transformapi/fitbit/EditFitbitData", r -> {
            Store.User u = caller(r);
            if (num(r.body, "ActivityType") != 11) return fail("Only steps can be entered.");
            u.Steps.put(str(r.body, "CallDate").substring(0, 10), num(r.body, "Value"));
            return ok();
        });
        routes.put("transformapi/fitbit/SaveIwatchData", r -> {
            Store.User u = caller(r);
            JsonObject data = r.body.getAsJsonObject("ActivityData");
            if (data != null && data.has("steps")) {
                for (JsonElement e : data.getAsJsonArray("steps")) {
                    if (e.isJsonObject() && str(e.getAsJsonObject(), "date").length() >= 10) {
                        u.Steps.put(str(e.getAsJsonObject(), "date").substring(0, 10), num(e.getAsJsonObject(), "data"));
                    }
                }
            }
            return ok();
        });
        routes.put("transformapi/masterdata/GetBalanceLiveChatTags", r -> {
            caller(r);
            List<String> names = new ArrayList<>();
            JsonArray tags = new JsonArray();
            for (JsonObject c : store.LiveChats) {
                for (JsonElement t : c.getAsJsonArray("Tags")) {
                    if (names.contains(t.getAsString())) continue;
                    names.add(t.getAsString());
                    JsonObject tag = new JsonObject();
                    tag.add("TagName", t);
                    tags.add(tag);
                }
            }
            JsonObject o = ok();
            o.add("TagList", tags);
            return o;
        });
        routes.put("transformapi/user/SearchLiveChatByTag", r -> {
            caller(r);
            JsonArray asked = r.body.has("Tags") ? r.body.getAsJsonArray("Tags") : new JsonArray(), list = new JsonArray();
            int count = num(r.body, "Count") > 0 ? num(r.body, "Count") : 10, found = 0;
            for (JsonObject c : store.LiveChats) {
                boolean tagged = asked.size() == 0;
                for (JsonElement t : asked) tagged |= c.getAsJsonArray("Tags").contains(t);
                String text = str(r.body, "SearchText").toLowerCase();
                if (!tagged || !(c.get("EventName").getAsString() + " " + c.get("PresenterName").getAsString()).toLowerCase().contains(text)) continue;
                if (++found > count) continue;
                JsonObject chat = c.deepCopy(), video = new JsonObject();
                chat.remove("Recording");
                chat.addProperty("ImageUrl", media(r, c.get("ImageUrl").getAsString()));
                video.addProperty("DownloadURLResolved", media(r, c.get("Recording").getAsString()));
                chat.add("EventItemVideoDetails", new JsonArray());
                chat.getAsJsonArray("EventItemVideoDetails").add(video);
                list.add(chat);
            }
            JsonObject o = ok();
            o.add("ChatList", list);
            o.addProperty("MoreAvailable", found > count);
            return o;
        });
    }
}
