// Stand-in for the online document editor (com.okoj.excel_lib_rary): a screen naming the file it opened.
package com.okoj.excel_lib_rary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class EditActivity extends Activity {

    public static void editRemoteFile(Activity activity, String id, String fileType) {
        activity.startActivity(new Intent(activity, EditActivity.class).putExtra("id", id).putExtra("fileType", fileType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("在线编辑: " + getIntent().getStringExtra("id") + " (" + getIntent().getStringExtra("fileType") + ")");
        setContentView(text);
    }
}
