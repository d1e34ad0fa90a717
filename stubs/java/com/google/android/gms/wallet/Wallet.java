/*
 * Stands for Google Pay's com.google.android.gms.wallet.Wallet (play-services-wallet is not served by
 * any registry here): the entry point that makes the wallet clients, with their options. Only the
 * wallet objects client is declared.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private Wallet() {
    }

    public static WalletObjectsClient getWalletObjectsClient(Activity activity, WalletOptions options) {
        return new WalletObjectsClient();
    }

    public static final class WalletOptions {
        private WalletOptions() {
        }

        public static final class Builder {
            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
