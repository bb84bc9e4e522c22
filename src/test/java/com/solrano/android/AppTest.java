package com.solrano.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrano.android.standin.BackendServer;

import io.openim.android.ouicore.base.vm.injection.Easy;
import io.openim.android.ouicore.entity.ServerLine;
import io.openim.android.ouicore.net.AppNetwork;
import io.openim.android.ouicore.utils.ActivityManager;
import io.openim.android.ouicore.utils.ServerLineManager;
import io.openim.android.sdk.sim.ImWorld;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The shared setup of the tests: the stand-ins started and emptied, the app pointed at the backend
 * stand-in through its own line settings (DESIGN.md §5), and a bounded wait on the main looper.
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
        // the stand-in's list replaces the built-in lines
        ServerLineManager.fetchAndSaveBootstrapLines();
    }

    /** the next test's Application starts with an empty VM registry and activity stack */
    @After
    public void clearStatics() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(Easy.class, "VMS").clear();
        ActivityManager.getActivityStack().clear();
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
