/*
 * Immutable request for a file pick: the accepted MIME types and whether more than one file may be
 * chosen, compared by value.
 */
package app.clicklistener;

import java.util.List;

import runtime.Checks;

public final class ChooseFileParams {

    public final boolean allowMultiply;
    public final List<String> mimeTypes;

    public ChooseFileParams(boolean allowMultiply, List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
        this.allowMultiply = allowMultiply;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ChooseFileParams)) return  false;
        ChooseFileParams chooseFileParams = (ChooseFileParams) other;
        if(!Checks.areEqual(this.mimeTypes, chooseFileParams.mimeTypes)) return false;
        else return this.allowMultiply == chooseFileParams.allowMultiply;
    }

    @Override
    public final int hashCode() {
        // mimeTypes must be non-null here, even though equals accepts null through
        // Checks.areEqual. For example, an empty list (hash 1) with allowMultiply true hashes to 1
        // * 31 + 1 = 32.
        int result = this.mimeTypes.hashCode();
        return result * 31 + (this.allowMultiply ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ActivityChooseFileParams(mimeTypes=" + this.mimeTypes + ", allowMultiply=" + this.allowMultiply + ')';
    }
}
