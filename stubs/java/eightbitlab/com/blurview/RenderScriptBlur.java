/*
 * Stands for BlurView's eightbitlab.com.blurview.RenderScriptBlur (not served by any registry
 * here): the RenderScript blur algorithm. Only the constructor is called.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
