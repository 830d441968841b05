/*
 * Fills an expandable RecyclerView with places parsed in the background from a JSON string, one
 * group per place, each with a single child row holding INFO and CALL/BOOK actions. When
 * thumbnailURL is non-null an extra ad group sits at position 0, so every place lookup subtracts
 * one from the group position before indexing groupItems. Outside click listeners are reached
 * through local wrappers made once in the constructor, and holders set themselves as view tags so
 * a listener can reach the bound item. Bound holders are stored back into the items so setExpanded
 * can restyle rows that are on screen.
 */
package com.zalvovio.care.myhealth.doctorInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvovio.care.myhealth.R;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import android.support.v4.content.ContextCompat;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import unnamed.PlacesParser;

public class HealthCentersAdapter
        extends AbstractExpandableItemAdapter<AbstractExpandableItemViewHolder, HealthCentersAdapter.ChildViewHolder> {

    /**
     * Listeners supplied from outside through the setters; each stays null until its setter is
     * called.
     */
    View.OnClickListener infoOnClickListener;
    View.OnClickListener callOrBookOnClickListener;
    View.OnClickListener sliderMessageOnClickListener;
    /**
     * Wrappers attached to every holder's views; they read the outside listener at click time, so
     * a listener set or replaced after holders exist still receives clicks, and a null one ignores
     * them.
     */
    View.OnClickListener localInfoOnClickListener;
    View.OnClickListener localCallOrBookOnClickListener;
    View.OnClickListener localSliderMessageOnClickListener;

    /**
     * One entry per parsed place, in parser order; an item's index here is its group position
     * minus one when the ad is shown.
     */
    ArrayList<MyGroupItem> groupItems;
    Context mContext;
    // When set, group 0 is the slider ad and the places start at group 1.
    public String thumbnailURL;
    /**
     * Read only in onCreateGroupViewHolder, so an ad holder shows the message and URL that were
     * set when it was created.
     */
    private String message;
    private String onClickURL;

    public HealthCentersAdapter(final Context context, String googlePlaces) {
        groupItems = new ArrayList<>();
        mContext = context;
        localInfoOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(infoOnClickListener!=null) {
                    infoOnClickListener.onClick(v);
                }
            }
        };
        localCallOrBookOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callOrBookOnClickListener!=null){
                    callOrBookOnClickListener.onClick(v);
                }
            }
        };
        localSliderMessageOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sliderMessageOnClickListener!=null){
                    sliderMessageOnClickListener.onClick(v);
                }
            }
        };
        // Parsing runs asynchronously, so groupItems is empty until the task's onPostExecute fills
        // it and notifies the adapter.
        showPlacesList(googlePlaces);
        // Stable ids come from getGroupId and getChildId: -1 for the ad group, the parse index for
        // places.
        setHasStableIds(true);

    }

    @Override
    public int getChildCount(int groupPosition) {
        // The ad group has no children; place groups report their child list, which holds one item
        // as built by MyGroupItem. With the ad shown, position 3 reads groupItems[2].
        return (thumbnailURL!= null && groupPosition == 0)? 0:
                (thumbnailURL!= null)?
                        groupItems.get(groupPosition-1).children.size():
                        groupItems.get(groupPosition).children.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With the ad shown, getChildCount gives group 0 no children, so child positions only come
        // from groups 1 and up and the minus-one lookup stays within groupItems.
        return (thumbnailURL!= null)?
                groupItems.get(groupPosition-1).children.get(childPosition).id:
                groupItems.get(groupPosition).children.get(childPosition).id;
    }

    @Override
    public int getGroupCount() {
        // For example five places plus the ad give six groups.
        return (thumbnailURL!= null)? groupItems.size()+1: groupItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Place ids are their parse indices 0 to n-1, so -1 cannot clash with any of them.
        return (thumbnailURL!= null && groupPosition==0)? -1:
                (thumbnailURL!= null)?
                        groupItems.get(groupPosition-1).id:
                        groupItems.get(groupPosition).id;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Type 1 selects AdViewHolder and type 0 selects GroupViewHolder in both
        // onCreateGroupViewHolder and onBindGroupViewHolder.
        return (thumbnailURL!= null && groupPosition==0)? 1: 0;
    }

    @Override
    public void onBindChildViewHolder(
            ChildViewHolder holder,
            int groupPosition,
            int childPosition,
            int viewType) {
        // The holder gets its item so a click listener can go from the tagged view to the item and
        // its parent group.
        holder.childItem =
                groupItems.get((thumbnailURL!= null)? groupPosition-1: groupPosition).children.get(childPosition);
        holder.childItem.parent = groupItems.get((thumbnailURL!= null)? groupPosition-1: groupPosition);

        // Places whose type is google_listing get CALL; every other type gets BOOK.
        if(groupItems.get((thumbnailURL!= null)? groupPosition-1: groupPosition).type.
                equals("google_listing"))  {
            holder.callOrBook.setText("CALL");
        } else {
            holder.callOrBook.setText("BOOK");
        }
        // Storing the holder on the item lets setExpanded change this row's elevation later.
        groupItems.get((thumbnailURL!= null)? groupPosition-1: groupPosition).children.get(childPosition).viewHolder = holder;
    }

    @Override
    public void onBindGroupViewHolder(final AbstractExpandableItemViewHolder holder,
                                      int groupPosition,
                                      int viewType) {
        if(viewType==1){

            ((AdViewHolder)holder).message.post(new Runnable() {
                @Override
                public void run() {

                    ViewGroup.LayoutParams lp = ((AdViewHolder)holder).image.getLayoutParams();
                    lp.height = ((ViewGroup)((AdViewHolder)holder).image.getParent()).getHeight();
                    ((AdViewHolder)holder).image.setLayoutParams(lp);

                }
            });

        } else {
            MyGroupItem item = groupItems.get((thumbnailURL!= null)? groupPosition-1: groupPosition);
            // The holder must be stored before setExpanded below, since setExpanded only restyles
            // an item that has a holder.
            groupItems.get((thumbnailURL!= null)? groupPosition-1: groupPosition).viewHolder = ((GroupViewHolder)holder);

            ((GroupViewHolder)holder).clinicNameTextView.setText(item.title);
            ((GroupViewHolder)holder).clinicAddressTextView.setText(item.address);
            // Reapplies the item's stored state to this holder, because a recycled holder can
            // still carry the background and elevation of the group it last showed.
            item.setExpanded(item.expanded);
            // Rating is optional; when absent both the star image and the text are hidden.
            if(item.rating!=null){
                ((GroupViewHolder)holder).ratingDrawable.setVisibility(View.VISIBLE);
                ((GroupViewHolder)holder).rating.setVisibility(View.VISIBLE);
                ((GroupViewHolder)holder).rating.setText(item.rating.toString());
            } else {
                ((GroupViewHolder) holder).ratingDrawable.setVisibility(View.GONE);
                ((GroupViewHolder) holder).rating.setVisibility(View.GONE);
            }

            // Going through Float.toString keeps the short decimal form, so 2.345f becomes 2.345
            // rather than the long binary expansion of the float.
            BigDecimal dist = new BigDecimal(Float.toString(item.distance));

            // Half-up to two places turns 2.345 into 2.35, and a whole 3 shows as 3.00 km.
            dist = dist.setScale(2, BigDecimal.ROUND_HALF_UP);

            ((GroupViewHolder)holder).distance.setText(dist+" km");

        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(AbstractExpandableItemViewHolder holder,
                                                   int groupPosition,
                                                   int x,
                                                   int y,
                                                   boolean expand) {
        // The ad group never expands; a place group expands only when it has at least one child.
        return (thumbnailURL!= null && groupPosition==0)? false:
                (thumbnailURL!= null)?
                        groupItems.get(groupPosition-1).children.size()>0:
                        groupItems.get(groupPosition).children.size()>0;
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the row's width is set by ChildViewHolder once the view is
        // attached.
        return new ChildViewHolder(
                View.inflate(parent.getContext(), R.layout.list_both_action, null));
    }

    @Override
    public AbstractExpandableItemViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        AbstractExpandableItemViewHolder holder;
                if (viewType == 1) {
                    holder = new AdViewHolder(
                            View.inflate(parent.getContext(),
                                    R.layout.list_ad, null));
                    // The ad image, message and URL are applied here at creation, not at bind, so
                    // they come from setSliderParameters as it stood when the holder was made.
                    Glide.with(mContext).load(thumbnailURL).into(((AdViewHolder) holder).image);
                    ((AdViewHolder) holder).message.setText(message);
                    ((AdViewHolder) holder).onClickURL = onClickURL;
                }
                else holder = new GroupViewHolder(
                View.inflate(parent.getContext(),
                        R.layout.list_group, null));
        return holder;
    }

    /**
     * Can be called at any time, since the local wrapper reads this field on each click.
     */
    public void setCallOrBookOnClickListener(View.OnClickListener onClickListener){
        this.callOrBookOnClickListener = onClickListener;
    }

    public void setInfoOnClickListener(View.OnClickListener onClickListener){
        this.infoOnClickListener = onClickListener;
    }

    public void setSliderMessageOnClickListener(View.OnClickListener onClickListener){
        this.sliderMessageOnClickListener = onClickListener;
    }

    /**
     * A non-null thumbnailURL adds the ad group and shifts every place down one position; the
     * method itself does not notify the adapter.
     */
    public void setSliderParameters(String thumbnailURL, String message, String onClickURL){
        this.thumbnailURL = thumbnailURL;
        this.message = message;
        this.onClickURL = onClickURL;
    }

    /**
     * Each call runs a new task, as an AsyncTask instance runs only once; its result replaces all
     * current groups.
     */
    public void showPlacesList(String googlePlaces){
        new ListPlacesDisplayTask().execute(googlePlaces);
    }

    /**
     * The whole ad row forwards clicks to the slider listener, which can read onClickURL through
     * the view's tag.
     */
    public class AdViewHolder extends AbstractExpandableItemViewHolder {
        public final ImageView image;
        public final TextView message;
        public String onClickURL;
        public AdViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            message = (TextView) view.findViewById(R.id.message);
            view.setOnClickListener(localSliderMessageOnClickListener);
            view.setTag(this);
        }
    }

    public class ChildViewHolder extends AbstractExpandableItemViewHolder {

        public MyChildItem childItem;

        public final RelativeLayout rootView;
        private final TextView info;
        final TextView callOrBook;
        public ChildViewHolder(final View view) {
            super(view);
            this.rootView = (RelativeLayout) view;
            this.info = (TextView) view.findViewById(R.id.info);
            this.callOrBook = (TextView) view.findViewById(R.id.call_or_book);
            // The INFO label is fixed here, while the CALL or BOOK label depends on the group and
            // is set on each bind.
            this.info.setText("INFO");
            this.info.setOnClickListener(localInfoOnClickListener);
            // Tagging both buttons with the holder lets the shared listeners find which row was
            // clicked.
            this.info.setTag(this);
            this.callOrBook.setOnClickListener(localCallOrBookOnClickListener);
            this.callOrBook.setTag(this);
            // Posted so layout params exist once the view is attached; the row is then made as
            // wide as the screen in pixels.
            view.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
                    view.setLayoutParams(lp);

                }
            });
        }
    }

    public class GroupViewHolder extends AbstractExpandableItemViewHolder {
        public final RelativeLayout rootView;
        public final TextView clinicNameTextView, clinicAddressTextView, distance, rating;

        public final ImageView ratingDrawable;

        public GroupViewHolder(View view) {
            super(view);
            this.rootView = (RelativeLayout) view;
            this.clinicNameTextView = (TextView) view.findViewById(R.id.clinic_name);
            this.clinicAddressTextView = (TextView) view.findViewById(R.id.clinic_address);
            this.distance = (TextView) view.findViewById(R.id.distance);
            this.rating = (TextView) view.findViewById(R.id.rating);
            this.ratingDrawable = (ImageView) view.findViewById(R.id.rating_drawable);
        }
    }

    /**
     * Parses off the main thread in doInBackground, then rebuilds the groups on the main thread in
     * onPostExecute.
     */
    public class ListPlacesDisplayTask extends AsyncTask<Object, Integer, List<HashMap<String, String>>> {

        JSONObject googlePlacesJson ;

        public ListPlacesDisplayTask(){
        }
        @Override
        protected List<HashMap<String, String>> doInBackground(Object... inputObj) {

            // Stays null when any exception is thrown during parsing, which onPostExecute treats
            // as no places.
            List<HashMap<String, String>> hc = null;
            PlacesParser placeParser = new PlacesParser();

            try {
                // The single argument passed to execute is the raw JSON string.
                googlePlacesJson = new JSONObject((String) inputObj[0]);
                hc = placeParser.parse(googlePlacesJson);

            } catch (Exception e) {
                Log.d("Exception", e.toString());
            }
            return hc;
        }
        @Override
        protected void onPostExecute(List<HashMap<String, String>> list) {
            // Clearing first means a failed parse leaves the list empty rather than showing the
            // previous places.
            groupItems.clear();
            if(list!=null) {
                for (int i = 0; i < list.size(); i++) {
                    HashMap<String, String> hmPlace = list.get(i);
                    // The loop index becomes the group id, so ids restart at 0 on each load; the
                    // reference value is stored as placeId, and a missing rating stays null.
                    groupItems.add(new MyGroupItem(
                            i,
                            hmPlace.get("place_name"),
                            hmPlace.get("vicinity"),
                            hmPlace.get("ad"),
                            hmPlace.get("type"),
                            hmPlace.get("hcid"),
                            hmPlace.get("reference"),
                            Float.valueOf(hmPlace.get("distance")),
                            hmPlace.get("rating")!=null? Float.valueOf(hmPlace.get("rating")): null
                    ));
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A child row: the group it belongs to and the holder currently bound to it.
     */
    public class MyChildItem {
        long id;
        public MyGroupItem parent;
        public ChildViewHolder viewHolder;
        public MyChildItem(long id) {
            this.id = id;
        }

    }

    public class MyGroupItem {
        public GroupViewHolder viewHolder;
        long id;
        public String title, address, placeId, type, hcid, adsText;
        public Float distance;
        public Float rating;
        public final List<MyChildItem> children;
        /**
         * Holds the state that onBindGroupViewHolder reapplies on every bind.
         */
        Boolean expanded;

        public MyGroupItem(long id,
                           String title,
                           String address,
                           String adsText,
                           String type,
                           String hcid,
                           String placeId,
                           Float distance,
                           Float rating) {
            // Groups start collapsed.
            this.expanded = false;
            children = new ArrayList<>();
            this.id = id;
            this.title = title;
            this.address = address;
            this.adsText = adsText;
            this.type = type;
            this.hcid = hcid;
            this.placeId = placeId;
            this.distance = distance;
            this.rating = rating;
            // Each group gets exactly one child with id 0, which is why every place group reports
            // one child and can expand.
            MyChildItem item = new MyChildItem(0);
            item.parent = this;
            children.add(item);
        }

        /**
         * Always records the flag, but changes the look only while a group holder is bound.
         * Expanding sets a light green background and, after 500 ms, raises the group and any
         * bound child rows to elevation 16; collapsing sets white and drops them to 0 on the next
         * frame.
         */
        public void setExpanded(Boolean expanded) {
            this.expanded = expanded;
            if (viewHolder != null) {
                if (expanded) {
                    // setBackground needs API 16; older versions use setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        viewHolder.rootView.setBackground(
                                new ColorDrawable(ContextCompat.getColor(mContext, R.color.Green_lite)));
                    else
                        viewHolder.rootView.setBackgroundDrawable(
                                new ColorDrawable(ContextCompat.getColor(mContext, R.color.Green_lite)));
                    // Elevation exists only from API 21, so older versions get only the background
                    // change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        viewHolder.rootView.postDelayed(new Runnable() {
                            @SuppressLint("NewApi")
                            @Override
                            public void run() {
                                viewHolder.rootView.setElevation(16f);
                                for (MyChildItem item : children) {
                                    if (item.viewHolder != null)
                                        item.viewHolder.rootView.setElevation(16f);
                                }
                            }
                        }, 500);}
                 else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        viewHolder.rootView.setBackground(
                                new ColorDrawable(ContextCompat.getColor(mContext, R.color.White)));

                    else viewHolder.rootView.setBackgroundDrawable(
                            new ColorDrawable(ContextCompat.getColor(mContext, R.color.White)));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        viewHolder.rootView.post(new Runnable() {
                            @SuppressLint("NewApi")
                            @Override
                            public void run() {
                                viewHolder.rootView.setElevation(0f);
                                for (MyChildItem item : children) {
                                    if (item.viewHolder != null)
                                        item.viewHolder.rootView.setElevation(0f);
                                }
                            }
                        });
                }
            }
        }
    }
}
