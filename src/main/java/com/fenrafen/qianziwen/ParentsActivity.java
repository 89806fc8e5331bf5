/*
 * Shows the parents information layout and closes itself when its quit view is tapped; it has no
 * other behaviour.
 */
package com.fenrafen.qianziwen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ParentsActivity extends AppCompatActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parents);

        // This is the only listener registered, so onClick handles just this view id.
        findViewById(R.id.about_train_introduction_window_quit).setOnClickListener(this);
    }


    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.about_train_introduction_window_quit:
            {
                finish();
                break;
            }
            default:
                break;
        }
    }
}
