/*
 * Stands for kotlin.collections.EmptyList under the short name that R8 gave it; j is the empty
 * list (EmptyList.INSTANCE). Written in Kotlin so that Kotlin callers get a List<Nothing> and Java
 * callers a raw List, as with the library's own object.
 */
package jf

object w_2 {
    @JvmField
    val j: List<Nothing> = emptyList()
}
