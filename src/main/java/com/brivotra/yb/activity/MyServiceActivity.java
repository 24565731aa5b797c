/*
 * Shows the help and customer-service entries fetched from the server in a list. Tapping an entry
 * opens its photo full screen, copies its value to the clipboard, or saves its photo once storage
 * permission is granted. init wires the adapter and the click listener, and loadData starts the
 * request whose success replaces the list. The photo URL reaches the permission callback through
 * the shared imageList, so a save uses whatever the most recent click put there.
 */
package com.brivotra.yb.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyServiceAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.MyServiceResponse;
import com.brivotra.yb.utils.FileUtil;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the result of the storage request comes back to
 * onPermissionsGranted or onPermissionsDenied on this activity.
 */
public class MyServiceActivity extends XLBaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private MyServiceAdapter serviceAdapter;
    private String telStr = "";
    /**
     * The adapter is built on this instance in init. A successful request later swaps in the
     * server's list and passes the new reference through setDataList.
     */
    private List<MyServiceResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * One-URL buffer shared between a click and the permission callback. Every add is preceded by
     * clear, so index 0 is the photo of the latest click.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected int bindLayout() { return R.layout.activity_my_service; }

    @Override
    protected void init() {
        toolBar.setTitle("帮助与客服");
        toolBar.showDivider();

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        serviceAdapter = new MyServiceAdapter(this, dataList);
        rv_data.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new MyServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int actionType) {
                // actionType 1 views the photo. Any other value is decided by the entry's
                // action_type string: if it contains "copy", value_field is copied as text;
                // otherwise the photo is saved.
                if (actionType == 1) {
                    imageList.clear();
                    imageList.add(dataList.get(position).getPhoto());
                    //点击查看
                    XLShowPhotoActivity.actionStart(MyServiceActivity.this, imageList, 0);
                } else {
                    if (dataList.get(position).getAction_type().contains("copy")) {
                        // value_field is turned into text with toString, so the entry must carry a
                        // non-null value here.
                        InputUtil.copyString(mContext, dataList.get(position).getValue_field().toString());
                    } else {
                        //保存图片
                        imageList.clear();
                        imageList.add(dataList.get(position).getPhoto());
                        // The save is deferred. It runs in onPermissionsGranted, which reads
                        // imageList index 0.
                        getSavePermission();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() { requestServiceData(); }

    private void getSavePermission(){
        // Uses request code 123. The callbacks below behave the same whatever code they receive.
        EasyPermissions.requestPermissions(this, "为使用此功能，请您确定允许相关权限", 123, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the platform result to EasyPermissions is what lets it call
        // onPermissionsGranted or onPermissionsDenied. Without this line neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //说明权限通过
        saveCardImage(imageList.get(0));
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //说明权限被拒绝，展示应用权限设置界面
        DialogBaseUtil.showAlertDialog(this, "为使用此功能，请您确定允许相关权限", "取消", "去开启", new DialogBaseUtil.OnItemClickListener() {
            @Override
            public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                    //跳转权限设置页
                    FunctionUtils.systemAuthorityManagement(MyServiceActivity.this);
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    private void saveCardImage(String url){
        // Glide loads the URL as a Bitmap asynchronously. FileUtil.saveImage runs only when the
        // bitmap is ready. No failure callback is overridden, so a failed load saves nothing and
        // shows nothing.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                FileUtil.saveImage(resource, MyServiceActivity.this);
            }
        });
    }

    //获取数据
    private void requestServiceData(){
        showLoading();
        // The TreeMap keeps parameters sorted by key. Only the token is sent here.
        Map<String,String> map=new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/user/customerService", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                // The whole body is parsed into MyServiceResponse. Its code picks one of three
                // outcomes: replace the list, return to login on token failure, or toast the
                // server message.
                MyServiceResponse serviceResponse = new Gson().fromJson(response, MyServiceResponse.class);
                if (serviceResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Empties the list the adapter currently holds before the reference is
                    // replaced by the server's list.
                    dataList.clear();
                    dataList = serviceResponse.getData().getList();
                    serviceAdapter.setDataList(dataList);
                } else if (serviceResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(serviceResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse failure) {
                // Loading is hidden on both the success and the failure path, so the spinner never
                // outlives the request.
                hideLoading();
                ToastUtils.showLong(failure.getMsg());
            }
        });
    }

    private void requestServiceTelData(){

    }


}
