/*
 * Shows a language choice screen with three tappable rows. Each tap stores the matching entry of
 * Names.languages under "language" in the "mypref" preferences. The screen can also be launched
 * only to end the app: an intent carrying EXIT=true finishes it and terminates the process. Taps
 * only save the choice; nothing here moves to another screen.
 */
package com.zalvovio.care.myhealth.loginandprofile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;

public class LanguageSelection extends Activity{
    TextView E_alphabet, E_text;
    LinearLayout E_layout, H_layout, T_layout;
    TextView language_question;
    String Session_Language_pref = "language";
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        // finish() is followed by System.exit(0), which ends the process, so none of the view
        // setup below runs on an exit launch.
        if(getIntent().getBooleanExtra("EXIT", false)){
            finish();
            System.exit(0);
        }
        language_question = (TextView) findViewById(R.id.language_question);
        E_alphabet        = (TextView) findViewById(R.id.E_alphabet);
        E_text            = (TextView)findViewById(R.id.E_text);
        E_layout          = (LinearLayout)findViewById(R.id.E_layout);
        H_layout          = (LinearLayout)findViewById(R.id.H_layout);
        T_layout          = (LinearLayout)findViewById(R.id.T_layout);
        //Giving font style to the textviews
        Typeface bariolTypeface = Typeface.createFromAsset(getAssets(), "fonts/bariol.ttf");
        language_question.setTypeface(bariolTypeface);
        E_alphabet.setTypeface(bariolTypeface);
        E_text.setTypeface(bariolTypeface);

        // Adds a black shadow with radius 1 and offset (1, 1) to the question text.
        language_question.setShadowLayer(1, 1, 1, Color.BLACK);

        SharedPreferences preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // One editor is shared by all three listeners. Each apply() updates the in-memory
        // preferences at once and writes to disk in the background.
        editor = preferences.edit();


        //Giving click functionality to the layouts
        E_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row E maps to index 0, H to index 1 and T to index 2, so Names.languages must
                // hold at least three entries.
                editor.putString(Session_Language_pref, Names.languages[0]);
                editor.apply();
            }
        });

        H_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(Session_Language_pref, Names.languages[1]);
                editor.apply();
            }
        });

        T_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString(Session_Language_pref, Names.languages[2]);
                editor.apply();
            }
        });


    }

}
