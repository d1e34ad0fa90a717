/*
 * An R8-merged class in Gson's package. Its members stand for kotlin-stdlib statics under the
 * short names R8 gave them (TuplesKt, ComparisonsKt, CollectionsKt, MathKt, ByteStreamsKt,
 * CharsKt). One member is the app's own small helper that R8 merged in: b, the display text of
 * an amount.
 */
package com.google.gson.internal;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.math.MathKt;
import kotlin.text.CharsKt;

public final class a_2 {
    private a_2() {
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> A(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(vararg elements); callers pass the array. */
    public static <T> List<T> B(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOfNotNull(vararg elements); callers pass the array. */
    public static <T> List<T> C(T[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** CollectionsKt.listOfNotNull(element). */
    public static <T> List<T> D(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** CollectionsKt.arrayListOf(vararg elements); callers pass the array. */
    public static <T> ArrayList<T> F(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.optimizeReadOnlyList. */
    public static <T> List<T> G(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    /** MathKt.roundToInt(double). */
    public static int L(double value) {
        return MathKt.roundToInt(value);
    }

    /** MathKt.roundToInt(float). */
    public static int M(float value) {
        return MathKt.roundToInt(value);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void Q() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CharsKt.titlecase(char, Locale). */
    public static String R(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    /** TuplesKt.to(first, second). */
    public static <A, B> Pair<A, B> S(A first, B second) {
        return TuplesKt.to(first, second);
    }

    /** ComparisonsKt.compareValues. */
    public static <T extends Comparable<?>> int k(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** ByteStreamsKt.copyTo(input, output, bufferSize). */
    public static long l(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** CollectionsKt.getLastIndex. */
    public static <T> int s(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** CharsKt.isWhitespace. */
    public static boolean z(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** App helper: an amount as US currency text ("$1,234.50"); null stays null. */
    public static String b(Double amount) {
        return amount != null ? NumberFormat.getCurrencyInstance(Locale.US).format(amount.doubleValue()) : null;
    }
}
