/*
 * Checks that one CommitBaseDialog object, reused for several shows, keeps nothing over from an
 * earlier show. The shared listener records each answer in answers and dismisses the dialog it is
 * handed, so the tests can see which button or timeout fired and which window closed.
 */
package com.obriren.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolia.post.AppTestBase;
import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class CommitBaseDialogTest extends AppTestBase {

    private final List<String> answers = new ArrayList<>();

    /**
     * Each callback dismisses the dialog it is passed, so a callback fired for the wrong show
     * would close the wrong window.
     */
    private final CommitBaseDialog.OnShowListener listener = new CommitBaseDialog.OnShowListener() {
        @Override
        public void onConfirm(BaseDialog dialog) {
            answers.add("confirm");
            dialog.dismiss();
        }

        @Override
        public void onCancel(BaseDialog dialog) {
            answers.add("cancel");
            dialog.dismiss();
        }
    };

    @Test
    public void aSimpleShowAfterAnEditShowHasNoInputField() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CommitBaseDialog dialog = new CommitBaseDialog();
        // The edit-text form comes first; cancelling closes it before the same object shows its
        // plain form.
        dialog.showWithEditText(activity, "备注", "请填写备注", "", "备注内容", "确定", "取消", false, 0, listener);
        click(dialog("请填写备注"), "取消");
        dialog.showSimple(activity, "确认撤销订单", "撤掉后。该发布单将失效。", "确认撤销", "再想想", false, 0, listener);
        View root = dialog("确认撤销订单");
        assertNull(findText(root, "请填写备注"));
        // After the plain show, the earlier hint must be gone and the edit field must be hidden,
        // not just empty.
        assertEquals(View.GONE, root.findViewById(R.id.edit).getVisibility());
    }

    @Test
    public void theAutoDismissClosesItsOwnDialogAndNotALaterOne() {
        Activity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CommitBaseDialog dialog = new CommitBaseDialog();
        // The first show asks to close itself after 1000 ms; the second show, with 0, does not.
        dialog.showSimple(activity, "提示", "稍后自动关闭", "确定", "", false, 1000, listener);
        Dialog first = ShadowDialog.getLatestDialog();
        dialog.showSimple(activity, "拨打电话", "13800000002", "拨打", "取消", false, 0, listener);
        dialog("13800000002");
        // Idling 1.5 s runs the first show's delayed close. It must answer confirm exactly once
        // and close only the first window, leaving the phone-call dialog open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(List.of("confirm"), answers);
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
