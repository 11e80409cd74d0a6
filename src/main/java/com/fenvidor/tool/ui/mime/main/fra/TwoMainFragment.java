/*
 * Shows the signed-in user's document files in one list, split across four tabs by file type, and
 * lets the user open, share or delete each file. On resume, loadWpsFile reads files from the local
 * Room database on an IO thread. Only when that table is empty does it fetch from the server, tag
 * each file with a type, show the list and store it locally. showList sorts the files into
 * per-type lists that the tab listener and addOrRemove then feed to the single shared adapter.
 * Item menu actions act on the selectFileModel field. Sharing uses the file's local copy when it
 * exists and downloads one otherwise.
 */
package com.fenvidor.tool.ui.mime.main.fra;

import android.content.Intent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.okoj.excel_lib_rary.Dao.WpsFileModelDao;
import com.okoj.excel_lib_rary.data.WpsService;
import com.okoj.excel_lib_rary.data.entity.Result;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.data.net.WpsClient;
import com.okoj.excel_lib_rary.database.WpsFileModelDatabase;
import com.okoj.excel_lib_rary.oss.OssDownloadListener;
import com.okoj.excel_lib_rary.oss.OssManager;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.fenvidor.tool.R;
import com.fenvidor.tool.databinding.FraMainTwoBinding;
import com.fenvidor.tool.ui.adapter.FileItemAdapter;
import com.fenvidor.tool.ui.mime.main.MainActivity;
import com.fenvidor.tool.utils.FileManager;
import com.fenvidor.tool.utils.ShareFileUtil;
import com.fenvidor.tool.utils.ShareType;
import com.fenvidor.tool.utils.VTBStringUtils;
import com.fenvidor.tool.widget.view.SpaceItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * One adapter serves every tab and both layouts; refresh swaps its data, and setType switches
     * its item style.
     */
    private FileItemAdapter fileAdapter;
    /**
     * Written by the DAO query on an IO thread in loadWpsFile, then read in onNext on the main
     * thread; observeOn makes that read happen after the write.
     */
    private List<WpsFileModel> list;

    /**
     * False means linear mode; onClickCallback flips it on each tap of the layout icon.
     */
    private boolean gridMode = false;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One instance is kept so that removeItemDecoration in linear mode removes the same object
     * that grid mode added.
     */
    private SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(12);

    private WpsService wpsService;
    private WpsFileModelDao wpsFileModelDao;
    /**
     * The item whose menu was opened last; the delete and share actions read it, and it stays set
     * after the menu closes.
     */
    private WpsFileModel selectFileModel;

    //文件类型
    private List<WpsFileModel> allList = new ArrayList<>();
    /**
     * Each file lands in exactly one of these four lists by file type: "w" in wList (tab 0), "s"
     * in eList (tab 1), "p" in pList (tab 2), anything else in qtList (tab 3). showList,
     * addOrRemove and the tab listener must keep the same mapping.
     */
    private List<WpsFileModel> wList = new ArrayList<>();
    private List<WpsFileModel> eList = new ArrayList<>();
    private List<WpsFileModel> pList = new ArrayList<>();
    private List<WpsFileModel> qtList = new ArrayList<>();

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Both layout managers are built once here and swapped on toggle. The screen starts in
        // linear mode, matching gridMode = false.
        wpsService = WpsClient.getInstance().wpsService();
        wpsFileModelDao = WpsFileModelDatabase.getInstance(mContext).wpsFileModelDao();
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // Both item actions run inside the eventFinish callback given to statEventCommon, so they
        // start only when that callback fires.
        fileAdapter = new FileItemAdapter(getActivity(), new FileItemAdapter.ItemOnSelectListener() {
            @Override
            public void onSelect(int position, WpsFileModel data) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        editRemoteFile(data);
                    }
                });
            }

            @Override
            public void onItemMoreClickListener(int position, WpsFileModel data, View view) {
                // Stored before the stat call so the menu opened later in the callback acts on
                // this item.
                selectFileModel = data;
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        showPopupMenu(view);
                    }
                });
            }
        });
        // Type 0 pairs with the linear layout set below; onClickCallback switches to type 1 for
        // grid.
        fileAdapter.setType(0);

        binding.recycler.setAdapter(fileAdapter);
        binding.recycler.setLayoutManager(linearLayoutManager);
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.ivList.setOnClickListener(this);
        // Maps tab positions to lists as 0 word, 1 sheet, 2 slides, 3 other. Reselecting or
        // leaving a tab does nothing, and the first fill comes from showList.
        binding.tabFile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        refresh(wList);
                        break;
                    case 1:
                        refresh(eList);
                        break;
                    case 2:
                        refresh(pList);
                        break;
                    case 3:
                        refresh(qtList);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // The adapter type, the spacing decoration and the layout manager change together.
        // notifyDataSetChanged then rebinds every row so the new item style shows. Tapping twice
        // returns to the linear state.
        if (view.getId() == R.id.iv_list) {
            gridMode = !gridMode;
            if (gridMode) {
                binding.ivList.setImageResource(R.mipmap.ic_list_two);
                fileAdapter.setType(1);
                binding.recycler.addItemDecoration(spaceItemDecoration);
                binding.recycler.setLayoutManager(gridLayoutManager);
                fileAdapter.notifyDataSetChanged();
            } else {
                binding.ivList.setImageResource(R.mipmap.ic_list_one);
                fileAdapter.setType(0);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.recycler.removeItemDecoration(spaceItemDecoration);
                binding.recycler.setLayoutManager(linearLayoutManager);
                fileAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Every list change goes through here so the empty warning always matches the adapter's data.
     */
    private void refresh(List<WpsFileModel> list) {
        fileAdapter.setData(list);
        showWarn(list);
    }

    /**
     * A null or empty list shows the warning; one or more files hides it.
     */
    private void showWarn(List<WpsFileModel> list) {
        if (list != null && list.size() > 0) {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.GONE);
            }
        } else {
            if (binding.tvWarn != null) {
                binding.tvWarn.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * The user's token is copied into the client config before the editor opens with the file id
     * and type. With no stored user, the login screen opens instead and the file is not opened.
     */
    private void editRemoteFile(WpsFileModel wpsFileModel) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            WpsClient.getAppConfig().setToken(userInfoEntity.getToken());
            EditActivity.editRemoteFile(getActivity(), wpsFileModel.getId(), wpsFileModel.getFileType());
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    /**
     * 显示 popup menu
     */
    private void showPopupMenu(View anchor) {
        // The click listener is attached after show(), which still works because a menu item can
        // only be tapped later.
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.wps_file_more, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Returns true for every item, so the click always counts as handled. Delete does
                // nothing if no item was stored.
                switch (menuItem.getItemId()) {
                    case R.id.menu_delete_excel_file:
                        if (selectFileModel != null) {
                            deleteFile(selectFileModel);
                        }
                        break;
                    case R.id.menu_shared_wechat:
                        sharedFileToOtherApp(ShareType.SHARE_WECHAT);

                        break;
                    case R.id.menu_shared_qq:
                        sharedFileToOtherApp(ShareType.SHARE_QQ);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 分享文件
     */
    public void sharedFileToOtherApp(ShareType shareType) {
        // Does nothing when no item has been chosen through its menu.
        if (selectFileModel != null) {
            shareFileModelToOtherApp(shareType, selectFileModel);
        }
    }

    /**
     * Shares directly only when local_file_path is non-empty and the file exists there; a null,
     * empty or stale path all lead to a download. For example, a stored path whose file was
     * removed takes the download branch.
     */
    private void shareFileModelToOtherApp(ShareType shareType, WpsFileModel wpsInnerFile) {
        if (wpsInnerFile.local_file_path == null || wpsInnerFile.local_file_path.isEmpty()) {
            downloadFileToShare(shareType, wpsInnerFile);
        } else {
            File file = new File(wpsInnerFile.local_file_path);
            if (file.exists()) {
                shareFileToOtherApp(shareType, wpsInnerFile.local_file_path);

            } else {
                downloadFileToShare(shareType, wpsInnerFile);
            }
        }
    }


    /**
     * Only the two share types in the menu are handled; any other ShareType value falls through
     * without sharing.
     */
    public void shareFileToOtherApp(ShareType shareType, String shareFileUrl) {
        File file = new File(shareFileUrl);
        switch (shareType) {
            case SHARE_WECHAT:
                ShareFileUtil.getInstance(mContext).shareWechatFriend(file, false);
                break;
            case SHARE_QQ:
                ShareFileUtil.getInstance(mContext).shareImageToQQ(file);
                break;
        }
    }

    /**
     * The target path is the download folder plus the file name. The file's type ending is then
     * chosen by the currently selected tab, not by the file. Tab 3 uses the same word ending as
     * tab 0.
     */
    private void downloadFileToShare(ShareType shareType, WpsFileModel wpsInnerFile) {
        String fileName = wpsInnerFile.name;

        String wps_down_load_path = FileManager.getInstance(mContext).getWps_down_load_path();

        String shareFileUrl = wps_down_load_path + fileName;
        // The loading dialog shown here is hidden in both the success and failure callbacks, so
        // each download ends with it closed.
        showLoadingDialog();


        String localFileUrl;
        if (binding.tabFile.getSelectedTabPosition() == 0) {
            localFileUrl = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.word.name(), shareFileUrl);
        } else if (binding.tabFile.getSelectedTabPosition() == 1) {
            localFileUrl = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.excel.name(), shareFileUrl);
        } else if (binding.tabFile.getSelectedTabPosition() == 2) {
            localFileUrl = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.ppt.name(), shareFileUrl);
        } else {
            localFileUrl = VTBStringUtils.getModeEndsWith(WpsFileModel.WpsFileType.word.name(), shareFileUrl);
        }

        // The listener's callbacks are moved onto the UI thread with runOnUiThread before touching
        // the dialog or starting the share. Success shares the path the downloader reports, not
        // localFileUrl.
        OssManager.getInstance().downloadWps(localFileUrl, wpsInnerFile.download_url, new OssDownloadListener() {
            @Override
            public void success(String filePath) {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoadingDialog();
                        shareFileToOtherApp(shareType, filePath);
                    }
                });
            }

            @Override
            public void failure(Exception e) {
                mContext.runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("加载文件失败");
                    }
                });
            }
        });
    }


    /**
     * Without a signed-in user this returns silently. Otherwise the server delete runs on an IO
     * thread, and only a JSON reply with code 0 goes on to remove the local row and the list
     * entry. Any other code or an error leaves both in place.
     */
    void deleteFile(WpsFileModel wpsFileModel) {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity == null) {
            return;
        }
        wpsService.delete(userInfoEntity.getToken(), wpsFileModel.getId(),
                WpsClient.getAppConfig().getAppid(), 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The toast and dialog appear at subscription, before the request
                        // finishes.
                        ToastUtils.showToastOnUiThread(mContext, "正在删除文件");
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        hideLoadingDialog();
                        // The reply must hold an integer "code" field; its value alone decides
                        // whether the local delete follows.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            deleteFileFromDB(wpsFileModel);
                        } else {
                            ToastUtils.showToastOnUiThread(mContext, "正在删除文件");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showToastOnUiThread(mContext, "正在删除文件");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Observable.just(1) runs the DAO delete on an IO thread, then delivers onNext on the main
     * thread only after the delete returned. If the delete throws, onError is empty and the lists
     * stay unchanged.
     */
    private void deleteFileFromDB(WpsFileModel wpsFileModel) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                wpsFileModelDao.delete(wpsFileModel);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        deleteFileFromDBSuccess(wpsFileModel);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates this fragment's lists first, then asks the host to reload its home files. The cast
     * requires the fragment to sit in MainActivity.
     */
    public void deleteFileFromDBSuccess(WpsFileModel wpsFileModel) {
        addOrRemove(wpsFileModel, false);
        ((MainActivity) mContext).reloadHomeFiles();
    }

    /**
     * Uses the same type mapping as showList and keeps allList in step with the per-type list.
     * remove() finds the entry through WpsFileModel.equals. The adapter is then given the list for
     * this file's type, whichever tab is selected.
     */
    private void addOrRemove(WpsFileModel data, boolean isAdd) {
        if ("w".equals(data.getFileType())) {
            if (isAdd) {
                wList.add(data);
            } else {
                wList.remove(data);
            }
            refresh(wList);
        } else if ("p".equals(data.getFileType())) {
            if (isAdd) {
                pList.add(data);
            } else {
                pList.remove(data);
            }
            refresh(pList);
        } else if ("s".equals(data.getFileType())) {
            if (isAdd) {
                eList.add(data);
            } else {
                eList.remove(data);
            }
            refresh(eList);
        } else {
            if (isAdd) {
                qtList.add(data);
            } else {
                qtList.remove(data);
            }
            refresh(qtList);
        }
        if (isAdd) {
            allList.add(data);
        } else {
            allList.remove(data);
        }
    }

    /**
     * All five lists are cleared and rebuilt on each call, so repeated loads never duplicate
     * entries. A null or empty input leaves them all empty, which shows the warning. If no tab is
     * selected, getSelectedTabPosition returns -1 and no case refreshes the adapter.
     */
    private void showList(List<WpsFileModel> list) {
        allList.clear();
        wList.clear();
        eList.clear();
        pList.clear();
        qtList.clear();

        if (list != null && list.size() > 0) {
            allList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                WpsFileModel wpsFileModel = list.get(i);
                if ("w".equals(wpsFileModel.getFileType())) {
                    wList.add(wpsFileModel);
                } else if ("p".equals(wpsFileModel.getFileType())) {
                    pList.add(wpsFileModel);
                } else if ("s".equals(wpsFileModel.getFileType())) {
                    eList.add(wpsFileModel);
                } else {
                    qtList.add(wpsFileModel);
                }
            }
        }
        switch (binding.tabFile.getSelectedTabPosition()) {
            case 0:
                refresh(wList);
                break;
            case 1:
                refresh(eList);
                break;
            case 2:
                refresh(pList);
                break;
            case 3:
                refresh(qtList);
                break;
        }
    }

    /**
     * Reloads on every resume, so changes made in the editor or other screens show when the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadWpsFile();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    /**
     * Signed out, the lists are cleared at once with no database or network access. Signed in,
     * local rows win. For example, three stored rows are shown directly, while zero rows trigger
     * the server fetch, which also stores the result.
     */
    public void loadWpsFile() {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity == null) {
            showWpsFileInfo(new ArrayList<>());
            return;
        }
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Assigns the field rather than a local variable because the anonymous observer
                // reads it later on the main thread.
                list = wpsFileModelDao.queryAll();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // An empty or null query result is the only case that reaches the network.
                        if (list != null && list.size() > 0) {
                            showWpsFileInfo(list);
                        } else {
                            loadWpsFileFromServer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 显示文件列表
     */
    public void showWpsFileInfo(List<WpsFileModel> wpsInnerFiles) {
        showList(wpsInnerFiles);
    }

    /**
     * Reads the user again for the token; it is reached only from loadWpsFile after that method
     * found a user. The loading dialog opens at subscription and closes in both onNext and
     * onError.
     */
    private void loadWpsFileFromServer() {
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        wpsService.getUserFileList(
                userInfoEntity.getToken(),
                WpsClient.getAppConfig().getAppid(), 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<List<WpsFileModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Result<List<WpsFileModel>> listResult) {
                        hideLoadingDialog();
                        if (listResult.getCode() == 0) {
                            // Types must be set before showList, which sorts files by getFileType.
                            // Untyped files would all fall into the other tab.
                            List<WpsFileModel> list = fillFileTypes(listResult.getData());
                            showWpsFileInfo(list);
                            // Saved after showing, so the next resume finds rows locally and skips
                            // the server.
                            saveModelToDB(list);
                        } else {
                            // A non-zero code shows the server's message and leaves the current
                            // lists as they are.
                            ToastUtils.showShort(listResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showShort(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets each model's type from its download_url. The models are changed in place, and the new
     * list holds the same objects in the same order.
     */
    private List<WpsFileModel> fillFileTypes(List<WpsFileModel> wpsFileModelList) {
        List<WpsFileModel> typedFiles = new ArrayList<>();
        for (WpsFileModel wpsFileModel : wpsFileModelList) {
            String modelType = VTBStringUtils.getModelType(wpsFileModel.download_url);
            wpsFileModel.setFileType(modelType);
            typedFiles.add(wpsFileModel);
        }
        return typedFiles;
    }

    /**
     * Inserts on an IO thread with nothing done afterwards; a failed insert is ignored, so the
     * next resume fetches from the server again.
     */
    private void saveModelToDB(List<WpsFileModel> modelList) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                wpsFileModelDao.insert(modelList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
