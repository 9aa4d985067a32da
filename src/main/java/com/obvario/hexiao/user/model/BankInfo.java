/*
 * A bank entry; BankListDialog matches entries by id to tick the current choice.
 */
package com.obvario.hexiao.user.model;

import org.json.JSONObject;

public class BankInfo {

    public String id;

    public String name;

    public BankInfo() {
    }

    public BankInfo(JSONObject object) {
    }
}
