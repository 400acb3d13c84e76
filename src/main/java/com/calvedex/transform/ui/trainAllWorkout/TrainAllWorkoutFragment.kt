/*
 * Shows a paged list of exercise sessions from a search request, lets the user mark sessions as
 * favourites, and can switch the list to favourites only. onCreateView sets up the binding, view
 * model, preferences and arguments, so it must run before onActivityCreated. onActivityCreated
 * builds the adapter, registers the fragment as the view model's listener and sends the request
 * for the first page. A scroll listener then asks for later pages, and the view model reports back
 * through the onSearchExercise and onFavouriteToggle callbacks. Every loaded page is added to
 * globalLstWorkoutExercise, and the favourite sessions are also kept in
 * globalLstWorkoutExerciseFavourite. boolHeaderFavouriteClicked decides which of these two lists
 * the adapter shows.
 */
package com.calvedex.transform.ui.trainAllWorkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.FavouriteSessionToggleResponse
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.SearchExerciseSessionsPaginateModel
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.Session
import com.calvedex.transform.databinding.FragmentTrainAllWorkoutBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.allworkout.AllWorkoutList
import com.calvedex.transform.ui.workoutdetails.WorkoutDetails
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import org.json.JSONObject

class TrainAllWorkoutFragment : Fragment(), SearchExercisePaginateListner, FavouriteSessionToggleListner {

    private lateinit var viewModel: TrainAllWorkoutViewModel
    private lateinit var binding: FragmentTrainAllWorkoutBinding
    private lateinit var adapterAllWorkout: TrainAllWorkoutAdapter
    var sharedPreference: SharedPreference? = null
    var hashRequest: HashMap<String, Any>? = null

    /**
     * Paging state for the scroll listener. It holds the last measured child count, item count and
     * first visible position.
     */
    var visibleItemCount: Int? = null
    var totalItemCount: Int? = null
    var firstVisibleItem: Int? = null
    /**
     * The page last requested. It starts at 0 and is stepped back when a request cannot be sent or
     * fails.
     */
    var pageIndex = 0
    /**
     * The item count seen when the last page's items arrived. While loading is true, no new page
     * is asked for until itemCount rises above this value.
     */
    var previousTotal: Int? = 0
    /**
     * A new page is requested once the first visible item is within this many positions of the
     * last loaded item.
     */
    var visibleThreshold: Int? = 5
    var loading: Boolean? = true

    var jsonString: String? = null
    var jsonObj: JSONObject? = null

    /**
     * Every session loaded so far, in the order the pages arrived.
     */
    var globalLstWorkoutExercise: MutableList<Session>? = ArrayList()
    /**
     * The favourite sessions: those flagged isFavourite when loaded, plus those toggled on in this
     * screen.
     */
    var globalLstWorkoutExerciseFavourite: MutableList<Session>? = ArrayList()

    /**
     * The fragment's arguments, stored in onCreateView. The SEARCH_JSON and INCLUDE_EQUIPMENT keys
     * are read from it.
     */
    var globalBundle: Bundle? = null
    /**
     * True while the header toggle limits the list to favourites.
     */
    var boolHeaderFavouriteClicked = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sends the toggle to the view model and updates the local favourites list at once,
        // without waiting for the server's response.
        val onFavouriteButtonClicked: (sessionId: Int, isSetFavourite: Boolean) -> Unit =
            { sessionId, isSetFavourite ->
                viewModel.onFavouriteButtonClicked(
                    requireContext = requireContext(),
                    workoutSessionId = sessionId,
                    isFavouriteValue = isSetFavourite
                )

                if (isSetFavourite) {
                    functionForAddDeleteInFavouriteList(sessionId, "ADD")
                } else {
                    functionForAddDeleteInFavouriteList(sessionId, "DELETE")
                }
            }

        val onSessionItemClicked: (sessionId: Int) -> Unit =
            { sessionId: Int -> funGoToWorkoutDetails(sessionId) }

        val llm = LinearLayoutManager(activity)
        adapterAllWorkout = TrainAllWorkoutAdapter(
            context = requireContext(),
            onFavouriteButtonClicked = onFavouriteButtonClicked,
            onSessionItemClicked = onSessionItemClicked
        )
        binding.rvAllWorkout.layoutManager = llm

        binding.rvAllWorkout.adapter = adapterAllWorkout
        viewModel.searchExercisePaginateListner = this
        viewModel.favouriteSessionToggleListner = this

        binding.rvAllWorkout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //check for scroll down
                if (dy > 0) {
                    // Worked example: with itemCount 20, 6 children and first visible item 9, 20 -
                    // 6 = 14 and 9 + 5 = 14. Since 14 <= 14, page pageIndex + 1 is requested.
                    visibleItemCount = binding.rvAllWorkout.childCount
                    totalItemCount = llm.itemCount
                    firstVisibleItem = llm.findFirstVisibleItemPosition()

                    // loading is still true from the last request. It only turns false once that
                    // page's items have raised itemCount above previousTotal. An empty page never
                    // raises it, so paging stops there.
                    if (loading!!) {
                        if (totalItemCount!! > previousTotal!!) {
                            loading = false
                            previousTotal = totalItemCount
                        }
                    }
                    if (!loading!! && (totalItemCount!! - visibleItemCount!!) <= (firstVisibleItem!! + visibleThreshold!!)) {
                        // End has been reached
                        pageIndex++
                        jsonObj!!.put("PageIndex", pageIndex)
                        // Later pages are built from jsonObj with the new PageIndex. IncludeEquipments,
                        // added straight to hashRequest, is carried into these requests.
                        val includeEquipments = hashRequest?.get("IncludeEquipments")
                        hashRequest =
                            Util.toMap(jsonObj!!) as HashMap<String, Any>
                        includeEquipments?.let { hashRequest!!["IncludeEquipments"] = it }

                        val boolInternetAvailable =
                            activity?.let { verifyAvailableNetwork(it) }!!
                        if (boolInternetAvailable) {
                            viewModel.onSearchExerciseSessionsPaginateApiCall(
                                hashRequest!!,
                                requireContext()
                            )
                        } else {
                            // Steps back so the same page is asked for again next time. jsonObj's
                            // PageIndex is put again before the next request.
                            pageIndex--
                            activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
                        }

                        // Set only when a request was sent. No further page is requested until itemCount
                        // rises above previousTotal.
                        loading = boolInternetAvailable
                    }
                }
            }
        })

        binding.imgBackAllWorkout.setOnClickListener {
            (activity as MainActivity).loadFragment(AllWorkoutList(), true)
        }

        // Swaps the adapter between the two lists already held in memory. Nothing is fetched
        // again.
        binding.imgHeaderFavourite.setOnClickListener {
            if (boolHeaderFavouriteClicked) {
                boolHeaderFavouriteClicked = false
                binding.imgHeaderFavourite.setImageResource(R.drawable.ic_favorite_border_pink_24dp_inactive)
                globalLstWorkoutExercise?.let { loadAdapter(it) }
            } else {
                boolHeaderFavouriteClicked = true
                binding.imgHeaderFavourite.setImageResource(R.drawable.ic_favorite_pink_active)
                globalLstWorkoutExerciseFavourite?.let { loadAdapter(it) }
            }
        }

        // Uses the caller's SEARCH_JSON when there is one. Otherwise it falls back to the built-in
        // request body.
        jsonString = if (globalBundle != null) {
            if (globalBundle!!.containsKey("SEARCH_JSON")) {
                globalBundle!!.getString("SEARCH_JSON")
            } else {
                "{\n  \"Duration\": \"\",\n  \"UserId\": 1,\n  \"SessionType_Yoga\": true,\n  \"UserSessionID\": 1,\n  \"Favourites\": true,\n  \"Lowerbody\": true,\n  \"Key\": \"YOUR_API_KEY\",\n  \"Core\": true,\n  \"SessionType_HIIT\": true,\n  \"PageSize\": 20,\n  \"SessionType_Cardio\": true,\n  \"SessionType_All\": true,\n  \"SessionType_Weights\": true,\n  \"OnlyAbbbcOnline\": false,\n  \"Area_All\": true,\n  \"SessionType_Pilates\": true,\n  \"OnlySquad\": true,\n  \"Upperbody\": true,\n  \"Fullbody\": true,\n  \"PageIndex\": 0\n}"
            }
        } else {
            "{\n  \"Duration\": \"\",\n  \"UserId\": 1,\n  \"SessionType_Yoga\": true,\n  \"UserSessionID\": 1,\n  \"Favourites\": true,\n  \"Lowerbody\": true,\n  \"Key\": \"YOUR_API_KEY\",\n  \"Core\": true,\n  \"SessionType_HIIT\": true,\n  \"PageSize\": 20,\n  \"SessionType_Cardio\": true,\n  \"SessionType_All\": true,\n  \"SessionType_Weights\": true,\n  \"OnlyAbbbcOnline\": false,\n  \"Area_All\": true,\n  \"SessionType_Pilates\": true,\n  \"OnlySquad\": true,\n  \"Upperbody\": true,\n  \"Fullbody\": true,\n  \"PageIndex\": 0\n}"
        }

        jsonObj = JSONObject(jsonString)
        // The default body's key and ids are placeholders; the app's own go on jsonObj, so later pages carry them too.
        if (globalBundle?.containsKey("SEARCH_JSON") != true) {
            jsonObj!!.put("Key", Util.KEY)
            jsonObj!!.put("UserId", sharedPreference!!.read("USERID", ""))
            jsonObj!!.put("UserSessionID", sharedPreference!!.read("USERSESSIONID", ""))
        }

        // Sets the starting page to pageIndex, which is 0 on a first load. A body without
        // PageIndex is sent without one at first, but later pages always put it.
        if (jsonObj!!.has("PageIndex")){
            jsonObj!!.put("PageIndex", pageIndex)
        }

        hashRequest = Util.toMap(jsonObj!!) as HashMap<String, Any>

        // The equipment ids go only into hashRequest, not into jsonObj. The scroll listener copies
        // them across when it rebuilds the map.
        if (globalBundle != null && globalBundle!!.containsKey("INCLUDE_EQUIPMENT")) {
            val lstEquipmentTypeId = globalBundle!!.getIntegerArrayList("INCLUDE_EQUIPMENT")
            hashRequest!!["IncludeEquipments"] = lstEquipmentTypeId!!
        }

        // Requests the first page. When offline it only shows a snackbar, and loading stays true
        // with previousTotal at 0.
        val boolInternetAvailable = activity?.let { verifyAvailableNetwork(it) }!!
        if (boolInternetAvailable) {
            viewModel.onSearchExerciseSessionsPaginateApiCall(
                hashRequest!!,
                requireContext()
            )
        } else {
            activity?.let { Snackbar(it, Util.NO_NETWORK, binding.rlCordinate) }
        }
    }


    /**
     * Opens WorkoutDetails for the session. It also passes a flag saying the screen was reached
     * from search results.
     */
    private fun funGoToWorkoutDetails(sessionId: Int) {
        val bundle = Bundle()
        val workoutDetails =
            WorkoutDetails()
        bundle.putInt("Session_Id", sessionId)
        bundle.putBoolean("From_Search_Results", true)
        workoutDetails.arguments = bundle
        (activity as MainActivity).loadFragment(workoutDetails, true)
    }


    /**
     * "ADD" copies the first session in the full list whose id matches into favourites. Any other
     * value removes the first matching entry from favourites. After an ADD the adapter is not
     * reloaded.
     */
    private fun functionForAddDeleteInFavouriteList(
        workoutSessionId: Int,
        addDeleteType: String
    ) {
        if (addDeleteType == "ADD") {
            // The size check is needed because a do-while runs its body before testing. On an
            // empty list it would read index 0 and throw.
            if (globalLstWorkoutExercise!!.size > 0) {
                var iItem = 0
                do {
                    if (globalLstWorkoutExercise!![iItem].exerciseSessionId == workoutSessionId) {
                        globalLstWorkoutExerciseFavourite!!.add(globalLstWorkoutExercise!![iItem])
                        break
                    }
                    iItem++
                } while (iItem < globalLstWorkoutExercise!!.size)
            }
        } else {
            // This section is only for item that already are in favourite and now shoud be remove from favourite.
            if (globalLstWorkoutExerciseFavourite!!.size > 0) {
                var iItem = 0
                do {
                    if (globalLstWorkoutExerciseFavourite!![iItem].exerciseSessionId == workoutSessionId) {
                        globalLstWorkoutExerciseFavourite!!.removeAt(iItem)
                        break
                    }
                    iItem++
                } while (iItem < globalLstWorkoutExerciseFavourite!!.size)
            }
            // After a delete, the adapter is reloaded with the favourites list when that filter is on.
            if (boolHeaderFavouriteClicked) {
                globalLstWorkoutExerciseFavourite?.let { loadAdapter(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_train_all_workout,
            container,
            false
        )

        // The view model is scoped to this fragment, so the listener fields set on it in
        // onActivityCreated belong to this instance.
        viewModel = ViewModelProviders.of(this).get(TrainAllWorkoutViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        sharedPreference = SharedPreference(activity)

        if (arguments != null) {
            globalBundle = arguments
        }

        return binding.root
    }

    override fun onSearchExerciseStarted() {
        binding.progressBar.show()
    }

    /**
     * Runs for each page. An unsuccessful, null or empty response changes neither the lists nor
     * the adapter.
     */
    override fun onSearchExerciseSuccess(searchExerciseResponse: SearchExerciseSessionsPaginateModel?) {
        binding.progressBar.hide()
        if (searchExerciseResponse != null) {
            if (searchExerciseResponse.success) {
                if (searchExerciseResponse.sessions != null && !searchExerciseResponse.sessions.isEmpty()) {

                    val sessions = searchExerciseResponse.sessions

                    var iLoopAllWorkouts = 0
                    // This do-while is safe here because the empty case was ruled out above.
                    do {
                        // Derives display text, e.g. duration 30 gives "30 min". bodyArea and
                        // workoutType are joined with one space.
                        sessions[iLoopAllWorkouts].durationWithTime =
                            sessions[iLoopAllWorkouts].duration.toString() + " min"
                        sessions[iLoopAllWorkouts].workoutTypeAndArea =
                            sessions[iLoopAllWorkouts].bodyArea + " " + sessions[iLoopAllWorkouts].workoutType

                        if (sessions[iLoopAllWorkouts].isFavourite) {
                            globalLstWorkoutExerciseFavourite?.add(sessions[iLoopAllWorkouts])
                        }

                        iLoopAllWorkouts++
                    } while (iLoopAllWorkouts <= sessions.size - 1)
                    // Adds the page to the end of the full list. The adapter is then given the
                    // whole accumulated list, not just the new page.
                    globalLstWorkoutExercise?.addAll(sessions)

                    if (boolHeaderFavouriteClicked) {
                        globalLstWorkoutExerciseFavourite?.let { loadAdapter(it) }
                    } else {
                        globalLstWorkoutExercise?.let { loadAdapter(it) }
                    }
                }
            }
        }
    }


    /**
     * Steps back the page that failed and clears loading, so the next downward scroll asks for
     * that page again. A failure on page 0 changes no paging state.
     */
    override fun onSearchExerciseError(message: String) {
        binding.progressBar.hide()
        if (pageIndex > 0) {
            pageIndex--
            loading = false
        }
        activity?.let { Snackbar(it, message, binding.rlCordinate) }
    }

    /**
     * The adapter is first given null and then the list, so it always receives a new value even
     * when the same list object is passed again.
     */
    private fun loadAdapter(arrSearchExercise: List<Session>) {
        adapterAllWorkout.setWorkoutList(null)
        adapterAllWorkout.setWorkoutList(arrSearchExercise)
    }

    override fun onFavouriteToggleStarted() {
        binding.progressBar.show()
    }

    /**
     * Only shows a message. The local favourites list was already changed when the button was
     * tapped.
     */
    override fun onFavouriteToggleSuccess(favouriteToggleResponse: FavouriteSessionToggleResponse?) {
        binding.progressBar.hide()
        if (favouriteToggleResponse != null) {
            if (favouriteToggleResponse.success) {
                activity?.let { Snackbar(it, "Successfully Saved", binding.rlCordinate) }
            }
        }
    }

    /**
     * Only hides the progress bar. The local favourites change made on the tap stays as it is.
     */
    override fun onFavouriteToggleError(message: String) {
        binding.progressBar.hide()
    }

    /**
     * Makes MainActivity's toolbar, app bar, tab layout and bottom bar visible each time this
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).toolbar!!.visibility = View.VISIBLE
        (activity as MainActivity).appBarLayout!!.visibility = View.VISIBLE
        (activity as MainActivity).tab_layout!!.visibility = View.VISIBLE
        (activity as MainActivity).llBottom!!.visibility = View.VISIBLE
    }



}
