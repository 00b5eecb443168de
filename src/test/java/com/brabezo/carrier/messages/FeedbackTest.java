/*
 * Robolectric tests of the feedback screens against the stub server's store. One test sends
 * feedback with a photo from the mine page, then follows it through the list, its detail and a
 * platform reply. The other checks the input form's rejections. follow turns the next intent
 * started by the main screen into a running activity controller, and openRow clicks the list's
 * first row and returns the detail activity it starts. The store's partnerDelaySeconds is changed
 * for the reply phase and put back in a finally block.
 */
package com.brabezo.carrier.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.TestSupport;
import com.brabezo.carrier.ui.MainActivity;
import com.brabezo.carrier.ui.mine.FeedbackActivity;
import com.brabezo.carrier.ui.mine.FeedbackDetailActivity;
import com.brabezo.carrier.ui.mine.FeedbackInputActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Send feedback with a photo from the mine page; it is listed as unanswered, then answered with a reply. */
    @Test
    public void sendFeedbackWithPhotoAndReadTheReply() throws Exception {
        Store.Account a = Messages.signedIn();
        Store st = TestSupport.server().store;
        // Pressing the mine page's feedback entry must start FeedbackActivity, which follow picks
        // up next.
        MainActivity main = Messages.mineEntry(R.id.llFeedback);
        // The controller is kept so the list can be paused and resumed to load it again.
        ActivityController<FeedbackActivity> listController = follow(main, FeedbackActivity.class);
        FeedbackActivity list = listController.get();
        list.findViewById(R.id.tvFeedBackBtn).performClick();
        FeedbackInputActivity input = TestSupport.startedActivity(list, FeedbackInputActivity.class);

        Messages.type(input, R.id.etFeedBackInput, "回单照片上传后一直显示处理中");
        Messages.type(input, R.id.etPhone, "13500002222");
        // The first child of rvImg is the add tile. After one photo the item count is 2, one photo
        // plus the add tile.
        Messages.pickPhoto(input, ((RecyclerView) input.findViewById(R.id.rvImg)).getChildAt(0).findViewById(R.id.ivImg));
        TestSupport.waitUntil(() -> ((RecyclerView) input.findViewById(R.id.rvImg)).getAdapter().getItemCount() == 2);
        input.findViewById(R.id.tvConfirm).performClick();
        TestSupport.waitUntil(input::isFinishing);
        // st.of gives this account's feedback entries; the first is the one just sent, and its
        // single photo must be in imgList.
        JsonObject sent = st.of(st.feedback, a).get(0);
        assertEquals("13500002222", sent.get("contactTel").getAsString());
        assertEquals(1, sent.getAsJsonArray("imgList").size());

        // Cycling pause and resume loads the list again so the new entry shows up.
        listController.pause().resume();
        TestSupport.waitUntil(() -> TestSupport.texts(list).contains("回单照片上传后一直显示处理中"));
        FeedbackDetailActivity detail = openRow(list);
        TestSupport.waitUntil(() -> TestSupport.texts(detail).contains("联系电话:13500002222"));
        assertTrue(TestSupport.texts(detail).contains("回单照片上传后一直显示处理中"));
        // Before any reply, the detail has no 平台回复 section.
        assertFalse(TestSupport.texts(detail).contains("平台回复"));

        // customer service answers: the entry moves to the answered tab, and its detail shows the reply
        int delay = st.partnerDelaySeconds;
        // partnerDelaySeconds is set to 0 for the reply phase, and the old value is put back in
        // finally even if an assertion fails.
        st.partnerDelaySeconds = 0;
        try {
            list.findViewById(R.id.tvReplyEnd).performClick();
            // sent is the store's live object, so the server marking it as answered shows up here
            // as reply becoming 1.
            TestSupport.waitUntil(() -> sent.get("reply").getAsInt() == 1);
            // The list is given time to redraw after the reply before its texts are read.
            TestSupport.settle(300);
            assertTrue(TestSupport.texts(list).contains("回单照片上传后一直显示处理中"));
            FeedbackDetailActivity answered = openRow(list);
            TestSupport.waitUntil(() -> TestSupport.texts(answered).contains("平台回复"));
            // On the unanswered tab the answered entry is no longer listed.
            list.findViewById(R.id.tvReplyNot).performClick();
            TestSupport.waitUntil(() -> !TestSupport.texts(list).contains("回单照片上传后一直显示处理中"));
        } finally {
            st.partnerDelaySeconds = delay;
        }
    }

    /** The form's checks: no text, a fifth photo, a wrong phone number. */
    @Test
    public void feedbackInputChecks() throws Exception {
        Store.Account a = Messages.signedIn();
        Store st = TestSupport.server().store;
        FeedbackInputActivity input = Robolectric.buildActivity(FeedbackInputActivity.class).setup().get();
        // Three spaces count as no text: the confirm is refused and the counter stays at 0/200.
        Messages.type(input, R.id.etFeedBackInput, "   ");
        input.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertEquals("0/200", ((android.widget.TextView) input.findViewById(R.id.tvLength)).getText().toString());

        RecyclerView photos = input.findViewById(R.id.rvImg);
        // Four photos are picked through the first tile. The count goes 2, 3, 4, 5, and n is
        // copied so the lambda gets an effectively final value.
        for (int i = 0; i < 4; i++) {
            Messages.pickPhoto(input, photos.getChildAt(0).findViewById(R.id.ivImg));
            int n = i + 2;
            TestSupport.waitUntil(() -> photos.getAdapter().getItemCount() == n);
        }
        TestSupport.settle(50);
        // A fifth tap on the add tile is refused with the four-image limit toast.
        photos.getChildAt(0).findViewById(R.id.ivImg).performClick();
        assertEquals("最多选择四张图片", ShadowToast.getTextOfLatestToast());

        Messages.type(input, R.id.etFeedBackInput, "司机电话打不通");
        // With text given, a phone number with letters is the one remaining fault to report.
        Messages.type(input, R.id.etPhone, "12ab");
        TestSupport.settle(50);
        input.findViewById(R.id.tvConfirm).performClick();
        TestSupport.waitUntil(() -> "请输入正确的联系电话".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(input.isFinishing());
        // None of the rejected attempts left a feedback record in the store.
        assertTrue(st.of(st.feedback, a).isEmpty());
    }

    /**
     * Reads the intent the given activity started last and checks that it targets the expected
     * class. It then builds and sets up that activity with the same intent, so its extras reach
     * the new screen.
     */
    private static <T extends android.app.Activity> ActivityController<T> follow(android.app.Activity from, Class<T> type) {
        android.content.Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /**
     * Clicks the first row shown in the list and returns the detail activity it started.
     */
    private static FeedbackDetailActivity openRow(FeedbackActivity list) {
        RecyclerView rows = list.findViewById(R.id.srvFeedBack);
        rows.getChildAt(0).performClick();
        return TestSupport.startedActivity(list, FeedbackDetailActivity.class);
    }
}
