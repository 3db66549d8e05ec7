/*
 * Feeds ViewPager2 a fixed set of fragment instances copied at construction, hosted in the parent
 * fragment's child manager and tied to its lifecycle. Each fragment's hashCode serves as its item
 * id, and createFragment records those ids, so containsItem reports an id only after its fragment
 * has been created.
 */
package com.ralterix.hidden.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<Long> itemIds = new ArrayList<>();

    public ViewPagerFragmentAdapter(Fragment frag, ArrayList<Fragment> fragments) {
        super((FragmentManager)frag.getChildFragmentManager(), frag.getLifecycle());

        this.fragments.addAll(fragments);
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment frag = (Fragment)this.fragments.get(position);
        this.itemIds.add((long)frag.hashCode());
        return frag;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final long getItemId(int position) {
        Fragment s = (Fragment)this.fragments.get(position);
        return (long)s.hashCode();
    }

    @Override
    public final boolean containsItem(long itemId) {
        // The long argument is boxed to Long, so the list's equals check compares values.
        return this.itemIds.contains(itemId);
    }

}
