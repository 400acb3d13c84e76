/*
 * Presents up to four subscription plans priced from the billing inventory, lets the user pick
 * one, starts the purchase screen and registers a completed purchase with the app's backend.
 * Control runs from the inherited billing setup into an asynchronous inventory query, whose
 * listener fills the plan rows and the SKU fields that the row click handlers copy into
 * selectedSkuDetails. Tapping the sign-up row hands that SKU to the purchase screen through a
 * static field, and onActivityResult feeds a returned purchase into the registration call. A
 * successful registration triggers a profile request before moving to login, while a failed one
 * sends an error report that reuses registration JSON saved to shared preferences. The intent
 * extras bundle carries the user's details through this flow, and for an upgrade onCreate fills it
 * from stored preferences.
 */
package com.calvedex.transform.ui.subscrption.iap;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.vending.billing.util.IabHelper;
import android.vending.billing.util.IabResult;
import android.vending.billing.util.Inventory;
import android.vending.billing.util.Purchase;
import android.vending.billing.util.SkuDetails;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.squad.Connection;
import com.calvedex.transform.data.network.squad.GenericAsynTask;
import com.calvedex.transform.data.network.squad.SquadServiceImpl;
import com.calvedex.transform.iaputils.IAPProperties;
import com.calvedex.transform.iaputils.Toaster;
import com.calvedex.transform.ui.login.LoginActivity;
import com.calvedex.transform.ui.settingsSignUpFlow.dieterypref.DieteryPreferenceActivity;
import com.calvedex.transform.util.SharedPreference;
import com.calvedex.transform.util.Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the inventory listener itself, so initWidgets passes this as the callback and the
 * results arrive in onQueryInventoryFinished.
 */
public class SubscriptionActivity extends PurchaseActivity implements IabHelper.QueryInventoryFinishedListener {

    /**
     * Modal type passed to showModal by the "Privacy Policy" link; any value other than this or
     * TYPE_TOS opens the modal with its web view hidden.
     */
    private static final int TYPE_PP = 1;

    /**
     * Modal type passed to showModal by the "Terms of Service" link.
     */
    private static final int TYPE_TOS = 2;


    /**
     * Plan rows come in four matching sets (Transform, Transform Pro, Workout Queen, Nutrition
     * Boss), each with name, price and billing-period text, a check image and a clickable row,
     * which the click handlers and makeAllOptionUnSelected change together.
     */
    TextView tv_terms,txtBack,txtSignMeUp,txtTransFormSubscriptionType,txtTransFormProSubscriptionType,txtWorkOutQueenSubscriptionType,txtNutritionBossSubscriptionType;
    TextView txtTransformPrice,txtTransformBilled,txtTransformProPrice,txtTransformProBilled,txtWorkOutQueenPrice,txtWorkOutQueenBilled,txtNutritionBossPrice,txtNutritionBossBilled;

    ImageView imgTransformCheck,imgTransformProCheck,imgWorkOutQueenCheck,imgNutritionBossCheck;

    LinearLayout llDynamicSubscription,llTransForm,llTransFormPro,llWorkOutQueen,llNutritionBoss;

    RelativeLayout rlSignMeUp;

    /**
     * The four plan SKUs stay null until populateSubscriptions matches their ids in the inventory;
     * selectedSkuDetails is the one the sign-up row will buy, so it is null if the user taps a row
     * before the inventory arrives or picks a plan whose id was not returned.
     */
    private SkuDetails transformSku,transformProSku,transformWorkoutQueenSku,transformNutritionBossSku,selectedSkuDetails;

    SquadServiceImpl squadService;

    /**
     * Intent extras, enriched in onCreate for upgrades; they are forwarded to the next screen and
     * supply the user fields for registration, and can be null when the intent has no extras,
     * which the purchase and plan-visibility code check for.
     */
    Bundle globalBundle;

    /**
     * Name of the highlighted plan, set together with selectedSkuDetails by each row click.
     */
    String strSelectedOption = "TRANSFORM";

    private Toaster toast;

    /**
     * Non-cancelable "Please wait..." spinner kept up while the registration request is in flight;
     * showModal declares its own local dialog with the same name, which never touches this one.
     */
    private ProgressDialog dialog;

    /**
     * Product ids handed to the inventory query in initWidgets.
     */
    private String[] tmpProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        llDynamicSubscription = (LinearLayout)findViewById(R.id.llDynamicSubscription);

        txtBack = (TextView)findViewById(R.id.txtBack);
        tv_terms = (TextView) findViewById(R.id.tv_terms);

        imgTransformCheck = (ImageView)findViewById(R.id.imgTransformCheck);
        imgTransformProCheck = (ImageView)findViewById(R.id.imgTransformProCheck);
        imgWorkOutQueenCheck = (ImageView)findViewById(R.id.imgWorkOutQueenCheck);
        imgNutritionBossCheck = (ImageView)findViewById(R.id.imgNutritionBossCheck);

        txtTransFormSubscriptionType=(TextView)findViewById(R.id.txtTransFormSubscriptionType);
        txtTransformPrice=(TextView)findViewById(R.id.txtTransformPrice)  ;
        txtTransformBilled=(TextView)findViewById(R.id.txtTransformBilled) ;
        txtTransFormProSubscriptionType=(TextView)findViewById(R.id.txtTransFormProSubscriptionType);
        txtTransformProPrice=(TextView)findViewById(R.id.txtTransformProPrice)    ;
        txtTransformProBilled=(TextView)findViewById(R.id.txtTransformProBilled)   ;
        txtWorkOutQueenSubscriptionType=(TextView)findViewById(R.id.txtWorkOutQueenSubscriptionType);
        txtWorkOutQueenPrice=(TextView)findViewById(R.id.txtWorkOutQueenPrice)       ;
        txtWorkOutQueenBilled=(TextView)findViewById(R.id.txtWorkOutQueenBilled) ;
        txtNutritionBossSubscriptionType=(TextView)findViewById(R.id.txtNutritionBossSubscriptionType);
        txtNutritionBossPrice=(TextView)findViewById(R.id.txtNutritionBossPrice) ;
        txtNutritionBossBilled=(TextView)findViewById(R.id.txtNutritionBossBilled) ;

        txtSignMeUp = (TextView)findViewById(R.id.txtSignMeUp);

        llTransForm = (LinearLayout)findViewById(R.id.llTransForm);
        llTransFormPro = (LinearLayout)findViewById(R.id.llTransFormPro);
        llWorkOutQueen = (LinearLayout)findViewById(R.id.llWorkOutQueen);
        llNutritionBoss = (LinearLayout)findViewById(R.id.llNutritionBoss);

        rlSignMeUp = (RelativeLayout) findViewById(R.id.rlSignMeUp);

        toast = new Toaster(SubscriptionActivity.this);

        dialog = new ProgressDialog( SubscriptionActivity.this);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);

        // The ids are fixed here at creation, so the later inventory query asks only for these
        // products.
        tmpProduct = IAPProperties.PRODUCT_IDS;

        if (null != getIntent()) {
            globalBundle = getIntent().getExtras();
        }

        // The upgrade flag must equal "TRUE" exactly; any other value or a missing key leaves the
        // bundle as the caller sent it.
        if (globalBundle != null && "TRUE".equals(globalBundle.getString("UPGRADE"))) {
            // An upgrade registers the purchase for the signed-in member, whose details are stored.
            SharedPreference preference = new SharedPreference(SubscriptionActivity.this);
            globalBundle.putString("EMAIL", preference.read("USEREMAIL", ""));
            globalBundle.putString("PASSWORD", preference.read("USERPASSWORD", ""));
            globalBundle.putString("FIRST_NAME", preference.read("FIRST_NAME", ""));
            globalBundle.putString("LAST_NAME", preference.read("LAST_NAME", ""));
            // An empty JSON array, so the UserFlags parse during registration yields [] for
            // upgrades.
            globalBundle.putString("USERFLAGSJSON", "[]");
            String unitPreference = preference.read("UNIT_PREFERENCE", "");
            // isDigitsOnly returns true for an empty string, so the emptiness check is what keeps
            // parseInt from throwing on a missing preference; a stored "1" becomes the int 1,
            // while a non-numeric value leaves UNIT_PREFERENCE absent and later getInt reads fall
            // back to 0.
            if (!unitPreference.isEmpty() && TextUtils.isDigitsOnly(unitPreference)) {
                globalBundle.putInt("UNIT_PREFERENCE", Integer.parseInt(unitPreference));
            }
        }

        // The span offsets below are tied to this exact wording, so changing the sentence means
        // recomputing them.
        SpannableString ss = new SpannableString("By continuing you accept our Privacy Policy and Terms of Service");
        ClickableSpan clickableSpanPP = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showModal(TYPE_PP);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link look, including the underline, and the colour is
                // then forced to blue.
                ds.setColor(Color.BLUE);
            }
        };

        ClickableSpan clickableSpanTOS = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showModal(TYPE_TOS);



            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        };

        // Link spans over "Privacy Policy" and "Terms of Service"
        ss.setSpan(clickableSpanPP, 29, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are half-open character indexes: "Privacy Policy" covers 29 to 43 and "Terms of
        // Service" 48 to 64, which is the full length of the 64-character sentence.
        ss.setSpan(clickableSpanTOS, 48, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_terms.setText(ss);
        // Without LinkMovementMethod the TextView would draw the spans but never deliver taps to
        // their onClick.
        tv_terms.setMovementMethod(LinkMovementMethod.getInstance());




        // Back returns to the dietary preference screen with the same bundle and finishes this
        // one, so the earlier answers travel back with the user.
        txtBack.setOnClickListener(v -> {

            Intent mainIntent = new Intent(SubscriptionActivity.this, DieteryPreferenceActivity.class);
            mainIntent.putExtras(globalBundle);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
            finish();

        });

        // Each row handler clears all four rows first and then highlights its own, so after a tap
        // only that row looks selected; it copies whatever its SKU field holds at that moment, so
        // tapping before the inventory arrives selects null.
        llTransForm.setOnClickListener(view -> {
           makeAllOptionUnSelected();
            imgTransformCheck.setImageResource(R.drawable.checked_pink);
            txtTransFormSubscriptionType.setTextColor(getResources().getColor(R.color.transform_pink));
            strSelectedOption = "TRANSFORM";
            selectedSkuDetails = transformSku;
        });

        llTransFormPro.setOnClickListener(view -> {
          makeAllOptionUnSelected();
            imgTransformProCheck.setImageResource(R.drawable.checked_pink);
            txtTransFormProSubscriptionType.setTextColor(getResources().getColor(R.color.transform_pink));
            strSelectedOption = "TRANSFORM_PRO";
            selectedSkuDetails = transformProSku;
        });

        llWorkOutQueen.setOnClickListener(view -> {
           makeAllOptionUnSelected();
            imgWorkOutQueenCheck.setImageResource(R.drawable.checked_pink);
            txtWorkOutQueenSubscriptionType.setTextColor(getResources().getColor(R.color.transform_pink));
            strSelectedOption = "WORKOUT_QUEEN";
            selectedSkuDetails = transformWorkoutQueenSku;
        });

        llNutritionBoss.setOnClickListener(view -> {
          makeAllOptionUnSelected();
            imgNutritionBossCheck.setImageResource(R.drawable.checked_pink);
            txtNutritionBossSubscriptionType.setTextColor(getResources().getColor(R.color.transform_pink));
            strSelectedOption = "NUTRITION_BOSS";
            selectedSkuDetails = transformNutritionBossSku;
        });

        rlSignMeUp.setOnClickListener(v -> {

            // Buys whichever SKU was selected last, or the Transform default set in
            // populateSubscriptions.
            callSubscription(selectedSkuDetails);

        });



    }

    /**
     * The SKU travels through the static Util.REQUESTED_SKU rather than an intent extra, so it
     * must be set before the purchase screen starts; onActivityResult acts only on request code
     * 9393 when a screen returns. A null SKU only shows a toast.
     */
    private void callSubscription(SkuDetails skuDetails) {

        if (skuDetails != null) {
            Util.REQUESTED_SKU = skuDetails;
            navigate().toPurchaseProductActivityForResult();
        } else {
            Util.showToast(SubscriptionActivity.this, "Please select a plan");
        }
    }

    /**
     * Resets every plan row to its unchecked image and normal text colour and clears
     * strSelectedOption; callers then re-highlight a single row.
     */
    private void makeAllOptionUnSelected()
    {
        imgTransformCheck.setImageResource(R.drawable.uncheck_pink);
        imgTransformProCheck.setImageResource(R.drawable.uncheck_pink);
        imgWorkOutQueenCheck.setImageResource(R.drawable.uncheck_pink);
        imgNutritionBossCheck.setImageResource(R.drawable.uncheck_pink);

        txtTransFormSubscriptionType.setTextColor(getResources().getColor(R.color.transform_textcolor));
        txtTransFormProSubscriptionType.setTextColor(getResources().getColor(R.color.transform_textcolor));
        txtWorkOutQueenSubscriptionType.setTextColor(getResources().getColor(R.color.transform_textcolor));
        txtNutritionBossSubscriptionType.setTextColor(getResources().getColor(R.color.transform_textcolor));
        strSelectedOption = "";
    }

    @Override
    protected void dealWithIabSetupSuccess(IabHelper iabHelper) {
       Log.e("In-app Billing set up","In-app Billing set up");
        initWidgets(billingHelper);
    }

    @Override
    protected void dealWithIabSetupFailure(IabHelper iabHelper) {
        toast.popBurntToast("Sorry In App Billing isn't available on your device");
    }

    @Override
    public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {
        // The result code is not inspected; a null inventory or an empty detail list leaves every
        // plan row and SKU field as it was.
        if (inventory != null) {
            Log.e("onQueryInventoryFinished", inventory.toString());
            List<SkuDetails> skuDetailsList = inventory.getAllSkuDetails();
            if (!skuDetailsList.isEmpty()) {
                // Sorting by SKU id is lexicographic, e.g. "nutritionboss", "transform",
                // "transformpro", "workoutqueen"; since populateSubscriptions matches exact ids,
                // the order only decides which entry wins if an id appears twice, where the later
                // one does.
                Collections.sort(skuDetailsList, (o1, o2) -> o1.getSku().compareTo(o2.getSku()) );
                Log.e("SKUDETAILS", "NOTEMPTY");
                populateSubscriptions(skuDetailsList);
            }
        }
    }

    /**
     * Each detail whose id is one of four fixed strings fills its row and the matching SKU field;
     * other ids are ignored, and a plan whose id is missing keeps its layout text and a null SKU.
     */
    private void populateSubscriptions(List<SkuDetails> skuDetailsList) {

        for (int i = 0; i < skuDetailsList.size(); i++) {
            if(skuDetailsList.get(i).getSku().equals("transform")){
                txtTransFormSubscriptionType.setText("Balance");
                // The price text is the store price, a monthly figure in parentheses and the
                // description; for a quarterly plan whose getmPriceFromMacro is 29.97, 29.97 / 3.0
                // gives "9.99", formatted in the default locale, which may print a comma instead
                // of a point.
                String priceTransform = skuDetailsList.get(i).getPrice()+"("+
                        String.format("%.2f", (skuDetailsList.get(i).getmPriceFromMacro()) / 3.0) +"/month)" +
                        skuDetailsList.get(i).getDescription();
                txtTransformPrice.setText(priceTransform);
                txtTransformBilled.setText("Billed Quarterly");
                transformSku=skuDetailsList.get(i);
            }else   if(skuDetailsList.get(i).getSku().equals("transformpro")){
                txtTransFormProSubscriptionType.setText("Balance PRO");
                // The yearly plan divides by 12.0 instead of 3.0, so a value of 119.88 shows as
                // "9.99/month".
                String priceTransformPro = skuDetailsList.get(i).getPrice()+"("+
                        String.format("%.2f", (skuDetailsList.get(i).getmPriceFromMacro()) / 12.0) +"/month)" +
                skuDetailsList.get(i).getDescription();
                txtTransformProPrice.setText(priceTransformPro);
                txtTransformProBilled.setText("Billed Annually");
                transformProSku=skuDetailsList.get(i);
            }else  if(skuDetailsList.get(i).getSku().equals( "workoutqueen")){
                txtWorkOutQueenSubscriptionType.setText("Workout Queen");
                String priceWorkoutQueen = skuDetailsList.get(i).getPrice()+"("+
                        String.format("%.2f", (skuDetailsList.get(i).getmPriceFromMacro()) / 3.0) +"/month)"+
                        skuDetailsList.get(i).getDescription();
                txtWorkOutQueenPrice.setText(priceWorkoutQueen);
                txtWorkOutQueenBilled.setText("Billed Quarterly");
                transformWorkoutQueenSku=skuDetailsList.get(i);
            }else  if(skuDetailsList.get(i).getSku().equals("nutritionboss")){
                txtNutritionBossSubscriptionType.setText("Nutrition Boss");
                String priceNutritionBoss = skuDetailsList.get(i).getPrice()+"("+
                        String.format("%.2f", (skuDetailsList.get(i).getmPriceFromMacro()) / 3.0) +"/month)"+
                        skuDetailsList.get(i).getDescription();
                txtNutritionBossPrice.setText(priceNutritionBoss);
                txtNutritionBossBilled.setText("Billed Quarterly");
                transformNutritionBossSku=skuDetailsList.get(i);
            }
        }

        // Transform is the default purchase, matching strSelectedOption's initial value; it is
        // null if no "transform" id came back, so the sign-up row shows the select-a-plan toast
        // until another row is tapped.
        selectedSkuDetails = transformSku;

        // Downgrade hides the two Transform rows and relabels the button; the upgrade check after
        // it hides the other two, so if both flags were "TRUE" all four rows would be hidden and
        // the label would read "Upgrade Now".
        if (globalBundle != null && globalBundle.containsKey("DOWNGRADE")
                && globalBundle.getString("DOWNGRADE").equals("TRUE") )
        {
            llTransForm.setVisibility(View.GONE);
            llTransFormPro.setVisibility(View.GONE);
            txtSignMeUp.setText("Downgrade Now");
        }

        if (globalBundle != null && globalBundle.containsKey("UPGRADE")
                && globalBundle.getString("UPGRADE").equals("TRUE")) {
            llWorkOutQueen.setVisibility(View.GONE);
            llNutritionBoss.setVisibility(View.GONE);
            txtSignMeUp.setText("Upgrade Now");
        }
    }


    /**
     * queryInventoryAsync is asked for SKU details, with no extra item list and the product ids as
     * the second list; results come back through this activity's onQueryInventoryFinished.
     */
    private void initWidgets(IabHelper iabHelper) {
        try {
            iabHelper.queryInventoryAsync(true, null, Arrays.asList(tmpProduct), this);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a full-screen translucent dialog with a close button and a web view; only TYPE_TOS and
     * TYPE_PP make the web view visible and load a page, and the two branches differ only in the
     * address they load.
     */
    private void showModal(int requiredModelType)
    {

        final Dialog dialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_term);

        WebView wvModal = (WebView) dialog.findViewById(R.id.webView);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.btn_close);

        // Hidden by default, so an unknown type shows an empty dialog with just the close button.
        wvModal.setVisibility( View.GONE);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses this local modal, not the progress dialog field it shadows.
                dialog.dismiss();
            }
        });

        if(requiredModelType == TYPE_TOS){

            wvModal.setVisibility( View.VISIBLE);

            WebSettings webSettings = wvModal.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // LOAD_CACHE_ELSE_NETWORK shows any cached copy of the page, even an expired one,
            // before trying the network, and the app cache keeps it between openings.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            wvModal.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            wvModal.setScrollbarFadingEnabled(true);
            // Hardware layers from API 19 up, software layers below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                wvModal.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                wvModal.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }


            wvModal.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });
            wvModal.loadUrl("https://www.fitness-brand.example/pages/t-and-c");
        }else if(requiredModelType == TYPE_PP){
            wvModal.setVisibility( View.VISIBLE);
            WebSettings webSettings = wvModal.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            wvModal.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            wvModal.setScrollbarFadingEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                wvModal.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                wvModal.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }


            wvModal.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });

            // The privacy policy is shown through an embedded document viewer that is given the
            // policy's address as a parameter.
            wvModal.loadUrl("https://docs.google.com/gview?embedded=true&url=https://www.tour-site.example/home/privacypolicy");
        }

        Window windowModal = dialog.getWindow();
        // The window is resized to fill the screen after the content is set.
        windowModal.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams wlp = windowModal.getAttributes();

        // Clearing FLAG_DIM_BEHIND leaves the activity behind the translucent modal undimmed.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowModal.setAttributes(wlp);

        dialog.show();
    }

    /**
     * Registers a verified purchase with the backend. The success toast appears before any network
     * call, so it reflects only the store purchase; nothing else happens when purchaseInfo or
     * globalBundle is null.
     */
    private void dealWithSuccessfulPurchase(Purchase purchaseInfo) {
        popToast("Successfully subscribed.");

        // The service is created on first use here and reused by the error report, which depends
        // on it having been set.
        if(squadService==null)
        {
            squadService = new SquadServiceImpl(SubscriptionActivity.this);
        }

        if (purchaseInfo != null && globalBundle != null) {

            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            try {

                // mapCall receives the same key and value as the JSON object for every property
                // except UserFlags.
                Map<String, Object> mapCall = new HashMap<String, Object>();

                JsonObject jsonObjectSquad = new JsonObject();
                jsonObjectSquad.addProperty("Email", globalBundle.getString("EMAIL"));
                mapCall.put("Email", globalBundle.getString("EMAIL"));
                jsonObjectSquad.addProperty("FirstName", globalBundle.getString("FIRST_NAME"));
                mapCall.put("FirstName", globalBundle.getString("FIRST_NAME"));
                jsonObjectSquad.addProperty("LastName", globalBundle.getString("LAST_NAME"));
                mapCall.put("LastName", globalBundle.getString("LAST_NAME"));
                // Platform, blank location names and -1 ids are fixed values sent with every
                // registration.
                jsonObjectSquad.addProperty("Mobile", "android");
                mapCall.put("Mobile", "android");
                jsonObjectSquad.addProperty("Country", "");
                mapCall.put("Country", "");
                jsonObjectSquad.addProperty("City", "");
                mapCall.put("City", "");
                jsonObjectSquad.addProperty("Suburb", "");
                mapCall.put("Suburb", "");
                jsonObjectSquad.addProperty("CountryId", -1);
                mapCall.put("CountryId", -1);
                jsonObjectSquad.addProperty("CityId", -1);
                mapCall.put("CityId", -1);
                jsonObjectSquad.addProperty("SuburbId", -1);
                mapCall.put("SuburbId", -1);
                // The presence of a FACEBOOKTOKEN key alone marks a Facebook user; its value is
                // not read.
                if (globalBundle.containsKey("FACEBOOKTOKEN")) {
                    jsonObjectSquad.addProperty("IsFbUser", true);
                    mapCall.put("IsFbUser", true);
                } else {
                    jsonObjectSquad.addProperty("IsFbUser", false);
                    mapCall.put("IsFbUser", false);
                }
                // The store purchase token is sent under the AppleReceiptData key, and
                // SubscriptionId carries the purchased SKU id.
                jsonObjectSquad.addProperty("AppleReceiptData", purchaseInfo.getToken());
                mapCall.put("AppleReceiptData", purchaseInfo.getToken());
                jsonObjectSquad.addProperty("Password", globalBundle.getString("PASSWORD"));
                mapCall.put("Password", globalBundle.getString("PASSWORD"));
                jsonObjectSquad.addProperty("baseUrl", Util.SERVERURL);
                mapCall.put("baseUrl", Util.SERVERURL);
                jsonObjectSquad.addProperty("SubscriptionId", purchaseInfo.getSku());
                mapCall.put("SubscriptionId", purchaseInfo.getSku());

                // TimezoneName is the device's zone id, such as "Europe/London".
                TimeZone timeZone = TimeZone.getDefault();
                jsonObjectSquad.addProperty("TimezoneName", timeZone.getID());
                mapCall.put("TimezoneName", timeZone.getID());
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());

                Date date = cal.getTime();
                SimpleDateFormat formatterzone = new SimpleDateFormat("z", Locale.getDefault());
                String tz = formatterzone.format(date);
                // An "IST" short name is replaced by the literal offset "GMT+05:30"; any other
                // name is sent unchanged.
                if (tz.equals("IST")) {
                    jsonObjectSquad.addProperty("GMTOffset", "GMT+05:30");
                    mapCall.put("GMTOffset", "GMT+05:30");
                } else {
                    jsonObjectSquad.addProperty("GMTOffset", tz);
                    mapCall.put("GMTOffset", tz);
                }

                // USERFLAGSJSON must hold valid JSON; a missing or malformed value throws here
                // into the outer catch, which shows an error and files a report.
                JsonParser parser = new JsonParser();
                JsonElement userFlagsJson = parser
                        .parse(globalBundle.getString("USERFLAGSJSON"));
                jsonObjectSquad.add("UserFlags", userFlagsJson);

                // getInt returns 0 when UNIT_PREFERENCE was never put, so registration then sends
                // 0.
                jsonObjectSquad.addProperty("UnitPreference",
                        globalBundle.getInt("UNIT_PREFERENCE"));

                mapCall.put("UnitPreference", globalBundle.getInt("UNIT_PREFERENCE"));

                // The JSON, email and token are stored before the request so a later error report
                // can attach the registration details; a failed write is only printed and does not
                // stop registration.
                try {
                    new SharedPreference(SubscriptionActivity.this).write("SUBSCRIPTION_SUCCES_FAIL_NEW_FLOW", "", jsonObjectSquad.toString());
                    new SharedPreference(SubscriptionActivity.this).write("SUBSCRIPTION_SUCCES_FAIL_EMAIL", "", globalBundle.getString("EMAIL"));
                    new SharedPreference(SubscriptionActivity.this).write("SUBSCRIPTION_SUCCES_TOKEN", "",purchaseInfo.getToken());
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                // The callback runs after the request completes, on Retrofit's callback executor,
                // which on Android is the main thread, so it may touch views and toasts directly.
                squadService.inAppPurchase(jsonObjectSquad)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call,
                                                   Response<JsonObject> response) {

                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                // A body with Success true moves on to the profile request; a
                                // false Success shows the server's ErrorMessage and reports it,
                                // and a null body reports an empty error.
                                if (response.body() != null) {
                                    if (response.body().get("Success").getAsBoolean()) {
                                        callGetResponse360(globalBundle.getString("FIRST_NAME"),globalBundle.getString("EMAIL"),globalBundle.getString("PASSWORD"));
                                    } else {
                                        Util.showToast(SubscriptionActivity.this, response.body().get("ErrorMessage").getAsString());
                                        inAppPurchaseErrorReportApiCall(purchaseInfo,response.body().get("ErrorMessage").getAsString(),globalBundle.getString("EMAIL"));
                                    }
                                } else {
                                    Util.showToast(SubscriptionActivity.this, "Something Went Wrong");
                                    inAppPurchaseErrorReportApiCall(purchaseInfo,"",globalBundle.getString("EMAIL"));
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                t.printStackTrace();
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Util.showToast(SubscriptionActivity.this, "Something Went Wrong");
                                inAppPurchaseErrorReportApiCall(purchaseInfo,"",globalBundle.getString("EMAIL"));

                            }
                        });

            } catch (Exception e) {
                // Any exception thrown while the request is built or queued lands here, with the
                // same cleanup and report as a failed call.
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Util.showToast(SubscriptionActivity.this, "Something Went Wrong");
                inAppPurchaseErrorReportApiCall(purchaseInfo,"",globalBundle.getString("EMAIL"));
            }
        }

    }

    /**
     * Posts an error report whose body holds the email, the purchase token and, when error is
     * non-empty, the server's message, plus the registration JSON saved earlier; its outcome is
     * only logged.
     */
    private void inAppPurchaseErrorReportApiCall(Purchase purchase,String error,String email)
    {
        try
        {
            JsonObject jsonObject = new JsonObject();
            // Key, session id and app type are fixed values sent with every report.
            jsonObject.addProperty("Key", Util.KEY);
            jsonObject.addProperty("UserSessionID", -1);
            jsonObject.addProperty("AppType", 3);

            String subject = "Urgent: InAppPurchase API call failed (ANDROID)";

            // An empty error string picks the shorter body without the "API Error" line.
            String body = !error.equals("")?"Please note user with following details failed to be registered via InAppPurchase API on squad." +
                    "\n\nEmail:  " + email + "\n\nReceipt Data: " + purchase.getToken() + "\n\nAPI Error:: " +error:
                    "Please note user with following details failed to be registered via InAppPurchase API on squad." +
                    "\n\nEmail:  " + email + "\n\nReceipt Data: " + purchase.getToken();

            jsonObject.addProperty("Subject", subject);
            jsonObject.addProperty("Body", body);
            // Reads the JSON saved before registration, so it is present only if that earlier
            // write succeeded.
            jsonObject.addProperty("SquadRegistrationDetails", new SharedPreference(SubscriptionActivity.this).read("SUBSCRIPTION_SUCCES_FAIL_NEW_FLOW", ""));

            // Relies on squadService having been created in dealWithSuccessfulPurchase; any
            // exception here is printed.
            squadService.inAppPurchaseErrorReport(jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // A missing or false SuccessFlag is treated as not sent, and only the true
                    // case is logged.
                    if(response.body() !=null && response.body().has("SuccessFlag") && response.body().get("SuccessFlag").getAsBoolean())
                    {
                        Log.e("MAIL SENT SUCCESSFULLY","SENT");
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.e("MAIL SENT FAILURE",">>>>>>>>>>>>>");

                }
            });

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Sends the user's name and email to the profile service before login; it runs only with a
     * connection, otherwise a toast is shown and the user stays on this screen.
     */
    private void callGetResponse360(String Name,String Email,String password) {
        if (Connection.checkConnection(SubscriptionActivity.this)) {

            JSONObject getLoginRequest = new JSONObject();
            try {
                // Request body shape: {"profiles":[{"first_name":..., "email":...,
                // "last_name":...}]}, with the last name taken from the bundle rather than a
                // parameter.
                JSONObject jo_inside = new JSONObject();
                jo_inside.put("first_name", Name);
                jo_inside.put("email", Email);
                jo_inside.put("last_name", globalBundle.getString("LAST_NAME"));
                JSONArray jArray = new JSONArray();
                jArray.put(0, jo_inside);
                getLoginRequest.put("profiles", jArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Posts the body to Util.GETRESPONSEAPI through GenericAsynTask, which reports back to
            // the listener set next.
            GenericAsynTask simpleGetTask = new GenericAsynTask("Please wait...", SubscriptionActivity.this, Util.GETRESPONSEAPI, "POSTGETRESPONSE360", getLoginRequest, "", "");
            simpleGetTask.setOnTaskListener(new GenericAsynTask.TaskListener() {

                @Override
                public void onSuccess(String result) {

                    // Both branches do the same thing: save the email and password for the login
                    // screen, then open LoginActivity with the bundle and finish, so any
                    // successful result moves on regardless of its text.
                    if(result.equals("")) {
                        new SharedPreference(SubscriptionActivity.this).write("USEREMAIL", "", Email);
                        new SharedPreference(SubscriptionActivity.this).write("USERPASSWORD", "", password);
                        Intent mainIntent = new Intent(SubscriptionActivity.this, LoginActivity.class);
                        mainIntent.putExtras(globalBundle);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mainIntent);
                        finish();
                    }else
                    {
                        new SharedPreference(SubscriptionActivity.this).write("USEREMAIL", "", Email);
                        new SharedPreference(SubscriptionActivity.this).write("USERPASSWORD", "", password);
                        Intent mainIntent = new Intent(SubscriptionActivity.this, LoginActivity.class);
                        mainIntent.putExtras(globalBundle);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mainIntent);
                        finish();
                    }

                }

                @Override
                public void onFailure(String ex) {
                   // A failed profile request is only logged; the user stays on this screen even
                   // though registration already succeeded.
                   Log.e("ERORRREGISTERONLY",ex + ">>>>>>>>>>>.");
                }
            });

        } else {
            Util.showToast(SubscriptionActivity.this, Util.networkMsg);
        }

    }

    /**
     * Called for any non-OK result of request 9393, including a user cancel.
     */
    private void dealWithFailedPurchase() {
        Log.e("Purchase failed","");
        popToast("Failed to subscribe.");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9393 is handled; other results go to the superclass alone.
        if (9393 == requestCode) {
            if (RESULT_OK == resultCode) {
                // An OK result needs a "purchaseInfoBundle" extra holding a "pInfo" Parcelable
                // with a non-empty token before registration starts; an OK result missing any of
                // these does nothing.
                if (data != null && data.hasExtra("purchaseInfoBundle")) {
                    Bundle bundle = data.getBundleExtra("purchaseInfoBundle");
                    if (bundle.containsKey("pInfo")) {
                        Purchase purchaseInfo = (Purchase) bundle.getParcelable("pInfo");
                        Log.e("PURCHASE_INFO", purchaseInfo.toString() + ">>>>>");
                        if (purchaseInfo != null && !TextUtils.isEmpty(purchaseInfo.getToken())) {
                            dealWithSuccessfulPurchase(purchaseInfo);
                        }
                    }
                }
            } else {
                dealWithFailedPurchase();
            }
        }
    }

}
