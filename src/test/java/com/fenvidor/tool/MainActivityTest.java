/*
 * Covers MainActivity's two bottom tabs and the ways out of the home screen: switching fragments,
 * signing in through the login form, the home list of stored files, and the tiles that jump to the
 * Files tab or to the course catalogue.
 */
package com.fenvidor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenvidor.tool.ui.mime.main.MainActivity;
import com.fenvidor.tool.ui.mime.main.fra.OneMainFragment;
import com.fenvidor.tool.ui.mime.main.fra.TwoMainFragment;
import com.fenvidor.tool.ui.mime.video.CourseActivity;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.StubServer;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsHomeThenFilesTab() {
        MainActivity activity = launchMain();
        OneMainFragment one = (OneMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TwoMainFragment two = (TwoMainFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Both fragments exist from launch, and switching tabs hides one and shows the other, so
        // indexes 0 and 1 stay valid.
        assertTrue(one.isResumed() && two.isHidden());
        // While signed out, home shows its warning.
        assertEquals(View.VISIBLE, one.binding.tvWarn.getVisibility());
        activity.binding.tabMain.getTabAt(1).select();
        assertTrue(two.isResumed() && one.isHidden());
    }

    @Test
    public void titleBarIconSignsInWithAToken() throws Exception {
        MainActivity activity = launchMain();
        ((OneMainFragment) activity.getSupportFragmentManager().getFragments().get(0)).binding.imageView.performClick();
        // The home title-bar image starts LoginActivity, and that intent is then replayed into a
        // real LoginActivity.
        Intent intent = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The form is the first child of the content view, with the token field as child 0 and the
        // submit button as child 1, so reordering that layout breaks this lookup.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(StubServer.TOKEN);
        form.getChildAt(1).performClick();
        // Submitting closes the login screen and stores the typed token as the signed-in user.
        assertTrue(login.isFinishing());
        assertEquals(StubServer.TOKEN, UserInfoUtils.getInstance().getUserInfoEntity().getToken());
    }

    @Test
    public void homeListsStoredFilesAndTilesOpenTheirScreens() throws Exception {
        signIn(StubServer.TOKEN);
        // One Excel row of type s is stored before launch, so home reads it from the database when
        // it starts.
        WpsFileModel excel = new WpsFileModel();
        excel.id = "f3";
        excel.fileType = "s";
        // The insert runs on the IO scheduler, and the returned 1 only satisfies Callable.
        onIo(() -> {
            WpsFileModelDatabase.getInstance(RuntimeEnvironment.getApplication()).wpsFileModelDao().insert(Arrays.asList(excel));
            return 1;
        });
        MainActivity activity = launchMain();
        OneMainFragment one = (OneMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Home lists the stored row and hides its warning, and tapping the row starts an activity
        // carrying id f3.
        waitFor(() -> one.binding.recycler.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, one.binding.tvWarn.getVisibility());
        one.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("f3", nextStartedActivity().getStringExtra("id"));

        // The Excel tile shows the Files fragment with tab 1 selected, and that tab must come to
        // list one file.
        one.binding.ivExcel.performClick();
        TwoMainFragment two = (TwoMainFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(two.isVisible());
        assertEquals(1, two.binding.tabFile.getSelectedTabPosition());
        waitFor(() -> two.binding.recycler.getAdapter().getItemCount() == 1);

        // The video tile opens the course catalogue.
        one.binding.ivVideo.performClick();
        assertEquals(CourseActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
