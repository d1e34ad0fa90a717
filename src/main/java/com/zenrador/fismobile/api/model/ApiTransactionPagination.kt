/*
 * Holds one page of transactions with its paging counts; every field, including the item list, may
 * be null.
 */
package com.zenrador.fismobile.api.model

data class ApiTransactionPagination(val Items: List<ApiTransaction>?,
                                    val PageNumber: Int?,
                                    val PageSize: Int?,
                                    val TotalCount: Int?,
                                    val TotalPages: Int?)
