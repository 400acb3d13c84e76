/*
 * Describes one shopping-list entry as Gson reads it from JSON: the ingredient and its category,
 * quantities and units in metric and imperial form plus converted values, user and action ids, the
 * meals it appears in and flags such as IsPurchased. One extra field, shoppingQuantity, is kept
 * out of JSON and holds a string that only local code sets. The other members are plain getters
 * and setters that store and return references unchanged.
 */
package com.calvedex.transform.data.network.responses.nourishShoppingList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingList {

    /**
     * Numeric fields are boxed, so a key absent from the JSON leaves them null, and unboxing one
     * to double or int then throws a NullPointerException.
     */
    @SerializedName("ConversionNum")
    private Double conversionNum;
    @SerializedName("ConversionUnit")
    private String conversionUnit;
    @SerializedName("ConvertedQuantity")
    private Double convertedQuantity;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Ingredient")
    private String ingredient;
    @SerializedName("IngredientCategory")
    private String ingredientCategory;
    @SerializedName("IngredientId")
    private Integer ingredientId;
    /**
     * Flags are Boolean rather than boolean: a missing key yields null, not false, so compare with
     * Boolean.TRUE.equals(...) where null should count as false.
     */
    @SerializedName("IsAlreadyHave")
    private Boolean isAlreadyHave;
    @SerializedName("IsNoMeasure")
    private Boolean isNoMeasure;
    @SerializedName("IsPersonal")
    private Boolean isPersonal;
    @SerializedName("IsPurchased")
    private Boolean isPurchased;
    /**
     * Text, unlike the Double quantity fields, so any arithmetic on it needs parsing first.
     */
    @SerializedName("ItemQuantity")
    private String itemQuantity;
    /**
     * Null until the JSON supplies MealList; an empty JSON array gives an empty list instead.
     */
    @SerializedName("MealList")
    private List<String> mealList = null;
    @SerializedName("QuantityImperial")
    private Double quantityImperial;
    @SerializedName("QuantityMetric")
    private Double quantityMetric;
    @SerializedName("UnitImperial")
    private String unitImperial;
    @SerializedName("UnitMetric")
    private String unitMetric;
    @SerializedName("UserActionId")
    private Integer userActionId;
    @SerializedName("UserId")
    private Integer userId;
    /**
     * Kept as the raw string received; no date parsing happens here.
     */
    @SerializedName("WeekStartDate")
    private String weekStartDate;

    /**
     * The transient modifier makes Gson skip this field in both directions, so it never arrives
     * from or goes to the server. Because the class has an implicit no-argument constructor, Gson
     * runs the initializer and the field starts as an empty string, not null.
     */
    private transient String shoppingQuantity = "";

    public String getShoppingQuantity() {
        return shoppingQuantity;
    }

    /**
     * Unlike the void setters, returns this so calls can chain, e.g. item.setShoppingQuantity("2
     * cups").getIngredient() stores the text and then yields the ingredient name.
     */
    public ShoppingList setShoppingQuantity(String shoppingQuantity) {
        this.shoppingQuantity = shoppingQuantity;
        return this;
    }

    public Double getConversionNum() {
        return conversionNum;
    }

    public void setConversionNum(Double conversionNum) {
        this.conversionNum = conversionNum;
    }

    public String getConversionUnit() {
        return conversionUnit;
    }

    public void setConversionUnit(String conversionUnit) {
        this.conversionUnit = conversionUnit;
    }

    public Double getConvertedQuantity() {
        return convertedQuantity;
    }

    public void setConvertedQuantity(Double convertedQuantity) {
        this.convertedQuantity = convertedQuantity;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIngredient() {
        return ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getIngredientCategory() {
        return ingredientCategory;
    }

    public void setIngredientCategory(String ingredientCategory) {
        this.ingredientCategory = ingredientCategory;
    }

    public Integer getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(Integer ingredientId) {
        this.ingredientId = ingredientId;
    }

    public Boolean getIsAlreadyHave() {
        return isAlreadyHave;
    }

    public void setIsAlreadyHave(Boolean isAlreadyHave) {
        this.isAlreadyHave = isAlreadyHave;
    }

    public Boolean getIsNoMeasure() {
        return isNoMeasure;
    }

    public void setIsNoMeasure(Boolean isNoMeasure) {
        this.isNoMeasure = isNoMeasure;
    }

    public Boolean getIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(Boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    public Boolean getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(Boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(String itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    /**
     * Returns the field's own list, not a copy, so changes made through it alter this entry.
     */
    public List<String> getMealList() {
        return mealList;
    }

    public void setMealList(List<String> mealList) {
        this.mealList = mealList;
    }

    public Double getQuantityImperial() {
        return quantityImperial;
    }

    public void setQuantityImperial(Double quantityImperial) {
        this.quantityImperial = quantityImperial;
    }

    public Double getQuantityMetric() {
        return quantityMetric;
    }

    public void setQuantityMetric(Double quantityMetric) {
        this.quantityMetric = quantityMetric;
    }

    public String getUnitImperial() {
        return unitImperial;
    }

    public void setUnitImperial(String unitImperial) {
        this.unitImperial = unitImperial;
    }

    public String getUnitMetric() {
        return unitMetric;
    }

    public void setUnitMetric(String unitMetric) {
        this.unitMetric = unitMetric;
    }

    public Integer getUserActionId() {
        return userActionId;
    }

    public void setUserActionId(Integer userActionId) {
        this.userActionId = userActionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public void setWeekStartDate(String weekStartDate) {
        this.weekStartDate = weekStartDate;
    }

}
