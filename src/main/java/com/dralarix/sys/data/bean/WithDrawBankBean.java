/*
 * Maps a response whose code and info strings wrap a DataBean with two nested records,
 * ClientsInfoBean and ClientsAccountInfoBean, plus the is_main_client boolean from the sample
 * above. Every class here only stores and returns values, and the nested records are null until
 * set.
 */
package com.dralarix.sys.data.bean;

/*"data": {
            "is_main_client": true,*/

public class WithDrawBankBean {
    private String code;
    private String info;
    /**
     * Null until set, so getData().getClientsInfo() needs a check at each level.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The two nested records are independent objects, so either may be null while the other is
         * set.
         */
        private ClientsInfoBean clientsInfo;
        private ClientsAccountInfoBean clientsAccountInfo;
        /**
         * A primitive boolean, so an unset value reads as false and cannot be told apart from an
         * explicit false; the sample above shows it as true.
         */
        private boolean is_main_client;

        public ClientsInfoBean getClientsInfo() {
            return clientsInfo;
        }

        public void setClientsInfo(ClientsInfoBean clientsInfo) {
            this.clientsInfo = clientsInfo;
        }

        public ClientsAccountInfoBean getClientsAccountInfo() {
            return clientsAccountInfo;
        }

        public void setClientsAccountInfo(ClientsAccountInfoBean clientsAccountInfo) {
            this.clientsAccountInfo = clientsAccountInfo;
        }

        /**
         * The accessor name is the is prefix plus the field name, giving isIs_main_client, and
         * callers must use that exact spelling.
         */
        public boolean isIs_main_client() {
            return is_main_client;
        }

        public void setIs_main_client(boolean is_main_client) {
            this.is_main_client = is_main_client;
        }

        /**
         * Static nested inside DataBean, so instances need no enclosing DataBean; its six fields
         * form two groups of three, one prefixed ali and one prefixed bank_card.
         */
        public static class ClientsInfoBean {
            private String ali_receivable_name;
            private String ali_receivable_address;
            /**
             * Spelled ali_receivableAccount, mixing snake and camel case unlike its two
             * neighbours, and the getter and setter copy that spelling.
             */
            private String ali_receivableAccount;
            private String bank_card_name;
            private String bank_card_address;
            /**
             * Held as a String, so leading zeros and digit runs longer than a long can hold are
             * kept intact.
             */
            private String bank_card_id;

            public String getAli_receivable_name() {
                return ali_receivable_name;
            }

            public void setAli_receivable_name(String ali_receivable_name) {
                this.ali_receivable_name = ali_receivable_name;
            }

            public String getAli_receivable_address() {
                return ali_receivable_address;
            }

            public void setAli_receivable_address(String ali_receivable_address) {
                this.ali_receivable_address = ali_receivable_address;
            }

            public String getAli_receivableAccount() {
                return ali_receivableAccount;
            }

            public void setAli_receivableAccount(String ali_receivableAccount) {
                this.ali_receivableAccount = ali_receivableAccount;
            }

            public String getBank_card_name() {
                return bank_card_name;
            }

            public void setBank_card_name(String bank_card_name) {
                this.bank_card_name = bank_card_name;
            }

            public String getBank_card_address() {
                return bank_card_address;
            }

            public void setBank_card_address(String bank_card_address) {
                this.bank_card_address = bank_card_address;
            }

            public String getBank_card_id() {
                return bank_card_id;
            }

            public void setBank_card_id(String bank_card_id) {
                this.bank_card_id = bank_card_id;
            }
        }

        /**
         * All seven fields are strings, and totalHandlingCharge is not derived from wechatFee or
         * alipayFee here.
         */
        public static class ClientsAccountInfoBean {
            /**
             * Amounts are kept as text, so summing wechatFee "1.20" and alipayFee "0.80" needs
             * parsing: new BigDecimal values add to 2.00, while string + gives "1.200.80".
             */
            private String totalHandlingCharge;
            private String accountFee;
            private String wechatFee;
            private String alipayFee;
            /**
             * withdrawsCash, wechatCash and alipayCash are independent strings, and any relation
             * among them is left to the caller.
             */
            private String withdrawsCash;
            private String wechatCash;
            private String alipayCash;

            public String getTotalHandlingCharge() {
                return totalHandlingCharge;
            }

            public void setTotalHandlingCharge(String totalHandlingCharge) {
                this.totalHandlingCharge = totalHandlingCharge;
            }

            public String getAccountFee() {
                return accountFee;
            }

            public void setAccountFee(String accountFee) {
                this.accountFee = accountFee;
            }

            public String getWechatFee() {
                return wechatFee;
            }

            public void setWechatFee(String wechatFee) {
                this.wechatFee = wechatFee;
            }

            public String getAlipayFee() {
                return alipayFee;
            }

            public void setAlipayFee(String alipayFee) {
                this.alipayFee = alipayFee;
            }

            public String getWithdrawsCash() {
                return withdrawsCash;
            }

            public void setWithdrawsCash(String withdrawsCash) {
                this.withdrawsCash = withdrawsCash;
            }

            public String getWechatCash() {
                return wechatCash;
            }

            public void setWechatCash(String wechatCash) {
                this.wechatCash = wechatCash;
            }

            public String getAlipayCash() {
                return alipayCash;
            }

            public void setAlipayCash(String alipayCash) {
                this.alipayCash = alipayCash;
            }
        }
    }
}
