/*
 * Stands for BlurView's eightbitlab.com.blurview.BlurAlgorithm (not served by any registry here):
 * the way a BlurView blurs what lies under it. The stand-in draws no blur, so it has no members.
 */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
