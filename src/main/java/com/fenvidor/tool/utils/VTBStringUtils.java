/*
 * Sorts document paths by extension into type letters, and appends the default extension for a
 * named document type.
 */
package com.fenvidor.tool.utils;

import java.util.Locale;

public class VTBStringUtils {

    /**
     * 文件类型：文字 "w"，表格 "s"，演示 "p"，其他文件 "o"
     */
    public static String getModelType(String url) {
        String path = url == null ? "" : url.toLowerCase(Locale.ROOT);
        // The query is cut off first, so b.doc?sign=x.pdf is judged by doc and gives w.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // With no dot, lastIndexOf gives -1 and the whole path is compared, so null ends as o.
        String ext = path.substring(path.lastIndexOf('.') + 1);
        switch (ext) {
            case "doc":
            case "docx":
            case "wps":
                return "w";
            case "xls":
            case "xlsx":
            case "et":
                return "s";
            case "ppt":
            case "pptx":
            case "dps":
                return "p";
            default:
                return "o";
        }
    }

    /**
     * 给路径加上该类型（word、excel、ppt）的扩展名，已有则不变
     */
    public static String getModeEndsWith(String typeName, String path) {
        // Any type name other than excel or ppt, null included, gets .docx; the case-blind check
        // keeps A.XLSX unchanged.
        String ext = "excel".equals(typeName) ? ".xlsx" : "ppt".equals(typeName) ? ".pptx" : ".docx";
        return path.toLowerCase(Locale.ROOT).endsWith(ext) ? path : path + ext;
    }
}
