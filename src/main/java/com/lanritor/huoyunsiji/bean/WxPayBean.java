/*
 * Holds a String code, info text and WxResultBean payload.
 */
package com.lanritor.huoyunsiji.bean;

import com.rennonor.common.model.bean.WxResultBean;

public class WxPayBean {

    public String code;
    public WxResultBean data;
    public String info;
}
