/*
 * Builds a bottom-anchored, full-width dialog whose body is a vertical stack of buttons created at
 * run time. Callers queue buttons on the Builder in display order, each with a label, a
 * text-appearance style and a click listener. They then call create(), which inflates the layout,
 * turns each queued entry into a Button and places dividers between the buttons. Entry order
 * matters: the last entry is set off by a taller divider, so a cancel button has to be added last.
 */
package com.brabezo.carrier.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brabezo.carrier.R;
import com.brabezo.carrier.utils.PixAndDpCast;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义多选对话框
 */
public class MultipleOptionDialog extends Dialog {
    public MultipleOptionDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the queued entries and the divider color. The dialog field is overwritten by each
     * create() call, and every click handler passes that field's current value on to its listener.
     */
    public static class Builder {
        private Context context;
        private MultipleOptionDialog dialog;
        private List<ButtonItem> buttonList;
        private int dividerColor;

        /**
         * One queued button: its label, its text-appearance style resource and the listener run
         * when it is tapped.
         */
        class ButtonItem {
            String buttonText;
            int resId;
            DialogInterface.OnClickListener button1ClickListener;
        }

        public Builder(Context context) {
            this.context = context;
            // The divider color is resolved once here and shared by every divider that create()
            // adds.
            this.dividerColor = context.getResources().getColor(R.color.color_F4F4F4);
            this.buttonList = new ArrayList<ButtonItem>();
        }

        public Builder addButton(String buttonText, int resId, DialogInterface.OnClickListener button1ClickListener) {
            ButtonItem item = new ButtonItem();
            item.buttonText = buttonText;
            item.resId = resId;
            item.button1ClickListener = button1ClickListener;
            buttonList.add(item);
            return this;
        }

        /**
         * Same as the three-argument form, but uses R.style.dialogTextStyle as the text
         * appearance.
         */
        public Builder addButton(String buttonText, DialogInterface.OnClickListener button1ClickListener) {
            ButtonItem item = new ButtonItem();
            item.buttonText = buttonText;
            item.resId = R.style.dialogTextStyle;
            item.button1ClickListener = button1ClickListener;
            buttonList.add(item);
            return this;
        }

        /**
         * 添加取消按钮
         */
        public Builder addCancelButton(String buttonText, int resId, DialogInterface.OnClickListener button1ClickListener) {
            // Stored exactly like addButton, so the button sits under the taller divider only if
            // nothing is added after it.
            ButtonItem item = new ButtonItem();
            item.buttonText = buttonText;
            item.resId = resId;
            item.button1ClickListener = button1ClickListener;
            buttonList.add(item);
            return this;
        }

        /**
         * 添加取消按钮
         */
        public Builder addCancelButton(String buttonText, DialogInterface.OnClickListener button1ClickListener) {
            ButtonItem item = new ButtonItem();
            item.buttonText = buttonText;
            item.resId = R.style.dialogTextStyle;
            item.button1ClickListener = button1ClickListener;
            buttonList.add(item);
            return this;
        }



        public MultipleOptionDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            dialog = new MultipleOptionDialog(context, R.style.commonDialog);
            final View layout = inflater.inflate(R.layout.common_dialog_mutiple_option_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout lLayoutButton = (LinearLayout) layout.findViewById(R.id.buttonLayout_ll);
            // Divider rule for n entries: a 1px line after each entry whose index is below n-2, a
            // 10dp gap after index n-2, and nothing after the last. With 3 entries this gives
            // button0, 1px, button1, 10dp, button2; with 2 entries there is only the 10dp gap;
            // with 1 entry there is no divider.
            for(int i = 0; i < buttonList.size(); i++) {
                ButtonItem item = buttonList.get(i);
                Button button = new Button(context);
                button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                button.setTextAppearance(context, item.resId);
                button.setGravity(Gravity.CENTER);
                // The button is attached before its divider so that the divider follows it in the
                // vertical layout.
                lLayoutButton.addView(button);
                button.setBackgroundResource(R.drawable.background_transparent);
                if (i < buttonList.size() - 2) {
                    View divider = new View(context);
                    divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    divider.setBackgroundColor(dividerColor);
                    lLayoutButton.addView(divider);
                }
                // thicker divider before the last (cancel) button
                if (i == buttonList.size() - 2) {
                    View divider = new View(context);
                    divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixAndDpCast.dip2px(context, 10)));
                    divider.setBackgroundColor(dividerColor);
                    lLayoutButton.addView(divider);
                }
                button.setText(item.buttonText);
                // The dialog is not dismissed here. Every entry's listener gets the dialog and
                // BUTTON_NEUTRAL, so it must dismiss the dialog itself if needed.
                button.setOnClickListener(v -> item.button1ClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }

            Window mWindow = dialog.getWindow();
            // Removing the decor padding and matching the parent width let the content span the
            // screen from edge to edge at the bottom.
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            mWindow.setGravity(Gravity.BOTTOM);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(lp);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
