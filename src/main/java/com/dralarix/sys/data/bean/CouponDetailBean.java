/*
 * Maps a coupon-detail response: code and msg strings wrap one DataBean whose twenty-four fields
 * are all strings, including amounts, dates, counts and flags. The class only stores and returns
 * values; no field is parsed, validated or derived from another, so callers convert types
 * themselves.
 */
package com.dralarix.sys.data.bean;

public class CouponDetailBean {
    private String code;
    private DataBean data;
    /**
     * This bean names its message field msg, where the other response beans here use info, so
     * readers must call getMsg for this type.
     */
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an outer CouponDetailBean instance.
     */
    public static class DataBean {
        /**
         * effectivePeriod : 生效天数
         * effectiveTimeEnd : 生效时间段（结束）
         * effectiveTimeStart : 生效时间段(开始)
         * effectiveTimeType :  时效属性 0-不限时段 1-部分时段
         * effectiveWeek : 周有哪天可用
         * stockNum : 剩余数量
         * subTitle : 优惠券副标题
         * subsidyAmount : 补贴金额
         * targetGroup : 指定用户群的ID
         * ticketName : 优惠券名称
         * ticketType : 优惠券类型
         * usable : 用户持有优惠券时的优惠券有效状态，是否可用
         */

        private String error;
        /**
         * DataBean carries its own error and message strings alongside the outer code and msg, so
         * a reply can hold text at both levels; this class reads neither.
         */
        private String message;
        /**
         * The amount fields (costAmount, deductionConditionAmount, subsidyAmount, waiverAmount)
         * are text, so compare them only after parsing, since as strings "9.5" sorts after "10".
         */
        private String costAmount;
        private String deductionConditionAmount;
        /**
         * Date and date-time are separate fields for both the effective pair (effectiveDate,
         * effectiveDateTime) and the expiration pair (expirationDate, expirationDateTime); nothing
         * here keeps each pair consistent.
         */
        private String effectiveDate;
        private String effectiveDateTime;
        /**
         * effectivePeriod is a day count held as text, so "7" must be parsed before it can be
         * added to a date.
         */
        private String effectivePeriod;
        private String effectiveTimeEnd;
        private String effectiveTimeStart;
        private String effectiveTimeStatus;
        /**
         * With effectiveTimeType "1", the effectiveTimeStart and effectiveTimeEnd pair is the
         * window that applies; with "0", those two fields impose no restriction.
         */
        private String effectiveTimeType;
        /**
         * effectiveWeek is a single string, so this class does not fix how several weekdays are
         * packed into it.
         */
        private String effectiveWeek;
        private String expirationDate;
        private String expirationDateTime;
        private String id;
        private String instructions;
        /**
         * stockNum is text, so checking whether any remain needs parsing, e.g.
         * Integer.parseInt("3") > 0.
         */
        private String stockNum;
        private String subTitle;
        private String subsidyAmount;
        /**
         * targetGroup holds a group ID as one string field, so this type models a single group per
         * coupon.
         */
        private String targetGroup;
        private String ticketName;
        private String ticketType;
        /**
         * usable is a string, not a boolean, so a check must compare against the exact text
         * stored, and it is null when unset.
         */
        private String usable;
        /**
         * Like every field here, waiverAmount stays null until set, so chained calls such as
         * getWaiverAmount().length() need a null check first.
         */
        private String waiverAmount;


        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCostAmount() {
            return costAmount;
        }

        public void setCostAmount(String costAmount) {
            this.costAmount = costAmount;
        }

        public String getDeductionConditionAmount() {
            return deductionConditionAmount;
        }

        public void setDeductionConditionAmount(String deductionConditionAmount) {
            this.deductionConditionAmount = deductionConditionAmount;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getEffectiveDateTime() {
            return effectiveDateTime;
        }

        public void setEffectiveDateTime(String effectiveDateTime) {
            this.effectiveDateTime = effectiveDateTime;
        }

        public String getEffectivePeriod() {
            return effectivePeriod;
        }

        public void setEffectivePeriod(String effectivePeriod) {
            this.effectivePeriod = effectivePeriod;
        }

        public String getEffectiveTimeEnd() {
            return effectiveTimeEnd;
        }

        public void setEffectiveTimeEnd(String effectiveTimeEnd) {
            this.effectiveTimeEnd = effectiveTimeEnd;
        }

        public String getEffectiveTimeStart() {
            return effectiveTimeStart;
        }

        public void setEffectiveTimeStart(String effectiveTimeStart) {
            this.effectiveTimeStart = effectiveTimeStart;
        }

        public String getEffectiveTimeStatus() {
            return effectiveTimeStatus;
        }

        public void setEffectiveTimeStatus(String effectiveTimeStatus) {
            this.effectiveTimeStatus = effectiveTimeStatus;
        }

        public String getEffectiveTimeType() {
            return effectiveTimeType;
        }

        public void setEffectiveTimeType(String effectiveTimeType) {
            this.effectiveTimeType = effectiveTimeType;
        }

        public String getEffectiveWeek() {
            return effectiveWeek;
        }

        public void setEffectiveWeek(String effectiveWeek) {
            this.effectiveWeek = effectiveWeek;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public String getExpirationDateTime() {
            return expirationDateTime;
        }

        public void setExpirationDateTime(String expirationDateTime) {
            this.expirationDateTime = expirationDateTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getSubsidyAmount() {
            return subsidyAmount;
        }

        public void setSubsidyAmount(String subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }

        public String getTargetGroup() {
            return targetGroup;
        }

        public void setTargetGroup(String targetGroup) {
            this.targetGroup = targetGroup;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public String getUsable() {
            return usable;
        }

        public void setUsable(String usable) {
            this.usable = usable;
        }

        public String getWaiverAmount() {
            return waiverAmount;
        }

        public void setWaiverAmount(String waiverAmount) {
            this.waiverAmount = waiverAmount;
        }
    }
}
