// Stand-in for the app's REST backend: the goals calls. Water is kept as a daily amount against a
// daily goal (with streaks of days that reached it); vitamins as the user's vitamins, from which each
// day's tasks (DailyAmount a day when due) are derived, with their done marks.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static com.calvedex.transform.stub.server.BackendStub.*;

final class Goals {
    /** Millilitres a day. */
    private static final int WATER_GOAL = 2000;

    private Goals() { }

    static void register() {
        routes.put("transformapi/water/GetWaterLevel", Goals::water);
        routes.put("transformapi/water/AddUpdateWaterTrack", r -> {
            Store.User u = caller(r);
            JsonObject track = r.body.getAsJsonObject("TrackModel");
            if (track.has("UserId") && num(track, "UserId") != u.UserId) return fail("Invalid user");
            u.Water.put(Store.format(date(str(track, "IntakeDateAsString")), "yyyy-MM-dd"), Math.max(0, num(track, "amount")));
            return ok();
        });
        routes.put("transformapi/vitamin/GetVitaminTasks", Goals::vitaminTasks);
        routes.put("transformapi/vitamin/UpdateTaskStatus", r -> {
            Store.User u = caller(r);
            for (JsonElement e : r.body.getAsJsonArray("TaskStatuses")) {
                JsonObject task = u.VitaminTasks.get(num(e.getAsJsonObject(), "TaskId"));
                if (task == null) return fail("No such vitamin task.");
                task.addProperty("IsTaskDone", bool(e.getAsJsonObject(), "IsDone"));
            }
            return ok();
        });
        routes.put("transformapi/vitamin/AddUpdateUserVitamin", r -> {
            Store.User u = caller(r);
            JsonObject model = r.body.getAsJsonObject("Model").deepCopy();
            if (str(model, "VitaminName").trim().isEmpty()) return fail("Please enter the vitamin name.");
            JsonObject old = num(model, "UserVitaminId") > 0 ? vitamin(u, num(model, "UserVitaminId")) : null;
            model.addProperty("UserId", u.UserId);
            model.addProperty("Created", old == null ? Store.format(new Date(), "yyyy-MM-dd") : old.get("Created").getAsString());
            if (old == null) {
                model.addProperty("UserVitaminId", ++store.lastId);
                u.Vitamins.add(model);
            } else {
                u.Vitamins.set(u.Vitamins.indexOf(old), model);
            }
            return ok();
        });
        routes.put("transformapi/vitamin/DeleteUserVitamin", r -> {
            Store.User u = caller(r);
            u.Vitamins.remove(vitamin(u, num(r.body, "UserVitaminId")));
            u.VitaminTasks.values().removeIf(t -> t.get("UserVitaminId").getAsInt() == num(r.body, "UserVitaminId"));
            return ok();
        });
    }

    /** The month's tracked days, each with the streaks (days in a row at the goal) up to that day. */
    private static Object water(Req r) {
        Store.User u = caller(r);
        String month = String.format("%04d-%02d", num(r.body, "Year"), num(r.body, "Month"));
        JsonArray list = new JsonArray();
        int run = 0, top = 0, last = 0;
        String previous = null;
        for (Map.Entry<String, Integer> day : new TreeMap<>(u.Water).entrySet()) {
            boolean next = previous != null && Store.format(Store.addDays(date(previous), 1), "yyyy-MM-dd").equals(day.getKey());
            run = day.getValue() >= WATER_GOAL ? (next ? run + 1 : 1) : 0;
            top = Math.max(top, run);
            previous = day.getKey();
            last = run;
            if (!day.getKey().startsWith(month)) continue;
            JsonObject t = new JsonObject();
            t.addProperty("Id", Integer.parseInt(day.getKey().replace("-", "")));
            t.addProperty("UserId", u.UserId);
            t.addProperty("Amount", day.getValue());
            t.addProperty("GoalAmount", WATER_GOAL);
            t.addProperty("IntakeDate", day.getKey() + "T00:00:00");
            t.addProperty("IntakeDateAsString", day.getKey());
            t.addProperty("LastStreakCount", run);
            t.addProperty("TopStreakCount", top);
            list.add(t);
        }
        JsonObject o = ok();
        o.add("TrackList", list);
        o.addProperty("LastStreakCount", last);
        o.addProperty("TopStreakCount", top);
        return o;
    }

    /** Each vitamin with its tasks per day from FromDateString to ToDateString. */
    private static Object vitaminTasks(Req r) {
        Store.User u = caller(r);
        Date from = date(str(r.body, "FromDateString")), to = date(str(r.body, "ToDateString"));
        JsonArray lists = new JsonArray();
        for (JsonObject v : u.Vitamins) {
            JsonObject list = new JsonObject();
            JsonArray days = new JsonArray();
            int id = v.get("UserVitaminId").getAsInt();
            for (Date d = from; !d.after(to); d = Store.addDays(d, 1)) {
                String day = Store.format(d, "yyyy-MM-dd");
                if (day.compareTo(v.get("Created").getAsString()) < 0 || !due(v, d)) continue;
                JsonArray tasks = new JsonArray();
                int done = 0;
                for (int n = 1; n <= Math.max(1, num(v, "DailyAmount")); n++) {
                    JsonObject task = task(u, id, day, n), t = new JsonObject();
                    t.add("VitaminTaskId", task.get("Id"));
                    t.addProperty("UserVitaminId", id);
                    t.add("VitaminName", v.get("VitaminName"));
                    t.addProperty("TaskDate", day + "T00:00:00");
                    t.add("IsTaskDone", task.get("IsTaskDone"));
                    done += task.get("IsTaskDone").getAsBoolean() ? 1 : 0;
                    tasks.add(t);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("TaskDate", day + "T00:00:00");
                entry.addProperty("TotalCount", tasks.size());
                entry.addProperty("DoneCount", done);
                entry.addProperty("PendingCount", tasks.size() - done);
                entry.add("IndividualTasks", tasks);
                days.add(entry);
            }
            for (String k : new String[] {"UserVitaminId", "VitaminName", "DailyAmount", "TaskFrequencyTypeId", "VitaminAmountTypeId", "UserId"}) list.add(k, v.get(k));
            list.add("UserVitaminDetails", v);
            list.add("VitaminTaskList", days);
            lists.add(list);
        }
        JsonObject o = ok();
        o.add("VitaminLists", lists);
        return o;
    }

    /** TaskFrequencyTypeId 1: every day; 2: on the weekdays ticked; otherwise on the 1st of the months ticked. */
    private static boolean due(JsonObject v, Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        if (num(v, "TaskFrequencyTypeId") <= 1) return true;
        if (num(v, "TaskFrequencyTypeId") == 2) return bool(v, c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH));
        return c.get(Calendar.DAY_OF_MONTH) == 1 && bool(v, c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));
    }

    /** The stored task n of a vitamin on a day, made on first sight so it keeps one id. */
    private static JsonObject task(Store.User u, int vitaminId, String day, int n) {
        for (JsonObject t : u.VitaminTasks.values()) {
            if (t.get("UserVitaminId").getAsInt() == vitaminId && t.get("Day").getAsString().equals(day) && t.get("N").getAsInt() == n) return t;
        }
        JsonObject t = new JsonObject();
        t.addProperty("Id", ++store.lastId);
        t.addProperty("UserVitaminId", vitaminId);
        t.addProperty("Day", day);
        t.addProperty("N", n);
        t.addProperty("IsTaskDone", false);
        u.VitaminTasks.put(store.lastId, t);
        return t;
    }

    private static JsonObject vitamin(Store.User u, int id) {
        for (JsonObject v : u.Vitamins) if (v.get("UserVitaminId").getAsInt() == id) return v;
        throw new Refused("No such vitamin.");
    }

    private static Date date(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s);
        } catch (ParseException e) {
            throw new Refused("Invalid date: " + s);
        }
    }
}
