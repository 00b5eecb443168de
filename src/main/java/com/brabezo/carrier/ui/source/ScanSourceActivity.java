/*
 * Reads QR codes from the live camera or from a gallery image and opens a cargo-source detail
 * screen when the decoded text contains a fixed marker. The camera runs only between onStart and
 * onStop, and onDestroy releases the scanner. Results from both sources arrive through the
 * QRCodeView.Delegate callbacks. onScanQRCodeSuccess strips the marker and passes the rest to
 * setIntentDetail, which checks Constants.IS_AUTH and the stored VIP value before opening details.
 * A gallery pick comes back in onActivityResult, where parseUriToStringPath and getImagePath turn
 * the Uri into a file path for decodeQRCode.
 */
package com.brabezo.carrier.ui.source;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.constant.Constants;
import com.brabezo.carrier.ui.mine.AuthenticationChooseRoleActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.ToastUtil;

public class ScanSourceActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private static final String TAG = ScanSourceActivity.class.getSimpleName();

    /**
     * onActivityResult acts only on this request code and ignores any other.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private ZXingView mZXingView;
    private ImageView ivbackImg;
    private TextView chooseQR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_source);
        mZXingView = (ZXingView) findViewById(R.id.zxingview);
        // Registering the delegate routes decode results and camera errors to this activity's
        // callbacks.
        mZXingView.setDelegate(this);
        ivbackImg = (ImageView) findViewById(R.id.ivbackImg);
        chooseQR = (TextView) findViewById(R.id.choose_qrcde_from_gallery);
        chooseQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
            }
        });
        ivbackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opening the camera here and closing it in onStop keeps it held only while the screen is
        // visible; startSpotAndShowRect starts decoding and draws the scan frame.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner is released before the activity's own teardown.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "result:" + result);
        // An empty result skips the vibration and the marker check, but scanning is still
        // restarted below.
        if (!TextUtils.isEmpty(result)) {
            // A 200 ms pulse signals that some code was read.
            vibrate();
            Log.e("扫描结果===>", "result:" + result);

            // Only text containing the marker counts as a cargo source, and every occurrence of it
            // is removed; for example, the marker followed by ABC123 yields ABC123.
            if (result.contains("$织布鸟货源$")) {
                setIntentDetail(result.replace("$织布鸟货源$", ""));
            } else {
                ToastUtil.showToastMessage(ScanSourceActivity.this, "没有该货源详情");
            }

        }
        // Decoding is restarted after each result, so a rejected or empty scan leaves the camera
        // ready for the next code.
        mZXingView.startSpot();
    }

    private void setIntentDetail(String cargoSourceNo) {
        // Details open only when IS_AUTH is 3; a value of 0 offers the authentication dialog, and
        // any other value just shows a toast.
        if (Constants.IS_AUTH == 3) {
            final String result = StorageUtil.getVIP(this);
            // A stored VIP value of "0" blocks the detail screen, and equals() needs getVIP to
            // return a non-null string.
            if (result.equals("0")) {
                ToastUtil.showToastMessage(ScanSourceActivity.this, "请购买会员后查看详情");
            } else {
                Intent intent = new Intent(ScanSourceActivity.this, SourceDetailActivity.class);
                intent.putExtra("cargoSourceNo", cargoSourceNo);
                startActivity(intent);
                // Finishing removes the scanner from the back stack, so Back from the detail
                // screen skips it.
                ScanSourceActivity.this.finish();
            }
        } else {
            if (Constants.IS_AUTH == 0) {
                DialogMaterialUtil.getInstance().createMyCustomerDialog(ScanSourceActivity.this, false, R.style.DialogStyle, "提示", "您还未认证，认证后可以查看更多货源信息\n请先去认证", "取消", "确定");
                // The callback is set on the shared dialog instance after the dialog is created;
                // only the Object variant acts, opening role selection and closing this screen.
                DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {

                    @Override
                    public void onPositiveClick(Object object) {
                        startActivity(new Intent(ScanSourceActivity.this, AuthenticationChooseRoleActivity.class));
                        ScanSourceActivity.this.finish();
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });
            } else {
                ToastUtil.showToastMessage(ScanSourceActivity.this, "认证通过后才能查看");
            }
        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // A cancelled pick or a result without a Uri gives a null path, which leads to the
            // toast and return below; resultCode is not checked, so the code relies on data being
            // null on cancel.
            String picturePath = data == null || data.getData() == null
                    ? null : parseUriToStringPath(ScanSourceActivity.this, data.getData());
            if (TextUtils.isEmpty(picturePath)) {
                ToastUtil.showToastMessage(ScanSourceActivity.this, "请选择照片");
                return;
            }
            // Turning on detection before decodeQRCode makes the file's result arrive in
            // onScanQRCodeSuccess, the same callback the camera uses.
            mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
            Log.e("====>", picturePath);
            mZXingView.decodeQRCode(picturePath);

        }
    }

    /**
     * Resolves a picked image to a file path. Media documents look up by _ID, so "image:42"
     * becomes "_id=42". Download documents use a "raw:" path or a numeric id, and give null
     * otherwise. Other document authorities return null.
     */
    public static String parseUriToStringPath(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The document id is taken as type:id, and the part after the colon is used as the
                // media row id.
                String id = documentId.split(":")[1];
                // The id is joined into the selection text, so "image:42" is queried as _id=42.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (documentId.startsWith("raw:")) {
                    // Dropping the four-character prefix leaves the path itself, so
                    // "raw:/storage/a.jpg" becomes "/storage/a.jpg".
                    path = documentId.substring(4);
                } else {
                    try {
                        // Long.valueOf throws NumberFormatException on a non-numeric id; the catch
                        // logs it and leaves the path null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                        path = getImagePath(context, contentUri, null);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "unsupported download id: " + documentId);
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A content Uri that is not a document Uri is queried directly for its own row.
            path = getImagePath(context, uri, null);
        } else {
            // Other schemes, such as file Uris, take the path straight from the Uri.
            path = uri.getPath();
        }
        return path;
    }

    private static String getImagePath(Context context, Uri uri, String selection) {
        // A null projection returns all columns, and a null selection queries the row the Uri
        // points to.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        String path = null;
        if (cursor != null) {
            // Only the first matching row is read, and an empty cursor leaves the path null.
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(index);
            }
            // The cursor is closed whether or not it had a row.
            cursor.close();
        }
        return path;
    }

}
