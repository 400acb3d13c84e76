/*
 * Tells ExerciseRow kinds apart: exercise photo rows and section header rows.
 */
package com.calvedex.transform.ui.workoutdetails

enum class RowType{
    PHOTO,
    HEADER
}
