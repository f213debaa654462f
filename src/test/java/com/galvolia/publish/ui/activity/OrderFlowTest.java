/*
 * Follows orders through both sides of a trade: each test logs in as buyer or seller, opens a tab
 * of the order lists under 我的, taps a row and builds the detail screen the tap started, then acts
 * on it and checks both the screens and the stub server's store. The helpers chain: orders()
 * builds MainActivity and selects the tab, row() scans the shown list, open() waits for a row,
 * taps it and builds what it started through start(). An intent the app fires is only recorded, so
 * every next screen has to be built explicitly, and waits poll until asynchronous answers have
 * been rendered.
 */
package com.galvolia.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvolia.post.AppTestBase;
import com.galvolia.post.ui.activity.MainActivity;
import com.galvolia.publish.R;
import com.galvolia.publish.ui.activity.buyer.OrderPayActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerBeingComplainedDetailActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.manager.ARouterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import server.Store;

/**
 * An order's way through the app: the lists of 我的 (OrderFragment) and the detail screen each row opens.
 * Seeded: order 101 (buyer 13800000001, seller 13800000002, 200 at 1.2 = 240 CNY) waits for payment,
 * order 102 (300 at 1.2 = 360 CNY, fee 15) waits for release.
 */
// tall enough to show the seeded rows of each list without scrolling
@Config(qualifiers = "h2000dp")
public class OrderFlowTest extends AppTestBase {

    /**
     * Set by the latest orders() call; tab(), page() and row() all read it, so a later orders()
     * call changes the screen they look at.
     */
    private MainActivity main;

    /** Logs in and opens the order tab of 我的 with this label. */
    private void orders(String phone, String tab) {
        login(phone, "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) findText(main.findViewById(R.id.bottomMenuView), "我的").getParent()).performClick();
        // The tab is chosen by clicking the parent of its label, the view that takes the click.
        tab(tab);
    }

    private void tab(String label) {
        ((View) findText(main.findViewById(R.id.orderLayout), label).getParent()).performClick();
    }

    /** The page of the order tab shown. */
    private View page() {
        ViewPager pager = main.findViewById(R.id.contentPager);
        // The page is the view of the fragment the adapter gives for the current item.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The row of the shown list with this total (CNY) and status, or null. */
    private View row(String total, String status) {
        RecyclerView list = page().findViewById(R.id.rvList);
        // Only attached children of the RecyclerView are scanned, so a row outside the laid-out
        // height is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Both texts must match because the same total shows on an order in different states,
            // e.g. 240 with 去付款 and later with 待放行.
            if (findText(row, total) != null && findText(row, status) != null) {
                return row;
            }
        }
        return null;
    }

    /** Waits for the row, taps it and starts the screen it opens. */
    private Activity open(String total, String status) {
        waitFor(() -> row(total, status) != null);
        // a user's taps are seconds apart: the app's guard against a repeated tap lets it through
        ARouterUtil.isRepetition("", System.currentTimeMillis());
        row(total, status).performClick();
        // The row's tap only records an intent; start() builds the screen it names.
        return start(nextStarted());
    }

    private static Activity start(Intent intent) {
        try {
            // The intent is passed to the build so its extras reach the screen; a class that
            // cannot be loaded fails the test as an AssertionError.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, text) != null);
        return root;
    }

    /** Answers the picker the screen started as PictureSelector does: its result listener gets the compressed image. */
    private static void pickImage() throws IOException {
        // The picker must be what the upload tap started; it is never built, only its result is
        // delivered.
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A real file is written from the fixed Base64 text so that the screen has an image to
        // upload.
        File image = File.createTempFile("proof", ".png");
        Files.write(image.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setRealPath(image.getPath());
        // Marked compressed with the compress path set to the same file, then handed straight to
        // the static result listener the screen registered.
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        PictureSelectionConfig.listener.onResult(List.of(media));
    }

    private static void grantPictureAccess() {
        // Granted up front so the upload tap goes on to the picker instead of stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static String time(View row) {
        return ((TextView) row.findViewById(R.id.time)).getText().toString();
    }

    /** Lets the answers to what the list set going arrive, then tells how many rows it holds. */
    private int rowsAfterAWhile() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        // The adapter's item count includes rows that are not laid out, unlike row().
        return ((RecyclerView) page().findViewById(R.id.rvList)).getAdapter().getItemCount();
    }

    private Store.Order order(long id) {
        return server.store.orders.stream().filter(o -> o.id == id).findFirst().get();
    }

    @Test
    public void sellerAwaitsThePayment() {
        orders("13800000002", "进行中");
        // As seller, order 101 shows 待收款 and its detail explains the 2 h payment window.
        shows(open("240", "待收款"), "需等待对方付款，最迟2小时内完成，逾期该单将取消；逾期取消后，将返回你未完成的转出量。");
    }

    @Test
    public void buyerUploadsTheProofAndConfirmsThenTheSellerIsToRelease() throws IOException {
        grantPictureAccess();
        orders("13800000001", "进行中");
        waitFor(() -> row("240", "去付款") != null);
        // The pay deadline is 2 h from placement, so a countdown starting 01: shows an order
        // placed under an hour ago.
        assertTrue(((TextView) row("240", "去付款").findViewById(R.id.time)).getText().toString().startsWith("逾期掉星倒计时：01:"));
        Activity pay = open("240", "去付款");
        assertEquals(OrderPayActivity.class, pay.getClass());
        // the seller's Alipay account to pay to, and the time left
        shows(pay, "13800000002");
        // The countdown is read from its own view, so the check waits until it has started
        // ticking.
        waitFor(() -> findText(pay.findViewById(R.id.orderCountdown), "01") != null);
        pay.findViewById(R.id.actionUploadImg).performClick();
        pickImage();
        click(pay.getWindow().getDecorView(), "确认付款");
        // 123456 is the buyer's safe password here; the seller's, in the release test, is 654321.
        typeSafePassword("123456");
        Activity waitRelease = start(nextStarted());
        shows(waitRelease, "待放行");
        assertTrue(pay.isFinishing());
        // Paying moves order 101 to WAIT_RELEASE and finishes the pay screen in favour of the
        // waiting-for-release detail.
        assertEquals("WAIT_RELEASE", order(101).state);
        // the uploaded proof is the order's, and opens in the image viewer
        assertTrue(order(101).payProveImg.contains("/upload/images/"));
        // The proof image's click needs the loaded detail, so the test waits until orderDetail is
        // set.
        waitFor(() -> ((BaseOrderDetailActivity) waitRelease).orderDetail != null);
        waitRelease.findViewById(R.id.payImg).performClick();
        assertEquals(order(101).payProveImg, nextStarted().getStringExtra("images"));

        // A second orders() call logs in the seller and replaces main; the same order now asks the
        // seller to release.
        orders("13800000002", "进行中");
        waitFor(() -> row("240", "去放行") != null);
    }

    @Test
    public void sellerReleasesAndBothSeeItCompleted() {
        orders("13800000002", "进行中");
        Activity release = open("360", "去放行");
        // 360 CNY for 300 at 1.2; 300 + 15 fee = 315 units leave the seller.
        View root = shows(release, "360CNY；315个");
        // the buyer's payment proof opens in the image viewer
        release.findViewById(R.id.payImg).performClick();
        Intent browse = nextStarted();
        // The viewer is named by class name; it is never built, only its intent is read.
        assertEquals("com.galvolia.ui.activity.BrowseImageActivity", browse.getComponent().getClassName());
        assertTrue(browse.getStringExtra("images").endsWith("/upload/images/proof-102.png"));

        click(root, "确认放行");
        // The buyer's password is wrong for the seller, so the order stays waiting.
        typeSafePassword("123456");
        waitFor(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("WAIT_RELEASE", order(102).state);
        click(root, "确认放行");
        typeSafePassword("654321");
        shows(start(nextStarted()), "已完成转出");
        assertEquals("DONE", order(102).state);
        // the buyer gets the 300, the seller's frozen 300 + 15 fee is spent
        assertEquals(new BigDecimal("20300"), server.store.users.get(0).hqb);
        // The seller's record of 315 is the 300 sold plus the 15 fee.
        assertTrue(server.store.records.stream().anyMatch(r -> r.userId.equals("10002")
                && r.num.compareTo(new BigDecimal("315")) == 0));

        orders("13800000001", "已完成");
        // The buyer's completed list shows the order as 成功转入 and its detail shows the 300
        // received.
        shows(open("360", "成功转入"), "300");
    }

    @Test
    public void buyersComplaintMovesTheOrderToTheComplaintListWithItsReason() throws IOException {
        grantPictureAccess();
        orders("13800000001", "进行中");
        Activity pay = open("240", "去付款");
        // 申诉 opens a confirm dialog; 继续 in it starts the complaint screen, which start() builds.
        click(shows(pay, "13800000002"), "申诉");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        Activity complaint = start(nextStarted());
        ((TextView) complaint.findViewById(R.id.inputReason)).setText("收款账号无法付款");
        complaint.findViewById(R.id.actionUploadImg).performClick();
        pickImage();
        click(complaint.getWindow().getDecorView(), "提交申诉");
        // Submitting starts the complaint detail, which shows the reason just sent.
        shows(start(nextStarted()), "收款账号无法付款");
        assertTrue(pay.isFinishing());
        assertEquals("APPEAL_BUYER", order(101).state);

        // The tab switch stays in the same MainActivity, so the complaint list is loaded fresh for
        // this buyer.
        tab("申诉");
        Activity detail = open("240", "申诉中");
        shows(detail, "收款账号无法付款");
        detail.findViewById(R.id.complaintImg).performClick();
        assertEquals(order(101).appealProblemImg, nextStarted().getStringExtra("images"));
    }

    @Test
    public void sellersComplaintSendsTheProofWithTheReason() {
        orders("13800000002", "进行中");
        Activity release = open("360", "去放行");
        click(shows(release, "360CNY；315个"), "申诉");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        Activity complaint = start(nextStarted());
        // Waiting for the order number means the order has loaded before anything is submitted.
        shows(complaint, order(102).orderNo);
        ((TextView) complaint.findViewById(R.id.inputReason)).setText("未收到付款");
        click(complaint.getWindow().getDecorView(), "提交申诉");
        shows(start(nextStarted()), "未收到付款");
        assertTrue(release.isFinishing());
        assertEquals("APPEAL_SELLER", order(102).state);
        // No image was picked; the complaint image stored is the order's existing payment proof.
        assertTrue(order(102).appealProblemImg.endsWith("/upload/images/proof-102.png"));
    }

    @Test
    public void passedPayDeadlineShowsTheOrderInvalid() {
        // Moving placement 2 h back puts the order past its pay deadline, so the invalid tab lists
        // it and its state becomes CANCELLED.
        order(101).placeTime -= 2 * 3_600_000L;
        orders("13800000001", "已失效");
        Activity invalid = open("240", "逾期取消");
        assertEquals(OrderInvalidActivity.class, invalid.getClass());
        shows(invalid, "逾期取消");
        assertEquals("CANCELLED", order(101).state);
    }

    @Test
    public void payScreenLeavesForTheInvalidOrderWhenItsCountdownEnds() {
        orders("13800000001", "进行中");
        waitFor(() -> row("240", "去付款") != null);
        // Placed 2 h minus 3 s before now, the deadline falls 3 s from now.
        order(101).placeTime = System.currentTimeMillis() + 3000 - 2 * 3_600_000L;
        Activity pay = open("240", "去付款");
        shows(pay, "13800000002");
        // the 3 s pass: the server's deadline, and the screen leaves 3 s after it loaded
        order(101).placeTime -= 3000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity invalid = start(nextStarted());
        assertTrue(pay.isFinishing());
        shows(invalid, "逾期取消");
        assertEquals("CANCELLED", order(101).state);
    }

    @Test
    public void rowsWhoseCountdownsEndTogetherReloadTheListOnce() {
        orders("13800000001", "进行中");
        waitFor(() -> row("240", "去付款") != null);
        // The row count before any countdown ends, to compare with afterwards.
        int rows = rowsAfterAWhile();
        // 2 s left for orders 101 (去付款) and 113 (去放行): each row reloads the list 3 s on
        long placed = order(101).placeTime, paid = order(113).payTime, soon = System.currentTimeMillis() + 2500 - 2 * 3_600_000L;
        order(101).placeTime = soon;
        order(113).payTime = soon;
        // Dragging down by 400 reloads the list, so the rows take the shortened times.
        drag(page().findViewById(R.id.refresh), 400);
        // An empty time text on the row means its countdown has ended.
        waitFor(() -> row("240", "去付款") != null && time(row("240", "去付款")).isEmpty());
        // The real times are restored before the reload the ended countdowns set going, so the
        // list it brings back holds the same rows as at the start.
        order(101).placeTime = placed;
        order(113).payTime = paid;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Equal counts after the 3 s show that the two ended countdowns left the list with neither
        // extra nor missing rows.
        assertEquals(rows, rowsAfterAWhile());
    }

    @Test
    public void aRowThatCountedDownAndNowShowsAPaidOrderSetsNoReloadGoing() {
        orders("13800000001", "进行中");
        waitFor(() -> row("240", "去付款") != null);
        // Paid now, order 101 is in WAIT_RELEASE when the list is reloaded, so its row that was
        // counting down now shows 待放行.
        order(101).state = "WAIT_RELEASE";
        order(101).payTime = System.currentTimeMillis();
        drag(page().findViewById(R.id.refresh), 400);
        waitFor(() -> row("240", "待放行") != null);
        // released elsewhere: the list shows it only when reloaded
        order(101).state = "DONE";
        // 4 s covers the 3 s after which a countdown row reloads; DONE would drop the row from 进行中
        // only if a reload happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        rowsAfterAWhile();
        assertNotNull(row("240", "待放行"));
    }

    @Test
    public void deniedPermissionsAreNotAskedForAgainAndCallNoOne() {
        orders("13800000001", "进行中");
        Activity pay = open("240", "去付款");
        View root = shows(pay, "13800000002");
        pay.findViewById(R.id.actionUploadImg).performClick();
        // The upload tap asks for the picture permissions; all three are answered as denied.
        ShadowActivity.PermissionsRequest asked = shadowOf(pay).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        pay.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied, denied});
        // The same request object is still the latest, so the denial was not followed by a second
        // request.
        assertSame(asked, shadowOf(pay).getLastRequestedPermission());

        click(root, "拨打电话");
        asked = shadowOf(pay).getLastRequestedPermission();
        // Denying the call permission leaves no dialog offering 拨打, so no call can start.
        pay.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打"));
    }

    @Test
    public void payNeedsAProofAndComplaintsNeedAReason() {
        orders("13800000001", "进行中");
        Activity pay = open("240", "去付款");
        click(shows(pay, "13800000002"), "确认付款");
        assertEquals("请上传付款凭证", ShadowToast.getTextOfLatestToast());

        click(pay.getWindow().getDecorView(), "申诉");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        Activity complaint = start(nextStarted());
        ((TextView) complaint.findViewById(R.id.inputReason)).setText("  ");
        click(complaint.getWindow().getDecorView(), "提交申诉");
        assertEquals("请输入申诉理由", ShadowToast.getTextOfLatestToast());
        ((TextView) complaint.findViewById(R.id.inputReason)).setText("收款账号无法付款");
        click(complaint.getWindow().getDecorView(), "提交申诉");
        assertEquals("请上传申诉凭证", ShadowToast.getTextOfLatestToast());
        assertEquals("WAIT_PAY", order(101).state);
    }

    @Test
    public void payScreenCopiesTheSellersAccountAndCallsTheSeller() {
        // Granting CALL_PHONE up front lets 拨打电话 go straight to the confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        orders("13800000001", "进行中");
        Activity pay = open("240", "去付款");
        View root = shows(pay, "13800000002");
        click(root, "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = pay.getSystemService(ClipboardManager.class);
        // The clipboard holds the seller's account exactly as shown.
        assertEquals("13800000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(root, "拨打电话");
        click(dialog("13800000002"), "拨打");
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Confirming starts an ACTION_CALL intent to the seller's number.
        assertEquals("tel:13800000002", call.getDataString());
    }

    @Test
    public void pullUpLoadsMoreOrdersAndPullDownReloads() {
        // orders() is not used because extra orders are added between creating the page and
        // tapping 我的.
        login("13800000001", "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page().findViewById(R.id.rvList);
        // the load that creating the page set going is answered before 我的 is tapped
        waitFor(() -> row("240", "去付款") != null);
        // 9 more orders to pay for 13800000001, older than the seeded 4: 1001 .. 1009 at 1.2; added only now,
        // so only the load that the tap sets going can show them
        synchronized (server) {
            for (int i = 1; i <= 9; i++) {
                Store.Order o = new Store.Order();
                // Ids 201..209 with amounts 1001..1009, placed 71..79 minutes ago: older than the
                // seeded orders, so they sort after them, and still within the 2 h deadline.
                o.id = 200 + i;
                o.demandId = 1;
                o.orderNo = "ZC" + o.id;
                o.sellerId = "10002";
                o.num = new BigDecimal(1000 + i);
                o.fee = BigDecimal.ZERO;
                o.placeTime = System.currentTimeMillis() - (70 + i) * 60_000L;
                server.store.orders.add(o);
            }
        }
        ((View) findText(main.findViewById(R.id.bottomMenuView), "我的").getParent()).performClick();
        tab("进行中");
        // the first page holds the 10 newest
        waitFor(() -> shows(list, true, "1006"));
        assertFalse(shows(list, true, "1007"));

        // A negative drag pulls up and loads the next page, which brings in 1009.
        drag(page().findViewById(R.id.refresh), -400);
        waitFor(() -> shows(list, true, "1009"));

        // The state changes in the store only; the list shows it after the pull down.
        order(101).state = "WAIT_RELEASE";
        order(101).payTime = System.currentTimeMillis();
        shows(list, false, "");
        // Dragging down by 400 reloads from the first page, which now shows order 101 as 待放行.
        drag(page().findViewById(R.id.refresh), 400);
        waitFor(() -> row("240", "待放行") != null);
    }

    @Test
    public void sellerSeesTheBuyersComplaintWithTheOrdersValues() {
        orders("13800000002", "申诉");
        // order 106: 100 at 1.2 = 120 CNY, fee 5, complained about by the buyer
        Activity complained = open("120", "被申诉中");
        assertEquals(OrderSellerBeingComplainedDetailActivity.class, complained.getClass());
        View root = shows(complained, "你已被申诉，请保持电话畅通");
        waitFor(() -> findText(root, "1.2") != null);
        // 100 sold, 120 CNY at 1.2, 5 fee, and 105 = 100 + 5 leaving the seller.
        for (String value : new String[]{"100", "120", "5", "105"}) {
            assertNotNull(value, findText(root, value));
        }
    }

    @Test
    public void complaintRowsOpenTheScreenOfTheirOutcome() {
        orders("13800000001", "申诉");
        // complained about by the seller (order 107): the proof the buyer sent opens in the viewer
        Activity complained = open("120", "被申诉中");
        shows(complained, "你已被申诉，请保持电话畅通。");
        waitFor(() -> ((BaseOrderDetailActivity) complained).orderDetail != null);
        // The payImg click needs the loaded detail, hence the wait for orderDetail above.
        complained.findViewById(R.id.payImg).performClick();
        assertTrue(nextStarted().getStringExtra("images").endsWith("/upload/images/proof-107.png"));

        // Each complaint outcome has its own row status and opens a screen with the matching text.
        shows(open("120", "申诉成功"), "经核实，发现违规情况，该单已经申诉取消。");
        shows(open("120", "转出方败诉"), "经核查，未发现违规情况，订单完成转换量已转至你的账户。");
    }
}
