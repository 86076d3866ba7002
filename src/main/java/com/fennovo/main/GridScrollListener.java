/*
 * Scroll listener for the activity's horizontal list. When the scroll state changes, it writes the
 * first visible position into the Bean_HListview item captured at construction, so that position
 * can later be handed to setSelection.
 */
package com.fennovo.main;

import com.fennovo.bean.Bean_HListview;

import it.sephiroth.android.library.widget.AbsHListView;

class GridScrollListener
    implements AbsHListView.OnScrollListener
{

    /**
     * Saves hListView.getFirstVisiblePosition() into the captured item as its scroll position.
     */
    public final void onScrollStateChanged()
    {
        item.setPosition(activity.hListView.getFirstVisiblePosition());
    }

    /**
     * Per-scroll updates are ignored; the position is recorded only on state changes.
     */
    public final void onScroll()
    {
    }

    final GridActiviry activity;
    private final Bean_HListview item;

    GridScrollListener(GridActiviry gridactiviry, Bean_HListview bean_hlistview)
    {
        activity = gridactiviry;
        item = bean_hlistview;
    }
}
