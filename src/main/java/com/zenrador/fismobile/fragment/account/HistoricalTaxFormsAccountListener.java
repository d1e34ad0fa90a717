/*
 * Reacts to a spinner selection of a re-associated account by writing four ids from that account
 * into the tax-forms fragment, then launching a tax-forms load on the fragment's view model. The
 * fragment fields are written first and then read back as loader arguments, so a selection always
 * loads with the values it just stored, alongside the fragment's previously held
 * selectedAccountId.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import app.viewmodel.opportunity.TaxFormViewModel;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo;

import java.util.List;

import uf.j_2;

/**
 * Stores the ids of the selected account on the fragment and reloads its tax forms.
 */
public final class HistoricalTaxFormsAccountListener implements AdapterView.OnItemSelectedListener {
   public final List<ReAssociatedAccountsInfo> reAssociatedAccounts;
   public final HistoricalTaxFormsFragment taxFormsFragment;

   public HistoricalTaxFormsAccountListener(List<ReAssociatedAccountsInfo> accounts, HistoricalTaxFormsFragment fragment) {
      this.reAssociatedAccounts = accounts;
      this.taxFormsFragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      j_2.f(parent, "parent");
      j_2.f(view, "view");
      List<ReAssociatedAccountsInfo> accounts = this.reAssociatedAccounts;
      // A null list turns every selection into a no-op.
      if (accounts != null) {
         // position is used as a plain index, for example position 0 reads the first account; an
         // index outside the list throws IndexOutOfBoundsException.
         ReAssociatedAccountsInfo info = accounts.get(position);
         String value = info.getTpaId();
         HistoricalTaxFormsFragment fragment = this.taxFormsFragment;
         fragment.taxFormType = value;
         value = info.getEmprId();
         fragment.taxFormYear = value;
         value = info.getParticipantId();
         fragment.clientId = value;
         value = info.getFlexAcctId();
         fragment.userId = value;
         // selectedAccountId is read as is; only the four fields below change on selection.
         String accountId = fragment.selectedAccountId;
         j_2.c(accountId);
         String taxFormType = fragment.taxFormType;
         j_2.c(taxFormType);
         String taxFormYear = fragment.taxFormYear;
         j_2.c(taxFormYear);
         String clientId = fragment.clientId;
         j_2.c(clientId);
         String userId = fragment.userId;
         j_2.c(userId);
         TaxFormViewModel viewModel = fragment.getTaxFormsViewModel();
         // Each selection launches a new load in the view model's scope with the four ids just
         // stored; an earlier load is not cancelled.
         viewModel.loadReAssociatedTaxForms(taxFormType, taxFormYear, clientId, userId);
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
      j_2.f(parent, "parent");
   }
}
