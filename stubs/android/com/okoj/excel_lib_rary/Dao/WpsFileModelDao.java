// Stand-in for the online-document library (com.okoj.excel_lib_rary): only the members this app calls.
package com.okoj.excel_lib_rary.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

import java.util.List;

@Dao
public interface WpsFileModelDao {
    @Query("SELECT * FROM WpsFileModel")
    List<WpsFileModel> queryAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WpsFileModel> list);

    @Delete
    void delete(WpsFileModel model);
}
