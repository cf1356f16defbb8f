/*
 * Fills list rows from a DersList array, adds a stored time string to each row and marks one
 * bookmarked row. The constructor reads the bookmark index once from the "xmlFile10" preferences
 * and opens "xmlFile20" for the times. getView binds each row and reuses inflated views through a
 * DersHolder kept in the row's tag.
 */
package com.belrivel.tus2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class DersListAdapter extends ArrayAdapter<DersList> {
    Context context;
    int layoutResourceId;
    SharedPreferences programim;
    SharedPreferences timeStore;
    DersList data[] = null;
    /**
     * Stays -1 when no bookmark is stored, which matches no position. Because it is read only
     * once, a later change shows only in a new adapter.
     */
    int BookmarkPosition = -1;
    public DersListAdapter(Context context, int layoutResourceId, DersList[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        programim = context.getSharedPreferences("xmlFile10", Context.MODE_PRIVATE);
        BookmarkPosition = programim.getInt("bookmarkPosition", -1);
        timeStore = context.getSharedPreferences("xmlFile20", Context.MODE_PRIVATE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DersHolder holder = null;
        if(row == null)
        {
            // Casts the context to Programim, so this adapter works only when built with that
            // activity; any other context throws ClassCastException here.
            LayoutInflater inflater = ((Programim)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new DersHolder();
            holder.txtGun = (TextView)row.findViewById(R.id.txtGun);
            holder.txtDers = (TextView)row.findViewById(R.id.txtDers);
            holder.bookmark2 = (TextView)row.findViewById(R.id.bookmark);
            holder.time  = (TextView) row.findViewById(R.id.time);
            row.setTag(holder);
        } else{
            holder = (DersHolder)row.getTag();
        }

        DersList dersList = data[position];
        holder.txtDers.setText(dersList.ders);
        holder.txtGun.setText(dersList.gun);

        // Reset to the plain drawable on every bind, because a recycled row may still show
        // bookmark_s from an earlier position.
        holder.bookmark2.setBackgroundResource(R.drawable.bookmark);
        String temp ="";
        // The key is "times" plus the row index; for example, row 3 reads "times3". A missing key
        // shows an empty string.
        temp = timeStore.getString("times"+position,"");
        holder.time.setText(temp);

        if(position == BookmarkPosition) {
            holder.bookmark2.setBackgroundResource(R.drawable.bookmark_s);
        }
        return row;
    }
    static class DersHolder
    {
        TextView txtGun;
        TextView txtDers;
        TextView bookmark2;
        TextView time;
    }
}
