/*
 * The two share destinations, WeChat and QQ.
 */
package com.fenvidor.tool.utils;

public enum ShareType {
    SHARE_WECHAT, SHARE_QQ
}
