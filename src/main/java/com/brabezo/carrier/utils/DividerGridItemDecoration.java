/*
 * Draws divider lines around the items of a list laid out in rows of three. For each position it
 * builds a divider from the position's remainder modulo 3. The first item of a row gets lines on
 * all four sides, and the second gets right, bottom and top lines. The third gets a null divider.
 */
package com.brabezo.carrier.utils;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerGridItemDecoration extends Y_DividerItemDecoration {


    public DividerGridItemDecoration(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        // Example: position 7 gives 7 % 3 = 1, so it gets right, bottom and top lines; position 5
        // gives 2 and returns null. Every line uses the same colour and width 2.
        switch (itemPosition % 3) {
            case 0:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0xff666666, 2, 0, 0)
                        .setBottomSideLine(true, 0xff666666, 2, 0, 0)
                        .setLeftSideLine(true, 0xff666666, 2, 0, 0)
                        .setTopSideLine(true, 0xff666666, 2, 0, 0)
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0xff666666, 2, 0, 0)
                        .setBottomSideLine(true, 0xff666666, 2, 0, 0)
                        .setTopSideLine(true, 0xff666666, 2, 0, 0)
                        .create();
                break;
            case 2:
                // No builder runs for this case, so divider stays null and is returned as it is.
                break;
        }
        return divider;
    }
}
