/* Stand-in for Android-PickerView (com.bigkoo.pickerview) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 选择器的全部配置，由 Builder 填写，PickerView 读取。
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** 自定义布局；0 表示使用默认的标题栏（取消 / 确定）。 */
    public int layoutRes;
    public CustomListener customListener;
    /** 非对话框模式下选择器加到这个 ViewGroup 里；为 null 时以对话框显示。 */
    public ViewGroup decorView;

    /** 年、月、日、时、分、秒 各列是否显示。 */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public int[] xOffset = new int[6];
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean isCenterLabel = true;
    public boolean cyclic = false;

    public int option1;
    public int option2;
    public int option3;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    /**
     * In this stub, only the builders write dividerColor and textColorOut; no picker view reads
     * them.
     */
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    /** 滚轮文字大小，单位 sp。 */
    public int textSizeContent = 18;
    public boolean cancelable = true;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
