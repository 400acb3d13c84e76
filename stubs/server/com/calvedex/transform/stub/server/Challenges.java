// Stand-in for the app's REST backend: the challenge (mini program) calls. A challenge runs for Duration
// days from its start; a user joins one schedule at a time and its calendar lists one session a day.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Date;

import static com.calvedex.transform.stub.server.BackendStub.*;

final class Challenges {
    private static final String DAY_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private Challenges() { }

    static void register() {
        routes.put("transformapi/miniprogram/GetMiniProgramList", Challenges::list);
        routes.put("transformapi/miniprogram/GetUpcomingMiniProgram", r -> {
            Store.User u = caller(r);
            JsonObject o = ok();
            boolean enrolled = false, endingSoon = false;
            for (JsonObject p : store.MiniPrograms) {
                if (u.MiniPrograms.containsKey(schedule(p)) && !ended(p)) {
                    enrolled = true;
                    endingSoon |= end(p).before(Store.addDays(new Date(), 3));
                }
            }
            // Success only when there is something to remind of.
            o.addProperty("Success", !enrolled || endingSoon);
            o.addProperty("IsEnrolled", enrolled);
            o.addProperty("IsEnrolledAndEndingSoon", endingSoon);
            return o;
        });
        routes.put("transformapi/miniprogram/AddMiniProgram", r -> {
            Store.User u = caller(r);
            JsonObject p = program(num(r.body, "MiniProgramScheduleId"));
            if (ended(p)) return fail("This challenge has ended.");
            for (JsonObject other : store.MiniPrograms) {
                if (u.MiniPrograms.containsKey(schedule(other)) && !ended(other)) {
                    return fail("You can join one challenge at a time. Please leave " + other.get("ProgramName").getAsString() + " first.");
                }
            }
            u.MiniPrograms.put(schedule(p), ++store.lastId);
            return ok();
        });
        routes.put("transformapi/miniprogram/UnjoinProgram", r -> {
            Store.User u = caller(r);
            if (u.MiniPrograms.remove(num(r.body, "MiniProgramScheduleId")) == null) return fail("You have not joined this challenge.");
            return ok();
        });
        routes.put("transformapi/miniprogram/GetExercisesForCurrentMiniProgram", r -> {
            caller(r);
            JsonObject p = program(num(r.body, "MiniProgramScheduleId"));
            JsonArray days = p.getAsJsonArray("Days"), list = new JsonArray();
            for (int d = 1; d <= p.get("Duration").getAsInt(); d++) {
                JsonObject day = days.get((d - 1) % days.size()).getAsJsonObject().deepCopy();
                day.addProperty("SquadMiniProgramId", p.get("ProgramId").getAsInt());
                day.addProperty("SquadMiniProgramScheduleId", schedule(p));
                day.addProperty("DayNumber", d);
                day.addProperty("WeekNumber", (d - 1) / 7 + 1);
                day.addProperty("WeekDay", (d - 1) % 7 + 1);
                day.addProperty("SessionDate", Store.format(Store.addDays(start(p), d - 1), DAY_TIME));
                for (String video : new String[] {"SessionIntroVideo", "EqSessionIntroVideo"}) {
                    String url = day.has(video) ? media(r, day.get(video).getAsString()) : "";
                    day.addProperty(video, url);
                    day.addProperty(video + "Download", url);
                    day.addProperty(video + "DownloadResolved", url);
                }
                list.add(day);
            }
            JsonObject o = ok();
            o.add("SessionList", list);
            return o;
        });
    }

    /** Every challenge that has not ended, and those the user joined, with the user's state. */
    private static Object list(Req r) {
        Store.User u = caller(r);
        JsonArray list = new JsonArray();
        for (JsonObject p : store.MiniPrograms) {
            Integer joined = u.MiniPrograms.get(schedule(p));
            if (joined == null && ended(p)) continue;
            JsonObject o = p.deepCopy();
            o.remove("Days");
            o.remove("StartOffsetDays");
            o.addProperty("UserId", u.UserId);
            o.addProperty("UserMiniProgramId", joined == null ? 0 : joined);
            o.addProperty("IsEnroll", joined != null);
            o.addProperty("IsCompleted", joined != null && ended(p));
            o.addProperty("CanUnjoin", joined != null && !ended(p));
            o.addProperty("EntrollMentStatus", joined == null ? 0 : 1);
            o.addProperty("ChallengeStartDate", Store.format(start(p), DAY_TIME));
            o.addProperty("ChallengeStartDateString", Store.format(start(p), "yyyy-MM-dd"));
            o.addProperty("StartDate", Store.format(start(p), DAY_TIME));
            o.addProperty("EndDate", Store.format(Store.addDays(end(p), -1), DAY_TIME));
            o.addProperty("ProgramImageUrl", media(r, p.get("ProgramImageUrl").getAsString()));
            list.add(o);
        }
        JsonObject o = ok();
        o.add("AvailableProgramList", list);
        return o;
    }

    private static int schedule(JsonObject p) {
        return p.get("ProgramScheduleId").getAsInt();
    }

    private static JsonObject program(int scheduleId) {
        for (JsonObject p : store.MiniPrograms) if (schedule(p) == scheduleId) return p;
        throw new Refused("No such challenge.");
    }

    private static Date start(JsonObject p) {
        return Store.fromMonday(p.get("StartOffsetDays").getAsInt());
    }

    /** Midnight after the last day. */
    private static Date end(JsonObject p) {
        return Store.addDays(start(p), p.get("Duration").getAsInt());
    }

    private static boolean ended(JsonObject p) {
        return !end(p).after(new Date());
    }
}
