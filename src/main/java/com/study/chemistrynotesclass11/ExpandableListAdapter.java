/*
 * Feeds an ExpandableListView from two collections. The position of a group is an index into the
 * header list, and that header's text is then the key into the chapter map. Group rows and child
 * rows are both built by row(). row() puts the text into the platform's text1 view and reuses a
 * recycled row whenever the list passes one in.
 */
package com.study.chemistrynotesclass11;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.study.chemistrynotesclass11.model.Chapter;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each header as a group and, under it, the display names of its chapters, which are
 * found in listDataChild by the header text.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> listDataHeader;
    private HashMap<String, List<Chapter>> listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<Chapter>> listDataChild) {
        // Keeps references to the caller's list and map, not copies of them.
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header needs an entry in listDataChild. For a missing key, get returns null and
        // size() throws.
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Chapter getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is only its position within its group, so the first child of every group has
        // id 0. Because hasStableIds returns false, the list does not treat these ids as lasting
        // identities.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1,
                getChild(groupPosition, childPosition).getFileDisplayName(), convertView, parent);
    }

    // Children must be selectable, or the list never calls onChildClick.
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View row(int layout, String text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a row only when no recycled one is given. attachToRoot is false because the
            // list adds the row to itself.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }
}
