/*
 * Stands for Google Pay's com.google.android.gms.wallet.CreateWalletObjectsRequest
 * (play-services-wallet is not served by any registry here): the request to save one wallet object,
 * here a loyalty card.
 */
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    final LoyaltyWalletObject loyaltyWalletObject;

    public CreateWalletObjectsRequest(LoyaltyWalletObject loyaltyWalletObject) {
        this.loyaltyWalletObject = loyaltyWalletObject;
    }
}
