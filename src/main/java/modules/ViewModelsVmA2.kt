/*
 * Koin definitions of the account activity, transaction and receipt view models that no
 * definition piece builds (AccountActivityViewModelDefinition builds AccountActivityAllViewModel).
 * The transaction list is made for one account: parametersOf(account, actionStatus).
 */
package modules

import app.claim.ReceiptViewModel
import app.transaction.viewmodel.TransactionDetailViewModel
import app.transaction.viewmodel.TransactionListViewModel
import app.viewmodel.PermissionViewModel
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import receiptupload.ReceiptUploadViewModel
import viewmodel.accountactivity.AccountActivityActionViewModel
import viewmodel.accountactivity.TransactionsViewModel

val viewModelsVmA2 = module {
    viewModel { AccountActivityActionViewModel(get(), get()) }
    viewModel { TransactionsViewModel(get()) }
    viewModel { TransactionDetailViewModel(get(), get()) }
    viewModel { (account: Account) -> TransactionListViewModel(get(), account) }
    viewModel { ReceiptViewModel(androidApplication() as SmartHsaApplication, get()) }
    viewModel { ReceiptUploadViewModel(get()) }
    viewModel { PermissionViewModel(androidApplication()) }
}
