/*
 * Builds and shows the app's pop-up dialogs through one shared instance. Each create method builds
 * a new CustomDialog from its own layout, fills in the texts, hands its buttons to the shared
 * click listener and shows the dialog. The listener picks its action from the clicked view's id.
 * It then calls the registered callback, either with no argument or with a value, and dismisses
 * the dialog. The dialog, context, callback, protocol flag and a few text views are fields that
 * every dialog shares. A later create call therefore replaces what an earlier one set, and the
 * callback should be registered before the user can click.
 */
package com.brabezo.carrier.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.WaybillBean;
import com.brabezo.carrier.view.CustomDialog;

public class DialogMaterialUtil {
    /**
     * Created lazily by getInstance; because all callers get this one object, the fields below are
     * shared by every dialog the app opens through it.
     */
    private static DialogMaterialUtil dialogMaterialUtil;
    /**
     * Holds only the most recently built dialog: every create method overwrites it, so showDialog
     * and dissDialog reach the latest dialog and lose the reference to any earlier one.
     */
    CustomDialog customDialog;
    TextView tvShowCustomerPhone;
    TextView tvTitle, tuContent;
    Context context;
    /**
     * Set through setOnPositiveClickCallBack and never cleared here, so a callback registered for
     * one dialog also receives clicks from later dialogs until it is replaced.
     */
    onPositiveClickCallBack positiveClickCallBack;
    /**
     * tvShowInviteRegisterContent is read by the listener when the copy button is pressed, so it
     * must come from the most recent createSendInvitedDialog call.
     */
    TextView tvShowTransactionPromptTitle, tvShowSourceOffTheShelfTitle, tvShowSourceOffTheShelfContent,
            tvShowInviteRegisterContent;
    /**
     * Checkbox state of the cancellation dialog: reset to true by createCancellationDialog,
     * flipped by its protocol icon, and read when its confirm view is clicked.
     */
    boolean isSelectedProtocol;


    /**
     * The no-argument method serves cancel, close and confirm clicks; the Object method receives a
     * value, which is the copied invite text, a fixed string, an empty string or a Boolean,
     * depending on the clicked view.
     */
    public interface onPositiveClickCallBack {
        void onPositiveClick();

        void onPositiveClick(Object message);
    }

    /**
     * The second null check inside the synchronized block stops two threads that both saw null
     * from each building their own instance.
     */
    public static DialogMaterialUtil getInstance() {
        if (dialogMaterialUtil == null) {
            synchronized (DialogMaterialUtil.class) {
                if (dialogMaterialUtil == null) {
                    dialogMaterialUtil = new DialogMaterialUtil();
                }
            }
        }
        return dialogMaterialUtil;
    }

    /**
     * @param context           上下文
     * @param cancelable        类型是否可以被取消
     * @param PHONEString       电话
     * @param leftString        左边按钮内容
     * @param rightString       右边按钮内容
     */
    public void createPassDialog(Context context, boolean cancelable, int themeId, String PHONEString, String
            leftString, String rightString) {
        // The context is kept in a field, but only the dialog built here uses it; the same steps
        // (build, set layout, size, outside-touch rule, fill views) open every create method
        // below.
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_contact_pas);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        tvShowCustomerPhone = view.findViewById(R.id.dialog_contact_customer_service_tvShowCustomerPhone);
        tvShowCustomerPhone.setText(PHONEString);
        TextView leftTv = view.findViewById(R.id.dialog_contact_customer_service_leftTv);
        leftTv.setText(leftString);
        TextView rightTv = view.findViewById(R.id.dialog_contact_customer_service_rightTv);
        rightTv.setText(rightString);
        // The close icon dismisses directly and skips the callback, unlike the two buttons below.
        ImageView ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        // Through the listener, the left id calls the no-argument callback, while the right id
        // calls the Object callback with a fixed string; both then dismiss.
        leftTv.setOnClickListener(listener);
        rightTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * @param context    上下文
     * @param cancelable 类型是否可以被取消
     * @param imgSource  图片
     */
    public void createPicExplainDialog(Context context, boolean cancelable, int themeId, String title, int
            imgSource, String rightString) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_pic_explain);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        // Reuses the contact layout's phone-number id to show the title here.
        tvShowCustomerPhone = view.findViewById(R.id.dialog_contact_customer_service_tvShowCustomerPhone);
        tvShowCustomerPhone.setText(title);
        ImageView showPic = view.findViewById(R.id.show_pic);
        showPic.setImageResource(imgSource);
        TextView rightTv = view.findViewById(R.id.dialog_contact_customer_service_rightTv);
        rightTv.setText(rightString);
        // This view has the same id as the contact dialog's right button, so a click sends the
        // fixed string to the callback and then dismisses.
        rightTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * @param context           上下文
     * @param cancelable        类型是否可以被取消
     */
    public void createCarTipsDialog(Context context, boolean cancelable, int themeId, String
            tipsString) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_car_tips);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        // The dialog always passes false to setIsCancelable, whatever the caller gives; the
        // cancelable argument reaches only setIsCanceledOnOutside.
        customDialog.setIsCancelable(false);
        View view = customDialog.getCustomView();
        TextView leftTv = view.findViewById(R.id.dialog_contact_customer_my_leftTv);
        TextView tvTips = view.findViewById(R.id.tvTips);
        tvTips.setText(tipsString);
        // The button uses the my-page left id, so the listener calls the no-argument callback and
        // then dismisses.
        leftTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * @param context           上下文
     * @param cancelable        类型是否可以被取消
     */
    public void createLoginTipsDialog(Context context, boolean cancelable, int themeId, String
            tipsString) {
        // Builds the same layout with the same settings and wiring as createCarTipsDialog; only
        // the method name differs.
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_car_tips);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        customDialog.setIsCancelable(false);
        View view = customDialog.getCustomView();
        TextView leftTv = view.findViewById(R.id.dialog_contact_customer_my_leftTv);
        TextView tvTips = view.findViewById(R.id.tvTips);
        tvTips.setText(tipsString);
        leftTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * @param context           上下文
     * @param cancelable        类型是否可以被取消
     * @param PHONEString       电话
     * @param leftString        左边按钮内容
     */
    public void createContactCustomerDialog(Context context, boolean cancelable, int themeId, String PHONEString,
                                            String leftString, String rightString) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_contact_customer_service);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        tvShowCustomerPhone = view.findViewById(R.id.dialog_contact_customer_service_tvShowCustomerPhone);
        tvShowCustomerPhone.setText(PHONEString);
        TextView leftTv = view.findViewById(R.id.dialog_contact_customer_service_leftTv);
        leftTv.setText(leftString);
        TextView rightTv = view.findViewById(R.id.dialog_contact_customer_service_rightTv);
        rightTv.setText(rightString);
        // Left gives the no-argument callback; right passes the fixed string, as in
        // createPassDialog.
        leftTv.setOnClickListener(listener);
        rightTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * @param context           上下文
     * @param cancelable        类型是否可以被取消
     * @param leftString        左边按钮内容
     */
    public void createMyCustomerDialog(final Context context, boolean cancelable, int themeId, String title, String
            content, String leftString, String rightString) {
        // Title and content views are stored in the shared tvTitle and tuContent fields, which the
        // next call to this method overwrites.
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_my_customer_service);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        tvTitle = view.findViewById(R.id.dialog_contact_customer_service_tvShowCustomerTitle);
        tvTitle.setText(title);
        tuContent = view.findViewById(R.id.dialog_contact_customer_service_tvShowCustomerContent);
        tuContent.setText(content);
        TextView leftTv = view.findViewById(R.id.dialog_contact_customer_my_leftTv);
        leftTv.setText(leftString);
        TextView rightTv = view.findViewById(R.id.dialog_contact_customer_my_rightTv);
        rightTv.setText(rightString);
        leftTv.setOnClickListener(listener);
        // The left id calls the no-argument callback; the right id calls onPositiveClick with an
        // empty string, which lets the caller tell the two apart.
        rightTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * 显示对话框
     */
    public void showDialog() {
        // Skips the call when no dialog has been built yet or when it is already on screen, so it
        // is harmless to call twice.
        if (customDialog != null && !customDialog.isShowing()) customDialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dissDialog() {
        // Acts only on the dialog held in customDialog, which is the most recently created one.
        if (customDialog != null && customDialog.isShowing()) customDialog.dismiss();
    }

    /**
     * A null argument is allowed; every listener branch checks for null before calling it.
     */
    public void setOnPositiveClickCallBack(onPositiveClickCallBack positiveClickCallBack) {
        this.positiveClickCallBack = positiveClickCallBack;
    }

    /**
     * 显示注册协议
     */
    public void createRegisterProtocolDialog(Context context, boolean cancelable, int themeId, String
            title, String content) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_register_protocol);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        TextView tvRegisterProtocolTitle = view.findViewById(R.id.dialog_register_protocol_tvRegisterProtocolTitle);
        // An empty title or content leaves whatever text the layout already holds.
        if (!StringUtils.isEmpty(title)) {
            tvRegisterProtocolTitle.setText(title);
        }
        TextView tvShowContent = view.findViewById(R.id.dialog_register_protocol_tvShowContent);
        if (!StringUtils.isEmpty(content)) {
            tvShowContent.setText(content);
        }
        ImageView tvIvClose = view.findViewById(R.id.dialog_register_protocol_ivClose);
        // The close icon's listener branch only dismisses the dialog; no callback is called.
        tvIvClose.setOnClickListener(listener);
        showDialog();
    }

    /**
     * @param context    上下文
     * @param cancelable 类型是否可以被取消
     * @param content             内容
     */
    public void createCancellationDialog(final Context context, boolean cancelable, int
            themeId, String content) {
        // The flag is reset on every opening. On the first tap of the icon it becomes false and
        // the normal icon is shown.
        isSelectedProtocol = true;
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_cancellation);
        customDialog.setDialogWidth(4, 5);
        customDialog.setDialogHeight(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        ImageView ivProtocol = view.findViewById(R.id.ivProtocol);
        TextView tvCancellationContent = view.findViewById(R.id.tvCancellationContent);
        tvCancellationContent.setText(content);
        ivProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag first, then shows the selected or normal bitmap to match its new
                // value.
                isSelectedProtocol = !isSelectedProtocol;
                if (isSelectedProtocol) {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(context, R.mipmap
                            .register_protocol_selected));
                } else {
                    ivProtocol.setImageBitmap(IconUtils.getDevIconBitmapByResId(context, R.mipmap
                            .register_protocol_normal));
                }
            }
        });
        TextView tvCancellatio = view.findViewById(R.id.tvCancellatio);
        // When pressed with the flag true, it calls onPositiveClick(true) and dismisses; with the
        // flag false it calls onPositiveClick(false) and the dialog stays open.
        tvCancellatio.setOnClickListener(listener);
        showDialog();
    }

    /**
     * @param context    上下文
     * @param cancelable 类型是否可以被取消
     * @param content             内容
     */
    public void createMemberDialog(final Context context, boolean cancelable, int
            themeId, String content) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_member);
        customDialog.setDialogWidth(4, 5);
        customDialog.setDialogHeight(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        TextView tvMemberContent = view.findViewById(R.id.tvMemberContent);
        tvMemberContent.setText(content);
        TextView tvDo = view.findViewById(R.id.tvDo);
        // The action view's listener branch only dismisses; no callback is called.
        tvDo.setOnClickListener(listener);
        showDialog();
    }


    /**
     * @param context    上下文
     * @param cancelable 类型是否可以被取消
     * @param title              标题
     * @param content               内容
     */
    public void createUpdateDataSuccessDialog(Context context, boolean cancelable, int
            themeId, String title, String content) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_update_data_success);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        // These locals hide the tvTitle field, so this dialog leaves the field as it was.
        TextView tvTitle = view.findViewById(R.id.dialog_update_data_success_tvShowTitle);
        TextView tvContent = view.findViewById(R.id.dialog_update_data_success_tvShowContent);
        tvTitle.setText(title);
        // An empty content is made INVISIBLE, not GONE, so the text keeps its space in the layout.
        if (!StringUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.INVISIBLE);
        }
        // No view is given the listener here, so the dialog closes only through the cancel rules
        // set below or a call to dissDialog. Those rules are applied after show, and
        // setIsCanceledOnOutside is set a second time with the same value.
        showDialog();
        customDialog.setIsCancelable(cancelable);
        customDialog.setIsCanceledOnOutside(cancelable);
    }

    /**
     * @param context    上下文
     * @param cancelable 类型是否可以被取消
     * @param title              标题
     * @param content           内容
     * @param rightString        右边按钮内容
     */
    public void createUpdateDataSuccessDialogSure(Context context, boolean cancelable, int
            themeId, String title, String content, String rightString) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_update_data_success_sure);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        TextView tvTitle = view.findViewById(R.id.dialog_update_data_success_tvShowTitle);
        TextView tvContent = view.findViewById(R.id.dialog_update_data_success_tvShowContent);
        tvTitle.setText(title);
        if (!StringUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.INVISIBLE);
        }
        TextView rightTv = view.findViewById(R.id.dialog_contact_customer_service_rightTv);
        rightTv.setText(rightString);
        // The button shares the contact dialog's right id, so a click sends the fixed string to
        // the callback and then dismisses.
        rightTv.setOnClickListener(listener);
        showDialog();
        customDialog.setIsCancelable(cancelable);
        customDialog.setIsCanceledOnOutside(cancelable);
    }

    /**
     * 下架货源的dialog
     */
    public void createSourceOffTheShelfDialog(Context context, boolean cancelable, int
            themeId, String leftString, String rightString, String title, String
            content) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_source_off_the_shelf);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        tvShowSourceOffTheShelfTitle = view.findViewById(R.id.dialog_source_off_the_shelf_tvTitle);
        tvShowSourceOffTheShelfContent = view.findViewById(R.id.dialog_source_off_the_shelf_tvShowContent);
        ImageView ivTransactionPrompt = view.findViewById(R.id.dialog_source_off_the_shelf_ivTransactionPrompt);
        // An empty title hides both the title and its icon with GONE, so neither takes up space;
        // an empty content is hidden the same way.
        if (!StringUtils.isEmpty(title)) {
            ivTransactionPrompt.setVisibility(View.VISIBLE);
            tvShowSourceOffTheShelfTitle.setVisibility(View.VISIBLE);
            tvShowSourceOffTheShelfTitle.setText(title);
        } else {
            tvShowSourceOffTheShelfTitle.setVisibility(View.GONE);
            ivTransactionPrompt.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(content)) {
            tvShowSourceOffTheShelfContent.setVisibility(View.VISIBLE);
            tvShowSourceOffTheShelfContent.setText(content);
        } else {
            tvShowSourceOffTheShelfContent.setVisibility(View.GONE);
        }
        TextView leftTv = view.findViewById(R.id.dialog_source_off_the_shelf_leftTv);
        leftTv.setText(leftString);
        TextView rightTv = view.findViewById(R.id.dialog_source_off_the_shelf_rightTv);
        rightTv.setText(rightString);
        // The left id calls the callback and then dismisses. The right id dismisses first, so a
        // dialog that the callback opens is not closed by that same click.
        leftTv.setOnClickListener(listener);
        rightTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * 成交后的dialog提示
     */
    public void createSourceTransactionDialog(Context context, boolean cancelable, int
            themeId, String leftString, String rightString, String title) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_source_transaction);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        // Stored in the field that createWayBillShipmentDialog also writes, so the later call
        // wins.
        tvShowTransactionPromptTitle = view.findViewById(R.id.dialog_source_transaction_tvTitle);
        tvShowTransactionPromptTitle.setText(title);
        TextView leftTv = view.findViewById(R.id.dialog_source_transaction_leftTv);
        leftTv.setText(leftString);
        TextView rightTv = view.findViewById(R.id.dialog_source_transaction_rightTv);
        rightTv.setText(rightString);
        leftTv.setOnClickListener(listener);
        rightTv.setOnClickListener(listener);
        showDialog();
    }

    /**
     * 成交后的 确认发货dialog提示
     */
    public void createWayBillShipmentDialog(Context context, boolean cancelable, int
            themeId, String leftString, String rightString, String title, Object
                                                    o) {
        // A null or non-WaybillBean argument leaves waybillBean null, and the driver name, phone
        // and vehicle views keep their layout text.
        WaybillBean waybillBean = null;
        if (o instanceof WaybillBean) {
            waybillBean = (WaybillBean) o;
        }
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_waybill_shipment);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        tvShowTransactionPromptTitle = view.findViewById(R.id.dialog_source_transaction_tvTitle);
        tvShowTransactionPromptTitle.setText(title);
        TextView leftTv = view.findViewById(R.id.dialog_waybill_shipment_leftTv);
        leftTv.setText(leftString);
        TextView rightTv = view.findViewById(R.id.dialog_waybill_shipment_rightTv);
        rightTv.setText(rightString);
        leftTv.setOnClickListener(listener);
        rightTv.setOnClickListener(listener);
        TextView tvDirverName = view.findViewById(R.id.dialog_waybill_shipment_tvShowDriverName);
        // Despite its name, this view is filled with the vehicle number from the bean.
        TextView tvIdCard = view.findViewById(R.id.dialog_waybill_shipment_tvShowCarNo);
        TextView tvPhone = view.findViewById(R.id.dialog_waybill_shipment_tvShowPhone);
        if (waybillBean != null) {
            tvDirverName.setText(waybillBean.dirverName);
            tvPhone.setText(waybillBean.driverPhone);
            tvIdCard.setText(waybillBean.vehicleNo);
        }
        showDialog();
    }

    /**
     * 发送邀请dialog
     */
    public void createSendInvitedDialog(Context context, boolean cancelable, int
            themeId, String content) {
        this.context = context;
        customDialog = new CustomDialog(context, themeId);
        customDialog.setResLayoutId(R.layout.dialog_send_invited);
        customDialog.setDialogWidth(3, 4);
        customDialog.setIsCanceledOnOutside(cancelable);
        View view = customDialog.getCustomView();
        TextView tvCopyBtn = view.findViewById(R.id.activity_add_dirver_tvCopyBtn);
        tvShowInviteRegisterContent = view.findViewById(R.id.activity_add_dirver_tvShowInviteRegisterContent);
        // An empty content keeps the layout's own invite text, which is what the copy button then
        // passes on.
        if (!StringUtils.isEmpty(content)) {
            tvShowInviteRegisterContent.setText(content);
        }
        ImageView ivClose = view.findViewById(R.id.dialog_send_invited_ivClose);
        // The close icon calls the no-argument callback; the copy button passes the trimmed invite
        // text. Both then dismiss.
        ivClose.setOnClickListener(listener);
        tvCopyBtn.setOnClickListener(listener);
        showDialog();
    }

    /**
     * One listener serves every dialog, so the action depends only on the id of the clicked view,
     * not on which dialog is open. Views that share an id in different layouts behave the same
     * way.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Reads the text view stored by the last createSendInvitedDialog and trims it
                // before handing it over.
                case R.id.activity_add_dirver_tvCopyBtn://文本拷贝
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick(tvShowInviteRegisterContent.getText().toString().trim());
                    }
                    dissDialog();
                    break;
                case R.id.dialog_send_invited_ivClose://发送邀请关闭
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick();
                    }
                    dissDialog();
                    break;
                case R.id.dialog_register_protocol_ivClose://注册协议关闭
                    dissDialog();
                    break;
                case R.id.dialog_contact_customer_service_leftTv://左边取消
                case R.id.dialog_source_off_the_shelf_leftTv:
                case R.id.dialog_source_transaction_leftTv:
                case R.id.dialog_waybill_shipment_leftTv:
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick();
                    }
                    dissDialog();
                    break;
                // Besides the contact and pass dialogs, the picture-explain and
                // update-success-confirm dialogs reach this branch because their buttons use the
                // same id.
                case R.id.dialog_contact_customer_service_rightTv://跳转拨号键盘
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick("000-00000000");
                    }
                    dissDialog();
                    break;
                case R.id.dialog_source_off_the_shelf_rightTv:
                    dissDialog();
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick();
                    }
                    break;
                case R.id.dialog_source_transaction_rightTv:
                    dissDialog();
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick();
                    }
                    break;
                case R.id.dialog_waybill_shipment_rightTv:
                    dissDialog();
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick();
                    }
                    break;
                // The car-tips and login-tips buttons use this id too, so their single button also
                // calls the no-argument callback.
                case R.id.dialog_contact_customer_my_leftTv://我的页面左边
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick();
                    }
                    dissDialog();
                    break;
                case R.id.dialog_contact_customer_my_rightTv:
                    if (positiveClickCallBack != null) {
                        positiveClickCallBack.onPositiveClick("");
                    }
                    dissDialog();
                    break;
                case R.id.tvCancellatio:
                    // Reports the checkbox state either way, but closes the dialog only when the
                    // flag is true.
                    if (isSelectedProtocol) {
                        if (positiveClickCallBack != null) {
                            positiveClickCallBack.onPositiveClick(true);
                        }
                        dissDialog();
                    } else {
                        if (positiveClickCallBack != null) {
                            positiveClickCallBack.onPositiveClick(false);
                        }
                    }

                    break;
                // Closes the member dialog without calling the callback.
                case R.id.tvDo:
                    dissDialog();
                    break;

            }
        }
    };


}
