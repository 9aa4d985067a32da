/*
 * Parses a JSON array string into a list of TransformationBean, one bean per array element, with
 * the element's key as vname and its value, read as a string, as vcontent.
 */
package com.obvario.hexiao.util;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvario.hexiao.bean.TransformationBean;

import java.util.ArrayList;
import java.util.List;

public class TransformationJsonUtils {

    public static List<TransformationBean> transformationString(String str){
        List<TransformationBean> list = new ArrayList<>();
        JSONArray jArray= JSONArray.parseArray(str); //将String装换成JSONArray并解析

        for(int i=0;i<jArray.size();i++){
            TransformationBean transformationBean = new TransformationBean();

        // Each element must be a JSON object, because it is read with getJSONObject.
        JSONObject obs =jArray.getJSONObject(i);
        // 每个键值对都写入同一个bean，最后一个键值对生效
        for (Object k : obs.keySet()) {
                String valueString = obs.getString(String.valueOf(k));

                String keyCode = String.valueOf(k);

                transformationBean.setVname(keyCode);
                transformationBean.setVcontent(valueString);
                Log.d("AAT", "transformationString: ==" + (keyCode + "--" + valueString));
        }

            // An element with no keys still adds a bean whose name and content were never set, so
            // the list keeps one entry per array element and in the same order.
            list.add(transformationBean);
        }

        return list;
    }

}
