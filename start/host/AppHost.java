// The app's host under Robolectric: starts the company server's replacement, launches screens,
// follows the screens they open and tells what each one shows. Its start() is the README's start
// command: SplashActivity, the launcher, and every screen it routes to, printed as reached.
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrozo.transconcab.activity.SplashActivity;

import companyserver.CompanyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Starts the replacement server and points the app at it.
     */
    public static CompanyServer startServer() throws Exception {
        CompanyServer server = CompanyServer.start();
        System.setProperty("transcon.baseUrl", server.baseUrl());
        return server;
    }

    /**
     * Runs the main looper (and Robolectric's clock) until the condition holds, for 10 s at most.
     */
    public static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Waits for the next screen the app opens and launches it.
     */
    public static Activity next() throws Exception {
        final Intent[] started = new Intent[1];
        if (!idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        })) {
            return null;
        }
        return launch(started[0]);
    }

    /**
     * A tap as a user makes it: the click, then the main looper runs what it posted.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Activity launch(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The activity's name and the texts that its window shows.
     */
    public static String describe(Activity activity) {
        StringBuilder texts = new StringBuilder(activity.getClass().getSimpleName() + ":");
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            texts.append(" | ").append(shown.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void start() throws Exception {
        CompanyServer server = startServer();
        System.out.println("Server replacement at " + server.baseUrl());
        Activity screen = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        while (screen != null) {
            System.out.println("Screen reached: " + describe(screen));
            screen = next();
        }
        server.stop();
    }
}
