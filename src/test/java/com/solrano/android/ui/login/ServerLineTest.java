package com.solrano.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrano.android.AppTest;
import com.solrano.android.R;
import com.solrano.android.ui.main.MainActivity;
import com.solrano.android.utils.LineSwitchGuideHelper;

import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.im.IMEvent;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.net.AppNetwork;
import io.openim.android.ouicore.utils.Constants;
import io.openim.android.ouicore.utils.ServerLineManager;
import io.openim.android.ouicore.vm.UserLogic;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.sim.ImWorld;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The line row of the login screen, the line screen (ping, sync, switch), ping rules and the switch prompt. */
public class ServerLineTest extends AppTest {
    /**
     * A host nothing answers in these tests; pingLine returns -1 for it.
     */
    static final String DEAD = "localhost:1";

    static ServerLine line(String name, String host) {
        // The id is the lowercased name and the display name is kept as given. The same host is
        // used for both host slots of the line.
        return new ServerLine(name.toLowerCase(), name, host, host);
    }

    static ServerLine other() {
        return line("Other", "127.0.0.1:" + backend.port());
    }

    /** the stand-in serves these lines and the app has synced them */
    static void serve(ServerLine... lines) {
        backend.setLines(Arrays.asList(lines));
        // setLines only changes what the backend serves; the fetch stores that list in the app.
        ServerLineManager.fetchAndSaveBootstrapLines();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** the row of the i-th line (dividers sit between rows) */
    static View row(ServerLineSelectActivity s, int i) {
        return ((ViewGroup) s.findViewById(R.id.lineContainer)).getChildAt(2 * i);
    }

    /** waits until the ping round that starts after delayMs is over */
    static void pinged(ServerLineSelectActivity s, long delayMs) {
        // Advances virtual time so that a ping round scheduled after delayMs starts; the round is
        // over once the loading view is gone.
        idleFor(delayMs);
        waitUntil(() -> s.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    @Test
    public void loginRowShowsLatencyAndNamesTheLinePickedOnTheLineScreen() {
        serve(ServerLineManager.getSelectedLine(), other());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        // The latency is a measured number, so only its format is matched.
        waitUntil(() -> text(root, R.id.serverLineTv).matches("Line: Local · \\d+ ms"));
        root.findViewById(R.id.serverLineRow).performClick();
        // The login activity is paused and stopped as if the line screen covered it, so the later
        // restart and resume can refresh the row.
        controller.pause().stop();
        ServerLineSelectActivity s = next(ServerLineSelectActivity.class);
        // Row 1 is Other; picking it should finish the line screen and select Other.
        row(s, 1).performClick();
        waitUntil(s::isFinishing);
        controller.restart().resume();
        waitUntil(() -> text(root, R.id.serverLineTv).matches("Line: Other · \\d+ ms"));
    }

    @Test
    public void aDeadImLineShowsTheBannerAndThePromptUntilSwitchedBack() {
        ServerLine local = ServerLineManager.getSelectedLine();
        serve(local, line("Dead", DEAD));
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(io.openim.android.ouiconversation.R.id.connectStatus);
        // Starts from a working IM connection with the banner hidden, so the banner that appears
        // later comes from the line switch.
        waitUntil(() -> banner.getVisibility() == View.GONE && IMUtil.isLogged());

        ActivityController<ServerLineSelectActivity> screen = Robolectric.buildActivity(ServerLineSelectActivity.class).setup();
        // Picking the Dead line while logged in should make the IM connection fail and show the
        // failure banner.
        row(screen.get(), 1).performClick();
        waitUntil(() -> banner.getVisibility() == View.VISIBLE
                && text(banner, io.openim.android.ouiconversation.R.id.statusTips).equals("Connection failed"));
        screen.pause().stop().destroy();
        // a connection still under way when the banner first shows restarts the 45 s streak
        waitUntil(() -> {
            idleFor(1_000);
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Confirming the prompt opens the line screen; picking row 0 there goes back to Local,
        // which should hide the banner and reset the status to DEFAULT.
        prompt.findViewById(io.openim.android.ouicore.R.id.confirm).performClick();
        row(next(ServerLineSelectActivity.class), 0).performClick();
        waitUntil(() -> banner.getVisibility() == View.GONE);
        assertEquals(UserLogic.ConnectStatus.DEFAULT, Easy.find(UserLogic.class).connectStatus.val());
    }

    @Test
    public void loginRecoversFromDeadLinesAndOffersTheGuideOnNetworkErrors() {
        // The app's synced list holds only Dead, while the backend now serves only Other. Opening
        // the login screen should move the app to Other, the line that answers.
        serve(line("Dead", DEAD));
        backend.setLines(Arrays.asList(other()));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(() -> text(login.getWindow().getDecorView(), R.id.serverLineTv).startsWith("Line: Other"));
        assertEquals(other().imHost, Constants.getHost());

        // Applying the dead line directly, without the UI, makes the next submit fail at the
        // network level.
        ServerLineManager.applyLine(line("Dead", DEAD));
        AppNetwork.reinit();
        login.findViewById(R.id.submit).performClick();
        // The network error should open the line switch guide dialog showing the
        // server_line_guide_tips text.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(io.openim.android.ouicore.R.id.tips) != null);
        assertEquals(login.getString(io.openim.android.ouicore.R.string.server_line_guide_tips),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), io.openim.android.ouicore.R.id.tips));
    }

    @Test
    public void screenListsPingsMarksAndSyncsTheLatestList() {
        ServerLineSelectActivity s = Robolectric.buildActivity(ServerLineSelectActivity.class).setup().get();
        pinged(s, 400);
        assertEquals(1, ((ViewGroup) s.findViewById(R.id.lineContainer)).getChildCount());
        assertTrue(text(row(s, 0), R.id.latencyTv).matches("\\d+ ms"));

        backend.setLines(Arrays.asList(ServerLineManager.getSelectedLine(), line("Dead", DEAD)));
        s.findViewById(R.id.syncLatest).performClick();
        // Two lines make three children: two rows and one divider between them.
        waitUntil(() -> ((ViewGroup) s.findViewById(R.id.lineContainer)).getChildCount() == 3);
        assertEquals("Synced 2 lines", ShadowToast.getTextOfLatestToast());
        pinged(s, 300);
        assertEquals("Dead", text(row(s, 1), R.id.nameTv));
        // A failed ping should show "Timeout" in the line_quality_bad color.
        assertEquals("Timeout", text(row(s, 1), R.id.latencyTv));
        assertEquals(s.getColor(io.openim.android.ouicore.R.color.line_quality_bad),
                ((TextView) row(s, 1).findViewById(R.id.latencyTv)).getCurrentTextColor());
        assertTrue(text(row(s, 0), R.id.latencyTv).matches("\\d+ ms"));
        // The selected mark stays on the current line: row 0 is VISIBLE and row 1 is INVISIBLE
        // rather than GONE.
        assertEquals(View.VISIBLE, row(s, 0).findViewById(R.id.selectedIv).getVisibility());
        assertEquals(View.INVISIBLE, row(s, 1).findViewById(R.id.selectedIv).getVisibility());
    }

    @Test
    public void switchAppliesTheLineReinitsTheSdkAndLogsInAgain() {
        serve(ServerLineManager.getSelectedLine(), other());
        String uid = signInToIM();
        // Registers an empty connection listener in place of the app's listener. The later
        // assertSame then shows that the SDK reinit on switch registered IMEvent's listener again.
        ImWorld.get().listen(OnConnListener.class, new OnConnListener() {
        });
        // Setting CONNECT_ERR beforehand lets the final wait show that the new login returns the
        // status to DEFAULT.
        Easy.find(UserLogic.class).connectStatus.setValue(UserLogic.ConnectStatus.CONNECT_ERR);

        ServerLineSelectActivity s = Robolectric.buildActivity(ServerLineSelectActivity.class).setup().get();
        row(s, 1).performClick();
        waitUntil(s::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        String host = other().imHost;
        // Every URL is built from the new line's imHost, with https for the chat and API URLs and
        // wss for the message gateway.
        assertEquals("https://" + host + "/chat/", Constants.getAppAuthUrl());
        assertEquals("https://" + host + "/api/", Constants.getImApiUrl());
        assertEquals("wss://" + host + "/msg_gateway/", Constants.getImWsUrl());
        Map<?, ?> listeners = ReflectionHelpers.getField(ImWorld.get(), "listeners");
        assertSame(IMEvent.getInstance().connListener, listeners.get(OnConnListener.class));
        assertEquals(uid, OpenIMClient.getInstance().getLoginUserID());
        waitUntil(() -> Easy.find(UserLogic.class).connectStatus.val() == UserLogic.ConnectStatus.DEFAULT);
    }

    @Test
    public void withEveryLineUnreachableTheAutomaticSyncRunsOnce() {
        // Every line is dead: the app holds Dead1 and the backend serves Dead2.
        serve(line("Dead1", DEAD));
        backend.setLines(Arrays.asList(line("Dead2", DEAD)));
        ServerLineSelectActivity s = Robolectric.buildActivity(ServerLineSelectActivity.class).setup().get();
        idleFor(400);
        waitUntil(() -> text(row(s, 0), R.id.nameTv).equals("Dead2"));
        // The backend changes its list again, but the row must still show Dead2 with no second
        // sync and exactly one toast.
        backend.setLines(Arrays.asList(line("Dead3", DEAD)));
        idleFor(300);
        waitUntil(() -> text(row(s, 0), R.id.latencyTv).equals("Timeout"));
        assertEquals(View.GONE, s.findViewById(R.id.loading).getVisibility());
        assertEquals("Dead2", text(row(s, 0), R.id.nameTv));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void pingUsesTheHostsThatAnswerAndQualityHasThresholds() {
        String up = backend.baseHost();
        // A single dead host gives -1, and a line with either of its first two hosts up gives a
        // latency of 0 or more.
        assertEquals(-1, ServerLineManager.pingLine(line("Dead", DEAD)));
        assertTrue(ServerLineManager.pingLine(new ServerLine("a", "a", up, DEAD, DEAD, DEAD)) >= 0);
        assertTrue(ServerLineManager.pingLine(new ServerLine("b", "b", DEAD, up, DEAD, DEAD)) >= 0);
        // the entry host counts only for single-host lines
        assertEquals(-1, ServerLineManager.pingLine(new ServerLine("c", "c", DEAD, DEAD, DEAD, up)));
        // Thresholds: -1 (unreachable) gives 3, 0 to 150 ms gives 1, 151 to 400 ms gives 2, and
        // 401 ms gives 3.
        long[] latency = {-1, 0, 150, 151, 400, 401};
        int[] quality = {3, 1, 1, 2, 2, 3};
        for (int i = 0; i < latency.length; i++) assertEquals(quality[i], ServerLineManager.evaluateQuality(latency[i]));
    }

    @Test
    public void promptWaitsForSustainedFailureAndHoldsBackInTheCooldown() {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(IMUtil::isLogged);
        UserLogic user = Easy.find(UserLogic.class);
        // The failure streak starts now: no prompt after 44 s, and a prompt after 46 s, so the
        // threshold lies between the two.
        user.connectStatus.setValue(UserLogic.ConnectStatus.CONNECT_ERR);
        idleFor(44_000);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        idleFor(2_000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(io.openim.android.ouicore.R.id.cancel).performClick();

        // The status goes back to DEFAULT and then fails again, starting a new streak inside the
        // cooldown after the cancel. Four minutes later the count of shown dialogs is still 1.
        user.connectStatus.setValue(UserLogic.ConnectStatus.DEFAULT);
        user.connectStatus.setValue(UserLogic.ConnectStatus.CONNECT_ERR);
        idleFor(4 * 60_000);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The helper's static state persists across tests in the same sandbox, so it is reset here
        // to keep later tests out of the cooldown.
        LineSwitchGuideHelper.onConnectionRecovered();
        ReflectionHelpers.setStaticField(LineSwitchGuideHelper.class, "lastDismissMs", 0L);
    }
}
