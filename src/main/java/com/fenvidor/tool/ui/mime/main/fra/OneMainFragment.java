/*
 * Home tab. Its buttons open the login screen, the course list, or one of MainActivity's file-type
 * tabs, and below them is a recent-files list that can switch between one column and a two-column
 * grid. Every onResume reloads the files from the local database on an IO thread and shows them on
 * the main thread. Tapping a file first passes through VTBEventMgr's statEventCommon, and then
 * editRemoteFile opens the editor with the user's token, or sends the user to log in.
 */
package com.fenvidor.tool.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvidor.tool.R;
import com.fenvidor.tool.databinding.FraMainOneBinding;
import com.fenvidor.tool.ui.adapter.FileItemAdapter;
import com.fenvidor.tool.ui.mime.main.MainActivity;
import com.fenvidor.tool.ui.mime.video.CourseActivity;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.data.net.WpsClient;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 首页：Word、Excel、PPT、视频入口和最近文件
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private FileItemAdapter fileAdapter;
    private boolean gridMode = false;   //true 为网格

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        fileAdapter = new FileItemAdapter(getActivity(), new FileItemAdapter.ItemOnSelectListener() {
            @Override
            public void onSelect(int position, WpsFileModel data) {
                // Opening is handed to statEventCommon as a callback rather than called directly,
                // so it runs only when that call invokes it.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), () -> editRemoteFile(data));
            }

            @Override
            public void onItemMoreClickListener(int position, WpsFileModel data, View view) {
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(fileAdapter);
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.imageView.setOnClickListener(this);
        binding.ivWord.setOnClickListener(this);
        binding.ivExcel.setOnClickListener(this);
        binding.ivPpt.setOnClickListener(this);
        binding.ivVideo.setOnClickListener(this);
        binding.ivList.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // The file-type branches cast mContext to MainActivity, so this fragment has to be hosted
        // there. Their 0, 1 and 2 are the Word, Excel and PPT pages that showFileTab selects.
        int id = view.getId();
        if (id == R.id.imageView) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else if (id == R.id.iv_word) {
            ((MainActivity) mContext).showFileTab(0);
        } else if (id == R.id.iv_excel) {
            ((MainActivity) mContext).showFileTab(1);
        } else if (id == R.id.iv_ppt) {
            ((MainActivity) mContext).showFileTab(2);
        } else if (id == R.id.iv_video) {
            startActivity(new Intent(mContext, CourseActivity.class));
        } else if (id == R.id.iv_list) {
            // Four things flip together: the flag, the toggle icon, the adapter's row type and the
            // layout manager. For example, one tap from list mode gives type 1 cells in a
            // two-column grid, and a second tap brings back single-column rows.
            gridMode = !gridMode;
            binding.ivList.setImageResource(gridMode ? R.mipmap.ic_list_two : R.mipmap.ic_list_one);
            fileAdapter.setType(gridMode ? 1 : 0);
            binding.recycler.setLayoutManager(gridMode ? new GridLayoutManager(getActivity(), 2) : new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showFragment caps the hidden tab below RESUMED, so this runs again each time the home
        // tab is shown, and the list refreshes without a manual call.
        loadFiles();
    }

    /**
     * 最近文件：本地数据库里用户的全部文件，未登录为空
     */
    public void loadFiles() {
        // With no logged-in user the database is not read. The list is emptied, which also clears
        // files shown for an earlier login.
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            showFiles(new ArrayList<>());
            return;
        }
        // queryAll runs on the IO scheduler, and the result is delivered on the main thread
        // because showFiles touches views. Any error is shown as an empty list.
        Observable.fromCallable(() -> WpsFileModelDatabase.getInstance(mContext).wpsFileModelDao().queryAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFiles, e -> showFiles(new ArrayList<>()));
    }

    private void showFiles(List<WpsFileModel> list) {
        fileAdapter.setData(list);
        // The warning is visible exactly when the list is empty, so both callers pass a non-null
        // list.
        binding.tvWarn.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 已登录打开编辑，否则去登录
     */
    private void editRemoteFile(WpsFileModel wpsFileModel) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            // The token is written to WpsClient's app config right before the editor opens, so the
            // editor uses the user who is logged in at that moment.
            WpsClient.getAppConfig().setToken(userInfoEntity.getToken());
            EditActivity.editRemoteFile(getActivity(), wpsFileModel.getId(), wpsFileModel.getFileType());
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }
}
