package com.github.wrdlbrnft.sortedlistadapter;

/**
 * Stand-in for the sorted list adapter library (not served). It holds only what the app names:
 * the ViewModel marker that a row model implements (ValijaItem); the app's lists are shown with
 * plain RecyclerView adapters.
 */
public final class SortedListAdapter {

    private SortedListAdapter() {
    }

    /** Marks a class as a row model of a sorted list. */
    public interface ViewModel {
    }
}
