package com.galvolia.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.post.ui.activity.MainActivity;
import com.galvolia.user.ui.activity.LoginActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.SetService;
import com.obriren.core.dao.SetServiceDao;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Runs the app (PostApplication from the manifest) against the stub server on 127.0.0.1, whose
 * port is set into the app's server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        // the default server profile, stored by the app at its start, points at the stub server
        SetServiceDao services = BaseApplication.getInstance().getDaoSession().getSetServiceDao();
        SetService service = services.load("默认");
        service.setPort(String.valueOf(server.port()));
        services.update(service);
        BaseApplication.getInstance().initInfo();
        // the repeated-navigation guard is static: a page opened by the test before must open again
        ARouterUtil.isRepetition("", System.currentTimeMillis());
        // so is the app's activity stack: navigation must start from this test's activities
        AppManager.getAppManager().finishAllActivity();
        // and so is the toast guard: a message the test before showed must show again
        ToastUtils.showShort(RuntimeEnvironment.getApplication(), getClass().getName());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: the app's HTTP answers arrive from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The shown view whose text is exactly the given one, below root. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the shown dialog to show the text and returns its decor. */
    protected static View dialog(String text) {
        View[] decor = new View[1];
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(decor[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return decor[0];
    }

    /** Types the password on the keyboard of the safe-password dialog once it shows. */
    protected static void typeSafePassword(String password) {
        View keyboard = dialog("忘记密码？").findViewById(R.id.keyboardBinding);
        for (char key : password.toCharArray()) {
            click(keyboard, String.valueOf(key));
        }
    }

    /** Scrolls the list to its end (or start) and tells whether it shows the text. */
    protected static boolean shows(RecyclerView list, boolean end, String text) {
        list.scrollToPosition(end ? list.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return findText(list, text) != null;
    }

    /**
     * Logs in through LoginActivity as a user does: phone, password, 登录, then the slider dragged to
     * the server's answer; returns once the app has stored the login and started the main screen.
     */
    protected void login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.phoneEdit)).setText(phone);
        ((TextView) activity.findViewById(R.id.passwordEdit)).setText(password);
        activity.findViewById(R.id.login).performClick();
        slideCaptcha(phone, "1");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(() -> activity.isFinishing() && !SpUtsil.getString("authorization").isEmpty());
    }

    /** Waits for the slider dialog and drags its bar to the x the server expects for mobile and type. */
    protected void slideCaptcha(String mobile, String type) {
        Dialog[] dialog = new Dialog[1];
        waitFor(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.dragBar) != null && server.captchaX(mobile, type) >= 0);
        SeekBar bar = dialog[0].findViewById(R.id.dragBar);
        // the dialog maps 825 server units onto the bar's max (x1044 px)
        float x = server.captchaX(mobile, type) * bar.getMax() / 825f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a refresh layout by dy px: down (dy > 0) at the top refreshes, up (dy < 0) at the bottom loads more. */
    protected static void drag(View refreshLayout, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = 300;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + Math.signum(dy) * 50, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
