// Stand-in for the ad and statistics service (com.viterbi.basecore): nothing is counted or shown.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB2 = "page_tab2";
}
