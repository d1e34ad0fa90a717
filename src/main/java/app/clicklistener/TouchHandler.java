/*
 * Routes touch events by type to one of four targets. With 0 it drags a view of ActivityMain,
 * shows a remove target during the drag and opens chat on a plain tap. With 1 and 2 it notifies
 * AccountsFragment or HomeFragment and lets the event pass on. With any other value it focuses a
 * ConfirmationCodeEditView's input. Drag state lives in ActivityMain fields written on ACTION_DOWN
 * and read by the MOVE and UP events of the same gesture.
 */
package app.clicklistener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountsFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.view.ConfirmationCodeEditView;
import com.igoe.fismobile.R;

import java.util.regex.Pattern;

import binding.MainBinding;
import runtime.Checks;
import app.util2.ViewExtensionsKt;

public final class TouchHandler implements View.OnTouchListener {
    /**
     * Chooses the onTouch branch and the class target is cast to; a mismatched pair throws
     * ClassCastException on the first touch.
     */
    public final int type;
    public final Object target;

    public TouchHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean consumed = true;
        switch (this.type) {
            case 0:
                ActivityMain mainActivity = (ActivityMain) this.target;
                Checks.checkNotNull(mainActivity, "this$0");
                Integer actionCode = event != null ? Integer.valueOf(event.getAction()) : null;
                // ACTION_DOWN (0) starts a gesture. Dragging is reset, and the raw start point,
                // the view's position and the offset between them are stored on the activity for
                // the MOVE and UP events that follow.
                if (actionCode != null && actionCode == 0) {
                    mainActivity.isDragging = false;
                    mainActivity.touchStartX = event.getRawX();
                    mainActivity.touchStartY = event.getRawY();
                    mainActivity.initialX = v.getX();
                    mainActivity.initialY = v.getY();
                    // Offset example: a view at x 100 touched at raw x 130 stores -30. A later
                    // touch at raw x 200 then places the view at 170, keeping the finger on the
                    // same spot of the view.
                    mainActivity.dragOffsetX = v.getX() - event.getRawX();
                    mainActivity.dragOffsetY = v.getY() - event.getRawY();
                } else if (actionCode != null && actionCode == 2) {
                    float dx = event.getRawX() - mainActivity.touchStartX;
                    float dy = event.getRawY() - mainActivity.touchStartY;
                    if (Math.abs(dx) > mainActivity.getTouchSlop() || Math.abs(dy) > mainActivity.getTouchSlop()) {
                        mainActivity.isDragging = true;
                        MainBinding binding = mainActivity.getBinding();
                        View imageView = binding != null ? binding.removeTargetView : null;
                        if (imageView != null) {
                            imageView.setVisibility(0);
                        }
                    }
                    float x = event.getRawX() + mainActivity.dragOffsetX;
                    float y = event.getRawY() + mainActivity.dragOffsetY;
                    if (v != null) {
                        ViewPropertyAnimator animator = v.animate();
                        if (animator != null) {
                            ViewPropertyAnimator animatorX = animator.x(x);
                            if (animatorX != null) {
                                ViewPropertyAnimator animatorY = animatorX.y(y);
                                if (animatorY != null) {
                                    // Zero duration makes the view jump to the finger on each move
                                    // event instead of animating behind it.
                                    ViewPropertyAnimator animatorDuration = animatorY.setDuration(0L);
                                    if (animatorDuration != null) {
                                        animatorDuration.start();
                                    }
                                }
                            }
                        }
                    }
                    // Reaching the button also marks a drag and hides the chat hint with INVISIBLE
                    // (4), which keeps its layout space. The early return when the hint is missing
                    // still reports the event as consumed.
                    if (mainActivity.isTouchNearButton(event.getRawX(), event.getRawY())) {
                        mainActivity.isDragging = true;
                        MainBinding binding2 = mainActivity.getBinding();
                        View imageView2 = binding2 != null ? binding2.removeTargetView : null;
                        if (imageView2 != null) {
                            imageView2.setVisibility(0);
                        }
                        MainBinding binding3 = mainActivity.getBinding();
                        if (binding3 != null) {
                            View chatHint = binding3.chatHintView;
                            if (chatHint == null) {
                                return true;
                            }
                            chatHint.setVisibility(4);
                        }
                    }
                } else if (actionCode != null && actionCode == 1) {
                    // ACTION_UP (1): after a drag, the remove target is hidden, and a release near
                    // the button glides the view back to its ACTION_DOWN position over 200 ms. A
                    // release that never became a drag is a tap and opens chat_fragment.
                    if (mainActivity.isDragging) {
                        MainBinding binding4 = mainActivity.getBinding();
                        View removeTarget = binding4 != null ? binding4.removeTargetView : null;
                        if (removeTarget != null) {
                            removeTarget.setVisibility(4);
                        }
                        if (mainActivity.isTouchNearButton(event.getRawX(), event.getRawY())) {
                            ViewPropertyAnimator viewPropertyAnimator = v.animate();
                            if (viewPropertyAnimator != null) {
                                ViewPropertyAnimator viewPropertyAnimatorX = viewPropertyAnimator.x(mainActivity.initialX);
                                if (viewPropertyAnimatorX != null) {
                                    ViewPropertyAnimator viewPropertyAnimatorY = viewPropertyAnimatorX.y(mainActivity.initialY);
                                    if (viewPropertyAnimatorY != null) {
                                        ViewPropertyAnimator viewPropertyAnimatorDuration = viewPropertyAnimatorY.setDuration(200L);
                                        if (viewPropertyAnimatorDuration != null) {
                                            viewPropertyAnimatorDuration.start();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        BaseFragment.Companion.navigateIfNew(mainActivity, R.id.chat_fragment, null, true, null);
                        MainBinding binding5 = mainActivity.getBinding();
                        View imageView3 = binding5 != null ? binding5.chatHintView : null;
                        if (imageView3 != null) {
                            imageView3.setVisibility(4);
                        }
                    }
                } else {
                    // Any other action, such as ACTION_CANCEL, and a null event are reported as
                    // not consumed.
                    return false;
                }
                return consumed;
            case 1:
                AccountsFragment accountsFragment = (AccountsFragment) this.target;
                Checks.checkNotNull(accountsFragment, "this$0");
                accountsFragment.updateFabVisibility();
                // Returns false, so the touch still reaches the view's normal handling after
                // updateFabVisibility runs.
                return false;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int homeRequestCode = HomeFragment.REQUEST_CODE;
                Checks.checkNotNull(homeFragment, "this$0");
                homeFragment.onContentTouched();
                // Also returns false: onContentTouched only observes the touch and does not
                // consume it.
                return false;
            default:
                ConfirmationCodeEditView confirmationCodeEditView = (ConfirmationCodeEditView) this.target;
                Pattern pattern = ConfirmationCodeEditView.CODE_PATTERN;
                Checks.checkNotNull(confirmationCodeEditView, "this$0");
                // event must be non-null here. Focus and the soft keyboard are requested only on
                // release, but true is returned for every action, so the view never handles the
                // touch itself.
                if (event.getAction() == 1) {
                    View view = confirmationCodeEditView.inputView;
                    view.requestFocus();
                    ViewExtensionsKt.getBaseActivity(view).showSoftwareKeyboard(view);
                }
                return true;
        }
    }
}
