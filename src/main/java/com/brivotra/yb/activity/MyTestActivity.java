/*
 * Tool screen that turns typed "key:value,key:value" text into a signed parameter map and shows it
 * as JSON. Buttons clear the input, show the stored user token, copy the output, and toggle
 * whether the token joins the map. The sign button reads isToken at the moment it is pressed. It
 * fills a TreeMap with a seconds timestamp, the optional token and the typed pairs, then adds the
 * result of MapSortUtil.mapFormat under "sign".
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.MapSortUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class MyTestActivity extends XLBaseActivity {

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_params)
    TextView tv_params;
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    private boolean isToken = false;

    @Override
    protected void loadData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_test;
    }

    @Override
    protected void init() {
        toolBar.setTitle("投诉建议");
        toolBar.showDivider();
    }

    @OnClick({R.id.btn_clear,R.id.btn_sign,R.id.btn_copy,R.id.btn_token,R.id.btn_sub})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_sub:
                // Only flips the flag; the next sign press decides whether the token is added.
                isToken = !isToken;

                break;
            case R.id.btn_token:
                tv_params.setText(UserCenter.getInstance().getUserToken());
                break;
            case R.id.btn_clear:
                et_content.setText("");
                break;
            case R.id.btn_copy:
                InputUtil.copyString(this,tv_params.getText().toString());
                break;
            case R.id.btn_sign:
                String content = et_content.getText().toString();
                if(content.length() ==0){
                    ToastUtils.showLong("内容为空");
                    return;
                }
                Gson gson = new Gson();
                // Braces are stripped so pasted JSON-like text splits the same way: "{a:1,b:2}"
                // gives the items "a:1" and "b:2".
                String json = content.replace("{","").replace("}","");
                TreeMap<String,Object> params = new TreeMap<>();
                // Seconds since the epoch as a string; a typed key with the same name, added
                // later, overwrites it, as it would the token.
                params.put("timestamp", TimeUtils.getNowMills()/1000+"");
                if(isToken){
                    params.put("token", UserCenter.getInstance().getUserToken());
                }
                // 按 key:value,key:value 拆分输入内容
                List<String> items = Arrays.asList(json.split(","));
                for (int i = 0; i <items.size(); i++) {
                    String item = items.get(i);
                    List<String> parts = Arrays.asList((item+"").split(":"));
                    String key = "";
                    String value = "";
                    for (int j = 0; j < parts.size(); j++) {
                        if(j == 0){
                            key = parts.get(j);
                        }else{
                            value = parts.get(j);
                        }
                    }
                    params.put(key,value);
                }

                // sign is put only after mapFormat has read the map, so the generated signature is
                // not part of its own input.
                params.put("sign",MapSortUtil.mapFormat(params));
                json = gson.toJson(params).toString();
                // The Gson output is split at each comma and a newline is appended to every piece,
                // so after the join each field ends its line and the next line starts with the
                // comma.
                items = Arrays.asList(json.split(","));
                // List<String> items 转化成字符串 以逗号分隔
                List<String> data = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    data.add(items.get(i)+"\n");
                }
                json = String.join(",",data);

                tv_params.setText(json);
                break;
        }
    }
}
