// Stand-in for the app's REST backend: the in-memory state of the server (accounts, sessions, purchases,
// flags and the rest), first filled from seed.json beside this class.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    static final class Flag {
        int FlagId, Value;
    }

    static final class User {
        int UserId, SignupType;
        String Email, Password, FirstName, LastName, Mobile = "", DateofBirth = "", TimeZone = "", ProfilePhoto = "", JoinDate;
        /** null until a purchase grants a level. */
        Integer AccessLevel;
        boolean IsPasswordUpdated = true, LoggedOnBefore, CacheExpired = true;
        String AndroidDeviceId = "";
        List<Flag> UserFlags = new ArrayList<>();
        /** Connected step devices, as DeviceDetail. */
        JsonArray Devices = new JsonArray();
        /** Ingredient groups the user avoids (nourish/AvoidIngredientGroup). */
        List<String> AvoidedGroups = new ArrayList<>();
        /** Joined challenges: ProgramScheduleId to UserMiniProgramId. */
        Map<Integer, Integer> MiniPrograms = new HashMap<>();
        Set<Integer> FavouriteSessions = new HashSet<>();
        /** Workout plan entries (Id, StartDateTimeStr, ExerciseSessionId, IsDone) and the Mondays planned. */
        List<JsonObject> WorkoutPlan = new ArrayList<>();
        Set<String> PlannedWeeks = new HashSet<>();
        /** Steps by day (yyyy-MM-dd) and times each workout was done. */
        Map<String, Integer> Steps = new HashMap<>();
        Map<Integer, Integer> DoneCounts = new HashMap<>();
        Set<Integer> FavouriteMeals = new HashSet<>(), AvoidedMeals = new HashSet<>();
        /** Meal plan entries (MealSessionId, MealDate, MealType, MealOrder, MealId, RepeatNextWeek, IsAdditional) and the Mondays planned. */
        List<JsonObject> MealPlan = new ArrayList<>();
        Set<String> PlannedMealWeeks = new HashSet<>();
        /** Custom shopping lists by Monday, and the bought / already-have state of their items by item id. */
        Map<String, JsonArray> ShoppingLists = new HashMap<>();
        Map<Integer, JsonObject> ShoppingItems = new HashMap<>();
        /** Water drunk by day (yyyy-MM-dd), in ml. */
        Map<String, Integer> Water = new HashMap<>();
        /** The user's vitamins (the app's add/update Model plus UserVitaminId and Created) and their tasks by id. */
        List<JsonObject> Vitamins = new ArrayList<>();
        Map<Integer, JsonObject> VitaminTasks = new HashMap<>();

        int flag(int id) {
            for (Flag f : UserFlags) if (f.FlagId == id) return f.Value;
            return 0;
        }

        void setFlag(int id, int value) {
            for (Flag f : UserFlags) if (f.FlagId == id) { f.Value = value; return; }
            Flag f = new Flag();
            f.FlagId = id;
            f.Value = value;
            UserFlags.add(f);
        }
    }

    static final class Session {
        final int userId;
        final Date expiry;
        Session(int userId, Date expiry) { this.userId = userId; this.expiry = expiry; }
    }

    /** Master list of flags: FlagId, FlagTitle, FlagCategory, IsBitValue. */
    JsonArray Flags = new JsonArray();
    /** Access level granted by each in-app product id. */
    Map<String, Integer> ProductLevels = new HashMap<>();
    List<User> Users = new ArrayList<>();
    /** Challenges: ProgramId, ProgramScheduleId, names, Duration (days), StartOffsetDays (from this week's Monday), Days. */
    List<JsonObject> MiniPrograms = new ArrayList<>();
    /** Train catalogue: equipment, exercises and workouts (Exercises: Name, IsCircuit, SetCount, Rest seconds, Items of [ExerciseId, RepGoal]). */
    List<JsonObject> Equipments = new ArrayList<>(), Exercises = new ArrayList<>(), Workouts = new ArrayList<>();
    /** Nourish catalogue: ingredients, and meals (UserId 0, or the owner of an own recipe) with Ingredients of [IngredientId, grams or ml]. */
    List<JsonObject> Ingredients = new ArrayList<>(), Meals = new ArrayList<>();
    /** Live-chat recordings: EventItemID, EventName, PresenterName, ImageUrl, Tags, Recording (a media file name). */
    List<JsonObject> LiveChats = new ArrayList<>();
    /** Forum members (username, password, email, names, squad_user_id, unread counts). */
    List<JsonObject> ForumMembers = new ArrayList<>();
    /** When the exercise audio and video files last changed ("yyyy-MM-dd HH:mm:ss"). */
    String ExerciseAudioExpiredOn, ExerciseVideoExpiredOn;

    final transient Map<Integer, Session> sessions = new HashMap<>();
    final transient Map<String, Integer> receipts = new HashMap<>();
    final transient List<JsonObject> errorReports = new ArrayList<>(), contacts = new ArrayList<>();
    final transient List<String> passwordResets = new ArrayList<>();
    /** Uploaded photos by path, served back by GET. */
    final transient Map<String, byte[]> uploads = new HashMap<>();
    final transient Map<String, JsonObject> forumTokens = new HashMap<>();
    final transient Set<String> fitbitTokens = new HashSet<>();
    transient int lastSessionId = 1000, lastId = 5000;

    static Store seed() throws java.io.IOException {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return BackendStub.GSON.fromJson(in, Store.class);
        }
    }

    /** Monday of the current week plus the given days, at midnight. */
    static Date fromMonday(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7) + days);
        return c.getTime();
    }

    /** Weeks since the user joined, counting the joining week as 1. */
    static int weekNumber(User u, Date monday) {
        try {
            Date joined = new SimpleDateFormat(DATE_TIME).parse(u.JoinDate);
            return (int) Math.max(1, (monday.getTime() - joined.getTime()) / (7L * 24 * 60 * 60 * 1000) + 1);
        } catch (java.text.ParseException e) {
            return 1;
        }
    }

    static Date addDays(Date d, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    User user(int id) {
        for (User u : Users) if (u.UserId == id) return u;
        throw new BackendStub.Refused("Invalid user");
    }

    User byEmail(String email) {
        for (User u : Users) if (u.Email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    int nextUserId() {
        int max = 0;
        for (User u : Users) max = Math.max(max, u.UserId);
        return max + 1;
    }

    /** The flags of a user with title, category and kind from the master list, as UserFlag / UserFlagValue. */
    JsonArray flagsOf(User u) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Flags.size(); i++) {
            JsonObject f = Flags.get(i).getAsJsonObject().deepCopy();
            f.addProperty("UserId", u.UserId);
            f.addProperty("Value", u.flag(f.get("FlagId").getAsInt()));
            out.add(f);
        }
        return out;
    }
}
