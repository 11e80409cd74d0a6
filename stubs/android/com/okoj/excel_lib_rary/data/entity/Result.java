// Stand-in for the online-document library (com.okoj.excel_lib_rary): only the members this app calls.
package com.okoj.excel_lib_rary.data.entity;

/** A file-server answer: code 0 is success, otherwise message says why. */
public class Result<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
