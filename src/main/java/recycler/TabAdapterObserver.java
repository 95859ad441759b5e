/*
 * Keeps a TabLayoutMediator's tabs in step with the pager adapter: every adapter notification,
 * whatever its kind or range, ends in a single populateTabs call on the mediator.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import ui.tabs.TabLayoutMediator;

/**
 * Rebuilds the tabs whenever the pager's adapter changes.
 */
public final class TabAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final TabLayoutMediator mediator;
    public final int kind;

    public TabAdapterObserver(TabLayoutMediator mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    /**
     * The positions and counts are ignored here and in the range callbacks below, so a change to
     * item 3 of 10 still calls populateTabs once, with no range.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
