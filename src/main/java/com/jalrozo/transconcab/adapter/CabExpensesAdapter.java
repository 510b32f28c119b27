/*
 * Fills a RecyclerView with one row per TripDetail: date, vehicle number, time spent, distance in
 * km and a static map image of the route. onBindViewHolder builds the map URL from the trip's
 * encoded polyline and its pickup and destination points. When that URL is too long it thins the
 * polyline, and it hands the result to Picasso; trips without a usable path get a placeholder
 * image. Tapping the map area opens CabTravelDetailsActivity for that trip, while clicks on the
 * row view itself go to the listener set through setOnItemClickListener. mapUrl, encodedPath and
 * mapBitmap are single adapter fields that every bind rewrites.
 */
package com.jalrozo.transconcab.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.activity.CabTravelDetailsActivity;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.object.TripDetail;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class CabExpensesAdapter extends RecyclerView.Adapter<CabExpensesAdapter.MyViewHolder> {

    Context context;
    String staticMapBaseUrl = "http://maps.googleapis.com/maps/api/staticmap?size=720x350&key=YOUR_API_KEY&path=color:red%7Cweight:4%7Cenc:";
    String mapUrl;
    Bitmap mapBitmap = null;

    List<TripDetail> trips;
    String encodedPath;

    /**
     * Returns whether loc1 and loc2 are more than distance metres apart according to
     * Location.distanceTo; an exactly equal distance counts as not greater.
     */
    private boolean isDistanceGrater(Location loc1, Location loc2, float distance) {
        float dis = loc1.distanceTo(loc2);
        if (dis > distance) {
            Log.d("distance", String.valueOf(dis));
            return true;
        } else
            return false;
    }

    public CabExpensesAdapter(Context context, List<TripDetail> trips) {
        this.context = context;
        this.trips = trips;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        mapBitmap = null;

        TripDetail trip_date = trips.get(position);
        holder.travel_date.setText(Common.getDatenewFormat(trips.get(position).travelDate));
        holder.vechile_number.setText(trips.get(position).vehicleNo);
        holder.total_time.setText(trips.get(position).spentTime);
        // travelDistance is divided by 1000 into kilometres, so 12345 becomes 12.345 before
        // Common.round with 1 formats it and " KM" is appended.
        float distanceKm = trips.get(position).travelDistance / 1000.0F;
        holder.travel_distance.setText(Common.round(distanceKm, 1)+ " KM");

        // Only a non-null path longer than eight characters gets a map; a null or shorter one
        // falls through to the placeholder branch.
        if (trips.get(position).latLongPoints != null && trips.get(position).latLongPoints.length() > 8) {
            try {

                // Each marker is a style|label|position string that is URL-encoded as a whole, so
                // its separators reach the query escaped.
                String sMarkerStart = "color:green|label:start|" + trips.get(position).pickupLatLong;
                String sMarkerEnd = "color:red|label:end|" + trips.get(position).destinationLatLong;

                String encMarkerStart = URLEncoder.encode(sMarkerStart, "UTF-8");
                String encMarkerEnd = URLEncoder.encode(sMarkerEnd, "UTF-8");

                encodedPath = trips.get(position).latLongPoints;
                // The polyline is URL-encoded because encoded polylines can contain characters
                // such as '?' or '\' that would otherwise break the query string.
                encodedPath = URLEncoder.encode(encodedPath, "UTF-8");

                mapUrl = staticMapBaseUrl + encodedPath + "&markers=" + encMarkerStart + "&markers=" + encMarkerEnd;
                Log.d("STATICMAPS", "Old URl Lenght: " + mapUrl.length()+"\n Distance "+ trips.get(position).travelDistance / 1000.0F+" km");

                // Static map URLs are limited in length; thin out the path when it is too long
                if(mapUrl != null && mapUrl.length()>8192){
                    // Thinning walks the decoded points and keeps the first one plus each point
                    // more than 5000 m from the last point kept, not from the previous point. For
                    // example, points at 0, 3, 6, 8 and 12 km along a straight road keep 0, 6 and
                    // 12 km. The final point survives only if it passes that test, but the end
                    // marker is still drawn from destinationLatLong.
                    List<LatLng> oldPoints = Common.decodePolyLine(trips.get(position).latLongPoints);
                    List<LatLng> reducedPoints = new ArrayList<>();
                    float distance = 5000;

                    for (int i=0;i<oldPoints.size();i++){

                        Location oldLoc = new Location("GPS");
                        Location newLoc = new Location("GPS");
                        oldLoc.setLatitude(oldPoints.get(i).latitude);
                        oldLoc.setLongitude(oldPoints.get(i).longitude);

                        // newLoc holds the last kept point only from the second iteration on; for
                        // i == 0 it stays unset, and the i == 0 test short-circuits before
                        // isDistanceGrater reads it.
                        if(i>0&&oldPoints.size()>0){
                            newLoc.setLatitude(reducedPoints.get(reducedPoints.size()-1).latitude);
                            newLoc.setLongitude(reducedPoints.get(reducedPoints.size()-1).longitude);
                        }

                        if(i == 0 || isDistanceGrater(newLoc,oldLoc,distance)){
                            reducedPoints.add(new LatLng(oldLoc.getLatitude(),oldLoc.getLongitude()));
                        }
                    }

                    String encReduced = Common.encode(reducedPoints);
                    // The thinned list is re-encoded and put into a fresh URL with the same two
                    // markers.
                    mapUrl = staticMapBaseUrl + URLEncoder.encode(encReduced, "UTF-8") + "&markers=" + encMarkerStart + "&markers=" + encMarkerEnd;
                    Log.d("STATICMAP", "New URl Lenght: " + mapUrl.length()+"\n Distance "+ trips.get(position).travelDistance / 1000.0F+" km");
                    Log.d("STATICMAP", "New List Size: " + reducedPoints.size()+"\n New polyline length "+Common.encode(reducedPoints).length());
                    Common.Log.i("Old Poits Size: " + oldPoints.size());
                }
                // Picasso loads mapUrl asynchronously into the row's ImageView; because the
                // ImageView is the target, a newer request on the same view replaces an older one.
                Picasso.with(context)
                        .load(mapUrl)
                        .into(holder.location);

                // When executed, the task fetches the map with Apache HttpClient and shows the
                // decoded bitmap. It reads the adapter's mapUrl field at the time it runs, so a
                // later bind can change which URL it loads.
                AsyncTask task = new AsyncTask() {

                    protected Bitmap loadBitmap(Void... params) {
                        HttpClient httpClient = new DefaultHttpClient();
                        HttpGet get = new HttpGet(mapUrl);
                        Bitmap bitmap = null;

                        // Any exception, including a network failure, is printed and yields a null
                        // bitmap.
                        try {
                            HttpResponse response = httpClient.execute(get);
                            HttpEntity entity = response.getEntity();
                            InputStream in = entity.getContent();
                            bitmap = BitmapFactory.decodeStream(in);
                            in.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return bitmap;
                    }

                    protected void showBitmap(Bitmap bitmap) {

                        // A null result leaves whatever image the view already shows.
                        if (bitmap != null) {
                            mapBitmap = bitmap;
                            holder.location.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    protected Object doInBackground(Object[] params) {
                        return loadBitmap((Void[]) params);
                    }

                    @Override
                    protected void onPostExecute(Object object) {
                        showBitmap((Bitmap) object);
                    }
                };

            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support; if this catch ever ran, the
                // row would keep its previous image.
                e.printStackTrace();
            }
        } else {
            // A recycled row may still wait for another trip's map.
            Picasso.with(context).cancelRequest(holder.location);
            holder.location.setImageResource(R.drawable.default_map);
        }

        // A new listener is attached on each bind and captures this bind's position; the trip is
        // looked up again from trips when tapped and sent under the "tripDetails" key.
        holder.static_map_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CabTravelDetailsActivity.class);
                intent.putExtra("tripDetails", trips.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cab_expenses_list, parent, false);

        return new MyViewHolder(itemView);

    }

    /**
     * Holds one row's views, bound by ButterKnife, and forwards clicks on the whole row to
     * cablistener with the holder's position; without a listener the click is ignored.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.location)
        ImageView location;

        @BindView(R.id.travel_date)
        TextView travel_date;

        @BindView(R.id.vechile_number)
        TextView vechile_number;

        @BindView(R.id.total_time)
        TextView total_time;


        @BindView(R.id.travel_distance)
        TextView travel_distance;

        @BindView(R.id.static_map_layout)
        RelativeLayout static_map_layout;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (cablistener != null) {
                cablistener.onItemClick(view, getPosition());

            }
        }
    }

    private OnItemClickListener cablistener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mcablistener) {
        this.cablistener = mcablistener;
    }

}
