/*
 * Read-only list of carousel entries, each holding only a relative image path string.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

/**
 * 轮播图（SERVICEROTATION）：{"code":200,"data":[{"img":"banner/1.png"}]}，img 接在 REQUESTURL_IMAGE 后
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
