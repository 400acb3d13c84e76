/*
 * Settings main menu shown inside MainActivity. It hides the activity's tab strip while visible,
 * restores it on pause, and routes taps to the profile, help, nutrition and training settings
 * screens. onCreateView must run first, because it sets the lateinit binding that
 * onActivityCreated then wires listeners on. The nutrition and training entries check the stored
 * ACCESS_LEVEL. When the plan lacks that area, openDialogForUpgradeOption shows an upgrade dialog
 * whose button hands off to SubscriptionActivity. Every navigation casts the host to MainActivity,
 * so the fragment works only there.
 */
package com.calvedex.transform.ui.settingsAfterLogin.settingsMain

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.databinding.DialogUpgradeNutritionBinding
import com.calvedex.transform.databinding.DialogUpgradeWorkoutBinding
import com.calvedex.transform.databinding.FragmentSettingsMainMenuBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.help.HelpFragment
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.NutritionSettingsFragment
import com.calvedex.transform.ui.settingsAfterLogin.profile.ProfileAccountFragment
import com.calvedex.transform.ui.settingsAfterLogin.training.TrainSettingsFragment
import com.calvedex.transform.ui.subscrption.iap.SubscriptionActivity
import com.calvedex.transform.util.SharedPreference

class SettingsMainMenuFragment : Fragment() {


    private lateinit var binding: FragmentSettingsMainMenuBinding
    private lateinit var viewModel: SettingsMainViewModel

    /**
     * Undoes onResume's hiding of the tab layout, so other screens get it back when this menu
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).tab_layout!!.visibility=View.VISIBLE

        (activity as MainActivity).llBottom!!.visibility=View.VISIBLE

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back is handled by simulating a tap on the activity's llTrain view, so it goes wherever
        // that view's own listener goes.
        binding.txtBack.setOnClickListener {
            (activity as MainActivity).findViewById<LinearLayout>(R.id.llTrain).performClick()
        }
        binding.rlNutrition.setOnClickListener {

            // A missing ACCESS_LEVEL reads as an empty string and falls through to the upgrade
            // dialog; for example, TRANSFORM_TRAIN_ONLY opens the nutrition upgrade dialog here.
            if (SharedPreference(requireActivity()).read("ACCESS_LEVEL", "") == "TRANSFORM_WHOLE" || SharedPreference(requireActivity()).read("ACCESS_LEVEL", "") == "TRANSFORM_NOURISH_ONLY") {
                (activity as MainActivity).loadFragment(NutritionSettingsFragment(), true)
            } else {
                openDialogForUpgradeOption("NUTRITION")
            }
        }

        binding.rlTraining.setOnClickListener {
            // Mirrors the nutrition check: TRANSFORM_WHOLE or TRANSFORM_TRAIN_ONLY opens training
            // settings, and any other level shows the workout upgrade dialog.
            if (SharedPreference(requireActivity()).read("ACCESS_LEVEL", "") == "TRANSFORM_WHOLE" || SharedPreference(requireActivity()).read("ACCESS_LEVEL", "") == "TRANSFORM_TRAIN_ONLY") {
                (activity as MainActivity).loadFragment(TrainSettingsFragment(), true)
            } else {
                openDialogForUpgradeOption("TRAIN")
            }
        }

        // Account and help open at every access level.
        binding.rlAccount.setOnClickListener {
            (activity as MainActivity).loadFragment(ProfileAccountFragment(), true)
        }

        binding.rlHelp.setOnClickListener {
            (activity as MainActivity).loadFragment(HelpFragment(), true)
        }

    }



    /**
     * The tab strip is hidden only while this menu is in the foreground; the bottom bar stays
     * visible.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).tab_layout!!.visibility=View.GONE
        (activity as MainActivity).llBottom!!.visibility=View.VISIBLE

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_main_menu, container, false)
        viewModel = ViewModelProviders.of(this).get(SettingsMainViewModel::class.java)

        // Ties data-binding updates to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }



    /**
     * Builds a title-less dialog: NUTRITION picks the nutrition layout, and any other value, such
     * as TRAIN, picks the workout layout.
     */
    private fun openDialogForUpgradeOption(upgradeType: String) {
        val dialog = Dialog(activity!!, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (upgradeType == "NUTRITION") {
            val dialogUpgradeNutritionBinding = DataBindingUtil.inflate<DialogUpgradeNutritionBinding>(LayoutInflater.from(activity), R.layout.dialog_upgrade_nutrition, null, false)

            dialog.setContentView(dialogUpgradeNutritionBinding.root)

            dialogUpgradeNutritionBinding.btnUpgrade.setOnClickListener {
                dialog.dismiss()
                // SubscriptionActivity starts in a new task with the UPGRADE extra set to TRUE,
                // and the host activity is then finished, so it is not left behind the
                // subscription screen.
                val intent = Intent(activity, SubscriptionActivity::class.java)
                val bundle = Bundle()
                bundle.putString("UPGRADE", "TRUE")
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                activity!!.finish()

            }
        } else {
            val dialogUpgradeWorkoutBinding = DataBindingUtil.inflate<DialogUpgradeWorkoutBinding>(LayoutInflater.from(activity), R.layout.dialog_upgrade_workout, null, false)

            dialog.setContentView(dialogUpgradeWorkoutBinding.root)

            // Same hand-off as the nutrition button; only the dialog layout differs.
            dialogUpgradeWorkoutBinding.btnUpgrade.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(activity, SubscriptionActivity::class.java)
                val bundle = Bundle()
                bundle.putString("UPGRADE", "TRUE")
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                activity!!.finish()

            }
        }

        dialog.show()

    }

}
