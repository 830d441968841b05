/*
 * Runs the app's home screen. On start it asks Firebase for the current user; with none it builds
 * a Google sign-in client and opens the Google sign-in screen. Either way it then runs afterLogin,
 * which sets up the recents entry, the home tiles, an ad slider loaded with Volley, the toolbar
 * drawer and the navigation header, and shows a disclaimer until the user agrees. The sign-in
 * result comes back later in onActivityResult, which hands the account to Firebase, stores name
 * and photo, and rebuilds the header. All of these steps share state through the "mypref"
 * SharedPreferences file and the lang index.
 */
package com.zalvovio.care.myhealth;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zalvovio.care.myhealth.BudgetInfo.BudgetMain;
import com.zalvovio.care.myhealth.DiagnosisAndCare.DiagnosisActivity;
import com.zalvovio.care.myhealth.appointment.MyAppointments;
import com.zalvovio.care.myhealth.doctorInfo.searchDoctor;
import com.zalvovio.care.myhealth.loginandprofile.TermsNconditions;
import com.zalvovio.care.myhealth.slider.AdApiResult;
import com.zalvovio.care.myhealth.slider.ScreenSlidePageFragment;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;

import me.relex.circleindicator.CircleIndicator;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import android.support.v7.app.ActionBarDrawerToggle;
import com.android.volley.Response;
import com.google.firebase.auth.FirebaseUser;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import android.support.design.widget.NavigationView.OnNavigationItemSelectedListener;
import android.support.v4.view.PagerAdapter;
import com.google.android.gms.tasks.Task;

/**
 * Also serves as the navigation drawer's item listener, registered on the NavigationView in
 * setUpNavigationView.
 */
public class MainActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {
    private static final String TAG = "MainActivity";
    private static final String ANONYMOUS = "anonymous";
    /**
     * Built lazily by whichever of login or afterLogin runs first; the other finds it non-null and
     * reuses it. enableAutoManage ties its connect and disconnect to this activity's lifecycle.
     */
    private GoogleApiClient mGoogleApiClient;
    private FirebaseAuth mFirebaseAuth;
    private FirebaseUser mFirebaseUser;
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result; results
     * with any other code are ignored there.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Assigned in setUpSlider during onCreate; onResume and onPause use it without a null check,
     * so setUpSlider must have run first.
     */
    private AutoScrollViewPager mPager;

    String Session_Language_pref = "language";
    View appIconView;
    /**
     * Replaced by a new adapter each time fetchAds parses a slider response.
     */
    private PagerAdapter mPagerAdapter;
    SearchView searchView;
    EditText MainActivitySearch;

    /**
     * The order matters here. setUpViews sets lang before disclaimerAlertBox and onBackPressed
     * index the Names arrays with it, and the editor field must be assigned before the
     * disclaimer's buttons write through it.
     */
    private void afterLogin(){
        if (mGoogleApiClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            // The failure listener only logs and shows a toast; sign-in is not retried from here.
            mGoogleApiClient = new GoogleApiClient.Builder( this )
                    .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed( ConnectionResult connectionResult) {
                            Log.d( TAG, "onConnectionFailed:" + connectionResult );
                            Toast.makeText( MainActivity.this, "Google Play Services error.",
                                    Toast.LENGTH_SHORT ).show();
                        }
                    } )
                    .addApi( Auth.GOOGLE_SIGN_IN_API, gso )
                    .build();
        }


        // Runs first so the recents entry gets its label and colour before any view is set up.
        change_overview();


        // finish() does not return from this method, so the rest of the setup below still runs
        // before the activity closes.
        if( getIntent().getBooleanExtra( "EXIT", false )){
            finish();
        }
        setUpViews();
        setUpSlider();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(getLocalClassName(), null);
        // Assigns the shared editor field that the disclaimer's Agree and Disagree buttons use
        // later.
        SharedPreferences sharedPrefs = getSharedPreferences( "mypref", MODE_PRIVATE );
        editor = sharedPrefs.edit();
        Boolean disclaimer;
        // getBoolean throws if "terms" was stored with another type. The catch overwrites it with
        // false, so the disclaimer is shown again.
        try {
            disclaimer = sharedPrefs.getBoolean( "terms", false );
        }catch (Exception e){
            editor.putBoolean( "terms", false );
            editor.apply();
            disclaimer = false;
        }

        setUpDrawer();
        setUpNavigationView();

        setAppName();
        Log.d("demoSeenSpref-->", ""+getSharedPreferences( "mypref", MODE_PRIVATE ).getString( "demo_seen", "null"));
        // The home_icon_showcase flag is set to "true" only when demo_seen is the string "true"
        // and home_icon_showcase is still unset (read as "null"). Once set, the inner test fails,
        // so this block runs at most once until the preferences are cleared.
        if (getSharedPreferences( "mypref", MODE_PRIVATE ).getString( "demo_seen", "null" ).equals( "true" )) if(getSharedPreferences( "mypref", MODE_PRIVATE ).getString( "home_icon_showcase", "null" ).equals( "null" ))
        {
            editor = sharedPrefs.edit();
            editor.putString( "home_icon_showcase", "true" );
            editor.apply();
            Log.d("ShowLogoClick-->", "Passed the if statement");
        }
        Log.d("sharedpref disclaimer", ""+sharedPrefs.getBoolean( "terms", false ) );
        // Until Agree stores true, the disclaimer is shown every time afterLogin runs.
        if(!disclaimer){
            disclaimerAlertBox();
        }
    }

    TextView HealthCheckupText, HealthLibraryText, expenseEstimatorText;
    /**
     * Shared between afterLogin and the disclaimer buttons; it is re-created by afterLogin before
     * each use.
     */
    SharedPreferences.Editor editor;

    /**
     * Builds a non-cancelable dialog from disclaimer_box. Agree commits terms=true, so later
     * launches skip it. Disagree commits false, dismisses and finishes the activity. The terms
     * link opens TermsNconditions and leaves the dialog open behind it. Both buttons use commit
     * rather than apply, so the flag is written before the dialog goes away.
     */
    private void disclaimerAlertBox(){
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.disclaimer_box, null);
        dialogBuilder.setView(dialogView);

        final TextView title = (TextView) dialogView.findViewById( R.id.disclaimer_title );
        final TextView disclaimer = (TextView) dialogView.findViewById( R.id.disclaimer_text );
        final TextView terms = (TextView) dialogView.findViewById( R.id.disclaimer_terms );
        final Button disagree = (Button) dialogView.findViewById( R.id.disagree_button_disclaimer );
        final Button agree = (Button) dialogView.findViewById( R.id.agree_button_disclaimer );

        final Typeface bariolTypeface = Typeface.createFromAsset( getResources().getAssets(), "fonts/bariol.ttf" );

        // The Names arrays are indexed by lang, so each must have an entry for every value
        // setUpViews can assign (0 to 4).
        agree.setText( Names.AgreeString[lang] );
        disagree.setText( Names.DisagreeString[lang] );

        title.setText( Names.disclaimerTitle[lang] );
        disclaimer.setText( Names.disclaimerText[lang] );

        title.setTypeface( bariolTypeface );
        disclaimer.setTypeface( bariolTypeface );

        // Only lang 0 gets the custom font on the buttons, and only lang 2 gets the smaller
        // dimension sizes; other languages keep the layout's defaults.
        if(lang==0){
            agree.setTypeface(bariolTypeface);
            disagree.setTypeface( bariolTypeface );
        }
        else if(lang==2){
            agree.setTextSize( getResources().getDimension( R.dimen.btnTextSize_small ));
            disagree.setTextSize( getResources().getDimension( R.dimen.btnTextSize_small ));
            title.setTextSize(getResources().getDimension( R.dimen.alerttitleTextSize));
            disclaimer.setTextSize( getResources().getDimension( R.dimen.btnTextSize_small ) );
        }

        // Back presses and outside touches cannot close the dialog, so only Agree or Disagree ends
        // it.
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();

        terms.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                Intent intent = new Intent( MainActivity.this, TermsNconditions.class );
                startActivity( intent );
            }
        } );

        disagree.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                editor.putBoolean( "terms",false );
                editor.commit();
                dialog.dismiss();
                Toast.makeText( getApplicationContext(), "You've to agree to Terms & Conditions to proceed further!", Toast.LENGTH_LONG ).show();
                finish();
            }
        } );

        agree.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                editor.putBoolean( "terms", true );
                editor.commit();
                dialog.dismiss();
            }
        } );
        dialog.show();
        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout is drawn.
        Drawable d = new ColorDrawable( Color.TRANSPARENT );
        dialog.getWindow().setBackgroundDrawable( d );
    }

    ImageView HealthCheckup,HealthLibrary;
    /**
     * Language index set by setUpViews from the stored language (0 to 4). It stays 0 when the
     * stored value matches none of Names.languages.
     */
    int lang;

    /**
     * Parses the response as a JSON array of AdApiResult and makes one slider page per element; an
     * empty array gives zero pages. A JSON null makes r null, and the adapter constructor then
     * throws on ads.length; the caller in setUpSlider catches this. The indicator is bound to the
     * pager, and scrolling advances every 4000 ms.
     */
    final void fetchAds( String response){
        Gson gson = new Gson();
        AdApiResult r[] = gson.fromJson( response,  AdApiResult[].class);
        // Instantiate a PagerAdapter for the ViewPager.
        mPagerAdapter = new ScreenSlidePagerAdapter( getSupportFragmentManager(), r );
        mPager.setAdapter(mPagerAdapter);

        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        mPager.setInterval(4000);
        mPager.startAutoScroll();
    }

    /**
     * Swaps the Google ID token (requested through requestIdToken in the sign-in options) for a
     * Firebase credential. The listener is bound to this activity. On failure it shows a toast and
     * closes the screen; success needs no further step here.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGooogle:" + acct.getId());

        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mFirebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        Log.d(TAG, "signInWithCredential:onComplete:" + task.isSuccessful());

                        // If sign in fails, display a message to the user and close the screen.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "signInWithCredential", task.getException());
                            Toast.makeText(MainActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Launches the Google sign-in screen for a result, then calls afterLogin straight away, so the
     * home screen is built behind the sign-in screen. The account arrives later in
     * onActivityResult.
     */
    private void login(){
        if (mGoogleApiClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            mGoogleApiClient = new GoogleApiClient.Builder( this )
                    .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed( ConnectionResult connectionResult) {
                            Log.d( TAG, "onConnectionFailed:" + connectionResult );
                            Toast.makeText( MainActivity.this, "Google Play Services error.",
                                    Toast.LENGTH_SHORT ).show();
                        }
                    } )
                    .addApi( Auth.GOOGLE_SIGN_IN_API, gso )
                    .build();
        }

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient );
        startActivityForResult( signInIntent, RC_SIGN_IN );
        afterLogin();
    }

    /**
     * Loops over the length of APP_NAMES but indexes Names.languages, so languages needs at least
     * as many entries. Whenever the stored language equals one of those entries, the title view
     * gets the same app_name text in green with the script font; with no match the title is left
     * as laid out.
     */
    private void setAppName(){
        for(int i=0; i<Names.APP_NAMES.length; i++) {
            if(getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null").equals(Names.languages[i])) {
                TextView appName = (TextView) findViewById( R.id.app_name );
                appName.setText( getResources().getString( R.string.app_name ) );
                appName.setTextColor( getResources().getColor( R.color.app_green_color ) );
                appName.setTypeface( Typeface.createFromAsset( getAssets(), "fonts/SCRIPTBL.TTF" ) );
            }
        }
    }
    /**
     * Takes the toolbar's child at index 1 as the logo view, which relies on the child order after
     * setLogo. Tapping it starts a fresh MainActivity.
     */
    private void setClickToLogo(Toolbar toolbar){
        appIconView = toolbar.getChildAt(1);
        appIconView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                Intent intent = new Intent( getApplicationContext(), MainActivity.class );
                startActivity( intent );
            }
        } );
    }
    private void setUpDrawer(){
        final Toolbar toolbar = (Toolbar) findViewById( R.id.action_bar );// Attaching the layout to the toolbar object
        setSupportActionBar( toolbar );// Setting toolbar as the ActionBar with setSupportActionBar() call
        toolbar.setLogo( R.drawable.big_logo);
        setClickToLogo(toolbar);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById( R.id.drawerlayout );
        // The toggle is registered as drawer listener and then synced, so the toolbar icon matches
        // the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        drawerToggle.syncState();
    }

    /**
     * Called at startup and again after a successful sign-in, so the header shows the most
     * recently stored name. The avatar follows checkGender.
     */
    private void setUpNavigationView(){
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener( this );

        View header=navigationView.getHeaderView(0);
        TextView profileName = (TextView) header.findViewById( R.id.profile_name );
        ImageView profileImage = (ImageView) header.findViewById( R.id.profile_image );
        profileName.setText( getSharedPreferences( "mypref", MODE_PRIVATE ).getString( "name", "" ) );
        Typeface bariolTypeface = Typeface.createFromAsset( getAssets(), "fonts/bariol.ttf" );
        profileName.setTypeface( bariolTypeface );
        if (checkGender() == 1)
            profileImage.setImageResource( R.drawable.male_avatar);
        else
            profileImage.setImageResource( R.drawable.female_avatar);
    }

    /**
     * Sends the stored mobile number, URL-encoded and "null" when missing, as a query parameter.
     * The response is handed to fetchAds on the main thread. Network errors are ignored, so the
     * pager then keeps no adapter and shows nothing.
     */
    private void setUpSlider(){
        mPager = (AutoScrollViewPager) findViewById(R.id.pager);

        String sliderUrl = "https://slider-api.example/get-slider?mobile=" + Uri.encode(getSharedPreferences("mypref",
                MODE_PRIVATE).getString("mobile", "null")) + "#";

        StringRequest stringRequest = new StringRequest(sliderUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A parse failure is only printed; the slider stays empty and the rest of
                        // the screen works.
                        try {
                            fetchAds(response);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });

        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Maps the stored language to lang and to a menu text array. Only indexes 0, 1 and 2 have
     * their own arrays; any other value falls back to English_Main_Menu. Ln[0] and Ln[1] label the
     * two tiles.
     */
    private void setUpViews(){
        final Typeface bariolTypeface = Typeface.createFromAsset(getAssets(),
                "fonts/bariol.ttf");
        HealthCheckup = (ImageView)findViewById(R.id.HealthCheckupIcon);
        HealthLibrary = (ImageView)findViewById(R.id.HealthIcon);
        HealthCheckupText = (TextView) findViewById(R.id.healthCheckupText);
        HealthLibraryText = (TextView) findViewById(R.id.healthLibraryText);
        expenseEstimatorText = (TextView) findViewById(R.id.expenseEstimatorText);

        String language = getSharedPreferences("mypref", MODE_PRIVATE).getString("language", "null");
        String userName = getSharedPreferences("mypref", MODE_PRIVATE).getString("name", "");
        // With no match, lang keeps its current value, which is 0 on a fresh instance.
        if (language.equals(Names.languages[0])) {
            lang = 0;
        }
        else if (language.equals(Names.languages[1])){
            lang = 1;
        }
        else if (language.equals(Names.languages[2])){
            lang = 2;
        }
        else if (language.equals(Names.languages[3])){
            lang = 3;
        }
        else if (language.equals(Names.languages[4])){
            lang = 4;
        }
        final String Ln[];
        if (language.equals(Names.languages[0])) {
            Ln = Names.English_Main_Menu;
        }
        else if (language.equals(Names.languages[1])) {
            Ln = Names.Hindi_Main_Menu;
        }
        else if (language.equals(Names.languages[2])) {
            Ln = Names.Telugu_Main_Menu;
        }
        else {
            Ln = Names.English_Main_Menu;
        }
        HealthCheckupText.setText(Ln[0]);
        HealthLibraryText.setText(Ln[1]);
        // As in the disclaimer, languages[0] gets the custom font and languages[2] the smaller
        // text size.
        if (language.equals(Names.languages[0])){
            HealthCheckupText .setTypeface(bariolTypeface);
            HealthLibraryText .setTypeface(bariolTypeface);
            expenseEstimatorText .setTypeface(bariolTypeface);
        }
        else if (language.equals(Names.languages[2])){
            HealthCheckupText .setTextSize(getResources().getDimension(R.dimen.btnTextSize_small));
            HealthLibraryText .setTextSize(getResources().getDimension(R.dimen.btnTextSize_small));
            expenseEstimatorText .setTextSize(getResources().getDimension(R.dimen.btnTextSize_small));
        }
    }

    /**
     * Public with one View parameter, the form Android needs for handlers named in a layout's
     * android:onClick.
     */
    public void HealthCheckupClick( View view ){
        Intent intent = new Intent( MainActivity.this,DiagnosisActivity.class );
        startActivity( intent );
    }

    public void TreatmentLibraryClick( View view ) {
        Intent intent = new Intent(this, BudgetMain.class);
        // activityId 1 is passed to BudgetMain as an int extra.
        intent.putExtra("activityId", 1);
        startActivity( intent );
    }

    //Change the Overview icon and the Overview Color
    @SuppressLint("NewApi")
    public void change_overview(){
        // TaskDescription exists only from API 21, hence the version check and the NewApi
        // suppression. The launcher bitmap, label and colour set how this task appears in the
        // recents list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bitmap bm = BitmapFactory.decodeResource( getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription descriptor = new ActivityManager.TaskDescription("Wellness App",bm ,getResources().getColor(R.color.elth_icon_colour));
            Log.d("bitmap and color",""+bm.toString());
            setTaskDescription(descriptor);
            bm.recycle();
        }
    }
    /**
     * Returns 1 unless the stored gender contains "Female". The check is case-sensitive, so
     * "Female" gives 0, "female" gives 1, and a missing value (read as "null") gives 1.
     */
    public int checkGender(){
        int isMale = 1;
        String gender=(getSharedPreferences("mypref", MODE_PRIVATE).getString("gender","null"));
        if(gender.contains("Female"))
            isMale=0;
        return isMale;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.item_after_search, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {

        new NavFunctions(item.getItemId(),MainActivity.this).selectItem();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        mDrawerLayout.closeDrawer( GravityCompat.START );
        return true;
    }

    /**
     * Opens searchDoctor with isGeneralFilter true, isList false and from "Home" in its extras.
     */
    public void findDentistCilck( View view ) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getApplicationContext(), searchDoctor.class);
        bundle.putBoolean( "isGeneralFilter", true);
        bundle.putBoolean("isList",false);
        bundle.putString("from","Home");
        intent.putExtras( bundle );
        startActivity( intent );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent( data );
            if (result.isSuccess()) {
                // Google Sign In was successful, authenticate with Firebase
                firebaseAuthWithGoogle(result.getSignInAccount());
                getSharedPreferences( "mypref", MODE_PRIVATE ).edit().putString( "name", result.getSignInAccount().getDisplayName() ).apply();
                if (result.getSignInAccount().getPhotoUrl() != null)
                    getSharedPreferences( "mypref", MODE_PRIVATE ).edit().putString( "Profile Pic", result.getSignInAccount().getPhotoUrl().toString() ).apply();
                setUpNavigationView();
            } else {
                // Google Sign In failed, retry the sign in
                Log.e(TAG, "Google Sign In failed.");
                Toast.makeText(this, "Google Sign In failed.", Toast.LENGTH_SHORT).show();
                startActivityForResult( Auth.GoogleSignInApi.getSignInIntent( mGoogleApiClient ), RC_SIGN_IN );
            }
        }
    }

    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed(){
        // Close the drawer if open, otherwise require a second press to go to the home screen
        DrawerLayout d = (DrawerLayout) findViewById(R.id.drawerlayout);
        if (d.isDrawerOpen( GravityCompat.START)) {
            d.closeDrawer( GravityCompat.START);
        } else if (doubleBackToExitPressedOnce) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, Names.homePageBackAgain[lang], Toast.LENGTH_SHORT).show();
        }
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ){
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );

        // Assign fields
        mFirebaseAuth = FirebaseAuth.getInstance();
        mFirebaseUser = mFirebaseAuth.getCurrentUser();

        if (mFirebaseUser == null) {
            // Not signed in, launch the Sign In activity
            login();
        }
        else{
            afterLogin();
        }
    }

    @Override
     public boolean onOptionsItemSelected( MenuItem item ) {
        boolean toReturn = true;
        Intent i;
        switch (item.getItemId()) {
            case R.id.action_search:
                i = new Intent( getBaseContext(), SearchActivity.class );
                startActivity( i );
                break;
            case R.id.action_myAppointments:
                i = new Intent( getBaseContext(), MyAppointments.class );
                startActivity( i );
                break;
            default:
                toReturn = super.onOptionsItemSelected( item );
                break;
        }
        return toReturn;
    }


    @Override
    protected void onResume() {
        // Auto-scroll runs only while the activity is in the foreground; onPause stops it.
        super.onResume();
        // Start auto scroll when onResume
        mPager.startAutoScroll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stop auto scroll when onPause
        mPager.stopAutoScroll();
    }


    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * A pager adapter that represents {@link ScreenSlidePageFragment} objects in sequence,
     * one for each ad when ads are given.
     */
    public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Argument keys under which getItem stores each ad's fields for its
         * ScreenSlidePageFragment.
         */
        public static final String SLIDER_IMAGE_ID = "sliderImageId";
        public static final String ON_CLICK_IMAGE_ID = "onClickImageId";
        public static final String ON_CLICK_ACTION = "onClickAction";
        public static final String ON_CLICK_TARGET_ID = "onClickTargetId";
        public static final String ON_CLICK_TARGET_TYPE = "onClickTargetType";
        public static final String ON_CLICK_THUMBNAIL = "onClickThumbnail";
        public static final String ON_CLICK_MESSAGE = "onClickMessage";
        public static final String ON_CLICK_URL = "onClickURL";

        AdApiResult [] ads = null;
        /**
         * Both constructors overwrite this default, so getCount returns either the given page
         * count or the number of ads.
         */
        private int numPages = 5;

        /**
         * With this constructor ads stays null, so every page is a ScreenSlidePageFragment without
         * arguments.
         */
        public ScreenSlidePagerAdapter(FragmentManager fm, int _numPages) {
            super(fm);
            numPages = _numPages;
        }
        /**
         * _ads must not be null, because its length sets the page count.
         */
        public ScreenSlidePagerAdapter(FragmentManager fm, AdApiResult[] _ads) {
            super(fm);
            ads = _ads;
            numPages = ads.length;
        }
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new ScreenSlidePageFragment();
            if(ads != null && position < ads.length) {
                Bundle arg1 = new Bundle();
                arg1.putString(SLIDER_IMAGE_ID, ads[position].slider_image_id);
                arg1.putString(ON_CLICK_IMAGE_ID, ads[position].onclick_image_id);
                arg1.putString(ON_CLICK_ACTION, ads[position].onclick_action);
                arg1.putString(ON_CLICK_TARGET_ID, ads[position].onclick_target_id);
                arg1.putString(ON_CLICK_TARGET_TYPE, ads[position].onclick_target_type);
                arg1.putString(ON_CLICK_THUMBNAIL, ads[position].onclick_thumbnail);
                arg1.putString(ON_CLICK_MESSAGE, ads[position].onclick_message);
                arg1.putString(ON_CLICK_URL, ads[position].onclick_url);
                fragment.setArguments(arg1);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return numPages;
        }
    }

}
