// Stand-in for the sign-in module (com.viterbibi.module_user): a token signs the user in, kept in memory.
package com.viterbibi.module_user.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

/** A token field and a button that signs in with it and closes. */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText token = new EditText(this);
        token.setHint("token");
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> {
            if (token.length() > 0) {
                UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity(token.getText().toString()));
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(token);
        layout.addView(login);
        setContentView(layout);
    }
}
