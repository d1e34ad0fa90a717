/*
 * Guesses a DocumentType from a file name. It builds eleven key and type pairs: seven keys are
 * lowercase enum names, and four come from localized string resources for spreadsheets and Word
 * documents. It turns the pairs into a map and walks that map until a key passes the ii.k_2.Z test
 * against the name. The result is the matching type, or null when nothing matches or the name is
 * null.
 */
package app.account;

import android.content.Context;

import com.igoe.fismobile.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FileTypeResolver {

    public static final DocumentType findFileType(Context context, String fileName) {
        // The size 11 must equal the number of slots filled below, indexes 0 to 10. A missing slot
        // would leave a null pair.
        Pair[] pairArr = new Pair[11];
        DocumentType documentType = DocumentType.JPG;
        // Locale.ROOT keeps the lowercasing independent of the device locale, so JPEG always
        // becomes jpeg.
        String lowercase = documentType.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        pairArr[0] = new Pair<String, Object>(lowercase, documentType);


        DocumentType documentType2 = DocumentType.JPEG;
        String lowercase2 = documentType2.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        pairArr[1] = new Pair<String, Object>(lowercase2, documentType2);

        DocumentType documentType3 = DocumentType.PNG;
        String lowercase3 = documentType3.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        pairArr[2] = new Pair<String, Object>(lowercase3, documentType3);

        DocumentType documentType4 = DocumentType.TIF;
        String lowercase4 = documentType4.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        pairArr[3] = new Pair<String, Object>(lowercase4, documentType4);

        DocumentType documentType5 = DocumentType.TIFF;
        String lowercase5 = documentType5.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase5, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        pairArr[4] = new Pair<String, Object>(lowercase5, documentType5);

        DocumentType documentType6 = DocumentType.GIF;
        String lowercase6 = documentType6.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase6, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        pairArr[5] = new Pair<String, Object>(lowercase6, documentType6);

        DocumentType documentType7 = DocumentType.PDF;
        String lowercase7 = documentType7.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase7, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        pairArr[6] = new Pair<String, Object>(lowercase7, documentType7);

        // These four keys depend on the app's string resources, so they can differ by language.
        pairArr[7] = new Pair<String, Object>(context.getString(R.string.str_sheet), DocumentType.XLSX);
        pairArr[8] = new Pair<String, Object>(context.getString(R.string.str_excel), DocumentType.XLS);
        pairArr[9] = new Pair<String, Object>(context.getString(R.string.str_document), DocumentType.DOCX);
        pairArr[10] = new Pair<String, Object>(context.getString(R.string.str_ms_word), DocumentType.DOC);

        // The entries are later visited in this map's own iteration order.
        Map<String, DocumentType> destination = jf.g0_2.P(pairArr);

        Iterator<Map.Entry<String, DocumentType>> iterator = destination.entrySet().iterator();

        // первый ключ, найденный в имени файла, задаёт тип
        Map.Entry<String, DocumentType> entry = null;
        // This flag records whether a match was found.
        boolean returnValue = false;
        while(true) {
            if (!iterator.hasNext()) {
                break;
            } else {
                entry = iterator.next();
                // A null name never matches, so every entry is skipped and the method returns
                // null.
                if (fileName != null) {
                    boolean z = ii.k_2.Z(fileName, entry.getKey());
                    if (z) {
                        returnValue = true;
                        break;
                    }
                }

            }
        }



        // entry still holds the last visited entry when nothing matched, so the flag, not entry,
        // decides the result.
        return returnValue ? entry.getValue() : null;
    }
}
