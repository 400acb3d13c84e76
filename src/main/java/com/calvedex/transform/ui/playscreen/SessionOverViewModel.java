/*
 * Holds two Gson-mapped types: Exercise, a station that may carry a list of Circuit entries, and
 * Circuit, one exercise inside it. Gson fills the private annotated fields by reflection and
 * leaves 0, false or null for keys that are absent. Fields with no annotation are matched by their
 * own names, so they stay unset until the setters fill them. Most parsed values have only getters.
 */
package com.calvedex.transform.ui.playscreen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The player's view of a session, parsed with Gson from the workout details' exercises (keys as the
 * workout details response names them). The player expands and relabels these objects in place, so
 * both kinds are Cloneable (shallow copies).
 */
public class SessionOverViewModel {

    /**
     * One station: a single exercise, or a circuit holding circuitExercises.
     */
    public static class Exercise implements Cloneable {
        @SerializedName("Id")
        private int id;
        @SerializedName("Name")
        private String name;
        @SerializedName("IsCircuit")
        private boolean isCircuit;
        /**
         * An int, not a boolean like isCircuit, so callers compare it with a number.
         */
        @SerializedName("IsSuperSet")
        private int isSuperSet;
        @SerializedName("SuperSetPosition")
        private int superSetPosition;
        @SerializedName("SetCount")
        private int setCount;
        @SerializedName("CircuitMinutes")
        private int circuitMinutes;
        /**
         * A String, so the goal is shown as given, with no numeric parsing here.
         */
        @SerializedName("ExerciseRepGoal")
        private String exerciseRepGoal;
        @SerializedName("RepsUnitText")
        private String repsUnitText;
        @SerializedName("RestComment")
        private String restComment;
        @SerializedName("Tips")
        private List<String> tips;
        /**
         * Exercise and Circuit both have a Middle key and a setter for it, so the value can be
         * rewritten after parsing; the new value belongs to that object only.
         */
        @SerializedName("Middle")
        private String middle;
        /**
         * Null when the key is absent or null in the JSON, so callers that loop over it must check
         * first.
         */
        @SerializedName("CircuitExercises")
        private List<Circuit> circuitExercises;
        // Position of this station in the list it was expanded from
        private String headerIndex;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getIsCircuit() {
            return isCircuit;
        }

        public int getIsSuperSet() {
            return isSuperSet;
        }

        public int getSuperSetPosition() {
            return superSetPosition;
        }

        public int getSetCount() {
            return setCount;
        }

        public int getCircuitMinutes() {
            return circuitMinutes;
        }

        public String getExerciseRepGoal() {
            return exerciseRepGoal;
        }

        public String getRepsUnitText() {
            return repsUnitText;
        }

        public void setRepsUnitText(String repsUnitText) {
            this.repsUnitText = repsUnitText;
        }

        public String getRestComment() {
            return restComment;
        }

        public List<String> getTips() {
            return tips;
        }

        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        /**
         * Returns the list itself, so changes made through it reach this object and every shallow
         * clone that shares it.
         */
        public List<Circuit> getCircuitExercises() {
            return circuitExercises;
        }

        /**
         * Gives this object its own list; after clone, this is how a copy stops sharing the
         * original's circuits.
         */
        public void setCircuitExercises(List<Circuit> circuitExercises) {
            this.circuitExercises = circuitExercises;
        }

        public String getHeaderIndex() {
            return headerIndex;
        }

        public void setHeaderIndex(String headerIndex) {
            this.headerIndex = headerIndex;
        }

        /**
         * Object.clone copies every field, so a clone can change its own strings while still
         * holding the same tips and circuitExercises lists. It cannot throw here because the class
         * is Cloneable, though callers still have to catch the checked exception.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * One exercise of a circuit.
     */
    public static class Circuit implements Cloneable {
        @SerializedName("ExerciseId")
        private int exerciseId;
        @SerializedName("ExerciseName")
        private String exerciseName;
        @SerializedName("IsSuperSet")
        private int isSuperSet;
        @SerializedName("SuperSetPosition")
        private int superSetPosition;
        @SerializedName("SetCount")
        private int setCount;
        @SerializedName("RepGoal")
        private String repGoal;
        @SerializedName("RepsUnitText")
        private String repsUnitText;
        @SerializedName("RestComment")
        private String restComment;
        /**
         * Equipments, Instructions, Tips and PhotoList are each null when their key is missing,
         * not empty lists.
         */
        @SerializedName("Equipments")
        private List<String> equipments;
        @SerializedName("Instructions")
        private List<String> instructions;
        @SerializedName("Tips")
        private List<String> tips;
        @SerializedName("PhotoList")
        private List<String> photoList;
        @SerializedName("Middle")
        private String middle;
        // Superset bracket: "f" first, "m" middle, "e" end
        private String group;
        // Letter label such as "a. "
        private String index;
        private int rank;

        public int getExerciseId() {
            return exerciseId;
        }

        public String getExerciseName() {
            return exerciseName;
        }

        public int getIsSuperSet() {
            return isSuperSet;
        }

        public int getSuperSetPosition() {
            return superSetPosition;
        }

        public int getSetCount() {
            return setCount;
        }

        public String getRepGoal() {
            return repGoal;
        }

        /**
         * Replacing repGoal on a clone leaves the original's value alone, since the string is
         * swapped, not changed.
         */
        public void setRepGoal(String repGoal) {
            this.repGoal = repGoal;
        }

        public String getRepsUnitText() {
            return repsUnitText;
        }

        public void setRepsUnitText(String repsUnitText) {
            this.repsUnitText = repsUnitText;
        }

        public String getRestComment() {
            return restComment;
        }

        public List<String> getEquipments() {
            return equipments;
        }

        public List<String> getInstructions() {
            return instructions;
        }

        public List<String> getTips() {
            return tips;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public String getMiddle() {
            return middle;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getIndex() {
            return index;
        }

        /**
         * Set per copy; a clone made before this call keeps the old label.
         */
        public void setIndex(String index) {
            this.index = index;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * Shallow like Exercise.clone: the four lists stay shared, while group, index, rank and
         * the other plain values can then be set per copy.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
