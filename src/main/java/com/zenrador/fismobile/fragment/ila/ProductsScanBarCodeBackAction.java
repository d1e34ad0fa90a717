/*
 * Moves the held bar code scan fragment up one navigation level whenever it is invoked, ignoring
 * the value passed in.
 */
package com.zenrador.fismobile.fragment.ila;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class ProductsScanBarCodeBackAction extends k_2 implements l_2 {
   public final ProductsScanBarCodeFragment $fragment;

   public ProductsScanBarCodeBackAction(ProductsScanBarCodeFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ViewExtensionsKt.navigateUp(this.$fragment);
      return b0_2.a;
   }
}
