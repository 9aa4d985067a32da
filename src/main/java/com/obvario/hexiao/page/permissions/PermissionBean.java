/*
 * Holds one permission's system name, display name and purpose, all fixed at construction. It also
 * holds a granted flag that starts false and is overwritten each time the presenter rechecks.
 */
package com.obvario.hexiao.page.permissions;

/**
 * One row of the permissions page: a runtime permission the app asks for, what it is used for and
 * whether it is granted now.
 */
public class PermissionBean {

    /** android.permission.* name */
    private String permission;
    /** 权限名称 */
    private String name;
    /** 用途说明 */
    private String description;
    /** 当前是否已授权 */
    private boolean granted;

    public PermissionBean(String permission, String name, String description) {
        this.permission = permission;
        this.name = name;
        this.description = description;
    }

    public String getPermission() {
        return permission;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isGranted() {
        return granted;
    }

    /**
     * The only changeable field, so the same objects can be rechecked and redrawn without
     * rebuilding the list.
     */
    public void setGranted(boolean granted) {
        this.granted = granted;
    }
}
