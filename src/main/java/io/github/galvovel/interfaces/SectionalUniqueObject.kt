/*
 * Lets an item report its section of type K and a key identifying it.
 */
package io.github.galvovel.interfaces

interface SectionalUniqueObject<K> {
    fun getSection(): K
    fun getUniqueKey(): Any?
}
