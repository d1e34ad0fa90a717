/*
 * A titled section of the activity details screen: one map of label resource to value
 * (SingleDetails), or a list of such maps, one per line (ListDetails).
 */
package com.zenrador.fismobile.repository.model.accountactivity

sealed class DetailsSection {
    abstract val titleRes: Int
}

data class SingleDetails(
    override val titleRes: Int,
    val rows: Map<Int, String?>,
) : DetailsSection()

data class ListDetails(
    override val titleRes: Int,
    val rows: List<Map<Int, String?>>,
) : DetailsSection()
