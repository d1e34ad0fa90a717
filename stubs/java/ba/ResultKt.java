/*
 * Stands for kotlin.ResultKt under a half-cleaned name.
 */
package ba;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
