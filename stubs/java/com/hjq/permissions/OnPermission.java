// Replacement for XXPermissions' OnPermission, written from this app's calls: the callback that
// request() answers with the granted and the still denied permissions.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
