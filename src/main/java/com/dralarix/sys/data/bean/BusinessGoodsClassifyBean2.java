/*
 * Holds a code and message plus a DataBean whose list carries categories. Each category pairs an
 * id and name with a selection flag and an optional goods list typed as BusinessGoodsListBean2
 * entries. Only the flag and goods list have setters; every other field is read through getters
 * alone.
 */
package com.dralarix.sys.data.bean;

import java.util.ArrayList;
import java.util.List;

public class BusinessGoodsClassifyBean2 {
    private String code = "";
    private String msg = "";
    private DataBean data = new DataBean();

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String error = "";
        private String message = "";
        /**
         * The list starts as an empty ArrayList, and getList returns that same list, so changes to
         * the returned list change the bean.
         */
        private List<ListBean> list = new ArrayList<>();

        public String getError() { return error; }
        public String getMessage() { return message; }
        public List<ListBean> getList() { return list; }

        // Callers use both isSelect and select for the same flag.
        public static class ListBean {
            /**
             * id and name have no setters, so only something that writes fields directly can fill
             * them.
             */
            private String id = "";
            private String name = "";
            private boolean isSelect;
            /**
             * goodsList starts null, unlike the other fields, so callers must null-check it before
             * iterating.
             */
            private List<BusinessGoodsListBean2.DataBean.ListBean> goodsList;

            public String getId() { return id; }
            public String getName() { return name; }
            /**
             * isSelect and getSelect return the same field, so a flag set through setSelect(true)
             * reads true through both.
             */
            public boolean isSelect() { return isSelect; }
            public boolean getSelect() { return isSelect; }
            public void setSelect(boolean select) { isSelect = select; }
            public List<BusinessGoodsListBean2.DataBean.ListBean> getGoodsList() { return goodsList; }
            public void setGoodsList(List<BusinessGoodsListBean2.DataBean.ListBean> goodsList) { this.goodsList = goodsList; }
        }
    }
}
