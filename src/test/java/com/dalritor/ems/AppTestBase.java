package com.dalritor.ems;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.dalritor.ems.activity.BaseActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the back-end stand-in once per JVM on the port of -Dems.host (unless -Dems.external is
 * set, when a running one is used), with its data reloaded before each test; helpers drive the
 * paused main looper while real HTTP threads answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static BackendServer backend;

	@Before
	public void startBackend() throws Exception {
		BaseActivity.sAllActivity.clear();
		if (Boolean.getBoolean("ems.external")) {
			return;
		}
		if (backend == null) {
			backend = new BackendServer();
			backend.start(URI.create(System.getProperty("ems.host")).getPort());
		}
		backend.load();
	}

	/** Runs the main looper (advancing its clock) until the condition holds, for up to 15 s. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static <T extends Activity> T start(Class<T> cls) {
		return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
	}

	protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		return controller.get();
	}

	/** Waits for the activity that the app starts next and brings it up. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Class<T> cls) {
		Intent[] intent = new Intent[1];
		waitFor("start of " + cls.getSimpleName(), () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity()) != null && cls.getName().equals(intent[0].getComponent().getClassName()));
		return start(cls, intent[0]);
	}

	protected static void waitForToast(String text) {
		waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	protected static void type(Activity activity, int id, String value) {
		((TextView) activity.findViewById(id)).setText(value);
	}

	/** The shown texts of a view tree, one line each. */
	protected static String screen(View view) {
		StringBuilder sb = new StringBuilder();
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView) {
				TextView tv = (TextView) view;
				sb.append(tv.getText()).append(tv.getHint() == null ? "" : " [" + tv.getHint() + "]").append('\n');
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					sb.append(screen(((ViewGroup) view).getChildAt(i)));
				}
			}
		}
		return sb.toString();
	}
}
