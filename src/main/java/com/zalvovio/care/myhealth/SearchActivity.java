/*
 * Search screen that shows the search entries grouped as Symptoms, Diseases and Treatments and
 * narrows the groups as the user types. onCreate builds the groups from the list held by
 * SplashScreen, hands them to MyExpandableListAdapter and expands them. onCreateOptionsMenu then
 * wires up the toolbar SearchView, whose text changes, submits and close events call the adapter's
 * Filter. A query passed in the launching intent is applied once the menu exists. Collapsing the
 * search or tapping its close button returns to MainActivity, and onStart and onStop bracket an
 * App Indexing view of the page.
 */
package com.zalvovio.care.myhealth;

import android.app.ActivityManager;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.zalvovio.care.myhealth.loginandprofile.SplashScreen;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Iterator;

import android.support.v4.view.MenuItemCompat;

public class  SearchActivity extends AppCompatActivity implements SearchView.OnCloseListener, SearchView.OnQueryTextListener {

    private ExpandableListView mylist;
    private MyExpandableListAdapter listAdapter;
    private ArrayList<ParentRow> parentList = new ArrayList<ParentRow>();
    private ArrayList<ParentRow> showTheseParentList = new ArrayList<ParentRow>();

    private MenuItem searchItem;
    private SearchView searchView;
    private SearchManager searchManager;
    /**
     * Search text taken from the launching intent's text_search extra in onCreateOptionsMenu.
     */
    private String query;
    /**
     * App Indexing client, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;





    /**
     * Must run after setContentView, because it looks up the list view. loadData fills parentList
     * before the adapter copies it.
     */
    private void displayList() {

        loadData();
        mylist = (ExpandableListView) findViewById(R.id.listView);
        listAdapter = new MyExpandableListAdapter(this, parentList);
        Log.d("parent-list",parentList.toString());

        mylist.setAdapter(listAdapter);


    }

    private void expandAll() {
        // Filtering changes how many groups exist, so each filter call is followed by this to open
        // every remaining group.
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            mylist.expandGroup(i);
        }
    }

    // The search data holds diseases, symptoms and treatments, each row tagged with its type; the
    // id 0 entries are the section headers
    private void loadData() {

        ArrayList<ChildRow> child1 = new ArrayList<>();
        ArrayList<ChildRow> child2 = new ArrayList<>();
        ArrayList<ChildRow> child3 = new ArrayList<>();
        // Reads the static list held by SplashScreen; nothing here modifies that list.
        ArrayList<searchContent> data = SplashScreen.searchData;
        ParentRow category1;
        ParentRow category2;
        ParentRow category3;

        searchContent ob1;

        Iterator itr = data.iterator();
        while(itr.hasNext()){
            ob1 = (searchContent) itr.next();
            // Entries with id 0 are skipped and never shown.
            if (ob1.id == 0) {
                continue;
            }
            // Each category keeps at most 1000 entries, in data order; later ones are dropped, as
            // are entries whose type matches none of the three names. The third ChildRow argument
            // is the flag the adapter uses to choose what a tap opens.
            if ("Diseases".equals(ob1.type) && child1.size() < 1000) {
                child1.add(new ChildRow(ob1.name,ob1.id,1));
            } else if ("Symptoms".equals(ob1.type) && child3.size() < 1000) {
                child3.add(new ChildRow(ob1.name,ob1.id,2));
            } else if ("Treatments".equals(ob1.type) && child2.size() < 1000) {
                child2.add(new ChildRow(ob1.name,ob1.id,3));
            }
        }
        category1 = new ParentRow(child1,"Diseases");
        category3 = new ParentRow(child3,"Symptoms");
        // Groups are added in the order Symptoms, Diseases, Treatments, and this order sets their
        // display order.
        parentList.add(category3);
        parentList.add(category1);

        category2 = new ParentRow(child2,"Treatments");
        parentList.add(category2);

        for(ParentRow a : parentList)
        {
            Log.d("Conditions : ",a.getNames());
        }

    }


    public void change_overview() {
        // On Android 5.0 and later, sets the label, icon and color this task shows in the
        // recent-apps list; earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription("Wellness Guide",
                    icon, getResources().getColor(R.color.colorPrimary));

            Log.d("bitmap and color", "" + icon.toString());
            this.setTaskDescription(taskDescription);
            // The decoded bitmap is recycled once the task description has been set.
            icon.recycle();
        }
    }


    @Override
    public boolean onClose() {
        // Clearing the search restores every group. Returning false keeps the SearchView's own
        // close handling.
        listAdapter.Filter("");
        expandAll();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);

        parentList = new ArrayList<ParentRow>();
        showTheseParentList = new ArrayList<ParentRow>();

        // displayList must come before expandAll, which reads listAdapter.
        displayList();

        change_overview();
        expandAll();


    }//END OF ON_CREATE

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_view,menu);
        searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setQuery(query,true);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the search field expanded, and expandActionView opens it as soon as the menu is
        // built.
        searchView.setIconifiedByDefault(false);
        searchItem.expandActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        searchView.setSubmitButtonEnabled(false);


        ImageView closeButton = (ImageView)searchView.findViewById(R.id.search_close_btn);
        // Replaces the close button's click handling so that it leaves for MainActivity and
        // finishes this screen.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainactivity = new Intent(SearchActivity.this,MainActivity.class);
                startActivity(mainactivity);
                finish();

            }
        });



        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Go back to the main screen when the search is collapsed
                    Intent main_Activity = new Intent(SearchActivity.this,MainActivity.class);
                    startActivity(main_Activity);
                    finish();

                return true; // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand action view
            }
        });

        // Handled here rather than in onCreate because the SearchView exists only once the menu is
        // created; the adapter has already been built by then.
        if (getIntent().getExtras() != null) {
            query = getIntent().getStringExtra("text_search");
            // Show the passed query without submitting it
            searchView.setQuery(query,false);
            listAdapter.Filter(query);
            expandAll();
        }

        return true;
    }



    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d("parent--List-->",parentList.toString());
        // Filters on every keystroke; returning false leaves the SearchView's default suggestion
        // behaviour in place.
        listAdapter.Filter(newText);
        expandAll();
        return false;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView also carry out its default submit action.
        listAdapter.Filter(query);
        expandAll();
        return false;

    }

    // App indexing of the search page

    @Override
    public void onStart() {
        super.onStart();
        // The client is connected before the view action starts; onStop ends the action before
        // disconnecting, in the reverse order.
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Search Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.zalvovio.care.myhealth/http/host/path")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Built with the same title and URIs as in onStart, so that the end call matches the view
        // that was started.
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Search Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.zalvovio.care.myhealth/http/host/path")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

}
