/*
 * Holds category titles and article entries side by side under law_dat as two separate lists.
 * Nothing in these classes links an article to a category, so any grouping has to be done by the
 * code that reads them.
 */
package com.lanritor.huoyunsiji.bean;

import java.util.List;

/**
 * 客户服务（LOGINCUSTOMER_SERVICE）：{"code":200,"law_dat":{"title":[{"id","name"}],"liebiao":[{"id","post_title"}]}}
 */
public class KuhufuwuListBean {

    private LawDatBean law_dat;

    public LawDatBean getLaw_dat() {
        return law_dat;
    }

    public static class LawDatBean {
        private List<TitleBean> title;
        private List<LiebiaoBean> liebiao;

        public List<TitleBean> getTitle() {
            return title;
        }

        public List<LiebiaoBean> getLiebiao() {
            return liebiao;
        }

        /**
         * 分类
         */
        public static class TitleBean {
            /**
             * Category id and its display name.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * 文章
         */
        public static class LiebiaoBean {
            /**
             * An article is identified by id and shown by post_title.
             */
            private String id;
            private String post_title;

            public String getId() {
                return id;
            }

            public String getPost_title() {
                return post_title;
            }
        }
    }
}
