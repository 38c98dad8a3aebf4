/*
 * Hosts each new-year card page fragment in a bare FragmentActivity and counts its list rows; no
 * server rule is set up, and each page must hold ten rows.
 */
package com.melvario.activity.newyear.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.melvario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The new-year card pages (quick collecting, cards set, buying cards): each lists its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewYearCardPagesTest {

    /**
     * Attaches the page to a fresh host with commitNow, so its view exists on return, then reads
     * the adapter's count; each call builds its own host.
     */
    private static int rows(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void eachPageListsTenRows() {
        assertEquals(10, rows(new RapidCollectionCardFragment()));
        assertEquals(10, rows(new IsSetCardFragment()));
        assertEquals(10, rows(new BuyCardFragment()));
    }
}
