/*
 * Drives the Files tab of MainActivity against the stub server: listing, the layout toggle,
 * opening, deleting and sharing. A test signs in, launches MainActivity, selects bottom tab 1 and
 * waits for the Word list, because the server fetch and the database writes finish on background
 * threads. Row actions go through a row's more button and the popup menu Robolectric recorded.
 * Results are read back from the adapter, the Room table, the stub server, started intents and
 * toasts.
 */
package com.fenvidor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvidor.tool.ui.mime.main.MainActivity;
import com.fenvidor.tool.ui.mime.main.fra.OneMainFragment;
import com.fenvidor.tool.ui.mime.main.fra.TwoMainFragment;
import com.okoj.excel_lib_rary.data.net.WpsClient;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

public class FilesTest extends AppTestBase {
    /**
     * Kept so a test can reach the home fragment and the files dir of the same launch.
     */
    private MainActivity activity;

    /** Signs in with the token, opens the Files tab and waits for its Word tab to list the files. */
    private TwoMainFragment openFilesTab(String token, int words) throws Exception {
        signIn(token);
        activity = launchMain();
        activity.binding.tabMain.getTabAt(1).select();
        // Fragment index 1 is the Files tab, matching bottom tab 1; index 0 is home.
        TwoMainFragment two = (TwoMainFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // The Word tab is selected first, so words counts only Word files, 2 with the sample data.
        waitFor(() -> two.binding.recycler.getAdapter().getItemCount() == words);
        return two;
    }

    private static void chooseFromMoreMenu(TwoMainFragment two, int position, int menuItemId) {
        // The row must already be laid out, since findViewHolderForAdapterPosition gives null for
        // an unbound position and this line would then throw.
        two.binding.recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric draws no popup, so the item choice is delivered by calling the registered
        // listener with the menu item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(menuItemId));
    }

    private static int storedFiles() {
        return onIo(() -> WpsFileModelDatabase.getInstance(RuntimeEnvironment.getApplication()).wpsFileModelDao().queryAll().size());
    }

    @Test
    public void serverFilesAreSavedAndSplitIntoTypeTabs() throws Exception {
        TwoMainFragment two = openFilesTab(StubServer.TOKEN, 2);
        // All 6 server files get stored, although the Word tab shows only 2 of them.
        waitFor(() -> storedFiles() == 6);
        // Expected rows per tab are 2, 2, 1 and 1, summing to the 6 stored rows; tab 0 was already
        // checked by openFilesTab, so the loop starts at 1.
        int[] perTab = {2, 2, 1, 1};
        for (int tab = 1; tab < 4; tab++) {
            two.binding.tabFile.getTabAt(tab).select();
            assertEquals(perTab[tab], two.binding.recycler.getAdapter().getItemCount());
        }
        // tvWarn, shown while signed out, is hidden for a signed-in user.
        assertEquals(View.GONE, two.binding.tvWarn.getVisibility());
    }

    @Test
    public void signedOutOrRefusedTokenShowsNoFiles() throws Exception {
        // With no sign-in, the empty list and the warning are there at once, with no wait.
        activity = launchMain();
        activity.binding.tabMain.getTabAt(1).select();
        TwoMainFragment two = (TwoMainFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals(0, two.binding.recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, two.binding.tvWarn.getVisibility());

        // A token the server refuses leaves the list empty and, once the reply arrives, raises the
        // "login expired, sign in again" toast.
        openFilesTab("wrong-token", 0);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listIconTogglesListAndGrid() throws Exception {
        TwoMainFragment two = openFilesTab(StubServer.TOKEN, 2);
        // The first tap switches to a grid whose rows use view type 1, and the second tap goes
        // back to a list.
        two.binding.ivList.performClick();
        assertTrue(two.binding.recycler.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(1, two.binding.recycler.getAdapter().getItemViewType(0));
        two.binding.ivList.performClick();
        assertFalse(two.binding.recycler.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(0, two.binding.recycler.getItemDecorationCount());

        // Home has its own toggle, which works while that fragment is hidden behind the Files tab.
        OneMainFragment one = (OneMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        one.binding.ivList.performClick();
        assertTrue(one.binding.recycler.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void tapOpensTheEditorOrSignIn() throws Exception {
        TwoMainFragment two = openFilesTab(StubServer.TOKEN, 2);
        // Tapping the first Word row, file f1, opens EditActivity with its id and type w, and puts
        // the user's token into WpsClient's app config.
        two.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = nextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("f1", edit.getStringExtra("id"));
        assertEquals("w", edit.getStringExtra("fileType"));
        assertEquals(StubServer.TOKEN, WpsClient.getAppConfig().getToken());

        // Once signed out, the same tap opens LoginActivity instead of the editor.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        two.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteRemovesFromServerDatabaseTabAndHome() throws Exception {
        TwoMainFragment two = openFilesTab(StubServer.TOKEN, 2);
        waitFor(() -> storedFiles() == 6);
        // Deleting the first Word row removes f1 from the server, leaves 1 Word row and cuts the
        // stored rows from 6 to 5, and the home list, built from stored rows, follows to 5.
        chooseFromMoreMenu(two, 0, R.id.menu_delete_excel_file);
        waitFor(() -> !StubServer.hasFile("f1") && two.binding.recycler.getAdapter().getItemCount() == 1);
        assertEquals(5, storedFiles());
        OneMainFragment one = (OneMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> one.binding.recycler.getAdapter().getItemCount() == 5);
    }

    @Test
    public void shareDownloadsThenSendsToTheChosenApp() throws Exception {
        TwoMainFragment two = openFilesTab(StubServer.TOKEN, 2);
        // Sharing downloads the file first and only then starts ACTION_SEND to WeChat, so the
        // intent has to be polled.
        chooseFromMoreMenu(two, 0, R.id.menu_shared_wechat);
        // A one-element array lets the lambda keep the intent it popped, since another
        // nextStartedActivity call would pop the next one.
        Intent[] sent = new Intent[1];
        waitFor(() -> (sent[0] = nextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        Uri stream = sent[0].getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The download keeps the server's file name inside wps_download, and its bytes must match
        // the body the stub server serves.
        File copy = new File(activity.getFilesDir(), "wps_download/工作总结.docx");
        assertEquals("sample content of 工作总结.docx", new String(Files.readAllBytes(copy.toPath()), "UTF-8"));

        // the file is gone from storage behind the app's back: the download fails
        WpsClient.getInstance().wpsService().delete(StubServer.TOKEN, "f2", null, 1, 2).blockingFirst();
        // Row 1 still lists f2, so sharing it to QQ tries a download the server can no longer
        // serve and ends in the "failed to load file" toast.
        chooseFromMoreMenu(two, 1, R.id.menu_shared_qq);
        waitFor(() -> "加载文件失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
