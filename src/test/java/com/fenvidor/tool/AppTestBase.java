/*
 * Base for the Robolectric app tests. Before each test it restarts the stub server and clears the
 * static instance field of each cached singleton by reflection, so the next getInstance builds a
 * new one. The helpers let a test sign in, launch MainActivity, run blocking work on the RxJava IO
 * scheduler, poll for background results while idling the main looper, and pop the next Activity
 * the app started.
 */
package com.fenvidor.tool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.room.RoomDatabase;

import com.fenvidor.tool.dao.DatabaseManager;
import com.fenvidor.tool.ui.mime.main.MainActivity;
import com.fenvidor.tool.utils.FileManager;
import com.fenvidor.tool.utils.ShareFileUtil;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Each test starts signed out, with fresh sample data on the stub server and empty databases. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void setUpApp() throws Exception {
        StubServer.start();
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        // Each listed class must declare a static field named instance, or getDeclaredField throws
        // and setup fails.
        for (Class<?> singleton : new Class<?>[]{WpsFileModelDatabase.class, DatabaseManager.class, FileManager.class, ShareFileUtil.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            // A Room database is closed before its reference is cleared, so its connection does
            // not outlive the test.
            if (instance.get(null) instanceof RoomDatabase) {
                ((RoomDatabase) instance.get(null)).close();
            }
            instance.set(null, null);
        }
        // Every data source reports a 5000 ms duration with no preparation delay, so
        // ShadowMediaPlayer can prepare any URL the player is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    static void signIn(String token) {
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity(token));
    }

    static MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds: database and HTTP work runs on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        // Checks once at once, then up to 300 times at 20 ms intervals (about 6 s plus idling)
        // before the assertion fails.
        for (int i = 0; i < 300 && !met; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /**
     * Blocks the caller until the call returns on an IO thread; the Optional wrapper is needed
     * because RxJava 3 does not allow null items.
     */
    static <T> T onIo(Callable<T> call) {
        // A null result (such as a row not yet stored) is handed back as null, not thrown.
        return Observable.fromCallable(() -> Optional.ofNullable(call.call()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingFirst().orElse(null);
    }

    /**
     * Each call removes one intent from the application's started-activity queue and gives null
     * once it is empty.
     */
    static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
