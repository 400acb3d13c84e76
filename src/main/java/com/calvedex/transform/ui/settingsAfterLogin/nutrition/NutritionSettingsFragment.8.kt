package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.view.View
import androidx.fragment.app.Fragment
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.allrecipe.FoodDonotListener

/**
 * The fragment acts as its own listener for getting and saving user flags and for
 * FoodDonotListener callbacks.
 */
class NutritionSettingsFragment : Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner,
    FoodDonotListener {

    private lateinit var binding: FragmentNutritionSettingsBinding
    private lateinit var viewModel: NutritionSettingsViewModel
    /**
     * This is nullable so that the update can be skipped when there is no list. It starts out
     * empty.
     */
    private var globalUserFlagValueForSave: MutableList<UserFlagValue>? = ArrayList()




    // Sets the value of each saved user flag from the choices currently held by the view model.
    private fun makeJsonForUpdateUserFlag() {
        // A null or empty list leaves nothing to update, so the method returns without reading the
        // view model or the binding.
        if (globalUserFlagValueForSave != null && globalUserFlagValueForSave!!.size > 0) {
            val size = globalUserFlagValueForSave!!.size

            if (size > 0) {
                var i = 0
                var ii = 0
                // The size is read once and the loop is a do-while, so the size check above is
                // what keeps an empty list from being indexed; i and ii always advance together.
                do {
                    // Flag ids with no branch below keep whatever value they already had. Each
                    // element is changed in place; no new list is built.
                    when (globalUserFlagValueForSave!![i].flagId) {
                        // If neither unit is chosen the value is left as it was. If both report
                        // true, imperial's 2 wins because it is set last.
                        78 -> {
                            if (viewModel.isMetric()) {
                                globalUserFlagValueForSave!![i].value = 1
                            }
                            if (viewModel.isImperial()) {
                                globalUserFlagValueForSave!![i].value = 2
                            }
                        }
                        // Single on/off choices like this one are always written as 1 or 0, so an
                        // earlier value never survives.
                        57 -> {
                            if (viewModel.isGlutenFree()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        58 -> {
                            if (viewModel.isDiaryFree()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        60 -> {
                            // A later matching choice overrides an earlier one; 0 when none is chosen
                            if (viewModel.isLactoOvo()) {
                                globalUserFlagValueForSave!![i].value = 2
                            }

                            if (viewModel.isVegetarianVegan()) {
                                globalUserFlagValueForSave!![i].value = 3
                            }

                            if (viewModel.isPescatarian()) {
                                globalUserFlagValueForSave!![i].value = 4
                            }

                            if (!viewModel.isLactoOvo() && !viewModel.isVegetarianVegan() && !viewModel.isPescatarian()) {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        62 -> {
                            if (viewModel.isFodMap()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        59 -> {
                            if (viewModel.isNoRedMeat()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        61 -> {
                            if (viewModel.isNoSeaFood()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        71 -> {
                            if (viewModel.isNoEggs()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        68 -> {
                            if (viewModel.isPCOS()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        63 -> {
                            if (viewModel.isPaleo()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        73 -> {
                            if (viewModel.isNoNuts()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }
                        72 -> {
                            if (viewModel.isLegumes()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        87 -> {
                            if (viewModel.isKeto()) {
                                globalUserFlagValueForSave!![i].value = 1
                            } else {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                        }

                        // The choices are checked in this order and the first true one wins, from
                        // 0 up to 60. If none is true the old value stays, unlike flag 60, which
                        // falls back to 0.
                        91 -> {
                            if (viewModel.isIAmHappyPrepTime()) {
                                globalUserFlagValueForSave!![i].value = 0
                            }
                            else if (viewModel.isLessThanFive()) {
                                globalUserFlagValueForSave!![i].value = 5
                            }
                            else if (viewModel.isFiveToFifteen()) {
                                globalUserFlagValueForSave!![i].value = 15
                            }
                            else if (viewModel.isFifteenToThirty()) {
                                globalUserFlagValueForSave!![i].value = 30
                            }
                            else if (viewModel.isThirtyToSixty()) {
                                globalUserFlagValueForSave!![i].value = 60
                            }

                        }


                        // Protein is saved as -1 when it is not selected or when the meal balance
                        // panel is hidden. If the panel is visible but none of low, moderate or
                        // high is chosen, the old value stays. The same low, moderate and high
                        // choice is read for protein, carbs and fats.
                        88 -> {
                            if ( viewModel.isProtein()) {
                                if ( binding.llMealBalance.visibility == View.VISIBLE) {
                                    if ( viewModel.isLow()) {
                                        globalUserFlagValueForSave!![i].value = 20
                                    }else if ( viewModel.isModerate()) {
                                        globalUserFlagValueForSave!![i].value = 40
                                    }else if  ( viewModel.isHigh()) {
                                        globalUserFlagValueForSave!![i].value = 100
                                    }
                                }else{
                                    globalUserFlagValueForSave!![i].value = -1
                                }
                            }else{
                                globalUserFlagValueForSave!![i].value = -1
                            }
                        }

                        89 -> {
                            if ( viewModel.isCarbs()) {
                                if ( binding.llMealBalance.visibility == View.VISIBLE) {
                                    if ( viewModel.isLow()) {
                                        globalUserFlagValueForSave!![i].value = 20
                                    }else if ( viewModel.isModerate()) {
                                        globalUserFlagValueForSave!![i].value = 40
                                    }else if  ( viewModel.isHigh()) {
                                        globalUserFlagValueForSave!![i].value = 100
                                    }
                                }else{
                                    globalUserFlagValueForSave!![i].value = -1
                                }
                            }else{
                                globalUserFlagValueForSave!![i].value = -1
                            }
                        }

                        // Fats follow the protein rules, except that moderate is stored as 45
                        // rather than 40.
                        90 -> {
                            if ( viewModel.isFats()) {
                                if ( binding.llMealBalance.visibility == View.VISIBLE) {
                                    if ( viewModel.isLow()) {
                                        globalUserFlagValueForSave!![i].value = 20
                                    }else if ( viewModel.isModerate()) {
                                        globalUserFlagValueForSave!![i].value = 45
                                    }else if  ( viewModel.isHigh()) {
                                        globalUserFlagValueForSave!![i].value = 100
                                    }
                                }else{
                                    globalUserFlagValueForSave!![i].value = -1
                                }
                            }else{
                                globalUserFlagValueForSave!![i].value = -1
                            }
                        }
                    }

                    i++
                    ii++
                } while (ii < size)
            }
        }
    }
}
