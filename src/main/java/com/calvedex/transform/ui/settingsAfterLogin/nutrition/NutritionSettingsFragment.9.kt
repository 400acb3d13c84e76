package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import androidx.fragment.app.Fragment
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.databinding.FragmentNutritionSettingsBinding
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.Util

class NutritionSettingsFragment : Fragment(), GetUserFlagsListner, AddUpdateUserFlagsListner,
    FoodDonotListener {

    private lateinit var binding: FragmentNutritionSettingsBinding

    private var globalUserFlagValue: List<UserFlagValue>? = null
    /**
     * Stays -1 until flag 60 with value 2, 3 or 4 is read. Flags 61 and 71 check it, so they only
     * see the diet if flag 60 comes earlier in the list; otherwise they still click their row.
     */
    private var globalVegetarianLactoPescValue: Int? = -1
    /**
     * Filled in load order by setSettingsValue, one entry per recognized flag read.
     */
    private var globalUserFlagValueForSave = mutableListOf<UserFlagValue>()

    // Ticks every settings option that matches the user's currently saved nutrition preferences.
    private fun setSettingsValue() {
        // A null list means the flags never arrived, so the user gets an error message instead of
        // a form.
        if (globalUserFlagValue != null) {
            for (x in globalUserFlagValue!!.indices) {
                // Unknown flag ids fall through to the empty else branch, so they are neither
                // shown nor added to globalUserFlagValueForSave.
                when (globalUserFlagValue!![x].flagId) {
                    57 -> {

                        // Every recognized flag is appended whatever its value, so entries set to
                        // 0 are kept for saving as well. The list is appended to here, never
                        // reset.
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            // performClick runs the row's click listener, so a saved value goes
                            // through the same path as a user tap rather than setting the view
                            // directly.
                            binding.rlGlutenFree.performClick()
                        }
                    }

                    58 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlDairyFree.performClick()
                        }
                    }

                    60 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 2) {
                            globalVegetarianLactoPescValue = 2
                            binding.rlLactoOvo.performClick()
                        }
                        if (globalUserFlagValue!![x].value == 3) {
                            globalVegetarianLactoPescValue = 3
                            binding.rlVegetarian.performClick()
                        }
                        if (globalUserFlagValue!![x].value == 4) {
                            globalVegetarianLactoPescValue = 4
                            binding.rlPescetarian.performClick()
                        }
                    }

                    62 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlFodmap.performClick()
                        }
                    }

                    59 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlNoRedMeat.performClick()
                        }
                    }

                    61 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            // Lacto-ovo and vegetarian diets already exclude seafood
                            if (globalVegetarianLactoPescValue != 2 && globalVegetarianLactoPescValue != 3) {
                                binding.rlNoSeaFood.performClick()
                            }
                        }
                    }

                    71 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            // No eggs is skipped only when the diet value is 3. No seafood above
                            // also skips value 2.
                            if (globalVegetarianLactoPescValue != 3) {
                                binding.rlNoEggs.performClick()
                            }
                        }
                    }

                    68 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlPcos.performClick()
                        }
                    }

                    63 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlPaleo.performClick()
                        }
                    }

                    73 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlNoNuts.performClick()
                        }
                    }

                    72 -> {
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlnoLegumes.performClick()
                        }
                    }

                    78 -> {
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        // Any value other than 2, including a missing or unexpected one, falls
                        // back to metric, so one unit row is always selected once flag 78 is
                        // present.
                        when (globalUserFlagValue!![x].value) {
                            1 -> {
                                binding.rlMetric.performClick()
                            }
                            2 -> {
                                binding.rlImperial.performClick()
                            }
                            else -> {
                                binding.rlMetric.performClick()
                            }
                        }
                    }

                    87 -> {
                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        if (globalUserFlagValue!![x].value == 1) {
                            binding.rlKeto.performClick()
                        }
                    }

                    91 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        // Only 0, 5, 15, 30 and 60 map to a time row. Any other value leaves every
                        // time row unselected.
                        when (globalUserFlagValue!![x].value) {
                            0 -> {
                                binding.rlIamhappywithanytime.performClick()
                            }
                            5 -> {
                                binding.rlLessThan5min.performClick()
                            }
                            15 -> {
                                binding.rl5to15.performClick()
                            }
                            30 -> {
                                binding.rl15to30min.performClick()
                            }
                            60 -> {
                                binding.rl30to60min.performClick()
                            }
                        }
                    }

                    88 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        when (globalUserFlagValue!![x].value) {
                            20 -> {
                                // The macro row is clicked before the shared
                                // rlLow/rlModerate/rlHigh row. Those level rows are common to
                                // protein, carbs and fats, so this order ties the level to the
                                // macro just selected.
                                binding.rlProteinMealBalance.performClick()
                                binding.rlLow.performClick()
                            }
                            40 -> {
                                binding.rlProteinMealBalance.performClick()
                                binding.rlModerate.performClick()
                            }
                            100 -> {
                                binding.rlProteinMealBalance.performClick()
                                binding.rlHigh.performClick()
                            }
                        }
                    }
                    89 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        when (globalUserFlagValue!![x].value) {
                            20 -> {
                                binding.rlCarbs.performClick()
                                binding.rlLow.performClick()
                            }
                            40 -> {
                                binding.rlCarbs.performClick()
                                binding.rlModerate.performClick()
                            }
                            100 -> {
                                binding.rlCarbs.performClick()
                                binding.rlHigh.performClick()
                            }
                        }
                    }

                    90 -> {

                        globalUserFlagValueForSave.add(globalUserFlagValue!![x])
                        when (globalUserFlagValue!![x].value) {
                            20 -> {
                                binding.rlFats.performClick()
                                binding.rlLow.performClick()
                            }
                            // Fats use 45 for moderate, while protein and carbs use 40. A fat
                            // value of 40 selects nothing.
                            45 -> {
                                binding.rlFats.performClick()
                                binding.rlModerate.performClick()
                            }
                            100 -> {
                                binding.rlFats.performClick()
                                binding.rlHigh.performClick()
                            }
                        }
                    }
                    else -> { }
                }
            }
        } else {
            // activity is null once the fragment is detached, and then no message is shown.
            activity?.let {
                Snackbar(it, Util.something_went_wrong, binding.rlCordinate)
            }
        }
    }

}
