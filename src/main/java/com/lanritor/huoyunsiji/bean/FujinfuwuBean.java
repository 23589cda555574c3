/*
 * Read-only holder for service entries. Here the array sits under list instead of data, and each
 * entry has name, address and phone strings.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

/**
 * 附近服务：{"code":200,"list":[{"name":"..","address":"..","phone":".."}]}
 */
public class FujinfuwuBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String address;
        private String phone;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
    }
}
