/*
 * Drives the community screens of a paid member's main screen against the backend, which
 * Backend.start resets before each test. Several tests open an item of the "Me" menu, wait with
 * shown for its fragment, and then read the fragment's WebView URL or RecyclerView rows. Other
 * tests call the messaging and music services directly and inspect the notifications they post
 * through Robolectric shadows. Screens.idleUntil runs the main looper until its condition holds,
 * so each assert comes after it.
 */
package com.calvedex.transform

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.community.CommunityFragment
import com.calvedex.transform.ui.community.CommunityHelpFragment
import com.calvedex.transform.ui.facebookgroup.FacebookGroupFragment
import com.calvedex.transform.ui.live_chat.LiveChatFragment
import com.calvedex.transform.ui.live_chat.LiveChatPlayerFragment
import com.calvedex.transform.util.BackgroundMusicService
import com.calvedex.transform.util.MyFirebaseMessagingService
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.google.android.material.chip.Chip
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.URL
import java.time.Duration

/** The forum, its unread count, the Facebook group and the live chats, from the "Me" menu. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    @Before
    fun start() {
        Backend.start()
    }

    /** The chat that plays stays in a static field, which outlives a test in this process. */
    @After
    fun stop() {
        // Clearing it lets the next test start with no chat playing.
        Util.LIVE_CHAT_DATA = null
    }

    /**
     * The shadow only records the URL passed to the WebView and renders nothing. Tests therefore
     * fetch that URL themselves with URL.readText to check the page.
     */
    private fun WebView.page() = shadowOf(this).lastLoadedUrl

    @Test
    fun forumAccountIsMadeAndOpenedAsTheMember() {
        // Offline while the main screen opens, so the forum account is made when the member first opens the forum.
        val network = shadowOf(Screens.app.getSystemService(ConnectivityManager::class.java))
        // Kept so that the callback below can put the same network back.
        val online = Screens.app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        Screens.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // MainActivity is offline only between its creation and its start. Requests made while
            // it is created see no network, and any activity that starts restores the network.
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is MainActivity) network.setActiveNetworkInfo(null) }
            override fun onActivityStarted(activity: Activity) = network.setActiveNetworkInfo(online)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val main = paidMember()
        main.menu(R.id.imgMeButton, R.id.rlAppForum)
        main.shown<CommunityHelpFragment>().click(R.id.open_forum_btn)
        // The forum page is fetched and must greet the member by name, which shows the forum was
        // opened as that member.
        val forum = (main.shown<CommunityFragment>().requireView() as WebView).page()
        assertTrue(URL(forum).readText().contains("Welcome, Mia."))
    }

    @Test
    fun forumUnreadCountReachesTheMainScreen() {
        val main = paidMember()
        // Once the forum log-in has answered, the main looper's clock skips on to the 30 s poll.
        Screens.idleUntil { SharedPreference(main).read("COMMUNITY_ACCESS_TOKEN", "").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // The counter is read from the main screen until it shows the one unread post the backend
        // reports.
        assertTrue(Screens.idleUntil { main.findViewById<TextView>(R.id.txtCommunityCounter).text == "1" })
        // Left, the main screen polls no more.
        (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(main))
            as ActivityController<*>).pause().stop().destroy()
        // The activity was taken through pause, stop and destroy by its own controller, which is
        // read by reflection from a private field of ShadowActivity. Five more minutes of looper
        // time would then run any poll still queued. A next scheduled time of zero means nothing
        // is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun forumPushMessageShowsANotification() {
        // RemoteMessage reads a notification payload from these gcm.n.* keys. The body given here
        // is the text the posted notification must carry.
        val message = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Mia replied to your post") }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onMessageReceived(RemoteMessage(message))
        val manager = Screens.app.getSystemService(NotificationManager::class.java)
        // single() fails the test if the service posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Mia replied to your post", shadowOf(shown).contentText)
        // The channel named by the notification must already have been created.
        assertNotNull(manager.getNotificationChannel(shown.channelId))
    }

    @Test
    fun facebookGroupPageOpens() {
        val main = paidMember()
        main.menu(R.id.imgMeButton, R.id.rlFacebookGroup)
        val page = (main.shown<FacebookGroupFragment>().requireView() as ViewGroup).getChildAt(0) as WebView
        // The page comes from the app's server URL with "facebook-group" appended.
        assertEquals(Util.SERVERURL + "facebook-group", page.page())
        assertTrue(URL(page.page()).readText().contains("Facebook group"))
    }

    @Test
    fun liveChatsArePagedAndSearchedByTag() {
        val main = paidMember()
        main.menu(R.id.imgMeButton, R.id.rlLiveChats)
        val screen = main.shown<LiveChatFragment>()
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.liveChatRecycler)
        // The first page holds five rows. txtReadMore loads one more, and the button is hidden
        // once all six are in.
        Screens.idleUntil { rows.adapter!!.itemCount == 5 }
        screen.click(R.id.txtReadMore)
        Screens.idleUntil { rows.adapter!!.itemCount == 6 }
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.txtReadMore).visibility)
        // imgDown opens the tag chips. Ticking Mindset and applying cuts the list to two chats,
        // with the winter one first.
        screen.click(R.id.imgDown)
        val tags = screen.requireView().findViewById<ViewGroup>(R.id.chipGroupTagContainer)
        (0 until tags.childCount).map { tags.getChildAt(it) as Chip }.first { it.text == "Mindset" }.performClick()
        screen.click(R.id.btnApplyTags)
        assertTrue(Screens.idleUntil { rows.adapter!!.itemCount == 2 })
        assertEquals("Staying motivated in winter", rows.getChildAt(0).text(R.id.txtSubHeader))
    }

    @Test
    fun recordingPlaysInTheBackgroundAndItsNotificationLeadsBack() {
        // The system's part: the media player plays any stream for a minute, binding reaches the service.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        // The service is built by hand and its binder is registered for bindService. The app's
        // bind call therefore reaches this same instance, which the test then queries.
        val service = Robolectric.buildService(BackgroundMusicService::class.java).create().get()
        shadowOf(Screens.app).setComponentNameAndServiceForBindService(
            ComponentName(Screens.app, BackgroundMusicService::class.java), service.onBind(null))
        val main = paidMember()
        main.menu(R.id.imgMeButton, R.id.rlLiveChats)
        val rows = main.shown<LiveChatFragment>().requireView().findViewById<RecyclerView>(R.id.liveChatRecycler)
        Screens.idleUntil { rows.childCount > 0 }
        // Tapping the first row's clRoot starts playback and opens the player screen.
        rows.getChildAt(0).findViewById<View>(R.id.clRoot).performClick()
        main.shown<LiveChatPlayerFragment>()
        assertTrue(Screens.idleUntil { service.isMediaPlaying() })
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Meal prep for a busy week", shadowOf(notification).contentTitle)
        // The intent saved in the notification's PendingIntent is followed as an activity start.
        // The MainActivity it reaches must show the player again.
        val back = Screens.follow(shadowOf(notification.contentIntent).savedIntent) as MainActivity
        back.shown<LiveChatPlayerFragment>()
    }
}
