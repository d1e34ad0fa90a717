/*
 * Bar codes as the camera's bar code scanner reports them to the app's listeners: the scanner's
 * own Barcode type, carrying a raw value.
 */
package start;

import com.google.mlkit.vision.barcode.Barcode;

import java.lang.reflect.Proxy;

final class Barcodes {
    private Barcodes() {
    }

    /** A product (EAN-13) bar code with this raw value. */
    static Barcode product(String rawValue) throws Exception {
        // The scanner fills a Barcode from its internal result interface; this one answers the value.
        Class<?> source = Class.forName("com.google.mlkit.vision.barcode.internal.zzj");
        Object values = Proxy.newProxyInstance(source.getClassLoader(), new Class<?>[]{source}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "zzc":
                case "zze":
                    return rawValue;
                case "zzf":
                    return Barcode.FORMAT_EAN_13;
                case "zzg":
                    return Barcode.TYPE_PRODUCT;
                case "toString":
                    return "Barcode " + rawValue;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    return null;
            }
        });
        return Barcode.class.getConstructor(source).newInstance(values);
    }
}
