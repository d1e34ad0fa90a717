/*
 * Reacts to a spinner selection of a re-associated account by copying four ids from that account
 * onto the statements fragment and then launching a statements load through the fragment's view
 * model. The fragment fields act as shared state: this listener writes them first and reads them
 * straight back to build the loader, so the load always uses the values just chosen, together with
 * the fragment's existing selectedAccFlexAccId.
 */
package com.zenrador.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import viewmodel.HistoricalStatementsViewModel;

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo;

import java.util.List;

import uf.j_2;

/**
 * Stores the ids of the selected account on the fragment and reloads its statements.
 */
public final class HistoricalStatementsAccountListener implements AdapterView.OnItemSelectedListener {
   public final List<ReAssociatedAccountsInfo> reAssociatedAccounts;
   public final HistoricalStatementsFragment statementsFragment;

   public HistoricalStatementsAccountListener(List<ReAssociatedAccountsInfo> accounts, HistoricalStatementsFragment fragment) {
      this.reAssociatedAccounts = accounts;
      this.statementsFragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      j_2.f(parent, "parent");
      j_2.f(view, "view");
      List<ReAssociatedAccountsInfo> accounts = this.reAssociatedAccounts;
      // With a null account list the selection does nothing and no load starts.
      if (accounts != null) {
         // The spinner position indexes the list directly, so selecting item 2 reads
         // accounts.get(2); a position past the end throws IndexOutOfBoundsException.
         ReAssociatedAccountsInfo info = accounts.get(position);
         String value = info.getTpaId();
         HistoricalStatementsFragment fragment = this.statementsFragment;
         fragment.startDate = value;
         value = info.getEmprId();
         fragment.endDate = value;
         value = info.getParticipantId();
         fragment.statementType = value;
         value = info.getFlexAcctId();
         fragment.statementYear = value;
         // This id is not touched by the listener, so it carries whatever value the fragment held
         // before the selection.
         String flexAccId = fragment.selectedAccFlexAccId;
         j_2.c(flexAccId);
         String startDate = fragment.startDate;
         j_2.c(startDate);
         String endDate = fragment.endDate;
         j_2.c(endDate);
         String statementType = fragment.statementType;
         j_2.c(statementType);
         value = fragment.statementYear;
         j_2.c(value);
         HistoricalStatementsViewModel viewModel = fragment.getStatementsViewModel();
         // The four fields go in the order they were written above: tpa, employer, participant
         // and flex account id of the selected account. Each selection launches a new load in the
         // view model's scope; the listener does not cancel or check an earlier load.
         viewModel.loadStatements(startDate, endDate, statementType, value);
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
      j_2.f(parent, "parent");
   }
}
