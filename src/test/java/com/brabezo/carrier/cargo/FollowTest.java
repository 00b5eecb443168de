/*
 * Drives the hall's follow view in two flows. The first follows a shipper found by search, lists
 * its cargo, meets the membership check and unfollows. The second follows a route made from a
 * load-address entry and a chosen destination, then lists its cargo. Every screen the main screen
 * opens is built from its recorded intent through Cargo.started. Cargo.backToMain then pauses and
 * resumes the main screen so its list shows the change.
 */
package com.brabezo.carrier.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.source.AddLineActivity;
import com.brabezo.carrier.ui.source.FocusLineDetailActivity;
import com.brabezo.carrier.ui.source.SearchConsignorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Store;

/** Following shippers and routes, listing their cargo, unfollowing; the membership check on the way. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @After
    public void closeMain() {
        Cargo.closeMain();
    }

    @Test
    public void followShipperListItsCargoAndUnfollow() {
        // Member level "0", so opening a followed shipper's source below runs into the membership
        // message.
        Store.Account a = Cargo.account("0", "0");
        MainActivity main = Cargo.login(a);
        View root = main.getWindow().getDecorView();
        Cargo.click(root, R.id.common_fragment_head_lyRight);
        // A new account follows nobody, so the empty-list message shows.
        assertTrue(TestSupport.texts(main).contains("你还没有关注任何货源企业"));

        Cargo.click(root, R.id.fragment_source_goods_tvAddBtn);
        SearchConsignorActivity search = Cargo.started(main, SearchConsignorActivity.class);
        Cargo.type(search, R.id.activity_search_consignor_edtSearch, "华东");
        // This button runs the search, and the results are read only after clicking it.
        Cargo.click(search.getWindow().getDecorView(), R.id.activity_search_consignor_tvCancelBtn);
        List<String> found = TestSupport.texts(search);
        assertTrue(found.contains("华东建材贸易有限公司"));
        assertFalse(found.contains("江南钢铁集团有限公司"));
        Cargo.clickText(search.getWindow().getDecorView(), "+关注");
        // A successful follow closes the search screen.
        TestSupport.waitUntil(search::isFinishing);

        Cargo.backToMain();
        assertTrue(TestSupport.texts(main).contains("华东建材贸易有限公司"));
        Cargo.clickText(main.findViewById(R.id.fragment_source_goods_recyclerView), "华东建材贸易有限公司");
        FocusLineDetailActivity cargo = Cargo.started(main, FocusLineDetailActivity.class);
        List<String> listed = TestSupport.texts(cargo);
        assertTrue(listed.contains("货源编号：HY2024000003"));
        // Only the followed shipper's sources are listed.
        assertFalse(listed.contains("货源编号：HY2024000001"));

        // without membership the source stays closed
        Cargo.clickText(cargo.findViewById(R.id.activity_focus_line_detail_recyclerView), "货源编号：HY2024000003");
        assertEquals("请购买会员后查看详情", Cargo.toast());

        Cargo.clickText(cargo.getWindow().getDecorView(), "取消关注");
        // Unfollowing closes the detail screen and leaves a toast.
        TestSupport.waitUntil(cargo::isFinishing);
        assertEquals("关注取消成功", Cargo.toast());
        Cargo.backToMain();
        assertTrue(TestSupport.texts(main).contains("你还没有关注任何货源企业"));
    }

    @Test
    public void followRouteFromALoadAddressAndListItsCargo() {
        MainActivity main = Cargo.login(Cargo.account("2", "0"));
        View root = main.getWindow().getDecorView();
        Cargo.click(root, R.id.common_fragment_head_lyRight);
        // Switches the follow view to routes before adding one.
        Cargo.click(root, R.id.fragment_source_goods_lyFocusLine);
        Cargo.click(root, R.id.fragment_source_goods_tvAddBtn);
        AddLineActivity add = Cargo.started(main, AddLineActivity.class);

        // the place of delivery comes from the load-address book; the first entry is 江苏省-苏州市-吴中区
        Cargo.click(add.getWindow().getDecorView(), R.id.activity_add_line_lyPlaceOfDelivery);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's OK accepts the entry it shows first, without any entry being chosen.
        picker.findViewById(R.id.common_popwindow_topbtn_tvOkBtn).performClick();
        Cargo.click(add.getWindow().getDecorView(), R.id.activity_add_line_lyDestination);
        View places = Cargo.topWindow();
        Cargo.clickText(places, "浙江省");
        Cargo.clickText(places, "杭州市");
        Cargo.clickText(places, "西湖区");
        Cargo.clickText(places, "确定");
        // The chosen load address appears with its three parts joined without separators.
        assertTrue(TestSupport.texts(add).contains("江苏省苏州市吴中区"));
        Cargo.click(add.getWindow().getDecorView(), R.id.activity_add_line_tvSubmitBtn);
        TestSupport.waitUntil(add::isFinishing);

        Cargo.backToMain();
        // The route view is selected again after returning, before its new row is looked for.
        Cargo.click(root, R.id.fragment_source_goods_lyFocusLine);
        Cargo.clickText(main.findViewById(R.id.fragment_source_goods_recyclerView), "江苏省苏州市吴中区");
        FocusLineDetailActivity cargo = Cargo.started(main, FocusLineDetailActivity.class);
        List<String> listed = TestSupport.texts(cargo);
        assertTrue(listed.contains("货源编号：HY2024000002"));
        assertFalse(listed.contains("货源编号：HY2024000001"));
    }
}
