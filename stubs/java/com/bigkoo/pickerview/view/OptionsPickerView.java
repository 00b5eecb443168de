/* Stand-in for Android-PickerView (com.bigkoo.pickerview) (not served by Maven Central): only the members this app calls, written from its callers. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器：一列选项滚轮，确认时把选中的下标交给 OnOptionsSelectListener。
 * 选项文字取 String.valueOf(item)。
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private final NumberPicker wheel1;
    private List<T> options1Items = new ArrayList<>();

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LinearLayout holder = initPanel("optionspicker", this);
        wheel1 = newWheel();
        wheel1.setWrapSelectorWheel(pickerOptions.cyclic);
        holder.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        setPicker(options1Items);
    }

    /** 设置第一列的数据，选中 setSelectOptions 给出的下标。 */
    public void setPicker(List<T> optionsItems) {
        options1Items = optionsItems == null ? new ArrayList<T>() : optionsItems;
        int count = options1Items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(options1Items.get(i));
        }
        wheel1.setDisplayedValues(null);
        wheel1.setMinValue(0);
        wheel1.setMaxValue(texts.length - 1);
        wheel1.setDisplayedValues(texts);
        wheel1.setValue(Math.max(0, Math.min(mPickerOptions.option1, texts.length - 1)));
    }

    /** 把滚轮上选中的下标交给 OnOptionsSelectListener；没有选项时不回调。 */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && !options1Items.isEmpty()) {
            // This stub has only one column, so options2 and options3 are always 0. The real view
            // can fill up to three linked columns.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), 0, 0, clickView);
        }
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }
}
