package com.brabezo.carrier.cargo;

import static org.junit.Assert.assertTrue;

import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseCargoTest {

    @Test
    public void hallListsCargo() {
        MainActivity main = Cargo.login(Cargo.account("2", "1000"));
        TestSupport.settle(1500);
        System.out.println(TestSupport.texts(main));
    }
}
