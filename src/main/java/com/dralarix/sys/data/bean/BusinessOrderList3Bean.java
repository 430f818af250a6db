/*
 * Maps a paged list response: code and info strings wrap a DataBean holding the total count, the
 * page size and a list of ListDataBean records, each a flat set of string fields described in its
 * comment. Getters and setters are the only behavior, so whatever fills the object decides the
 * values, and fields that are never set keep Java defaults.
 */
package com.dralarix.sys.data.bean;

import java.util.List;

/*"data": {
        "totals": 48,
        "page_size": "10",
        "listData": []*/

public class BusinessOrderList3Bean {
    private String code;
    /**
     * Null until set, so callers reading getData().getListData() must guard both levels.
     */
    private DataBean data;
    private String info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class DataBean {
        /**
         * An int, matching the unquoted totals in the sample above (48); if no value is set it
         * stays 0, which reads the same as an empty result.
         */
        private int totals;
        /**
         * Kept as a String because the sample quotes it ("10"); using it as a count needs parsing,
         * e.g. Integer.parseInt("10") gives 10.
         */
        private String page_size;
        /**
         * Stays null, not empty, when nothing is set, so iteration needs a null check.
         */
        private List<ListDataBean> listData;

        public int getTotals() {
            return totals;
        }

        public void setTotals(int totals) {
            this.totals = totals;
        }

        public String getPage_size() {
            return page_size;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * Field names keep the snake_case spelling of the keys listed in the comment below, with
         * one field per key, thirteen in all.
         */
        public static class ListDataBean {
            /*"id": 退货记录ID
            "after_no": 退货单号
            "order_no": 订单编号
            "device_id": 设备ID
            "money": 订单总额
            "refund_amount": 退款金额
            "act_amount": 活动减免
            "refund_reason": 退款原因
            "refund_status": 退款状态 0-待审核 1-审核通过 2-退款成功 3-退款失败(拒绝)
            "after_status": 退货状态 0-待审核 1-审核通过 2-待寄回 3-待收货 4-收货完成 5-退款成功 6-退款失败(拒绝)
            "pay_by": 退款金额原路返回(白名单除外)
            "apply_time": 申请日期
            "refund_time": 退款成功日期*/
            private String id;
            private String after_no;
            private String order_no;
            private String device_id;
            /**
             * Amounts such as money, refund_amount and act_amount are text, so any arithmetic
             * first needs parsing, e.g. to BigDecimal.
             */
            private String money;
            private String refund_amount;
            private String act_amount;
            private String refund_reason;
            /**
             * Status codes are held as strings, so tests compare text, e.g.
             * "2".equals(getRefund_status()) rather than an int comparison.
             */
            private String refund_status;
            /**
             * Uses a separate code range from refund_status, where the same digit means a
             * different step: "2" is refund success there but awaiting return here.
             */
            private String after_status;
            private String pay_by;
            /**
             * Dates are raw strings with no parsing here, so their format is whatever was stored.
             */
            private String apply_time;
            private String refund_time;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAfter_no() {
                return after_no;
            }

            public void setAfter_no(String after_no) {
                this.after_no = after_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getDevice_id() {
                return device_id;
            }

            public void setDevice_id(String device_id) {
                this.device_id = device_id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getAct_amount() {
                return act_amount;
            }

            public void setAct_amount(String act_amount) {
                this.act_amount = act_amount;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public void setRefund_reason(String refund_reason) {
                this.refund_reason = refund_reason;
            }

            public String getRefund_status() {
                return refund_status;
            }

            public void setRefund_status(String refund_status) {
                this.refund_status = refund_status;
            }

            public String getAfter_status() {
                return after_status;
            }

            public void setAfter_status(String after_status) {
                this.after_status = after_status;
            }

            public String getPay_by() {
                return pay_by;
            }

            public void setPay_by(String pay_by) {
                this.pay_by = pay_by;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public String getRefund_time() {
                return refund_time;
            }

            public void setRefund_time(String refund_time) {
                this.refund_time = refund_time;
            }
        }
    }
}
