package com.ralterix.hidden.ui.viemodel;

import androidx.lifecycle.ViewModel;

import ce.a_2;

import pc.h1_2;
import pc.m1_2;
import pc.n1_2;

import qb.d;
import qb.e;

import app.hidden.actions.KoinResolver;

public final class WeatherViewModel extends ViewModel implements a_2 {

    public final m1_2 events = n1_2.b(0, 0, null, 7);
    /**
     * Built with the events instance above; both fields are final, so they always refer to the
     * same object.
     */
    public final h1_2 eventFlow = new h1_2(events);


    /**
     * Passes this view model to the resolver, so the repository depends on what getKoin below
     * returns.
     */
    public final d lazyWeatherRepo = j0.a_2.l(e.SYNCHRONIZED, new KoinResolver(this, 4));

    @Override
    public final be.a_2 getKoin() {
        return com.bumptech.glide.e.i();
    }
}
