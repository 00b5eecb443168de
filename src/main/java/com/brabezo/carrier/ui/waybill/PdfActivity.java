/*
 * Shows a document image, decoded from the base64 data string in WaybillDetailActivity.PDF_BASE64,
 * in a zoomable view, and saves it as a PNG in the public pictures directory when the right text
 * in the title bar is tapped. The "type" intent extra picks the title: "1" gives the pickup-order
 * title and any other value gives the contract title. The decoded bitmap is kept in a field so the
 * save handler can compress it.
 */
package com.brabezo.carrier.ui.waybill;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

public class PdfActivity<T> extends BaseActivity {
    @BindView(R.id.common_title_main_rightTv)
    TextView rightTv;
    @BindView(R.id.photo_view)
    PhotoView photo_view;
    /**
     * Null when decoding failed; the save handler then does nothing.
     */
    private Bitmap decodedByte;

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        setRightTextColor(getResources().getColor(R.color.color_333333));
        setRightVisible("下载");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("查看提货单");

        // The "type" extra is required, because its value is compared directly.
        if (getIntent().getStringExtra("type").equals("1")) {
            setTitleShow("查看提货单");
        } else {
            setTitleShow("查看合同");
        }
        // The string is split on commas and the second part is decoded, as with a data URI; for
        // example, "data:image/png;base64,AAAA" yields "AAAA".
        byte[] decodedString = Base64.decode(WaybillDetailActivity.PDF_BASE64.split(",")[1],
                Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        photo_view.setImageBitmap(decodedByte);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.common_title_main_rightTv) {
            if (decodedByte != null) {
                // Any failure here shows a failure toast instead of the success toast.
                try {
                    String sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                    // Adding the current milliseconds gives each save a new file name, so earlier
                    // saves are not overwritten.
                    String fileName = sdCard + "/wdl" + System.currentTimeMillis() + ".png";
                    File imagePath = new File(fileName);
                    FileOutputStream fos = new FileOutputStream(imagePath);
                    try {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        decodedByte.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        // Closing in finally releases the file even when compress or flush throws;
                        // the outer catch then shows the failure toast.
                        fos.close();
                    }
                    ToastUtil.showToastMessage(PdfActivity.this, "保存成功");
                } catch (Exception e) {
                    ToastUtil.showToastMessage(PdfActivity.this, "保存失败");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pdf;
    }
}
