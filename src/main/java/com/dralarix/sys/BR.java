/*
 * Declares a single int constant, _all, equal to zero.
 */
package com.dralarix.sys;

@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;
}
