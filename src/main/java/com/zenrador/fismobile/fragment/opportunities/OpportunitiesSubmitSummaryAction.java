/*
 * Logs an OPPORTUNITIES_SUBMIT_SUMMARY analytics event through the base activity's tracker,
 * carrying the count and score of the summary captured at construction.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.analytics.AnalyticsEvents;
import app.analytics.OpportunityEventData;

import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import if_.b0_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class OpportunitiesSubmitSummaryAction extends k_2 implements tf.a_2 {
   public final OpportunitiesFragment $fragment;
   public final OpportunitySummary $summary;

   public OpportunitiesSubmitSummaryAction(OpportunitiesFragment fragment, OpportunitySummary summary) {
      super(0);
      this.$fragment = fragment;
      this.$summary = summary;
   }

   @Override
   public final Object invoke() {
      OpportunitySummary summary = this.$summary;
      // With a null summary, both count and score are sent as null, and the third value is always
      // null. For example, count 5 and score 40 are boxed and sent as 5 and 40.
      ViewExtensionsKt.requireBaseActivity(this.$fragment).getPermissionViewModel()
            .logEvent(AnalyticsEvents.OPPORTUNITIES_SUBMIT_SUMMARY,
            new OpportunityEventData(summary != null ? Integer.valueOf(summary.getCount()) : null,
            summary != null ? Integer.valueOf(summary.getScore()) : null, null, 12));
      return b0_2.a;
   }
}
