package com.calvedex.transform

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.database.roomdb.WaterAndVitaminDao
import com.calvedex.transform.data.database.roomdb.WaterLevel
import com.calvedex.transform.ui.activity.MainRepository
import com.calvedex.transform.ui.goals.MonthlyGoalsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import kotlin.concurrent.thread

/**
 * The goals jobs from the start: a seed member logs in, opens Goals from the logo menu and goes on from there, against
 * the backend stand-in; the water and vitamin answers are cached in the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class GoalsTest {
    private val today = LocalDate.now()
    private val monday = today.minusDays(today.dayOfWeek.value - 1L)
    private lateinit var main: Activity

    @Before
    fun start() {
        Backend.start()
    }

    /** Logs in, does [signedIn] and opens Goals from the logo menu, until [shown] shows. */
    private fun openGoals(shown: String = "Vitamin D", signedIn: () -> Unit = {}) {
        val next = Screens.logIn("member@example.com", "member123")!!
        signedIn()
        main = Screens.start(next)
        tap(R.id.imgLogo) { inDialog<View>(R.id.rlGoals) != null }
        dialogTap(R.id.rlGoals) { shows(shown) }
    }

    private fun shows(text: String) = text in Screens.texts(main.window.decorView)

    private fun tap(view: View, until: () -> Boolean = { true }) {
        view.performClick()
        assertTrue(Screens.idleUntil(5, until))
    }

    private fun tap(id: Int, until: () -> Boolean = { true }) = tap(main.findViewById<View>(id), until)

    /** The view [id] of the topmost dialog that shows one (the app's own timed dialogs may come up meanwhile). */
    private fun <T : View> inDialog(id: Int): T? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id)

    private fun dialogTap(id: Int, until: () -> Boolean = { true }) = tap(inDialog<View>(id)!!, until)

    private fun dialogText(id: Int) = inDialog<TextView>(id)!!.text.toString()

    /** The view [id] in today's cell (its day number in view [dayId]) of the month calendar on screen. */
    private fun dayCell(dayId: Int, id: Int): View {
        fun find(view: View): View? = when {
            view.id == dayId && view.isShown && (view as TextView).text == "${today.dayOfMonth}" ->
                (view.parent as View).findViewById(id)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(main.findViewById(R.id.calendarView))!!
    }

    private fun image(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    /** Reads or writes the app's database off the main thread, where Room refuses to. */
    private fun <T> cache(read: (WaterAndVitaminDao) -> T): T {
        var result: T? = null
        thread {
            val db = DBHelper.initialize(Screens.app).openDB()
            result = read(db.waterAndVitaminDao())
            DBHelper.closeDB(db)
        }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** The vitamins the stand-in now holds, with today's tasks. */
    private fun vitamins() = runBlocking {
        val request = session("FromDateString" to "$today", "ToDateString" to "$today")
        MonthlyGoalsRepository().getVitaminTasks(request).body()!!.vitaminLists
    }

    private fun takenToday(vitamin: String) =
        vitamins().first { it.vitaminName == vitamin }.vitaminTaskList!![0].individualTasks!![0].isTaskDone

    @Test
    fun homeShowsTodaysWaterAndVitaminsAndCachesTheYearAndTheWeeksMonths() {
        openGoals()
        assertTrue(Screens.idleUntil(5) {
            shows("0.0L") && cache { dao -> dao.getVitaminTasksFor(1, 12, today.year, today.year) != null &&
                listOf(monday, monday.plusDays(6)).all { dao.getWaterLevelForMonth(it.monthValue, it.year) != null } }
        })
    }

    @Test
    fun homeReadsTheCacheBeforeTheServer() {
        cache {
            it.insertAllVitaminTasks(VitaminTask(today.year, today.year, 1, 12,
                """{"Success":true,"VitaminLists":[{"UserVitaminId":9,"VitaminName":"Zinc"}]}"""))
            it.insertAllWaterLevels(WaterLevel(today.year, today.monthValue,
                """{"Success":true,"TrackList":[{"Amount":1500,"GoalAmount":2000,"IntakeDateAsString":"$today"}]}"""))
        }
        // The stand-in has nothing new for the app since its last refresh, so the app keeps to its cache.
        openGoals("Zinc") { runBlocking { MainRepository().UpdateCacheRefreshed(session()) } }
        assertTrue(Screens.idleUntil { shows("1.5L") })
        assertFalse(shows("Vitamin D"))
    }

    @Test
    fun waterAddedAndSubtractedForToday() {
        openGoals()
        tap(R.id.imgWaterPlus)
        dialogTap(R.id.water1l) { shows("1.0L") }
        val todayWater = listOf(R.id.imgWaterMonday, R.id.imgWaterTuesday, R.id.imgWaterWednesday, R.id.imgWaterThursday,
            R.id.imgWaterFriday, R.id.imgWaterSaturday, R.id.imgWaterSunday)[today.dayOfWeek.value - 1]
        assertEquals(R.drawable.water_4, image(main.findViewById(todayWater)))
        tap(R.id.imgWaterMinus)
        dialogTap(R.id.water500ml) { shows("0.5L") }
        assertEquals(R.drawable.water_2, image(main.findViewById(todayWater)))

        // Monday's tile (a past day, but today on a Monday) opens that day's water, and what is added goes to that day.
        tap(R.id.rlTotalMonday) { inDialog<View>(R.id.addWater) != null }
        dialogTap(R.id.addWater)
        dialogTap(R.id.water250ml) { water(monday) == (if (monday == today) 750 else 250) }
        assertEquals(if (monday == today) 750 else 500, water(today))

        // A week back, the markers show that week's water (none yet), and Monday's tile opens the Monday before; today's total stays, also on the home once it has
        // reloaded (and cached) that week.
        val earlier = monday.minusWeeks(1)
        tap(R.id.llTotalBack)
        assertEquals(R.drawable.water_1, image(main.findViewById(todayWater)))
        tap(R.id.rlTotalMonday) { inDialog<View>(R.id.addWater) != null }
        dialogTap(R.id.addWater)
        dialogTap(R.id.water250ml) { water(earlier) == 250 }
        assertEquals(if (monday == today) 750 else 500, water(today))
        assertTrue(Screens.idleUntil(5) {
            cache { it.getWaterLevelForMonth(earlier.monthValue, earlier.year) }?.data?.contains("$earlier") == true
        })
        assertEquals(String.format("%.1fL", water(today) / 1000.0), main.findViewById<TextView>(R.id.txtWaterAddedValue).text.toString())
    }

    /** The millilitres the stand-in holds for [date]. */
    private fun water(date: LocalDate) = runBlocking {
        MonthlyGoalsRepository().getWaterGoals(session("Month" to date.monthValue, "Year" to date.year)).body()!!
            .trackList.firstOrNull { it.intakeDateAsString == "$date" }?.amount ?: 0
    }

    @Test
    fun waterCalendarDayTotalNeverGoesBelowZero() {
        openGoals()
        tap(R.id.llWaterGoals) { main.findViewById<View>(R.id.calendarView) != null }
        tap(dayCell(R.id.txtDay, R.id.waterLevel))
        assertEquals("0.0L", dialogText(R.id.txtConsumedWaterData))
        dialogTap(R.id.addWater)
        Screens.dialogType(R.id.edtEnterAmount, "600")
        dialogTap(R.id.saveButton) { image(dayCell(R.id.txtDay, R.id.waterLevel)) == R.drawable.water_3 }
        tap(dayCell(R.id.txtDay, R.id.waterLevel))
        assertEquals("0.6L", dialogText(R.id.txtConsumedWaterData))
        dialogTap(R.id.subtractWater)
        dialogTap(R.id.water750ml) { image(dayCell(R.id.txtDay, R.id.waterLevel)) == R.drawable.water_9 }
        assertTrue(Screens.idleUntil(5) {
            cache { it.getWaterLevelForMonth(today.monthValue, today.year) }!!.data.contains("\"Amount\":0")
        })
    }

    @Test
    fun vitaminTickedAsTakenOnHome() {
        openGoals()
        tap(R.id.imgVitamin1) { takenToday("Vitamin D") }
    }

    @Test
    fun vitaminAdded() {
        openGoals()
        tap(R.id.imgAddVitamin2)
        Screens.dialogType(R.id.edtVitmain, "Iron")
        dialogTap(R.id.rlSave) { shows("Iron") }
    }

    /** Opens the goals, then the edit dialog of the first vitamin. */
    private fun editFirstVitamin() {
        openGoals()
        tap(R.id.txtVitamin1) { main.findViewById<View>(R.id.editVitamin) != null }
        tap(R.id.editVitamin)
    }

    @Test
    fun vitaminRenamed() {
        editFirstVitamin()
        Screens.dialogType(R.id.vitaminNameET, "Vitamin D3")
        dialogTap(R.id.saveButton) { shows("Vitamin D3") }
    }

    @Test
    fun vitaminDeleted() {
        editFirstVitamin()
        dialogTap(R.id.deleteButton)
        assertEquals("Delete Vitamin D", dialogText(R.id.header))
        dialogTap(R.id.deleteButton) { main.findViewById<View>(R.id.weeklyVitaminRecycler) != null && vitamins().isEmpty() }
    }

    @Test
    fun weeklyChecklistTickSavedOnLeaving() {
        openGoals()
        tap(R.id.llVitaminGoals) { main.findViewById<View>(R.id.imgBackMonthlyGoals) != null }
        tap(R.id.imgBackMonthlyGoals) { shows("Vitamin D") && main.findViewById<View>(R.id.weeklyVitaminRecycler) != null }
        val day = listOf(R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7)[today.dayOfWeek.value - 1]
        tap(main.findViewById<View>(day).findViewById(R.id.supplementCheck)) { main.findViewById<View>(R.id.rlSaveCancelOption).isShown }
        tap(R.id.imgBackWeeklyVitaminGoals) { inDialog<View>(android.R.id.button1) != null }
        dialogTap(android.R.id.button1) { main.findViewById<View>(R.id.llWaterGoals) != null && takenToday("Vitamin D") }
    }

    @Test
    fun vitaminMonthCalendarSavesATick() {
        openGoals()
        tap(R.id.txtVitamin1) { main.findViewById<View>(R.id.calendarView) != null }
        tap(dayCell(R.id.dayTxt, R.id.checkedImg)) { main.findViewById<View>(R.id.rlSaveCancelOption).isShown }
        tap(R.id.rlSave) { takenToday("Vitamin D") }
    }
}
