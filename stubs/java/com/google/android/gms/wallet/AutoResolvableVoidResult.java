/*
 * Stands for Google Pay's com.google.android.gms.wallet.AutoResolvableVoidResult (play-services-wallet
 * is not served by any registry here): the result of a wallet call that returns no data, such as
 * creating wallet objects. It adds nothing to the result intent.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class AutoResolvableVoidResult implements AutoResolvableResult {
    @Override
    public void putIntoIntent(Intent intent) {
    }
}
