package com.zalvovio.care.myhealth.loginandprofile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvovio.care.myhealth.Names;
import com.zalvovio.care.myhealth.R;

import java.util.Arrays;

/**
 * The terms and conditions, opened from the disclaimer and the drawer: their title and the GOT IT
 * button that closes the screen are in the stored language.
 */
public class TermsNconditions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_nconditions);
        int lang = Math.max(0, Arrays.asList(Names.languages).indexOf(
                getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null")));

        ((TextView) findViewById(R.id.tnc_title)).setText(Names.TnCtitle[lang]);
        Button gotIt = (Button) findViewById(R.id.tnc_button);
        gotIt.setText(Names.GotIt[lang]);
        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
