package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel

/**
 * Callbacks for loading the plan; unlike change-meal, success here is non-null.
 */
interface MyplanListner {
    fun onStarted()
    fun onSuccess(mealResponse: MyPlanNourishMainModel)
    fun onFailure(messge: String)

}
