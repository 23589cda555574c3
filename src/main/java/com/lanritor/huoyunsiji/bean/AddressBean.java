/*
 * Read-only holder for the region list: one entry per region, each with a string id and a name,
 * and no setters, so the values come only from the parsed response.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

/**
 * 地区列表（LOGINREGION）：{"code":200,"data":[{"id":"1","name":"北京市"}]}
 */
public class AddressBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
