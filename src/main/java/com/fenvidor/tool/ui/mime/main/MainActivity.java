/*
 * Main screen with two tabs. Both fragments are added to fl_content at start and are afterwards
 * only shown or hidden, never replaced, so each keeps its state across switches. Selecting a tab
 * calls showFragment, which also caps each fragment's lifecycle. showFileTab and reloadHomeFiles
 * are entry points for the home fragment to jump to a file type or to refresh its list.
 */
package com.fenvidor.tool.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.fenvidor.tool.R;
import com.fenvidor.tool.databinding.ActivityMainBinding;
import com.fenvidor.tool.ui.mime.main.fra.OneMainFragment;
import com.fenvidor.tool.ui.mime.main.fra.TwoMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 主界面：首页与文件两个标签
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private OneMainFragment oneMainFragment;
    private TwoMainFragment twoMainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneMainFragment = OneMainFragment.newInstance();
        twoMainFragment = TwoMainFragment.newInstance();
        // commitNow runs the adds at once, so showFragment below can already hide one fragment and
        // cap the lifecycles of both.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, oneMainFragment)
                .add(R.id.fl_content, twoMainFragment)
                .commitNow();
        // Starts on the home tab, matching the tab bar's first position.
        showFragment(0);
    }

    @Override
    public void bindEvent() {
        binding.tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Fires only when the tab actually changes, with position 0 or 1, which maps straight
            // onto showFragment.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 只有显示的标签处于 resumed，切换时它的 onResume 重新加载文件
     */
    private void showFragment(int position) {
        // Any position other than 0 selects the second fragment.
        Fragment show = position == 0 ? oneMainFragment : twoMainFragment;
        Fragment hide = position == 0 ? twoMainFragment : oneMainFragment;
        // The show, the hide and both caps happen in one synchronous transaction, so the RESUMED
        // cap moves to the other fragment in a single step.
        getSupportFragmentManager().beginTransaction()
                .show(show).setMaxLifecycle(show, Lifecycle.State.RESUMED)
                .hide(hide).setMaxLifecycle(hide, Lifecycle.State.STARTED)
                .commitNow();
    }

    /**
     * 打开文件标签的某个类型页：0 Word，1 Excel，2 PPT
     */
    public void showFileTab(int type) {
        // Selects the type tab inside the file fragment first, then main tab 1, whose listener
        // runs showFragment(1) to reveal it. If tab 1 is already selected, the listener does not
        // fire, but the fragment is already visible.
        twoMainFragment.binding.tabFile.getTabAt(type).select();
        binding.tabMain.getTabAt(1).select();
    }

    /**
     * 重新加载首页的文件列表
     */
    public void reloadHomeFiles() {
        // Runs the same load as the home tab's onResume, but on demand.
        oneMainFragment.loadFiles();
    }

    @Override
    public void onClickCallback(View v) {
    }
}
