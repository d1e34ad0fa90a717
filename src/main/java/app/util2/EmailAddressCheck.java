package app.util2;

import android.util.Patterns;

public final class EmailAddressCheck extends uf.k_2 implements tf.l_2 {
    public static final EmailAddressCheck INSTANCE = new EmailAddressCheck();

    public EmailAddressCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        uf.j_2.f(value, "it");
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
