/*
 * Holds three cache-expired flags and talks to the server about cache expiry and refreshes. It
 * also signs the user out. isCacheExpired builds a request from stored user and session ids and
 * calls MainRepository inside a coroutine. On an expired reply it raises all three flags and saves
 * the audio and video expiry strings. Observers see the flags only through read-only LiveData; the
 * setters below are the only writers. logout wipes a fixed set of preference keys and restarts at
 * sign-up.
 */
package com.calvedex.transform.ui.activity

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.ui.signup.SignUpActivity
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import retrofit2.Response

class MainViewModel(val sharedPreference: SharedPreference):ViewModel() {

   /**
    * Each flag starts with no value until a setter runs, so observers get nothing before the first
    * set.
    */
   private val _vitaminCacheExpired=MutableLiveData<Boolean>()
   private val _nourishCacheExpired=MutableLiveData<Boolean>()
   private val _trainCacheExpired=MutableLiveData<Boolean>()

    val vitaminCacheExpired:LiveData<Boolean>
    get() = _vitaminCacheExpired

    val nourishCacheExpired:LiveData<Boolean>
        get() = _nourishCacheExpired

    val trainCacheExpired:LiveData<Boolean>
        get() = _trainCacheExpired



    /**
     * The flags are set through LiveData.setValue, which must run on the main thread.
     */
    internal fun setCacheExpired(isExpired:Boolean) {
        setVitaminCacheExpired(isExpired)
        setNourishCacheExpired(isExpired)
        setTrainCacheExpired(isExpired)
    }

    fun setVitaminCacheExpired(isExpired:Boolean){
        _vitaminCacheExpired.value=isExpired;
    }

    fun setTrainCacheExpired(isExpired:Boolean){
        _trainCacheExpired.value=isExpired;
    }

    fun setNourishCacheExpired(isExpired:Boolean){
        _nourishCacheExpired.value=isExpired;
    }

     fun isCacheExpired() {
        val map: HashMap<String, Any> = HashMap()
        map["Key"] = Util.KEY
        // The !! throws here, before the coroutine starts, so the try block below does not catch
        // it.
        map["UserId"] = sharedPreference.read("USERID", "")!!;
        map["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")!!;

        Coroutines.main {
            try {
                val response: Response<IsCacheExpiredResponse> = MainRepository().IsCacheExpired(map);
                val body: IsCacheExpiredResponse? = response.body();
                // A null body, for example on an error status, or a false or null flag leaves the
                // flags unchanged. Nothing here ever sets them back to false.
                if(body?.IsCacheExpired==true) {
                    setCacheExpired(true)
                }

                // Each expiry string is saved on its own, so a reply can update audio without
                // video.
                if(body?.ExerciseAudioExpiredOn!=null && body.ExerciseAudioExpiredOn!="") {
                    sharedPreference.write("EXERCISE_AUDIO_EXPIRY_DATE", "", body.ExerciseAudioExpiredOn)
                }

                if(body?.ExerciseVideoExpiredOn!=null && body.ExerciseVideoExpiredOn!="") {
                    sharedPreference.write("EXERCISE_VIDEO_EXPIRY_DATE", "", body.ExerciseVideoExpiredOn)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


     fun updateCacheRefreshed() {
        val map: HashMap<String, Any> = HashMap()
        map["Key"] = Util.KEY
        map["UserId"] = sharedPreference.read("USERID", "")!!;
        map["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")!!;

        Coroutines.main {
            try {
                // The reply is not inspected; only a thrown exception is reported, by printing its
                // stack trace.
                val response: Response<BasicResponseModel> = MainRepository().UpdateCacheRefreshed(map);
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Forgets the signed-in account and its sessions (what log-in and the forum log-in stored) and opens the signed-out start. */
    fun logout() {
        // Keys are cleared one by one, so any preference not in this list survives sign-out.
        for (key in arrayOf("USERID", "USERSESSIONID", "USEREMAIL", "USERPASSWORD", "PASSWORD_UPDATED", "TOKEN_EXPIRY_DATE",
                "ACCESS_LEVEL", "SIGNUP_TYPE", "FIRST_NAME", "LAST_NAME", "SESSIONJOININGDATE", "UNIT_PREFERENCE",
                "SessionEquipmentType", "CHALLENGE_SESSION_BW", "CHALLENGE_SESSION_EQ", "SELECTED_STEP_DEVICE",
                "GOOGLE_FIT_SYNC_DATE", "FIREBASE_TOKEN", "COMMUNITY_ACCESS_TOKEN", "COMMUNITY_URL")) {
            sharedPreference.clear(key)
        }
        // Throws if the SharedPreference was built without a context.
        val context = sharedPreference.context!!
        val intent = Intent(context, SignUpActivity::class.java)
        // NEW_TASK allows starting from a non-Activity context. CLEAR_TASK drops the back stack,
        // so Back cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
