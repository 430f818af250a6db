/*
 * Holds a code, message and a list whose entries reuse
 * BusinessGoodsListBean2.DataBean.ListBean.ProductBean.
 */
package com.dralarix.sys.data.bean

class BusinessTemplateSearchGoodsBean {
    var code: String = ""
    var msg: String = ""
    var data: MutableList<BusinessGoodsListBean2.DataBean.ListBean.ProductBean> = mutableListOf()
}
