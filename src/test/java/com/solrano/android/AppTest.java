package com.solrano.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.solrano.android.standin.BackendServer;

import io.openim.android.ouicore.base.BaseApp;
import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.im.IM;
import io.openim.android.ouicore.im.IMUtil;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.net.AppNetwork;
import io.openim.android.ouicore.utils.ActivityManager;
import io.openim.android.ouicore.utils.ServerLineManager;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.sim.ImWorld;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The shared setup of the tests: the stand-ins started and emptied, the app pointed at the backend
 * stand-in through its own line settings, and a bounded wait on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** one per Robolectric sandbox (each sandbox loads the classes anew) */
    protected static BackendServer backend;

    @Before
    public void startStandIns() throws Exception {
        if (backend == null) backend = BackendServer.start(0);
        backend.reset();
        ImWorld.get().reset();
        ServerLineManager.applyLine(new ServerLine("standin", "Local", backend.baseHost(), backend.baseHost()));
        AppNetwork.reinit();
        IM.reinitSdk(BaseApp.inst());
        // the stand-in's list replaces the built-in lines
        ServerLineManager.fetchAndSaveBootstrapLines();
    }

    /** the next test's Application starts with an empty VM registry and activity stack */
    @After
    public void clearStatics() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(Easy.class, "VMS").clear();
        ActivityManager.getActivityStack().clear();
    }

    /** a signed-in user "Alice" whose Solrano ID is alice01; returns the user id */
    public static String signIn() {
        String uid = backend.addAccount("+86", "13800000001", "secret1", "Alice");
        backend.accounts.get(uid).account = "alice01";
        LoginCertificate cert = backend.signIn(uid);
        cert.cache(BaseApp.inst());
        BaseApp.inst().loginCertificate = cert;
        return uid;
    }

    /** signIn(), then logged in to the IM SDK as the app does after login */
    public static String signInToIM() {
        String uid = signIn();
        OpenIMClient.getInstance().login(null, uid, BaseApp.inst().loginCertificate.imToken);
        waitUntil(IMUtil::isLogged);
        return uid;
    }

    /** builds the activity the app started last */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** runs the main looper until done holds (the stand-ins answer from other threads) */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
