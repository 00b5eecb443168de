package com.brabezo.carrier.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.source.ScanSourceActivity;
import com.brabezo.carrier.ui.source.SourceDetailActivity;
import com.brabezo.carrier.utils.QRCodeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;

/** Scan a cargo QR code (picked from the gallery; the camera is a device) to open its source. */
@RunWith(RobolectricTestRunner.class)
public class ScanCargoTest {

    @After
    public void closeMain() {
        Cargo.closeMain();
    }

    @Test
    public void galleryCodeWithCargoMarkerOpensTheSource() throws Exception {
        MainActivity main = Cargo.login(Cargo.account("2", "1000"));
        Cargo.click(main.getWindow().getDecorView(), R.id.ivScanCode);
        ScanSourceActivity scan = Cargo.started(main, ScanSourceActivity.class);

        pick(scan, qrFile("$织布鸟货源$HY2024000002"));
        SourceDetailActivity detail = Cargo.started(scan, SourceDetailActivity.class);
        assertTrue(TestSupport.texts(detail).contains("货源编码：HY2024000002"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void codesWithoutTheMarkerOrWithoutMembershipDoNotOpen() throws Exception {
        MainActivity main = Cargo.login(Cargo.account("2", "1000"));
        Cargo.click(main.getWindow().getDecorView(), R.id.ivScanCode);
        ScanSourceActivity scan = Cargo.started(main, ScanSourceActivity.class);

        pick(scan, qrFile("HY2024000002"));
        TestSupport.waitUntil(() -> "没有该货源详情".equals(Cargo.toast()));

        // a carrier without membership (level "0", as the login stored it) is sent to buy one
        com.brabezo.carrier.utils.StorageUtil.saveVIP(scan, "0");
        pick(scan, qrFile("$织布鸟货源$HY2024000002"));
        TestSupport.waitUntil(() -> "请购买会员后查看详情".equals(Cargo.toast()));
        // opening a source closes the scanner; here it stays open
        assertTrue(!scan.isFinishing());
    }

    /** Taps 相册 and answers the gallery with the image file. */
    private static void pick(Activity scan, File png) {
        scan.findViewById(R.id.choose_qrcde_from_gallery).performClick();
        ShadowActivity.IntentForResult pickIntent = Shadows.shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        Shadows.shadowOf(scan).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** A PNG of the code as the app draws it (the share screen shows the same). */
    private static File qrFile(String text) throws Exception {
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(text, 240, 240);
        File file = File.createTempFile("cargo-qr", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
