// Stand-in for the maker's app framework (com.viterbi.common): only the members this app calls.
package com.viterbi.common.base;

/** A screen's presenter. */
public interface BasePresenter {
}
