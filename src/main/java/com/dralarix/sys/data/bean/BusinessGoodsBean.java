/*
 * Declares an empty public class with no fields or methods.
 */
package com.dralarix.sys.data.bean;

public class BusinessGoodsBean {
}
