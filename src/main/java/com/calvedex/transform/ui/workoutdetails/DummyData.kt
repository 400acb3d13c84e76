/*
 * Carries one exercise's display data for a sectioned list, giving exerciseName as its section and
 * id as its unique key through SectionalUniqueObject.
 */
package com.calvedex.transform.ui.workoutdetails

import com.calvedex.transform.data.network.responses.workoutdetails.SubstituteExercise
import io.github.galvovel.interfaces.SectionalUniqueObject

class DummyData(

    var id: Int,
    var outerExerxiseName: String,
    var photoArray: List<String>,
    var supersetPosition: Int,
    var isSuperSet: Int,
    var setCount: Int,
    var IsCircuit: Boolean,
    var exerciseRepsGoal: String,
    var repsUnitText: String,
    var sessionFlowId: Int,
    var middle: String,


    var equipments: String,
    var equipmentList: List<String>,
    var substituteEquipment: List<String>,
    var publicVideoUrl: String,
    var exerciseName: String,

    var lstAltBodyWeightExercise: List<BodyWeightAltExerciseModel>,
    var lstSubstituteExercise: List<SubstituteExercise>,

) : SectionalUniqueObject<String> {
    /**
     * Returns exerciseName, not outerExerxiseName, as the section value.
     */
    override fun getSection(): String {
        return exerciseName
    }

    /**
     * The Int id is returned as Any, so two items with equal ids give equal keys.
     */
    override fun getUniqueKey(): Any {
       return id
    }
}
