/*
 * Logs an OPPORTUNITIES_RECORD_SUMMARY analytics event through the base activity's tracker,
 * carrying the count and score of the summary captured at construction.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.analytics.AnalyticsEvents;
import app.analytics.OpportunityEventData;

import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import if_.b0_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class OpportunitiesRecordSummaryAction extends k_2 implements tf.a_2 {
   public final OpportunitiesFragment $fragment;
   public final OpportunitySummary $summary;

   public OpportunitiesRecordSummaryAction(OpportunitiesFragment fragment, OpportunitySummary summary) {
      super(0);
      this.$fragment = fragment;
      this.$summary = summary;
   }

   @Override
   public final Object invoke() {
      OpportunitySummary summary = this.$summary;
      // A null summary sends null for both count and score rather than failing, and the third
      // value is always null. For example, a summary with count 3 and score 80 sends 3 and 80.
      ViewExtensionsKt.requireBaseActivity(this.$fragment).getPermissionViewModel()
            .logEvent(AnalyticsEvents.OPPORTUNITIES_RECORD_SUMMARY,
            new OpportunityEventData(summary != null ? Integer.valueOf(summary.getCount()) : null,
            summary != null ? Integer.valueOf(summary.getScore()) : null, null, 12));
      return b0_2.a;
   }
}
