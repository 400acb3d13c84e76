package io.github.galvovel.interfaces

/**
 * Items grouped by section; uniqueKey may be null.
 */
interface SectionalUniqueObject<K> {
    val section: K
    val uniqueKey: Any?
}
