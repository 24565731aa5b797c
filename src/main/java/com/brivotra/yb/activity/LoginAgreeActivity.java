package com.brivotra.yb.activity;

import com.brivotra.yb.R;

/**
 * 协议/公告页：与 XLWebViewActivity 相同，标题取 "titleStr"；登录、注册页传协议网址 "webURl"，消息通知传公告的
 * HTML 文本 "htmlStr"。
 */
public class LoginAgreeActivity extends XLWebViewActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_agree;
    }

    @Override
    protected String htmlExtra() {
        return "htmlStr";
    }
}
