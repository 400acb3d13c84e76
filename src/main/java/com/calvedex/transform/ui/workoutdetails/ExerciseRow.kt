/*
 * One list row: either a photo row carrying an Exercise, or a text header row.
 */
package com.calvedex.transform.ui.workoutdetails

import com.calvedex.transform.data.network.responses.workoutdetails.Exercise

data class ExerciseRow (

    var type :RowType, //0 for PHOTO , 1 for HEADER
    var exercise : Exercise?,
    var header : String?
)
