/* Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode) (not served by Maven Central): only the members this app calls, written from its callers. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 扫码视图的公共部分：识别开关、扫描框、从图片文件识别，结果经 Delegate 回调（主线程）。
 * 这台设备上没有可用的相机：startCamera 回调 onScanQRCodeOpenCameraError，视图只画一块深色底和扫描框。
 * 从图片识别是真的：子类在 processBitmap 里解码。
 */
public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        /** 识别出的文字；图片里没有可识别的码时为 null。 */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int MAX_DECODE_SIDE = 1600;

    protected Delegate mDelegate;
    /** 是否在识别：为 true 时识别结果才回调，回调一次后停止，需要再次 startSpot。 */
    protected boolean mSpotAble;
    private boolean mShowRect;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** 打开相机预览；没有可用相机，回调 onScanQRCodeOpenCameraError。 */
    public void startCamera() {
        // This stub never opens a camera. Each call reports onScanQRCodeOpenCameraError straight
        // away, on the calling thread. The real library instead starts a camera preview and
        // reports this error only when the camera fails to open.
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    /** 关闭相机：停止识别、隐藏扫描框。 */
    public void stopCamera() {
        stopSpotAndHiddenRect();
    }

    /** 开始识别。 */
    public void startSpot() {
        mSpotAble = true;
    }

    /** 显示扫描框并开始识别。 */
    public void startSpotAndShowRect() {
        startSpot();
        mShowRect = true;
        invalidate();
    }

    private void stopSpotAndHiddenRect() {
        mSpotAble = false;
        mShowRect = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * 在后台线程识别图片文件中的码，识别中（startSpot 之后）时把结果回调给 Delegate。
     */
    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = decodeFile(picturePath);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mSpotAble && mDelegate != null) {
                            mSpotAble = false;
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }, "QRCodeView-decode").start();
    }

    private String decodeFile(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
        if (bitmap == null) {
            return null;
        }
        try {
            return processBitmap(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    /** 识别 bitmap 中的码，返回文字；识别不出时返回 null。 */
    protected abstract String processBitmap(Bitmap bitmap);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flat dark fill stands in for the live camera preview that the real view shows behind
        // its scan box.
        canvas.drawColor(0xFF202020);
        if (!mShowRect) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + side, top + side, paint);
        // 四个角加粗
        float corner = 20 * density;
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFF06C06F);
        float right = left + side;
        float bottom = top + side;
        canvas.drawLine(left, top, left + corner, top, paint);
        canvas.drawLine(left, top, left, top + corner, paint);
        canvas.drawLine(right, top, right - corner, top, paint);
        canvas.drawLine(right, top, right, top + corner, paint);
        canvas.drawLine(left, bottom, left + corner, bottom, paint);
        canvas.drawLine(left, bottom, left, bottom - corner, paint);
        canvas.drawLine(right, bottom, right - corner, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - corner, paint);
    }
}
