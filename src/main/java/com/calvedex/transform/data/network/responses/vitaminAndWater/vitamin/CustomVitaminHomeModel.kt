/*
 * Mutable holder for two VitaminLists slots, vitaminFirst and vitaminSecond, plus a private
 * showPlus flag that starts false. Each value can be read and written through paired accessors
 * whose names differ only in the case of the letter after get or set, and both spellings touch the
 * same backing field.
 */
package com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin

class CustomVitaminHomeModel {

    @JvmField var vitaminFirst: VitaminLists?=null

    @JvmField var vitaminSecond: VitaminLists?=null

    private var showPlus: Boolean = false

    fun getvitaminFirst(): VitaminLists? {
        return vitaminFirst
    }

    fun getVitaminFirst(): VitaminLists? {
        return vitaminFirst
    }

    fun setVitaminFirst(VitaminFirst: VitaminLists?) {
        this.vitaminFirst = VitaminFirst
    }

    fun setvitaminFirst(vitaminFirst: VitaminLists?) {
        this.vitaminFirst = vitaminFirst
    }

    fun getvitaminSecond(): VitaminLists? {
        return vitaminSecond
    }

    fun getVitaminSecond(): VitaminLists? {
        return vitaminSecond
    }

    fun setVitaminSecond(VitaminSecond: VitaminLists?) {
        this.vitaminSecond = VitaminSecond
    }

    fun setvitaminSecond(vitaminSecond: VitaminLists?) {
        this.vitaminSecond = vitaminSecond
    }

    fun getshowPlus(): Boolean? {
        return showPlus
    }

    fun getShowPlus(): Boolean {
        return showPlus
    }

    fun setShowPlus(ShowPlus: Boolean) {
        this.showPlus = ShowPlus
    }

    /**
     * A null argument fails at !! with a NullPointerException before the assignment, so showPlus
     * keeps its old value.
     */
    fun setshowPlus(showPlus: Boolean?) {
        this.showPlus = showPlus!!
    }


}
