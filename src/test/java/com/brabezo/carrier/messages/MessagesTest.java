/*
 * Robolectric tests of the message list reached from the mine page's message centre. Messages are
 * put in the store through Messages.event with types 1 to 3, and in these tests page 0, 1 and 2 of
 * the ViewPager shows type 1, 2 and 3. Each test deletes messages and checks the result three
 * ways: the list, the store's remaining types, and MainActivity.MESSAGE_NUMBER. The helpers reach
 * a page's SwipeMenuRecyclerView through the fragment manager's fragments, count its rows without
 * footers, and gather every text under it.
 */
package com.brabezo.carrier.messages;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.mine.MessageListActivity;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** The mine page's message entry lists the carrier's messages by type; a row is deleted by swiping. */
    @Test
    public void messagesByTypeAndSwipeToDelete() {
        Store.Account a = Messages.signedIn();
        // One message of each type, 1, 2 and 3, is stored before the screen opens.
        Messages.event(a, 1, "报价已成交", "您对货源HY01的报价已成交");
        Messages.event(a, 2, "违约提醒", "运单YD01：拒绝承运，已记违约一次");
        Messages.event(a, 3, "运单已签收", "运单YD02已由收货方签收");
        MainActivity main = Messages.mineEntry(R.id.fragment_mine_lyMessageCenter);
        MessageListActivity list = TestSupport.startedActivity(main, MessageListActivity.class);

        TestSupport.waitUntil(() -> rows(list, 0).contains("您对货源HY01的报价已成交"));
        // Page 0 holds only the one type-1 message.
        assertEquals(1, rowCount(list, 0));
        ((ViewPager) list.findViewById(R.id.vpMessage)).setCurrentItem(1);
        TestSupport.waitUntil(() -> rows(list, 1).contains("运单YD01：拒绝承运，已记违约一次"));
        assertEquals(1, rowCount(list, 1));

        // swipe the breach row open and press its delete button
        SwipeMenuLayout row = (SwipeMenuLayout) recycler(list, 1).getChildAt(0);
        // Opening the menu is animated, so the main looper is run for a second to let the
        // animation finish.
        row.smoothOpenRightMenu();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.computeScroll(); // the frame that draws the opened menu
        ((View) TestSupport.findText(row, "删除").getParent()).performClick();
        // The row leaves the breach page once the delete has gone through.
        TestSupport.waitUntil(() -> rowCount(list, 1) == 0);
        // Types 1 and 3 are the ones left in the store after the type-2 message is deleted.
        assertEquals("[1, 3]", types(a).toString());
        // The unread count becomes 2, the two messages still left.
        TestSupport.waitUntil(() -> "2".equals(MainActivity.MESSAGE_NUMBER));
    }

    /** Clearing all acts on the tab shown only; the unread count is the rest. */
    @Test
    public void clearAllEmptiesOnlyTheShownType() {
        // One type-1 message and two type-3 messages, so clearing page 2 should leave exactly one.
        Store.Account a = Messages.signedIn();
        Messages.event(a, 1, "报价已成交", "您对货源HY02的报价已成交");
        Messages.event(a, 3, "运单已签收", "运单YD03已由收货方签收");
        Messages.event(a, 3, "运单已签收", "运单YD04已由收货方签收");
        MainActivity main = Messages.mineEntry(R.id.fragment_mine_lyMessageCenter);
        MessageListActivity list = TestSupport.startedActivity(main, MessageListActivity.class);
        ((ViewPager) list.findViewById(R.id.vpMessage)).setCurrentItem(2);
        // Page 2 is waited on until it shows both type-3 messages.
        TestSupport.waitUntil(() -> rowCount(list, 2) == 2);

        // The title's right text clears all messages of the page shown.
        list.findViewById(R.id.common_title_main_rightTv).performClick();
        TestSupport.waitUntil(() -> rowCount(list, 2) == 0);
        // Only type 1 is left in the store, and the count that follows is 1.
        assertEquals("[1]", types(a).toString());
        TestSupport.waitUntil(() -> "1".equals(MainActivity.MESSAGE_NUMBER));
        ((ViewPager) list.findViewById(R.id.vpMessage)).setCurrentItem(0);
        // The type-1 page still shows its message, so the clear did not touch it.
        TestSupport.waitUntil(() -> rows(list, 0).contains("您对货源HY02的报价已成交"));
    }

    private static SwipeMenuRecyclerView recycler(MessageListActivity list, int page) {
        List<Fragment> pages = list.getSupportFragmentManager().getFragments();
        // The page index is used directly on getFragments, so this relies on the fragments being
        // listed in page order.
        return pages.get(page).getView().findViewById(R.id.swvMessage);
    }

    private static int rowCount(MessageListActivity list, int page) {
        SwipeMenuRecyclerView rv = recycler(list, page);
        // Footer items are subtracted so that only message rows are counted.
        return rv.getAdapter().getItemCount() - rv.getFooterItemCount();
    }

    private static List<String> rows(MessageListActivity list, int page) {
        List<String> out = new ArrayList<>();
        collect(recycler(list, page), out);
        return out;
    }

    /**
     * Walks the view tree depth first, adding each TextView's text in the order the views are
     * reached.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The types of the carrier's messages left on the server, in order. */
    private static List<Integer> types(Store.Account a) {
        Store st = TestSupport.server().store;
        List<Integer> out = new ArrayList<>();
        // The store's messages for the account are read under its monitor. Each type is kept once,
        // and sort(null) orders them ascending, so for types 3, 1, 3 the result is [1, 3].
        synchronized (st) {
            for (JsonObject m : st.of(st.messages, a)) {
                if (!out.contains(m.get("messageType").getAsInt())) {
                    out.add(m.get("messageType").getAsInt());
                }
            }
        }
        out.sort(null);
        return out;
    }
}
