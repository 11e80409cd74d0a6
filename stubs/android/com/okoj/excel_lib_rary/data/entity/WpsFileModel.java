// Stand-in for the online-document library (com.okoj.excel_lib_rary): only the members this app calls.
package com.okoj.excel_lib_rary.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A file of the user's on the file server, also kept in the local database. */
@Entity
public class WpsFileModel {
    public enum WpsFileType { word, excel, ppt }

    @PrimaryKey
    @NonNull
    public String id = "";
    public String name;
    public String download_url;
    public String local_file_path;
    /** "w", "s", "p", or another value for other files. */
    public String fileType;

    @NonNull
    public String getId() {
        return id;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
