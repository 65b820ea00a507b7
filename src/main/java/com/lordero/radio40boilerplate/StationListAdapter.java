/*
 * Supplies station rows to a list view, choosing the row layout from the mode fixed at
 * construction. In mode 0 the logo replaces the name once the image loads; in other modes name,
 * category and logo are shown together. Rows are reused through a StationRowHolder kept in each
 * view's tag. The row whose name and URL match the stored last-played station gets a green
 * background. setStations swaps the backing list or only redraws it, and clear empties and drops
 * it.
 */
package com.lordero.radio40boilerplate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fivejeagers.fm.sudan.R;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public class StationListAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount works when the constructor gets null; a non-null list is used
     * directly, so the caller and the adapter share it.
     */
    private ArrayList<Station> stations = new ArrayList<>();
    private Activity activity;
    private LayoutInflater inflater = null;
    private int layoutMode;

    public StationListAdapter(Activity activity, ArrayList<Station> data, int mode) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Never changes afterwards, so a recycled view's holder matches the layout chosen here.
        layoutMode = mode;
        if (data != null) {
            stations = data;
        }
    }

    public Station getStation(int pos) {
        return stations.get(pos);
    }

    /**
     * The list is emptied in place, which also empties a list the caller passed in. Afterwards the
     * reference is null, so setStations with refreshType 1 must supply a list before getCount is
     * called again.
     */
    public void clear() {
        if (stations != null) {
            stations.clear();
            stations = null;
        }
    }

    /**
     * refreshType 1 replaces the list; any other value keeps it and only redraws, for a list
     * changed in place. Null data does nothing.
     */
    public void setStations(ArrayList<Station> data, int refreshType) {
        if (data != null) {
            if (refreshType == 1) {
                stations = data;
            }
            notifyDataSetChanged();
        }
    }

    public ArrayList<Station> getStations() {
        return stations;
    }

    public int getCount() {
        return stations.size();
    }

    public Object getItem(int position) {
        return getStation(position);
    }

    /**
     * The position serves as the id, so ids change whenever the list order changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        StationRowHolder holder;
        if (view == null) {
            if (layoutMode == 0) {
                view = inflater.inflate(R.layout.view_radio_row, null);
            } else {
                view = inflater.inflate(R.layout.view_radio_row_list, null);
            }
            holder = new StationRowHolder(this);

            holder.layoutRow = (RelativeLayout) view.findViewById(R.id.layout_row);
            holder.logo = (ImageViewSquare) view.findViewById(R.id.img_logo);
            holder.name = (TextView) view.findViewById(R.id.txt_name);
            holder.category = (TextView) view.findViewById(R.id.txt_category);
            view.setTag(holder);
        } else {
            holder = (StationRowHolder) view.getTag();
        }
        Station station = stations.get(position);

        // Preferences are read for each row drawn. Both name and URL must match, so two stations
        // sharing a name aren't both highlighted.
        String lastPlayedName = Prefs.getString(activity, "station_name");
        String lastPlayedUrl = Prefs.getString(activity, "station_url");
        if (station.name.equals(lastPlayedName) && station.streamUrl.equals(lastPlayedUrl)) {
            holder.layoutRow.setBackgroundResource(R.drawable.btn_green);
        } else {
            holder.layoutRow.setBackgroundResource(R.drawable.btn_white);
        }

        if (layoutMode == 0) {
            holder.name.setText(station.name);
            // logoUrl must not be null; a blank one leaves the logo hidden. Both visibilities are
            // reset on each bind because the row may be recycled from a station whose logo was
            // showing, and StationLogoCallback swaps them once the load ends.
            if (!station.logoUrl.trim().equals("")) {
                holder.logo.setVisibility(View.INVISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                Picasso.with(activity).load(station.logoUrl).into(holder.logo, new StationLogoCallback(this, holder));
            } else {
                holder.name.setVisibility(View.VISIBLE);
                holder.logo.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.name.setText(station.name);
            holder.category.setText(station.category);
            if (!station.logoUrl.trim().equals("")) {
                holder.logo.setVisibility(View.VISIBLE);
                // No callback is passed in this layout, so the logo stays visible even if loading
                // fails.
                Picasso.with(activity).load(station.logoUrl).into(holder.logo);
            } else {
                holder.logo.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }
}
