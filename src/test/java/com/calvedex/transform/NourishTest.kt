/*
 * Exercises the nourish section of the main screen: the week plan, recipe lists and search, meal
 * details, the member's own recipes and the shopping list. Before each test, the member buys the
 * program through Billing.buy. Tests click views directly and wait with until, which asserts that
 * Screens.idleUntil saw its condition within 10 seconds. Screens are found by walking every
 * fragment and its children and taking the last shown one of a type, so a screen pushed on top
 * wins over one left underneath. Expected meals are read from the backend through the app's own
 * repositories with session(), so the checks hold for whatever week the plan covers.
 */
package com.calvedex.transform

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.vending.billing.util.Billing
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.Screens.click
import com.calvedex.transform.Screens.texts
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allrecipe.AddRecipeFragment
import com.calvedex.transform.ui.allrecipe.AddRecipeRepository
import com.calvedex.transform.ui.allrecipe.FavouriteRecipeList
import com.calvedex.transform.ui.allrecipe.RecipeList
import com.calvedex.transform.ui.allrecipe.RecipeMealtypeList
import com.calvedex.transform.ui.allrecipe.RecipeSearchFragment
import com.calvedex.transform.ui.mealdetails.MealdetailsFragment
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.nourishmyplan.MyplanNourishRepository
import com.calvedex.transform.ui.nourishmyplan.SearchResultChangeMealFragment
import com.calvedex.transform.ui.shoppinglist.addToShopList.ShoppingListFragment
import com.calvedex.transform.ui.shoppinglist.addToShopList.ShoppingListRepository
import com.calvedex.transform.ui.shoppinglist.showShopList.ShowShoppingListDataFragment
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.Util
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The nourish jobs from the main screen of a member who bought the whole program, against the backend stand-in. The
 * stand-in's week plan follows the date, so the plan's meals are read back from it through the app's repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class NourishTest {
    /**
     * Set in start before each test, and read by every helper below.
     */
    private lateinit var main: MainActivity
    /**
     * Formats dates as yyyy-MM-dd. week() keys its days by the first ten characters of mealDate,
     * and meals() looks them up with this format, so the two must match.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd")

    @Before
    fun start() {
        Backend.start()
        // The cast fails the setup if the purchase does not end on the main screen.
        main = Billing.buy("member@example.com", "member123") as MainActivity
    }

    /**
     * Waits for nourishCacheExpired to be exactly false; null or true both keep waiting. Only then
     * are the five rows taken as the final plan rather than the one about to be replaced.
     */
    private fun nourish() {
        main.click(R.id.llNourish)
        // The plan loads, then once more when the cache check finds it expired.
        until { main.viewmodel.nourishCacheExpired.value == false && planLoaded() }
    }

    /** The plan shows a day's five meals and loads nothing. */
    private fun planLoaded() = rows().size == 5 && fragments(main.supportFragmentManager).filterIsInstance<MyPlanNourishFragment>()
        .lastOrNull()?.view?.findViewById<View>(R.id.progress_bar)?.visibility != View.VISIBLE

    /**
     * Every wait here asserts, so a condition that is still false after 10 seconds fails the test
     * at that step.
     */
    private fun until(done: () -> Boolean) = assertTrue(Screens.idleUntil(10, done))

    /**
     * Depth-first, with each fragment listed before its own children. lastOrNull over the result
     * therefore prefers nested and later fragments.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown screen of type [T], once it is there. */
    private inline fun <reified T : Fragment> screen(): View {
        // found is written inside the lambda so that the view seen when the wait ends is the one
        // returned. A fragment whose view exists but is hidden, such as the plan under a pushed
        // screen, is skipped.
        var found: View? = null
        until { found = fragments(main.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.view?.isShown == true }?.view; found != null }
        return found!!
    }

    /**
     * Collects, in view order, the text of every TextView with this id. On the plan, for example,
     * tvMeal gives the five meal names.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * Waits for the plan's view. rows() does not wait, and returns an empty list while no plan
     * view exists.
     */
    private fun plan() = screen<MyPlanNourishFragment>()

    /** The meal names the plan shows, in slot order (breakfast, snack, lunch, snack, dinner). */
    private fun rows() = fragments(main.supportFragmentManager).filterIsInstance<MyPlanNourishFragment>().lastOrNull()?.view
        ?.let { texts(it, R.id.tvMeal) }.orEmpty()

    /**
     * Only rows that are laid out are RecyclerView children, so i counts rows on screen, and the
     * class's tall screen qualifier bounds how many there are.
     */
    private fun row(i: Int) = items(plan())[i]

    /** The rows of the list [list] in [screen]. */
    private fun items(screen: View, list: Int = R.id.rvList): List<View> =
        screen.findViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * first throws, and fails the test, when no row shows the text.
     */
    private fun item(screen: View, text: String) = items(screen).first { text in texts(it) }

    /**
     * A row's name is its first text, in view order.
     */
    private fun names(screen: View) = items(screen).map { texts(it).first() }

    /**
     * The newest dialog, which is the one the last click opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Clicks the tab's own view, as a user would. The tests use 1 for favourites and 2 for All
     * Recipes.
     */
    private fun tab(i: Int) = main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!.view.performClick()

    /** All Recipes, then the meal type at [position] (0 smoothies, 1 breakfast, 2 lunch, 3 dinner, 4 snacks). */
    private fun recipes(position: Int): View {
        tab(2)
        // screen() waits for the meal-type list before the position is used. The row's photo is
        // what opens the recipe list.
        items(screen<RecipeMealtypeList>(), R.id.rvListMealtype)[position].findViewById<View>(R.id.imgPhoto).performClick()
        return screen<RecipeList>()
    }

    /** All Recipes, then its search. */
    private fun search(): View {
        tab(2)
        // On the meal-type screen, rlFav leads to the recipe search, which screen() then waits
        // for.
        screen<RecipeMealtypeList>().findViewById<View>(R.id.rlFav).performClick()
        return screen<RecipeSearchFragment>()
    }

    /** Opens the "more" sheet of plan row [i] and clicks [action] in it. */
    private fun more(i: Int, action: Int): Dialog {
        row(i).findViewById<View>(R.id.imgMore).performClick()
        // Returns the sheet after clicking action in it, so callers can read its labels. The
        // repeat and avoid tests reopen it with imgClose for exactly that.
        return dialog().also { it.findViewById<View>(action).performClick() }
    }

    /** The stand-in's plan of the week of [monday]: each day's meals in slot order. */
    private fun week(monday: Date): Map<String, List<SquadMealSession>> = runBlocking {
        // The end is six days on from monday, which is that week's Sunday.
        val end = Calendar.getInstance().apply { time = monday; add(Calendar.DATE, 6) }.time
        // groupBy keeps the order of its input, so each day's meals stay sorted by mealOrder.
        // take(10) cuts mealDate down to its yyyy-MM-dd part.
        MyplanNourishRepository().GetSquadMealPlanWithSettings(session("UserSessionStartSessionDate" to day.format(monday),
            "UserSessionEndSessionDate" to day.format(end), "WeekDate" to day.format(monday))).body()!!
            .squadMealSessions.sortedBy { it.mealOrder }.groupBy { it.mealDate.take(10) }
    }

    /**
     * !! fails the test when the backend holds no meals for that day.
     */
    private fun meals(monday: Date, date: Date) = week(monday)[day.format(date)]!!.map { it.mealDetails.mealName }

    @Test
    fun planShowsEachDayOfThisWeekAndTheNext() {
        nourish()
        // The plan opens on today.
        assertEquals(meals(monday(), Date()), rows())
        plan().findViewById<View>(R.id.llMon).performClick()
        val mondays = meals(monday(), monday())
        until { rows() == mondays }

        // After one step forward the forward arrow is INVISIBLE, so next week is as far ahead as
        // the plan goes. tvMonVal then shows the day of the month of next Monday.
        plan().findViewById<View>(R.id.imgForward).performClick()
        val next = meals(monday(1), monday(1))
        until { rows() == next }
        assertEquals(SimpleDateFormat("dd").format(monday(1)), plan().findViewById<TextView>(R.id.tvMonVal).text)
        assertEquals(View.INVISIBLE, plan().findViewById<View>(R.id.imgForward).visibility)
    }

    @Test
    fun favouriteAMeal() {
        nourish()
        // Row 0 is breakfast, and the favourites tab must list its name afterwards.
        val meal = rows()[0]
        row(0).findViewById<View>(R.id.imgFav).performClick()
        // The tab is switched only once the plan's progress bar is hidden.
        until { plan().findViewById<View>(R.id.progress_bar).visibility != View.VISIBLE }
        tab(1)
        until { meal in texts(screen<FavouriteRecipeList>()) }
    }

    @Test
    fun repeatAMealNextWeek() {
        nourish()
        val lunch = rows()[2]
        // more() taps rlRepeatNextWeek in the sheet. The next line taps the view with the same id
        // in the confirmation dialog that opens on top of it.
        more(2, R.id.rlRepeatNextWeek)
        dialog().findViewById<View>(R.id.rlRepeatNextWeek).performClick()
        // Each poll reopens the sheet for row 2. Its label reads "Turn Off Repeat" once the repeat
        // is saved.
        until { planLoaded() && more(2, R.id.imgClose).findViewById<TextView>(R.id.txtRepeat).text == "Turn Off Repeat" }
        // Seven days ahead falls in next week. Its slot 2, lunch, must hold the same meal.
        assertEquals(lunch, meals(monday(1), Calendar.getInstance().apply { add(Calendar.DATE, 7) }.time)[2])
    }

    @Test
    fun avoidAMealAndAllowItFromTheRecipes() {
        nourish()
        val dinner = rows()[4]
        more(4, R.id.rlAvoidMeal)
        dialog().findViewById<View>(R.id.rlAvoidBtn).performClick()
        // The dinner sheet's label turns into "Allow Meal In Future" once the avoid is saved.
        until { planLoaded() && more(4, R.id.imgClose).findViewById<TextView>(R.id.txtAvoidMeal).text == "Allow Meal In Future" }

        // recipes(3) is the dinner list, where the avoided meal shows its rlAvoid badge. Tapping
        // it and confirming allows the meal again.
        val avoided = item(recipes(3), dinner).findViewById<View>(R.id.rlAvoid)
        assertTrue(avoided.isShown)
        avoided.performClick()
        dialog().findViewById<View>(R.id.rlAvoidBtn).performClick()
        until {
            // Asks the backend for dinners with the member's flags. The wait ends when none of
            // them is marked as avoided.
            runBlocking { MyplanNourishRepository().GetFoodPrepMealsWithUserFlags(session("Dinner" to true)) }.body()!!.meals!!
                .none { it.userMealFlagdetail.avoidDinner }
        }
    }

    @Test
    fun copyAMealToAnotherSlot() {
        nourish()
        val breakfast = rows()[0]
        more(0, R.id.rlCopyToAnotherDay)
        val copy = dialog()
        // Lets the dialog finish setting itself up before the spinner is changed.
        Screens.idleUntil(1)
        // Spinner position 4 matches plan slot 4, dinner, where the copied breakfast must then
        // show. The date picker is accepted with the date it opens on, and today's plan must then
        // show the copy.
        copy.findViewById<Spinner>(R.id.spinnerMealType).setSelection(4, false)
        copy.findViewById<View>(R.id.llCal).performClick()
        (dialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idleUntil(1)
        copy.findViewById<View>(R.id.rlApply).performClick()
        until { rows().getOrNull(4) == breakfast }
    }

    @Test
    fun changeAMealThroughSearchAndResults() {
        nourish()
        val lunch = rows()[2]
        more(2, R.id.rlChangeMeal)
        // rlGo with no search text returns the three results listed below.
        screen<RecipeSearchFragment>().findViewById<View>(R.id.rlGo).performClick()
        val results = screen<SearchResultChangeMealFragment>()
        assertEquals(listOf("Chicken and rice bowl", "Chickpea salad", "Salmon quinoa salad"), names(results))
        // Takes a meal other than the current lunch, so that the change shows in row 2.
        val other = names(results).first { it != lunch }
        item(results, other).findViewById<View>(R.id.rlSelect).performClick()
        until { rows().getOrNull(2) == other }
    }

    @Test
    fun mealDetailsWithServingsAndUnits() {
        nourish()
        item(recipes(2), "Chickpea salad").findViewById<View>(R.id.llTextBlock).performClick()
        val details = screen<MealdetailsFragment>()
        val lines = { texts(details.findViewById(R.id.llIngredient), R.id.txtname) }
        until { lines().size == 4 }
        // The next asserts come only after this second load.
        Screens.idleUntil(1) // the spinner's first selection loads the meal a second time
        assertEquals("Chickpea salad", details.findViewById<TextView>(R.id.txtMealName).text)
        // One serving.
        assertEquals(listOf("Chickpeas - 150 g", "Spinach - 60 g", "Avocado - 60 g", "Olive oil - 3/4 tbsp ( 10 ml ) "), lines())
        // Position 2 doubles every amount (150 g to 300 g, 10 ml to 20 ml). Position 1 gives one
        // and a half times (150 g to 225 g).
        details.findViewById<Spinner>(R.id.spServe).setSelection(2, false)
        until { lines().first() == "Chickpeas - 300 g" }
        assertEquals("Olive oil - 1.33 tbsp ( 20 ml ) ", lines().last())
        details.findViewById<Spinner>(R.id.spServe).setSelection(1, false)
        until { lines().first() == "Chickpeas - 225 g" }
    }

    @Test
    fun recipesByMealType() {
        nourish()
        // recipes(1) is the breakfast list.
        until { names(recipes(1)) == listOf("Eggs on toast", "Overnight oats", "Yoghurt bowl") }
    }

    @Test
    fun searchWithFiltersAndFoodsIDoNotLike() {
        nourish()
        val search = search()
        // A text that finds nothing, then deleted: the filters below search with no text.
        search.findViewById<EditText>(R.id.edtSearch).setText("pizza")
        search.findViewById<View>(R.id.rlGo).performClick()
        // Waits for the text the app shows when the search finds no recipes.
        until { Util.NO_DATA_FOUND in Screens.texts(main.window.decorView) }
        search.findViewById<EditText>(R.id.edtSearch).setText("")
        // The foods dialog lists what the screen has loaded when it opens.
        until { ModelPreferencesManager.preferences.contains(Constant.KEY_INGREDIENT_LIST) }
        // Opens the foods dialog. Tapping the Nuts row marks it as a food not liked, and then the
        // gluten-free and 15 to 30 minute filters are added.
        search.findViewById<View>(R.id.rlSearchBelow).performClick()
        Screens.idleUntil(1)
        items(dialog().findViewById(android.R.id.content), R.id.recyclerView).first { texts(it) == listOf("Nuts") }
            .findViewById<View>(R.id.rlMain).performClick()
        search.findViewById<View>(R.id.rlGlutenFree).performClick()
        search.findViewById<View>(R.id.rl15to30min).performClick()
        search.findViewById<View>(R.id.rlGo).performClick()
        // With no text, the filters and the excluded food must leave exactly these five recipes.
        until {
            names(screen<RecipeList>()) ==
                listOf("Beef stir fry", "Chicken and rice bowl", "Chickpea salad", "Salmon quinoa salad", "Tofu and vegetable curry")
        }
    }

    @Test
    fun favouriteRecipes() {
        nourish()
        // recipes(4) is the snacks list.
        item(recipes(4), "Avocado toast").findViewById<View>(R.id.rlFav).performClick()
        until { screen<RecipeList>().findViewById<View>(R.id.progress_bar).visibility != View.VISIBLE }
        tab(1)
        until { names(screen<FavouriteRecipeList>()) == listOf("Avocado toast") }
        // The header heart narrows the tab to the favourites it was sent.
        screen<FavouriteRecipeList>().findViewById<View>(R.id.rlFav).performClick()
        // The header heart shows its active pink drawable.
        assertEquals(R.drawable.ic_favorite_pink_active, shadowOf(screen<FavouriteRecipeList>().findViewById<ImageView>(R.id.imgFav).drawable).createdFromResId)
        // Removing the only favourite leaves the list empty, which emptyView shows.
        item(screen<FavouriteRecipeList>(), "Avocado toast").findViewById<View>(R.id.rlFav).performClick()
        until { screen<FavouriteRecipeList>().findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
    }

    /** Fills the add-recipe [form] with [name], an ingredient, a method and a photo picked from the gallery. */
    private fun fillRecipe(form: View, name: String) {
        form.findViewById<EditText>(R.id.editRecipeName).setText(name)
        form.findViewById<EditText>(R.id.editIngredients).setText("Mixed leaves")
        form.findViewById<EditText>(R.id.editMethod).setText("Toss and serve.")
        // Storage permissions are granted beforehand, so no permission request comes between the
        // tap and the gallery.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Saves a 64 by 64 bitmap in the media store and returns its content URI as a string,
        // which is handed back as the gallery's pick.
        val photo = MediaStore.Images.Media.insertImage(main.contentResolver, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), "Salad", null)
        form.findViewById<View>(R.id.buttonAddPhoto).performClick()
        dialog().findViewById<View>(R.id.rlGal).performClick()
        // The gallery intent the app started for a result. receiveResult answers it with RESULT_OK
        // and the photo's URI.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(photo)))
        Screens.idleUntil(1)
        // txtDone is in the dialog that shows after the pick.
        dialog().findViewById<View>(R.id.txtDone).performClick()
        form.findViewById<View>(R.id.buttonUpload).performClick()
    }

    @Test
    fun addMyRecipe() {
        nourish()
        recipes(2).findViewById<View>(R.id.buttonAddRecipe).performClick()
        fillRecipe(screen<AddRecipeFragment>(), "Green salad")
        // Waits for the search screen, where the upload leads.
        screen<RecipeSearchFragment>()
        val mine = runBlocking {
            // AnyMeal with MyRecipes lists only the member's own recipes. single() fails unless
            // there is exactly one.
            MyplanNourishRepository().GetFoodPrepMealsWithUserFlags(session("AnyMeal" to true, "MyRecipes" to true)).body()!!.meals!!
        }.single().mealdetail
        assertEquals("Green salad", mine.mealName)
        // The stored photo path ends in recipe-<id>.jpg for the recipe's id.
        assertTrue(mine.PhotoPath.endsWith("/recipe-${mine.id}.jpg"))
    }

    @Test
    fun editMyRecipe() {
        // The recipe is created before the app opens. It is sent as a JSON string part with no
        // photo part.
        val recipe = session("MealDetails" to mapOf("MealData" to mapOf("MealName" to "My omelette", "PreparationMinutes" to 15),
            "Instructions" to listOf(mapOf("InstructionText" to "Whisk and fry.")), "UserIngredients" to listOf(mapOf("IngredientText" to "2 eggs"))))
        runBlocking { AddRecipeRepository().AddUpdateMealRecipeWithPhoto(null, Util.createPartFromString(com.google.gson.Gson().toJson(recipe))) }
        nourish()
        val search = search()
        // rlMyRecipe limits the search to the member's own recipes.
        search.findViewById<View>(R.id.rlMyRecipe).performClick()
        search.findViewById<View>(R.id.rlGo).performClick()
        item(screen<RecipeList>(), "My omelette").findViewById<View>(R.id.llTextBlock).performClick()
        until { texts(screen<MealdetailsFragment>().findViewById(R.id.llIngredient)) == listOf("2 eggs") }
        screen<MealdetailsFragment>().findViewById<View>(R.id.buttonEditRecipe).performClick()
        screen<AddRecipeFragment>().findViewById<EditText>(R.id.editRecipeName).setText("Cheese omelette")
        screen<AddRecipeFragment>().findViewById<View>(R.id.buttonUpload).performClick()
        // After the upload, the details screen shows the new name.
        until { screen<MealdetailsFragment>().findViewById<TextView>(R.id.txtMealName).text == "Cheese omelette" }
    }

    @Test
    fun addARecipeIntoThePlan() {
        nourish()
        more(2, R.id.rlChangeMeal)
        screen<RecipeSearchFragment>().findViewById<View>(R.id.rlGo).performClick()
        screen<SearchResultChangeMealFragment>().findViewById<View>(R.id.buttonAddRecipe).performClick()
        fillRecipe(screen<AddRecipeFragment>(), "Green salad")
        until { rows().getOrNull(2) == "Green salad" }
    }

    @Test
    fun buildTheShoppingList() {
        nourish()
        plan().findViewById<View>(R.id.llBasketView).performClick()
        val builder = screen<ShoppingListFragment>()
        // The builder lists one row per day of the week, seven in all.
        until { items(builder, R.id.rvListShopping).size == 7 }
        // On row 0, Monday, breakfast and lunch are picked.
        items(builder, R.id.rvListShopping)[0].findViewById<View>(R.id.rlBreakFastSelect).performClick()
        items(builder, R.id.rvListShopping)[0].findViewById<View>(R.id.rlLunchSelect).performClick()
        builder.findViewById<View>(R.id.rlGetShoppingList).performClick()
        // The expected items are the ingredients of Monday's slots 0 and 2, breakfast and lunch,
        // each at one serving.
        val monday = week(monday())[day.format(monday())]!!
        val ingredients = listOf(monday[0], monday[2]).flatMap { meal ->
            runBlocking { MyplanNourishRepository().GetMealSessionDetail(session("MealId" to meal.mealId, "OverrideServes" to 1.0)) }
                .body()!!.squadMealSession.meal.ingredients.map { it.ingredientName }
        }
        // Compared as sets, so order and repeated ingredients do not count.
        until { texts(screen<ShowShoppingListDataFragment>(), R.id.txtShoppingList).toSet() == ingredients.toSet() }
    }

    @Test
    fun tickShoppingItemsAndSave() {
        val monday = week(monday())[day.format(monday())]!!
        // Saves a list for Monday's first three meals before the app opens. Each entry is the
        // meal's session id with "-1" appended.
        runBlocking {
            ShoppingListRepository().AddCustomShoppingList(session("SessionDate" to day.format(monday()),
                "ArrayMealSessionId" to monday.take(3).map { "${it.mealSessionId}-1" }))
        }
        nourish()
        plan().findViewById<View>(R.id.llBasketView).performClick()
        // The nullable type lets box() return null while the list has no rows yet, so it can be
        // polled.
        val box = { screen<ShowShoppingListDataFragment>().findViewById<CheckBox?>(R.id.chkPurchased) }
        until { box() != null }
        box()!!.performClick()
        screen<ShowShoppingListDataFragment>().findViewById<View>(R.id.rlSaveShoppingList).performClick()
        until { "Successfully Saved" in Screens.dialogs().flatten() }
        // Closing the message leaves the newest dialog free for later steps.
        dialog().dismiss()
        screen<ShowShoppingListDataFragment>().findViewById<View>(R.id.imgBackShopping).performClick()
        until { rows().size == 5 }
        plan().findViewById<View>(R.id.llBasketView).performClick()
        // After going back and reopening the list, the tick must show again.
        until { box()?.isChecked == true }
    }
}
