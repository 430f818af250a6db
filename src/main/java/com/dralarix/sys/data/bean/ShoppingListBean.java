/*
 * Holds the cart reply as Java classes with getters and setters. The outer reply only has getters,
 * while each DataBean row can be changed through its setters. A row carries an int count, price
 * and unit text, a selection flag and the GoodsInfoBean it refers to.
 */
package com.dralarix.sys.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Java, so a cart row's product may be set from a nullable GoodsInfoBean and read without checks.
public class ShoppingListBean {
    private String code = "";
    private String msg = "";
    private String token = "";
    /**
     * getData returns this same list object, so callers can add or remove rows even though the
     * field itself has no setter.
     */
    private List<DataBean> data = new ArrayList<>();

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getToken() { return token; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String id = "";
        /**
         * num is a primitive int, so it starts at 0 and can never be null.
         */
        private int num;
        private String price = "";
        private String unit = "";
        /**
         * The field is read through isSelect() and written through setSelect(), the usual Java
         * bean pair for a boolean named this way.
         */
        private boolean isSelect;
        /**
         * product starts as a new GoodsInfoBean. setProduct stores whatever reference it is given,
         * replacing that default.
         */
        private GoodsInfoBean product = new GoodsInfoBean();

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public boolean isSelect() { return isSelect; }
        public void setSelect(boolean select) { isSelect = select; }
        public GoodsInfoBean getProduct() { return product; }
        public void setProduct(GoodsInfoBean product) { this.product = product; }
    }
}
