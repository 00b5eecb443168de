/*
 * Robolectric tests of the cargo hall. Each test logs a fresh carrier in, opens a filter pop-up
 * from the hall's header, clicks its entries by their visible text, waits for the list to reload
 * and then checks which cargo source numbers the screen shows. The expected numbers depend on the
 * stub server's cargo data. After each test the main screen is closed, so the next login starts
 * from a new process.
 */
package com.brabezo.carrier.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The cargo hall, its filters (more conditions, place of delivery) and their reset. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3200dp")
public class BrowseCargoTest {

    @After
    public void closeMain() {
        Cargo.closeMain();
    }

    @Test
    public void hallListsCargoAndFiltersByMoreConditions() {
        // Member level "2" with a zero balance. Each account call picks a phone number not yet in
        // the store, so tests never share an account.
        MainActivity main = Cargo.login(Cargo.account("2", "0"));
        View root = main.getWindow().getDecorView();
        List<String> all = TestSupport.texts(main);
        assertTrue(all.contains("货源编号：HY2024000001"));
        assertTrue(all.contains("货源编号：HY2024000007"));

        Cargo.click(root, R.id.common_fragment_head_tvMoreScreening);
        // The pop-up is the window shown last, so it can only be fetched after the click that
        // opens it.
        View filter = Cargo.topWindow();
        Cargo.clickText(filter, "零担");
        Cargo.clickText(filter, "确定");
        // Gives the hall time to reload before its texts are read.
        TestSupport.settle(500);
        List<String> lessThanTruckload = TestSupport.texts(main);
        assertTrue(lessThanTruckload.contains("货源编号：HY2024000007"));
        assertFalse(lessThanTruckload.contains("货源编号：HY2024000001"));

        // the conditions combine: 整车 of 江南钢铁 from 20 up to (not including) 30 tons
        Cargo.click(root, R.id.common_fragment_head_tvMoreScreening);
        // Fetched again after the new click, because the earlier reference was taken for the first
        // pop-up.
        filter = Cargo.topWindow();
        Cargo.clickText(filter, "整车");
        Cargo.clickText(filter, "江南钢铁集团有限公司");
        Cargo.clickText(filter, "20-30吨");
        Cargo.clickText(filter, "确定");
        TestSupport.settle(500);
        List<String> steel = TestSupport.texts(main);
        assertTrue(steel.contains("货源编号：HY2024000002"));
        assertFalse(steel.contains("货源编号：HY2024000001"));
        assertFalse(steel.contains("货源编号：HY2024000004"));
        assertFalse(steel.contains("货源编号：HY2024000007"));

        Cargo.click(root, R.id.common_fragment_head_tvMoreScreening);
        Cargo.clickText(Cargo.topWindow(), "重置");
        TestSupport.settle(500);
        // The 整车 filter above excluded HY2024000007, so its return shows that the reset cleared
        // those conditions.
        assertTrue(TestSupport.texts(main).contains("货源编号：HY2024000007"));
    }

    @Test
    public void hallFiltersByPlaceOfDelivery() {
        MainActivity main = Cargo.login(Cargo.account("2", "0"));
        Cargo.click(main.getWindow().getDecorView(), R.id.common_fragment_head_tvPlaceOfDelivery);
        View places = Cargo.topWindow();
        // Province, city and district are clicked in that order, and the chosen district then
        // names the filter in the header.
        Cargo.clickText(places, "江苏省");
        Cargo.clickText(places, "苏州市");
        Cargo.clickText(places, "吴中区");
        Cargo.clickText(places, "确定");
        TestSupport.settle(500);

        assertEquals("吴中区", ((TextView) main.findViewById(R.id.common_fragment_head_tvPlaceOfDelivery)).getText().toString());
        List<String> texts = TestSupport.texts(main);
        assertTrue(texts.contains("货源编号：HY2024000001"));
        assertTrue(texts.contains("货源编号：HY2024000002"));
        assertFalse(texts.contains("货源编号：HY2024000003"));
    }
}
