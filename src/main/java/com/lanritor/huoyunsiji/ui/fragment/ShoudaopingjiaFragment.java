/*
 * Runs the parent fragment's list unchanged, except that commentType returns "1".
 */
package com.lanritor.huoyunsiji.ui.fragment;

/**
 * 收到的评价：USERCOMMENT type "1"，与发表的评价同一列表
 */
public class ShoudaopingjiaFragment extends FabiaopingjiaFragment {

    @Override
    protected String commentType() {
        return "1";
    }
}
