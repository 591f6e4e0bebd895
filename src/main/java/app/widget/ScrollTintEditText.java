/*
 * EditText that shares vertical drags with its scrolling parent and tints its highlight, selection
 * handles and cursor. Scrollability is recomputed on measure and on every scroll. While the text
 * can scroll, touches stop the parent from intercepting. Reaching the top or bottom releases the
 * parent and cancels the rest of that gesture until the next ACTION_DOWN.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import android.text.TextWatcher;
import android.widget.EditText;

public abstract class ScrollTintEditText extends EditText {
    public int appliedTintColor;
    public int highlightColor;
    public boolean interceptTouch;
    public int maxScrollY;
    public TextWatcher textWatcher;
    public boolean textWatcherAdded;

    public ScrollTintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final boolean isScrollable() {
        int scrollY = getScrollY();
        int height = (getMeasuredHeight() - getCompoundPaddingTop()) - getCompoundPaddingBottom();
        Layout layout = getLayout();
        int contentHeight = layout.getHeight();
        int maxOffset = contentHeight - height;
        maxScrollY = maxOffset;
        if (maxOffset != 0) {
            // Also caches maxScrollY for onScrollChanged. With height 300 and paddings of 10 and
            // 10, the inner height is 280. Content of 500 gives a maximum of 220, so scrollY 0
            // counts as scrollable. Content of 200 gives -80, so scrollY 0 does not.
            return scrollY > 0 || scrollY < maxOffset - 1;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new gesture clears the flag, so the cancellation lasts only for the rest of the
            // gesture that hit an edge.
            interceptTouch = false;
        }
        if (interceptTouch) {
            // Changes the event itself to ACTION_CANCEL, so the text view ends its own touch
            // handling.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean scrollable;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollable = isScrollable();
    }

    @Override
    public final boolean onPreDraw() {
        boolean superResult = super.onPreDraw();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Alpha 51 is 20% of 255, so the highlight keeps the RGB of highlightColor at that
            // alpha.
            if (getHighlightColor() != Color.argb(51, Color.red(highlightColor), Color.green(highlightColor), Color.blue(highlightColor))) {
                setHighlightColor(Color.argb(51, Color.red(highlightColor), Color.green(highlightColor), Color.blue(highlightColor)));
            }
            // The handles and cursor are re-tinted with SRC_IN when highlightColor differs from
            // the last applied tint. If all four drawables are null, appliedTintColor stays
            // unchanged and the check repeats on the next frame.
            if (appliedTintColor == -1 || appliedTintColor != highlightColor) {
                Drawable left = getTextSelectHandleLeft();
                Drawable right = getTextSelectHandleRight();
                Drawable handle = getTextSelectHandle();
                Drawable cursor = getTextCursorDrawable();
                for (Drawable drawable : new Drawable[]{left, right, handle, cursor}) {
                    if (drawable != null) {
                        drawable.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
                        appliedTintColor = highlightColor;
                    }
                }
                setTextSelectHandleLeft(left);
                setTextSelectHandleRight(right);
                setTextSelectHandle(handle);
                setTextCursorDrawable(cursor);
            }
        }
        return superResult;
    }

    @Override
    public final void onScrollChanged(int horizontal, int vertical, int oldHorizontal, int oldVertical) {
        super.onScrollChanged(horizontal, vertical, oldHorizontal, oldVertical);
        scrollable = isScrollable();
        // At either edge, the parent may intercept again, and interceptTouch makes
        // dispatchTouchEvent cancel the remaining events of this gesture.
        if (vertical == maxScrollY || vertical == 0) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            interceptTouch = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean superResult = super.onTouchEvent(event);
        ViewParent parent = getParent();
        // Scrollable text keeps the parent from taking the drag unless an edge was already reached
        // in this gesture.
        if (scrollable) {
            if (!interceptTouch && parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else {
            if (parent == null) {
                return superResult;
            }
            parent.requestDisallowInterceptTouchEvent(false);
        }
        return superResult;
    }

    public void setMiuiStyleError(CharSequence error) {
        // A null or empty error resets the level to 0. Any other error sets level 404 and attaches
        // textWatcher once.
        if (TextUtils.isEmpty(error)) {
            getBackground().setLevel(0);
            return;
        }
        getBackground().setLevel(404);
        if (!textWatcherAdded) {
            textWatcherAdded = true;
            addTextChangedListener(textWatcher);
        }
    }
}
