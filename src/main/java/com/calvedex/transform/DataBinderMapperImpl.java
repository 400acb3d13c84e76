/*
 * Resolves layout resource ids and root-view tags to the binding class for each of 79 data-bound
 * layouts, and answers the reverse lookups the data binding library asks of a mapper. A static
 * SparseIntArray turns an R.layout id into a dense internal id from 1 to 79. getDataBinder reads
 * the root view's tag, picks one of two switch methods by the internal id's group of fifty, and
 * that method checks the tag string before building the matching binding. getLayoutId and
 * convertBrIdToString read two tables held in nested classes. The internal id table, the tag table
 * and the switch cases must all list the same layouts with the same tag strings.
 */
package com.calvedex.transform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.databinding.ActivityDieteryPreferenceBindingImpl;
import com.calvedex.transform.databinding.ActivityIsValidUserBindingImpl;
import com.calvedex.transform.databinding.ActivityLogInBindingImpl;
import com.calvedex.transform.databinding.ActivitySignupFormBindingImpl;
import com.calvedex.transform.databinding.ActivityVideoPlayerFullScreenBindingImpl;
import com.calvedex.transform.databinding.ActivityWorkoutPreferenceBindingImpl;
import com.calvedex.transform.databinding.AdapterAllReciepesChangeMealBindingImpl;
import com.calvedex.transform.databinding.AdapterAllRecipeBindingImpl;
import com.calvedex.transform.databinding.AdapterAllWorkoutBindingImpl;
import com.calvedex.transform.databinding.AdapterAllWorkoutsBindingImpl;
import com.calvedex.transform.databinding.AdapterCalenderBindingImpl;
import com.calvedex.transform.databinding.AdapterChallengeListBindingImpl;
import com.calvedex.transform.databinding.AdapterDialogFoodDontLikeBindingImpl;
import com.calvedex.transform.databinding.AdapterLiveChatItemBindingImpl;
import com.calvedex.transform.databinding.AdapterMealtypeRecipeBindingImpl;
import com.calvedex.transform.databinding.AdapterMyplanNourishBindingImpl;
import com.calvedex.transform.databinding.AdapterShoppingListBindingImpl;
import com.calvedex.transform.databinding.AdapterTrainMyplanBindingImpl;
import com.calvedex.transform.databinding.AdapterVitaminHomePageBindingImpl;
import com.calvedex.transform.databinding.AdapterWorkoutDetailsBindingImpl;
import com.calvedex.transform.databinding.AllWorkoutSearchFragmentBindingImpl;
import com.calvedex.transform.databinding.DialogAddSubtractWaterBindingImpl;
import com.calvedex.transform.databinding.DialogChallengeInfoBindingImpl;
import com.calvedex.transform.databinding.DialogConsumedWaterDataBindingImpl;
import com.calvedex.transform.databinding.DialogDeleteVitaminBindingImpl;
import com.calvedex.transform.databinding.DialogEditVitaminBindingImpl;
import com.calvedex.transform.databinding.DialogFoodMealPreparationBindingImpl;
import com.calvedex.transform.databinding.DialogFragmentSessionoverviewBindingImpl;
import com.calvedex.transform.databinding.DialogIsValidUserBindingImpl;
import com.calvedex.transform.databinding.DialogJoinChallengeBindingImpl;
import com.calvedex.transform.databinding.DialogJoinSessionBindingImpl;
import com.calvedex.transform.databinding.DialogManualStepsAddBindingImpl;
import com.calvedex.transform.databinding.DialogRateTheAppBindingImpl;
import com.calvedex.transform.databinding.DialogShowForumOptionsBindingImpl;
import com.calvedex.transform.databinding.DialogShowMenuOptionsBindingImpl;
import com.calvedex.transform.databinding.DialogUpdatePasswordBindingImpl;
import com.calvedex.transform.databinding.DialogUpgradeNutritionBindingImpl;
import com.calvedex.transform.databinding.DialogUpgradeWorkoutBindingImpl;
import com.calvedex.transform.databinding.FragmentAddRecipeBindingImpl;
import com.calvedex.transform.databinding.FragmentAllWorkoutListBindingImpl;
import com.calvedex.transform.databinding.FragmentAllWorkpoutSearchBindingImpl;
import com.calvedex.transform.databinding.FragmentChallengeCalenderBindingImpl;
import com.calvedex.transform.databinding.FragmentChallengeListBindingImpl;
import com.calvedex.transform.databinding.FragmentChangeMealBindingImpl;
import com.calvedex.transform.databinding.FragmentCommunityHelpBindingImpl;
import com.calvedex.transform.databinding.FragmentConnectBindingImpl;
import com.calvedex.transform.databinding.FragmentCustomShoppingListBindingImpl;
import com.calvedex.transform.databinding.FragmentFacebookGroupBindingImpl;
import com.calvedex.transform.databinding.FragmentHelpBindingImpl;
import com.calvedex.transform.databinding.FragmentLiveChatBindingImpl;
import com.calvedex.transform.databinding.FragmentLiveChatPlayerBindingImpl;
import com.calvedex.transform.databinding.FragmentMealDetailsBindingImpl;
import com.calvedex.transform.databinding.FragmentMyplanNourishBindingImpl;
import com.calvedex.transform.databinding.FragmentNewGoogleFitBindingImpl;
import com.calvedex.transform.databinding.FragmentNuourishSearchBindingImpl;
import com.calvedex.transform.databinding.FragmentNutritionSettingsBindingImpl;
import com.calvedex.transform.databinding.FragmentProfileAccountBindingImpl;
import com.calvedex.transform.databinding.FragmentReceipesLlistMyplanBindingImpl;
import com.calvedex.transform.databinding.FragmentRecipeSearchBindingImpl;
import com.calvedex.transform.databinding.FragmentSearchResultMealFragmentBindingImpl;
import com.calvedex.transform.databinding.FragmentSettingsMainMenuBindingImpl;
import com.calvedex.transform.databinding.FragmentShoppingListBindingImpl;
import com.calvedex.transform.databinding.FragmentTrainAllWorkoutBindingImpl;
import com.calvedex.transform.databinding.FragmentTrainSettingsBindingImpl;
import com.calvedex.transform.databinding.FragmentWaterVitaminHomeBindingImpl;
import com.calvedex.transform.databinding.FragmnetTrainMyplanBindingImpl;
import com.calvedex.transform.databinding.HeaderExerciseWorkoutDetailsBindingImpl;
import com.calvedex.transform.databinding.LayoutEachVitaminDayBindingImpl;
import com.calvedex.transform.databinding.LayoutEachWaterDayBindingImpl;
import com.calvedex.transform.databinding.LayoutFoodMealPrepItemBindingImpl;
import com.calvedex.transform.databinding.LayoutFullscreenSingleImageBindingImpl;
import com.calvedex.transform.databinding.LayoutItemAddRecipeMethodBindingImpl;
import com.calvedex.transform.databinding.LayoutWeeklyVitaminItemBindingImpl;
import com.calvedex.transform.databinding.RecipeListFragmentBindingImpl;
import com.calvedex.transform.databinding.RecipeMealtypeFragmentBindingImpl;
import com.calvedex.transform.databinding.VitaminGoalsFragmentBindingImpl;
import com.calvedex.transform.databinding.WaterGoalsFragmentBindingImpl;
import com.calvedex.transform.databinding.WeeklyVitaminGoalsFragmentBindingImpl;
import com.calvedex.transform.databinding.WorkoutDetailsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so any
 * number of instances share the same lookups and calls keep no per-call memory. Each public method
 * either reads those tables or builds a new object, so the class can be instantiated freely, as
 * collectDependencies does with the library's own mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "layout not handled here". The values run without gaps up
   * to 79 in the same order as the imports, and the switch grouping in getDataBinder depends on
   * these exact numbers, so renumbering one constant moves it between the two switch methods.
   */
  private static final int LAYOUT_ACTIVITYDIETERYPREFERENCE = 1;

  private static final int LAYOUT_ACTIVITYISVALIDUSER = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSIGNUPFORM = 4;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYERFULLSCREEN = 5;

  private static final int LAYOUT_ACTIVITYWORKOUTPREFERENCE = 6;

  private static final int LAYOUT_ADAPTERALLRECIEPESCHANGEMEAL = 7;

  private static final int LAYOUT_ADAPTERALLRECIPE = 8;

  private static final int LAYOUT_ADAPTERALLWORKOUT = 9;

  private static final int LAYOUT_ADAPTERALLWORKOUTS = 10;

  private static final int LAYOUT_ADAPTERCALENDER = 11;

  private static final int LAYOUT_ADAPTERCHALLENGELIST = 12;

  private static final int LAYOUT_ADAPTERDIALOGFOODDONTLIKE = 13;

  private static final int LAYOUT_ADAPTERLIVECHATITEM = 14;

  private static final int LAYOUT_ADAPTERMEALTYPERECIPE = 15;

  private static final int LAYOUT_ADAPTERMYPLANNOURISH = 16;

  private static final int LAYOUT_ADAPTERSHOPPINGLIST = 17;

  private static final int LAYOUT_ADAPTERTRAINMYPLAN = 18;

  private static final int LAYOUT_ADAPTERVITAMINHOMEPAGE = 19;

  private static final int LAYOUT_ADAPTERWORKOUTDETAILS = 20;

  private static final int LAYOUT_ALLWORKOUTSEARCHFRAGMENT = 21;

  private static final int LAYOUT_DIALOGADDSUBTRACTWATER = 22;

  private static final int LAYOUT_DIALOGCHALLENGEINFO = 23;

  private static final int LAYOUT_DIALOGCONSUMEDWATERDATA = 24;

  private static final int LAYOUT_DIALOGDELETEVITAMIN = 25;

  private static final int LAYOUT_DIALOGEDITVITAMIN = 26;

  private static final int LAYOUT_DIALOGFOODMEALPREPARATION = 27;

  private static final int LAYOUT_DIALOGFRAGMENTSESSIONOVERVIEW = 28;

  private static final int LAYOUT_DIALOGISVALIDUSER = 29;

  private static final int LAYOUT_DIALOGJOINCHALLENGE = 30;

  private static final int LAYOUT_DIALOGJOINSESSION = 31;

  private static final int LAYOUT_DIALOGMANUALSTEPSADD = 32;

  private static final int LAYOUT_DIALOGRATETHEAPP = 33;

  private static final int LAYOUT_DIALOGSHOWFORUMOPTIONS = 34;

  private static final int LAYOUT_DIALOGSHOWMENUOPTIONS = 35;

  private static final int LAYOUT_DIALOGUPDATEPASSWORD = 36;

  private static final int LAYOUT_DIALOGUPGRADENUTRITION = 37;

  private static final int LAYOUT_DIALOGUPGRADEWORKOUT = 38;

  private static final int LAYOUT_FRAGMENTADDRECIPE = 39;

  private static final int LAYOUT_FRAGMENTALLWORKOUTLIST = 40;

  private static final int LAYOUT_FRAGMENTALLWORKPOUTSEARCH = 41;

  private static final int LAYOUT_FRAGMENTCHALLENGECALENDER = 42;

  private static final int LAYOUT_FRAGMENTCHALLENGELIST = 43;

  private static final int LAYOUT_FRAGMENTCHANGEMEAL = 44;

  private static final int LAYOUT_FRAGMENTCOMMUNITYHELP = 45;

  private static final int LAYOUT_FRAGMENTCONNECT = 46;

  private static final int LAYOUT_FRAGMENTCUSTOMSHOPPINGLIST = 47;

  private static final int LAYOUT_FRAGMENTFACEBOOKGROUP = 48;

  private static final int LAYOUT_FRAGMENTHELP = 49;

  /**
   * Value 50 is the last id of the first group: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0. Moving it into the other switch without changing the value would
   * make getDataBinder return null for this layout.
   */
  private static final int LAYOUT_FRAGMENTLIVECHAT = 50;

  /**
   * Value 51 opens the second group: (51 - 1) / 50 = 1, so getDataBinder hands this id to
   * internalGetViewDataBinding1, where its case is the first one.
   */
  private static final int LAYOUT_FRAGMENTLIVECHATPLAYER = 51;

  private static final int LAYOUT_FRAGMENTMEALDETAILS = 52;

  private static final int LAYOUT_FRAGMENTMYPLANNOURISH = 53;

  private static final int LAYOUT_FRAGMENTNEWGOOGLEFIT = 54;

  private static final int LAYOUT_FRAGMENTNUOURISHSEARCH = 55;

  private static final int LAYOUT_FRAGMENTNUTRITIONSETTINGS = 56;

  private static final int LAYOUT_FRAGMENTPROFILEACCOUNT = 57;

  private static final int LAYOUT_FRAGMENTRECEIPESLLISTMYPLAN = 58;

  private static final int LAYOUT_FRAGMENTRECIPESEARCH = 59;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTMEALFRAGMENT = 60;

  private static final int LAYOUT_FRAGMENTSETTINGSMAINMENU = 61;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 62;

  private static final int LAYOUT_FRAGMENTTRAINALLWORKOUT = 63;

  private static final int LAYOUT_FRAGMENTTRAINSETTINGS = 64;

  private static final int LAYOUT_FRAGMENTWATERVITAMINHOME = 65;

  private static final int LAYOUT_FRAGMNETTRAINMYPLAN = 66;

  private static final int LAYOUT_HEADEREXERCISEWORKOUTDETAILS = 67;

  private static final int LAYOUT_LAYOUTEACHVITAMINDAY = 68;

  private static final int LAYOUT_LAYOUTEACHWATERDAY = 69;

  private static final int LAYOUT_LAYOUTFOODMEALPREPITEM = 70;

  private static final int LAYOUT_LAYOUTFULLSCREENSINGLEIMAGE = 71;

  private static final int LAYOUT_LAYOUTITEMADDRECIPEMETHOD = 72;

  private static final int LAYOUT_LAYOUTWEEKLYVITAMINITEM = 73;

  private static final int LAYOUT_RECIPELISTFRAGMENT = 74;

  private static final int LAYOUT_RECIPEMEALTYPEFRAGMENT = 75;

  private static final int LAYOUT_VITAMINGOALSFRAGMENT = 76;

  private static final int LAYOUT_WATERGOALSFRAGMENT = 77;

  private static final int LAYOUT_WEEKLYVITAMINGOALSFRAGMENT = 78;

  /**
   * Highest internal id, and the size hint used for both lookup tables. A new layout would take
   * 80, which (80 - 1) / 50 = 1 still routes to the second switch method. An id of 101 would give
   * (101 - 1) / 50 = 2, which the dispatch switch in getDataBinder has no case for, so that layout
   * would come back as a null binding.
   */
  private static final int LAYOUT_WORKOUTDETAILSFRAGMENT = 79;

  /**
   * Maps an R.layout resource id to the dense internal id above. The constructor argument 79 only
   * presizes the arrays for the 79 entries put below; the map itself can grow. A layout missing
   * from this table reads back as 0 through get, which both getDataBinder overloads use to skip
   * every further step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put keys by the resource id, whose value comes from the R class, and stores the small
    // internal id. A second put with the same resource key would replace the first value, so each
    // layout must appear once. Trace: if a view is inflated from activity_dietery_preference, get
    // returns 1, and getDataBinder sends 1 to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dietery_preference, LAYOUT_ACTIVITYDIETERYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_is_valid_user, LAYOUT_ACTIVITYISVALIDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_form, LAYOUT_ACTIVITYSIGNUPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player_full_screen, LAYOUT_ACTIVITYVIDEOPLAYERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_preference, LAYOUT_ACTIVITYWORKOUTPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_reciepes_change_meal, LAYOUT_ADAPTERALLRECIEPESCHANGEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_recipe, LAYOUT_ADAPTERALLRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_workout, LAYOUT_ADAPTERALLWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_workouts, LAYOUT_ADAPTERALLWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_calender, LAYOUT_ADAPTERCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_challenge_list, LAYOUT_ADAPTERCHALLENGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_food_dont_like, LAYOUT_ADAPTERDIALOGFOODDONTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_live_chat_item, LAYOUT_ADAPTERLIVECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mealtype_recipe, LAYOUT_ADAPTERMEALTYPERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_myplan_nourish, LAYOUT_ADAPTERMYPLANNOURISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shopping_list, LAYOUT_ADAPTERSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_myplan, LAYOUT_ADAPTERTRAINMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vitamin_home_page, LAYOUT_ADAPTERVITAMINHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_details, LAYOUT_ADAPTERWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_workout_search_fragment, LAYOUT_ALLWORKOUTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_subtract_water, LAYOUT_DIALOGADDSUBTRACTWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_challenge_info, LAYOUT_DIALOGCHALLENGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consumed_water_data, LAYOUT_DIALOGCONSUMEDWATERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_vitamin, LAYOUT_DIALOGDELETEVITAMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_vitamin, LAYOUT_DIALOGEDITVITAMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_food_meal_preparation, LAYOUT_DIALOGFOODMEALPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_sessionoverview, LAYOUT_DIALOGFRAGMENTSESSIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_valid_user, LAYOUT_DIALOGISVALIDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_challenge, LAYOUT_DIALOGJOINCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_session, LAYOUT_DIALOGJOINSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manual_steps_add, LAYOUT_DIALOGMANUALSTEPSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_the_app, LAYOUT_DIALOGRATETHEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_forum_options, LAYOUT_DIALOGSHOWFORUMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_menu_options, LAYOUT_DIALOGSHOWMENUOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_password, LAYOUT_DIALOGUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_nutrition, LAYOUT_DIALOGUPGRADENUTRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_workout, LAYOUT_DIALOGUPGRADEWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_recipe, LAYOUT_FRAGMENTADDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_workout_list, LAYOUT_FRAGMENTALLWORKOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_workpout_search, LAYOUT_FRAGMENTALLWORKPOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_calender, LAYOUT_FRAGMENTCHALLENGECALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_list, LAYOUT_FRAGMENTCHALLENGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_meal, LAYOUT_FRAGMENTCHANGEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_help, LAYOUT_FRAGMENTCOMMUNITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_shopping_list, LAYOUT_FRAGMENTCUSTOMSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_group, LAYOUT_FRAGMENTFACEBOOKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat_player, LAYOUT_FRAGMENTLIVECHATPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_details, LAYOUT_FRAGMENTMEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myplan_nourish, LAYOUT_FRAGMENTMYPLANNOURISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_google_fit, LAYOUT_FRAGMENTNEWGOOGLEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nuourish_search, LAYOUT_FRAGMENTNUOURISHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nutrition_settings, LAYOUT_FRAGMENTNUTRITIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_account, LAYOUT_FRAGMENTPROFILEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipes_llist_myplan, LAYOUT_FRAGMENTRECEIPESLLISTMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_search, LAYOUT_FRAGMENTRECIPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_meal_fragment, LAYOUT_FRAGMENTSEARCHRESULTMEALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_main_menu, LAYOUT_FRAGMENTSETTINGSMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_all_workout, LAYOUT_FRAGMENTTRAINALLWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_settings, LAYOUT_FRAGMENTTRAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_vitamin_home, LAYOUT_FRAGMENTWATERVITAMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_train_myplan, LAYOUT_FRAGMNETTRAINMYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_exercise_workout_details, LAYOUT_HEADEREXERCISEWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_each_vitamin_day, LAYOUT_LAYOUTEACHVITAMINDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_each_water_day, LAYOUT_LAYOUTEACHWATERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_meal_prep_item, LAYOUT_LAYOUTFOODMEALPREPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fullscreen_single_image, LAYOUT_LAYOUTFULLSCREENSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_add_recipe_method, LAYOUT_LAYOUTITEMADDRECIPEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekly_vitamin_item, LAYOUT_LAYOUTWEEKLYVITAMINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_list_fragment, LAYOUT_RECIPELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_mealtype_fragment, LAYOUT_RECIPEMEALTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vitamin_goals_fragment, LAYOUT_VITAMINGOALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_goals_fragment, LAYOUT_WATERGOALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_vitamin_goals_fragment, LAYOUT_WEEKLYVITAMINGOALSFRAGMENT);
    // Last of the 79 entries; any layout added to the constants, the switches and
    // InnerLayoutIdLookup also needs a line here, or getDataBinder will see 0 for it and return
    // null before any tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_details_fragment, LAYOUT_WORKOUTDETAILSFRAGMENT);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag with that layout's expected tag
   * string and either returns a new binding built from the component and root view, or throws
   * IllegalArgumentException; no case falls through to the next. The caller has already ensured
   * tag is non-null, so only a wrong value, not a missing one, reaches the throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
      // The switch is on the dense internal id rather than the resource id, because the constants
      // are compile-time values while R.layout values are looked up through the static table.
      switch(internalId) {
          // Trace for a matching view: internalId 1 and tag "layout/activity_dietery_preference_0"
          // make equals true, so a new ActivityDieteryPreferenceBindingImpl is returned. The
          // literal is the receiver of equals, so a tag object of another type simply compares
          // false instead of failing with a cast error.
          case  LAYOUT_ACTIVITYDIETERYPREFERENCE: {
            if ("layout/activity_dietery_preference_0".equals(tag)) {
              return new ActivityDieteryPreferenceBindingImpl(component, view);
            }
            // Reached when the tag is present but differs, for example a view from another layout
            // tagged with that layout's string, or a non-String tag. The message names the
            // expected layout and appends the received tag through string concatenation, which
            // calls the tag's toString, so the thrown text shows what was actually found.
            throw new IllegalArgumentException("The tag for activity_dietery_preference is invalid. Received: " + tag);
          }
          // Every case from here to the end of the switch repeats the same pattern: one exact tag
          // string, one binding class, one error message naming the layout. A case whose tag
          // string differs from the one stored for it in InnerLayoutIdLookup would reject views
          // that getLayoutId itself accepts.
          case  LAYOUT_ACTIVITYISVALIDUSER: {
            if ("layout/activity_is_valid_user_0".equals(tag)) {
              return new ActivityIsValidUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_is_valid_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_log_in_0".equals(tag)) {
              return new ActivityLogInBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIGNUPFORM: {
            if ("layout/activity_signup_form_0".equals(tag)) {
              return new ActivitySignupFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_signup_form is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEOPLAYERFULLSCREEN: {
            if ("layout/activity_video_player_full_screen_0".equals(tag)) {
              return new ActivityVideoPlayerFullScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_player_full_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWORKOUTPREFERENCE: {
            if ("layout/activity_workout_preference_0".equals(tag)) {
              return new ActivityWorkoutPreferenceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_workout_preference is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERALLRECIEPESCHANGEMEAL: {
            if ("layout/adapter_all_reciepes_change_meal_0".equals(tag)) {
              return new AdapterAllReciepesChangeMealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_all_reciepes_change_meal is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERALLRECIPE: {
            if ("layout/adapter_all_recipe_0".equals(tag)) {
              return new AdapterAllRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_all_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERALLWORKOUT: {
            if ("layout/adapter_all_workout_0".equals(tag)) {
              return new AdapterAllWorkoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_all_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERALLWORKOUTS: {
            if ("layout/adapter_all_workouts_0".equals(tag)) {
              return new AdapterAllWorkoutsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_all_workouts is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCALENDER: {
            if ("layout/adapter_calender_0".equals(tag)) {
              return new AdapterCalenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_calender is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCHALLENGELIST: {
            if ("layout/adapter_challenge_list_0".equals(tag)) {
              return new AdapterChallengeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_challenge_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERDIALOGFOODDONTLIKE: {
            if ("layout/adapter_dialog_food_dont_like_0".equals(tag)) {
              return new AdapterDialogFoodDontLikeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_dialog_food_dont_like is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERLIVECHATITEM: {
            if ("layout/adapter_live_chat_item_0".equals(tag)) {
              return new AdapterLiveChatItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_live_chat_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERMEALTYPERECIPE: {
            if ("layout/adapter_mealtype_recipe_0".equals(tag)) {
              return new AdapterMealtypeRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_mealtype_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERMYPLANNOURISH: {
            if ("layout/adapter_myplan_nourish_0".equals(tag)) {
              return new AdapterMyplanNourishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_myplan_nourish is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERSHOPPINGLIST: {
            if ("layout/adapter_shopping_list_0".equals(tag)) {
              return new AdapterShoppingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_shopping_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINMYPLAN: {
            if ("layout/adapter_train_myplan_0".equals(tag)) {
              return new AdapterTrainMyplanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_myplan is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERVITAMINHOMEPAGE: {
            if ("layout/adapter_vitamin_home_page_0".equals(tag)) {
              return new AdapterVitaminHomePageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_vitamin_home_page is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERWORKOUTDETAILS: {
            if ("layout/adapter_workout_details_0".equals(tag)) {
              return new AdapterWorkoutDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_workout_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ALLWORKOUTSEARCHFRAGMENT: {
            if ("layout/all_workout_search_fragment_0".equals(tag)) {
              return new AllWorkoutSearchFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for all_workout_search_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADDSUBTRACTWATER: {
            if ("layout/dialog_add_subtract_water_0".equals(tag)) {
              return new DialogAddSubtractWaterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_subtract_water is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHALLENGEINFO: {
            if ("layout/dialog_challenge_info_0".equals(tag)) {
              return new DialogChallengeInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_challenge_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONSUMEDWATERDATA: {
            if ("layout/dialog_consumed_water_data_0".equals(tag)) {
              return new DialogConsumedWaterDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_consumed_water_data is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDELETEVITAMIN: {
            if ("layout/dialog_delete_vitamin_0".equals(tag)) {
              return new DialogDeleteVitaminBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_vitamin is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEDITVITAMIN: {
            if ("layout/dialog_edit_vitamin_0".equals(tag)) {
              return new DialogEditVitaminBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_edit_vitamin is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFOODMEALPREPARATION: {
            if ("layout/dialog_food_meal_preparation_0".equals(tag)) {
              return new DialogFoodMealPreparationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_food_meal_preparation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTSESSIONOVERVIEW: {
            if ("layout/dialog_fragment_sessionoverview_0".equals(tag)) {
              return new DialogFragmentSessionoverviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_sessionoverview is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGISVALIDUSER: {
            if ("layout/dialog_is_valid_user_0".equals(tag)) {
              return new DialogIsValidUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_is_valid_user is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGJOINCHALLENGE: {
            if ("layout/dialog_join_challenge_0".equals(tag)) {
              return new DialogJoinChallengeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_join_challenge is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGJOINSESSION: {
            if ("layout/dialog_join_session_0".equals(tag)) {
              return new DialogJoinSessionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_join_session is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMANUALSTEPSADD: {
            if ("layout/dialog_manual_steps_add_0".equals(tag)) {
              return new DialogManualStepsAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_manual_steps_add is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRATETHEAPP: {
            if ("layout/dialog_rate_the_app_0".equals(tag)) {
              return new DialogRateTheAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_rate_the_app is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHOWFORUMOPTIONS: {
            if ("layout/dialog_show_forum_options_0".equals(tag)) {
              return new DialogShowForumOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_forum_options is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHOWMENUOPTIONS: {
            if ("layout/dialog_show_menu_options_0".equals(tag)) {
              return new DialogShowMenuOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_menu_options is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUPDATEPASSWORD: {
            if ("layout/dialog_update_password_0".equals(tag)) {
              return new DialogUpdatePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update_password is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUPGRADENUTRITION: {
            if ("layout/dialog_upgrade_nutrition_0".equals(tag)) {
              return new DialogUpgradeNutritionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_upgrade_nutrition is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUPGRADEWORKOUT: {
            if ("layout/dialog_upgrade_workout_0".equals(tag)) {
              return new DialogUpgradeWorkoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_upgrade_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDRECIPE: {
            if ("layout/fragment_add_recipe_0".equals(tag)) {
              return new FragmentAddRecipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_recipe is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLWORKOUTLIST: {
            if ("layout/fragment_all_workout_list_0".equals(tag)) {
              return new FragmentAllWorkoutListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_workout_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLWORKPOUTSEARCH: {
            if ("layout/fragment_all_workpout_search_0".equals(tag)) {
              return new FragmentAllWorkpoutSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_workpout_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHALLENGECALENDER: {
            if ("layout/fragment_challenge_calender_0".equals(tag)) {
              return new FragmentChallengeCalenderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_challenge_calender is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHALLENGELIST: {
            if ("layout/fragment_challenge_list_0".equals(tag)) {
              return new FragmentChallengeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_challenge_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEMEAL: {
            if ("layout/fragment_change_meal_0".equals(tag)) {
              return new FragmentChangeMealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_meal is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOMMUNITYHELP: {
            if ("layout/fragment_community_help_0".equals(tag)) {
              return new FragmentCommunityHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_community_help is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONNECT: {
            if ("layout/fragment_connect_0".equals(tag)) {
              return new FragmentConnectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCUSTOMSHOPPINGLIST: {
            if ("layout/fragment_custom_shopping_list_0".equals(tag)) {
              return new FragmentCustomShoppingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_custom_shopping_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFACEBOOKGROUP: {
            if ("layout/fragment_facebook_group_0".equals(tag)) {
              return new FragmentFacebookGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_facebook_group is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHELP: {
            if ("layout/fragment_help_0".equals(tag)) {
              return new FragmentHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
          }
          // Last case of this group, internal id 50; ids above it belong to
          // internalGetViewDataBinding1, and adding a case for them here would not be reached
          // through getDataBinder.
          case  LAYOUT_FRAGMENTLIVECHAT: {
            if ("layout/fragment_live_chat_0".equals(tag)) {
              return new FragmentLiveChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
          }
      }
    // Reached only when internalId matches no case in this switch, that is any value outside 1 to
    // 50; getDataBinder routes only ids 1 to 50 here, so for its calls this return is the route
    // for ids no case lists.
    return null;
  }

  /**
   * Handles internal ids 51 to 79 with the same compare-then-build-or-throw pattern as
   * internalGetViewDataBinding0. Splitting the cases across two methods keeps each switch to at
   * most fifty cases; getDataBinder picks the method from the internal id, so a case placed in the
   * wrong method is never reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
      switch(internalId) {
          // First case of the second group; getDataBinder computes (51 - 1) / 50 = 1 for this id
          // and therefore calls this method rather than the first.
          case  LAYOUT_FRAGMENTLIVECHATPLAYER: {
            if ("layout/fragment_live_chat_player_0".equals(tag)) {
              return new FragmentLiveChatPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_chat_player is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEALDETAILS: {
            if ("layout/fragment_meal_details_0".equals(tag)) {
              return new FragmentMealDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_meal_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPLANNOURISH: {
            if ("layout/fragment_myplan_nourish_0".equals(tag)) {
              return new FragmentMyplanNourishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_myplan_nourish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWGOOGLEFIT: {
            if ("layout/fragment_new_google_fit_0".equals(tag)) {
              return new FragmentNewGoogleFitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_google_fit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNUOURISHSEARCH: {
            if ("layout/fragment_nuourish_search_0".equals(tag)) {
              return new FragmentNuourishSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nuourish_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNUTRITIONSETTINGS: {
            if ("layout/fragment_nutrition_settings_0".equals(tag)) {
              return new FragmentNutritionSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nutrition_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILEACCOUNT: {
            if ("layout/fragment_profile_account_0".equals(tag)) {
              return new FragmentProfileAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECEIPESLLISTMYPLAN: {
            if ("layout/fragment_receipes_llist_myplan_0".equals(tag)) {
              return new FragmentReceipesLlistMyplanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_receipes_llist_myplan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECIPESEARCH: {
            if ("layout/fragment_recipe_search_0".equals(tag)) {
              return new FragmentRecipeSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recipe_search is invalid. Received: " + tag);
          }
          // The expected tag repeats the word fragment twice, matching the layout name as it
          // stands; the comparison is exact and case-sensitive, so the string must match the tag
          // on the inflated root view character for character.
          case  LAYOUT_FRAGMENTSEARCHRESULTMEALFRAGMENT: {
            if ("layout/fragment_search_result_meal_fragment_0".equals(tag)) {
              return new FragmentSearchResultMealFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_result_meal_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGSMAINMENU: {
            if ("layout/fragment_settings_main_menu_0".equals(tag)) {
              return new FragmentSettingsMainMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings_main_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPPINGLIST: {
            if ("layout/fragment_shopping_list_0".equals(tag)) {
              return new FragmentShoppingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINALLWORKOUT: {
            if ("layout/fragment_train_all_workout_0".equals(tag)) {
              return new FragmentTrainAllWorkoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_all_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINSETTINGS: {
            if ("layout/fragment_train_settings_0".equals(tag)) {
              return new FragmentTrainSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWATERVITAMINHOME: {
            if ("layout/fragment_water_vitamin_home_0".equals(tag)) {
              return new FragmentWaterVitaminHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_water_vitamin_home is invalid. Received: " + tag);
          }
          // Layout names are used exactly as declared in the resources; the tag literal, the
          // R.layout field and the binding class name must all use the same spelling, since equals
          // does no fuzzy matching.
          case  LAYOUT_FRAGMNETTRAINMYPLAN: {
            if ("layout/fragmnet_train_myplan_0".equals(tag)) {
              return new FragmnetTrainMyplanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragmnet_train_myplan is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADEREXERCISEWORKOUTDETAILS: {
            if ("layout/header_exercise_workout_details_0".equals(tag)) {
              return new HeaderExerciseWorkoutDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_exercise_workout_details is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEACHVITAMINDAY: {
            if ("layout/layout_each_vitamin_day_0".equals(tag)) {
              return new LayoutEachVitaminDayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_each_vitamin_day is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEACHWATERDAY: {
            if ("layout/layout_each_water_day_0".equals(tag)) {
              return new LayoutEachWaterDayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_each_water_day is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFOODMEALPREPITEM: {
            if ("layout/layout_food_meal_prep_item_0".equals(tag)) {
              return new LayoutFoodMealPrepItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_food_meal_prep_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFULLSCREENSINGLEIMAGE: {
            if ("layout/layout_fullscreen_single_image_0".equals(tag)) {
              return new LayoutFullscreenSingleImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_fullscreen_single_image is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTITEMADDRECIPEMETHOD: {
            if ("layout/layout_item_add_recipe_method_0".equals(tag)) {
              return new LayoutItemAddRecipeMethodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_item_add_recipe_method is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWEEKLYVITAMINITEM: {
            if ("layout/layout_weekly_vitamin_item_0".equals(tag)) {
              return new LayoutWeeklyVitaminItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_weekly_vitamin_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECIPELISTFRAGMENT: {
            if ("layout/recipe_list_fragment_0".equals(tag)) {
              return new RecipeListFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recipe_list_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_RECIPEMEALTYPEFRAGMENT: {
            if ("layout/recipe_mealtype_fragment_0".equals(tag)) {
              return new RecipeMealtypeFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recipe_mealtype_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_VITAMINGOALSFRAGMENT: {
            if ("layout/vitamin_goals_fragment_0".equals(tag)) {
              return new VitaminGoalsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vitamin_goals_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_WATERGOALSFRAGMENT: {
            if ("layout/water_goals_fragment_0".equals(tag)) {
              return new WaterGoalsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for water_goals_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_WEEKLYVITAMINGOALSFRAGMENT: {
            if ("layout/weekly_vitamin_goals_fragment_0".equals(tag)) {
              return new WeeklyVitaminGoalsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for weekly_vitamin_goals_fragment is invalid. Received: " + tag);
          }
          // Last case overall, internal id 79, routed here because (79 - 1) / 50 = 1.
          case  LAYOUT_WORKOUTDETAILSFRAGMENT: {
            if ("layout/workout_details_fragment_0".equals(tag)) {
              return new WorkoutDetailsFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for workout_details_fragment is invalid. Received: " + tag);
          }
      }
    // Returned only when internalId matches none of the cases 51 to 79; getDataBinder sends this
    // method only ids whose group index is 1, which for the current 79 constants are exactly the
    // ids listed above.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns null when the layout id is not in
   * this mapper's table, throws RuntimeException when the root view carries no tag, and otherwise
   * returns whatever the group's switch method yields, which for a known layout is either a new
   * binding or an IllegalArgumentException for a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default yields 0 for an unknown key, so a layout from elsewhere,
    // or any id not put in the static block, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only strictly positive internal ids count as handled; because the numbering starts at 1,
    // this single test separates known layouts from unknown ones without a separate containment
    // check.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare against the same
      // object that passed the null check below.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as a hard error rather than a null result, so
      // callers can tell "not my layout" (null) from "my layout but an unusable view" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: internal id 1 gives (1 - 1) / 50 = 0; id 50 gives 49 / 50 = 0; id 51
      // gives 50 / 50 = 1; id 79 gives 78 / 50 = 1. Integer division truncates, so every id from 1
      // to 79 lands on case 0 or case 1, and each case forwards the same four arguments unchanged.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, and also if methodIndex matched
    // neither case, which for ids 1 to 79 cannot happen.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views. It returns null for a null or empty
   * array and for an unknown layout id; for a known layout it requires the first view to carry a
   * tag, throwing RuntimeException if not, and then still returns null, since none of the switch
   * methods is consulted here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come before views[0] is read below, otherwise an empty array would
    // throw ArrayIndexOutOfBoundsException instead of yielding null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of the 79 handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other roots in the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here, so for any of the 79 layouts
    // a multi-root call gets null back.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. A null tag returns 0 at once,
   * which also avoids passing null into the HashMap; an unknown tag also returns 0, so callers
   * cannot tell the two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and runs its static
    // block, so the 79-entry map is built on the first call rather than when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return would
    // throw NullPointerException; an absent key therefore becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name. SparseArray.get returns null for a key it does
   * not hold, so any id other than 0, 1 or 2 gives null rather than an exception. Example: localId
   * 1 returns "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first access loads InnerBrLookup and fills its three entries; later calls reuse the
    // same SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the further mappers this one depends on. A new ArrayList and a new library mapper
   * instance are created on every call, so callers may keep or modify the returned list without
   * affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below; adding more would still work, as ArrayList
    // grows on demand.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one; an import would clash with DataBinderMapperImpl declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable id to name table. As a nested static class it is initialised
   * by the JVM only when first used, which here is the first convertBrIdToString call, keeping
   * that work out of this class's own loading.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by int avoids boxing the variable ids; the 3 only presizes storage for the
     * three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all", keys 1 and 2 to the two named variables; the keys are dense from 0,
      // and a new variable name would need the next free key, 3, for convertBrIdToString to return
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
      sKeys.put(2, "viewmodelFav");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded lazily on first use like
   * InnerBrLookup. It is the inverse of the tag checks in the switch methods: each key is a case's
   * expected tag string, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * that case's internal id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 79 is rounded up to a 128-slot
     * table whose resize threshold is 96, so the 79 puts below fill it without any rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each tag string here must be identical to the literal in the matching switch case; String
      // keys compare by equals and hashCode, so a single differing character makes getLayoutId
      // return 0 for a tag the switch would accept.
      sKeys.put("layout/activity_dietery_preference_0", com.calvedex.transform.R.layout.activity_dietery_preference);
      sKeys.put("layout/activity_is_valid_user_0", com.calvedex.transform.R.layout.activity_is_valid_user);
      sKeys.put("layout/activity_log_in_0", com.calvedex.transform.R.layout.activity_log_in);
      sKeys.put("layout/activity_signup_form_0", com.calvedex.transform.R.layout.activity_signup_form);
      sKeys.put("layout/activity_video_player_full_screen_0", com.calvedex.transform.R.layout.activity_video_player_full_screen);
      sKeys.put("layout/activity_workout_preference_0", com.calvedex.transform.R.layout.activity_workout_preference);
      sKeys.put("layout/adapter_all_reciepes_change_meal_0", com.calvedex.transform.R.layout.adapter_all_reciepes_change_meal);
      sKeys.put("layout/adapter_all_recipe_0", com.calvedex.transform.R.layout.adapter_all_recipe);
      sKeys.put("layout/adapter_all_workout_0", com.calvedex.transform.R.layout.adapter_all_workout);
      sKeys.put("layout/adapter_all_workouts_0", com.calvedex.transform.R.layout.adapter_all_workouts);
      sKeys.put("layout/adapter_calender_0", com.calvedex.transform.R.layout.adapter_calender);
      sKeys.put("layout/adapter_challenge_list_0", com.calvedex.transform.R.layout.adapter_challenge_list);
      sKeys.put("layout/adapter_dialog_food_dont_like_0", com.calvedex.transform.R.layout.adapter_dialog_food_dont_like);
      sKeys.put("layout/adapter_live_chat_item_0", com.calvedex.transform.R.layout.adapter_live_chat_item);
      sKeys.put("layout/adapter_mealtype_recipe_0", com.calvedex.transform.R.layout.adapter_mealtype_recipe);
      sKeys.put("layout/adapter_myplan_nourish_0", com.calvedex.transform.R.layout.adapter_myplan_nourish);
      sKeys.put("layout/adapter_shopping_list_0", com.calvedex.transform.R.layout.adapter_shopping_list);
      sKeys.put("layout/adapter_train_myplan_0", com.calvedex.transform.R.layout.adapter_train_myplan);
      sKeys.put("layout/adapter_vitamin_home_page_0", com.calvedex.transform.R.layout.adapter_vitamin_home_page);
      sKeys.put("layout/adapter_workout_details_0", com.calvedex.transform.R.layout.adapter_workout_details);
      sKeys.put("layout/all_workout_search_fragment_0", com.calvedex.transform.R.layout.all_workout_search_fragment);
      sKeys.put("layout/dialog_add_subtract_water_0", com.calvedex.transform.R.layout.dialog_add_subtract_water);
      sKeys.put("layout/dialog_challenge_info_0", com.calvedex.transform.R.layout.dialog_challenge_info);
      sKeys.put("layout/dialog_consumed_water_data_0", com.calvedex.transform.R.layout.dialog_consumed_water_data);
      sKeys.put("layout/dialog_delete_vitamin_0", com.calvedex.transform.R.layout.dialog_delete_vitamin);
      sKeys.put("layout/dialog_edit_vitamin_0", com.calvedex.transform.R.layout.dialog_edit_vitamin);
      sKeys.put("layout/dialog_food_meal_preparation_0", com.calvedex.transform.R.layout.dialog_food_meal_preparation);
      sKeys.put("layout/dialog_fragment_sessionoverview_0", com.calvedex.transform.R.layout.dialog_fragment_sessionoverview);
      sKeys.put("layout/dialog_is_valid_user_0", com.calvedex.transform.R.layout.dialog_is_valid_user);
      sKeys.put("layout/dialog_join_challenge_0", com.calvedex.transform.R.layout.dialog_join_challenge);
      sKeys.put("layout/dialog_join_session_0", com.calvedex.transform.R.layout.dialog_join_session);
      sKeys.put("layout/dialog_manual_steps_add_0", com.calvedex.transform.R.layout.dialog_manual_steps_add);
      sKeys.put("layout/dialog_rate_the_app_0", com.calvedex.transform.R.layout.dialog_rate_the_app);
      sKeys.put("layout/dialog_show_forum_options_0", com.calvedex.transform.R.layout.dialog_show_forum_options);
      sKeys.put("layout/dialog_show_menu_options_0", com.calvedex.transform.R.layout.dialog_show_menu_options);
      sKeys.put("layout/dialog_update_password_0", com.calvedex.transform.R.layout.dialog_update_password);
      sKeys.put("layout/dialog_upgrade_nutrition_0", com.calvedex.transform.R.layout.dialog_upgrade_nutrition);
      sKeys.put("layout/dialog_upgrade_workout_0", com.calvedex.transform.R.layout.dialog_upgrade_workout);
      sKeys.put("layout/fragment_add_recipe_0", com.calvedex.transform.R.layout.fragment_add_recipe);
      sKeys.put("layout/fragment_all_workout_list_0", com.calvedex.transform.R.layout.fragment_all_workout_list);
      sKeys.put("layout/fragment_all_workpout_search_0", com.calvedex.transform.R.layout.fragment_all_workpout_search);
      sKeys.put("layout/fragment_challenge_calender_0", com.calvedex.transform.R.layout.fragment_challenge_calender);
      sKeys.put("layout/fragment_challenge_list_0", com.calvedex.transform.R.layout.fragment_challenge_list);
      sKeys.put("layout/fragment_change_meal_0", com.calvedex.transform.R.layout.fragment_change_meal);
      sKeys.put("layout/fragment_community_help_0", com.calvedex.transform.R.layout.fragment_community_help);
      sKeys.put("layout/fragment_connect_0", com.calvedex.transform.R.layout.fragment_connect);
      sKeys.put("layout/fragment_custom_shopping_list_0", com.calvedex.transform.R.layout.fragment_custom_shopping_list);
      sKeys.put("layout/fragment_facebook_group_0", com.calvedex.transform.R.layout.fragment_facebook_group);
      sKeys.put("layout/fragment_help_0", com.calvedex.transform.R.layout.fragment_help);
      sKeys.put("layout/fragment_live_chat_0", com.calvedex.transform.R.layout.fragment_live_chat);
      sKeys.put("layout/fragment_live_chat_player_0", com.calvedex.transform.R.layout.fragment_live_chat_player);
      sKeys.put("layout/fragment_meal_details_0", com.calvedex.transform.R.layout.fragment_meal_details);
      sKeys.put("layout/fragment_myplan_nourish_0", com.calvedex.transform.R.layout.fragment_myplan_nourish);
      sKeys.put("layout/fragment_new_google_fit_0", com.calvedex.transform.R.layout.fragment_new_google_fit);
      sKeys.put("layout/fragment_nuourish_search_0", com.calvedex.transform.R.layout.fragment_nuourish_search);
      sKeys.put("layout/fragment_nutrition_settings_0", com.calvedex.transform.R.layout.fragment_nutrition_settings);
      sKeys.put("layout/fragment_profile_account_0", com.calvedex.transform.R.layout.fragment_profile_account);
      sKeys.put("layout/fragment_receipes_llist_myplan_0", com.calvedex.transform.R.layout.fragment_receipes_llist_myplan);
      sKeys.put("layout/fragment_recipe_search_0", com.calvedex.transform.R.layout.fragment_recipe_search);
      sKeys.put("layout/fragment_search_result_meal_fragment_0", com.calvedex.transform.R.layout.fragment_search_result_meal_fragment);
      sKeys.put("layout/fragment_settings_main_menu_0", com.calvedex.transform.R.layout.fragment_settings_main_menu);
      sKeys.put("layout/fragment_shopping_list_0", com.calvedex.transform.R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_train_all_workout_0", com.calvedex.transform.R.layout.fragment_train_all_workout);
      sKeys.put("layout/fragment_train_settings_0", com.calvedex.transform.R.layout.fragment_train_settings);
      sKeys.put("layout/fragment_water_vitamin_home_0", com.calvedex.transform.R.layout.fragment_water_vitamin_home);
      sKeys.put("layout/fragmnet_train_myplan_0", com.calvedex.transform.R.layout.fragmnet_train_myplan);
      sKeys.put("layout/header_exercise_workout_details_0", com.calvedex.transform.R.layout.header_exercise_workout_details);
      sKeys.put("layout/layout_each_vitamin_day_0", com.calvedex.transform.R.layout.layout_each_vitamin_day);
      sKeys.put("layout/layout_each_water_day_0", com.calvedex.transform.R.layout.layout_each_water_day);
      sKeys.put("layout/layout_food_meal_prep_item_0", com.calvedex.transform.R.layout.layout_food_meal_prep_item);
      sKeys.put("layout/layout_fullscreen_single_image_0", com.calvedex.transform.R.layout.layout_fullscreen_single_image);
      sKeys.put("layout/layout_item_add_recipe_method_0", com.calvedex.transform.R.layout.layout_item_add_recipe_method);
      sKeys.put("layout/layout_weekly_vitamin_item_0", com.calvedex.transform.R.layout.layout_weekly_vitamin_item);
      sKeys.put("layout/recipe_list_fragment_0", com.calvedex.transform.R.layout.recipe_list_fragment);
      sKeys.put("layout/recipe_mealtype_fragment_0", com.calvedex.transform.R.layout.recipe_mealtype_fragment);
      sKeys.put("layout/vitamin_goals_fragment_0", com.calvedex.transform.R.layout.vitamin_goals_fragment);
      sKeys.put("layout/water_goals_fragment_0", com.calvedex.transform.R.layout.water_goals_fragment);
      sKeys.put("layout/weekly_vitamin_goals_fragment_0", com.calvedex.transform.R.layout.weekly_vitamin_goals_fragment);
      // Last of the 79 entries, matching the highest internal id; a new layout needs its tag added
      // here as well as in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
      sKeys.put("layout/workout_details_fragment_0", com.calvedex.transform.R.layout.workout_details_fragment);
    }
  }
}
