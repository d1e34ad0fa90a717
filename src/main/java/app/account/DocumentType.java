/*
 * Lists document types, each tagged with an integer code. Several pairs share a code: XLS and
 * XLSX, JPG and JPEG, DOC and DOCX, TIF and TIFF.
 */
package app.account;

public enum DocumentType {

    PDF(8),

    XLS(32),

    XLSX(32),

    JPG(64),

    JPEG(64),

    GIF(128),

    DOC(2048),

    DOCX(2048),

    PNG(4096),

    TIFF(8192),

    TIF(8192),

    UNKNOWN(-1);

    public static final DocumentType.FileTypeCompanion Companion = new DocumentType.FileTypeCompanion();
    private final int code;

    public static final class FileTypeCompanion {

        /**
         * Scans the constants in declaration order and returns the first code match. For example,
         * 32 gives XLS, 64 gives JPG, 2048 gives DOC and 8192 gives TIFF. Null or an unknown code
         * gives UNKNOWN.
         */
        public static DocumentType fromCode(Integer num) {
            if (num == null) {
                return DocumentType.UNKNOWN;
            }
            DocumentType[] values = DocumentType.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                DocumentType documentType = values[i];
                if (documentType.getCode() == num.intValue()) {
                    if (documentType == null) {
                        documentType = DocumentType.UNKNOWN;
                    }
                    return documentType;
                }
                i++;
            }
            return DocumentType.UNKNOWN;
        }
    }

    DocumentType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
