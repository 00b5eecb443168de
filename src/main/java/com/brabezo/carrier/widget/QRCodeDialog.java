/*
 * Shows a QR code bitmap in a dialog, with an optional tap action on the image. The Builder stores
 * the bitmap and the listener until create() is called. create() inflates the layout and puts the
 * bitmap into the image view. Only when a listener was given does a tap on the image call it with
 * the dialog and BUTTON_POSITIVE.
 */
package com.brabezo.carrier.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabezo.carrier.R;

public class QRCodeDialog extends Dialog {
    /**
     * Set by Builder.create() from the inflated layout; it stays null on instances made directly
     * through a constructor.
     */
    private ImageView ivQRCode;

    public QRCodeDialog(Context context) {
        super(context);
    }

    public QRCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private Bitmap mQRCodebitmap;
        private DialogInterface.OnClickListener saveClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setQRCodeBitmap(Bitmap QRCodebitmap) {
            this.mQRCodebitmap = QRCodebitmap;
            return this;
        }

        public Builder setSaveClickListener(DialogInterface.OnClickListener saveClickListener) {
            this.saveClickListener = saveClickListener;
            return this;
        }

        public QRCodeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final QRCodeDialog dialog = new QRCodeDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_qr_code, null);
            dialog.ivQRCode = (ImageView) layout.findViewById(R.id.QRCode_iv);
            dialog.ivQRCode.setImageBitmap(mQRCodebitmap);
            if (saveClickListener != null) {
                // Copied to a final local so the click handler keeps the listener that was set at
                // create time, even if the builder is changed afterwards.
                final DialogInterface.OnClickListener listener = saveClickListener;
                dialog.ivQRCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
