// Stand-in for hjq XXPermissions 6.x: the permission result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean all);
    void noPermission(List<String> denied, boolean quick);
}
