/* Stand-in for BasePopup (razerdp, the 1.x API this app is written against; the served 3.x has another API):
   only the members this app calls, written from its callers. */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final View popupView;
    private int gravity = Gravity.NO_GRAVITY;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The content view is made here, so subclasses can use it right after super(...). */
    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        popupView = onCreatePopupView();
        popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    public View getClickToDismissView() {
        return null;
    }

    protected Animation initShowAnimation() {
        return null;
    }

    protected Animation initExitAnimation() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    /** The content view made by onCreatePopupView. */
    public View getPopupWindowView() {
        return popupView;
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Full screen covers the status bar too; otherwise the popup stays inside the activity's content. */
    public void setPopupWindowFullScreen(boolean fullScreen) {
        popupWindow.setClippingEnabled(!fullScreen);
    }

    /** Shows the popup over the activity's window, at the set gravity. */
    public void showPopupWindow() {
        View root = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(root, gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : gravity, 0, 0);
        animateIn();
    }

    /** Shows the popup below the anchor view. */
    public void showPopupWindow(View anchor) {
        popupWindow.showAsDropDown(anchor);
        animateIn();
    }

    private void animateIn() {
        View animaView = initAnimaView();
        Animation animation = initShowAnimation();
        if (animaView != null && animation != null) {
            animaView.startAnimation(animation);
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    protected Animation getDefaultAlphaAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    protected Animation getDefaultAlphaAnimation(boolean in) {
        AlphaAnimation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        animation.setDuration(300);
        return animation;
    }

    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, fromY,
                Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(duration);
        return animation;
    }
}
