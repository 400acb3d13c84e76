package com.calvedex.transform.ui.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.calvedex.transform.R
import com.calvedex.transform.data.network.chatOrCommunity.CommunityServiceImpl
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.live_chat.Chat
import com.calvedex.transform.data.network.transform.TransFormServiceImpl
import com.calvedex.transform.databinding.DialogChallengeInfoBinding
import com.calvedex.transform.databinding.DialogRateTheAppBinding
import com.calvedex.transform.databinding.DialogShowForumOptionsBinding
import com.calvedex.transform.databinding.DialogShowMenuOptionsBinding
import com.calvedex.transform.databinding.DialogUpgradeNutritionBinding
import com.calvedex.transform.databinding.DialogUpgradeWorkoutBinding
import com.calvedex.transform.ui.HostFragment
import com.calvedex.transform.ui.allrecipe.FavouriteRecipeList
import com.calvedex.transform.ui.allrecipe.RecipeSearchFragment
import com.calvedex.transform.ui.challenge.ChallengeCalendarFragment
import com.calvedex.transform.ui.challenge.ChallengeViewModel
import com.calvedex.transform.ui.challenge.GetMiniProgramListener
import com.calvedex.transform.ui.challenge.UpcomingProgramModel
import com.calvedex.transform.ui.community.CommunityFragment
import com.calvedex.transform.ui.community.CommunityHelpFragment
import com.calvedex.transform.ui.facebookgroup.FacebookGroupFragment
import com.calvedex.transform.ui.goal_section.WaterVitaminHomeFragment
import com.calvedex.transform.ui.live_chat.LiveChatFragment
import com.calvedex.transform.ui.live_chat.LiveChatPlayerFragment
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.settingsAfterLogin.settingsMain.SettingsMainMenuFragment
import com.calvedex.transform.ui.subscrption.iap.SubscriptionActivity
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutFragment
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanFragment
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.NourishPagerAdapter
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.TrainPagerAdapter
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity(), GetMiniProgramListener {

    var imgMeButton: ImageView? = null
    var toolbar: Toolbar? = null
    lateinit var viewmodel: MainViewModel
    private var intentFilter: IntentFilter? = null
    private lateinit var llTrain: LinearLayout
    var opensGoalSection = false
    var appBarLayout: AppBarLayout? = null
    var llBottom: LinearLayout? = null
    var tab_layout: TabLayout? = null
    var imgLogo: ImageView? = null
    var fitbitAccessToken = ""
    var rootLayout: RelativeLayout? = null
    var PASSWORD_UPDATE = ""
    var fragmentAdapterNourish: NourishPagerAdapter? = null
    var fragmentAdapterTrain: TrainPagerAdapter? = null
    var showHomeOptionInMenu = true
    var LIVE_CHAT_DATA_FROM_NOTIFICATION: Chat? = null
    /** Polls the forum's unread count every 30 s while the activity lives. */
    private val handler = Handler()
    private val pager: ViewPager get() = findViewById(R.id.pager)

    private val refreshFCMTokenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Util.INTENT_ACTION_TOKEN_REFRESHED == action) {
                if (intent.hasExtra(Util.KEY_FCM_TOKEN)) {
                    val fcmToken = intent.getStringExtra(Util.KEY_FCM_TOKEN)
                    updateFCMToken(fcmToken)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if(intent != null && intent.hasExtra("NOTIFICATIONTYPE")){
            val extras = intent.extras
            if(extras != null){
                val isChat = extras.getParcelable<Chat>("data")
                LIVE_CHAT_DATA_FROM_NOTIFICATION = isChat
            }
        }


        viewmodel = MainViewModel(SharedPreference(this))


        viewmodel.vitaminCacheExpired.observe(this, Observer<Boolean> { vitaminExpired ->
            if (!vitaminExpired) {
                if (viewmodel.nourishCacheExpired.value == false && viewmodel.trainCacheExpired.value == false) {
                    viewmodel.updateCacheRefreshed()
                }
            }

        })

        viewmodel.nourishCacheExpired.observe(this, Observer<Boolean> { nourishExpired ->
            if (!nourishExpired) {
                if (viewmodel.vitaminCacheExpired.value == false && viewmodel.trainCacheExpired.value == false) {
                    viewmodel.updateCacheRefreshed()
                }
            }

        })

        viewmodel.trainCacheExpired.observe(this, Observer<Boolean> { trainExpired ->
            if (!trainExpired) {
                if (viewmodel.nourishCacheExpired.value == false && viewmodel.vitaminCacheExpired.value == false) {
                    viewmodel.updateCacheRefreshed()
                }
            }

        })

         val llNourish = findViewById<LinearLayout>(R.id.llNourish)
        llTrain = findViewById<LinearLayout>(R.id.llTrain)
        val imgTrain = findViewById<ImageView>(R.id.imgTrain)
        val imgNourish = findViewById<ImageView>(R.id.imgNourish)
        imgMeButton = findViewById(R.id.imgMeButton)
        toolbar = findViewById(R.id.toolbar)
        tab_layout = findViewById(R.id.tab_layout)
        appBarLayout = findViewById(R.id.appBarLayout)
        llBottom = findViewById(R.id.llBottom)
        imgLogo = findViewById(R.id.imgLogo)

        rootLayout = findViewById(R.id.rootLayout)

        setSupportActionBar(toolbar)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        val sharedPreference = SharedPreference(applicationContext)

        sharedPreference.write("height", "", "" + height)

        sharedPreference.write("width", "", "" + width)

        imgLogo!!.setOnClickListener {
            openDialogForMenuOptions()
            if (SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_WHOLE") || SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_TRAIN_ONLY")) {
                showHomeOptionInMenu = false

                fragmentAdapterNourish = null
                pager.adapter = null
                fragmentAdapterTrain = TrainPagerAdapter(supportFragmentManager)
                pager.offscreenPageLimit = 3
                pager.adapter = fragmentAdapterTrain

                imgTrain.setImageResource(R.drawable.training_active_andrd)
                imgNourish.setImageResource(R.drawable.nutrition_andrd)

                pager.currentItem = 1
                setupTabIcons(true)
            } else if (SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_NOURISH_ONLY")) {
                showHomeOptionInMenu = true

                fragmentAdapterTrain = null
                pager.adapter = null
                fragmentAdapterNourish = NourishPagerAdapter(supportFragmentManager)
                pager.offscreenPageLimit = 3
                pager.adapter = fragmentAdapterNourish

                imgTrain.setImageResource(R.drawable.training_andrd)
                imgNourish.setImageResource(R.drawable.nutrition_active_andrd)

                setupTabIcons(false)
            }

        }

        llNourish!!.setOnClickListener {
            if (SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_WHOLE") || SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_NOURISH_ONLY")) {
                showHomeOptionInMenu = true

                fragmentAdapterTrain = null
                pager.adapter = null
                fragmentAdapterNourish = NourishPagerAdapter(supportFragmentManager)
                pager.offscreenPageLimit = 3
                pager.adapter = fragmentAdapterNourish

                imgTrain.setImageResource(R.drawable.training_andrd)
                imgNourish.setImageResource(R.drawable.nutrition_active_andrd)

                viewmodel.isCacheExpired()

                pager.currentItem = 0
                setupTabIcons(false)
            } else {
                openDialogForUpgradeOption("NUTRITION")
            }

        }

        llTrain.setOnClickListener {
            if (SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_WHOLE") || SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_TRAIN_ONLY")) {
                showHomeOptionInMenu = false

                fragmentAdapterNourish = null
                pager.adapter = null
                fragmentAdapterTrain = TrainPagerAdapter(supportFragmentManager)
                pager.offscreenPageLimit = 3
                pager.adapter = fragmentAdapterTrain

                imgTrain.setImageResource(R.drawable.training_active_andrd)
                imgNourish.setImageResource(R.drawable.nutrition_andrd)

                viewmodel.isCacheExpired()

                pager.currentItem = 1
                setupTabIcons(true)
            } else {
                openDialogForUpgradeOption("TRAIN")
            }

        }

        if (imgMeButton != null) {
            imgMeButton!!.setOnClickListener {
                Log.e("CLICKED", ">>>>>>>>>>>>>>>>>")

                if (findViewById<RelativeLayout>(R.id.rlCommunityCircle).visibility == View.VISIBLE && findViewById<TextView>(R.id.txtCommunityCounter).text.toString().toInt() > 0) {
                    openDialogForForumOptions(true, findViewById<TextView>(R.id.txtCommunityCounter).text.toString())
                } else {
                    openDialogForForumOptions(false, "")
                }
            }
        }

        if (intent != null && intent.hasExtra("FITBITACCESSTOKEN")) {
            fitbitAccessToken = intent.getStringExtra("FITBITACCESSTOKEN").toString()
        }

        tab_layout!!.setupWithViewPager(findViewById(R.id.pager))

        if (SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_WHOLE") || SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_TRAIN_ONLY")) {
            llTrain.performClick()
        } else {
            llNourish.performClick()
        }


        tab_layout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e("state--", "3>>>>" + tab!!.position)

                showHomeOptionInMenu = !(tab.text == "MY Plan" && fragmentAdapterTrain != null)

                if (tab.text == " " && fragmentAdapterTrain != null) {
                    tab_layout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(this@MainActivity, R.color.white))
                } else {
                    tab_layout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(this@MainActivity, R.color.signupblue))
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.e("state--", "2")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.e("state--", "1")

                if (tab != null) {
                    if (tab.text == "MY Plan" && fragmentAdapterTrain != null) {
                        showHomeOptionInMenu = false
                        var hostFragment: HostFragment = fragmentAdapterTrain?.getItem(pager.currentItem) as HostFragment
                        hostFragment.replaceFragment(TrainMyPlanFragment(), true)

                    } else if (tab.text == "All Workouts" && fragmentAdapterTrain != null) {
                        showHomeOptionInMenu = true
                        val hostFragment: HostFragment = fragmentAdapterTrain?.getItem(pager.currentItem) as HostFragment
                        hostFragment.replaceFragment(TrainAllWorkoutFragment(), true)

                    } else if (tab.text == "MY Plan" && fragmentAdapterNourish != null) {
                        showHomeOptionInMenu = true

                        val hostFragment: HostFragment = fragmentAdapterNourish?.getItem(pager.currentItem) as HostFragment
                        hostFragment.replaceFragment(MyPlanNourishFragment(), true)

                    } else if (tab.text == "All Recipes" && fragmentAdapterNourish != null) {
                        showHomeOptionInMenu = true

                        val hostFragment: HostFragment = fragmentAdapterNourish?.getItem(pager.currentItem) as HostFragment
                        hostFragment.replaceFragment(RecipeSearchFragment(), true)

                    } else if (tab.text == " " && fragmentAdapterNourish != null) {
                        showHomeOptionInMenu = true

                        val hostFragment: HostFragment = fragmentAdapterNourish?.getItem(pager.currentItem) as HostFragment
                        hostFragment.replaceFragment(FavouriteRecipeList(), true)
                    }

                }

            }
        })

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (fragmentAdapterNourish != null) {
                    if (position == 1) {
                        if (Util.isFavouriteClicked) {
                            setupTabIcons(false)
                            fragmentAdapterNourish!!.notifyDataSetChanged()
                            Util.isFavouriteClicked = false

                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        if (intent != null && intent.hasExtra("PASSWORD_UPDATE")) {
            PASSWORD_UPDATE = intent.getStringExtra("PASSWORD_UPDATE").toString()
        }

        if (intent != null && intent.hasExtra("FROM_LOGIN")) {
            FirebaseApp.initializeApp(applicationContext)
            val fcmToken = FirebaseInstanceId.getInstance().token ?: ""


            SharedPreference(this@MainActivity).write("FIREBASE_TOKEN", "", fcmToken)
            performCommunityLogIn()
            updateFCMToken(fcmToken)
        }

        handler.postDelayed(object : Runnable {
            override fun run() {

                performCommunityCounterApiCall()

                handler.postDelayed(this, 30000)
            }
        }, 30000)

        if (!sharedPreference.readBoolean("never_rate_the_app", "")) {
            val nextDate: String = sharedPreference.read("next_date_for_rate_app", "")

            Log.i(javaClass.simpleName, "nextDate = $nextDate")

            if (nextDate == "") {
                Log.i(javaClass.simpleName, "if")
                // 1st time when app comes here it sets interval of 2 min for 1st rating_dialog
                rateUsCounter()
            } else {
                try {
                    Log.i(javaClass.simpleName, "else")

                    val isCurrentDateBeforeRequiredDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(nextDate).before(Date())

                    Log.i(javaClass.simpleName, "isCurrentDateBeforeRequiredDate = $isCurrentDateBeforeRequiredDate ")

                    if (isCurrentDateBeforeRequiredDate) {
                        rateUsCounter()
                    }
                } catch (e: Exception) {
                    Log.i(javaClass.simpleName, "exception")
                    e.printStackTrace()
                }

            }
        }
        val challengeViewModel = ViewModelProvider(this).get(ChallengeViewModel::class.java)
        challengeViewModel.getMiniProgramListener = this
        if (!SharedPreference(this@MainActivity).readBoolean("HIDE_FOREVER", "")) {
            dialogEveryDay(challengeViewModel)
        }
    }

    private fun dialogEveryDay(challengeViewModel: ChallengeViewModel) {
        val sharedPreferences = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)

        var storedDuration = sharedPreferences.getLong("duration", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25))

        val currentDuration = System.currentTimeMillis()

        // Calculate the difference between current duration and stored duration
        val durationDifference = currentDuration - storedDuration

        // Check if more than 24 hours have passed
        if (durationDifference > TimeUnit.HOURS.toMillis(24)) {
            sharedPreferences.edit().putLong("duration", currentDuration).apply()
           challengeViewModel.getUpcomingMiniProgram(this)
        }
    }


    override fun onBackPressed() {
        // Back press is ignored on this screen.
    }

    override fun onGetMiniProgramStarted() {

    }

    override fun onGetMiniProgramSuccess(responseModel: UpcomingProgramModel) {
        if (responseModel.success) {
            showChallengeInfoDialog(responseModel)
        }
    }

    override fun onGetMiniProgramFailure(message: String) {

    }

    fun showChallengeInfoDialog(model: UpcomingProgramModel) {
        val firstName = SharedPreference(this@MainActivity).read("FIRST_NAME", "")
        var description = ""
        var btnText = "JOIN NOW"
        if (model.isEnrolledAndEndingSoon) {
            description = "Hey $firstName\n A challenge you have enrolled is about to end."
            btnText = "CHECK NOW"

        } else if (!model.isEnrolled) {
            description = "Hey $firstName\n You have not enrolled to any challenge. Would you like to join now?"

        }

        val dialog = Dialog(this@MainActivity, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val inflate = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<DialogChallengeInfoBinding>(inflate, R.layout.dialog_challenge_info, null, false)
        dialog.setContentView(binding.root)
        binding.tvDescription.text = description
        binding.tvBtn.text = btnText

        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnJoinNow.setOnClickListener {
            llTrain.callOnClick()
            dialog.dismiss()
        }
        binding.doNotShow.setOnClickListener {
            val preference = SharedPreference(this)
            preference.writeBoolean("HIDE_FOREVER", "", true)
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun setupTabIcons(isTraining: Boolean) {
        Handler().postDelayed({
            try {
                if (isTraining) {
                    val tabTwo = LayoutInflater.from(this).inflate(R.layout.layout_custom_challenge, null)
                    tab_layout!!.getTabAt(1)!!.customView = tabTwo
                    tab_layout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(this@MainActivity, R.color.white))

                } else {
                    val tabTwo = LayoutInflater.from(this).inflate(R.layout.layout_custom_favourite, null)
                    tab_layout!!.getTabAt(1)!!.customView = tabTwo
                    tab_layout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(this@MainActivity, R.color.signupblue))

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 100)

    }

    private fun openDialogForMenuOptions() {
        val dialog = Dialog(this@MainActivity, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val inflate = LayoutInflater.from(this@MainActivity)
        val binding = DataBindingUtil.inflate<DialogShowMenuOptionsBinding>(inflate, R.layout.dialog_show_menu_options, null, false)
        dialog.setContentView(binding.root)

        if (showHomeOptionInMenu) {
            binding.rlHome.visibility = View.VISIBLE
        } else {
            binding.rlHome.visibility = View.GONE
        }

        binding.imgCross.setOnClickListener {
            dialog.dismiss()
        }

        binding.rlHome.setOnClickListener {
            dialog.dismiss()
            val imgTrain = findViewById<ImageView>(R.id.imgTrain)
            val imgNourish = findViewById<ImageView>(R.id.imgNourish)
            if (SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_WHOLE") || SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_TRAIN_ONLY")) {
                fragmentAdapterNourish = null
                pager.adapter = null
                fragmentAdapterTrain = TrainPagerAdapter(supportFragmentManager)
                pager.offscreenPageLimit = 3
                pager.adapter = fragmentAdapterTrain

                imgTrain.setImageResource(R.drawable.training_active_andrd)
                imgNourish.setImageResource(R.drawable.nutrition_andrd)

                pager.currentItem = 1
                setupTabIcons(true)
            } else if (SharedPreference(this@MainActivity).read("ACCESS_LEVEL", "").equals("TRANSFORM_NOURISH_ONLY")) {
                fragmentAdapterTrain = null
                pager.adapter = null
                fragmentAdapterNourish = NourishPagerAdapter(supportFragmentManager)
                pager.offscreenPageLimit = 3
                pager.adapter = fragmentAdapterNourish

                imgTrain.setImageResource(R.drawable.training_andrd)
                imgNourish.setImageResource(R.drawable.nutrition_active_andrd)

                setupTabIcons(false)
            }


        }

        binding.rlGoals.setOnClickListener {
            dialog.dismiss()
            opensGoalSection = true
            val imgTrain = findViewById<ImageView>(R.id.imgTrain)
            val imgNourish = findViewById<ImageView>(R.id.imgNourish)

            fragmentAdapterTrain = null
            pager.adapter = null
            fragmentAdapterNourish = NourishPagerAdapter(supportFragmentManager)
            pager.offscreenPageLimit = 3
            pager.adapter = fragmentAdapterNourish

            imgTrain.setImageResource(R.drawable.training_andrd)
            imgNourish.setImageResource(R.drawable.nutrition_active_andrd)

            setupTabIcons(false)
        }

        binding.rlProfile.setOnClickListener {
            dialog.dismiss()
            loadFragment(SettingsMainMenuFragment(), true)
        }

        binding.rlLogout.setOnClickListener {
            dialog.dismiss()
            Coroutines.io {
                viewmodel.logout()
            }
        }
        dialog.show()

    }

    private fun openDialogForForumOptions(boolShowCounter: Boolean, strCountValue: String) {
        val dialog = Dialog(this@MainActivity, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val inflate = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<DialogShowForumOptionsBinding>(inflate, R.layout.dialog_show_forum_options, null, false)
        dialog.setContentView(binding.root)

        binding.imgCross.setOnClickListener {
            dialog.dismiss()
        }

        if (boolShowCounter) {
            binding.rlCommunityCircle.visibility = View.GONE
            binding.txtCommunityCounter.text = strCountValue
        } else {
            binding.rlCommunityCircle.visibility = View.GONE
        }

        binding.rlAppForum.setOnClickListener {
            dialog.dismiss()
            openForum(rootLayout!!)

        }

        binding.rlFacebookGroup.setOnClickListener {
            dialog.dismiss()
            loadFragment(FacebookGroupFragment(), true)
        }

        binding.rlLiveChats.setOnClickListener{
            openLiveChat()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun rateUsCounter() {
        object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                openRatingDialog()
            }
        }.start()
    }

    private fun openRatingDialog() {
        try {
            val dialog = Dialog(this, R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = LayoutInflater.from(this)
            val binding = DataBindingUtil.inflate<DialogRateTheAppBinding>(inflater, R.layout.dialog_rate_the_app, null, false)
            dialog.setContentView(binding.root)

            dialog.setCancelable(false)
            binding.rateUsButton.setOnClickListener {
                val uri = Uri.parse("market://details?id=$packageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)

                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
                }

                SharedPreference(this@MainActivity).writeBoolean("never_rate_the_app", "", true)
                dialog.dismiss()
            }

            binding.later.setOnClickListener {
                val calendar = Calendar.getInstance()

                calendar.add(Calendar.DAY_OF_MONTH, 3)

                val formattedDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
                Log.i(javaClass.simpleName, formattedDate)
                SharedPreference(this).write("next_date_for_rate_app", "", formattedDate)
                dialog.dismiss()
            }

            binding.never.setOnClickListener {
                SharedPreference(this@MainActivity).writeBoolean("never_rate_the_app", "", true)
                dialog.dismiss()
            }

            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (intentFilter == null) {
                intentFilter = IntentFilter()
                intentFilter!!.addAction(Util.INTENT_ACTION_TOKEN_REFRESHED)
            }
            registerReceiver(refreshFCMTokenReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun updateFCMToken(newToken: String?) {
        if (Util.checkConnection(this)) {


            val hashMap = HashMap<String, Any>()

            hashMap["UserId"] = SharedPreference(this@MainActivity).read("USERID", "")
            hashMap["Key"] = Util.KEY
            hashMap["UserSessionID"] = SharedPreference(this@MainActivity).read("USERSESSIONID", "")
            hashMap["AndroidDeviceId"] = newToken!!

            val service = TransFormServiceImpl(this@MainActivity)
            val call = service.updateDeviceId(hashMap)
            call.enqueue(object : Callback<BasicResponseModel> {
                override fun onResponse(call: Call<BasicResponseModel>, response: Response<BasicResponseModel>) {

                }

                override fun onFailure(call: Call<BasicResponseModel>, t: Throwable) {

                }
            })
        } else {
            Util.showToast(this@MainActivity, Util.networkMsg)
        }
    }

    private fun openDialogForUpgradeOption(upgradeType: String) {
        val dialog = Dialog(this@MainActivity, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflate = LayoutInflater.from(this@MainActivity)

        if (upgradeType.equals("NUTRITION")) {
            val binding = DataBindingUtil.inflate<DialogUpgradeNutritionBinding>(inflate, R.layout.dialog_upgrade_nutrition, null, false)
            dialog.setContentView(binding.root)
            binding.btnUpgrade.setOnClickListener {

                dialog.dismiss()
                val intent = Intent(this@MainActivity, SubscriptionActivity::class.java)
                val bundle = Bundle()
                bundle.putString("UPGRADE", "TRUE")
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        } else {
            val binding = DataBindingUtil.inflate<DialogUpgradeWorkoutBinding>(inflate, R.layout.dialog_upgrade_workout, null, false)
            dialog.setContentView(binding.root)
            binding.btnUpgrade.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(this@MainActivity, SubscriptionActivity::class.java)
                val bundle = Bundle()
                bundle.putString("UPGRADE", "TRUE")
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }


        dialog.show()

    }

    private fun openDialogForProfileOptions() {
        try {
            val dialog = Dialog(this, R.style.DialogThemeAnother)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(R.layout.dialog_show_profile_options)
            val imgCross = dialog.findViewById<ImageView>(R.id.imgCross)
            val rlForum = dialog.findViewById<RelativeLayout>(R.id.rlChat)
            val rlLiveChat = dialog.findViewById<RelativeLayout>(R.id.rlLiveChat)

            val rlProfileSettings = dialog.findViewById<RelativeLayout>(R.id.rlProfileSettings)
            val rlLogout = dialog.findViewById<RelativeLayout>(R.id.rlLogOut)
            val mainViewContainer = dialog.findViewById<RelativeLayout>(R.id.mainViewContainer)
            mainViewContainer.setOnClickListener { dialog.dismiss() }


            rlLogout.setOnClickListener {
                Coroutines.io {
                    viewmodel.logout()
                }
            }

            imgCross.setOnClickListener {
                dialog.dismiss()
            }

            rlForum.setOnClickListener {
                openForum(rootLayout!!)
                dialog.dismiss()
            }

            rlLiveChat.setOnClickListener{
                openLiveChat()
                dialog.dismiss()
            }

            rlProfileSettings.setOnClickListener {
                dialog.dismiss()
                loadFragment(SettingsMainMenuFragment(), true)
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun openLiveChat() {

        if(Util.LIVE_CHAT_DATA != null) {
            val data: Chat = Util.LIVE_CHAT_DATA!!
            loadFragment(LiveChatPlayerFragment.newInstance(data), true)
        }else {

            loadFragment(LiveChatFragment(), true)
        }
    }

    interface CommunityLoginCallBack {
        fun onCommunityLoginSuccess()
        fun onCommunityLoginFailed()
    }

    fun openForum(parentLayout: ViewGroup) {
        if (!SharedPreference(this@MainActivity).read("COMMUNITY_URL", "").equals("")) {
            if (!SharedPreference(this@MainActivity).readBoolean("HasChatHelpShownToUser", "")) {
                SharedPreference(this@MainActivity).writeBoolean("HasChatHelpShownToUser", "", true)
                loadFragment(CommunityHelpFragment(), true)
            } else {
                loadFragment(CommunityFragment(), false)
            }

        } else {
            Log.e("COMMUNITY_URL", "NULLLLLLLLLL")
            performCommunityLogIn(object : CommunityLoginCallBack {
                override fun onCommunityLoginSuccess() {
                    openForum(parentLayout)
                }

                override fun onCommunityLoginFailed() {
                    Snackbar(this@MainActivity, "Forum not created.", parentLayout)
                }

            })
        }
    }

    fun loadFragment(fragment: Fragment, replaceFragBool: Boolean) {
        Log.e("Fragment class name--", fragment.javaClass.simpleName)


        if (fragment is WaterVitaminHomeFragment || fragment is TrainMyPlanFragment || fragment is MyPlanNourishFragment) {
            viewmodel.isCacheExpired()
        }

        if(fragment is ChallengeCalendarFragment){
            appBarLayout!!.visibility = View.GONE
            tab_layout!!.visibility = View.GONE
        }else {
            appBarLayout!!.visibility = View.VISIBLE
            tab_layout!!.visibility = View.VISIBLE
        }
        showHomeOptionInMenu = fragment !is TrainMyPlanFragment
        var hostFragment: HostFragment?

        if (fragmentAdapterNourish != null) {
            hostFragment = fragmentAdapterNourish?.getItem(pager.currentItem) as HostFragment
            hostFragment.replaceFragment(fragment, replaceFragBool)

        } else {
            hostFragment = fragmentAdapterTrain?.getItem(pager.currentItem) as HostFragment
            hostFragment.replaceFragment(fragment, replaceFragBool)
        }

    }

    private fun performCommunityCounterApiCall() {
        if (verifyAvailableNetwork(this)) {
            if (!SharedPreference(this).read("COMMUNITY_ACCESS_TOKEN", "").equals("")) {
                val communityNotificationCountCall = CommunityServiceImpl(this)
                val mPreference = SharedPreference(this)
                Util.COMMUNITY_ACCESS_TOKEN = mPreference.read("COMMUNITY_ACCESS_TOKEN", "")

                val hashMap = HashMap<String, String>()
                hashMap["fetch"] = "notifications,friend_requests,count_new_messages"
                hashMap["server_key"] = Util.COMMUNITY_SERVERKEY

                val responseCall = communityNotificationCountCall.communityNotificationCount(hashMap, mPreference.read("COMMUNITY_ACCESS_TOKEN", ""))

                responseCall.enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        if (response.body() != null) {
                            var counterGrandTotal = 0


                            if (response.body()!!.has("new_notifications_count")) {
                                if (response.body()!!.get("new_notifications_count").asInt > 0) {

                                    counterGrandTotal += response.body()!!.get("new_notifications_count").asInt
                                }
                            }

                            if (response.body()!!.has("count_new_messages")) {
                                if (response.body()!!.get("count_new_messages").asInt > 0) {

                                    counterGrandTotal += response.body()!!.get("count_new_messages").asInt
                                }
                            }

                            if (response.body()!!.has("new_friend_requests_count")) {
                                if (response.body()!!.get("new_friend_requests_count").asInt > 0) {

                                    counterGrandTotal += response.body()!!.get("new_friend_requests_count").asInt
                                }
                            }

                            if (counterGrandTotal > 0) {
                                findViewById<RelativeLayout>(R.id.rlCommunityCircle).visibility = View.GONE
                                findViewById<TextView>(R.id.txtCommunityCounter).text = "" + counterGrandTotal
                            } else {
                                findViewById<RelativeLayout>(R.id.rlCommunityCircle).visibility = View.GONE
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    }
                })
            }
        }
    }

    private fun performCommunityLogIn(callback: CommunityLoginCallBack? = null) {
        // After log-out, a forum answer that calls this again has no member left to log in.
        if (verifyAvailableNetwork(this) && SharedPreference(this).read("USERID", "") != "") {
            val communityLoginCall = CommunityServiceImpl(this)
            val mainPreference = SharedPreference(this)

            val hashMap = HashMap<String, Any>()
            hashMap["username"] = mainPreference.read("USEREMAIL", "")
            hashMap["password"] = "forumuser@${mainPreference.read("USERID", "").toInt()}"
            hashMap["squad_user_id"] = mainPreference.read("USERID", "").toInt()
            hashMap["server_key"] = Util.COMMUNITY_SERVERKEY
            hashMap["squad_access_token"] = mainPreference.read("USERSESSIONID", "").toInt()
            hashMap["android_m_device_id"] = mainPreference.read("FIREBASE_TOKEN", "")
            val responseCall = communityLoginCall.communityLoginApi(hashMap)

            responseCall.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Log.e("SUCCESS", "$response>>>>>>>>>>")

                    if (response.body() != null) {


                        if (response.body()!!.has("errors")) {
                            performCommunityCreateUser(callback)

                        } else if (response.body()!!.has("location") && response.body()!!["location"].asString != "") {
                            if (response.body()!!.has("access_token")) {
                                if (response.body()!!["access_token"].asString != "") {
                                    mainPreference.write("COMMUNITY_ACCESS_TOKEN", "", response.body()!!["access_token"].asString)
                                }
                            }
                            mainPreference.write("COMMUNITY_URL", "", response.body()!!["location"].asString)

                            if (callback != null) {
                                callback.onCommunityLoginSuccess()
                            }

                            performUpdateUserDataApiCall()
                        } else {

                            performCommunityCreateUser(callback)
                        }
                    } else {
                        if (callback != null) {
                            callback.onCommunityLoginFailed()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e("FALIURE", "$t>>>>>>>>>>")
                    if (callback != null) {
                        callback.onCommunityLoginFailed()
                    }

                }
            })
        }
    }

    private fun performUpdateUserDataApiCall() {
        val updateUserDataCall = CommunityServiceImpl(this)
        val mainPreference = SharedPreference(this)
        val hashMap = HashMap<String, Any>()

        if (!PASSWORD_UPDATE.equals("")) {
            hashMap["first_name"] = mainPreference.read("FIRST_NAME", "")
            hashMap["last_name"] = mainPreference.read("LAST_NAME", "")
        }


        hashMap["server_key"] = Util.COMMUNITY_SERVERKEY

        val responseCall = updateUserDataCall.communityUpdateUserApi(hashMap, mainPreference.read("COMMUNITY_ACCESS_TOKEN", ""))

        responseCall.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

            }
        })
    }

    private fun performCommunityCreateUser(callback: CommunityLoginCallBack? = null) {
        // A forum answer that comes after log-out has no member left to make an account for.
        if (verifyAvailableNetwork(this) && SharedPreference(this).read("USERID", "") != "") {
            val communityCreateAccountApiCall = CommunityServiceImpl(this)
            val mPreference = SharedPreference(this)
            val hashMap = java.util.HashMap<String, Any>()
            hashMap["username"] = "user${mPreference.read("USERID", "").toInt()}"
            hashMap["password"] = "forumuser@${mPreference.read("USERID", "").toInt()}"
            hashMap["squad_user_id"] = mPreference.read("USERID", "").toInt()
            hashMap["server_key"] = Util.COMMUNITY_SERVERKEY
            hashMap["squad_access_token"] = mPreference.read("USERSESSIONID", "").toInt()
            hashMap["confirm_password"] = "forumuser@${mPreference.read("USERID", "").toInt()}"
            hashMap["email"] = mPreference.read("USEREMAIL", "")
            hashMap["first_name"] = mPreference.read("FIRST_NAME", "")
            hashMap["last_name"] = mPreference.read("LAST_NAME", "")

            val responseCall = communityCreateAccountApiCall.createAccountCommunityApi(hashMap)
            responseCall.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // A created account is logged in right away
                    if (response.body() != null && !response.body()!!.has("errors")) {
                        performCommunityLogIn(callback)
                    } else {
                        callback?.onCommunityLoginFailed()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    callback?.onCommunityLoginFailed()
                }
            })
        }
    }

    fun handleNotificationNavigation() {
        if (LIVE_CHAT_DATA_FROM_NOTIFICATION != null) {
            loadFragment(LiveChatPlayerFragment.newInstance(LIVE_CHAT_DATA_FROM_NOTIFICATION!!), true)
            LIVE_CHAT_DATA_FROM_NOTIFICATION = null
        }
    }
}
