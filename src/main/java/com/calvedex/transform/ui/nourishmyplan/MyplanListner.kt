package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel

/**
 * Callbacks for loading the plan; success gets null when the answer has no body.
 */
interface MyplanListner {
    fun onStarted()
    fun onSuccess(mealResponse: MyPlanNourishMainModel?)
    fun onFailure(messge: String)

}
