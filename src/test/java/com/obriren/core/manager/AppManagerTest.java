/*
 * Checks that AppManager.finishActivity with a class finishes every tracked activity of that
 * class. Both LoginActivity instances must finish, while the LoginByCodeActivity built after them
 * stays open.
 */
package com.obriren.core.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvolia.post.AppTestBase;
import com.galvolia.user.ui.activity.LoginActivity;
import com.galvolia.user.ui.activity.LoginByCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppManagerTest extends AppTestBase {

    @Test
    public void finishingByClassFinishesEachMatch() {
        Activity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity top = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        AppManager.getAppManager().finishActivity(LoginActivity.class);
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertFalse(top.isFinishing());
    }
}
