/*
 * A consent dialog with a title, message, two buttons, a tick image, and a sentence whose two
 * clickable spans open the user agreement and the privacy policy. The setters only store texts and
 * listeners, and onCreate reads them, so they must be called before the dialog is first shown.
 * Confirm reaches its listener only after the tick image has been toggled to selected, while
 * cancel notifies its listener and closes the dialog. Span taps return through onTextClicked,
 * which picks the agreement or privacy listener by the tapped words.
 */
package com.brabezo.carrier.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.utils.IconUtils;
import com.brabezo.carrier.utils.ToastUtil;

public class MyPrivacyDialog extends AlertDialog implements View.OnClickListener, MultiActionClickableSpan.OnTextClickedListener {

    private String title;
    private String message;
    private String confirm;
    private String cancel;
    /**
     * Toggled by taps on ivProtocol; it gates the confirm button.
     */
    private boolean isSelectedProtocol = false;


    private IOnConfirmListener confirmListener;
    private IOnCancelListener cancelListener;

    private TextView tv_title;
    private TextView tv_message;
    private TextView bt_confirm;
    private TextView bt_cancel;
    private MultiActionTextView mAgreementPrivacy;
    private ImageView ivProtocol;

    /**
     * Only stored; onCreate puts it into the title view if it is non-empty.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancel(String cancel, IOnCancelListener cancelListener) {
        this.cancel = cancel;
        this.cancelListener = cancelListener;
    }

    public void setConfirm(String confirm, IOnConfirmListener confirmListener) {
        this.confirm = confirm;
        this.confirmListener = confirmListener;
    }

    public MyPrivacyDialog(Context context) {
        super(context);
    }

    public MyPrivacyDialog(Context context, int themeId) {
        super(context, themeId);
    }

    public interface IOnConfirmListener {
        void onConfirm(MyPrivacyDialog dialog);
    }

    public interface IOnCancelListener {
        void onCancel(MyPrivacyDialog dialog);
    }

    // 用户协议监听
    private AgreementOnClickListener agreementListener;

    // 隐私条例
    private PrivacyOnClickListener privacyListener;

    public void setAgreementOnClickListener(AgreementOnClickListener listener) {
        agreementListener = listener;
    }

    public void setPrivacyOnClickListener(PrivacyOnClickListener listener) {
        privacyListener = listener;
    }

    public interface AgreementOnClickListener {
        void onAgreementClick(MyPrivacyDialog dialog);
    }

    public interface PrivacyOnClickListener {
        void onPrivacyClick(MyPrivacyDialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacypower);
        // A color of 0 is fully transparent, so the window draws nothing behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Display d = getWindow().getWindowManager().getDefaultDisplay();  // 获取屏幕
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        Point point = new Point();
        d.getSize(point);
        // The dialog is 85% of display width and 40% of display height, e.g. 1080 by 1920 gives
        // 918 by 768 pixels; the casts drop fractions.
        p.width = (int) (point.x * 0.85);
        p.height = (int) (point.y * 0.4);
        getWindow().setAttributes(p);     //设置生效


        tv_title = findViewById(R.id.dialogTitle_tv);
        tv_message = findViewById(R.id.dialogMessage_tv);
        bt_cancel = findViewById(R.id.negativeButton_tv);
        bt_confirm = findViewById(R.id.positiveButton_tv);
        mAgreementPrivacy = findViewById(R.id.mAgreementPrivacy);
        ivProtocol = findViewById(R.id.ivProtocol);


        //协议。隐私条例设置监听和颜色
        int spanColor = ContextCompat.getColor(getContext(), R.color.theme);
        int spanNormalTextColor = spanColor;

        // Character ranges are end-exclusive within the sentence set below: 5 to 9 covers 用户协议,
        // and 10 to 14 covers 隐私政策. Changing the sentence requires moving these indices.
        MultiActionClickableSpan span1 = new MultiActionClickableSpan(
                5, 9, spanNormalTextColor,
                true, true, this
        );
        MultiActionClickableSpan span2 = new MultiActionClickableSpan(
                10, 14, spanNormalTextColor,
                true, true, this
        );

        mAgreementPrivacy.setText("阅读且同意用户协议与隐私政策", span1, span2);
        mAgreementPrivacy.setOnClickListener(this);

        // Empty or null values leave the texts from the layout in place; the message goes into the
        // hint of tv_message.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tv_message.setHint(message);
        }
        if (!TextUtils.isEmpty(cancel)) {
            bt_cancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            bt_confirm.setText(confirm);
        }
        bt_confirm.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);


        ivProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the image to match it.
                isSelectedProtocol = !isSelectedProtocol;
                if (isSelectedProtocol) {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(getContext(), R.mipmap.p_select));
                } else {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(getContext(), R.mipmap.p_normal));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // mAgreementPrivacy also routes here but matches no case, so taps on its plain text do
        // nothing.
        switch (v.getId()) {
            case R.id.negativeButton_tv:
                if (cancelListener != null) {
                    cancelListener.onCancel(MyPrivacyDialog.this);
                }
                // The cancel listener runs before dismissal, so it still sees the dialog open.
                MyPrivacyDialog.this.dismiss();
                break;
            case R.id.positiveButton_tv:
                if (confirmListener != null) {
                    // Without a confirm listener, tapping confirm does nothing; with one, an
                    // unticked box shows a toast and returns. The dialog is never dismissed here,
                    // so closing it after consent is left to the listener.
                    if (!isSelectedProtocol) {
                        ToastUtil.showToastMessage(getContext(), "请查看勾选同意用户协议与隐私政策");
                        return;
                    }
                    confirmListener.onConfirm(MyPrivacyDialog.this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextClicked(View view, MultiActionClickableSpan span) {

        // The clicked span's start and end index into the view's current text to recover the
        // tapped words.
        String content = ((TextView) view).getText().toString();

        String text = content.substring(span.getStart(), span.getEnd());
        // Any span other than 用户协议 is treated as the privacy link.
        if (text.equals("用户协议")) {
            if (agreementListener != null) {
                agreementListener.onAgreementClick(this);
            }
        } else {
            if (privacyListener != null) {
                privacyListener.onPrivacyClick(this);
            }
        }

    }
}
