/*
 * Wraps a single value, either an Account, a String or a LinkedHashMap, as analytics parameters.
 */
package app.analytics;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;

public final class ValueParams extends AnalyticsParams2 {
	/**
	 * Typed Object, so which of the three kinds it holds can only be told from its runtime type.
	 */
	public final Object value;

	/**
	 * Only this constructor passes a non-null first superclass argument, the fixed text "details".
	 */
	public ValueParams(Account card, AnalyticsScreen screen) {
		super("details", screen);
		this.value = card;
	}

	public ValueParams(String value, AnalyticsScreen analyticsScreen) {
		super(null, analyticsScreen);
		this.value = value;
	}

	public ValueParams(LinkedHashMap params) {
		super(null, null);
		this.value = params;
	}
}
