// Stand-in for the app's REST backend: the community forum (its own server in the app's eyes) and the
// members' Facebook group page. Members are made and logged in by the app on a member's behalf (server_key
// plus the member's live app session); a log-in answers an access token and the forum page, which later
// calls carry as access_token.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonObject;

import java.util.UUID;

import static com.calvedex.transform.stub.server.BackendStub.*;

final class Community {
    /** The forum's server key (Util.COMMUNITY_SERVERKEY). */
    static String serverKey = "transform-local-forum-key";

    private Community() { }

    static void register() {
        routes.put("community/create-account", r -> {
            JsonObject b = r.body;
            if (untrusted(b) != null) return errors(untrusted(b));
            if (!str(b, "password").equals(str(b, "confirm_password"))) return errors("Passwords do not match.");
            for (JsonObject m : store.ForumMembers) {
                if (str(m, "username").equalsIgnoreCase(str(b, "username")) || str(m, "email").equalsIgnoreCase(str(b, "email"))) {
                    return errors("This username or email is already taken.");
                }
            }
            JsonObject m = new JsonObject();
            for (String k : new String[] {"username", "password", "email", "first_name", "last_name"}) m.addProperty(k, str(b, k));
            m.addProperty("squad_user_id", num(b, "squad_user_id"));
            m.addProperty("new_notifications_count", 1);
            m.addProperty("count_new_messages", 0);
            m.addProperty("new_friend_requests_count", 0);
            store.ForumMembers.add(m);
            JsonObject o = new JsonObject();
            o.addProperty("api_status", 200);
            return o;
        });
        routes.put("community/login", r -> {
            JsonObject b = r.body;
            if (untrusted(b) != null) return errors(untrusted(b));
            for (JsonObject m : store.ForumMembers) {
                boolean named = str(m, "username").equalsIgnoreCase(str(b, "username")) || str(m, "email").equalsIgnoreCase(str(b, "username"));
                if (!named || !str(m, "password").equals(str(b, "password"))) continue;
                String token = UUID.randomUUID().toString();
                store.forumTokens.put(token, m);
                JsonObject o = new JsonObject();
                o.addProperty("access_token", token);
                o.addProperty("location", "http://" + r.host + "/community/forum?access_token=" + token);
                return o;
            }
            return errors("Wrong username or password.");
        });
        routes.put("community/update-user", r -> {
            JsonObject m = member(r);
            if (m == null) return errors("Invalid access token");
            for (String k : new String[] {"first_name", "last_name", "phone_number", "birthday"}) {
                if (r.body.has(k)) m.addProperty(k, str(r.body, k));
            }
            JsonObject o = new JsonObject();
            o.addProperty("api_status", 200);
            return o;
        });
        routes.put("community/notification-count", r -> {
            JsonObject m = member(r), o = new JsonObject();
            if (m == null) return errors("Invalid access token");
            for (String k : new String[] {"new_notifications_count", "count_new_messages", "new_friend_requests_count"}) o.add(k, m.get(k));
            return o;
        });
        routes.put("community/forum", r -> {
            JsonObject m = member(r);
            if (m == null) return errors("Invalid access token");
            m.addProperty("new_notifications_count", 0);
            return "<html><body><h1>Forum</h1><p>Welcome, " + str(m, "first_name") + ".</p></body></html>";
        });
        // The members' Facebook group (the app's transform.facebook.group.url): a plain page.
        routes.put("facebook-group", r -> "<html><body><h1>Facebook group</h1><p>Members share their progress here.</p></body></html>");
    }

    /** Calls made by the app for a member need the server key and the member's live app session. */
    private static String untrusted(JsonObject b) {
        if (!serverKey.equals(str(b, "server_key"))) return "Invalid server key";
        Store.Session s = store.sessions.get(num(b, "squad_access_token"));
        return s == null || s.userId != num(b, "squad_user_id") ? "Invalid member session" : null;
    }

    /** The member of the access_token (POSTs also carry the server key); null when either is wrong. */
    private static JsonObject member(Req r) {
        if (r.method.equals("POST") && !serverKey.equals(str(r.body, "server_key"))) return null;
        return store.forumTokens.get(r.query.getOrDefault("access_token", ""));
    }

    private static JsonObject errors(String message) {
        JsonObject o = new JsonObject(), e = new JsonObject();
        e.addProperty("error_text", message);
        o.add("errors", e);
        return o;
    }
}
