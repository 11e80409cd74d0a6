/*
 * Exercises the video screens against the stub server: the catalogue opening a playlist, episode
 * playback with recommendations, favourites kept in the local database, and bad playlist or
 * episode input. VideoPlayActivity gets a playlist pid and an episode position. The tests wait for
 * the server reply, read the player's URL from its private field, and check stored VideoModel rows
 * through onIo.
 */
package com.fenvidor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenvidor.tool.dao.DatabaseManager;
import com.fenvidor.tool.entitys.VideoModel;
import com.fenvidor.tool.ui.mime.video.CourseActivity;
import com.fenvidor.tool.ui.mime.video.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;
import xyz.doikki.videoplayer.player.BaseVideoView;

@Config(qualifiers = "w360dp-h800dp")
public class VideoTest extends AppTestBase {
    /**
     * Playlist id behind the catalogue's second entry; episode ids are this followed by _1, _2 and
     * so on.
     */
    private static final String PID = "iqy_a_19rrgjbbrp";

    private static VideoPlayActivity play(String pid) {
        return play(pid, 0);
    }

    private static VideoPlayActivity play(String pid, int position) {
        // position is the zero-based episode index, so 0 plays episode 1 and 4 is past a
        // four-episode playlist.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("pid", pid).putExtra("position", position);
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    private static String playerUrl(VideoPlayActivity activity) {
        try {
            // mUrl is private in BaseVideoView, so it is read by reflection, and it stays null
            // until a URL is set.
            Field url = BaseVideoView.class.getDeclaredField("mUrl");
            url.setAccessible(true);
            return (String) url.get(activity.binding.player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gives the row for one episode id, or null before the activity has stored it.
     */
    private static VideoModel stored(String vid) {
        return onIo(() -> DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getVideoModelDao().query(vid));
    }

    @Test
    public void catalogueOpensThePlayerOnAPlaylist() {
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class).setup().get();
        assertEquals("视频教程", course.getTitle().toString());
        // There are 28 catalogue entries, and tapping entry 1 passes its playlist id as pid.
        assertEquals(28, course.binding.recycler.getAdapter().getItemCount());
        course.binding.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(course).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PID, intent.getStringExtra("pid"));
    }

    @Test
    public void playerPlaysEpisodesAndLoadsRecommendations() throws Exception {
        VideoPlayActivity activity = play(PID);
        waitFor(() -> activity.binding.tvName.getText().toString().equals("文字基本格式 第1集")
                && activity.binding.rvTui.getAdapter().getItemCount() == 4);
        // The played URL is the stub server base followed by media/<pid>_<episode>.mp4.
        waitFor(() -> (StubServer.BASE + "media/" + PID + "_1.mp4").equals(playerUrl(activity)));
        // Half a second of looper time lets the shadow media player finish preparing and start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.binding.player.isPlaying());
        assertEquals("0人观看", activity.binding.tvWatched.getText().toString());

        // Episode row 1 switches to episode 2, changing both the title and the URL.
        activity.binding.rvXuanji.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> activity.binding.tvName.getText().toString().equals("文字基本格式 第2集"));
        waitFor(() -> playerUrl(activity).endsWith(PID + "_2.mp4"));

        // The first recommendation's title is read before the tap, so the new title can be matched
        // against it.
        String recommended = ((TextView) activity.binding.rvTui.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_title)).getText().toString();
        activity.binding.rvTui.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> activity.binding.tvName.getText().toString().equals(recommended));
    }

    @Test
    public void favouriteIsStoredAndKeptByHistory() throws Exception {
        VideoPlayActivity activity = play(PID);
        // Opening an episode is enough to store it with isLishi 1 and isShou 0, and the wait
        // covers the background insert.
        waitFor(() -> stored(PID + "_1") != null);
        assertEquals(1, stored(PID + "_1").isLishi);
        assertEquals(0, stored(PID + "_1").isShou);
        // Tapping the favourite icon sets isShou and swaps the icon to aa_icon_shouchang_1.
        activity.binding.ivShoucang.performClick();
        waitFor(() -> shadowOf(activity.binding.ivShoucang.getDrawable()).getCreatedFromResId() == R.mipmap.aa_icon_shouchang_1);
        assertEquals(1, stored(PID + "_1").isShou);

        // Opening the same episode again records history again but must keep isShou, and the icon
        // must start in the favourite state.
        VideoPlayActivity again = play(PID);
        waitFor(() -> again.binding.tvName.length() > 0);
        assertEquals(1, stored(PID + "_1").isShou);
        assertEquals(R.mipmap.aa_icon_shouchang_1, shadowOf(again.binding.ivShoucang.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void episodeOutsideThePlaylistPlaysNothing() throws Exception {
        // Position 4 is past the four episodes, so the list loads while nothing plays and no toast
        // appears.
        VideoPlayActivity activity = play(PID, 4);
        waitFor(() -> activity.binding.rvXuanji.getAdapter().getItemCount() == 4);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(playerUrl(activity));
    }

    @Test
    public void unknownPlaylistToastsAndBackCloses() throws Exception {
        // An unknown pid ends in the "playlist does not exist" toast, and back must still close
        // the screen.
        VideoPlayActivity activity = play("no_such_playlist");
        waitFor(() -> "播放列表不存在".equals(ShadowToast.getTextOfLatestToast()));
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
