/*
 * Opens a receipt file that a one-argument callback receives. The extension is taken from the file
 * name with o_2.G0, looked up in the platform MimeTypeMap, and then tested against the lowercase
 * names of DOC, DOCX, XLS and XLSX. A match sends the receipt image's decoded base64 content to
 * ViewExtensionsKt.openDocumentFromBytes with that type's code. Any other extension becomes a
 * FileProvider content URI, which is sent to the fragment's events as an OpenFileCommand.
 */
package app.receipt;

import android.net.Uri;
import android.os.Handler;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import app.account.DocumentType;

import app.clicklistener.OpenFileCommand;

import if_.b0_2;

import ii.o_2;

import java.io.File;
import java.util.Base64;
import java.util.Locale;

import tf.l_2;

import uf.j_2;
import uf.k_2;

import app.util2.ViewExtensionsKt;

public final class ReceiptFileHandler extends k_2 implements l_2 {

    public final ReceiptImage image;
    public final ClaimReceiptFragment fragment;

    public ReceiptFileHandler(ClaimReceiptFragment fragment, ReceiptImage receiptImage) {
        super(1);

        this.image = receiptImage;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        j_2.f(file, "file");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        j_2.e(name, "name");
        String extension = o_2.G0(name, '.', "");
        // getMimeTypeFromExtension returns null for an extension it does not know, and that null
        // is carried unchanged into the OpenFileCommand.
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(extension);
        // Office documents are opened from the decoded bytes, everything else through the file provider
        Locale locale = Locale.ROOT;
        DocumentType documentType = DocumentType.DOC;
        // Each test uses the enum name lowered with Locale.ROOT, so the result does not depend on
        // the device locale; when no test passes, documentType ends as null.
        if (!j_2.a(extension, documentType.name().toLowerCase(locale))) {
            documentType = DocumentType.DOCX;
            if (!j_2.a(extension, documentType.name().toLowerCase(locale))) {
                documentType = DocumentType.XLS;
                if (!j_2.a(extension, documentType.name().toLowerCase(locale))) {
                    documentType = DocumentType.XLSX;
                    if (!j_2.a(extension, documentType.name().toLowerCase(locale))) {
                        documentType = null;
                    }
                }
            }
        }
        ClaimReceiptFragment claimReceiptFragment = this.fragment;
        if (documentType != null) {
            String name2 = file.getName();
            j_2.e(name2, "file.name");
            String base64 = this.image.getBase64();
            Handler handler = ViewExtensionsKt.handler;
            // The bytes come from the image's base64 field, not from the file passed in; the basic
            // decoder throws IllegalArgumentException on characters outside the base64 alphabet,
            // such as line breaks.
            byte[] bytes = Base64.getDecoder().decode(base64);
            ViewExtensionsKt.openDocumentFromBytes(
                    name2,
                    bytes,
                    claimReceiptFragment.getContext(),
                    documentType.getCode()
            );
        } else {
            Uri uriB = FileProvider.getUriForFile(claimReceiptFragment.requireContext(), "com.igoe.fismobile", file);
            j_2.e(uriB, "uri");
            claimReceiptFragment.getEvents().send(
                    new OpenFileCommand(uriB, mimeTypeFromExtension)
            );
        }
        return b0_2.a;
    }
}
