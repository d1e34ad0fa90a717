/*
 * Pairs a non-null Android Context with a SingleLiveEvent of String values created fresh for each
 * holder.
 */
package app.viewmodel.user;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.util2.SingleLiveEvent;

public final class ContextMessageHolder {

	public final Context context;
	public final SingleLiveEvent<String> messages;

	public ContextMessageHolder(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		this.messages = new SingleLiveEvent<>();
	}
}
