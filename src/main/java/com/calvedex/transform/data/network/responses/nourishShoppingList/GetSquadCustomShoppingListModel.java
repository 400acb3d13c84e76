/*
 * Maps one shopping-list response body onto Java fields through Gson, which matches each
 * capitalised JSON key named in an @SerializedName annotation to the field below it. Besides a
 * success flag and two error strings, it carries program, step and week identifiers and two lists,
 * one of ShoppingIngredient and one of ShoppingList entries. Plain getters and setters expose
 * every field, and none of them check or copy what they are given.
 */
package com.calvedex.transform.data.network.responses.nourishShoppingList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSquadCustomShoppingListModel {

    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("ProgramId")
    private Long programId;
    @SerializedName("ProgramImageUrl")
    private String programImageUrl;
    @SerializedName("ProgramName")
    private String programName;
    /**
     * Starts null, and stays null when the response lacks this key, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("ShoppingIngredient")
    private List<ShoppingIngredient> shoppingIngredient = null;
    @SerializedName("ShoppingList")
    private List<ShoppingList> shoppingList = null;
    /**
     * Numbers are boxed Longs, so a missing key leaves them null, and unboxing one to a long then
     * throws a NullPointerException.
     */
    @SerializedName("StepNumber")
    private Long stepNumber;
    /**
     * Boolean, not boolean: a response without this key gives null rather than false, so a plain
     * if on it can throw; Boolean.TRUE.equals(getSuccess()) treats null as false.
     */
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("UserFriendlyError")
    private String userFriendlyError;
    @SerializedName("UserProgramId")
    private Long userProgramId;
    @SerializedName("WeekNumber")
    private Long weekNumber;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("WeekStartDate")
    private String weekStartDate;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Long getProgramId() {
        return programId;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    public String getProgramImageUrl() {
        return programImageUrl;
    }

    public void setProgramImageUrl(String programImageUrl) {
        this.programImageUrl = programImageUrl;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    /**
     * Returns the field's own list, not a copy, so edits made through it change this model.
     */
    public List<ShoppingIngredient> getShoppingIngredient() {
        return shoppingIngredient;
    }

    public void setShoppingIngredient(List<ShoppingIngredient> shoppingIngredient) {
        this.shoppingIngredient = shoppingIngredient;
    }

    public List<ShoppingList> getShoppingList() {
        return shoppingList;
    }

    public void setShoppingList(List<ShoppingList> shoppingList) {
        this.shoppingList = shoppingList;
    }

    public Long getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(Long stepNumber) {
        this.stepNumber = stepNumber;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getUserFriendlyError() {
        return userFriendlyError;
    }

    public void setUserFriendlyError(String userFriendlyError) {
        this.userFriendlyError = userFriendlyError;
    }

    public Long getUserProgramId() {
        return userProgramId;
    }

    public void setUserProgramId(Long userProgramId) {
        this.userProgramId = userProgramId;
    }

    public Long getWeekNumber() {
        return weekNumber;
    }

    public void setWeekNumber(Long weekNumber) {
        this.weekNumber = weekNumber;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public void setWeekStartDate(String weekStartDate) {
        this.weekStartDate = weekStartDate;
    }

}
