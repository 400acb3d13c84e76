/*
 * Drives the Train section of MainActivity under Robolectric, so every wait below runs the main
 * looper on a simulated clock rather than in real time. The setup must run first: it signs in
 * through Billing.buy, opens Train, and sets main, which every helper reads. Each helper then
 * looks up the current page's hosted fragment again and finds views inside it. Results are checked
 * both on screen and by calling the app's repositories directly with session(...) inside
 * runBlocking. Two pieces of state are shared: sounds records every media source the player
 * prepares, and media is the folder where downloads are checked by file name.
 */
package com.calvedex.transform

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.vending.billing.util.Billing
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession
import com.calvedex.transform.stub.server.copyWorkout
import com.calvedex.transform.ui.HostFragment
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allworkout.AllWorkoutList
import com.calvedex.transform.ui.allworkout.AllWorkoutSearch
import com.calvedex.transform.ui.challenge.ChallengeCalendarFragment
import com.calvedex.transform.ui.challenge.ChallengeListFragment
import com.calvedex.transform.ui.challenge.ChallengeRepository
import com.calvedex.transform.ui.playscreen.VideoPlayerFragment
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutFragment
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutRepository
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanRepository
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails
import com.calvedex.transform.util.SharedPreference
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The train jobs from the start: the seed member buys through the app, opens Train and works against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrainTest {
    /**
     * Set by the setup, because screen(), tab() and the share and recreate steps all go through
     * this activity.
     */
    private lateinit var main: MainActivity
    /**
     * Filled by the MediaPlayer info provider with each source the app prepares, so played() can
     * ask afterwards whether a cue was played.
     */
    private val sounds = ArrayList<DataSource>()
    /**
     * Uses the same yyyy-MM-dd form as startDateTimeStr, so dates built here compare as plain
     * strings with the plan's dates.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd")
    /**
     * The hidden .Transform folder under the public Pictures folder, where the app's downloaded
     * exercise media is expected to appear by name, for example File(media, "Burpee.mp4").
     */
    private val media = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Transform")

    @Before
    fun signInAndOpenTrain() {
        // Started before the permissions, the purchase and the sign-in below, which all run
        // against it.
        Backend.start()
        // Storage granted, one external root for public folders and FileProvider (cached across tests), media that plays.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The root is the grandparent of media, so Pictures and .Transform resolve under the same
        // external root the app writes to.
        ShadowEnvironment.setExternalStorageDirectory(media.parentFile!!.parentFile!!.toPath())
        // Empties FileProvider's static cache of path strategies by reflection; otherwise a
        // strategy built in an earlier test for an older root would be reused here.
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() }
        // Every prepared source is recorded and reports a 1000 ms duration with no preparation
        // delay, so playback never stalls waiting on media.
        ShadowMediaPlayer.setMediaInfoProvider { sounds += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The cast assumes the purchase flow ends on MainActivity; it throws at once if it lands
        // anywhere else.
        main = Billing.buy("member@example.com", "member123") as MainActivity
        main.findViewById<View>(R.id.llTrain).performClick()
        Screens.idleUntil(1)
    }

    /**
     * Tab indexes as the tests use them: 0 shows the plan list, 1 the challenge list, 2 All
     * Workouts; two seconds of idling lets the page load.
     */
    private fun tab(index: Int) {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.view.performClick()
        Screens.idleUntil(2)
    }

    /**
     * The pager's current item is a HostFragment, and the visible screen is its child in
     * hosted_fragment, which changes as the user navigates within one tab.
     */
    private fun screen(): Fragment = (main.fragmentAdapterTrain!!.getItem(main.findViewById<ViewPager>(R.id.pager).currentItem)
            as HostFragment).childFragmentManager.findFragmentById(R.id.hosted_fragment)!!

    /**
     * Each lookup resolves the current screen again, so a view is never taken from a fragment that
     * has already been replaced.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Asserting isShown first makes a tap on a hidden view fail the test instead of clicking
     * something the user could not reach.
     */
    private fun tap(id: Int) = view<View>(id).run { assertTrue(isShown); performClick() }

    /**
     * Fails the test if done never becomes true within the given seconds of idling, five by
     * default.
     */
    private fun waitFor(seconds: Int = 5, done: () -> Boolean) = assertTrue(Screens.idleUntil(seconds, done))

    /** One step of the app's clock, no backend answer awaited. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the player's clock until [done], at most [seconds]. */
    private fun play(seconds: Int, done: () -> Boolean = { false }) = (1..seconds * 10).any { frame(); done() }

    /**
     * A missing adapter counts as zero items, so this waits for both the right fragment type and
     * at least one row.
     */
    private inline fun <reified T : Fragment> shows(list: Int) = waitFor { screen() is T && (view<RecyclerView>(list).adapter?.itemCount ?: 0) > 0 }

    /**
     * Presses the positive button of the most recent AlertDialog, which is the confirm step used
     * after clearing ticks, leaving a challenge or finishing reps.
     */
    private fun ok() = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /** The row of [list] that shows [text], once the list (which may be reloading) has it. */
    private fun row(list: Int, text: String): View {
        // Kept outside the lambda so the row found on the last successful pass can be returned
        // once the wait ends.
        var found: View? = null
        // Each pass rescans the whole list from position 0, because a reload can replace the rows
        // between passes.
        assertTrue("no row shows $text", Screens.idleUntil {
            val rv = view<RecyclerView>(list)
            // Each position is scrolled to and given one frame so its holder is bound; the scan
            // returns the first item whose texts contain the target.
            found = (0 until (rv.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                rv.scrollToPosition(position)
                frame()
                rv.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in Screens.texts(it) }
            }
            found != null
        })
        // Safe to unwrap here, since the assertion above already failed the test if no row
        // matched.
        return found!!
    }


    /**
     * Reads the week's plan the way the app does, with dt set to that week's Monday; weeksAgo 1
     * gives monday(-1), the previous week.
     */
    private fun planned(weeksAgo: Int = 0): List<SquadUserWorkoutSession> = runBlocking {
        TrainMyPlanRepository().getSquadUserWorkoutSessionApiCall(session("dt" to day.format(monday(-weeksAgo)), "UserStep" to 0))
            .body()!!.squadUserWorkoutSessionList
    }

    /**
     * Scrolls to each of the seven positions and joins its first two texts, for example "Mon Full
     * Body Burn"; a position that did not bind yields null, so the comparison keeps waiting.
     */
    private fun shownWeek(): List<String?> = (0 until 7).map { position ->
        val rv = view<RecyclerView>(R.id.rvMyPlanTrain)
        rv.scrollToPosition(position)
        frame()
        rv.findViewHolderForAdapterPosition(position)?.let { Screens.texts(it.itemView).take(2).joinToString(" ") }
    }

    /**
     * Builds the expected labels from the backend plan, in the same form shownWeek() produces.
     */
    private fun plannedWeek(weeksAgo: Int): List<String> {
        val plan = planned(weeksAgo)
        return listOf("Mon", "Tues", "Wed", "Thurs", "Fri", "Sat", "Sun").mapIndexed { i, name ->
            val date = day.format(monday(-weeksAgo).time + i * 86_400_000L)
            // A day with no session whose date matches is expected to read "Recovery".
            name + " " + (plan.firstOrNull { it.startDateTimeStr == date }?.exerciseSessionDetails?.sessionTitle ?: "Recovery")
        }
    }

    @Test
    fun thisWeeksWorkoutsAndTheWeekBefore() {
        tab(0)
        // The week shown first is labelled CURRENT WEEK rather than by its date.
        assertEquals("CURRENT WEEK", text(R.id.txtWeekDate))
        val week = plannedWeek(0)
        waitFor { shownWeek() == week }

        tap(R.id.imgLeftArrow)
        // Waits for the label to change before comparing, because the previous week loads
        // asynchronously.
        waitFor { text(R.id.txtWeekDate).startsWith("Week") }
        // Earlier weeks are labelled by their Monday in dd/MM/yyyy, unlike the yyyy-MM-dd form
        // used for plan dates.
        assertEquals("Week - " + SimpleDateFormat("dd/MM/yyyy").format(monday(-1)), text(R.id.txtWeekDate))
        val weekBefore = plannedWeek(1)
        waitFor { shownWeek() == weekBefore }
    }

    @Test
    fun markAWorkoutDoneAndUndone() {
        tab(0)
        // The row is looked up again on every call, because the list reloads after each tick and
        // older holders go stale.
        val check = { row(R.id.rvMyPlanTrain, "Full Body Burn").findViewById<ImageView>(R.id.imgCheck) }
        // Session 101 is the plan's Full Body Burn, the row ticked here.
        val done = { planned().first { it.exerciseSessionId == 101 }.isDone }
        // The list reloads after each tick, so the row is looked up again until it shows the new state.
        val showsIcon = { icon: Int -> runCatching { shadowOf(check().drawable).createdFromResId == icon }.getOrDefault(false) }
        check().performClick()
        // Both the backend flag and the pink checked icon must agree before the untick, so the
        // second click acts on the updated row.
        waitFor { done() == true && showsIcon(R.drawable.checked_pink) }
        check().performClick()
        waitFor { done() == false && showsIcon(R.drawable.uncheck_pink) }
    }

    /**
     * Clicking llTextPart opens the details; the wait also matches the title so an earlier details
     * screen is not mistaken for this one.
     */
    private fun openDetails(title: String) {
        tab(0)
        row(R.id.rvMyPlanTrain, title).findViewById<View>(R.id.llTextPart).performClick()
        waitFor { screen() is WorkoutDetails && text(R.id.txtTitle) == title }
    }

    @Test
    fun workoutDetailsListTheExercisesAndDownloadTheirMedia() {
        openDetails("Cardio Intervals")
        // The time and overview texts are checked exactly as the details screen renders them for
        // this workout.
        assertEquals("45 Min", text(R.id.txtTime))
        assertEquals("Cardio Intervals: 45 minutes of Cardio work.", text(R.id.txtOverview))
        row(R.id.rvList, "Mountain Climber")
        // The first three texts of a row are the name, the equipment with its trailing comma, and
        // the reps-by-sets line.
        assertEquals(listOf("Burpee", "Bodyweight,", "10 Reps X 5 sets"), Screens.texts(row(R.id.rvList, "Burpee")).take(3))
        val files = listOf("Burpee.mp4", "Burpee.mp3", "Burpee.wav", "Squat.mp4", "Mountain Climber.wav")
        // Downloads are checked as files in media with up to ten seconds allowed; this list mixes
        // mp4, mp3 and wav files across several exercises.
        waitFor(10) { files.all { File(media, it).exists() } }
    }

    /**
     * Reads the favourite flag from the workout details request, independent of what the screen
     * shows.
     */
    private fun favourite(id: Int): Boolean = runBlocking {
        TrainAllWorkoutRepository().GetWorkoutDetails(session("ExerciseSessionId" to id)).body()!!.workoutDetails.isFavourite
    }

    @Test
    fun favouriteAWorkoutAndTakeItBack() {
        openDetails("Cardio Intervals")
        tap(R.id.imgFav)
        // Session 108 is Cardio Intervals. The wait also requires the progress bar to disappear,
        // so the icon below is read after the request has finished.
        waitFor { favourite(108) && !view<View>(R.id.progress_bar).isShown }
        assertEquals(R.drawable.ic_favorite_pink_active, shadowOf(view<ImageView>(R.id.imgFav).drawable).createdFromResId)
        tap(R.id.imgFav)
        waitFor { !favourite(108) }
    }

    private fun choose(offer: String) {
        // Reads the option's label from the most recent dialog and asserts it, so a click on the
        // wrong offer fails before it has any effect.
        val next = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtNext)
        assertEquals(offer, next.text.toString())
        next.performClick()
    }

    @Test
    fun swapTheDaysWorkoutForItsEquipmentVersion() {
        openDetails("Cardio Intervals")
        // The day is captured before the swap, so the same date can be checked afterwards for the
        // new session id, 103.
        val date = planned().first { it.exerciseSessionId == 108 }.startDateTimeStr
        tap(R.id.imgToggle)
        choose("Change To Equipment Version")
        // Once swapped, the details screen shows the other session's title in place.
        waitFor { text(R.id.txtTitle) == "Full Body Strength" }
        assertEquals(103, planned().first { it.startDateTimeStr == date }.exerciseSessionId)
    }

    @Test
    fun switchToTheShorterAlternate() {
        openDetails("Cardio Intervals")
        tap(R.id.imgTimeDropDown)
        choose("Change to <30 min session")
        // The shorter alternate replaces the details screen, so the type and the title are both
        // waited for.
        waitFor { screen() is WorkoutDetails && text(R.id.txtTitle) == "Full Body Burn" }
        assertEquals("25 Min", text(R.id.txtTime))
    }

    /** The exercise dialog on top (its video's progress dialog shows above it). */
    private fun popup() = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.vidExercise) != null }

    @Test
    fun oneExercisesInfoAndItsSubstitute() {
        openDetails("Cardio Intervals")
        row(R.id.rvList, "Burpee").findViewById<View>(R.id.llMain).performClick()
        // A tap on a row opens the info popup; popup() skips the video progress dialog that can
        // sit above it.
        val info = popup()
        // The video is matched by the end of its path only, which leaves the host in the URI free.
        assertTrue(shadowOf(info.findViewById<VideoView>(R.id.vidExercise)).videoURIString.endsWith("/media/exercise-6.mp4"))
        assertEquals(listOf("Bodyweight"), Screens.texts(info.findViewById(R.id.llDynamicEquipment)))
        val substitute = info.findViewById<ViewGroup>(R.id.llDynamicEquipmentAlt)
        assertEquals(listOf("Mountain Climber"), Screens.texts(substitute))
        // Tapping the substitute's tips opens a second info popup; the wait compares against the
        // first dialog so the new one is what gets checked.
        substitute.getChildAt(0).findViewById<View>(R.id.txtTipsInstructions).performClick()
        waitFor { popup() != info }
        assertTrue(shadowOf(popup().findViewById<VideoView>(R.id.vidExercise)).videoURIString.endsWith("/media/exercise-5.mp4"))
    }

    /** Starts the plan's Full Body Burn (3 rounds: Squat 15 s, Push Up 10 s, Burpee 8 s, 10 s rests), media cached. */
    private fun startFullBodyBurn() {
        // The wait below requires the media files first, so the player starts with them already
        // cached.
        openDetails("Full Body Burn")
        waitFor(10) { listOf("Squat.mp4", "Squat.mp3", "Push Up.mp4", "Burpee.mp4").all { File(media, it).exists() } }
        // rlStartUp launches the player screen for the workout shown in the details.
        tap(R.id.rlStartUp)
        waitFor { screen() is VideoPlayerFragment }
    }

    /**
     * Compares through DataSource, the same form the info provider recorded, so a path and a
     * resource URI can both be looked up.
     */
    private fun played(source: String) = DataSource.toDataSource(source) in sounds

    @Test
    fun guidedPlayerTimesTheExercisesWithVoiceCuesAndShowsTheOverview() {
        startFullBodyBurn()
        // Each play(n) runs n × 10 frames of 100 ms; at the first exercise the timer shows its
        // full 15 seconds.
        assertTrue(play(13) { text(R.id.txtTimerInside) == "00:15" })
        assertEquals("Squat", text(R.id.txtExerciseName))
        // Squat's voice cue is played from the downloaded mp3 in media.
        assertTrue(played(File(media, "Squat.mp3").path))
        // After the 15 s of work, the rest countdown view appears.
        assertTrue(play(16) { view<View>(R.id.txtCountDownRest).isShown })
        // The wait stops mid-way through Push Up's 10 s, when five seconds are left.
        assertTrue(play(20) { text(R.id.txtExerciseName) == "Push Up" && text(R.id.txtTimerInside) == "00:05" })
        play(1)
        // The countdown cue is a raw resource, not a downloaded file.
        assertTrue(played("android.resource://com.calvedex.transform/raw/voice_5_4_3_2_1"))

        // Pausing opens the overview dialog; the timer text is captured so it can be compared
        // after time passes.
        tap(R.id.imgPause)
        val paused = text(R.id.txtTimerInside)
        val overview = ShadowDialog.getLatestDialog().findViewById<View>(R.id.llSessionOverview)
        val now = SystemClock.uptimeMillis()
        // The down and up events are sent 50 ms apart to the overview's layout, as a tap on it.
        overview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        overview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        play(3)
        // Three further seconds pass with the timer unchanged, so the pause holds while the
        // overview is open.
        assertEquals(paused, text(R.id.txtTimerInside))
        // The overview lists each exercise with its duration and the set count.
        assertTrue(Screens.dialogs().last().containsAll(listOf("Squat", "15 Seconds", "Push Up", "10 Seconds", "Burpee", "8 Seconds", "x 3 Sets")))
        // Turned, the screen is made anew with the overview on it.
        main.recreate()
        // After recreation the overview dialog is shown again on the new screen.
        Screens.idleUntil(1)
        assertTrue(Screens.dialogs().last().containsAll(listOf("Squat", "Push Up", "Burpee")))
    }

    @Test
    fun finishingAPlanWorkoutRunsEveryRoundMarksItDoneAndShares() {
        startFullBodyBurn()
        // Holds each distinct step in order; a step is appended only when it differs from the last
        // one, so each frame does not add a duplicate.
        val steps = ArrayList<String>()
        // Records the highest timer seen per exercise. The zero-padded mm:ss strings compare
        // correctly as text, since "00:15" is greater than "00:09".
        val longest = HashMap<String, String>()
        assertTrue(play(300) {
            val name = text(R.id.txtExerciseName)
            // While the round banner in txtNiceWork is shown, it counts as the step instead of the
            // exercise name.
            val step = if (view<View>(R.id.txtNiceWork).isShown) text(R.id.txtNiceWork) else name
            if (step.isNotEmpty() && step != steps.lastOrNull()) steps += step
            if (name.isNotEmpty() && view<View>(R.id.txtTimerInside).isShown) longest.merge(name, text(R.id.txtTimerInside)) { a, b -> maxOf(a, b) }
            view<View>(R.id.txtFinish).isShown
        })
        // The clock counts work and rests, not the round screens.
        val round = listOf("Squat", "Push Up", "Burpee")
        // Three rounds of three exercises, with the round banners between them; no banner is
        // expected before the first round.
        assertEquals(round + "ROUND : 2 OF 3" + round + "ROUND : 3 OF 3" + round, steps)
        // The highest timer seen for each exercise equals its full duration, because each
        // countdown starts at its full length.
        assertEquals(mapOf("Squat" to "00:15", "Push Up" to "00:10", "Burpee" to "00:08"), longest)
        // Work is 3 × (15 + 10 + 8) = 99 s and nine 10 s rests add 90 s, giving 189 s, shown as
        // 03:09.
        assertEquals("HIIT Full Body Burn 03:09", text(R.id.txtFinish))
        // The app has its answer too before the screen is left.
        waitFor {
            // Both the backend's done flag and the toast are awaited, so the update has completed
            // before the screen is left.
            planned().first { it.exerciseSessionId == 101 }.isDone == true && ShadowToast.getTextOfLatestToast() == "Successfully updated"
        }

        tap(R.id.imgShare)
        // The share opens a chooser, and the chooser's EXTRA_INTENT carries the SEND intent.
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // A workout from All Workouts is counted under its own session id.
        main.findViewById<View>(R.id.llTrain).performClick()
        tab(2)
        // The filter form takes 30 to 60 minutes plus Yoga, and Go runs the search that lists Core
        // Flow.
        tap(R.id.imgFilter)
        waitFor { screen() is AllWorkoutSearch }
        tap(R.id.rl30to60min)
        tap(R.id.rlYoga)
        tap(R.id.rlGo)
        row(R.id.rvAllWorkout, "Core Flow").findViewById<View>(R.id.rlMain).performClick()
        finishFollowAlong("Core Flow")
        // The count is read from the paginated search, looked up by name with every area and type
        // allowed; exactly one match is expected, with a done count of 1.
        waitFor { runBlocking { TrainAllWorkoutRepository().searchExerciseSessionsPaginateApiCall(session("SessionName" to "Core Flow",
            "Area_All" to true, "SessionType_All" to true)).body()!!.sessions.single().DoneCount } == 1 }
    }

    /** Starts the follow-along workout whose details show [title] and completes it at its first confirm. */
    private fun finishFollowAlong(title: String) {
        // The player is started from the details, then the first reps confirm is tapped and
        // accepted.
        waitFor { screen() is WorkoutDetails && text(R.id.txtTitle) == title }
        tap(R.id.rlStartUp)
        // Allows up to 15 seconds for the player screen to show its reps button.
        assertTrue(play(15) { screen() is VideoPlayerFragment && view<View>(R.id.imgReps).isShown })
        tap(R.id.imgReps)
        ok()
        waitFor { view<View>(R.id.txtFinish).isShown }
    }

    /** Opens a tile of All Workouts (weights, HIIT, Pilates, yoga, all). */
    private fun allWorkouts(tile: Int) {
        tab(2)
        // Tiles are indexed in the order listed above, so 1 opens HIIT and 4 opens all workouts.
        val tiles = view<RecyclerView>(R.id.rvListAllWorkouts)
        tiles.scrollToPosition(tile)
        frame()
        // The scroll and frame bind the tile's holder; the unwrap fails the test if the tile never
        // bound.
        tiles.findViewHolderForAdapterPosition(tile)!!.itemView.findViewById<View>(R.id.imgPhoto).performClick()
        shows<TrainAllWorkoutFragment>(R.id.rvAllWorkout)
    }

    private fun titles(): List<String> {
        // Reads the first text of every row in adapter order, binding each row in turn, so
        // partially loaded pages are not read.
        val list = view<RecyclerView>(R.id.rvAllWorkout)
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            frame()
            Screens.texts(list.findViewHolderForAdapterPosition(position)!!.itemView).first()
        }
    }

    @Test
    fun browseAWorkoutTypeAndOpenOne() {
        allWorkouts(1)
        // The HIIT tile lists exactly one workout.
        assertEquals(1, view<RecyclerView>(R.id.rvAllWorkout).adapter!!.itemCount)
        val row = row(R.id.rvAllWorkout, "Full Body Burn")
        assertEquals(listOf("Full Body Burn", "25 min", "FullBody HIIT"), Screens.texts(row))
        row.findViewById<View>(R.id.rlMain).performClick()
        waitFor { screen() is WorkoutDetails && text(R.id.txtTitle) == "Full Body Burn" }
        // Opened from All Workouts, the details hide the equipment-version toggle.
        assertEquals(View.GONE, view<View>(R.id.imgToggle).visibility)
    }

    @Test
    fun resultsComeAPageAtATimeAsTheListScrolls() {
        // Copies of session 101 are added before the list opens; the titles expected below are the
        // original plus suffixes 2 to 25.
        copyWorkout(101, 24)
        allWorkouts(4)
        val list = view<RecyclerView>(R.id.rvAllWorkout)
        // The first page holds 20 rows.
        assertEquals(20, list.adapter!!.itemCount)
        // Scrolling far past the end reaches the last row, which requests the next page; 20 + 5
        // gives 25.
        list.scrollBy(0, 100_000)
        waitFor { list.adapter!!.itemCount == 25 }
        // Extra idling lets the new rows settle before titles() binds each one.
        Screens.idleUntil(2)
        assertEquals(listOf("Full Body Burn") + (2..25).map { "Full Body Burn $it" }, titles())

        // The tab tapped again lists every workout afresh, a page at a time too.
        val shown = screen()
        tab(2)
        // The fresh list starts over at one page of 20, and scrolling again loads more.
        waitFor { screen() !== shown && (view<RecyclerView>(R.id.rvAllWorkout).adapter?.itemCount ?: 0) == 20 }
        view<RecyclerView>(R.id.rvAllWorkout).scrollBy(0, 100_000)
        waitFor { view<RecyclerView>(R.id.rvAllWorkout).adapter!!.itemCount > 20 }
    }

    @Test
    fun filterByHomeEquipment() {
        tab(2)
        tap(R.id.imgFilter)
        // Waits until the equipment list saved in SharedPreference includes Kettlebell, so the
        // form's options exist before any tap.
        waitFor { screen() is AllWorkoutSearch && SharedPreference(Screens.app).read("ALL_EXERCISE_EQUIPMENTS", "").contains("Kettlebell") }
        tap(R.id.rlHomeEquipment)
        tap(R.id.rlBootyBands)
        tap(R.id.rlGo)
        shows<TrainAllWorkoutFragment>(R.id.rvAllWorkout)
        Screens.idleUntil(1)
        // Home equipment with booty bands matches exactly these two workouts, in this order.
        assertEquals(listOf("Glutes and Legs", "Upper Body Tone"), titles())

        // Kettlebells, picked on the next search, shows checked when the form opens again, until Clear.
        tap(R.id.imgBackAllWorkout)
        waitFor { screen() is AllWorkoutList }
        tap(R.id.imgFilter)
        waitFor { screen() is AllWorkoutSearch }
        tap(R.id.rlKettlebells)
        tap(R.id.rlGo)
        shows<TrainAllWorkoutFragment>(R.id.rvAllWorkout)
        tap(R.id.imgBackAllWorkout)
        waitFor { screen() is AllWorkoutList }
        tap(R.id.imgFilter)
        waitFor { screen() is AllWorkoutSearch }
        val kettlebells = view<ImageView>(R.id.imgKettlebells)
        // The kettlebells choice from the previous search is restored when the form opens again.
        assertEquals(R.drawable.checked_pink, shadowOf(kettlebells.drawable).createdFromResId)
        tap(R.id.rlClear)
        // Clear resets the restored choice at once, in place, on the same view.
        assertEquals(R.drawable.uncheck_pink, shadowOf(kettlebells.drawable).createdFromResId)
    }

    private fun enrolled(): List<String> = runBlocking {
        // Lists the names of the programs the member is enrolled in, read from the backend.
        ChallengeRepository().GetMiniProgramList(session()).body()!!.AvailableProgramList.filter { it.IsEnroll }.map { it.ProgramName }
    }

    private fun joinKickstart() {
        tab(1)
        shows<ChallengeListFragment>(R.id.rvAllChallenge)
        // The list row's Join button opens a dialog titled with the program; its own Join button
        // enrolls and opens the calendar.
        row(R.id.rvAllChallenge, "7 Day Kickstart").findViewById<View>(R.id.btnJoinNow).performClick()
        val join = ShadowDialog.getLatestDialog()
        assertEquals("7 Day Kickstart", join.findViewById<TextView>(R.id.tvTitle).text.toString())
        join.findViewById<View>(R.id.btnJoinNow).performClick()
        shows<ChallengeCalendarFragment>(R.id.rvCalender)
    }

    @Test
    fun joinAChallengeOneAtATime() {
        joinKickstart()
        assertEquals("7 Day Kickstart", text(R.id.tvProgramName))
        // Exactly one program is enrolled after joining.
        assertEquals(listOf("7 Day Kickstart"), enrolled())
        tap(R.id.ivBack)
        shows<ChallengeListFragment>(R.id.rvAllChallenge)
        // Back on the list, the joined program's row shows "In progress".
        assertTrue("In progress" in Screens.texts(row(R.id.rvAllChallenge, "7 Day Kickstart")))
        row(R.id.rvAllChallenge, "21 Day Core Challenge").findViewById<View>(R.id.btnJoinNow).performClick()
        // A second join is refused; the dialog's first text ends with the program already joined,
        // and enrollment stays unchanged.
        assertTrue(Screens.dialogs().last().first().endsWith("7 Day Kickstart"))
        assertEquals(listOf("7 Day Kickstart"), enrolled())
    }

    private fun day(number: Int): Dialog {
        // Finds the calendar row showing the number and opens that day's dialog.
        row(R.id.rvCalender, "$number").findViewById<View>(R.id.tvNumber).performClick()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Returns the day numbers whose tick is shown, in order from 1 to 7.
     */
    private fun ticked() = (1..7).filter { row(R.id.rvCalender, "$it").findViewById<View>(R.id.ivCheck).isShown }

    @Test
    fun challengeCalendarDaysTickedByHandOrByFinishingTheirSession() {
        joinKickstart()
        // The calendar's seven rows are numbered 1 to 7 in order.
        assertEquals((1..7).map { "$it" }, (1..7).map { Screens.texts(row(R.id.rvCalender, "$it")).first() })
        val second = day(2)
        assertEquals("Day 2", second.findViewById<TextView>(R.id.tvDay).text.toString())
        assertEquals("Lower body, no equipment", second.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertTrue(shadowOf(second.findViewById<VideoView>(R.id.videoView)).videoURIString.endsWith("/media/challenge-intro.mp4"))
        // Ticking day 2 by hand.
        second.findViewById<View>(R.id.ivCheck).performClick()
        // Day 3 is ticked by finishing its session, Core Flow, through the player.
        day(3).findViewById<View>(R.id.btnJoinNow).performClick()
        finishFollowAlong("Core Flow")

        main.findViewById<View>(R.id.llTrain).performClick()
        shows<ChallengeListFragment>(R.id.rvAllChallenge)
        row(R.id.rvAllChallenge, "7 Day Kickstart").findViewById<View>(R.id.btnStatus).performClick()
        shows<ChallengeCalendarFragment>(R.id.rvCalender)
        // After reopening through the list's status button, the calendar shows days 2 and 3
        // ticked.
        assertEquals(listOf(2, 3), ticked())
        // Clearing the ticks needs the confirm step before the calendar empties.
        tap(R.id.clearCalenderTick)
        ok()
        waitFor { ticked().isEmpty() }
    }

    @Test
    fun leaveAChallenge() {
        joinKickstart()
        // The calendar opened on joining holds the list's old row; "In progress" opens it anew.
        tap(R.id.ivBack)
        shows<ChallengeListFragment>(R.id.rvAllChallenge)
        row(R.id.rvAllChallenge, "7 Day Kickstart").findViewById<View>(R.id.btnStatus).performClick()
        waitFor { screen() is ChallengeCalendarFragment && view<View>(R.id.unjoinProgram).isShown }
        // Leaving needs the confirm step; afterwards the list offers Join again and no enrollment
        // remains.
        tap(R.id.unjoinProgram)
        ok()
        shows<ChallengeListFragment>(R.id.rvAllChallenge)
        assertEquals(emptyList<String>(), enrolled())
        assertTrue(row(R.id.rvAllChallenge, "7 Day Kickstart").findViewById<View>(R.id.btnJoinNow).isShown)
    }
}
