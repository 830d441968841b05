/*
 * Base activity that gives its subclasses the menu_main options menu, whose profile item opens
 * UserProfileActivity.
 */
package com.zalvovio.care.myhealth.utils;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.zalvovio.care.myhealth.R;
import com.zalvovio.care.myhealth.loginandprofile.UserProfileActivity;

public class BaseMenuActivity extends AppCompatActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_profile:
                Intent intent = new Intent(getApplicationContext().getApplicationContext(), UserProfileActivity.class);
                startActivity(intent);
                break;
        }

        // Every selection, including the profile item, still reaches the superclass handler, and
        // that handler's result is what this method returns.
        return super.onOptionsItemSelected(item);
    }
}
