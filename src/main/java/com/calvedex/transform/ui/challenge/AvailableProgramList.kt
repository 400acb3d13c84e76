/*
 * Holds one program entry as an immutable record that Gson fills from JSON and that Java
 * serialization can write out whole; dates, URLs and several yes/no-style flags are kept as plain
 * text, and interpreting them is left to callers.
 */
package com.calvedex.transform.ui.challenge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableProgramList(val ProgramId: Int,
                                @SerializedName("ProgramScheduleId") val programScheduleId: Int,
                                val UserMiniProgramId: Int,
                                val UserId: Int,
                                val ProgramName: String,
                                val Duration: Int,
                                val ExerciseProgram: Boolean,
                                val NutritionProgram: Boolean,
                                val IsEnroll: Boolean,
                                val ChallengeStartDate: String,
                                val ChallengeStartDateString: String,
                                val CancelDate: String,
                                val StartDate: String,
                                val EndDate: String,
                                val DateCreated: String,
                                val DateUpdated: String,
                                val CourseId: String,
                                val CourseName: String,
                                val EntrollMentStatus: Int,
                                val NutritionURL: String,
                                val ExerciseURL: String,
                                val CourseURL: String,
                                val UserCourseId: Int,
                                val IsExerciseActive: String,
                                val ExerciseCancelDate: String,
                                val IsNutritionActive: String,
                                val NutritionCancelDate: String,
                                val IsCourseActive: String,
                                val CourseCancelDate: String,
                                val HasExercise: String,
                                val HasNutrition: String,
                                val Description: String,
                                val WeekNumber: Int,
                                val ProgramImageUrl: String,
                                val ProgramNickName: String,
                                val SquadCourseId: String,
                                val HasDoneCourseBefore: Boolean,
                                val IsCompleted: Boolean,
                                val Url: String,
                                val ProgramOrder: Int,
                                @SerializedName("CanUnjoin") val canUnjoin: Boolean) : Serializable
