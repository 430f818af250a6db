/*
 * Robolectric tests for the partner's order, abnormal-order, refund and finance screens. Each test
 * starts from partnerHome with a different mobile number, opens a screen, and checks list sizes,
 * field texts, toasts and the requests recorded by the backend. The static helpers share a
 * pattern: trigger a UI action, then block in waitUntil until the view or list reaches the
 * expected state, because lists load asynchronously. pick and days open a filter popup and end
 * with answered(). Several checks read the query sent with MeTest.last, which confirms how a
 * filter choice maps to request parameters.
 */
package com.dralarix.sys;

import static com.dralarix.sys.PartnerAccountTest.partnerHome;
import static com.dralarix.sys.PartnerAccountTest.plate;
import static com.dralarix.sys.PartnerAccountTest.row;
import static com.dralarix.sys.PartnerAccountTest.size;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralarix.sys.data.bean.BusinessOrderList2Bean;
import com.dralarix.sys.data.bean.BusinessOrderList3Bean;
import com.dralarix.sys.data.bean.BusinessOrderListBean;
import com.dralarix.sys.data.bean.FinanceBean;
import com.dralarix.sys.ui.main.business.BusinessHomeActivity;
import com.dralarix.sys.ui.main.business.finance.FinanceActivity;
import com.dralarix.sys.ui.main.business.finance.FinanceDetailActivity;
import com.dralarix.sys.ui.main.business.finance.FinanceWithdrawActivity;
import com.dralarix.sys.ui.main.business.finance.fragment.FinanceFragment;
import com.dralarix.sys.ui.main.business.finance.fragment.FinanceFragment2;
import com.dralarix.sys.ui.main.business.order.AbnormalOrderAuditActivity;
import com.dralarix.sys.ui.main.business.order.OrderAbnormalDetailActivity;
import com.dralarix.sys.ui.main.business.order.OrderDetailActivity;
import com.dralarix.sys.ui.main.business.order.OrderListActivity;
import com.dralarix.sys.ui.main.business.order.OrderRefundDetailActivity;
import com.dralarix.sys.ui.main.business.order.abnormal.AbnormalOrderListActivity;
import com.dralarix.sys.ui.main.business.order.fragment.BusinessOrderFragment1;
import com.dralarix.sys.ui.main.business.order.fragment.BusinessOrderFragment2;
import com.dralarix.sys.ui.main.business.order.fragment.BusinessOrderFragment3;
import com.dralarix.sys.view.KeyInput30Layout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Partner side: orders, abnormal orders and their audit, refunds, finance and withdrawal. */
public class PartnerOrdersTest extends AppTest {

    /** The view of the given fragment of a tabbed screen, once it is there. */
    static View page(AppCompatActivity a, Class<? extends Fragment> type) {
        // ViewPager pages and their fragments are created lazily, and getView() stays null until
        // the fragment has inflated, so this waits for a fragment of the type that already has a
        // view.
        waitUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // After the wait, a fragment of this type is in the manager, so get() is called on the
        // first match without an empty check.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * The cast of getData() to List<T> is unchecked. Callers fix T with an explicit witness, such
     * as PartnerOrdersTest.<BusinessOrderList3Bean.DataBean.ListDataBean>rows, and a wrong bean
     * type only fails when an element is used.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        // Waits for an exact count, not a minimum, so calling rows also checks that a page or
        // filter produced exactly that many items. A count of 0 waits until the list is empty.
        waitUntil(() -> size(rv) == count);
        return (List<T>) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Taps the detail button of a list row (after a frame, so the rows are laid out). */
    static void detail(View root, int pos) {
        // Advances the main looper by 100 ms so the RecyclerView lays out its rows. Otherwise
        // row(rv, pos) may find no child at that position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = root.findViewById(R.id.common_rv);
        row(rv, pos).findViewById(R.id.stockDetail_item_btn1).performClick();
    }


    /** Opens a filter and picks its entry at pos. */
    static void pick(View root, int filter, int pos) {
        // The popup list is indexed from 0 like row(). For example, pos 2 on classify1Select of
        // the normal-order tab is the unpaid entry, and pos 0 on the abnormal list is the paid
        // entry.
        root.findViewById(filter).performClick();
        row(popup().getContentView().findViewById(R.id.recyclerView), pos).performClick();
        answered();
    }

    /** Opens a calendar filter and picks the range of today's month from day to day. */
    static void days(View root, int filter, int from, int to) {
        root.findViewById(filter).performClick();
        View pop = popup().getContentView();
        ViewGroup calendar = pop.findViewById(R.id.calendarView);
        // The calendar fills its cells after the popup shows, so the scan waits until at least one
        // week row exists.
        waitUntil(() -> calendar.getChildCount() > 0);
        // Each day is clicked in turn, first from and then to, so from==to clicks the same cell
        // twice. Every cell whose text equals the day is clicked, not only the first. Each
        // calendar child must be a ViewGroup of TextViews, or the casts throw.
        for (int day : new int[]{from, to})
            for (int r = 0; r < calendar.getChildCount(); r++)
                for (int i = 0; i < ((ViewGroup) calendar.getChildAt(r)).getChildCount(); i++) {
                    TextView cell = (TextView) ((ViewGroup) calendar.getChildAt(r)).getChildAt(i);
                    if (cell.getText().toString().equals(String.valueOf(day))) cell.performClick();
                }
        // The chosen range is applied only through the popup's confirm button.
        pop.findViewById(R.id.confirm).performClick();
        answered();
    }

    /**
     * Reaches OrderListActivity through plate with index 6 from the partner home of that mobile.
     * The finance test uses index 9 for FinanceActivity.
     */
    static OrderListActivity orders(String mobile) { return plate(partnerHome(mobile), 6, OrderListActivity.class); }

    @Test
    public void orderTabsListFilterAndPageNormalAbnormalAndRefundOrders() {
        OrderListActivity list = orders("13900020000");
        View normal = page(list, BusinessOrderFragment1.class);
        // Ten rows is the first page. The eleventh order arrives with the first pull-up, and the
        // second pull-up only raises the no-more-data toast.
        rows(normal, R.id.common_rv, 10);   // 7 paid and 4 unpaid orders: two pages
        CatalogueTest.pullUp(normal.findViewById(R.id.common_refresh));
        rows(normal, R.id.common_rv, 11);
        CatalogueTest.pullUp(normal.findViewById(R.id.common_refresh));
        toast("无更多数据");
        pick(normal, R.id.classify1Select, 2);   // 未支付
        List<BusinessOrderListBean.DataBean.ListDataBean> unpaid = rows(normal, R.id.common_rv, 4);
        // The unpaid filter is checked against the data: all 4 rows have an empty pay time.
        assertTrue(unpaid.stream().allMatch(o -> o.getPay_time().isEmpty()));
        assertEquals("未支付", text(normal, R.id.classify1));
        int today = LocalDate.now().getDayOfMonth();
        // The range is from today to today, which leaves a single unpaid order.
        days(normal, R.id.classify3Select, today, today);
        assertEquals("人民广场2号机", PartnerOrdersTest.<BusinessOrderListBean.DataBean.ListDataBean>rows(normal, R.id.common_rv, 1).get(0).getPoint_name());
        pick(normal, R.id.classify2Select, 1);   // 微信: the unpaid order of today is b6's, an Alipay buyer
        rows(normal, R.id.common_rv, 0);

        ((ViewPager) list.findViewById(R.id.finance_vp)).setCurrentItem(1);
        View abnormal = page(list, BusinessOrderFragment2.class);
        // With no filter touched, the abnormal tab shows its 2 pending orders.
        rows(abnormal, R.id.common_rv, 2);   // pending by default
        LocalDate now = LocalDate.now();
        days(abnormal, R.id.classify3Select, 1, today);
        // Dates in the request are not zero-padded. In month 3 on day 5, for example, end_time
        // ends in "-3-5" and start_time ends in "-3-1". The request is sent asynchronously, so
        // this waits for it before the start_time check reads the same last request.
        waitUntil(() -> MeTest.last("buy_expent/index").contains("end_time=[" + now.getYear() + "-" + now.getMonthValue() + "-" + today + "]"));
        assertTrue(MeTest.last("buy_expent/index").contains("start_time=[" + now.getYear() + "-" + now.getMonthValue() + "-1]"));
        abnormal.findViewById(R.id.classify3Select).performClick();
        // Reset clears the date range, so the list returns to the 2 pending orders.
        popup().getContentView().findViewById(R.id.reset).performClick();
        answered();
        rows(abnormal, R.id.common_rv, 2);
        // Filters stack: the price-anomaly type leaves 1 order, and adding the processed status
        // leaves 0.
        pick(abnormal, R.id.classify2Select, 2);   // 商品价格异常
        rows(abnormal, R.id.common_rv, 1);
        pick(abnormal, R.id.classify1Select, 1);   // 已处理
        rows(abnormal, R.id.common_rv, 0);

        ((ViewPager) list.findViewById(R.id.finance_vp)).setCurrentItem(2);
        View refunds = page(list, BusinessOrderFragment3.class);
        rows(refunds, R.id.common_rv, 3);
        pick(refunds, R.id.classify1Select, 3);   // 已退款
        // Status entry 3 is sent as after_status=[3], and the single refunded row's after number
        // starts with "AS".
        assertEquals("AS", PartnerOrdersTest.<BusinessOrderList3Bean.DataBean.ListDataBean>rows(refunds, R.id.common_rv, 1).get(0).getAfter_no().substring(0, 2));
        assertTrue(MeTest.last("after_manager/getAfterSaleOrderList").contains("after_status=[3]"));
    }

    @Test
    public void orderDetailAndAbnormalOrderAuditChangeTheOrdersState() {
        OrderListActivity list = orders("13900020001");
        // Opening the detail directly with order id "0" must produce the not-found toast. The
        // order list stays open underneath.
        Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", "0")).setup();
        toast("订单不存在");
        View normal = page(list, BusinessOrderFragment1.class);
        List<BusinessOrderListBean.DataBean.ListDataBean> all = rows(normal, R.id.common_rv, 10);
        detail(normal, 0);
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        // The detail loads asynchronously, so the order number is compared only after its item
        // list has one entry.
        waitUntil(() -> size(detail.findViewById(R.id.orderDetail_rv)) == 1);
        assertEquals(all.get(0).getOrder_id(), text(detail, R.id.orderDetail_no));
        // Waits until the detail has requested the activity info. The recorded list is locked, as
        // elsewhere, because requests are added to it while the test reads.
        waitUntil(() -> { synchronized (backend.received) { return backend.received.stream().anyMatch(r -> r.startsWith("zuse/getInfoByActivityId")); } });

        ((ViewPager) list.findViewById(R.id.finance_vp)).setCurrentItem(1);
        View abnormal = page(list, BusinessOrderFragment2.class);
        BusinessOrderList2Bean.DataBeanX.DataBean first = PartnerOrdersTest.<BusinessOrderList2Bean.DataBeanX.DataBean>rows(abnormal, R.id.common_rv, 2).get(0);
        // The abnormal detail is built straight from the first pending row's order id and activity
        // id instead of through a row tap.
        OrderAbnormalDetailActivity goods = Robolectric.buildActivity(OrderAbnormalDetailActivity.class, new Intent()
                .putExtra("id", first.getOrder_id()).putExtra("activityId", first.getActivity_id())).setup().get();
        waitUntil(() -> size(goods.findViewById(R.id.layout1)) == 2);   // 可乐 and an unknown item
        assertEquals(first.getOrder_id(), text(goods, R.id.orderDetail_no));
        // The video URL is formed from the activity id, e.g. activity 7 gives
        // ".../activity/7.mp4".
        assertEquals("http://video.partner-service.example/activity/" + first.getActivity_id() + ".mp4",
                ((StandardGSYVideoPlayer) goods.findViewById(R.id.orderDetail_player)).getUrl());   // device 1 has a camera

        AbnormalOrderAuditActivity audit = Robolectric.buildActivity(AbnormalOrderAuditActivity.class, new Intent().putExtra("id", first.getOrder_id())).setup().get();
        // Validation runs in order. Submitting with nothing filled in complains about the amount
        // first, and a filled amount then complains about the missing status.
        audit.findViewById(R.id.tvRightBtn).performClick();
        toast("请输入扣款金额");
        ((KeyInput30Layout) audit.findViewById(R.id.audit_money)).setInputValue30("2.5");
        audit.findViewById(R.id.tvRightBtn).performClick();
        toast("请选择审核状态");
        audit.findViewById(R.id.audit_status).performClick();
        // Dialog item 0 sets the approved status, and its label is shown in valueSelect30.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("审核通过", text(audit, R.id.valueSelect30));
        audit.findViewById(R.id.tvRightBtn).performClick();
        toast("审核成功");
        // A successful audit closes the audit screen.
        assertTrue(audit.isFinishing());

        pick(abnormal, R.id.classify1Select, 1);   // 已处理
        // Under the processed filter, the audited order now appears with the approved status, next
        // to the one that was already processed.
        List<BusinessOrderList2Bean.DataBeanX.DataBean> done = rows(abnormal, R.id.common_rv, 2);
        assertTrue(done.stream().anyMatch(o -> o.getOrder_id().equals(first.getOrder_id()) && o.getStatus_txt().equals("审核通过")));
        // Auditing the same order again, even with other values, is refused with the
        // already-audited toast.
        AbnormalOrderAuditActivity again = Robolectric.buildActivity(AbnormalOrderAuditActivity.class, new Intent().putExtra("id", first.getOrder_id())).setup().get();
        ((KeyInput30Layout) again.findViewById(R.id.audit_money)).setInputValue30("1");
        again.findViewById(R.id.audit_status).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        again.findViewById(R.id.tvRightBtn).performClick();
        toast("该订单已审核");
    }

    @Test
    public void refundDetailShowsTheRefundOfItsOrder() {
        OrderListActivity list = orders("13900020002");
        ((ViewPager) list.findViewById(R.id.finance_vp)).setCurrentItem(2);
        View refunds = page(list, BusinessOrderFragment3.class);
        // Row 1 is the refunded after-sale order, and its bean is kept to compare with the detail.
        BusinessOrderList3Bean.DataBean.ListDataBean refunded = PartnerOrdersTest.<BusinessOrderList3Bean.DataBean.ListDataBean>rows(refunds, R.id.common_rv, 3).get(1);
        detail(refunds, 1);
        OrderRefundDetailActivity detail = follow(list, OrderRefundDetailActivity.class);
        // The detail fills in asynchronously, so the audit-status text is awaited before the other
        // fields are read.
        waitUntil(() -> "已退款".equals(text(detail, R.id.orderRefund_auditStatus)));
        assertEquals(refunded.getOrder_no(), text(detail, R.id.orderDetail_no));
        assertEquals(refunded.getAfter_no(), text(detail.findViewById(R.id.orderRefund_refundNo), R.id.value));
        assertEquals("15.00", text(detail.findViewById(R.id.orderRefund_refundAmount), R.id.value));
        assertEquals("商品过期", text(detail.findViewById(R.id.orderRefund_refundReason), R.id.value));
        // A second refund detail with id "0" only raises the not-found toast. The first detail
        // screen still holds its data for the check below.
        Robolectric.buildActivity(OrderRefundDetailActivity.class, new Intent().putExtra("id", "0")).setup();
        toast("售后单不存在");
        assertEquals("雪碧 330ml x5", text(detail.findViewById(R.id.orderRefund_discountedPrice), R.id.value));
    }

    @Test
    public void abnormalOrderListFiltersByStatusAndChannel() {
        partnerHome("13900020003");
        AbnormalOrderListActivity list = Robolectric.buildActivity(AbnormalOrderListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The list opens with the paid status already selected and shows the one audited order.
        rows(root, R.id.common_rv, 1);   // 已支付 preselected, as after a reset
        pick(root, R.id.classify1Select, 0);   // 已支付: the audited one
        assertEquals("3.00", PartnerOrdersTest.<BusinessOrderListBean.DataBean.ListDataBean>rows(root, R.id.common_rv, 1).get(0).getMoney());
        pick(root, R.id.classify1Select, 1);   // 待支付
        rows(root, R.id.common_rv, 2);
        pick(root, R.id.classify2Select, 2);   // 支付宝
        assertEquals("徐家汇1号机", PartnerOrdersTest.<BusinessOrderListBean.DataBean.ListDataBean>rows(root, R.id.common_rv, 1).get(0).getPoint_name());
        // Status entry 1 is sent as orderStatus=0 and channel entry 2 as payChannel=alipay, in
        // that order in the query.
        assertTrue(MeTest.last("home/account/api").contains("payChannel=alipay&orderStatus=0"));
    }

    @Test
    public void financeShowsPendingWithdrawsItAndListsTheWithdrawal() {
        BusinessHomeActivity home = partnerHome("13900020004");
        FinanceActivity finance = plate(home, 9, FinanceActivity.class);
        View pending = page(finance, FinanceFragment.class);
        rows(pending, R.id.finance_rv, 7);
        // The pending total equals the two channel balances added together: 51.00 + 45.00 = 96.00.
        assertEquals("96.00", text(pending, R.id.finance_ableWithDraw));
        assertEquals("51.00", text(pending, R.id.finance_wxBalance));
        assertEquals("45.00", text(pending, R.id.finance_zfbBalance));
        int today = LocalDate.now().getDayOfMonth();
        // The date label shows its placeholder until a range is chosen. Choosing today then
        // narrows the 7 pending rows to 3.
        assertEquals("筛选日期", text(pending, R.id.finance_data));
        days(pending, R.id.finance_data, today, today);
        rows(pending, R.id.finance_rv, 3);

        pending.findViewById(R.id.finance_btn).performClick();
        FinanceWithdrawActivity withdraw = follow(finance, FinanceWithdrawActivity.class);
        // The withdrawal screen loads its amount asynchronously. The full 96.00 pending amount is
        // offered, with a fee of 0.58.
        waitUntil(() -> "96.00".equals(text(withdraw.findViewById(R.id.businessWithdraw_money), R.id.value)));
        assertEquals("0.58", text(withdraw.findViewById(R.id.businessWithdraw_sxf), R.id.value));
        assertEquals("6222020200112233445", text(withdraw.findViewById(R.id.businessWithdraw_bankAccountCardNo), R.id.value));
        withdraw.findViewById(R.id.tvRightBtn).performClick();
        toast("申请提交成功");
        // A successful application closes the withdrawal screen.
        assertTrue(withdraw.isFinishing());
        pending.findViewById(R.id.finance_btn).performClick();
        FinanceWithdrawActivity again = follow(finance, FinanceWithdrawActivity.class);
        // After the withdrawal, the same button opens a screen offering 0.00, and submitting it is
        // refused.
        waitUntil(() -> "0.00".equals(text(again.findViewById(R.id.businessWithdraw_money), R.id.value)));
        again.findViewById(R.id.tvRightBtn).performClick();
        toast("暂无可提现金额");

        // A freshly opened finance screen reloads: nothing is pending and the withdrawable amount
        // is 0.00.
        FinanceActivity reopened = plate(home, 9, FinanceActivity.class);
        View none = page(reopened, FinanceFragment.class);
        rows(none, R.id.finance_rv, 0);
        waitUntil(() -> "0.00".equals(text(none, R.id.finance_ableWithDraw)));
        ((ViewPager) reopened.findViewById(R.id.finance_vp)).setCurrentItem(1);
        View withdrawn = page(reopened, FinanceFragment2.class);
        // The second tab lists the one withdrawal just made, recorded at the full 96.00.
        FinanceBean.DataBeanX.DataBean record = PartnerOrdersTest.<FinanceBean.DataBeanX.DataBean>rows(withdrawn, R.id.finance_rv, 1).get(0);
        assertEquals("96.00", record.getRecordedFee());
        assertTrue(withdrawn.findViewById(R.id.finance_data).isShown());   // the date filter stays on this tab, which hides cl1
        assertEquals("筛选日期", text(withdrawn, R.id.finance_data));
        days(withdrawn, R.id.finance_data, today, today);
        // This only checks that the date filter added a startTime parameter, not its value.
        assertTrue(MeTest.last("withdraw/withdrawList").contains("startTime="));
        rows(withdrawn, R.id.finance_rv, 1);

        // The detail screen takes the whole record through the "data" extra and shows the work
        // number and total amount from it.
        FinanceDetailActivity detail = Robolectric.buildActivity(FinanceDetailActivity.class, new Intent().putExtra("data", record)).setup().get();
        assertEquals("记录详情", text(detail, R.id.mTvTitle));
        assertEquals("工单号:", text(detail.findViewById(R.id.financeDetail_orderNo), R.id.key));
        assertEquals(record.getWorkNo(), text(detail.findViewById(R.id.financeDetail_orderNo), R.id.value));
        assertEquals("96.00", text(detail.findViewById(R.id.financeDetail_totalAmount), R.id.value));
    }
}
