// Stand-in for the app's REST backend: the nourish and meal calls. Each user gets a weekly meal plan
// (breakfast, snack, lunch, snack, dinner a day) built from the meal catalogue by the nutrition flags;
// favourites, avoided meals, repeats, copies, swaps, own recipes and shopping lists are kept per user.
package com.calvedex.transform.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.calvedex.transform.stub.server.BackendStub.*;

final class Nourish {
    /** Meal types of a day's slots (1 breakfast, 2 lunch, 3 dinner, 4 snack). */
    private static final int[] SLOTS = {1, 4, 2, 4, 3};
    private static final String[] TYPE_KEYS = {"", "Breakfast", "Lunch", "Dinner", "Snack"};
    /** Request key, meal key that must be true, and the nutrition flag that asks for it. */
    private static final Object[][] DIETS = {
        {"GlutenFree", "IsGlutenFree", 57}, {"DairyFree", "IsDairyFree", 58}, {"NoRedMeat", "NoRedMeat", 59},
        {"NoSeaFood", "NoSeaFood", 61}, {"FodmapFriendly", "IsFodmapFriendly", 62}, {"PaleoFriendly", "IsPaleo", 63},
        {"NoEggs", "NoEggs", 71}, {"NoLegumes", "NoLegumes", 72}, {"NoNuts", "NoNuts", 73}, {"KetoOnly", "IsKETO", 87}};
    /** For each Vegetarian value (2 lacto-ovo, 3 vegan, 4 pescatarian), the meal IsVegetarian values that suit it. */
    private static final List<List<Integer>> VEGETARIAN = Arrays.asList(null, null, Arrays.asList(2, 3), Arrays.asList(3), Arrays.asList(2, 3, 4));

    private Nourish() { }

    static void register() {
        routes.put("transformapi/nourish/GetSquadMealPlan", Nourish::weekPlan);
        routes.put("transformapi/nourish/FavoriteMealToggle", r -> {
            Store.User u = caller(r);
            int id = num(r.body, "MealId");
            meal(id);
            boolean now = !u.FavouriteMeals.remove(id) && u.FavouriteMeals.add(id);
            JsonObject o = ok();
            o.addProperty("Status", now);
            return o;
        });
        routes.put("transformapi/nourish/AvoidNutritionMeal", r -> {
            Store.User u = caller(r);
            meal(num(r.body, "MealId"));
            if (bool(r.body, "Avoid")) u.AvoidedMeals.add(num(r.body, "MealId")); else u.AvoidedMeals.remove(num(r.body, "MealId"));
            JsonObject o = ok();
            o.addProperty("Notes", str(r.body, "Notes"));
            return o;
        });
        routes.put("transformapi/nourish/SquadRepeatMealNextWeek", r -> {
            Store.User u = caller(r);
            JsonObject s = session(u, num(r.body, "MealSessionId"));
            s.addProperty("RepeatNextWeek", bool(r.body, "Repeat"));
            if (bool(r.body, "Repeat")) {
                String next = Store.format(Store.addDays(day(s.get("MealDate").getAsString()), 7), "yyyy-MM-dd");
                for (JsonObject t : u.MealPlan) {
                    if (t.get("MealDate").getAsString().equals(next) && t.get("MealOrder").equals(s.get("MealOrder"))) t.add("MealId", s.get("MealId"));
                }
            }
            JsonObject o = ok();
            o.addProperty("isChecked", bool(r.body, "Repeat"));
            return o;
        });
        routes.put("transformapi/nourish/CopyMealToAnotherDay", r -> {
            Store.User u = caller(r);
            JsonObject s = session(u, num(r.body, "SessionId1"));
            String date = str(r.body, "SessionDate").substring(0, 10);
            plan(u, monday(date));
            // The day's slot of that meal type takes the meal; MealOrder 1 or 2 picks the first or second snack.
            int type = num(r.body, "MealType"), nth = Math.max(1, num(r.body, "MealOrder"));
            for (JsonObject t : u.MealPlan) {
                if (t.get("MealDate").getAsString().equals(date) && t.get("MealType").getAsInt() == type && --nth == 0) t.add("MealId", s.get("MealId"));
            }
            return ok();
        });
        routes.put("transformapi/nourish/UpdateMealForSession", r -> {
            Store.User u = caller(r);
            meal(num(r.body, "NewMealId"));
            session(u, num(r.body, "MealSessionId")).addProperty("MealId", num(r.body, "NewMealId"));
            return ok();
        });
        routes.put("transformapi/meal/GetMealSessionDetail", Nourish::details);
        routes.put("transformapi/nourish/GetFoodPrepMealsWithUserFlags", r -> {
            Store.User u = caller(r);
            JsonArray list = new JsonArray();
            for (JsonObject m : store.Meals) {
                if (!visible(u, m) || !fits(u, m, r.body)) continue;
                JsonObject hit = new JsonObject(), fav = new JsonObject(), avoid = new JsonObject();
                fav.addProperty("Id", m.get("Id").getAsInt());
                fav.addProperty("MealId", m.get("Id").getAsInt());
                fav.addProperty("UserId", u.UserId);
                fav.addProperty("IsFavorite", u.FavouriteMeals.contains(m.get("Id").getAsInt()));
                for (int t = 1; t <= 4; t++) avoid.addProperty("Avoid" + TYPE_KEYS[t], u.AvoidedMeals.contains(m.get("Id").getAsInt()));
                hit.add("mealdetail", mealData(r, u, m));
                hit.add("UserFavoriteMealdetail", fav);
                hit.add("UserMealFlagdetail", avoid);
                list.add(hit);
            }
            JsonObject o = ok();
            o.add("Meals", list);
            return o;
        });
        routes.put("transformapi/nourish/GetFoodPrepIngredients", r -> {
            Store.User u = caller(r);
            JsonArray list = new JsonArray();
            for (JsonObject i : store.Ingredients) {
                JsonObject o = ingredientDetails(i);
                o.addProperty("IsAvoidIngredients", u.AvoidedGroups.contains(str(i, "Group1")) || u.AvoidedGroups.contains(str(i, "Group2")));
                list.add(o);
            }
            JsonObject o = ok();
            o.add("Ingredients", list);
            return o;
        });
        routes.put("transformapi/nourish/AvoidIngredientGroup", r -> {
            Store.User u = caller(r);
            u.AvoidedGroups.clear();
            for (JsonElement g : r.body.getAsJsonArray("Groups")) u.AvoidedGroups.add(g.getAsString());
            u.CacheExpired = true;
            return ok();
        });
        routes.put("transformapi/nourish/AddCustomShoppingList", r -> {
            Store.User u = caller(r);
            String week = Store.format(monday(str(r.body, "SessionDate").substring(0, 10)), "yyyy-MM-dd");
            JsonArray list = new JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("ArrayMealSessionId")) {
                String[] parts = id.getAsString().split("-");
                JsonObject s = session(u, Integer.parseInt(parts[0])), c = new JsonObject();
                c.add("MealSessionId", s.get("MealSessionId"));
                c.add("MealId", s.get("MealId"));
                c.addProperty("NoofServe", parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
                c.addProperty("IsNextWeek", s.get("MealDate").getAsString().compareTo(Store.format(Store.addDays(day(week), 6), "yyyy-MM-dd")) > 0);
                list.add(c);
            }
            u.ShoppingLists.put(week, list);
            JsonObject o = ok();
            o.add("SquadCustomMealSessionList", list);
            return o;
        });
        routes.put("transformapi/nourish/GetSquadCustomShoppingListSettings", Nourish::shoppingList);
        routes.put("transformapi/nourish/UpdateSquadShoppingList", r -> {
            Store.User u = caller(r);
            for (JsonElement e : r.body.getAsJsonArray("ShoppingData")) {
                JsonObject item = u.ShoppingItems.get(num(e.getAsJsonObject(), "ShoppingId"));
                if (item == null) return fail("No such shopping item.");
                item.addProperty(str(e.getAsJsonObject(), "PurOrAlr").equals("P") ? "IsPurchased" : "IsAlreadyHave", bool(e.getAsJsonObject(), "PurOrAlrValue"));
            }
            return ok();
        });
        routes.put("transformapi/nourish/AddUpdateMealRecipeWithPhoto", Nourish::saveRecipe);
    }

    private static Object weekPlan(Req r) {
        Store.User u = caller(r);
        Date monday = monday(str(r.body, "WeekDate").substring(0, 10));
        plan(u, monday);
        String first = Store.format(monday, "yyyy-MM-dd"), last = Store.format(Store.addDays(monday, 6), "yyyy-MM-dd");
        JsonArray list = new JsonArray();
        for (JsonObject s : u.MealPlan) {
            String date = s.get("MealDate").getAsString();
            if (date.compareTo(first) < 0 || date.compareTo(last) > 0) continue;
            JsonObject m = meal(s.get("MealId").getAsInt()), o = s.deepCopy();
            o.addProperty("MealDate", date + " 00:00:00");
            o.addProperty("NoofServe", 0);
            for (JsonArray chosen : u.ShoppingLists.values()) {
                for (JsonElement c : chosen) if (c.getAsJsonObject().get("MealSessionId").equals(s.get("MealSessionId"))) o.add("NoofServe", c.getAsJsonObject().get("NoofServe"));
            }
            o.addProperty("Quantity", 1);
            o.addProperty("IsFavorite", u.FavouriteMeals.contains(m.get("Id").getAsInt()));
            o.addProperty("AvoidMeal", u.AvoidedMeals.contains(m.get("Id").getAsInt()));
            for (String k : new String[] {"MealName", "Calories", "Protein", "Carbohydrates", "Fat"}) o.add(k, m.get(k));
            o.add("MealDetails", mealData(r, u, m));
            list.add(o);
        }
        JsonObject o = ok();
        o.add("SquadMealSessions", list);
        o.add("SquadCustomMealSessions", u.ShoppingLists.getOrDefault(first, new JsonArray()));
        o.addProperty("WeekNumber", Store.weekNumber(u, monday));
        return o;
    }

    /** Plans a week on first sight: meals that suit the user's flags, repeats of last week kept. */
    private static void plan(Store.User u, Date monday) {
        if (!u.PlannedMealWeeks.add(Store.format(monday, "yyyy-MM-dd"))) return;
        JsonObject wants = new JsonObject();
        for (Object[] d : DIETS) wants.addProperty((String) d[0], u.flag((Integer) d[2]) == 1);
        wants.addProperty("Vegetarian", u.flag(60));
        wants.addProperty("MaxTimeToPrepare", u.flag(91));
        wants.addProperty("IngredientIDonotlike", String.join(",", u.AvoidedGroups));
        List<JsonObject> lastWeek = new ArrayList<>(u.MealPlan);
        for (int d = 0; d < 7; d++) {
            String date = Store.format(Store.addDays(monday, d), "yyyy-MM-dd"), before = Store.format(Store.addDays(monday, d - 7), "yyyy-MM-dd");
            for (int slot = 0; slot < SLOTS.length; slot++) {
                JsonObject pick = null;
                for (JsonObject s : lastWeek) {
                    if (s.get("MealDate").getAsString().equals(before) && s.get("MealOrder").getAsInt() == slot + 1 && s.get("RepeatNextWeek").getAsBoolean()) pick = meal(s.get("MealId").getAsInt());
                }
                if (pick == null) {
                    JsonObject type = wants.deepCopy();
                    type.addProperty(TYPE_KEYS[SLOTS[slot]], true);
                    List<JsonObject> fit = new ArrayList<>();
                    for (JsonObject m : store.Meals) if (m.get("UserId").getAsInt() == 0 && !u.AvoidedMeals.contains(m.get("Id").getAsInt()) && fits(u, m, type)) fit.add(m);
                    if (fit.isEmpty()) for (JsonObject m : store.Meals) if (m.get("MealType").getAsInt() == SLOTS[slot] && m.get("UserId").getAsInt() == 0) fit.add(m);
                    pick = fit.get((d + slot / 2 + (int) (monday.getTime() / (7L * 24 * 60 * 60 * 1000))) % fit.size());
                }
                u.MealPlan.add(entry(date, SLOTS[slot], slot + 1, pick.get("Id").getAsInt()));
            }
        }
    }

    /** Whether a meal passes the search criteria (request keys of GetFoodPrepMealsWithUserFlags). */
    private static boolean fits(Store.User u, JsonObject m, JsonObject c) {
        int id = m.get("Id").getAsInt(), type = m.get("MealType").getAsInt();
        if (!bool(c, "AnyMeal") && Arrays.stream(TYPE_KEYS).anyMatch(k -> !k.isEmpty() && bool(c, k)) && !bool(c, TYPE_KEYS[type])) return false;
        if (!bool(c, "AnyMeal") && bool(c, "Drink") && !bool(m, "IsDrink")) return false;
        for (Object[] d : DIETS) if (bool(c, (String) d[0]) && !m.get((String) d[1]).getAsBoolean()) return false;
        int vegetarian = num(c, "Vegetarian");
        if (vegetarian > 1 && vegetarian < 5 && !VEGETARIAN.get(vegetarian).contains(m.get("IsVegetarian").getAsInt())) return false;
        if (num(c, "MaxTimeToPrepare") > 0 && m.get("PreparationMinutes").getAsInt() > num(c, "MaxTimeToPrepare")) return false;
        if (bool(c, "IsFavourite") && !u.FavouriteMeals.contains(id)) return false;
        if (bool(c, "MyRecipes") && m.get("UserId").getAsInt() != u.UserId) return false;
        if (!m.get("MealName").getAsString().toLowerCase().contains(str(c, "SearchText").toLowerCase())) return false;
        List<String> disliked = new ArrayList<>(Arrays.asList(str(c, "IngredientIDonotlike").split(",")));
        disliked.remove("");
        for (JsonElement i : m.getAsJsonArray("Ingredients")) {
            JsonObject ing = ingredient(i.getAsJsonArray().get(0).getAsInt());
            if (disliked.contains(str(ing, "Group1")) || disliked.contains(str(ing, "Group2"))) return false;
        }
        double calories = Math.max(1, m.get("Calories").getAsDouble());
        for (String[] macro : new String[][] {{"Carb", "Carbohydrates", "4"}, {"Protein", "Protein", "4"}, {"Fat", "Fat", "9"}}) {
            if (num(c, "Max" + macro[0]) == 0) continue;
            double percent = m.get(macro[1]).getAsDouble() * Integer.parseInt(macro[2]) * 100 / calories;
            if (percent < num(c, "Min" + macro[0]) || percent > num(c, "Max" + macro[0])) return false;
        }
        return true;
    }

    /** MealDetailsMainModel: the meal with ingredients scaled to OverrideServes, in metric and imperial. */
    private static Object details(Req r) {
        Store.User u = caller(r);
        JsonObject m = meal(num(r.body, "MealId")), meal = new JsonObject(), session = new JsonObject(), outer = new JsonObject();
        double serves = r.body.has("OverrideServes") ? r.body.get("OverrideServes").getAsDouble() : 0;
        double scale = serves > 0 ? serves / m.get("Serves").getAsDouble() : 1;
        JsonArray ingredients = new JsonArray(), instructions = new JsonArray(), own = new JsonArray();
        int n = 0;
        for (JsonElement e : m.getAsJsonArray("Ingredients")) {
            JsonObject i = ingredient(e.getAsJsonArray().get(0).getAsInt()), o = new JsonObject(), d = ingredientDetails(i);
            double metric = e.getAsJsonArray().get(1).getAsDouble() * scale;
            String unit = str(i, "UnitMetric");
            double imperial = unit.equals("g") ? metric * 0.035274 : unit.equals("ml") ? metric * 0.033814 : metric;
            if (bool(r.body, "ApplyRounding")) {
                metric = Math.round(metric * 10) / 10.0;
                imperial = Math.round(imperial * 10) / 10.0;
            }
            o.addProperty("MealIngredientId", ++n);
            o.add("IngredientId", i.get("IngredientId"));
            o.add("IngredientName", i.get("IngredientName"));
            o.addProperty("QuantityMetric", metric);
            o.addProperty("QuantityImperial", imperial);
            o.addProperty("UnitMetric", unit);
            o.addProperty("UnitImperial", str(i, "UnitImperial"));
            o.addProperty("TotalCalories", metric * i.get("CalsPer100").getAsDouble() / 100);
            d.addProperty("ConvertedQuantity", Math.round(metric / Math.max(1, d.get("ConversionNum").getAsDouble()) * 100) / 100.0);
            o.add("IngredientDetails", d);
            ingredients.add(o);
        }
        n = 0;
        for (JsonElement t : m.getAsJsonArray("Instructions")) {
            JsonObject o = new JsonObject();
            o.addProperty("InstructionNo", ++n);
            o.addProperty("MealInstructionId", n);
            o.add("InstructionText", t);
            instructions.add(o);
        }
        n = 0;
        for (JsonElement t : m.getAsJsonArray("UserIngredients")) {
            JsonObject o = new JsonObject();
            o.addProperty("UserIngredientNo", ++n);
            o.addProperty("MealUserIngredientId", n);
            o.add("IngredientText", t);
            own.add(o);
        }
        meal.add("MealData", mealData(r, u, m));
        meal.add("Ingredients", ingredients);
        meal.add("Instructions", instructions);
        meal.add("UserIngredients", own);
        session.add("MealId", m.get("Id"));
        session.add("MealType", m.get("MealType"));
        session.addProperty("Quantity", scale);
        outer.add("Meal", meal);
        outer.add("SquadMealSession", session);
        JsonObject o = ok();
        o.add("SquadMealSession", outer);
        return o;
    }

    /** The week's shopping list: the ingredients of the custom list's meals times their serves, summed. */
    private static Object shoppingList(Req r) {
        Store.User u = caller(r);
        String week = Store.format(monday(str(r.body, "WeekStartDate").substring(0, 10)), "yyyy-MM-dd");
        JsonArray chosen = u.ShoppingLists.getOrDefault(week, new JsonArray());
        Map<Integer, JsonObject> items = new TreeMap<>();
        for (JsonElement c : chosen) {
            JsonObject m = meal(c.getAsJsonObject().get("MealId").getAsInt());
            double serves = c.getAsJsonObject().get("NoofServe").getAsDouble() / m.get("Serves").getAsDouble();
            for (JsonElement e : m.getAsJsonArray("Ingredients")) {
                JsonObject i = ingredient(e.getAsJsonArray().get(0).getAsInt());
                JsonObject item = items.computeIfAbsent(i.get("IngredientId").getAsInt(), k -> shoppingItem(u, week, i));
                double metric = item.get("QuantityMetric").getAsDouble() + e.getAsJsonArray().get(1).getAsDouble() * serves;
                String unit = str(i, "UnitMetric");
                item.addProperty("QuantityMetric", Math.round(metric * 10) / 10.0);
                item.addProperty("ConvertedQuantity", Math.round(metric / Math.max(1, item.get("ConversionNum").getAsDouble()) * 10) / 10.0);
                item.addProperty("QuantityImperial", Math.round((unit.equals("g") ? metric * 0.035274 : unit.equals("ml") ? metric * 0.033814 : metric) * 10) / 10.0);
                item.addProperty("ItemQuantity", item.get("QuantityMetric").getAsString() + " " + unit);
                if (!item.getAsJsonArray("MealList").contains(m.get("MealName"))) item.getAsJsonArray("MealList").add(m.get("MealName"));
            }
        }
        JsonObject o = ok();
        JsonArray list = new JsonArray();
        items.values().forEach(list::add);
        o.add("ShoppingList", list);
        o.addProperty("WeekStartDate", week + "T00:00:00");
        o.addProperty("WeekNumber", Store.weekNumber(u, day(week)));
        return o;
    }

    private static JsonObject shoppingItem(Store.User u, String week, JsonObject i) {
        JsonObject state = null;
        for (Map.Entry<Integer, JsonObject> e : u.ShoppingItems.entrySet()) {
            if (e.getValue().get("Week").getAsString().equals(week) && e.getValue().get("IngredientId").equals(i.get("IngredientId"))) state = e.getValue();
        }
        if (state == null) {
            state = new JsonObject();
            state.addProperty("Week", week);
            state.add("IngredientId", i.get("IngredientId"));
            state.addProperty("IsPurchased", false);
            state.addProperty("IsAlreadyHave", false);
            u.ShoppingItems.put(++store.lastId, state);
            state.addProperty("Id", store.lastId);
        }
        JsonObject item = new JsonObject();
        for (String k : new String[] {"Id", "IngredientId", "IsPurchased", "IsAlreadyHave"}) item.add(k, state.get(k));
        item.add("Ingredient", i.get("IngredientName"));
        item.add("IngredientCategory", i.get("Category"));
        item.add("UnitMetric", i.get("UnitMetric"));
        item.add("UnitImperial", i.get("UnitImperial"));
        for (String k : new String[] {"ConversionUnit", "ConversionNum"}) item.add(k, ingredientDetails(i).get(k));
        item.addProperty("QuantityMetric", 0);
        item.addProperty("IsNoMeasure", false);
        item.addProperty("IsPersonal", false);
        item.addProperty("UserId", u.UserId);
        item.addProperty("WeekStartDate", week + "T00:00:00");
        item.add("MealList", new JsonArray());
        return item;
    }

    /** Adds the user's own recipe, or updates it when MealData.Id names one of theirs; the photo is kept. */
    private static Object saveRecipe(Req r) {
        Store.User u = caller(r);
        JsonObject details = r.body.getAsJsonObject("MealDetails"), data = details.getAsJsonObject("MealData");
        JsonObject m = null;
        if (num(data, "Id") > 0) {
            m = meal(num(data, "Id"));
            if (m.get("UserId").getAsInt() != u.UserId) return fail("You can only edit your own recipes.");
        }
        if (m == null) {
            m = new JsonObject();
            m.addProperty("Id", ++store.lastId);
            m.addProperty("UserId", u.UserId);
            m.addProperty("MealType", 2);
            m.addProperty("Serves", 1);
            m.addProperty("IsVegetarian", 0);
            m.addProperty("PhotoPath", "recipe.png");
            for (String k : new String[] {"Calories", "Protein", "Carbohydrates", "Fat"}) m.addProperty(k, 0);
            for (Object[] d : DIETS) m.addProperty((String) d[1], false);
            m.add("Ingredients", new JsonArray());
            store.Meals.add(m);
        }
        m.addProperty("MealName", str(data, "MealName"));
        m.addProperty("PreparationMinutes", num(data, "PreparationMinutes"));
        JsonArray own = new JsonArray(), steps = new JsonArray();
        for (JsonElement e : details.getAsJsonArray("UserIngredients")) own.add(e.getAsJsonObject().get("IngredientText"));
        for (JsonElement e : details.getAsJsonArray("Instructions")) steps.add(e.getAsJsonObject().get("InstructionText"));
        m.add("UserIngredients", own);
        m.add("Instructions", steps);
        if (r.files.containsKey("picture")) {
            String photo = "recipe-" + m.get("Id").getAsInt() + ".jpg";
            store.uploads.put("media/" + photo, r.files.get("picture"));
            m.addProperty("PhotoPath", photo);
        }
        JsonObject o = ok();
        o.add("MealId", m.get("Id"));
        o.addProperty("UserActionId", ++store.lastId);
        return o;
    }

    /** A catalogue meal as the app's MealData / MealDetails / mealdetail. */
    private static JsonObject mealData(Req r, Store.User u, JsonObject m) {
        JsonObject o = m.deepCopy();
        int id = m.get("Id").getAsInt(), type = m.get("MealType").getAsInt();
        for (String k : new String[] {"Ingredients", "Instructions", "UserIngredients"}) o.remove(k);
        for (int t = 1; t <= 4; t++) {
            o.addProperty("Is" + TYPE_KEYS[t], t == type);
            o.addProperty("Avoid" + TYPE_KEYS[t], u.AvoidedMeals.contains(id));
        }
        o.addProperty("AvoidEnum", u.AvoidedMeals.contains(id));
        o.addProperty("IsFavourite", u.FavouriteMeals.contains(id));
        o.addProperty("UserId", m.get("UserId").getAsInt() == 0 ? "" : m.get("UserId").getAsString());
        o.addProperty("PhotoPath", media(r, m.get("PhotoPath").getAsString()));
        o.addProperty("PhotoSmallPath", o.get("PhotoPath").getAsString());
        return o;
    }

    private static JsonObject ingredientDetails(JsonObject i) {
        JsonObject o = i.deepCopy();
        if (!o.has("ConversionNum")) {
            o.addProperty("ConversionNum", 0);
            o.add("ConversionUnit", i.get("UnitMetric"));
        }
        for (String k : new String[] {"Con_O1", "Con_U1", "Unit_O1", "Unit_U1", "ConversionHint"}) o.addProperty(k, "");
        return o;
    }

    /** Catalogue meals and the user's own recipes. */
    private static boolean visible(Store.User u, JsonObject m) {
        return m.get("UserId").getAsInt() == 0 || m.get("UserId").getAsInt() == u.UserId;
    }

    private static JsonObject entry(String date, int type, int order, int mealId) {
        JsonObject e = new JsonObject();
        e.addProperty("MealSessionId", ++store.lastId);
        e.addProperty("MealDate", date);
        e.addProperty("MealType", type);
        e.addProperty("MealOrder", order);
        e.addProperty("MealId", mealId);
        e.addProperty("RepeatNextWeek", false);
        e.addProperty("IsAdditional", false);
        return e;
    }

    private static JsonObject session(Store.User u, int id) {
        for (JsonObject s : u.MealPlan) if (s.get("MealSessionId").getAsInt() == id) return s;
        throw new Refused("No such meal in your plan.");
    }

    private static JsonObject meal(int id) {
        for (JsonObject m : store.Meals) if (m.get("Id").getAsInt() == id) return m;
        throw new Refused("No such meal.");
    }

    private static JsonObject ingredient(int id) {
        for (JsonObject i : store.Ingredients) if (i.get("IngredientId").getAsInt() == id) return i;
        throw new Refused("No such ingredient.");
    }

    private static Date day(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (java.text.ParseException e) {
            throw new Refused("Invalid date: " + date);
        }
    }

    private static Date monday(String date) {
        Date d = day(date);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(d);
        return Store.addDays(d, -((c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7));
    }
}
