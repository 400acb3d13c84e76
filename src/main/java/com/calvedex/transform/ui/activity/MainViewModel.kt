package com.calvedex.transform.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import retrofit2.Response

class MainViewModel(val sharedPreference: SharedPreference):ViewModel() {

   private val _vitaminCacheExpired=MutableLiveData<Boolean>()
   private val _nourishCacheExpired=MutableLiveData<Boolean>()
   private val _trainCacheExpired=MutableLiveData<Boolean>()

    val vitaminCacheExpired:LiveData<Boolean>
    get() = _vitaminCacheExpired

    val nourishCacheExpired:LiveData<Boolean>
        get() = _nourishCacheExpired

    val trainCacheExpired:LiveData<Boolean>
        get() = _trainCacheExpired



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
        map["UserId"] = sharedPreference.read("USERID", "")!!;
        map["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")!!;

        Coroutines.main {
            try {
                val response: Response<IsCacheExpiredResponse> = MainRepository().IsCacheExpired(map);
                val body: IsCacheExpiredResponse? = response.body();
                if(body?.IsCacheExpired==true) {
                    setCacheExpired(true)
                }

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
                val response: Response<BasicResponseModel> = MainRepository().UpdateCacheRefreshed(map);
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
