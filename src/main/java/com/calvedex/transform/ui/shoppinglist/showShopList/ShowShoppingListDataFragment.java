/*
 * Shows one week's custom shopping list as sections of a RecyclerView and sends pending changes
 * back to the server. Once the views exist, it requests the list for the SHOPPING_DATE argument
 * and stores the items in shoppingLists. PopulationTask then groups them by category on a
 * background thread into globalHashMap and an ordered title list, and onPostExecute turns each
 * title into a NourishShoppingListAdapter section with quantity text formatted by the stored unit
 * preference. Item changes come back through onItemUpdate, which copies two flags onto the
 * matching loaded item and rebuilds the sections. Pending changes gather in three lists filled
 * through the public setters, and the save button sends the ShoppingModel entries and empties the
 * lists on success. Both network calls are cancelled in onPause.
 */
package com.calvedex.transform.ui.shoppinglist.showShopList;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.nourishShoppingList.GetSquadCustomShoppingListModel;
import com.calvedex.transform.data.network.responses.nourishShoppingList.ShoppingList;
import com.calvedex.transform.data.network.responses.nourishShoppingList.ShoppingModel;
import com.calvedex.transform.data.network.transform.TransFormServiceImpl;
import com.calvedex.transform.ui.activity.MainActivity;
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment;
import com.calvedex.transform.ui.shoppinglist.addToShopList.ShoppingListFragment;
import com.calvedex.transform.util.AlertDialogCustom;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;
import com.google.gson.JsonObject;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowShoppingListDataFragment extends Fragment implements OnItemUpdateListener {

    /**
     * Both helpers are created in declareViews from the hosting activity, so they are null until
     * onCreateView has run.
     */
    TransFormServiceImpl transFormService;
    SharedPreference sharedPreference;
    // Call
    Call<GetSquadCustomShoppingListModel> listModelCall;
    /**
     * listModelCall holds the latest load request and jsonObjectCall the latest save request; they
     * are kept in fields only so onPause can cancel whichever one is still in flight.
     */
    Call<JsonObject> jsonObjectCall;

    RecyclerView rvListShoppingTotal;
    private SectionedRecyclerViewAdapter sectionAdapter;
    ImageView imgBackShopping;
    TextView txtMyPlanBack;
    ProgressBar progress_bar;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    RelativeLayout rlSaveShoppingList;
    /**
     * Items from the last successful load. They are cleared and refilled only in the load
     * callback, and updateListAsync changes flags on these same objects in place.
     */
    private List<ShoppingList> shoppingLists = new ArrayList<>();
    private PopulationTask populationTask;
    /**
     * Maps each section title (a category name, or that name with "No Measure" appended) to its
     * items, in insertion order. PopulationTask fills it in doInBackground after onPreExecute has
     * cleared it, and reads it in onPostExecute.
     */
    LinkedHashMap<String, List<ShoppingList>> globalHashMap;
    /**
     * Three lists of pending changes. When a save succeeds, the listener at index i is given the
     * shopping item at the same index, so setArrInterface and setArrListForInterface must be
     * called together and in the same order.
     */
    private ArrayList<OnItemUpdateListener> arrInterface = new ArrayList<>();
    private ArrayList<ShoppingList> arrListForInterface = new ArrayList<>();
    private ArrayList<ShoppingModel> arrShoppingModel = new ArrayList<>();
    ImageView imgEdit;

    /**
     * Returns the live list, not a copy, so clearing it here or in a caller drops the fragment's
     * queued changes.
     */
    public ArrayList<ShoppingModel> getArrShoppingModel() {
        return arrShoppingModel;
    }

    /**
     * Appends one entry and replaces nothing; entries stay queued until a save succeeds.
     */
    public void setArrShoppingModel(ShoppingModel shoppingModel) {
        this.arrShoppingModel.add(shoppingModel);
    }

    public ArrayList<ShoppingList> getArrListForInterface() {
        return arrListForInterface;
    }

    /**
     * Appends, so the item lands at the index that pairs it with the listener added by the
     * matching setArrInterface call.
     */
    public void setArrListForInterface(ShoppingList shoppingList) {
        this.arrListForInterface.add(shoppingList);
    }

    public ArrayList<OnItemUpdateListener> getArrInterface() {
        return arrInterface;
    }

    /**
     * Null listeners may be added; the save callback skips them but keeps their index, so the
     * pairing with arrListForInterface still holds.
     */
    public void setArrInterface(OnItemUpdateListener onItemUpdateListener) {
        this.arrInterface.add(onItemUpdateListener);
    }


    /**
     * Arguments kept from onCreateView; onActivityCreated reads the date from them again for the
     * header.
     */
    Bundle globalBundle = null;
    /**
     * Week date text, sent as WeekStartDate and passed on to ShoppingListFragment. It stays empty
     * when no SHOPPING_DATE argument was given.
     */
    String globalShoppingDate= "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_shopping_list_whole, null);
        if (getArguments() != null) {
            globalBundle = getArguments();
            if (globalBundle.containsKey("SHOPPING_DATE")) {
                globalShoppingDate = globalBundle.getString("SHOPPING_DATE");
            }
        }
        // Views and helpers must exist before onActivityCreated, which attaches listeners and
        // starts the load.
        declareViews(view);
        return view;
    }

    private void declareViews(View view) {
        imgBackShopping = (ImageView) view.findViewById(R.id.imgBackShopping);
        txtMyPlanBack = (TextView) view.findViewById(R.id.txtMyPlanBack);
        rvListShoppingTotal = (RecyclerView) view.findViewById(R.id.rvListShoppingTotal);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        rlSaveShoppingList = (RelativeLayout) view.findViewById(R.id.rlSaveShoppingList);
        imgEdit = (ImageView) view.findViewById(R.id.imgEdit);
        sharedPreference = new SharedPreference(getActivity());
        transFormService = new TransFormServiceImpl(getActivity());
        // A fresh map and section adapter are made for each new view, so sections from an earlier
        // view are not carried over.
        globalHashMap = new LinkedHashMap<String, List<ShoppingList>>();
        sectionAdapter = new SectionedRecyclerViewAdapter();
        rvListShoppingTotal.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * Built in onActivityCreated before the load starts, so every PopulationTask finds it filled.
     */
    ArrayList<String> lstIngredientCategoryOrder = null;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Parses the argument as year-month-day and shows it as the full month name followed by a
        // two-digit day in the default locale. A parse failure only prints the trace and leaves
        // the header text as laid out.
        if (globalBundle != null) {
            if (globalBundle.containsKey("SHOPPING_DATE")) {
                try {
                    txtMyPlanBack.setText(new SimpleDateFormat("MMMM dd", Locale.getDefault()).format
                            (new SimpleDateFormat("yyy-MM-dd", Locale.getDefault())
                                    .parse(globalBundle.getString("SHOPPING_DATE"))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // Section display order. Any category whose name, ignoring case and any "No Measure"
        // suffix, is not listed here gets no section. "Drink" and "Drinks" are both listed, so
        // either spelling is kept.
        lstIngredientCategoryOrder=new ArrayList<>();
        lstIngredientCategoryOrder.add("Meat, Fish, Poultry, Eggs");
        lstIngredientCategoryOrder.add("Vegetables");
        lstIngredientCategoryOrder.add("fruit");
        lstIngredientCategoryOrder.add("legumes and products");
        lstIngredientCategoryOrder.add("nuts and seeds");
        lstIngredientCategoryOrder.add("Grains, Cereals, Breads");
        lstIngredientCategoryOrder.add("Dairy");
        lstIngredientCategoryOrder.add("Fats and Oils");
        lstIngredientCategoryOrder.add("Supplements");
        lstIngredientCategoryOrder.add("Condiments, Herbs, Spices, Sugar and Sweeteners");
        lstIngredientCategoryOrder.add("Drink");
        lstIngredientCategoryOrder.add("Drinks");
        lstIngredientCategoryOrder.add("alcohol");
        lstIngredientCategoryOrder.add("Other");

        // Runs after the views and the order list are ready; a successful non-empty response leads
        // to populateShoppingList.
        getSquadCustomShoppingListSettingsApiCall();
        imgBackShopping.setOnClickListener(view -> {
            ((MainActivity) getActivity()).loadFragment(MyPlanNourishFragment.Companion.newInstance(true), true);
        });

        txtMyPlanBack.setOnClickListener(view -> {
        });

        rlSaveShoppingList.setOnClickListener(view -> {
            Log.e("SHOPPING_MODEL_SIZE", getArrShoppingModel().size() + ">>>>");
            // Saving needs at least one queued ShoppingModel; otherwise only a toast is shown and
            // no request is made.
            if (getArrShoppingModel().size() > 0) {
                updateSquadShoppingListApiCall();
            } else {
                Util.showToast(getActivity(), "Please select an ingredient");
            }
        });

        // Opens the list editor for the same week with FROM_PAGE set to "SHOW_SHOPPING_LIST". The
        // not-created path in the load callback sends a different FROM_PAGE value.
        imgEdit.setOnClickListener(view -> {
            ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SHOPPING_DATE", globalShoppingDate);
            bundle.putString("FROM_PAGE", "SHOW_SHOPPING_LIST");
            shoppingListFragment.setArguments(bundle);
            ((MainActivity) getActivity()).loadFragment(shoppingListFragment, true);
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Retrofit runs onFailure for a cancelled enqueued call, and each onFailure here only
        // hides the progress bar, so queued save changes are kept.
        if (listModelCall != null)
            listModelCall.cancel();
        if (jsonObjectCall != null)
            jsonObjectCall.cancel();
    }

    /**
     * Posts every queued ShoppingModel with IsCustom true, Util.KEY and the stored session id. The
     * session id must be integer text, or Integer.parseInt throws before any request is sent.
     * Without a connection only a toast is shown.
     */
    private void updateSquadShoppingListApiCall() {
        if (Util.checkConnection(getActivity())) {
            progress_bar.setVisibility(View.VISIBLE);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("ShoppingData", getArrShoppingModel());
            hashMap.put("IsCustom", true);
            hashMap.put("Key", Util.KEY);
            hashMap.put("UserSessionID", Integer.parseInt(sharedPreference.read("USERSESSIONID", "")));
            jsonObjectCall = transFormService.updateSquadShoppingList(hashMap);
            jsonObjectCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progress_bar.setVisibility(View.GONE);
                    // A body whose Success field is true counts as saved. A missing body or a
                    // false flag shows the error dialog and keeps the queued changes for another
                    // try.
                    if ((response.body() != null) && (response.body().get("Success").getAsBoolean())) {
                        Util.showDialog(getActivity(), "Alert", "Successfully Saved", false);
                        // Each listener is passed the item at its own index, so the item list must
                        // be at least as long as the listener list. If this fragment is one of the
                        // listeners, its onItemUpdate rebuilds the sections.
                        for (int i = 0; i < getArrInterface().size(); i++) {
                            if (getArrInterface().get(i) != null)
                                getArrInterface().get(i).onItemUpdate(getArrListForInterface().get(i));
                        }
                        // The lists are cleared only after every listener has been notified, so
                        // the next save starts from an empty queue.
                        getArrInterface().clear();
                        getArrShoppingModel().clear();
                        getArrListForInterface().clear();
                    } else {
                        Util.showDialog(getActivity(), "Alert", "An error occurred", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure or a cancellation only hides the progress bar; queued
                    // changes stay for a later save.
                    progress_bar.setVisibility(View.GONE);
                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }

    }

    /**
     * Requests the week's custom list for the stored user and session. Without a connection it
     * shows a toast instead, and the current sections are left as they are.
     */
    private void getSquadCustomShoppingListSettingsApiCall() {
        if (Util.checkConnection(getActivity())) {
            progress_bar.setVisibility(View.VISIBLE);
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            // USERID and USERSESSIONID must both hold integer text, since Integer.parseInt throws
            // NumberFormatException otherwise.
            hashMap.put("UserId", Integer.parseInt(sharedPreference.read("USERID", "")));
            hashMap.put("UserSessionID", Integer.parseInt(sharedPreference.read("USERSESSIONID", "")));
            hashMap.put("Key", Util.KEY);
            hashMap.put("WeekStartDate", globalShoppingDate);
            hashMap.put("ShoppingPref", 0);
            // Rounding is requested only when the stored flag is exactly "TRUE"; any other value
            // sends false.
            if (sharedPreference.read("APPLY_ROUNDING", "").equals("TRUE")) {
                hashMap.put("ApplyRounding", true);
            } else {
                hashMap.put("ApplyRounding", false);
            }
            // The static reload flag is set as soon as the request is built, whatever the outcome.
            Util.MYPLANNOURISH_RELOAD = true;
            listModelCall = transFormService.getSquadCustomShoppingListSettings(hashMap);
            listModelCall.enqueue(new Callback<GetSquadCustomShoppingListModel>() {
                @Override
                public void onResponse(Call<GetSquadCustomShoppingListModel> call, Response<GetSquadCustomShoppingListModel> response) {
                    progress_bar.setVisibility(View.GONE);
                    // An unsuccessful or empty body only hides the progress bar and leaves the
                    // shown sections untouched.
                    if ((response.body() != null) && (response.body().getSuccess())) {
                        // Both collections are emptied before the refill, so a repeated load
                        // replaces the items instead of adding to them.
                        globalHashMap.clear();
                        shoppingLists.clear();

                        // An empty list leads to a dialog. Confirming opens the editor with
                        // FROM_PAGE "SHOW_SHOPPING_LIST_NOT_CREATED", and cancelling returns to
                        // the plan screen.
                        if ((response.body().getShoppingList().size()) > 0) {
                            shoppingLists.addAll(response.body().getShoppingList());
                            populateShoppingList();
                        } else {
                            AlertDialogCustom alertDialogCustom = new AlertDialogCustom(getActivity());
                            alertDialogCustom.ShowDialog("Alert", "Your Custom Shopping List for this week has not been created yet. Would you like to create one ?", true);
                            alertDialogCustom.setAlertAction(new AlertDialogCustom.AlertResponse() {
                                @Override
                                public void onDone(String response) {
                                    ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("SHOPPING_DATE", globalShoppingDate);
                                    bundle.putString("FROM_PAGE", "SHOW_SHOPPING_LIST_NOT_CREATED");
                                    shoppingListFragment.setArguments(bundle);
                                    ((MainActivity) getActivity()).loadFragment(shoppingListFragment, true);
                                }

                                @Override
                                public void onCancel(String response) {
                                    ((MainActivity) getActivity()).loadFragment(MyPlanNourishFragment.Companion.newInstance(true), true);
                                }
                            });

                        }

                    }
                }

                @Override
                public void onFailure(Call<GetSquadCustomShoppingListModel> call, Throwable t) {
                    progress_bar.setVisibility(View.GONE);
                }
            });
        } else {
            Util.showToast(getActivity(), Util.networkMsg);
        }

    }


    /**
     * With no loaded items no task is started.
     */
    private void populateShoppingList() {
        if (shoppingLists.isEmpty())
            return;
        // Only one PopulationTask runs at a time. populationTask is cleared in onCancelled and at
        // the end of onPostExecute when results are returned. Until then, further calls,
        // including those from item updates, start nothing.
        if (populationTask == null) {
            populationTask = new PopulationTask();
            populationTask.execute();
        }
    }

    @Override
    public void onItemUpdate(Object object) {
        if (object instanceof ShoppingList) {
            ShoppingList shoppingList = (ShoppingList) object;
            updateListAsync(shoppingList);
        }
    }

    /**
     * Runs on the caller's thread, and synchronized keeps two calls from interleaving. It copies
     * IsAlreadyHave and IsPurchased onto the first loaded item with the same id, comparing int
     * values so equal ids held in different Integer objects still match. It then asks for a
     * rebuild even when no id matched.
     */
    private synchronized void updateListAsync(ShoppingList shoppingList) {
        if ((shoppingList == null) || (shoppingLists == null) || shoppingLists.isEmpty())
            return;
        for (int i = 0; i < shoppingLists.size(); i++) {
            if (shoppingLists.get(i).getId().intValue() == shoppingList.getId().intValue()) {
                shoppingLists.get(i).setIsAlreadyHave(shoppingList.getIsAlreadyHave());
                shoppingLists.get(i).setIsPurchased(shoppingList.getIsPurchased());
                break;
            }
        }
        populateShoppingList();
    }

    /**
     * Writes the shopping quantity text into each item in place and returns the same list. The
     * branch depends on whether the item has a conversion (ConversionNum non-zero and
     * ConversionUnit different from UnitMetric), then on UNIT_PREFERENCE ("0", "1" or anything
     * else), then on whether the section title contains "No Measure". When no text results, the
     * item gets "GONE" in a No Measure section and "As Needed" elsewhere.
     */
    private List<ShoppingList> setQuantityValueAccordingToPreference(List<ShoppingList> arrShopping,
                                                                     String strTitleCap) {
        for (int i = 0; i < arrShopping.size(); i++) {
            double convertNumValue = arrShopping.get(i).getConversionNum();
            String quantityHalf = "";
            if ((convertNumValue != 0) && !arrShopping.get(i).getConversionUnit().
                    equals(arrShopping.get(i).getUnitMetric())) {
                // Example: ConvertedQuantity 0.5, ConversionUnit cup, QuantityMetric 120 with
                // UnitMetric g, and QuantityImperial 4.2 with UnitImperial oz. changeToHalfQuarter
                // gives "1/2", the parse fails, and the catch builds "1/2 cup ( 120 g )". Because
                // oz differs from g, " or ( 4.2 oz )" is then appended.
                if (sharedPreference.read("UNIT_PREFERENCE", "").equals("0")) {
                    if (!strTitleCap.contains("No Measure")) {
                        double quantity = 0;
                        if ((arrShopping.get(i).getQuantityMetric() != null)
                                && arrShopping.get(i).getQuantityMetric() != 0) {
                            // Quantities above 1 keep Double's own text, so 2 becomes "2.0". A
                            // value of 0.9 becomes "1", which the parse below turns into "1.0".
                            quantityHalf = arrShopping.get(i).getConvertedQuantity() <= 1 ? changeToHalfQuarter(arrShopping.get(i).
                                    getConvertedQuantity()) : arrShopping.get(i).getConvertedQuantity() + "";
                            quantity = (arrShopping.get(i).getQuantityMetric() * 1);
                            String ingredientName = arrShopping.get(i).getIngredient();
                            // A converted quantity of exactly 0 leaves the text as "As Needed" and
                            // skips the unit part. In this preference the imperial part may still
                            // be appended after it.
                            if (!quantityHalf.equals("As Needed")) {
                                try {
                                    // Only plain numbers parse. Fractions such as "1/2" throw
                                    // NumberFormatException, and the catch then uses the text
                                    // unchanged.
                                    String firstUnit = Double.parseDouble(quantityHalf) * 1 + "";
                                    quantityHalf = String.format("%s %s ( %s %s )", firstUnit, arrShopping.get(i).getConversionUnit(),
                                            String.format(Locale.getDefault(), "%.0f", quantity), arrShopping.get(i).getUnitMetric());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    quantityHalf = String.format("%s %s ( %s %s )", quantityHalf, arrShopping.get(i).getConversionUnit(),
                                            String.format(Locale.getDefault(), "%.0f", quantity), arrShopping.get(i).getUnitMetric());
                                }

                            }

                            if (!arrShopping.get(i).getUnitImperial().equals(arrShopping.get(i).getUnitMetric())) {
                                quantityHalf = String.format("%s or ( %s %s )", quantityHalf, String.format(Locale.getDefault(), "%.1f", arrShopping.get(i).getQuantityImperial()),
                                        arrShopping.get(i).getUnitImperial());
                            }

                        } else {
                            String ingredientName = arrShopping.get(i).getIngredient();
                        }
                    } else {
                        String ingredientName = arrShopping.get(i).getIngredient();
                    }

                    if (!TextUtils.isEmpty(quantityHalf)) {
                        arrShopping.get(i).setShoppingQuantity(quantityHalf);
                    } else {
                        if (strTitleCap.contains("No Measure")) {
                            arrShopping.get(i).setShoppingQuantity("GONE");
                        } else {
                            arrShopping.get(i).setShoppingQuantity("As Needed");
                        }
                    }
                } else if (sharedPreference.read("UNIT_PREFERENCE", "").equals("1")) {
                    if (!strTitleCap.contains("No Measure")) {
                        double quantity = 0;
                        if ((arrShopping.get(i).getQuantityMetric() != null)
                                && arrShopping.get(i).getQuantityMetric() != 0) {
                            quantityHalf = arrShopping.get(i).getConvertedQuantity() <= 1 ? changeToHalfQuarter(arrShopping.get(i).
                                    getConvertedQuantity()) : arrShopping.get(i).getConvertedQuantity() + "";
                            quantity = (arrShopping.get(i).getQuantityMetric() * 1);
                            String ingredientName = arrShopping.get(i).getIngredient();
                            if (!quantityHalf.equals("As Needed")) {
                                try {
                                    String firstUnit = Double.parseDouble(quantityHalf) * 1 + "";
                                    quantityHalf = String.format("%s %s ( %s %s )", firstUnit, arrShopping.get(i).getConversionUnit(),
                                            String.format(Locale.getDefault(), "%.0f", quantity), arrShopping.get(i).getUnitMetric());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    quantityHalf = String.format("%s %s ( %s %s )", quantityHalf, arrShopping.get(i).getConversionUnit(),
                                            String.format(Locale.getDefault(), "%.0f", quantity), arrShopping.get(i).getUnitMetric());
                                }

                            }

                        } else {
                            String ingredientName = arrShopping.get(i).getIngredient();
                        }
                    } else {
                        String ingredientName = arrShopping.get(i).getIngredient();
                    }

                    if (!TextUtils.isEmpty(quantityHalf)) {
                        arrShopping.get(i).setShoppingQuantity(quantityHalf);
                    } else {
                        if (strTitleCap.contains("No Measure")) {
                            arrShopping.get(i).setShoppingQuantity("GONE");
                        } else {
                            arrShopping.get(i).setShoppingQuantity("As Needed");
                        }
                    }
                } else {
                    // Needs both the metric and the imperial quantity to be non-zero, and shows
                    // the imperial quantity with one decimal in place of the metric one, for
                    // example "1/2 cup ( 4.2 oz )".
                    if (!strTitleCap.contains("No Measure")) {
                        double quantity = 0;
                        if ((arrShopping.get(i).getQuantityMetric() != null) && (arrShopping.get(i).getQuantityMetric() != 0)
                                && (arrShopping.get(i).getQuantityImperial() != null) && (arrShopping.get(i).getQuantityImperial() != 0)) {
                            quantityHalf = arrShopping.get(i).getConvertedQuantity() <= 1 ? changeToHalfQuarter(arrShopping.get(i).getConvertedQuantity()) : arrShopping.get(i).getConvertedQuantity() + "";
                            quantity = (arrShopping.get(i).getQuantityImperial() * 1);
                            String ingredientName = arrShopping.get(i).getIngredient();
                            if (!quantityHalf.equals("As Needed")) {
                                try {
                                    String firstUnit = Double.parseDouble(quantityHalf) * 1 + "";
                                    quantityHalf = String.format("%s %s ( %s %s )", firstUnit, arrShopping.get(i).getConversionUnit(), String.format(Locale.getDefault(), "%.1f", quantity), arrShopping.get(i).getUnitImperial());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    quantityHalf = String.format("%s %s ( %s %s )", quantityHalf, arrShopping.get(i).getConversionUnit(), String.format(Locale.getDefault(), "%.1f", quantity), arrShopping.get(i).getUnitImperial());
                                }
                            }

                        } else {
                            String ingredientName = arrShopping.get(i).getIngredient();
                        }
                    } else {
                        String ingredientName = arrShopping.get(i).getIngredient();
                    }

                    if (!TextUtils.isEmpty(quantityHalf)) {
                        arrShopping.get(i).setShoppingQuantity(quantityHalf);
                    } else {
                        if (strTitleCap.contains("No Measure")) {
                            arrShopping.get(i).setShoppingQuantity("GONE");
                        } else {
                            arrShopping.get(i).setShoppingQuantity("As Needed");
                        }
                    }
                }


            } else {
                // Example: ConvertedQuantity 0.3 with UnitMetric g gives "1/4 g", and
                // QuantityImperial 4.2 in oz turns it into "1/4 g ( 4.2oz )". With no metric
                // quantity the imperial part is appended to empty text, giving " ( 4.2oz )".
                if (sharedPreference.read("UNIT_PREFERENCE", "").equals("0")) {
                    if (!strTitleCap.contains("No Measure")) {
                        if ((arrShopping.get(i).getQuantityMetric() != null) && arrShopping.get(i).getQuantityMetric() != 0) {
                            String ingredientName = arrShopping.get(i).getIngredient();
                            // Converted quantities of 1 or less are shown as a quarter fraction and
                            // larger ones use Double's text, followed by the metric
                            // unit.
                            quantityHalf = (arrShopping.get(i).getConvertedQuantity() <= 1 ? changeToHalfQuarter(arrShopping.get(i).getConvertedQuantity())
                                    : arrShopping.get(i).getConvertedQuantity() + "") + " " +
                                    arrShopping.get(i).getUnitMetric();
                        } else {
                            String ingredientName = arrShopping.get(i).getIngredient();
                        }
                        if ((arrShopping.get(i).getQuantityImperial() != null) && arrShopping.get(i).getQuantityImperial() != 0) {
                            double quantityImperial = (arrShopping.get(i).getQuantityImperial() * 1);
                            // The imperial figure is appended only when the imperial and metric
                            // unit names differ.
                            if (!arrShopping.get(i).getUnitImperial().equals(arrShopping.get(i).getUnitMetric())) {
                                quantityHalf = String.format("%s ( %s%s )", quantityHalf, String.format(Locale.getDefault(), "%.1f", quantityImperial),
                                        arrShopping.get(i).getUnitImperial());
                            }
                        }
                    } else {
                        // In a No Measure section this preference uses the ingredient name itself
                        // as the quantity text.
                        String ingredientName = arrShopping.get(i).getIngredient();
                        quantityHalf = ingredientName;
                    }

                    if (!TextUtils.isEmpty(quantityHalf)) {
                        arrShopping.get(i).setShoppingQuantity(quantityHalf);
                    } else {
                        if (strTitleCap.contains("No Measure")) {
                            arrShopping.get(i).setShoppingQuantity("GONE");
                        } else {
                            arrShopping.get(i).setShoppingQuantity("As Needed");
                        }
                    }
                } else {
                    // Metric only, rounded to a whole number and joined to the unit without a
                    // space: 120 with g gives "120g". A missing or zero metric quantity gives "As
                    // Needed".
                    if (sharedPreference.read("UNIT_PREFERENCE", "").equals("1")) {
                        if (!strTitleCap.contains("No Measure")) {
                            if ((arrShopping.get(i).getQuantityMetric() != null) &&
                                    arrShopping.get(i).getQuantityMetric() != 0) {
                                double quantity = (arrShopping.get(i).getQuantityMetric() * 1);
                                arrShopping.get(i).setShoppingQuantity(String.format("%s%s", String.format(Locale.getDefault(), "%.0f", quantity), arrShopping.get(i).getUnitMetric()));
                            } else {
                                arrShopping.get(i).setShoppingQuantity("As Needed");
                            }
                        } else {
                            arrShopping.get(i).setShoppingQuantity("GONE");
                        }
                    } else {
                        // Imperial only, with one decimal and a space: 4.2 with oz gives "4.2 oz".
                        // The decimal separator follows the default locale.
                        if (!strTitleCap.contains("No Measure")) {
                            if ((arrShopping.get(i).getQuantityImperial() != null) &&
                                    arrShopping.get(i).getQuantityImperial() != 0) {
                                double quantity = (arrShopping.get(i).getQuantityImperial() * 1);
                                arrShopping.get(i).setShoppingQuantity(String.format("%s %s", String.format(Locale.getDefault(), "%.1f", quantity), arrShopping.get(i).getUnitImperial()));
                            } else {
                                arrShopping.get(i).setShoppingQuantity("As Needed");
                            }
                        } else {
                            arrShopping.get(i).setShoppingQuantity("GONE");
                        }
                    }
                }
            }
        }
        return arrShopping;


    }

    /**
     * Maps a quantity to a quarter by fixed bands: exactly 0 gives "As Needed", up to 0.37 gives
     * "1/4", up to 0.62 gives "1/2", up to 0.87 gives "3/4", and anything else gives "1",
     * including values above 1 and negatives. For example, 0.6 gives "1/2" and 0.9 gives "1".
     */
    public String changeToHalfQuarter(double quantity) {
        return quantity == 0.0 ? "As Needed" : (quantity > 0.00 && quantity <= 0.37) ? "1/4" : (quantity > 0.37 && quantity <= 0.62) ? "1/2" : (quantity > 0.62 && quantity <= 0.87) ? "3/4" : "1";
    }

    /**
     * onPreExecute clears globalHashMap and shows progress on the UI thread, and doInBackground
     * fills the map and returns the ordered titles together with the personal categories.
     * onPostExecute then rebuilds the adapter sections on the UI thread.
     */
    private class PopulationTask extends AsyncTask<Void, Void, Object[]> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            globalHashMap.clear();
            progress_bar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            populationTask = null;
        }

        @Override
        protected Object[] doInBackground(Void... voids) {
            // The loops below iterate a list that no other code changes, because the references
            // are copied first; the ShoppingList objects themselves are still shared.
            List<ShoppingList> items = new ArrayList<>();

            for (final ShoppingList shoppingList : shoppingLists) {
                items.add(shoppingList);
            }

            // With no items null is returned, and onPostExecute skips its work for null.
            if (items.isEmpty())
                return null;

            List<String> categories = new ArrayList<>();
            List<String> personalCategories = new ArrayList<>();


            // Titles are kept in first-seen order. A non-personal measured item adds its category
            // once. A non-personal no-measure item whose base is missing adds the base and then
            // "<category>No Measure" right after it; if the base is already there, the suffixed
            // title is appended at the end once. Personal measured items go to personalCategories,
            // and personal no-measure items match no branch. Example: no-measure Vegetables, then
            // measured Dairy, then no-measure Dairy give Vegetables, VegetablesNo Measure, Dairy,
            // DairyNo Measure, and the Vegetables section has no items.
            for (int i = 0; i < items.size(); i++) {
                ShoppingList shoppingList = items.get(i);
                String categoryName = shoppingList.getIngredientCategory();
                if (!shoppingList.getIsPersonal() && !shoppingList.getIsNoMeasure() && !categories.contains(categoryName)) {
                    categories.add(categoryName);
                } else if (!shoppingList.getIsPersonal() && shoppingList.getIsNoMeasure()) {
                    if ((categories.size() == 0) || (categories.indexOf(categoryName) == -1)) {
                        categories.add(categoryName);
                        categories.add(categories.indexOf(categoryName) + 1,
                                String.format("%sNo Measure", categoryName));
                    } else {
                        if (!categories.contains(String.format("%sNo Measure", categoryName)))
                            categories.add(String.format("%sNo Measure", categoryName));
                    }
                } else if (shoppingList.getIsPersonal() && !shoppingList.getIsNoMeasure()) {
                    if (!personalCategories.contains(categoryName)) {
                        personalCategories.add(categoryName);
                    }
                }
            }

            // A plain title collects non-personal measured items of exactly that category. A No
            // Measure title collects non-personal no-measure items whose category text is
            // contained in the title. Every title, including those the ordering drops, gets a map
            // entry, so lookups in onPostExecute never return null.
            for (int i = 0; i < categories.size(); i++) {
                String categoryName = categories.get(i);
                List<ShoppingList> shoppingList = new ArrayList<>();

                for (int j = 0; j < items.size(); j++) {
                    ShoppingList singleIngredient = items.get(j);
                    String categoryNameTemp = singleIngredient.getIngredientCategory();
                    if (!categoryName.contains("No Measure") && !singleIngredient.getIsPersonal()
                            && !singleIngredient.getIsNoMeasure()
                            && categoryNameTemp.equals(categoryName)) {
                        shoppingList.add(singleIngredient);
                    } else if (categoryName.contains("No Measure") && !singleIngredient.getIsPersonal()
                            && singleIngredient.getIsNoMeasure() && categoryName.contains(categoryNameTemp)) {
                        shoppingList.add(singleIngredient);
                    }
                }
                globalHashMap.put(categoryName, shoppingList);
            }
            // Keep only known categories, in the fixed display order
            List<String> lstTemp=new ArrayList<>();
            for (int i=0;i<lstIngredientCategoryOrder.size();i++)
            {
                for (int j=0;j<categories.size();j++)
                {
                    // The match ignores case and the "No Measure" suffix, but entries must
                    // otherwise be equal. Suffixed names are placed with their base category's
                    // position in the order list.
                    if(lstIngredientCategoryOrder.get(i).equalsIgnoreCase(categories.get(j).replace("No Measure", "")))
                        lstTemp.add(categories.get(j));
                }
            }
            // categories is refilled in place with the ordered titles. In the example above the
            // order stays Vegetables, VegetablesNo Measure, Dairy, DairyNo Measure because
            // Vegetables comes before Dairy in the order list. Titles that match the same entry
            // keep their earlier relative order.
            categories.clear();
            for (int i=0;i<lstTemp.size();i++)
            {
                categories.add(lstTemp.get(i));
            }

            // Index 0 holds the ordered titles and index 1 the personal categories; onPostExecute
            // depends on this layout and length.
            return new Object[]{categories, personalCategories};
        }

        @Override
        protected void onPostExecute(Object[] objects) {
            super.onPostExecute(objects);
            if ((objects != null) && (objects.length == 2)) {
                // Old sections are removed first, so a rebuild replaces the list rather than
                // extending it.
                sectionAdapter.removeAllSections();
                sectionAdapter.notifyDataSetChanged();
                List<String> categories = new ArrayList<>((ArrayList<String>) objects[0]);
                List<String> personalCategories = new ArrayList<>((ArrayList<String>) objects[1]);
                if (globalHashMap.size() > 0 || !personalCategories.isEmpty()) {
                    for (int i = 0; i < categories.size(); i++) {
                        List<ShoppingList> sectionItem = globalHashMap.get(categories.get(i));
                        // Quantities are formatted per section because the section title decides
                        // the No Measure handling.
                        sectionItem = setQuantityValueAccordingToPreference(sectionItem, categories.get(i));
                        NourishShoppingListAdapter sectionL = new NourishShoppingListAdapter(getActivity(),
                                categories.get(i), sectionItem, ShowShoppingListDataFragment.this);
                        sectionL.setOnItemUpdateListener(ShowShoppingListDataFragment.this);
                        sectionAdapter.addSection(sectionL);
                    }
                    // The personal measured items follow, one section for each of their categories.
                    for (String personalCategory : personalCategories) {
                        List<ShoppingList> sectionItem = new ArrayList<>();
                        // Personal items are gathered from shoppingLists itself, not from the
                        // task's copy.
                        for (ShoppingList item : shoppingLists) {
                            if (item.getIsPersonal() && !item.getIsNoMeasure() && item.getIngredientCategory().equals(personalCategory))
                                sectionItem.add(item);
                        }
                        NourishShoppingListAdapter sectionL = new NourishShoppingListAdapter(getActivity(), personalCategory,
                                setQuantityValueAccordingToPreference(sectionItem, personalCategory), ShowShoppingListDataFragment.this);
                        sectionL.setOnItemUpdateListener(ShowShoppingListDataFragment.this);
                        sectionAdapter.addSection(sectionL);
                    }
                    // Detaching the adapter first makes the RecyclerView drop its current views
                    // and rebind every row from the rebuilt sections.
                    rvListShoppingTotal.setAdapter(null);
                    rvListShoppingTotal.setAdapter(sectionAdapter);
                    rvListShoppingTotal.setNestedScrollingEnabled(false);
                }
                // Hides the progress shown in onPreExecute. This runs even when no sections were
                // added.
                if (progress_bar.getVisibility() == View.VISIBLE) {
                    progress_bar.setVisibility(View.GONE);
                }
                populationTask = null;
            }
        }
    }
}
