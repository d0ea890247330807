/*
 * Robolectric tests of the message list: paging through the stub server's messages with load more
 * and refresh, and showing a create time that uses another date pattern.
 */
package mt.airport.app.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mt.airport.app.TestEnv;
import mt.airport.app.databinding.ActivityMsgBinding;
import stub.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    @Test
    public void messagesArePagedFromTheServer() {
        BackendStub server = TestEnv.server();
        server.addAccount("13508100031", "Abc123456", "消息用户");
        // 24 added messages plus the account's welcome message make 25 in all.
        for (int i = 0; i < 24; i++) server.addMessage("13508100031", "消息" + i); // and the welcome message
        TestEnv.signIn("13508100031", "Abc123456");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ActivityMsgBinding b = TestEnv.binding(activity);
        // The first request returns one page of 20.
        TestEnv.waitFor("the first page", () -> b.refreshList.mCurrentDatas.size() == 20);
        b.refreshList.startLoadMore();
        // Load more appends the remaining 5 rows (20 + 5 = 25). The wait also requires loading to
        // have stopped, so the next call starts from an idle list.
        TestEnv.waitFor("the next page", () -> b.refreshList.mCurrentDatas.size() == 25 && !b.refreshList.isLoadingMore());
        b.refreshList.startRefresh();
        // Refresh replaces the rows with the first page again, 20 rows, and does not keep all 25.
        TestEnv.waitFor("the refreshed first page", () -> b.refreshList.mCurrentDatas.size() == 20 && !b.refreshList.isRefreshing());
    }

    @Test
    public void aCreateTimeInAnotherPatternIsShownAsSent() {
        BackendStub server = TestEnv.server();
        server.addAccount("13508100032", "Abc123456", "消息用户");
        // The create time uses slashes, not the pattern the screen normally parses.
        server.addMessageAt("13508100032", "旧消息", "2025/01/02 03:04");
        TestEnv.signIn("13508100032", "Abc123456");
        ActivityMsgBinding b = TestEnv.binding(Robolectric.buildActivity(MsgActivity.class).setup().get());
        // Two rows: the welcome message and the one added here.
        TestEnv.waitFor("both rows", () -> b.refreshList.mList.getChildCount() == 2);
        // The time text is shown exactly as sent.
        org.junit.Assert.assertTrue(TestEnv.texts(b.refreshList.mList).contains("2025/01/02 03:04"));
    }
}
