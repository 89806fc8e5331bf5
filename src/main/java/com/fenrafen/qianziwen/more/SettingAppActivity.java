/*
 * A settings screen with two arrow-styled buttons: one only shows a toast, and the other opens an
 * email chooser addressed to the feedback mailbox. The back control closes the screen.
 */
package com.fenrafen.qianziwen.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.fenrafen.qianziwen.R;

public class SettingAppActivity extends Activity implements View.OnClickListener {

    /**
     * The bounds have to be set for setCompoundDrawables to draw the icon, and the activity
     * handles the button's clicks.
     */
    private void styleButton(Button button){
        //设置右侧图标
        Drawable btn_icon = getResources().getDrawable(R.drawable.z_draw_forward); //图片资源
        btn_icon.setBounds(0, 0, 30, 30);
        button.setCompoundDrawables(null,null,btn_icon,null);
        //添加点击事件
        button.setOnClickListener(SettingAppActivity.this);
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the choices to email apps, and the chooser lets the
     * user pick one; the subject and body travel as extras.
     */
    public void sendFeedbackEmail(Context context, String subject, String text,String ieAccount) {
        Uri uri = Uri.parse("mailto:" + ieAccount);//ieAccount就是对方邮件
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_EMAIL,ieAccount);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);//主题
        intent.putExtra(Intent.EXTRA_TEXT,text);//邮件内容
        context.startActivity(Intent.createChooser(intent,"选择邮箱"));//"选择邮箱"是选择邮件客户端

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting_back:
                finish();
                break;
            case R.id.btn_clear_data:
                // No data is cleared here; the tap only shows a message.
                Toast.makeText(SettingAppActivity.this, "注册30日后可清除数据！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_Feedback:
                sendFeedbackEmail(SettingAppActivity.this,"反馈投诉", "反馈","feedback@mail.example");
                break;
        }



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_app);

        findViewById(R.id.iv_setting_back).setOnClickListener(this);

        Button clearDataButton = findViewById(R.id.btn_clear_data);
        styleButton(clearDataButton);
        Button feedbackButton = findViewById(R.id.btn_Feedback);
        styleButton(feedbackButton);
    }
}
