// Stand-in for the app's REST backend: the train calls. Each user gets a weekly workout plan built from the
// workout catalogue by the training flags (83 body weight, 85 gym, 86 duration); plan entries, done marks,
// favourites, done counts and steps are kept per user.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.calvedex.transform.stub.server.BackendStub.*;

final class Train {
    /** Plan days from Monday (0); the rest are recovery days. */
    private static final int[] WORKOUT_DAYS = {0, 1, 2, 4, 5};
    private static final List<String> AREAS = Arrays.asList("FullBody", "LowerBody", "UpperBody", "Core");

    private Train() { }

    static void register() {
        routes.put("transformapi/TransformTrain/GetSquadUserWorkoutSession", Train::weekPlan);
        routes.put("transformapi/train/SetSquadUserWorkoutSessionIsDone", r -> {
            Store.User u = caller(r);
            JsonObject entry = entry(u, num(r.body, "Id"));
            markDone(u, entry, bool(r.body, "IsDone"));
            JsonObject o = ok();
            o.addProperty("IsHistoric", entry.get("StartDateTimeStr").getAsString().compareTo(Store.format(new Date(), "yyyy-MM-dd")) < 0);
            o.addProperty("UserActionId", ++store.lastId);
            return o;
        });
        routes.put("api/Exercise/SetSquadUserWorkoutSessionIsDone", r -> {
            Store.User u = caller(r);
            markDone(u, entry(u, num(r.body, "Id")), true);
            return ok();
        });
        routes.put("api/squadexercise/CountSessionDone", r -> {
            Store.User u = caller(r);
            workout(num(r.body, "SessionId"));
            u.DoneCounts.merge(num(r.body, "SessionId"), 1, Integer::sum);
            JsonObject o = ok();
            o.addProperty("DoneCount", u.DoneCounts.get(num(r.body, "SessionId")));
            return o;
        });
        routes.put("transformapi/train/FavouriteSessionToggle", r -> {
            Store.User u = caller(r);
            int id = num(r.body, "ExerciseSessionId");
            workout(id);
            if (bool(r.body, "IsFavourite")) u.FavouriteSessions.add(id); else u.FavouriteSessions.remove(id);
            return ok();
        });
        routes.put("transformapi/train/GetWorkoutDetails", r -> details(r, caller(r), workout(num(r.body, "ExerciseSessionId"))));
        routes.put("transformapi/train/GetReplacementSession", Train::replace);
        routes.put("transformapi/train/GetExercise", r -> {
            caller(r);
            JsonObject e = exercise(num(r.body, "ExerciseId")), d = circuit(r, e);
            d.addProperty("PublicUrl", d.get("VideoUrlPublic").getAsString());
            JsonObject o = ok();
            o.add("ExerciseDetail", d);
            return o;
        });
        routes.put("transformapi/train/GetAllExerciseEquipments", r -> {
            caller(r);
            JsonArray list = new JsonArray();
            for (JsonObject e : store.Equipments) {
                if (!bool(r.body, "OnlyHomeEquipments") || e.get("IsHome").getAsBoolean()) list.add(e);
            }
            JsonObject o = ok();
            o.add("Equipments", list);
            return o;
        });
        routes.put("transformapi/train/SearchExerciseSessionsPaginate", Train::search);
    }

    /** The week from "dt" (a Monday, yyyy-MM-dd); planned on first request and kept. */
    private static Object weekPlan(Req r) throws Exception {
        Store.User u = caller(r);
        Date monday = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(str(r.body, "dt"));
        String first = Store.format(monday, "yyyy-MM-dd");
        if (u.PlannedWeeks.add(first)) {
            List<JsonObject> fit = new ArrayList<>();
            for (JsonObject w : store.Workouts) {
                int equipment = w.get("EquipmentRequired").getAsInt();
                if ((u.flag(83) == 1 && equipment == 2) || (u.flag(85) == 1 && equipment == 1) || (u.flag(83) == 0 && u.flag(85) == 0)) fit.add(w);
            }
            int minutes = u.flag(86) == 0 ? 30 : u.flag(86);
            fit.sort((a, b) -> Math.abs(a.get("Duration").getAsInt() - minutes) - Math.abs(b.get("Duration").getAsInt() - minutes));
            long week = monday.getTime() / (7L * 24 * 60 * 60 * 1000);
            for (int i = 0; i < WORKOUT_DAYS.length; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", ++store.lastId);
                e.addProperty("StartDateTimeStr", Store.format(Store.addDays(monday, WORKOUT_DAYS[i]), "yyyy-MM-dd"));
                e.addProperty("ExerciseSessionId", fit.get((int) ((i + week) % fit.size())).get("ExerciseSessionId").getAsInt());
                e.addProperty("IsDone", false);
                u.WorkoutPlan.add(e);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject e : u.WorkoutPlan) {
            String day = e.get("StartDateTimeStr").getAsString();
            if (day.compareTo(first) < 0 || day.compareTo(Store.format(Store.addDays(monday, 6), "yyyy-MM-dd")) > 0) continue;
            JsonObject w = workout(e.get("ExerciseSessionId").getAsInt()), o = e.deepCopy(), d = new JsonObject();
            o.addProperty("UserId", u.UserId);
            o.addProperty("StartDateTime", day + "T00:00:00");
            o.addProperty("IsFavourite", u.FavouriteSessions.contains(w.get("ExerciseSessionId").getAsInt()));
            o.addProperty("DurationMinutes", w.get("Duration").getAsInt());
            o.addProperty("Steps", u.Steps.getOrDefault(day, 0));
            o.addProperty("SessionTypeId", w.get("SessionType").getAsInt());
            o.addProperty("IsSystemGenerated", true);
            for (String k : new String[] {"SessionTitle", "Duration", "EquipmentRequired", "SessionType", "SessionFlowId", "SessionCategory"}) d.add(k, w.get(k));
            d.addProperty("Id", w.get("ExerciseSessionId").getAsInt());
            d.addProperty("BodyArea", AREAS.indexOf(w.get("BodyArea").getAsString()) + 1);
            o.add("ExerciseSessionDetails", d);
            list.add(o);
        }
        JsonObject o = ok();
        o.add("SquadUserWorkoutSessionList", list);
        o.addProperty("WeekNumber", Store.weekNumber(u, monday));
        return o;
    }

    /** Swaps the workout planned on SessionDate for one of the asked equipment type (2xx: under 30 minutes). */
    private static Object replace(Req r) {
        Store.User u = caller(r);
        int type = num(r.body, "SessionEquipType");
        String day = str(r.body, "SessionDate").length() >= 10 ? str(r.body, "SessionDate").substring(0, 10) : "";
        JsonObject entry = null;
        for (JsonObject e : u.WorkoutPlan) if (e.get("StartDateTimeStr").getAsString().equals(day)) entry = e;
        if (entry == null) return fail("There is no workout planned on this day.");
        JsonObject current = workout(entry.get("ExerciseSessionId").getAsInt()), pick = null;
        for (JsonObject w : store.Workouts) {
            if (w.get("EquipmentRequired").getAsInt() != type % 100 || (w.get("Duration").getAsInt() < 30) != (type > 200)) continue;
            if (pick == null || w.get("BodyArea").equals(current.get("BodyArea"))) pick = w;
        }
        if (pick == null) return fail("No replacement workout was found.");
        entry.addProperty("ExerciseSessionId", pick.get("ExerciseSessionId").getAsInt());
        entry.addProperty("IsDone", false);
        return details(r, u, pick);
    }

    private static Object search(Req r) {
        Store.User u = caller(r);
        JsonObject b = r.body;
        Set<String> included = new HashSet<>();
        if (b.has("IncludeEquipments")) {
            for (JsonElement id : b.getAsJsonArray("IncludeEquipments")) {
                for (JsonObject e : store.Equipments) if (e.get("EquipmentId").getAsInt() == id.getAsInt()) included.add(e.get("EquipmentName").getAsString());
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject w : store.Workouts) {
            int id = w.get("ExerciseSessionId").getAsInt(), minutes = w.get("Duration").getAsInt();
            String area = w.get("BodyArea").getAsString(), type = w.get("WorkoutType").getAsString();
            if (!str(b, "EquipmentRequired").isEmpty() && bool(b, "EquipmentRequired") != (w.get("EquipmentRequired").getAsInt() == 1)) continue;
            if (num(b, "Duration") == 30 && minutes > 30 || num(b, "Duration") == 60 && (minutes <= 30 || minutes > 60)) continue;
            if (bool(b, "IsFavourite") && !u.FavouriteSessions.contains(id)) continue;
            if (!bool(b, "Area_All") && !bool(b, area.replace("Body", "body"))) continue;
            if (!bool(b, "SessionType_All") && !bool(b, "SessionType_" + type)) continue;
            if (!w.get("SessionTitle").getAsString().toLowerCase().contains(str(b, "SessionName").toLowerCase())) continue;
            if (b.has("IncludeEquipments") && !included.containsAll(equipmentOf(w))) continue;
            hits.add(w);
        }
        int size = num(b, "PageSize") > 0 ? num(b, "PageSize") : 20, from = num(b, "PageIndex") * size;
        JsonArray list = new JsonArray();
        for (JsonObject w : hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()))) {
            JsonObject s = new JsonObject();
            int id = w.get("ExerciseSessionId").getAsInt();
            for (String k : new String[] {"ExerciseSessionId", "SessionTitle", "Duration", "BodyArea", "WorkoutType", "SessionFlowId"}) s.add(k, w.get(k));
            s.addProperty("Time", w.get("Duration").getAsInt());
            s.addProperty("SessionTypeRaw", w.get("SessionType").getAsInt());
            s.addProperty("IsFavourite", u.FavouriteSessions.contains(id));
            s.addProperty("DoneCount", u.DoneCounts.getOrDefault(id, 0));
            s.add("Tags", GSON.toJsonTree(equipmentOf(w)));
            list.add(s);
        }
        JsonObject o = ok();
        o.add("Sessions", list);
        return o;
    }

    /**
     * WorkoutDetailsMainModel: the workout with its exercises, and the same-area alternatives. Each workout opens with
     * a warm-up, which the guided player leaves out.
     */
    private static JsonObject details(Req r, Store.User u, JsonObject w) {
        JsonObject d = w.deepCopy(), o = ok();
        JsonArray exercises = new JsonArray(), alternates = new JsonArray();
        int n = 0;
        for (JsonElement x : w.getAsJsonArray("Exercises")) {
            JsonObject e = x.getAsJsonObject().deepCopy();
            JsonArray circuit = new JsonArray();
            String rest = e.has("Rest") ? e.get("Rest").getAsString() : "";
            JsonArray items = e.getAsJsonArray("Items");
            for (JsonElement item : items) {
                JsonObject c = circuit(r, exercise(item.getAsJsonArray().get(0).getAsInt()));
                // A circuit's exercises are one superset group, done round by round.
                if (e.get("IsCircuit").getAsBoolean() && items.size() > 1) {
                    c.addProperty("IsSuperSet", 1);
                    c.addProperty("SuperSetPosition", circuit.size() == 0 ? -1 : circuit.size() == items.size() - 1 ? 1 : 0);
                }
                c.addProperty("RepGoal", item.getAsJsonArray().get(1).getAsString());
                c.add("SetCount", e.get("SetCount"));
                c.add("RepsUnitText", e.get("RepsUnitText"));
                c.addProperty("RestComment", rest);
                c.addProperty("SequenceNo", ++n);
                circuit.add(c);
            }
            e.remove("Items");
            e.add("CircuitExercises", circuit);
            e.addProperty("SequenceNo", exercises.size());
            e.add("ExerciseRepGoal", circuit.get(0).getAsJsonObject().get("RepGoal"));
            e.addProperty("RestComment", rest);
            exercises.add(e);
        }
        d.add("Exercises", exercises);
        d.addProperty("IsFavourite", u.FavouriteSessions.contains(w.get("ExerciseSessionId").getAsInt()));
        d.addProperty("Time", w.get("Duration").getAsInt());
        d.addProperty("PublicVideoUrl", media(r, "session-" + w.get("ExerciseSessionId").getAsInt() + ".mp4"));
        d.addProperty("DownloadVideoLink", d.get("PublicVideoUrl").getAsString());
        d.addProperty("VideoLink", d.get("PublicVideoUrl").getAsString());
        for (JsonObject a : store.Workouts) {
            if (a == w || !a.get("BodyArea").equals(w.get("BodyArea"))) continue;
            JsonObject alt = new JsonObject();
            boolean under30 = a.get("Duration").getAsInt() < 30;
            alt.addProperty("WorkoutId", a.get("ExerciseSessionId").getAsInt());
            alt.addProperty("SessionEquipType", a.get("EquipmentRequired").getAsInt() + (under30 ? 200 : 0));
            alt.addProperty("IsUnder30", under30);
            alt.addProperty("IsOver30", !under30);
            alternates.add(alt);
        }
        o.add("WorkoutDetails", d);
        o.add("AlternateWorkouts", alternates);
        return o;
    }

    /** One exercise as CircuitExercise (also the ExerciseDetail of GetExercise). */
    private static JsonObject circuit(Req r, JsonObject e) {
        JsonObject c = e.deepCopy();
        JsonArray substitutes = new JsonArray(), alternatives = new JsonArray();
        for (JsonElement id : e.getAsJsonArray("Substitutes")) {
            JsonObject s = new JsonObject();
            s.addProperty("SubstituteExerciseId", id.getAsInt());
            s.add("SubstituteExerciseName", exercise(id.getAsInt()).get("ExerciseName"));
            substitutes.add(s);
        }
        for (JsonElement id : e.getAsJsonArray("BodyWeightAlts")) {
            JsonObject s = new JsonObject();
            s.addProperty("BodyWeightAltExerciseId", id.getAsInt());
            s.add("BodyWeightAltExerciseName", exercise(id.getAsInt()).get("ExerciseName"));
            alternatives.add(s);
        }
        c.remove("Substitutes");
        c.remove("BodyWeightAlts");
        c.add("SubstituteExercises", substitutes);
        c.add("AltBodyWeightExercises", alternatives);
        c.add("SubstituteEquipments", new JsonArray());
        c.add("PhotoList", new JsonArray());
        c.getAsJsonArray("PhotoList").add(media(r, "exercise-" + e.get("ExerciseId").getAsInt() + ".jpg"));
        c.addProperty("VideoUrl", e.get("ExerciseName").getAsString() + ".mp4");
        c.addProperty("VideoUrlPublic", media(r, "exercise-" + e.get("ExerciseId").getAsInt() + ".mp4"));
        return c;
    }

    private static Set<String> equipmentOf(JsonObject w) {
        Set<String> names = new HashSet<>();
        for (JsonElement x : w.getAsJsonArray("Exercises")) {
            for (JsonElement item : x.getAsJsonObject().getAsJsonArray("Items")) {
                for (JsonElement n : exercise(item.getAsJsonArray().get(0).getAsInt()).getAsJsonArray("Equipments")) {
                    if (!n.getAsString().equals("Bodyweight")) names.add(n.getAsString());
                }
            }
        }
        return names;
    }

    private static void markDone(Store.User u, JsonObject entry, boolean done) {
        if (done && !entry.get("IsDone").getAsBoolean()) u.DoneCounts.merge(entry.get("ExerciseSessionId").getAsInt(), 1, Integer::sum);
        entry.addProperty("IsDone", done);
    }

    private static JsonObject entry(Store.User u, int id) {
        for (JsonObject e : u.WorkoutPlan) if (e.get("Id").getAsInt() == id) return e;
        throw new Refused("No such workout in your plan.");
    }

    static JsonObject workout(int id) {
        for (JsonObject w : store.Workouts) if (w.get("ExerciseSessionId").getAsInt() == id) return w;
        throw new Refused("No such workout.");
    }

    private static JsonObject exercise(int id) {
        for (JsonObject e : store.Exercises) if (e.get("ExerciseId").getAsInt() == id) return e;
        throw new Refused("No such exercise.");
    }
}
