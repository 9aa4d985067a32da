/*
 * One node of a region tree, holding an id, a display name and child areas. AddressListDialog
 * drills through these and treats null or empty subInfos as a leaf.
 */
package com.obvario.hexiao.user.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class AreaInfo {

    public String areaId;
    public String areaName;
    public ArrayList<AreaInfo> subInfos;

    public AreaInfo() {
    }

    public AreaInfo(JSONObject object) {
    }
}
