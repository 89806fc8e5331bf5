/*
 * Acts as a settings hub. onCreate gives the menu buttons a forward arrow and routes their taps to
 * onClick, which closes the screen, opens the store page, shows a toast, or starts another screen
 * in this package. It also creates the WeChat API object and gives the WeChat button its own
 * listener, which sends an auth request. onResume picks up user data saved as JSON in the userInfo
 * preferences, shows the nickname and avatar URL on that button, then deletes the saved data.
 */
package com.fenrafen.qianziwen.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenrafen.qianziwen.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreActivity extends Activity implements View.OnClickListener {
    private Button weixinButton;
    private String headImgUrl;
    private String nickname;
    /**
     * registerWeixin creates this during onCreate, before the WeChat button listener can use it.
     */
    private IWXAPI wxApi;

    /**
     * The method is static so any Context can call it. NEW_TASK is added because a context that is
     * not an activity needs it to start one. If nothing can open the market URI, the exception is
     * caught and a toast says no app store is installed.
     */
    public static void openMarket(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * setCompoundDrawables needs bounds set on the drawable, hence the fixed 30 by 30 pixel size;
     * the activity itself becomes the click handler.
     */
    private void styleButton(Button button){
        //设置右侧图标
        Drawable btn_icon = getResources().getDrawable(R.drawable.z_draw_forward); //图片资源
        btn_icon.setBounds(0, 0, 30, 30);
        button.setCompoundDrawables(null,null,btn_icon,null);
        //添加点击事件
        button.setOnClickListener(MoreActivity.this);
    }
    /**
     * Creates the API object for the given app id and registers that id with WeChat; onCreate
     * calls this once.
     */
    private void registerWeixin(){
        //通过WXAPIFactory工厂获取IWXApI的示例
        wxApi = WXAPIFactory.createWXAPI(this, "你的appid", false);
        //将应用的appId注册到微信
        wxApi.registerApp("你的appid");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more_back:
                finish();
                break;
            case R.id.btn_to_score:
                openMarket(MoreActivity.this);
                break;
            case R.id.btn_check_version:
                Toast.makeText(MoreActivity.this,"已是最新版本！",Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_latest_features:
                Intent latestIntent = new Intent(MoreActivity.this, LatestFeaturesActivity.class);
                startActivity(latestIntent);
                break;
            case R.id.btn_set_service:
                Intent serviceIntent = new Intent(MoreActivity.this, set_service_agreementActivity.class);
                startActivity(serviceIntent);
                break;
            case R.id.btn_set_privacypolicy:
                Intent privacyIntent = new Intent(MoreActivity.this, set_privacy_policyActivity.class);
                startActivity(privacyIntent);
                break;
            case R.id.btn_protection_children:
                Intent protectionIntent = new Intent(MoreActivity.this, ProtectionChildrenActivity.class);
                startActivity(protectionIntent);
                break;
            case R.id.btn_set_weixin_load:
                Toast.makeText(MoreActivity.this, "微信！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_setting:
                Intent settingIntent = new Intent(MoreActivity.this, SettingAppActivity.class);
                startActivity(settingIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        findViewById(R.id.iv_more_back).setOnClickListener(this);
        Button checkVerButton = findViewById(R.id.btn_check_version);
        styleButton(checkVerButton);
        Button scoreButton = findViewById(R.id.btn_to_score);
        styleButton(scoreButton);
        Button latestButton = findViewById(R.id.btn_latest_features);
        styleButton(latestButton);
        Button setServiceButton = findViewById(R.id.btn_set_service);
        styleButton(setServiceButton);
        Button privacyPolicyButton = findViewById(R.id.btn_set_privacypolicy);
        styleButton(privacyPolicyButton);
        Button protectionChildrenButton = findViewById(R.id.btn_protection_children);
        styleButton(protectionChildrenButton);
        Button settingButton = findViewById(R.id.btn_setting);
        styleButton(settingButton);
        Button adButton = findViewById(R.id.btn_csjad);
        styleButton(adButton);
        weixinButton = findViewById(R.id.btn_set_weixin_load);
        //设置微信图标
        Drawable weixin_icon = getResources().getDrawable(R.drawable.user_login); //图片资源
        // The login icon sits on the left at 65 by 65 pixels, larger than the arrows on the other
        // buttons.
        weixin_icon.setBounds(0, 0, 65, 65);
        weixinButton.setCompoundDrawables(weixin_icon,null,null,null);
        weixinButton.setOnClickListener(this);
        //end设置微信图标
        //以下为WX
        registerWeixin();

        //end WX
        weixinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the WeChat app the user only gets a toast. Otherwise an auth request for
                // the user-info scope is sent with a fixed state string.
                boolean isWXAppInstalled = wxApi.isWXAppInstalled();
                if (!isWXAppInstalled) {
                    Toast.makeText(MoreActivity.this,"您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxApi.sendReq(req);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads one JSON string; the empty default means nothing was saved, and the button keeps
        // its current text.
        SharedPreferences sp = getSharedPreferences("userInfo",MODE_PRIVATE);
        String sendData = "";
        String data = sp.getString("responseInfo","");
        if (!data.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                nickname = jsonObject.getString("nickname");
                headImgUrl = jsonObject.getString("headimgurl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If parsing failed, nickname and headImgUrl keep their earlier values, possibly null,
            // and those values are shown.
            sendData = "昵称："+nickname+"\n头像："+headImgUrl;
            weixinButton.setText(sendData);
            // The whole userInfo file is cleared with a synchronous commit, so the saved data is
            // shown only once; a later resume with nothing saved leaves the button text unchanged.
            SharedPreferences.Editor editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();
        }




    }
}
