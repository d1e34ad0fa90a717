/*
 * Receipts of transactions and activity items through the transactions gateway: a receipt's file
 * and uploading one.
 */
package app.login

import com.zenrador.fismobile.api.sma_service.ApiTransactionsServiceGateway

class ReceiptService(val gateway: ApiTransactionsServiceGateway)
