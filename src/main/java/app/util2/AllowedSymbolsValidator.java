/*
 * Passes text that ii.k_2.b0 accepts or that the given regex accepts. NotBlankCheck negates that
 * same b0 call, so blankness is left to that check.
 */
package app.util2;

public final class AllowedSymbolsValidator extends uf.k_2 implements tf.l_2 {
    public final kotlin.text.Regex regex;

    public AllowedSymbolsValidator(kotlin.text.Regex regex) {
        super(1);
        this.regex = regex;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        uf.j_2.f(value, "it");
        return ii.k_2.b0(value) || this.regex.matches(value);
    }
}
