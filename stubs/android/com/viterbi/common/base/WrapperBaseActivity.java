// Stand-in for the maker's app framework (com.viterbi.common): only the members this app calls.
package com.viterbi.common.base;

import androidx.databinding.ViewDataBinding;

/** BaseActivity under a title bar (the activity's action bar). */
public abstract class WrapperBaseActivity<DB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<DB, P> {

    protected void initToolBar(String title) {
        setTitle(title);
    }
}
