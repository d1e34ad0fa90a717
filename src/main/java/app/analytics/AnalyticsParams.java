/*
 * Carries a transaction amount, id and status for an analytics event; both constructors pass null
 * for both superclass arguments.
 */
package app.analytics;

import runtime.Checks;

public final class AnalyticsParams extends AnalyticsParams2 {
	public final Double amount;
	public final String transactionId;
	public final String transactionStatus;

	/**
	 * Accepts null for every field, including the transaction id and status.
	 */
	public AnalyticsParams(Double amount, String transactionId, String transactionStatus) {
		super(null, null);
		this.amount = amount;
		this.transactionId = transactionId;
		this.transactionStatus = transactionStatus;
	}

	/**
	 * Differs from the other constructor only by argument order; this one rejects a null id or
	 * status, while the amount may still be null.
	 */
	public AnalyticsParams(String transactionId, Double amount, String transactionStatus) {
		super(null, null);
		Checks.checkNotNull(transactionId, "transactionId");
		Checks.checkNotNull(transactionStatus, "transactionStatus");
		this.transactionId = transactionId;
		this.amount = amount;
		this.transactionStatus = transactionStatus;
	}
}
