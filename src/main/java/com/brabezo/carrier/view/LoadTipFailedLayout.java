/*
 * A frame layout that switches between four arrangements of its children, chosen by an integer
 * state: a loading indicator, a failure text, an empty-state image or text, or fully hidden.
 * onFinishInflate looks up the children from the inflated XML, captures the default failure and
 * empty texts, and then enters the progress state. setState and the setters that touch child views
 * therefore depend on inflation having finished. setState sets the visibility of the layout and
 * its children and stops the dot animation that setLoadText builds for the loading tip, while the
 * failure and empty text setters only store strings that setState later writes into the shared
 * failure TextView.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.view.circularprogressbar.CircularProgressBar;
import com.brabezo.carrier.view.span.JumpingBeans;

/**
 * 该控件是显示加载状态的布局
 */
public class LoadTipFailedLayout extends FrameLayout {
    /**
     * 加载状态
     */
    public static final int STATE_PROGRESS = 0x0;
    /**
     * 加载失败状态
     */
    public static final int STATE_FAILED = 0x1;
    /**
     * 加载成功,不显示该控件
     */
    public static final int STATE_FINISH = 0x2;
    /**
     * 暂无状态
     */
    public static final int STATE_NORMAL = 0x3;
    /**
     * 当前状态
     */
    private int state = STATE_PROGRESS;
    /**
     * 圆形进度条
     */
    private CircularProgressBar circularProgressBar;
    /**
     * 加载失败文字
     */
    private TextView txtLoadFailed;
    /**
     * 加载失败文本
     */
    private CharSequence strFailed;
    /**
     * 暂无文本
     */
    private CharSequence strNormal;
    /**
     * 加载布局
     */
    private View layoutLoad;
    /**
     * 暂无图片
     */
    private ImageView imgNormal;
    /**
     * 加载进度文本
     */
    private TextView txtLoadTip;

    /**
     * 跳动的点实体类
     */
    private JumpingBeans jumpingBeans;

    public LoadTipFailedLayout(Context context) {
        super(context);
    }

    public LoadTipFailedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadTipFailedLayout(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child lookups must run here rather than in the constructors, because the children
        // only exist once the XML under this layout has been inflated.
        layoutLoad = findViewById(R.id.layout_load);
        circularProgressBar = (CircularProgressBar) findViewById(R.id.progressbar_circular);
        txtLoadFailed = (TextView) findViewById(R.id.txt_load_failed);
        // The text declared in the layout becomes the default failure message until setFailedText
        // replaces it.
        strFailed = txtLoadFailed.getText();
        strNormal = getContext().getResources().getString(R.string.since_help_list_not_has_data);
        imgNormal = (ImageView) findViewById(R.id.img_normal);
        txtLoadTip = (TextView) findViewById(R.id.txt_load_tip);
        // Starts in the progress state, matching the field's initial value, so the loader is
        // visible right after inflation.
        setState(STATE_PROGRESS);
    }

    /**
     * 获取状态
     *
     * @return 当前状态
     */
    public int getState() {
        return state;
    }

    /**
     * 设置状态
     *
     * @param state 0x0,0x1,0x2,0x3
     */
    public void setState(int state) {
        // The state is stored before the switch, so getState returns any value passed, including
        // one outside the four constants, for which no visibility changes at all.
        this.state = state;
        switch (state) {
            case STATE_PROGRESS:// 正在加载
                setVisibility(View.VISIBLE);
                txtLoadFailed.setVisibility(View.INVISIBLE);
                layoutLoad.setVisibility(View.VISIBLE);
                imgNormal.setVisibility(View.GONE);
                break;
            case STATE_FAILED:// 加载失败状态
                setVisibility(View.VISIBLE);
                txtLoadFailed.setVisibility(View.VISIBLE);
                layoutLoad.setVisibility(View.INVISIBLE);
                // The failure and empty states share txtLoadFailed, so its text is rewritten on
                // every entry into either state.
                txtLoadFailed.setText(strFailed);
                imgNormal.setVisibility(View.GONE);
                // jumpingBeans stays null until setLoadText has been called with non-empty text,
                // hence the null check before stopping it.
                if (jumpingBeans != null) {
                    jumpingBeans.stopJumping();
                }
                break;
            case STATE_FINISH:// 加载成功 不显示布局
                txtLoadFailed.setVisibility(View.INVISIBLE);
                layoutLoad.setVisibility(View.INVISIBLE);
                // GONE hides the whole layout and frees its space in the parent; the next state
                // set will make it visible again.
                setVisibility(View.GONE);
                imgNormal.setVisibility(View.GONE);
                if (jumpingBeans != null) {
                    jumpingBeans.stopJumping();
                }
                break;
            case STATE_NORMAL:
                setVisibility(View.VISIBLE);
                layoutLoad.setVisibility(View.INVISIBLE);

                // With a drawable set through setNorMalDrawable, only the image shows and the
                // empty text is loaded but hidden; without a drawable, the text shows instead.
                if (imgNormal.getDrawable() != null) {
                    txtLoadFailed.setVisibility(View.GONE);
                    txtLoadFailed.setText(strNormal);
                    imgNormal.setVisibility(View.VISIBLE);
                } else {
                    txtLoadFailed.setVisibility(View.VISIBLE);
                    txtLoadFailed.setText(strNormal);
                    imgNormal.setVisibility(View.GONE);
                }

                if (jumpingBeans != null) {
                    jumpingBeans.stopJumping();
                }
                break;

        }
    }

    /**
     * 设置圆形进度条颜色
     *
     * @param color 颜色
     */
    public void setCpbColor(int color) {
        circularProgressBar.setCpbColor(color);
    }

    /**
     * 设置加载失败文本
     *
     * @param strLoadFailed 文本资源id
     */
    public void setFailedText(int strLoadFailed) {
        // Only stored; the visible text changes on the next setState(STATE_FAILED).
        strFailed = getContext().getString(strLoadFailed);
    }

    /**
     * 设置加载文本
     *
     * @param strLoadText 文本资源id
     */
    public void setLoadText(int strLoadText) {
        setLoadText(getContext().getString(strLoadText));
    }

    /**
     * 设置加载文本
     *
     * @param strLoadText 文本字符串
     */
    public void setLoadText(String strLoadText) {
        txtLoadTip.setText(strLoadText);
        // An empty text, as judged by StringUtils.isEmpty, stops any running dot animation;
        // otherwise a new JumpingBeans is built that appends animated dots to txtLoadTip.
        if (StringUtils.isEmpty(strLoadText)) {
            if (jumpingBeans != null) {
                jumpingBeans.stopJumping();
            }
        } else {
            jumpingBeans =
                    new JumpingBeans.Builder().appendJumpingDots(txtLoadTip).build();
        }
    }

    /**
     * 设置无数据文本
     *
     * @param strNormal 文本资源id
     */
    public void setNormalText(int strNormal) {
        // Only stored; the text appears on the next setState(STATE_NORMAL).
        this.strNormal = getContext().getString(strNormal);
    }

    /**
     * 设置文本颜色
     *
     * @param color 颜色
     */
    public void setTextColor(int color) {
        txtLoadFailed.setTextColor(color);
        txtLoadTip.setTextColor(color);
    }

    /**
     * 设置文本大小
     *
     * @param unit 尺寸单位
     * @param size 大小
     */
    public void setTextSize(int unit, int size) {
        txtLoadFailed.setTextSize(unit, size);
    }

    /**
     * 设置暂无图片
     *
     * @param srcId 图片资源id
     */
    public void setNorMalDrawable(int srcId) {
        try {
            // If loading the resource throws, the error is swallowed after a garbage-collection
            // request, and the image keeps whatever drawable it had, which then decides the
            // STATE_NORMAL layout.
            imgNormal.setImageResource(srcId);
        } catch (Throwable e) {
            System.gc();
        }

    }

    /**
     * 设置重新加载点击监听
     *
     * @param l 监听器
     */
    public void setRestartOnClickListener(OnClickListener l) {
        // The same listener serves both the image and the failure text, so a tap on either
        // triggers it; whichever of this and setOnNormalClickListener runs last decides the
        // image's listener.
        imgNormal.setOnClickListener(l);
        txtLoadFailed.setOnClickListener(l);
    }

    /**
     * 设置暂无图片点击监听
     */
    public void setOnNormalClickListener(OnClickListener l) {
        imgNormal.setOnClickListener(l);
    }
}
