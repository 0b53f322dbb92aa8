/*
 * Mirrors a few of the library's view ids as constants under R2.id, each equal to its R.id
 * counterpart.
 */
package com.prilania.commonlibrary;

public final class R2 {
    public static final class id {
        public static final int et_content = R.id.et_content, tv_qq = R.id.tv_qq, tv_tip = R.id.tv_tip,
                tv_commit = R.id.tv_commit, layout_qq = R.id.layout_qq, tv_content = R.id.tv_content,
                swipe_fresh = R.id.swipe_fresh;
    }
}
