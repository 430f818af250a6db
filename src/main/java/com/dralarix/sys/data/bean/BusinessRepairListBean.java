/*
 * Holds a code, message, page count and a list of repair entries, each with an id, status, texts,
 * time, mobile, machine id and image list. Each field has a plain getter and setter with no
 * checks.
 */
package com.dralarix.sys.data.bean;

import java.util.List;

public class BusinessRepairListBean {
    /**
     * None of these fields has an initializer, so code and msg start null and total_page starts at
     * 0.
     */
    private String code;
    private String msg;
    private int total_page;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * getData returns the stored list itself and may return null, so a caller must null-check it,
     * and changes to the list change the bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * setData keeps the passed list as given, so later changes by the caller show through this
     * bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All fields here start null, unlike the Kotlin beans, which start with empty strings and
     * lists.
     */
    public static class DataBean {
        private String id;
        private String status;
        private String content;
        private String desc;
        private String created_at;
        private String mobile;
        private String machine_id;
        /**
         * images starts null, so getImages can return null until setImages or a parser fills it.
         */
        private List<String> images;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
