/*
 * Holds the state of the make-contribution form as observable fields for data binding. Two fields
 * are derived from the others. canSubmit is true only when an account and a date are set and the
 * amount passes validation. withdrawalAccountList holds the selected account's active external
 * bank accounts. Each one passes its source observables to the constructor, so bound views are
 * notified to re-read it when those sources change.
 */
package com.zenrador.fismobile.repository.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.account.getActiveExternalBankAccounts
import app.util2.ValidatedField as ValidatedObservable
import app.util2.RangeValidator as ValidatedValue

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration

import org.threeten.bp.LocalDate

data class MakeContribution (
            var account: ObservableField<Account> = ObservableField(),
            var contributionDate: ObservableField<LocalDate> = ObservableField(),
            var contributionYear: PendingContributionYearEnumeration = PendingContributionYearEnumeration.CURRENT_YEAR,
            val contributionAmount: ValidatedObservable<Double> = ValidatedObservable(arrayListOf(ValidatedValue(1.00, true, null)), null),
            var accountSelectionEnabled : Boolean = true,
            val withdrawalAccount: ObservableField<ExternalBankAccountInfo> = ObservableField(),
            val canSubmit : ObservableBoolean = object : ObservableBoolean(account, contributionDate, contributionAmount.value)
            {
                /**
                 * get() is recomputed on every read and never returns the stored value, so calling
                 * set() on canSubmit does not change what readers see.
                 */
                override fun get() = account.get() != null && contributionDate.get() != null && contributionAmount.isValid()
            },

            val withdrawalAccountList: ObservableField<List<ExternalBankAccountInfo>> = object : ObservableField<List<ExternalBankAccountInfo>>(account)
            {
                // Returns null when no account is selected, because the safe call stops there. The
                // list is rebuilt on every read.
                override fun get() = account.get()?.getActiveExternalBankAccounts()
            },
            val hasPriorYearContribution : ObservableBoolean = ObservableBoolean(true)
        )
