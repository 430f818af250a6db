/*
 * Maps a refund-detail response: code and info strings wrap one DataBean of twenty-three fields,
 * twenty-two strings and one untyped pic. Getters and setters only store and return, so status
 * codes, amounts and times stay as set, and any parsing or cross-field checking happens in
 * callers.
 */
package com.dralarix.sys.data.bean;

public class OrderRefundDetailBean {

    private String code;
    /**
     * Null until set, so getData() must be checked before reading any refund field.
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

    /**
     * Static nested, so it can be built without an OrderRefundDetailBean instance.
     */
    public static class DataBean {
        /**
         * id : 退货记录ID
         * after_no : 退货单编号
         * order_no : 订单号
         * refund_no : 退款编号
         * refund_amount : 退款金额
         * act_amount : 活动减免
         * refund_reason : 原因
         * refund_status : 状态 0-待审核 1-审核通过 2-退款成功 3-退款失败(拒绝)
         * refund_time : 退款成功日期
         * order_money : 订单金额
         * check_time : 审核通过时间
         * refuse_reason : 拒绝原因
         * device_type : 设备大类名称
         * modeType : 配置类型
         * products : 订单下的商品
         */
        private String id;
        /**
         * after_no, order_no and refund_no are three distinct identifiers, each a string, so any
         * leading zeros in them are kept.
         */
        private String after_no;
        private String order_no;
        private String refund_no;
        private String refund_amount;
        private String act_amount;
        private String refund_reason;
        /**
         * Declared as Object, so it can hold whatever was stored, such as a string, list or map;
         * callers must test its runtime type before casting.
         */
        private Object pic;
        /**
         * The code is held as a string, so tests compare text, e.g.
         * "3".equals(getRefund_status()).
         */
        private String refund_status;
        private String apply_time;
        /**
         * products, product_str and product_data are three separate strings, and any structure
         * inside them must be parsed by the caller.
         */
        private String  products;
        /**
         * Kept apart from refund_reason, so code that shows a reason must pick the field that fits
         * the current status.
         */
        private String refuse_reason;
        /**
         * apply_time, refund_time and check_time are plain strings, and no ordering between them
         * is enforced here.
         */
        private String refund_time;
        private String  check_time;
        private String modeType;
        /**
         * Spellings mix camel case (companyID, modeType, bindPhone) and snake case (activity_id,
         * order_money), and each getter and setter repeats its field's spelling.
         */
        private String  companyID;
        private String activity_id;
        /**
         * order_money and refund_amount are both text, so comparing them, e.g. 30.00 refunded out
         * of 50.00, needs both parsed first.
         */
        private String order_money;
        private String product_str;
        private String product_data;
        /**
         * Per the comment above, device_type holds a category name as text rather than a code.
         */
        private String device_type;
        private String  bindPhone;
        /**
         * A second status string set on its own; this class never computes it from refund_status,
         * so the two can disagree.
         */
        private String refund_status_cn;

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

        public String getRefund_no() {
            return refund_no;
        }

        public void setRefund_no(String refund_no) {
            this.refund_no = refund_no;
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

        public Object getPic() {
            return pic;
        }

        public void setPic(Object pic) {
            this.pic = pic;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getProducts() {
            return products;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public void setRefuse_reason(String refuse_reason) {
            this.refuse_reason = refuse_reason;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getModeType() {
            return modeType;
        }

        public void setModeType(String modeType) {
            this.modeType = modeType;
        }

        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getProduct_str() {
            return product_str;
        }

        public void setProduct_str(String product_str) {
            this.product_str = product_str;
        }

        public String getProduct_data() {
            return product_data;
        }

        public void setProduct_data(String product_data) {
            this.product_data = product_data;
        }

        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public String getBindPhone() {
            return bindPhone;
        }

        public void setBindPhone(String bindPhone) {
            this.bindPhone = bindPhone;
        }

        public String getRefund_status_cn() {
            return refund_status_cn;
        }

        public void setRefund_status_cn(String refund_status_cn) {
            this.refund_status_cn = refund_status_cn;
        }
    }


}
