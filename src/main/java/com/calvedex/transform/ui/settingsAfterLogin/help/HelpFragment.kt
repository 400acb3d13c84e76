/*
 * Shows the help screen inside MainActivity and handles its cancel-subscription button, picking an
 * action from two stored preference values: the sign-up type and the access level. onCreateView
 * inflates the binding and gets the view model first. onActivityCreated then parses the sign-up
 * type and attaches the click listeners. For sign-up types 0 and 3, the button either shows a
 * dialog or opens a cancel page in a browser and then ends the process. For type 1 it shows a
 * dialog that only closes. onResume hides the activity's tab layout and bottom bar, and onPause
 * shows them again.
 */
package com.calvedex.transform.ui.settingsAfterLogin.help

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.databinding.FragmentHelpBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.settingsMain.SettingsMainMenuFragment
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import kotlin.system.exitProcess

class HelpFragment : Fragment() {

    private lateinit var viewModel: HelpViewModel
    private lateinit var binding: FragmentHelpBinding

    /**
     * Sign-up type read from preferences. It stays null when the stored value is missing or not an
     * integer, and then the cancel button does nothing.
     */
    var SIGNUP_TYPE: Int? = null

    /**
     * Reads the lateinit binding, so it depends on onCreateView having run first, as the fragment
     * lifecycle ensures.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the stored text is not a valid integer, toInt throws and the empty catch leaves
        // SIGNUP_TYPE null. For example, a stored "3" becomes 3.
        try {
            val SIGNUP_TYPE1 = SharedPreference(requireContext()).read("SIGNUP_TYPE", "")
            SIGNUP_TYPE = SIGNUP_TYPE1.toInt()
        } catch (e: Exception) {
        }

        // The back row swaps in the settings main menu. The cast assumes the host activity is
        // MainActivity.
        binding.llTotalBackHelp.setOnClickListener {
            (activity as MainActivity).loadFragment(SettingsMainMenuFragment(), true)
        }

        // Branches on the sign-up type, then on ACCESS_LEVEL. A sign-up type other than 0, 1 or 3,
        // or an access level other than the three compared, falls through with no action.
        // Preferences are reread on every click, so values saved after the fragment started are
        // used.
        binding.rlCancelSubscription.setOnClickListener {
            if (SIGNUP_TYPE != null) {
                if (SIGNUP_TYPE == 0) {
                    if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_WHOLE"
                    ) {
                        // The whole-access level gets a dialog instead of going straight to the
                        // browser.
                        val dialog = Dialog(activity!!, R.style.DialogThemeAnother)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_like_to_downgrade)

                        val rlDowngrade = dialog.findViewById<RelativeLayout>(R.id.rlDowngrade)
                        val rlCancel = dialog.findViewById<RelativeLayout>(R.id.rlCancel)
                        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)

                        imgClose.setOnClickListener { dialog.dismiss() }

                        // With the downgrade row GONE, only the cancel row and the close icon can
                        // be tapped, so the downgrade listener below cannot fire while it stays
                        // hidden.
                        rlDowngrade.visibility = View.GONE

                        rlCancel.setOnClickListener {
                            dialog.dismiss()

                            // The user id is appended only when one is stored. toInt throws if the
                            // stored id is not numeric, and nothing here catches it. For example,
                            // a stored "42" adds userId=42 to the query.
                            val uri: String = if (
                                SharedPreference(activity).read("UserID", "") != "") {
                                val UserID = SharedPreference(activity as Context).read("UserID", "")
                                "https://www.app.example/home/BalanceRedirect?mode=cancel&userId=${UserID.toInt()}"
                            } else {
                                "https://www.app.example/home/BalanceRedirect?mode=cancel"
                            }
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            // setPackage limits resolution to that single browser package. If no
                            // activity in it can handle the intent, startActivity throws
                            // ActivityNotFoundException.
                            intent.setPackage("com.android.chrome")
                            activity!!.startActivity(intent)
                            // exitProcess(0) ends the whole app process right after the browser is
                            // launched, so nothing after this call runs.
                            exitProcess(0)
                        }

                        // Builds the downgrade address from Util.SERVERURL plus the stored user
                        // id, which must parse as an integer. It can run only if the row is made
                        // visible.
                        rlDowngrade.setOnClickListener {
                            dialog.dismiss()
                            val url = Util.SERVERURL +
                                    "Home/DowngradeToWorkoutQueen?userId=${
                                        SharedPreference(activity as Context).read("UserID", "").toInt()
                                    }"
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.setPackage("com.android.chrome")
                            activity!!.startActivity(intent)
                            exitProcess(0)
                        }


                        // The dialog is shown only after all of its listeners are attached.
                        dialog.show()
                    } else if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_TRAIN_ONLY"
                    ) {

                        // The train-only level skips the dialog and opens the cancel page
                        // directly, then ends the process.
                        val uri: String = if (
                            SharedPreference(activity).read("UserID", "") != "") {
                            val UserID = SharedPreference(activity as Context).read("UserID", "")
                            "https://www.app.example/home/BalanceRedirect?mode=cancel&userId=${UserID.toInt()}"
                        } else {
                            "https://www.app.example/home/BalanceRedirect?mode=cancel"
                        }

                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        intent.setPackage("com.android.chrome")
                        activity!!.startActivity(intent)
                        exitProcess(0)

                    } else if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_NOURISH_ONLY"
                    ) {

                        // The nourish-only level is handled exactly like train-only for sign-up
                        // type 0.
                        val uri: String = if (
                            SharedPreference(activity).read("UserID", "") != "") {
                            val UserID = SharedPreference(activity as Context).read("UserID", "")
                            "https://www.app.example/home/BalanceRedirect?mode=cancel&userId=${UserID.toInt()}"
                        } else {
                            "https://www.app.example/home/BalanceRedirect?mode=cancel"
                        }

                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        intent.setPackage("com.android.chrome")
                        activity!!.startActivity(intent)
                        exitProcess(0)
                    }
                } else if (SIGNUP_TYPE == 1) {
                    if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_WHOLE"
                    ) {
                        // For sign-up type 1, all three access levels open the same closable
                        // dialog, and no browser page is opened.
                        openDialogForCancelSubscription()

                    } else if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_TRAIN_ONLY"
                    ) {
                        openDialogForCancelSubscription()

                    } else if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_NOURISH_ONLY"
                    ) {
                        openDialogForCancelSubscription()
                    }


                } else if (SIGNUP_TYPE == 3) {
                    // Sign-up type 3 repeats the type 0 handling, with the same dialog for whole
                    // access.
                    if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_WHOLE"
                    ) {
                        val dialog = Dialog(activity!!, R.style.DialogThemeAnother)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_like_to_downgrade)

                        val rlDowngrade = dialog.findViewById<RelativeLayout>(R.id.rlDowngrade)
                        val rlCancel = dialog.findViewById<RelativeLayout>(R.id.rlCancel)
                        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)

                        imgClose.setOnClickListener { dialog.dismiss() }

                        // The downgrade row is hidden here too, so only cancel or close can be
                        // chosen.
                        rlDowngrade.visibility = View.GONE

                        rlCancel.setOnClickListener {
                            dialog.dismiss()

                            val uri : String= if(
                                SharedPreference(activity).read("UserID", "") != ""){
                                val UserID = SharedPreference(activity as Context).read("UserID", "")
                                "https://www.app.example/home/BalanceRedirect?mode=cancel&userId=${UserID.toInt()}"
                            }else{
                                "https://www.app.example/home/BalanceRedirect?mode=cancel"
                            }

                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            intent.setPackage("com.android.chrome")
                            activity!!.startActivity(intent)
                            exitProcess(0)
                        }

                        rlDowngrade.setOnClickListener {
                            dialog.dismiss()
                            val url = Util.SERVERURL +
                                    "Home/DowngradeToWorkoutQueen?userId=${
                                        SharedPreference(activity as Context).read("UserID", "").toInt()
                                    }"
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.setPackage("com.android.chrome")
                            activity!!.startActivity(intent)
                            exitProcess(0)
                        }


                        dialog.show()
                    } else if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_TRAIN_ONLY"
                    ) {
                        // When no user id is stored, this branch builds an address whose query
                        // ends with an empty userId parameter, unlike the other branches.
                        val uri : String= if(
                            SharedPreference(activity).read("UserID", "") != ""){
                            val UserID = SharedPreference(activity as Context).read("UserID", "")
                            "https://www.app.example/home/BalanceRedirect?mode=cancel&userId=${UserID.toInt()}"
                        }else{
                            "https://www.app.example/home/BalanceRedirect?mode=cancel&userId="
                        }

                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        intent.setPackage("com.android.chrome")
                        activity!!.startActivity(intent)
                        exitProcess(0)

                    } else if (SharedPreference(requireContext()).read(
                            "ACCESS_LEVEL",
                            ""
                        ) == "TRANSFORM_NOURISH_ONLY"
                    ) {
                        // Nourish-only for type 3 builds the same address as the type 0 branches,
                        // then exits the process after launching the browser.
                        val uri : String= if(
                            SharedPreference(activity).read("UserID", "") != ""){
                            val UserID = SharedPreference(activity as Context).read("UserID", "")
                            "https://www.app.example/home/BalanceRedirect?mode=cancel&userId=${UserID.toInt()}"
                        }else{
                            "https://www.app.example/home/BalanceRedirect?mode=cancel"
                        }

                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        intent.setPackage("com.android.chrome")
                        activity!!.startActivity(intent)
                        exitProcess(0)
                    }
                }
            }
        }
    }

    /**
     * Shows the cancel-subscription layout. Its ok, cancel and close controls all just dismiss it,
     * and it starts no request or navigation.
     */
    private fun openDialogForCancelSubscription(){
        val dialog = Dialog(activity!!, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_cancel_subscription)

        val rlOk = dialog.findViewById<RelativeLayout>(R.id.rlOk)
        val rlCancel = dialog.findViewById<RelativeLayout>(R.id.rlCancel)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)

        imgClose.setOnClickListener { dialog.dismiss() }

        rlCancel.setOnClickListener { dialog.dismiss() }

        rlOk.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Builds a server login address from Util.SERVERURL, the stored LIFETOKEN, and fixed return
     * and callback parameters. It opens the address with any app that handles ACTION_VIEW, with no
     * package set, and then finishes the host activity.
     */
    private fun sendForUpgradeDowngradeCancel(){
        val url = Util.SERVERURL + "/Members/Member/ExternalUserLogin?token=" +
                SharedPreference(requireContext()).read("LIFETOKEN", "") +
                "&returnUrl=/home/cancelsquad&callbackUrl=abbbcsquad://cancelreturn"

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
        activity!!.finish()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here, before onActivityCreated reads it. Setting viewLifecycleOwner
        // makes any LiveData bound in the layout follow the view's lifecycle, not the fragment's.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
        // Gets a HelpViewModel scoped to this fragment, so it survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(HelpViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Shows the host's tab layout and bottom bar again when the screen leaves the foreground,
     * undoing onResume. The !! assertions throw if MainActivity has not set those views.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }

    /**
     * Hides the tab layout and bottom bar whenever this screen is in the foreground, so the help
     * screen has the space to itself.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).tab_layout!!.visibility = View.GONE
        (activity as MainActivity).llBottom!!.visibility = View.GONE
    }
}
