// Stand-in for the maker's app framework (com.viterbi.common): only the members this app calls.
package com.viterbi.common.base;

/** A screen that a presenter reports to. */
public interface BaseView {
    void hideLoading();
}
